/*
 * Builds an intent that starts or reuses this package's ui.MainActivity, resolved by class name.
 */
package app.navigation

import android.content.Context
import android.content.Intent

fun Context.getHomeIntent() : Intent{
    return Intent(this, Class.forName("${this.packageName}.ui.MainActivity")).addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP,
    )
}
