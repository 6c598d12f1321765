/*
 * Renders the body of one prayer timing card: a notification icon on top, then a row with the
 * prayer icon beside a column holding the prayer's name and its time. One greyscale color filter
 * is built from isPrayerWidgetDisable and shared by both images. The two text lines are dimmed
 * with a 0.38 alpha instead, so a disabled card looks muted in both its pictures and its text. The
 * time string comes from the caller's convertPrayerTimeIn12HourFormat and is always laid out left
 * to right.
 */
package ae.soldavik.dashboard.main.components

import ae.soldavik.design_system.components.text.SmallBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import ae.soldavik.dialog.prayer_preference.AlertPreference
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import app.language.AppLanguage
import app.prayer7.PrayerTime
import prayertype.PrayerType
import ae.soldavik.dashboard.R
import app.theme.dashBoardTextColor
import ae.soldavik.design_system.components.image.AppAsyncImage
import coil.request.ImageRequest
import timber.log.Timber

/**
 * The content displayed in each timing card.
 * - Notification icon with optional disabled filter
 * - Prayer icon (async) with optional disabled filter
 * - Prayer title (Arabic/English based on language code)
 * - Prayer time text
 */
@Composable
internal fun PrayerTimingCardContent(
    isNormalPosture: Boolean,
    isPrayerWidgetDisable: Boolean,
    prayerNotificationPreferenceEnum: AlertPreference,
    prayerTypeModel: PrayerType,
    languageCode: String,
    prayerTime: PrayerTime,
    convertPrayerTimeIn12HourFormat: (String) -> String
) {
    // Greyscale filter for a disabled widget
    val disabledFilter =
        if (isPrayerWidgetDisable) ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) }) else null

    // Every padding and size in the card goes through adaptiveDimension with isNormalPosture, so a
    // change in posture resizes the whole card together.
    Column(
        modifier = Modifier
            .padding(vertical = adaptiveDimension(isNormalPosture, 2131100302, 10.dp))
            .padding(horizontal = adaptiveDimension(isNormalPosture, 2131100135, 6.dp))
    ) {
        // Notification Icon
        AppAsyncImage(
            prayerNotificationPreferenceEnum.notificationIcon,
            "",
            Modifier.size(adaptiveDimension(isNormalPosture, 2131099841, 32.dp)),
            colorFilter = disabledFilter
        )

        Row(
            modifier = Modifier.padding(top = adaptiveDimension(isNormalPosture, 2131100013, 4.dp)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Prayer Icon
            val iconModel: Any = if (prayerTypeModel.iconUrl == null) {
                // Without an iconUrl no Coil request is built, and the bundled drawable is used
                // instead, so every prayer type lacking a URL shows this same icon.
                R.drawable.pop_morning_syderio
            } else {
                // ImageRequest.Builder needs the current Android context, and the request is
                // rebuilt each time this row recomposes.
                ImageRequest.Builder(LocalContext.current).data(prayerTypeModel.iconUrl).build()
            }
            // This becomes the icon's content description: the Arabic title only when languageCode
            // is exactly "ar", and the English title for any other code.
            val title = if (languageCode == "ar")
                prayerTime.title
            else prayerTime.titleEng

            // Load failures are only logged here, with the English title, the throwable and the
            // URL, while the texts beside the icon still render.
            AppAsyncImage(
                iconModel,
                title,
                Modifier.size(adaptiveDimension(isNormalPosture, 2131099755, 27.dp)),
                colorFilter = disabledFilter,
                onError = { state ->
                    Timber.e("prayerIcon ${prayerTime.titleEng} error=${state.result.throwable}\n${prayerTypeModel.iconUrl}")
                }
            )

            // The name sits above the time, and both lines share the same color and alpha rules.
            Column(
                modifier = Modifier.padding(start = adaptiveDimension(isNormalPosture, 2131100257, 7.dp))
            ) {
                // Prayer Title
                val prayerName = if (languageCode == AppLanguage.Arabic.languageCode) prayerTime.title else prayerTime.titleEng
                // Both text lines use this alpha when the widget is disabled, for example 0.38
                // against 1f when enabled, while the images are greyed by the filter instead.
                val disableAlpha = 0.38f
                SmallBodyText(
                    text = prayerName!!,
                    color = dashBoardTextColor,
                    alpha = if (isPrayerWidgetDisable) disableAlpha else 1f
                )

                // Prayer time is always laid out left to right
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // Requires prayerTime.prayerTime to be non-null, like the name above, because
                    // both values are asserted with !! before they are used.
                    SmallBodyText(
                        text = convertPrayerTimeIn12HourFormat(prayerTime.prayerTime!!),
                        color = dashBoardTextColor,
                        alpha = if (isPrayerWidgetDisable) disableAlpha else 1f
                    )
                }
            }
        }
    }
}
