/*
 * Renders a home-screen widget that shows the next prayer's name, icon and time in 12-hour form.
 * provideGlance composes MyContent, which shows a loading view until two things hold: a manager
 * has been passed in through init, and that manager's currentPrayerData flow holds a non-null
 * value. Once both hold, MainWidgetContainer receives the manager and the data and hands
 * per-widget data to LoadSinglePrayerData, which draws the header, title, icon and time. The
 * manager lives in a nullable field that init sets, so nothing but the loading view appears before
 * init runs.
 */
package ae.soldavik.prayerqibla.widget.ui.single

import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager
import ae.soldavik.prayerqibla.widget.ui.components.GlanceImage
import ae.soldavik.prayerqibla.widget.ui.components.LoadingDataKt
import ae.soldavik.prayerqibla.widget.ui.components.MainWidgetContainer
import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceId
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.prayer7.PrayerTime
import prayertype.PrayerType
import ae.soldavik.prayerqibla.R.color as WidgetColors
import app.time.convertTo12HourFormat

class SinglePrayerWidget : GlanceAppWidget() {

    /**
     * The Arabic flag only switches the header label. The title, icon and time come from
     * nextPrayer, and each of them falls back to empty, no icon or a dash when nextPrayer is null.
     */
    @SuppressLint("RestrictedApi")
    @Composable
    private fun LoadSinglePrayerData(
        isArabic: Boolean,
        allPrayerTypes: HashMap<String, PrayerType>,
        nextPrayer: Pair<String, PrayerTime>?,
        loadedImages: Map<String, ImageProvider>,
    ) {
        val context = LocalContext.current
        val nextPrayerTitle = if (isArabic) "الصلاة القادمة" else "Next Prayer"
        Text(
            text = nextPrayerTitle,
            style = TextStyle(
                color = ColorProvider(WidgetColors.widget_primary_color),
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            ),
        )
        // An empty string keeps the Text in the layout when there is no upcoming prayer.
        val title = nextPrayer?.first ?: ""
        Text(
            text = title, style = TextStyle(
                color = ColorProvider(WidgetColors.widget_TextColor),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
            )
        )
        Spacer(modifier = GlanceModifier.height(4.dp))
        // Prayer type of the upcoming prayer, looked up by its English title
        val prayerTypeModel by remember(key1 = nextPrayer) {
            // The lookup is remembered under nextPrayer as its key, so it is rebuilt only when the
            // upcoming prayer changes. A null nextPrayer, a null titleEng or a missing key all
            // yield a null model.
            derivedStateOf {
                allPrayerTypes[nextPrayer?.second?.titleEng]
            }
        }
        val prayerTypeImageRemember = prayerTypeModel?.iconUrl
        // The effect restarts only when the icon URL changes, so the image load runs once per
        // distinct icon and not on every recomposition. The non-null assertion relies on this
        // composable being reached only from MyContent's branch where the manager is non-null.
        LaunchedEffect(prayerTypeImageRemember) {
            prayerWidgetManager!!.loadPrayerTypeImage(context, prayerTypeModel)
        }
        GlanceImage(prayerTypeModel, loadedImages)
        Spacer(modifier = GlanceModifier.height(4.dp))
        // Falls back to "-" when there is no next prayer or it has no time.
        val timeDisplay = nextPrayer?.second?.prayerTime?.let { time ->
            convertTo12HourFormat(time)
        } ?: "-"

        Text(
            text = timeDisplay,
            style = TextStyle(
                color = ColorProvider(WidgetColors.widget_TextColor),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
            ),
        )

    }

    @Composable
    private fun MyContent() {

        // Copying the field into a local lets the compiler smart-cast it to non-null inside the
        // else branch.
        val manager = prayerWidgetManager
        if (manager == null) {
            LoadingDataKt.LoadingData(currentComposer, 0)
        } else {
            // collectAsState subscribes to the manager's flow, so each new emission recomposes the
            // widget.
            val currentPrayerData by manager.currentPrayerData.collectAsState()
            val prayerData = currentPrayerData
            if(prayerData != null) {
                MainWidgetContainer(manager, prayerData) { widgetData ->
                    LoadSinglePrayerData(
                        widgetData.isArabic,
                        widgetData.allPrayerTypes,
                        widgetData.nextPrayer,
                        widgetData.loadedImages,
                    )
                }
            } else {
                LoadingDataKt.LoadingData(currentComposer, 0)
            }
        }
    }

    /**
     * Glance calls this for each widget instance, and every instance draws the same MyContent.
     */
    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent {
            MyContent()
        }
    }

    /**
     * This stays null until the receiver calls init, and while it is null the widget shows only
     * the loading view.
     */
    private var prayerWidgetManager: PrayerWidgetManager? = null
    fun init(prayerWidgetManager: PrayerWidgetManager) {
        this.prayerWidgetManager = prayerWidgetManager
    }
}
