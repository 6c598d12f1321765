/*
 * Describes an app language and builds Language values from the AppLanguage entries.
 * getAppLanguageList makes one Language per entry, in entry order, and marks isSelected where the
 * code matches. It also returns the matching one, or null when no code matches.
 * getSelectedLanguage throws NoSuchElementException from first when no entry has the code, and its
 * result always has isSelected true.
 */
package app.language

data class Language(
    val languageCode: String,
    val languageNameInEnglish: String,
    val languageNameInArabic: String,
    val displayName: String,
    var isSelected: Boolean
) {
    companion object {

        fun getAppLanguageList(languageCode: String): Pair<Language?, List<Language>> {
            val languages: ArrayList<Language> = arrayListOf()
            var selectedLanguage: Language? = null

            AppLanguage.entries.forEach {

                val language = Language(
                    it.languageCode,
                    it.languageName,
                    it.languageNameInArabic,
                    it.displayName,
                    it.languageCode == languageCode
                )

                // If two entries share a code, the later one becomes selectedLanguage.
                if (it.languageCode == languageCode) {
                    selectedLanguage = language
                }

                languages.add(language)
            }

            return (selectedLanguage to languages)
        }

        fun getSelectedLanguage(languageCode: String): Language {
            return AppLanguage.entries.first { it.languageCode == languageCode }.let {
                Language(
                    it.languageCode,
                    it.languageName,
                    it.languageNameInArabic,
                    it.displayName,
                    it.languageCode == languageCode
                )
            }
        }
    }
}
