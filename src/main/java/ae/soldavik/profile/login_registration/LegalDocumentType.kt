package ae.soldavik.profile.login_registration

/** The legal documents the registration screens link to; TermsUrlProvider gives each one's page. */
enum class LegalDocumentType {
    TERMS_OF_USE,
    PRIVACY_POLICY,
    DISCLAIMERS
}
