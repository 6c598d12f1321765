package ae.soldavik.onboarding.syderio

import operation.AthkarOperation

/** The adhkar item of the onboarding preview, whose item actions change nothing. */
object SyderioItemPreviewContent {

    fun onSyderioItemAction(operation: AthkarOperation, value: Int) {
        // No operation
    }
}
