/*
 * Builds dashboard cards inside a lazy list item, one for each special prayer time held in a
 * SpecialPrayerModel. BrideNiaItem decides for each time whether the card is disabled, using the
 * pair from getCurrentAndPrayerTimeForComparison with a day offset between the model's date and
 * today. It also picks the icon source from the prayer-type map or a local drawable. It passes
 * these to the private BrideNiaItemUI, which draws the card and dims and greys its contents when
 * disabled. Every size comes from adaptiveDimension, keyed on isNormalPosture.
 */
package ae.soldavik.dashboard.main.components

import ae.soldavik.dashboard.R
import ae.soldavik.design_system.components.text.SmallBodyText
import ae.soldavik.design_system.util.fold.adaptiveDimension
import app.prayer7.PrayerTime
import app.theme.dashBoardTextColor
import app.time.calculateDaysDifference
import app.time.getCurrentAndPrayerTimeForComparison
import app.time.getCurrentDate
import ae.soldavik.design_system.components.image.AppAsyncImage
import border.getBorderStroke3
import prayer.model.SpecialPrayerModel
import prayertype.PrayerType
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import coil.size.Dimension
import coil.size.Size
import java.util.AbstractMap

/**
 * Renders one card per special prayer time. It renders nothing when brideNiaTimes is null.
 */
@Composable
fun LazyItemScope.BrideNiaItem(
    isNormalPosture: Boolean,
    brideNiaModel: SpecialPrayerModel,
    allPrayerTypes: AbstractMap<String, PrayerType>,
    currentTime: Long,
    languageCode: String,
    convertPrayerTimeIn12HourFormat: (time: String) -> String,
) {
    // Current date, recomputed only when the date changes
    val calendar = remember(getCurrentDate()) { getCurrentDate() }

    // Iterate over special prayer times and render each one
    brideNiaModel.brideNiaTimes?.forEachIndexed { index, prayerTime ->
        // Remember the comparison and calculate it again when currentTime or the prayer changes
        val comparison = remember(currentTime, prayerTime.prayerTime, brideNiaModel.date) {
            // The derived state is rebuilt when currentTime or the prayer changes. The day offset passed in
            // is the number of days between brideNiaModel.date and the remembered current
            // date.
            derivedStateOf {
                // Throws if prayerTime.prayerTime or brideNiaModel.date is null. An item
                // counts as disabled when the pair's first value is less than its second. That
                // flag is remembered per pair of values, so a change in either one updates it.
                getCurrentAndPrayerTimeForComparison(
                    prayerTime.prayerTime!!,
                    currentTime,
                    calculateDaysDifference(brideNiaModel.date!!, calendar).toInt()
                )
            }
        }

        // Recalculated when either compared time changes
        val prayerWidgetDisabled =
            remember(comparison.value.first, comparison.value.second) { mutableStateOf(comparison.value.first < comparison.value.second) }

        // Prayer type icon
        val content = allPrayerTypes[prayerTime.titleEng]?.iconUrl
            ?: if (prayerTime.titleEng.equals(
                    "Imsak",
                    ignoreCase = true
                )
            ) R.drawable.icon_imsak else R.drawable.special_prayer_icons

        // Call the UI rendering function with precomputed values
        BrideNiaItemUI(
            isNormalPosture = isNormalPosture,
            isPrayerWidgetDisable = prayerWidgetDisabled.value,
            date = brideNiaModel.formattedDate,
            languageCode = languageCode,
            prayerTime = prayerTime,
            prayerIcon = content,
            convertPrayerTimeIn12HourFormat = convertPrayerTimeIn12HourFormat
        )

        // Add spacing if there are more items and it's not the last one
        if ((brideNiaModel.brideNiaTimes?.size ?: 0) > 1 &&
            index != brideNiaModel.brideNiaTimes?.size?.minus(1)
        ) {
            // Only gaps between cards get a spacer. With three times, indices 0 and 1 are followed
            // by a spacer and index 2 is not. A single time gets none.
            Spacer(Modifier.height(adaptiveDimension(isNormalPosture, R.dimen.margin_10dp, 10.dp)))
        }
    }
}

/**
 * Draws one card from values the caller has already worked out. prayerIcon is handed straight to
 * Coil as request data, so it may be a URL string from the prayer-type map or a drawable resource
 * id. With the default null there is no image data to load.
 */
