package api.models

/**
 * A failure the backend reported with a known message, such as an invalid OTP or a missing
 * password; [serverMessage] is the text the server answers with for it. Open to the Java
 * singletons that stand for each case.
 */
abstract class ApiError(val serverMessage: String? = null)
