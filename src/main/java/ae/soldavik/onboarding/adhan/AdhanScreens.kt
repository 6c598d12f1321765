/*
 * Builds the onboarding screen where the user turns adhan notifications on and picks which prayers
 * to be alerted for. DefaultUIAdhanScreen lays out a scrolling column of texts, a switch card from
 * SwitchItemUI and one PrayerItemUI row per AdhanPreference, with a Next button pinned beneath.
 * None of these functions hold state of their own. Switch changes, row taps and error text all
 * leave through callbacks, so the caller must feed an updated list and flags back in before
 * anything on screen changes.
 */
package ae.soldavik.onboarding.adhan

import ae.soldavik.design_system.components.text.MediumBodyText
import ae.soldavik.design_system.util.fold.LocalIsNormalPosture
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.prayer_preference.AlertPreference
import ae.soldavik.onboarding.R
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import android.content.Context
import androidx.compose.foundation.clickable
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
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.session.invoke.AppFilledButton
import ae.soldavik.design_system.components.divider.AppHorizontalDivider
import border.getBorderStroke3
import ae.soldavik.design_system.components.image.AppAsyncImage
import interaction.NoRippleInteractionSource
import logging.AppLog

/**
 * contentPadding is used as the base modifier for every text item, and the title and description
 * chain an extra bottom padding onto it.
 */
@Composable
fun DefaultUIAdhanScreen(
    contentPadding: Modifier,
    isPreferred: Boolean,
    list: List<AdhanPreference>?,
    isWide: Boolean,
    nextClicked: () -> Unit,
    errorMessage: (String) -> Unit,
    onSwitchChange: ((Boolean) -> Unit)?,
    onItemClick: (Boolean, String?) -> Unit
) {
    AppLog.d("checkReCompose OnBoardingLocationScreen")
    // The posture is read once from the composition local and handed to every adaptiveDimension
    // call and to the child rows.
    val posture = LocalIsNormalPosture.current
    Box(modifier = Modifier
        .fillMaxSize()) {
            Column {
                // weight(1f) gives the list only the height left over after the button box, so the
                // list scrolls while the Next button stays at the bottom.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    item {
                        Spacer(modifier = Modifier.height(adaptiveDimension(posture, 2131099781, 20.dp)))
                    }
                    item {
                        MediumBodyText(
                            text = stringResource(R.string.adhan_title),
                            modifier = contentPadding.padding(bottom = adaptiveDimension(posture, 2131100302, 7.dp))
                        )
                    }
                    item {
                        MediumBodyText(
                            text = stringResource(R.string.adhan_description),
                            modifier = contentPadding.padding(bottom = adaptiveDimension(posture, 2131100302, 7.dp))
                        )
                    }
                    item {
                        Spacer(modifier = Modifier.height(adaptiveDimension(posture, 2131099781, 20.dp)))
                    }
                    item {
                        SwitchItemUI(posture, stringResource(R.string.enable_notification), isWide, onSwitchChange)
                    }
                    item {
                        Spacer(modifier = Modifier.height(adaptiveDimension(posture, 2131099781, 20.dp)))
                    }
                    item {
                        MediumBodyText(
                            text = stringResource(R.string.select_prayers),
                            modifier = contentPadding
                        )
                    }
                    // All prayer rows sit inside a single lazy item, so they are composed together
                    // rather than one by one as they scroll into view. A null list leaves this
                    // item empty.
                    item {
                        list?.forEach { adhanPreference ->
                            PrayerItemUI(posture, isPreferred, adhanPreference, isWide, errorMessage, onItemClick)
                        }
                    }
                }
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The inner box is aligned to the bottom end and padded on its bottom and
                    // sides only, so the button spans the width minus those insets.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(
                                bottom = adaptiveDimension(posture, 2131099659, 10.dp),
                                start = adaptiveDimension(posture, 2131099659, 10.dp),
                                end = adaptiveDimension(posture, 2131099659, 10.dp)
                            )
                            .fillMaxWidth()
                    ) {
                        AppFilledButton(
                            { nextClicked() },
                            Modifier
                                .fillMaxWidth()
                                .height(adaptiveDimension(posture, 2131099963, 52.dp)),
                            true
                        ) {
                            MediumBodyText(text = stringResource(R.string.next))
                        }
                    }
                }
            }

    }

}

