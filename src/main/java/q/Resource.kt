package q

/**
 * A state that a view model publishes, with its data.
 */
class Resource<T>(val data: T?)
