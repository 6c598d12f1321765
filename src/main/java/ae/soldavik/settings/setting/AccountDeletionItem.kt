/*
 * Shows the account-deletion control as a lazy-list item: a spacer, then a full-width outlined
 * button drawn in the theme's error color. Nothing is drawn at all when no user info is present.
 * The caller builds the object with the user, posture, loading flag and click callback, then calls
 * it like a function. Every size goes through adaptiveDimension together with the posture flag, so
 * the item's dimensions can change with the device posture.
 */
package ae.soldavik.settings.setting

import ae.soldavik.design_system.util.fold.adaptiveDimension
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import user.UserInfo
import ae.soldavik.settings.R

/**
 * All inputs are fixed constructor values and no Compose state is kept here, so new user or
 * loading values show up only when a new instance is built and invoked.
 */
class AccountDeletionItem(
    private val userInfo: UserInfo?,
    private val isNormalPosture: Boolean,
    private val isAccountLoading: Boolean,
    private val onDeleteAccountButtonClicked: () -> Unit
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Returning early skips both the spacer and the button, so a missing user leaves no empty
        // gap in the list.
        if (userInfo == null) return
        
        // The spacer height uses the same adaptiveDimension arguments as the button's corner
        // radius, so both change together with posture.
        Spacer(
            modifier = Modifier.height(
                adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
            )
        )
        
        // While the account is loading, the button is disabled and taps are ignored. The container
        // stays transparent in both states, so the enabled and disabled looks differ only in the
        // text alpha (0.38 when disabled).
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    adaptiveDimension(isNormalPosture, 2131099963, 52.dp)
                ),
            onClick = onDeleteAccountButtonClicked,
            enabled = !isAccountLoading,
            shape = RoundedCornerShape(
                adaptiveDimension(isNormalPosture, 2131099659, 15.dp)
            ),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = MaterialTheme.colorScheme.error,
                disabledContentColor = MaterialTheme.colorScheme.error.copy(alpha = 0.38f),
                disabledContainerColor = Color.Transparent
            ),
            border = BorderStroke(0.5.dp, MaterialTheme.colorScheme.error)
        ) {
            Text(
                text = stringResource(
                    R.string.confirm_delete_account
                )
            )
        }
    }
}
