package ae.soldavik.dashboard.main

/**
 * State of one piece of dashboard data while it is loaded: [Loading] until it is known,
 * [Success] with the data, or [Error] when it could not be had.
 */
sealed class DataState<out T> {
    data object Loading : DataState<Nothing>()

    data class Success<out T>(val data: T) : DataState<T>()

    data class Error(val message: String? = null) : DataState<Nothing>()
}
