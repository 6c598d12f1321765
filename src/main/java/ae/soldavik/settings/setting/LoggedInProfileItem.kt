/*
 * Shows the signed-in user's card: a profile picture next to the username, with a logout row
 * beneath a divider. The whole block fades in and out on userInfo being non-null, which is the
 * opposite of GuestLoginItem's condition. Tapping logout only calls onLogout. The card disappears
 * only after the caller supplies a null userInfo.
 */
package ae.soldavik.settings.setting

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.layout.WhiteRoundedShapeLayout
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.design_system.components.image.AppAsyncImage
import ae.soldavik.settings.R
import user.UserInfo

@Composable
fun LazyItemScope.LoggedInProfileItem(
    userInfo: UserInfo?,
    isNormalPosture: Boolean,
    onLogout: () -> Unit
) {
    // Inside this lambda, userInfo is still a nullable type. While the card fades out after
    // userInfo turns null, the content can still be drawn, which is why the username below falls
    // back to an empty string.
    AnimatedVisibility(
        visible = userInfo != null,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        Column {
            // The spacer sits inside the animated column rather than outside it. This way the gap
            // above the card appears and vanishes with the card instead of staying behind for
            // guests.
            Spacer(modifier = Modifier.height(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)))
            WhiteRoundedShapeLayout(
                shape = RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
                content = {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
                        modifier = Modifier
                    ) {
                        // The image comes from a fixed drawable resource rather than from
                        // userInfo, so every user sees the same picture, and it has no content
                        // description. Both padding calls come before size, so they add space
                        // around the sized image instead of shrinking it.
                        AppAsyncImage(
                            R.drawable.profile_image,
                            null,
                            modifier = Modifier
                                .padding(start = adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
                                .padding(top = adaptiveDimension(isNormalPosture, 2131100257, 7.dp))
                                .size(adaptiveDimension(isNormalPosture, 2131100025, 60.dp))
                        )
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // bodyValue is always an empty string here; only the username is
                            // shown.
                            UserDataUI(
                                bodyTitle = userInfo?.username ?: "",
                                bodyValue = ""
                            )
                            // This divider separates the username from the logout row within the
                            // right-hand column.
                            AppHorizontalDivider()
                            // clickable comes before padding in the modifier chain, so the
                            // vertical padding is part of the tap target. If the order were
                            // swapped, only the area around the text would respond to touches.
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // Logout is only signalled outward here; no user data is
                                        // cleared in this composable.
                                        onLogout()
                                    }
                                    .padding(
                                        vertical = adaptiveDimension(
                                            isNormalPosture,
                                            2131099659,
                                            15.dp
                                        )
                                    )
                            ) {
                                // The logout label uses the theme's primary color, which sets it
                                // apart from the plain title rows.
                                MediumBodyText(
                                    text = stringResource(R.string.logout),
                                    color = MaterialTheme.colorScheme.primary
                                )
                            }
                        }
                    }
                }
            )
        }
    }

}
