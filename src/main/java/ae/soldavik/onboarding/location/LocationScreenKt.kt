/*
 * Builds the onboarding location screen in Compose: a scrolling list of header items and a
 * clickable location card sit above a bottom "next" button, and an app loader is layered over
 * both. The caller owns all state and passes it in as plain values and callbacks. The screen only
 * reads those values and reports taps back through nextClicked and onLocationClicked. The card's
 * label text, label color and icon are worked out from locationName and buttonState on every
 * recomposition.
 */
package ae.soldavik.onboarding.location

import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ae.soldavik.design_system.R
import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.components.text.MediumLabelText
import ae.soldavik.design_system.components.text.SmallBodyText
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import border.getBorderStroke3
import app.session.invoke.AppFilledButton
import ae.soldavik.design_system.components.image.AppAsyncImage
import loader.ShowHideAppLoader
import app.theme.AppTheme
import app.theme.ThemeColors
import androidx.compose.ui.graphics.Color

/**
 * Displays a UI for selecting or viewing the user's location as part of onboarding.
 *
 * This composable presents a scrollable list with a location card, followed by the "next" button
 * pinned at the bottom. Dimensions adapt to the device posture.
 *
 * @param nextClicked Callback triggered when the next button is clicked.
 * @param onLocationClicked Callback triggered when the location card is clicked.
 * @param isLoading shows the app loader while true.
 * @param buttonState the current state of the location card.
 * @param locationName if a location was chosen/existing, it is shown in the card.
 * @param nextButtonEnabled whether the next button is enabled.
 * @param nextButtonText label of the next button.
 */
