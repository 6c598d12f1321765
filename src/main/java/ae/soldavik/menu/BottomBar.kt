/*
 * Draws a pill-shaped bottom navigation row, with one icon button per ScreenItem, and only while
 * isNavigating is true. Width, padding and highlight sizes switch on whether the device posture
 * from LocalDeviceState is NORMAL. The row and the item whose route is "menu" are both coach-mark
 * targets, and each one's tooltip content reports completion through onCoachMarkDoneAction.
 * CustomBottomBar decides selection by comparing each route with currentRoute, and it passes
 * BottomItem the navigation lambda to run on tap.
 */
package ae.soldavik.menu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import ae.soldavik.design_system.util.fold.FoldPosture
import ae.soldavik.design_system.util.fold.LocalDeviceState
import ae.soldavik.design_system.util.fold.adaptiveDimension
import coachmark.CoachMarkKey
import com.pseudoankit.coachmark.LocalCoachMarkScope
import com.pseudoankit.coachmark.model.HighlightedViewConfig
import com.pseudoankit.coachmark.model.ToolTipPlacement
import com.pseudoankit.coachmark.scope.enableCoachMark
import routes.StartRoute
import spotlight.SpotLightState
import timber.log.Timber

@Composable
fun CustomBottomBar(
    currentRoute: String?,
    isNavigating: Boolean,
    screens: List<ScreenItem>,
    navHostController: NavHostController,
    onCoachMarkDoneAction: (SpotLightState) -> Unit,
) {
    // Logs on every recomposition of the bar.
    Timber.d("BottomBar navigate navigationState=$isNavigating =" + currentRoute)
    val deviceState = LocalDeviceState.current
    val posture = deviceState.posture
    // Remembered per posture value, so a new posture builds a fresh derived state and isEnable
    // follows it.
    val isEnableState = remember(posture) {
        derivedStateOf { deviceState.posture == FoldPosture.NORMAL }
    }
    // The State object itself also goes to the spotlight content, so that content can read the
    // posture flag as state.
    val isEnable by isEnableState
    // When false, nothing is emitted and the bar takes no space.
    if (isNavigating) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // Modifier order matters: insets and horizontal padding come before the background, so
            // the pill is drawn only inside them, and the last bottom padding insets the icons
            // within the pill.
            Row(
                modifier = Modifier
                        // The bar takes half the width unless the device is in its normal posture.
                        .fillMaxWidth(if (isEnable) 1.0f else 0.5f)
                        .windowInsetsPadding(
                            WindowInsets.systemBars.only(WindowInsetsSides.Horizontal + WindowInsetsSides.Bottom)
                        )
                        .padding(horizontal = adaptiveDimension(isEnable, 2131100085, 45))
                        .background(MaterialTheme.colorScheme.primaryContainer, CircleShape)
                        .clip(CircleShape)
                        .enableCoachMark(
                            LocalCoachMarkScope.current,
                            CoachMarkKey.DashBoardMenu,
                            ToolTipPlacement.Top,
                            HighlightedViewConfig(
                                HighlightedViewConfig.Shape.Rect(adaptiveDimension(isEnable, 2131100260, 30)),
                                PaddingValues(0.dp),
                            ),
                        ) {
                            // Tapping the coach mark content reports the DashBoardMenu step as done: the
                            // guide moves on to the CreateAccount step.
                            CoachMarkSpotlightContent(onCoachMarkDoneAction, isEnableState).invoke(currentComposer, 0)
                        }.padding(bottom = adaptiveDimension(isEnable, 2131099659, 10)),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Routes are compared as strings, so a null currentRoute selects no item; route
                // "menu" goes in as isWideAspectRatio, which alone decides whether an item gets
                // the CreateAccount coach mark.
                screens.forEach { screen ->
                    BottomItem(
                        isEnable,
                        currentRoute == screen.route,
                        screen.route == "menu",
                        screen,
                        {
                            // Returns to the start destination, keeping its state, when switching tabs.
                            navHostController.navigate(screen.route) {
                                popUpTo(StartRoute.route) {
                                    saveState = true
                                }
                                // Tapping the tab that is already shown does not push a second
                                // copy of it.
                                launchSingleTop = true
                                // Brings back the stack that saveState stored for this tab when it
                                // was left.
                                restoreState = true
                            }
                        },
                        onCoachMarkDoneAction,
                    )
                }
            }
        }
    }
}

/**
 * Draws one tab icon. Its click hands the ScreenItem to onAction, which defaults to doing nothing,
 * and only an item flagged isWideAspectRatio is wrapped as a coach-mark target.
 */
@Composable
private fun BottomItem(
    enable: Boolean,
    isSelected: Boolean,
    isWideAspectRatio: Boolean,
    screen: ScreenItem,
    onAction: (ScreenItem) -> Unit = {},
    onCoachMarkDone: (SpotLightState) -> Unit,
) {
    // Read here, outside the tooltip lambda, so the same direction can be provided again to
    // content that the coach-mark scope composes.
    val layoutDirection = LocalLayoutDirection.current
    val coachMarkModifier = if (isWideAspectRatio) {
        Modifier.enableCoachMark(
            LocalCoachMarkScope.current,
            CoachMarkKey.CreateAccount,
            ToolTipPlacement.Top,
            HighlightedViewConfig(
                HighlightedViewConfig.Shape.Rect(adaptiveDimension(enable, 2131099781, 20)),
                PaddingValues(dimensionResource(2131099769)),
            ),
        ) {
            CompositionLocalProvider(LocalLayoutDirection provides layoutDirection) {
                CreateAccountContent(layoutDirection, enable, onCoachMarkDone).invoke(currentComposer, 0)
            }
        }
    } else {
        // Every other item keeps a plain modifier and is not highlighted.
        Modifier
    }
    // The lambda from CustomBottomBar ignores this argument and navigates with the screen it
    // captured.
    IconButton(onClick = { onAction(screen) }) {
        // The coach-mark modifier sits on the Icon rather than the button, so the highlight wraps
        // the icon; the tint is primary when selected, otherwise the inherited content colour.
        Icon(
            painter = painterResource(screen.icon),
            contentDescription = stringResource(screen.label),
            modifier = coachMarkModifier,
            tint = if (isSelected) MaterialTheme.colorScheme.primary else LocalContentColor.current,
        )
    }
}
