package util

import android.content.Context
import android.widget.Toast

/**
 * Shows a toast with the given message: a long one when [isLong] is true, a short one otherwise.
 */
object AppToastUtil {

    @JvmStatic
    fun showToastMessage(context: Context, message: String, isLong: Boolean) {
        Toast.makeText(context, message, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
