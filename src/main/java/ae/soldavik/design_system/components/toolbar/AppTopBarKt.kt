@file:JvmName("AppTopBarKt")

package ae.soldavik.design_system.components.toolbar

import ae.soldavik.design_system.util.fold.FoldPosture
import ae.soldavik.design_system.util.fold.LocalDeviceState
import ae.soldavik.design_system.util.statusBarPadding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Screen scaffold with a centered top app bar.
 *
 * @param topBarContainer Color of the container which is going to be applied on top bar only
 * @param containerColor Background color of the screen
 * @param addStatusBarPadding Adds the status bar height as top padding
 * @param isCloseAction Boolean which defines the close action visibility on right
 * @param onBackPressed Called when the close action is tapped
 * @param actions Composable for action buttons
 * @param title Title to show in the top bar
 * @param content Screen content
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopAppBar(
    topBarContainer: Color = MaterialTheme.colorScheme.surface,
    containerColor: Color = Color.Transparent,
    addStatusBarPadding : Boolean = false,
    isCloseAction : Boolean = false,
    isSmall : Boolean = false,
    onBackPressed : () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = EmptyTopBarContent,
    title: String = "",
    content: @Composable (PaddingValues) -> Unit
) {

    // A new device state from the provider recomposes this function.
    val deviceState = LocalDeviceState.current

    // Keyed on posture, so the state is rebuilt whenever the posture differs between compositions.
    // Only NORMAL gives true (24.dp close icon); every other posture gives 32.dp.
    val isNormalPosture = remember(deviceState.posture) {
        derivedStateOf {
            when(deviceState.posture){
                FoldPosture.NORMAL -> true
                else -> false
            }
        }
    }
    // Evaluated once, on the first composition
    val statusPadding by remember {
        // Later changes to addStatusBarPadding or statusBarPadding are ignored; the first value
        // stays for the life of this composition.
        mutableStateOf(if (addStatusBarPadding) statusBarPadding.dp else 0.dp)
    }
    // The padding sits outside the Scaffold, so the top bar and content both start below it, and
    // containerColor does not fill the padded strip.
    Scaffold(
        modifier = Modifier
            .padding(top = statusPadding),
        topBar = {
            CenterAlignedTopAppBar(
                title = { Text(text = title) },
                // The back-arrow slot: no screen of this version asks for the arrow (the close
                // action stands on the right), so it stays empty.
                navigationIcon = { NavigationIconContent(false, onBackPressed, isNormalPosture).invoke(currentComposer, 0) },
                actions = AppTopBarActionsContent(isCloseAction, onBackPressed, actions, isNormalPosture),
                colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = topBarContainer)
            )
        },
        containerColor = containerColor,
        content = AppTopBarContentWrapper(content)
    )

}
