/*
 * Shows a sign-in prompt card as a lazy list item, but only while userInfo is null.
 * LoggedInProfileItem takes the same userInfo with the opposite condition, so for any value
 * exactly one of the two is set to show, and they cross-fade when it changes.
 */
package ae.soldavik.settings.setting

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.layout.WhiteRoundedShapeLayout
import ae.soldavik.design_system.util.fold.adaptiveDimension
import user.UserInfo

@Composable
fun LazyItemScope.GuestLoginItem(
    userInfo: UserInfo?,
    isNormalPosture: Boolean,
    onAuthRedirection: () -> Unit,
) {
    // The card builds no state of its own; AuthButtonsLayout receives the redirection callback and
    // the posture flag unchanged.
    AnimatedVisibility(
        visible = userInfo == null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {

        WhiteRoundedShapeLayout(
            shape = RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
            content = {
                AuthButtonsLayout(onAuthRedirection, isNormalPosture)
            }
        )
    }
}
