package ae.soldavik.dialog.report_error

import android.app.AlertDialog
import android.content.Context

/**
 * Shows a plain message dialog with the given title and message and an OK button that closes it.
 */
fun Context.showCommonMessage(title: String, message: String?) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(android.R.string.ok, null)
        .show()
}
