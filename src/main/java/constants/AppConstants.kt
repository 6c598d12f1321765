package constants

/**
 * App-wide constants shared by the adhkar reminder sync, the FCM token registration and the splash
 * migration.
 */
object AppConstants {
    /** The audible adhkar book sent with adhkar reminder and token requests when none is chosen. */
    const val AUDIBLE_BOOK_ID: Int = 1
}
