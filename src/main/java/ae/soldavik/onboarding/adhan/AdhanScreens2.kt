/*
 * Lays out the adhan onboarding step across the two panes of a foldable-aware container, with the
 * next action in a third slot. FoldableAdhanScreen hands the same arguments to both pane
 * composables. Each pane reads the posture flag from LocalIsNormalPosture, opens a full-width,
 * horizontally centered LazyColumn and calls a plain helper that appends items to the
 * LazyListScope it is given. The first pane stacks image, header, subtitle, a spacer and the adhan
 * switch. The second pane shows a title and the prayer list. The posture flag is passed down
 * unchanged, so every item sees the same value.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.design_system.components.layout.FoldableTwoPaneContainer
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import ae.soldavik.onboarding.adhan.component.AdhanSwitch
import ae.soldavik.onboarding.adhan.component.ChooseAdanPrayerTitle
import ae.soldavik.onboarding.adhan.component.PrayerListTitle
import ae.soldavik.onboarding.adhan.component.Space10
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun FirstPaneScreen(
    contentPadding: Modifier,
    isLoading: Boolean,
    prayers: List<AdhanPreference>?,
    isEnabled: Boolean,
    nextClicked: () -> Unit,
    errorMessage: (String) -> Unit,
    errorMessageState: ((Boolean) -> Unit)?,
    onItemClick: (Boolean, String?) -> Unit,
) {
    // Read here because the list helpers are ordinary functions, not composables, and cannot read
    // a composition local themselves. Each item lambda captures this value.
    val isNormalPosture = LocalIsNormalPosture.current
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The LazyColumn receiver is passed explicitly as the scope, and rows appear in the order
        // the helper adds them.
        firstPaneLazyColumn(
            isNormalPosture,
            contentPadding,
            isEnabled,
            errorMessageState,
            this,
        )
    }
}

@Composable
fun SecondPaneScreen(
    contentPadding: Modifier,
    isLoading: Boolean,
    prayers: List<AdhanPreference>?,
    isEnabled: Boolean,
    nextClicked: () -> Unit,
    errorMessage: (String) -> Unit,
    errorMessageState: ((Boolean) -> Unit)?,
    onItemClick: (Boolean, String?) -> Unit,
) {
    val isNormalPosture = LocalIsNormalPosture.current
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Follows the first pane's pattern, but this helper also receives the loading flag, the
        // nullable prayer list and the error and item-click callbacks.
        secondPaneLazyColumn(
            contentPadding,
            isNormalPosture,
            isLoading,
            prayers,
            isEnabled,
            errorMessage,
            onItemClick,
            this,
        )
    }
}

@Composable
fun FoldableAdhanScreen(
    contentPadding: Modifier,
    isLoading: Boolean,
    prayers: List<AdhanPreference>?,
    isEnabled: Boolean,
    nextClicked: () -> Unit,
    errorMessage: (String) -> Unit,
    errorMessageState: ((Boolean) -> Unit)?,
    onItemClick: (Boolean, String?) -> Unit,
) {
    // Both panes get the same values. The next action also goes to its own thirdPane slot.
    FoldableTwoPaneContainer(
        firstPane = {
            FirstPaneScreen(
                contentPadding = contentPadding,
                isLoading = isLoading,
                prayers = prayers,
                isEnabled = isEnabled,
                nextClicked = nextClicked,
                errorMessage = errorMessage,
                errorMessageState = errorMessageState,
                onItemClick = onItemClick,
            )
        },
        secondPane = {
            SecondPaneScreen(
                contentPadding = contentPadding,
                isLoading = isLoading,
                prayers = prayers,
                isEnabled = isEnabled,
                nextClicked = nextClicked,
                errorMessage = errorMessage,
                errorMessageState = errorMessageState,
                onItemClick = onItemClick,
            )
        },
        thirdPane = { 
            NextButtonPane(nextClicked).invoke(this, currentComposer, 0)
        },
    )
}

/**
 * Appends exactly five items in a fixed order. errorMessageState may be null and is handed to
 * AdhanSwitch unchanged.
 */
private fun firstPaneLazyColumn(
    isNormalPosture: Boolean,
    contentPadding: Modifier,
    isEnabled: Boolean,
    errorMessageState: ((Boolean) -> Unit)?,
    scope: LazyListScope,
) {
    scope.item { TopImageItem(isNormalPosture) }
    scope.item { HeaderItem(contentPadding, isNormalPosture) }
    scope.item { SubTitleItem(contentPadding, isNormalPosture) }
    scope.item { Space10(isNormalPosture) }
    scope.item { AdhanSwitch(isNormalPosture, isEnabled, errorMessageState) }
}

/**
 * Appends exactly two items, the section title and the prayer list, and forwards the loading,
 * enabled and callback values untouched.
 */
private fun secondPaneLazyColumn(
    contentPadding: Modifier,
    isNormalPosture: Boolean,
    isLoading: Boolean,
    prayers: List<AdhanPreference>?,
    isEnabled: Boolean,
    errorMessage: (String) -> Unit,
    onItemClick: (Boolean, String?) -> Unit,
    scope: LazyListScope,
) {
    scope.item { ChooseAdanPrayerTitle(contentPadding) }
    // The whole prayer list sits in one lazy item rather than one item per prayer, and the
    // nullable prayers value is passed through as received.
    scope.item {
        PrayerListTitle(
            isNormalPosture,
            isLoading,
            prayers,
            isEnabled,
            errorMessage,
            onItemClick,
        )
    }
}
