/*
 * Adds two primary-colored text rows, create account and login, to the caller's column with a
 * divider between them. Both rows call the same redirection callback.
 */
package ae.soldavik.settings.setting

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.settings.R
import ae.soldavik.design_system.components.divider.AppHorizontalDivider

@Composable
internal fun ColumnScope.AuthButtonsLayout(onAuthRedirection: () -> Unit, isNormalPosture: Boolean,) {
    PrimaryColorTextItem(modifier = Modifier.clickable{ onAuthRedirection() }, bodyTxt = stringResource(R.string.create_new_account))
    // The divider's start inset comes from adaptiveDimension, which uses isNormalPosture to choose
    // between the activity_large_20 resource and a fixed 15 dp.
    AppHorizontalDivider(modifier = Modifier.padding(start = adaptiveDimension(isNormalPosture,
        R.dimen.activity_large_20, 15.dp)))
    PrimaryColorTextItem(modifier = Modifier.clickable{ onAuthRedirection() }, bodyTxt = stringResource(R.string.login))
}
