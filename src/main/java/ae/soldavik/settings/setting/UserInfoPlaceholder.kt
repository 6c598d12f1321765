package ae.soldavik.settings.setting

import ae.soldavik.design_system.components.image.AppAsyncImage
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.settings.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Stand-in for the user's details while no user is signed in: the default profile image, sized
 * like the one of LoggedInProfileItem.
 */
@Composable
internal fun UserInfoPlaceholder() {
    val isNormalPosture = LocalIsNormalPosture.current
    AppAsyncImage(
        R.drawable.profile_image,
        null,
        modifier = Modifier
            .padding(start = adaptiveDimension(isNormalPosture, R.dimen.size_15dp, 15.dp))
            .size(adaptiveDimension(isNormalPosture, R.dimen.size_60dp, 60.dp))
    )
}