@Composable
internal fun DefaultUILocation(
    nextClicked: () -> Unit,
    onLocationClicked: () -> Unit,
    isLoading: Boolean,
    buttonState: LocationUiState,
    locationName: String?,
    nextButtonEnabled: Boolean,
    nextButtonText: String
) {
    // Read once here and passed to every adaptiveDimension call and to each item composable, so
    // all sizes on the screen follow the same posture value.
    val isNormalPosture = LocalIsNormalPosture.current
    // Shared by the title and description items so they keep the same horizontal inset as the
    // location card, which builds the same padding inline with the same arguments.
    val horizontalPaddingModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = adaptiveDimension(isNormalPosture, 2131099781, 20.dp))

    // The outer Box lets the loader at its end draw on top of the Column instead of being laid out
    // below it.
    Box(modifier = Modifier.fillMaxSize()) {
        Column {
            // weight(1f) gives the list whatever height is left after the button area, so the
            // button stays at the bottom and the list scrolls above it.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Each block is a separate lazy item, and their order here is the top-to-bottom
                // order on screen.
                item {
                    TopImageItem()
                }
                item {
                    CurrentLocationTitleItem(horizontalPaddingModifier, isNormalPosture)
                }
                item {
                    LocationDescriptionItem(horizontalPaddingModifier, isNormalPosture)
                }
                item {
                    SpacerItem(isNormalPosture)
                }
                item {
                    // remember keeps the same interaction source across recompositions of this
                    // item.
                    val interactionSource = remember { MutableInteractionSource() }
                    // The card is passed enabled = true, so its disabled colors below match the
                    // enabled ones and a tap always reaches onLocationClicked.
                    OutlinedCard(
                        onClick = { onLocationClicked() },
                        modifier = Modifier
                            .indication(interactionSource, null)
                            .fillMaxWidth()
                            .padding(horizontal = adaptiveDimension(isNormalPosture, 2131099781, 20.dp)),
                        enabled = true,
                        shape = MaterialTheme.shapes.extraSmall,
                        colors = CardColors(
                            containerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.04f),
                            contentColor = MaterialTheme.colorScheme.onSurface,
                            disabledContainerColor = MaterialTheme.colorScheme.primary.copy(alpha = 0.04f),
                            disabledContentColor = MaterialTheme.colorScheme.onSurface
                        ),
                        border = getBorderStroke3(),
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(adaptiveDimension(isNormalPosture, 2131099659, 10.dp)),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Weights 0.9 and 0.1 split the row's width between the text column
                            // and the icon, giving the text nine times the icon's share.
                            Column(modifier = Modifier.weight(0.9f)) {
                                SmallBodyText(text = stringResource(R.string.location))

                                // The chosen location wins; otherwise the hint depends on the state.
                                val labelText = if (!locationName.isNullOrEmpty()) {
                                    locationName
                                } else if (buttonState == LocationStateManualPressed.INSTANCE) {
                                    stringResource(ae.soldavik.onboarding.R.string.select_location_manually_body)
                                } else {
                                    stringResource(ae.soldavik.onboarding.R.string.enable_location_services_body)
                                }
                                // Uses the same test as the text: a real name is drawn in
                                // onSurface, while both hint texts share the theme's label color.
                                val labelColor = if (!locationName.isNullOrEmpty()) {
                                    MaterialTheme.colorScheme.onSurface
                                } else {
                                    // Compose's Color can be built from a packed ULong value, so
                                    // the theme value is converted with toULong before wrapping.
                                    Color(ThemeColors.getLableColor().toULong())
                                }
                                MediumLabelText(text = labelText, color = labelColor)
                            }

                            // The icon depends only on the state check, not on the name. The
                            // manual-pressed state shows the disabled direction icon even when a
                            // location name is present, as the preview below does with its filled
                            // name.
                            AppAsyncImage(
                                if (buttonState == LocationStateManualPressed.INSTANCE) {
                                    R.drawable.location_direction_disable
                                } else {
                                    R.drawable.location_direction
                                },
                                null,
                                Modifier
                                    .weight(0.1f)
                                    .size(adaptiveDimension(isNormalPosture, 2131099719, 22.dp))
                            )
                        }
                    }
                }
                // A trailing spacer keeps the last list item from touching the button area when
                // the list is scrolled to its end.
                item {
                    Spacer(
                        Modifier
                            .fillMaxWidth()
                            .height(adaptiveDimension(isNormalPosture, 2131099719, 15.dp))
                    )
                }
            }

            // The outer full-width box holds the button. align(BottomCenter) places the inner
            // padded box inside it.
            Box(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            start = adaptiveDimension(isNormalPosture, 2131099719, 15.dp),
                            end = adaptiveDimension(isNormalPosture, 2131099719, 15.dp),
                            bottom = adaptiveDimension(isNormalPosture, 2131099659, 10.dp)
                        )
                        .fillMaxWidth()
                ) {
                    // Only enablement comes from the caller. A click just forwards to nextClicked,
                    // and Compose does not fire onClick while enabled is false.
                    AppFilledButton(
                        onClick = { nextClicked() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(adaptiveDimension(isNormalPosture, 2131099963, 52.dp)),
                        enabled = nextButtonEnabled,
                    ) {
                        // Text is drawn in onPrimary so it contrasts with the filled button.
                        MediumBodyText(
                            text = nextButtonText,
                            color = MaterialTheme.colorScheme.onPrimary
                        )
                    }
                }
            }
        }

        // Placed last in the Box so it draws above the list and the button. Whether it shows
        // follows isLoading on each recomposition.
        ShowHideAppLoader(isLoading)
    }
}

/**
 * The preview pairs the manual-pressed state with a filled name. This renders the name in
 * onSurface beside the disabled direction icon, covering the case where name and state disagree.
 */
@Preview
@Composable
private fun OnBoardingLocationScreenPreview() {
    AppTheme {
        DefaultUILocation(
            nextClicked = {},
            onLocationClicked = {},
            isLoading = false,
            buttonState = LocationStateManualPressed.INSTANCE,
            locationName = "Dubai, United Arab Emirates",
            nextButtonEnabled = true,
            nextButtonText = ""
        )
    }
}
