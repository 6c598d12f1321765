package operation

/** The minus button: the number goes down by one. */
data object DecrementOperation : AthkarOperation
