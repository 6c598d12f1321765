package app.language

/**
 * The languages the app offers, in the order the language dialog lists them. [languageCode] is
 * the locale code stored in the preferences and sent to the backend; [displayName] is the name
 * shown in the list, written in the language itself.
 */
enum class AppLanguage(
    val languageCode: String,
    val languageName: String,
    val languageNameInArabic: String,
    val displayName: String,
) {
    English("en", "English", "الإنجليزية", "English"),
    Arabic("ar", "Arabic", "العربية", "العربية"),
}
