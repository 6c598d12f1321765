/*
 * Builds the pieces of the onboarding step that asks for notification access and lets the user
 * choose which prayers get an adhan alert: a bell image, a title, a subtitle, the notification
 * switch, a heading, a card of prayer rows and two spacers. Each is an extension on LazyItemScope,
 * so it can only be called inside a lazy list item block. Each takes isNormalPosture and sizes its
 * spacing through adaptiveDimension. The switch state comes in as isNotificationSwitchChecked and
 * also decides whether each prayer row is enabled. Changes go back out through the callbacks.
 */
package ae.soldavik.onboarding.adhan.component

import ae.soldavik.design_system.components.text.LargeTitleText
import ae.soldavik.design_system.components.text.MediumTitleText
import ae.soldavik.design_system.components.text.SmallBodyText
import ae.soldavik.design_system.manager.FontScale
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.onboarding.adhan.PrayerItemUI
import ae.soldavik.onboarding.adhan.SwitchItemUI
import ae.soldavik.onboarding.OnboardingDrawableIds
import ae.soldavik.onboarding.OnboardingStringIds
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import ae.soldavik.ui_model.user.device_preference.asSortedList
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CornerSize
import border.getBorderStroke3
import app.ui.components.OnBoardingTopImageComponent

/**
 * Adds top padding to the caller's modifier instead of replacing it, so any padding the caller
 * already set is kept. The title is drawn at the 115 percent font scale and centred.
 */
@Composable
fun LazyItemScope.AdhanHeader(contentPadding: Modifier, isNormalPosture: Boolean) {
    LargeTitleText(
        modifier = contentPadding.padding(top = adaptiveDimension(isNormalPosture, 2131099781, 20.dp)),
        fontScalePercentage = FontScale.FONT_115.fontScalePercentage,
        text = stringResource(OnboardingStringIds.allow_notifications),
        textAlign = TextAlign.Center
    )
}

@Composable
fun LazyItemScope.AdhanSubTitle(
    contentPadding: Modifier,
    isNormalPosture: Boolean
) {
    // Builds on the caller's modifier the same way as the header. Its top padding uses the same
    // adaptiveDimension arguments as the prayer card's corner radius.
    SmallBodyText(
        modifier = contentPadding
            .padding(top = adaptiveDimension(isNormalPosture, 2131099659, 10.dp)),
        text = stringResource(OnboardingStringIds.to_receive_prayer_alerts_on_time_you_must_allow_the_notifications_access),
        textAlign = TextAlign.Center,
    )
}

@Composable
fun LazyItemScope.AdhanSwitch(
    isNormalPosture: Boolean,
    isNotificationSwitchChecked: Boolean,
    onNotificationSwitchChange: ((Boolean) -> Unit)?
) {
    // The enabled flag follows isNormalPosture, not the checked state. The caller's nullable
    // change callback is passed to SwitchItemUI unchanged.
    SwitchItemUI(
        enabled = isNormalPosture,
        text = stringResource(OnboardingStringIds.allow_notifications),
        checked = isNotificationSwitchChecked,
        onCheckedChange = onNotificationSwitchChange
    )
}

@Composable
fun LazyItemScope.AdhanTopImage(
    isNormalPosture: Boolean
) {
    // Passes the bell background and bell drawables as the two images, with the posture flag
    // forwarded.
    OnBoardingTopImageComponent(
        isNormalPosture = isNormalPosture,
        imageRes1 = OnboardingDrawableIds.bell_bg,
        imageRes2 = OnboardingDrawableIds.bell,
    )
}

@Composable
fun LazyItemScope.ChooseAdanPrayerTitle(
    contentPadding: Modifier
) {
    // Uses the caller's modifier exactly as given, with no posture-dependent spacing added.
    MediumTitleText(
        modifier = contentPadding,
        text = stringResource(OnboardingStringIds.choose_the_prayer),
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LazyItemScope.PrayerListTitle(
    isNormalPosture: Boolean,
    isArabic: Boolean,
    adhanPreferenceList: List<AdhanPreference>?,
    isNotificationSwitchChecked: Boolean,
    errorMessage: (String) -> Unit,
    onItemClick: (Boolean, String?) -> Unit
) {
    // Three padding calls stack on a full-width modifier: horizontal, then top, then bottom. Each
    // gets its own posture-dependent value, paired with 20, 5 and 45 dp.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = adaptiveDimension(isNormalPosture, 2131099781, 20.dp))
        .padding(top = adaptiveDimension(isNormalPosture, 2131100257, 5.dp))
        .padding(bottom = adaptiveDimension(isNormalPosture, 2131100085, 45.dp))

    // All four corners get the same adaptiveDimension value, so the card is rounded evenly. A null
    // adhanPreferenceList leaves the FlowColumn empty, so an empty outlined card is still drawn.
    // Otherwise the list is sorted with asSortedList on each recomposition. Every row is enabled
    // only while isNotificationSwitchChecked is true, and every row shares the same errorMessage
    // and onItemClick callbacks.
    OutlinedCard(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium.copy(
            topStart = CornerSize(adaptiveDimension(isNormalPosture, 2131099659, 10.dp)),
            topEnd = CornerSize(adaptiveDimension(isNormalPosture, 2131099659, 10.dp)),
            bottomStart = CornerSize(adaptiveDimension(isNormalPosture, 2131099659, 10.dp)),
            bottomEnd = CornerSize(adaptiveDimension(isNormalPosture, 2131099659, 10.dp))
        ),
        colors = CardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
            disabledContainerColor = MaterialTheme.colorScheme.surfaceVariant,
            disabledContentColor = MaterialTheme.colorScheme.onSurface
        ),
        border = getBorderStroke3(),
        content = {
            FlowColumn(
                content = {
                    adhanPreferenceList?.asSortedList()
                        ?.forEach { item ->
                            PrayerItemUI(
                                isPreferred = isNormalPosture,
                                isWide = isArabic,
                                adhanPreference = item,
                                enabled = isNotificationSwitchChecked,
                                errorMessage = errorMessage,
                                onItemClick = onItemClick
                            )
                        }
                }
            )
        }
    )
}

@Composable
fun LazyItemScope.Space10(
    isNormalPosture: Boolean
) {
    // A full-width spacer that only adds vertical space. Its height depends on posture and is
    // paired with 15 dp.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(height = adaptiveDimension(isNormalPosture, 2131099659, 15.dp)),
    )
}

@Composable
fun LazyItemScope.Space15(
    isNormalPosture: Boolean
) {
    // Same as the spacer above, but its height is paired with 22 dp and uses a different
    // adaptiveDimension argument.
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(adaptiveDimension(isNormalPosture, 2131099719, 22.dp)),
    )
}
