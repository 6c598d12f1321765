/*
 * Fades a placeholder in while userInfo is null and fades it out once a user is present, with
 * AnimatedVisibility driven by that null check.
 */
package ae.soldavik.settings.setting

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import user.UserInfo

@Composable
internal fun UserInfoPlaceholderItem(userInfo: UserInfo?) {
    AnimatedVisibility(
        visible = userInfo == null,
        enter = fadeIn(),
        exit = fadeOut()
    ) { UserInfoPlaceholder() }
}
