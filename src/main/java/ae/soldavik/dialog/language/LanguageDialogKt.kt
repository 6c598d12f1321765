/*
 * Shows a bottom-sheet language picker: a title row above a rounded list holding one row per
 * AppLanguage entry, with a tick beside the selected one. The selection lives in local remembered
 * state, seeded from currentLanguageCode, so a tap moves the tick at once. The chosen language
 * goes to onLanguageSelected only after a short delay, from a coroutine tied to this composition.
 * Dismissal is handed straight to ShowBottomDialog through onDismissRequest.
 */
@file:JvmName("LanguageDialogKt")

package ae.soldavik.dialog.language

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.dialog.ShowBottomDialog
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import app.language.AppLanguage
import app.screenview.TrackScreenViewEvent
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import ae.soldavik.design_system.components.image.AppAsyncImage
import interaction.NoRippleInteractionSource
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Callers supply the starting language code and both callbacks; posture, colour, elevation and
 * padding have defaults. horizontalPadding also sets the title's bottom gap and, doubled, each
 * row's inner padding and divider inset.
 */
@Composable
fun ShowLanguageDialog(
    isNormalPosture: Boolean = LocalIsNormalPosture.current,
    currentLanguageCode: String,
    containerColor: Color = colorResource(R.color.dialog_bg),
    elevation: Dp = 0.dp,
    horizontalPadding: Dp = adaptiveDimension(isNormalPosture, 2131100302, 10.dp),
    onDismissRequest: () -> Unit,
    onLanguageSelected: (AppLanguage) -> Unit
) {

    // Index of the last language row, used to draw dividers only between rows. With three entries
    // this is 2, so dividers follow indices 0 and 1 but not 2. It is computed once, since the
    // entry list of an enum does not change.
    val indicesSize by remember {
        mutableIntStateOf(AppLanguage.entries.size - 1)
    }

    // Remember the current language state
    var mCurrentLanguageCode by remember {
        // The remember call has no key, so this reads currentLanguageCode only on first
        // composition. A new argument passed later does not move the tick; only taps inside the
        // dialog do.
        mutableStateOf(currentLanguageCode)
    }

    // Jobs launched here are cancelled when the dialog leaves composition. If it closes within the
    // delay below, onLanguageSelected is never called.
    val coroutineScope = rememberCoroutineScope()
    // The content stacks a title row above the language list inside the dialog container.
    ShowBottomDialog(
        backgroundColor = containerColor,
        verticalPadding = elevation,
        horizontalPadding = horizontalPadding,
        onDismissRequest = onDismissRequest,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = horizontalPadding),
                horizontalArrangement = Arrangement.spacedBy(adaptiveDimension(isNormalPosture, 2131100302, 10.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                LargeTitleText(
                    text = stringResource(R.string.select_language)
                )
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
                    .background(
                        color = MaterialTheme.colorScheme.surface,
                        shape = RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099659, 15.dp))
                    )
                    .clip(RoundedCornerShape(adaptiveDimension(isNormalPosture, 2131099659, 15.dp)))
            ) {
                // Rows follow the declaration order of AppLanguage.entries, and index feeds the
                // divider check at the end of each item.
                itemsIndexed(AppLanguage.entries) { index, language ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = NoRippleInteractionSource,
                                indication = null,
                                onClick = {
                                    // Mark the language as current, then report it after a short delay
                                    mCurrentLanguageCode = language.languageCode
                                    coroutineScope.launch {
                                        // The pause lets the tick recompose onto the tapped row
                                        // before the caller reacts. Each tap starts its own job,
                                        // so quick taps on two rows report both languages, in tap
                                        // order.
                                        delay(300L)
                                        onLanguageSelected(language)
                                    }
                                }
                            )
                            .padding(
                                horizontal = horizontalPadding * 2,
                                vertical = horizontalPadding * 2
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        MediumBodyText(
                            text = language.displayName
                        )

                        // A code matching no entry shows no tick on any row. A tap then sets it to
                        // that row's code.
                        if (mCurrentLanguageCode == language.languageCode) {
                            AppAsyncImage(
                                model = R.drawable.tick,
                                contentDescription = "",
                                modifier = Modifier.size(adaptiveDimension(isNormalPosture, 2131099755, 26.dp))
                            )
                        }
                    }

                    // This is false only for the last row, e.g. index 2 when indicesSize is 2, so
                    // the list ends without a trailing divider.
                    if (index < indicesSize) {
                        AppHorizontalDivider(
                            modifier = Modifier.padding(horizontal = horizontalPadding * 2)
                        )
                    }
                }
            }
        }
    )
    // Called on every composition of this function with a fixed screen name, after the dialog
    // content is set up.
    TrackScreenViewEvent(screenName = "Change Language Dialog")
}
