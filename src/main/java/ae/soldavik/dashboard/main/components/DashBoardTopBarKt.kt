/*
 * Draws a top bar with a rounded pill holding a syderio icon at one end and an elevation readout
 * at the other. Tapping the pill opens a PopupMenu placed just below the icon. Two pieces of state
 * connect the parts. The pill's layout callback writes topBarPosition, which the menu reads. The
 * click sets showPopupMenu, and the menu's dismiss callback clears it. The icon also registers a
 * coach-mark spotlight, and its colour depends on whether any preference has a positive
 * repeatCount.
 */
@file:JvmName("DashBoardTopBarKt")

package ae.soldavik.dashboard.main.components

import ae.soldavik.dashboard.R
import ae.soldavik.dashboard.syderio_preference.PopupMenu
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.pseudoankit.coachmark.scope.enableCoachMark
import coil.request.ImageRequest
import ae.soldavik.design_system.components.image.AppAsyncImage
import coachmark.CoachMarkKey
import com.pseudoankit.coachmark.LocalCoachMarkScope
import app.theme.dashBoardTextColor
import com.pseudoankit.coachmark.model.HighlightedViewConfig
import com.pseudoankit.coachmark.model.ToolTipPlacement
import ae.soldavik.onboarding.syderio.SyderioUpdateCallback
import androidx.compose.runtime.currentComposer
import spotlight.SpotLightState
import kotlin.math.abs

/**
 * deviceId and onUpdate are only passed on to the popup menu, and onCoachMarkDoneAction is only
 * passed to the spotlight content.
 */
@Composable
fun DashBoardTopBar(
    isCompact: Boolean,
    languageCode: String,
    altitude: Long?,
    deviceId: String,
    syderioPreferences: List<SyderioPreference>?,
    onUpdate: SyderioUpdateCallback,
    onCoachMarkDoneAction: (it: SpotLightState) -> Unit
) {
    // This uses plain remember rather than rememberSaveable, so after recreation it holds
    // IntOffset.Zero until the pill is laid out again and reports its position.
    var topBarPosition by remember {
        mutableStateOf(IntOffset.Zero)
    }
    // This is saveable, so an open menu stays open across configuration changes. It becomes true
    // only through the pill's click and false only through the menu's dismiss lambda.
    var showPopupMenu by rememberSaveable { mutableStateOf(false) }

    // The menu is composed before the bar and is always present; its visibility is controlled by
    // showPopupMenu. A null preference list reaches the menu as an empty list.
    PopupMenu(
        isCompact,
        topBarPosition,
        showPopupMenu,
        { showPopupMenu = false },
        deviceId,
        syderioPreferences.orEmpty(),
        onUpdate,
    )

    // SpaceBetween pushes the syderio pill to the start edge and the elevation group to the end
    // edge; Row mirrors this in right-to-left layouts.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = dimensionResource(2131099719))
            .padding(top = adaptiveDimension(isCompact, 2131099963, 35))
            .padding(bottom = adaptiveDimension(isCompact, 2131100257, 5)),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The gap is converted to whole pixels for use in the offset arithmetic below.
        val popupTopPadding = with(LocalDensity.current) { adaptiveDimension(isCompact, 2131100025, 40).roundToPx() }
        val layoutDirection = LocalLayoutDirection.current
        // This is null when the preferences are null. It is false when the list is empty or every
        // repeatCount is zero or below.
        val showSyderioPreference = syderioPreferences?.any { it.repeatCount > 0 }
        // The derived value is rebuilt only when showSyderioPreference changes. Because both use
        // the same predicate, it matches that value.
        val isSyderioIconEnabled by remember(showSyderioPreference) {
            derivedStateOf { syderioPreferences?.any { it.repeatCount > 0 } }
        }

        // The pill is clipped to a circle before its background is drawn, so the surface colour
        // and the click ripple stay inside the round shape.
        Row(
            modifier = Modifier
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surface, CircleShape)
                .wrapContentSize()
                .onGloballyPositioned { coordinates ->
                    // The popup opens just below the icon
                    val position = coordinates.localToWindow(Offset.Zero)
                    // The window coordinates are truncated to whole pixels. For example, an icon
                    // at (12.7, 80.3) that is 40 px tall, with 16 px of padding, gives
                    // IntOffset(12, 80 + 40 + 16 = 136).
                    topBarPosition = IntOffset(
                        position.x.toInt(),
                        position.y.toInt() + coordinates.size.height + popupTopPadding
                    )
                }
                .clickable { showPopupMenu = true },
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The coach mark under CoachMarkKey.Syderio places its tooltip below the icon and
            // highlights a rectangle with no extra padding.
            val iconModifier = Modifier
                .height(adaptiveDimension(isCompact, 2131099829, 34))
                .width(adaptiveDimension(isCompact, 2131099975, 46))
                .enableCoachMark(
                    LocalCoachMarkScope.current,
                    CoachMarkKey.Syderio,
                    ToolTipPlacement.Bottom,
                    HighlightedViewConfig(
                        HighlightedViewConfig.Shape.Rect(adaptiveDimension(isCompact, 2131099719, 15)),
                        PaddingValues(0.dp)
                    )
                ) {
                    // The spotlight content receives the layout direction, so it can mirror itself
                    // in right-to-left layouts.
                    SpotlightSyderioContent(layoutDirection, isCompact, onCoachMarkDoneAction).invoke(currentComposer, 0)
                }

            // The enabled flag is attached as a request parameter with its string form as the
            // memory cache key. This way the enabled and disabled requests stay separate in Coil's
            // memory cache.
            val syderioIconRequest = ImageRequest.Builder(LocalContext.current)
                .setParameter("isSyderioIconEnabled", isSyderioIconEnabled, isSyderioIconEnabled?.toString())
                .data(R.drawable.syderio)
                .build()

            // The icon is greyed out when no syderio has a repeat count
            val iconColorFilter = if (isSyderioIconEnabled == false) {
                // Setting saturation to 0 turns the icon grey. This happens only for an explicit
                // false, such as an empty list or all repeat counts at zero.
                ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
            } else {
                // A null flag, which happens when there are no preferences, leaves the icon in
                // full colour, just like true.
                null
            }

            AppAsyncImage(
                model = syderioIconRequest,
                contentDescription = "",
                modifier = iconModifier,
                colorFilter = iconColorFilter
            )
        }

        // The elevation group shows a label, then an icon, then the value, in that order.
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MediumBodyText(
                text = stringResource(R.string.elev),
                color = dashBoardTextColor
            )
            // The altitude icon is padded on both sides so it keeps a gap between the label and
            // the number.
            AppAsyncImage(
                model = R.drawable.alltitude,
                contentDescription = "",
                modifier = Modifier
                    .padding(horizontal = adaptiveDimension(isCompact, 2131100135, 4))
                    .size(adaptiveDimension(isCompact, 2131099755, 24))
            )
            LaunchedEffect(altitude) {
            }
            // Negative altitudes are shown without their sign, so -12 is displayed as "12 m".
            MediumBodyText(
                text = "${altitude?.let { abs(it) }} m",
                color = dashBoardTextColor
            )
        }
    }
}
