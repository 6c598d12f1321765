package callback

/**
 * Told when the user signs up, logs in or logs out.
 */
interface UserSessionCallbacks {
    fun signUp()

    fun login()

    fun logout()
}
