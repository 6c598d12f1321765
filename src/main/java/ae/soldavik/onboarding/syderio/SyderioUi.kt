/*
 * Builds an onboarding screen body: a title, a description and a bordered card of preference
 * controls in a scrolling list, with a Next button held below it. DefaultUISyderio lays out the
 * page and hands the preference list, device ID and update callback to SyderioUi. SyderioUi wraps
 * them in a Card and forwards them to SyderioPopUp. Choices made in the card leave through
 * onUpdate, while the button only calls nextClicked. Every size goes through adaptiveDimension
 * with the current posture flag, so one layout serves both postures.
 */
package ae.soldavik.onboarding.syderio

import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.onboarding.R
import ae.soldavik.ui_model.user.device_preference.SyderioPreference
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import logging.AppLog
import app.session.invoke.AppFilledButton
import border.getBorderStroke3

@Composable
fun DefaultUISyderio(
    nextClicked: () -> Unit,
    deviceID: String,
    syderioPreference: List<SyderioPreference>?,
    onUpdate: SyderioUpdateCallback,
) {
    // The posture comes from the composition local rather than a parameter, so it follows whatever
    // value is provided above; it is then passed down explicitly to SyderioUi.
    val isNormalPosture = LocalIsNormalPosture.current
    // Shared by both text items. Each .padding(top = ...) appends to a copy of this chain, so the
    // 20dp side inset in normal posture matches the card's own side padding and the text lines up
    // with the card edges.
    val contentModifier = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = adaptiveDimension(
                isNormalPosture,
                R.dimen.dp_20_foldable,
                20.dp
            ),
            vertical = 0.dp
        )
    // Executes on every composition and recomposition of this function, so the log count tracks
    // how often the body reruns.
    AppLog.d("checkReCompose OnBoardingLocationScreen")
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column {
            // weight(1f) lets the Column measure the button row first and give the list only the
            // remaining height, so the button stays on screen while the list scrolls.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // In normal posture the gaps down the list add up to 70dp outside the card: a 20dp
                // spacer, 10dp above the title, 10dp above the description, a 10dp spacer, the
                // card, then a 20dp spacer.
                item {
                    Spacer(
                        modifier = Modifier.height(
                            adaptiveDimension(isNormalPosture, R.dimen.dp_20_foldable, 20.dp)
                        )
                    )
                }
                item {
                    Text(
                        text = stringResource(R.string.syderio_title),
                        modifier = contentModifier.padding(
                            top = adaptiveDimension(isNormalPosture, R.dimen.dp_10_foldable, 10.dp)
                        )
                    )
                }
                item {
                    Text(
                        text = stringResource(R.string.syderio_description),
                        modifier = contentModifier.padding(
                            top = adaptiveDimension(isNormalPosture, R.dimen.dp_10_foldable, 10.dp)
                        )
                    )
                }
                item {
                    Spacer(
                        modifier = Modifier.height(
                            adaptiveDimension(isNormalPosture, R.dimen.dp_10_foldable, 10.dp)
                        )
                    )
                }
                item {
                    SyderioUi(isNormalPosture, deviceID, syderioPreference, onUpdate)
                }
                item {
                    Spacer(
                        modifier = Modifier.height(
                            adaptiveDimension(isNormalPosture, R.dimen.dp_20_foldable, 20.dp)
                        )
                    )
                }
            }
            // Next button anchored below the list
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Padding comes before fillMaxWidth, so the button row fills the width left after
                // the 15dp side insets. On a 400dp-wide screen in normal posture the button is
                // 370dp wide and 52dp tall, with 10dp below it.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(
                            start = adaptiveDimension(isNormalPosture, R.dimen.dp_15_foldable, 15.dp),
                            end = adaptiveDimension(isNormalPosture, R.dimen.dp_15_foldable, 15.dp),
                            bottom = adaptiveDimension(isNormalPosture, R.dimen.dp_10_foldable, 10.dp)
                        )
                        .fillMaxWidth()
                ) {
                    // enabled is fixed to true, so Next can be pressed whatever the preferences
                    // are; tapping it does not read or save them here.
                    AppFilledButton(
                        onClick = { nextClicked() },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(
                                adaptiveDimension(isNormalPosture, R.dimen.dp_52_foldable, 52.dp)
                            ),
                        enabled = true
                    ) {
                        Text(text = stringResource(R.string.next))
                    }
                }
            }
        }
    }
}

/**
 * Renders SyderioPopUp (the morning and evening rows) inside a bordered card. deviceID and
 * onUpdate are passed to it as given.
 */
@Composable
internal fun SyderioUi(
    isNormalPosture: Boolean,
    deviceID: String,
    syderioPreference: List<SyderioPreference>?,
    onUpdate: SyderioUpdateCallback
) {

    // Side padding uses the same 20dp or foldable dimension as contentModifier, keeping the card
    // flush with the texts above.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = adaptiveDimension(
                    isNormalPosture,
                    R.dimen.dp_20_foldable,
                    20.dp
                ),
                vertical = 0.dp
            ),
        shape = MaterialTheme.shapes.medium,
        colors = CardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContainerColor = MaterialTheme.colorScheme.surfaceVariant,
            disabledContentColor = MaterialTheme.colorScheme.onSurface
        ),
        border = getBorderStroke3()
    ) {
        // syderioPreference may be null and is forwarded unchecked; the arguments are positional,
        // so their order must follow SyderioPopUp's parameter order.
        SyderioPopUp(
            isNormalPosture,
            deviceID,
            syderioPreference,
            onUpdate,
        )
    }

}
