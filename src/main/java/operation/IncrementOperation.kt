package operation

/** The plus button: the number goes up by one. */
data object IncrementOperation : AthkarOperation
