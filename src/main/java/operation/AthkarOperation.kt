package operation

/**
 * A tap on the plus or minus button of a counter (reminder minutes, manual correction, adhkar
 * repeat count): [IncrementOperation] raises the shown number by one, [DecrementOperation]
 * lowers it by one, within the limits each screen applies.
 */
sealed interface AthkarOperation