@Composable
private fun LazyItemScope.BrideNiaItemUI(
    isNormalPosture: Boolean,
    isPrayerWidgetDisable: Boolean,
    date: String?,
    languageCode: String,
    prayerTime: PrayerTime,
    convertPrayerTimeIn12HourFormat: (time: String) -> String,
    prayerIcon: Any? = null,
) {
    val cardShape = MaterialTheme.shapes.medium
    // Material3 declares shapes.medium as a CornerBasedShape, so this typed alias needs no cast.
    val cornerBasedShape: CornerBasedShape = cardShape
    val colors = MaterialTheme.colorScheme
    // A disabled card keeps the surface colour at half opacity, so the list background shows
    // through.
    val containerColor = if (isPrayerWidgetDisable) {
        colors.surface.copy(alpha = 0.5f)
    } else {
        colors.surface
    }

    // CardColors takes its arguments by position in this order: container, content, disabled
    // container, disabled content.
    OutlinedCard(
        shape = cornerBasedShape,
        colors = CardColors(
            containerColor,
            colors.onSurface,
            colors.surfaceVariant,
            colors.onSurface
        ),
        border = getBorderStroke3(),
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = adaptiveDimension(isNormalPosture, R.dimen.margin_22dp, 22.dp))
    ) {
        // Read inside the card's content because ImageRequest.Builder needs an Android Context.
        val context = LocalContext.current

        // Icon size in whole units of the adaptive dimension
        val iconSize = adaptiveDimension(isNormalPosture, R.dimen.icon_45dp, 45.dp).value.toInt()

        // Coil's Dimension(Int) counts pixels, so the dp number becomes a pixel count. For
        // example, 45.dp gives a 45 by 45 pixel decode, while the image is shown at the 24dp size
        // below.
        val imageRequest = ImageRequest.Builder(context)
            .data(prayerIcon)
            .size(
                Size(
                    width = Dimension(iconSize),
                    height = Dimension(iconSize)
                )
            )
            .build()

        // Saturation 0 turns the icon greyscale. The same filter goes to both icons, so the prayer
        // icon and the bell fade together.
        val colorFilter = if (isPrayerWidgetDisable) {
            ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
        } else {
            null
        }

        // The Arabic code "ar" picks title and any other code picks titleEng. The !! throws if the
        // chosen field is null, even when the other one is set.
        val prayerTitle = (if (languageCode == "ar") prayerTime.title else prayerTime.titleEng)!!

        // SpaceBetween pushes the icon-and-title group to the start edge and the date, time and
        // bell group to the end edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(adaptiveDimension(isNormalPosture, R.dimen.margin_10dp, 10.dp)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Groups the prayer icon with its title so both stay together at the start.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Takes the sized request built above rather than the raw icon. An empty
                // description gives screen readers no label for the image.
                AppAsyncImage(
                    model = imageRequest,
                    contentDescription = "",
                    modifier = Modifier
                        .size(adaptiveDimension(isNormalPosture, R.dimen.icon_24dp, 24.dp)),
                    colorFilter = colorFilter
                )
                // 0.38 is the alpha used here for disabled text, matching the date and time below.
                SmallBodyText(
                    text = prayerTitle,
                    modifier = Modifier.padding(
                        adaptiveDimension(
                            isNormalPosture,
                            R.dimen.margin_7dp,
                            7.dp
                        )
                    ),
                    alpha = if (isPrayerWidgetDisable) 0.38f else 1f
                )
            }

            // Groups the date and time column with the notification icon at the end edge.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Stacks the date over the time with extra padding before the bell icon.
                Column(
                    modifier = Modifier
                        .padding(vertical = adaptiveDimension(isNormalPosture, R.dimen.margin_3dp, 3.dp))
                        .padding(end = adaptiveDimension(isNormalPosture, R.dimen.margin_7dp, 7.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null formattedDate shows as a dash, so the row keeps its height.
                    val prayerDate = date ?: "-"

                    // Uses dashBoardTextColor instead of the card's content colour, dimmed to the
                    // same alpha as the title.
                    SmallBodyText(
                        text = prayerDate, color = dashBoardTextColor,
                        alpha = if (isPrayerWidgetDisable) 0.38f else 1f
                    )

                    CompositionLocalProvider(
                        LocalLayoutDirection provides LayoutDirection.Ltr
                    ) {// The prayer time is always laid out left to right
                        // PrayerTimeCompactTextLambda returns a composable function. It is invoked
                        // right here with the current composer and 0 as its second argument, so it
                        // renders inside this left-to-right scope.
                        PrayerTimeCompactTextLambda(
                            convertPrayerTimeIn12HourFormat,
                            prayerTime,
                            isPrayerWidgetDisable,
                            isNormalPosture
                        ).invoke(currentComposer, 0)
                    }
                }

                // Imsak always shows the notification-off icon, matched by titleEng (any case).
                // Every other prayer shows notification-on.
                val notificationIcon =
                    if (prayerTime.titleEng.equals("Imsak", ignoreCase = true)) R.drawable.notification_off else R.drawable.notification_on
                // The bell picked above is a resource id, loaded without a size, and shares the
                // greyscale filter when the card is disabled.
                AppAsyncImage(
                    model = notificationIcon,
                    contentDescription = "",
                    modifier = Modifier
                        .size(adaptiveDimension(isNormalPosture, R.dimen._27dp, 27.dp)),
                    colorFilter = colorFilter
                )
            }
        }
    }
}