/**
 * Inside this function the first Boolean only sizes padding, the tick icon and the divider through
 * adaptiveDimension. The second Boolean chooses which title field is shown. enabled decides
 * whether a tap toggles the prayer or reports an error.
 */
@Composable
fun PrayerItemUI(
    isPreferred: Boolean, isWide: Boolean,
    adhanPreference: AdhanPreference,
    enabled: Boolean = false, errorMessage: (String) -> Unit, onItemClick: (Boolean, String?) -> Unit
) {
    // The context is captured during composition because the click lambda is not composable.
    // stringResource cannot be called there, so getString is used instead.
    val context: Context = LocalContext.current
    Column {
        Row(
            modifier = Modifier
                .padding(
                    horizontal = adaptiveDimension(isPreferred, 2131099781, 20.dp),
                    vertical = adaptiveDimension(isPreferred, 2131100302, 7.dp)
                )
                .clickable(interactionSource = NoRippleInteractionSource, indication = null) {
                    // Prayers can only be toggled while notifications are turned on
                    if (enabled) {
                        // Sends the opposite of the current preference together with titleEn as
                        // the key, and titleEn may be null. For example, a row with isPreferred
                        // true calls onItemClick(false, titleEn).
                        onItemClick(!adhanPreference.isPreferred, adhanPreference.titleEn)
                    } else {
                        val message = context.getString(R.string.please_turn_on_notification)
                        errorMessage(message)
                    }
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each title falls back to "-" when it is null. For example, if the flag is true and
            // title is null, the row shows "-" even when titleEn is set.
            val title = when (isWide) {
                true -> adhanPreference.title ?: "-"
                else -> adhanPreference.titleEn ?: "-"
            }
            // The weights 0.9 and 0.1 split the row width 9 to 1 between the title and the tick.
            MediumBodyText(text = title, modifier = Modifier.weight(0.9f))

            // The tick shows as selected only when the prayer is preferred and its alertType maps
            // to neither Disable nor Silent. A preferred prayer set to Silent therefore shows the
            // unselected tick.
            val tickSelected = if (adhanPreference.isPreferred &&
                AlertPreference.Companion.getNotificationAlert(adhanPreference.alertType) != AlertPreference.Disable &&
                AlertPreference.Companion.getNotificationAlert(adhanPreference.alertType) != AlertPreference.Silent) {
                R.drawable.tick_selected
            } else {
                R.drawable.tick_un_selected
            }
            AppAsyncImage(
                tickSelected,
                null,
                Modifier
                    .weight(0.1f)
                    .size(adaptiveDimension(isPreferred, 2131099683, 18.dp))
            )
        }
        // The divider uses the same horizontal inset as the row above it, so it lines up with the
        // row content.
        AppHorizontalDivider(
            Modifier.padding(horizontal = adaptiveDimension(isPreferred, 2131099781, 20.dp)),
            color = MaterialTheme.colorScheme.outline
        )
    }
}

/**
 * enabled only feeds adaptiveDimension for the card and row padding. It does not enable or disable
 * the switch.
 */
@Composable
fun SwitchItemUI(
    enabled: Boolean,
    text: String,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = adaptiveDimension(enabled, 2131099781, 20.dp)),
        shape = MaterialTheme.shapes.medium,
        colors = CardColors(
            MaterialTheme.colorScheme.surface,
            MaterialTheme.colorScheme.onSurface,
            MaterialTheme.colorScheme.surfaceVariant,
            MaterialTheme.colorScheme.onSurface
        ),
        border = getBorderStroke3()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = adaptiveDimension(enabled, 2131099781, 20.dp)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MediumBodyText(text = text)
            // When onCheckedChange is null, the Material3 Switch shows the checked state but
            // cannot be toggled by the user.
            Switch(checked = checked, onCheckedChange = onCheckedChange)
        }
    }
}
