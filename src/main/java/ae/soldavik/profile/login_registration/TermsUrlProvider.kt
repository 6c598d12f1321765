/*
 * Builds legal document URLs by adding a fixed file name to the given base URL.
 */
package ae.soldavik.profile.login_registration

object TermsUrlProvider {

    fun getTermsAndConditionsUrl(
        termsAndConditions: LegalDocumentType,
        baseUrl: String
    ): String {

        // No separator is inserted, so baseUrl has to end with a slash for the path to be valid.
        return when (termsAndConditions) {
            LegalDocumentType.TERMS_OF_USE -> baseUrl + "terms.html"
            LegalDocumentType.DISCLAIMERS -> baseUrl + "disclaimer.html"
            LegalDocumentType.PRIVACY_POLICY -> baseUrl + "privacy.html"
            else -> ""
        }
    }
}
