/*
 * Renders a Glance app widget that shows the next prayer with its icon, a Hijri date row and the
 * day's prayer times. The widget must be given its PrayerWidgetManager through init before content
 * is built. Until then, and while the manager's currentPrayerData flow holds null, a loading view
 * is shown instead. Once data arrives, MainWidgetContainer lays out the widget and passes its
 * data, together with this widget instance, to MainWidgetContainerContent. Icons are requested
 * through the manager's loadPrayerTypeImage in launched effects, and each layout draws only what
 * the loadedImages map passed to it already holds.
 */
package ae.soldavik.prayerqibla.widget.ui.main

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.dp
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager
import ae.soldavik.prayerqibla.widget.ui.components.GlanceImage
import ae.soldavik.prayerqibla.widget.ui.components.LoadingDataKt
import ae.soldavik.prayerqibla.widget.ui.components.MainWidgetContainer
import ae.soldavik.ui_model.user.device_preference.LocationModel
import app.prayer7.PrayerByDaysModel
import app.prayer7.PrayerTime
import prayertype.PrayerType
import timber.log.Timber

class PrayerWidgetContent : GlanceAppWidget() {
    /**
     * Must be set through init before PrayerTimeItem or LoadNextPrayerIcon are composed, because
     * both read it without an isInitialized check.
     */
    internal lateinit var prayerWidgetManager: PrayerWidgetManager
    /**
     * A later call replaces the manager, but content that is already collecting keeps the instance
     * it captured.
     */
    fun init(prayerWidgetManager: PrayerWidgetManager) {
        this.prayerWidgetManager = prayerWidgetManager
    }

    override suspend fun provideGlance(context: android.content.Context, id: androidx.glance.GlanceId) {
        // The composition stays live, so state collected inside MyContent can recompose the widget
        // after the first render.
        provideContent {
            MyContent()
        }
    }


    @SuppressLint("SuspiciousIndentation", "RestrictedApi")
    @Composable
    private fun MyContent() {

        Timber.d("PrayerWidgetReceiver MyContent prayerWidgetManager =${::prayerWidgetManager.isInitialized}")
        var prayerByDays: PrayerByDaysModel?
        if (!::prayerWidgetManager.isInitialized) {
            // The manager has not been set yet, so only the loading view can be drawn.
            LoadingDataKt.LoadingData(currentComposer, 0)
        } else {
            val widgetManager = prayerWidgetManager

            // Each new emission of currentPrayerData recomposes this function, which switches it
            // from the loading view to the content once a non-null value arrives.
            val currentDayPrayer by widgetManager.currentPrayerData.collectAsState()
            // Copying the value into a local val allows a smart cast to non-null, which the
            // delegated property does not allow.
            val currentDayPrayerValue = currentDayPrayer
            if (currentDayPrayerValue == null) {
                LoadingDataKt.LoadingData(currentComposer, 0)
            } else {

            prayerByDays = currentDayPrayerValue
            // The trailing lambda runs in the container's column scope and forwards both that
            // scope and widgetData to MainWidgetContainerContent.
            MainWidgetContainer(
                    widgetManager,
                    prayerByDays,
                    Alignment.Top,
                    Alignment.Start,
            ) { widgetData ->
                MainWidgetContainerContent(this@PrayerWidgetContent).invoke(this, widgetData)
            }
        }
    }
    }

    @Composable
    internal fun ColumnScope.PrayerTimesLayout(
        currentPrayerData: PrayerByDaysModel?,
        prayerTimes: List<PrayerTime>?,
        primaryLocation: LocationModel?,
        nextPrayer: Pair<String?, PrayerTime?>?,
        allPrayerTypes: HashMap<String, PrayerType>,
        loadedImages: Map<String, ImageProvider>,
        isArabic: Boolean,
    ) {
        // A 15dp gap separates the header block from whatever the container draws above it.
        androidx.glance.layout.Spacer(modifier = androidx.glance.GlanceModifier.height(15.dp))
        // The header places a column with the next-prayer line and the date line beside the next
        // prayer icon, with both centred vertically.
        androidx.glance.layout.Row(
            modifier = androidx.glance.GlanceModifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            androidx.glance.layout.Column {
                FirstRow(
                    nextPrayer = nextPrayer,
                    primaryLocation = primaryLocation
                )
                SecondRow(
                    nextPrayer = nextPrayer,
                    currentPrayerData = currentPrayerData
                )
            }
            LoadNextPrayerIcon(
                nextPrayer = nextPrayer,
                allPrayerTypes = allPrayerTypes,
                loadedImages = loadedImages
            )
        }

        androidx.glance.layout.Spacer(modifier = androidx.glance.GlanceModifier.height(15.dp))

        // The full list of prayer times sits below the header, centred across the widget width.
        androidx.glance.layout.Row(
            modifier = androidx.glance.GlanceModifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PrayerTimesListContent(
                prayerTimes = prayerTimes,
                isArabic = isArabic,
                allPrayerTypes = allPrayerTypes,
                widget = this@PrayerWidgetContent,
                loadedImages = loadedImages
            ).invoke(this)
        }
    }

    @Composable
    internal fun ColumnScope.FirstRow(
        nextPrayer: Pair<String?, PrayerTime?>?,
        primaryLocation: LocationModel?
    ) {
        androidx.glance.layout.Row(
            modifier = androidx.glance.GlanceModifier.fillMaxWidth()
        ) {
            NextPrayerHeaderContent(nextPrayer, primaryLocation).invoke(this)
        }
    }

    @Composable
    internal fun ColumnScope.SecondRow(
        nextPrayer: Pair<*, PrayerTime?>?,
        currentPrayerData: PrayerByDaysModel?
    ) {
        androidx.glance.layout.Row(
            modifier = androidx.glance.GlanceModifier.fillMaxWidth()
        ) {
            HijriDateRowContent(nextPrayer, currentPrayerData).invoke(this)
        }
    }


    @Composable
    fun PrayerTimeItem(
        prayerName: String,
        prayerTime: String,
        prayerType: PrayerType?,
        loadedImages: Map<String, ImageProvider>
    ) {
        val context = LocalContext.current
        
        // Load the icon whenever its URL changes
        androidx.compose.runtime.LaunchedEffect(prayerType?.iconUrl) {
            prayerWidgetManager.loadPrayerTypeImage(context, prayerType)
        }
        
        androidx.glance.layout.Column(
            verticalAlignment = Alignment.CenterVertically,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PrayerTimeItemContent(prayerName, prayerType, loadedImages, prayerTime).invoke(this)
        }
    }
    
    @Composable
    internal fun LoadNextPrayerIcon(
        nextPrayer: Pair<*, PrayerTime?>?,
        allPrayerTypes: HashMap<String, PrayerType>,
        loadedImages: Map<String, ImageProvider>
    ) {
        val context = LocalContext.current
        // Only recalculate when nextPrayer changes
        val nextPrayerPairValue = nextPrayer
        // Keyed on nextPrayer, so a new pair discards the old derived state and looks up the
        // cache again.
        val nextPrayerTypeState = androidx.compose.runtime.remember(nextPrayerPairValue) {
            // The HashMap is not snapshot state, so entries added to allPrayerTypes after this lookup
            // are not seen until nextPrayer changes.
            androidx.compose.runtime.derivedStateOf {
                // The lookup uses the next prayer's titleEng as its key. A missing pair, time,
                // title or map entry yields null, and GlanceImage then receives no prayer type.
                allPrayerTypes[nextPrayerPairValue?.second?.titleEng]
            }
        }
        val nextPrayerTypeValue by nextPrayerTypeState
        
        // Load the icon whenever its URL changes
        androidx.compose.runtime.LaunchedEffect(nextPrayerTypeValue?.iconUrl) {
            // This reads the same derived value that nextPrayerTypeValue delegates to, so the
            // effect loads the type whose iconUrl keyed it.
            prayerWidgetManager.loadPrayerTypeImage(context, nextPrayerTypeState.value)
        }
        
        // Render content with loaded icon
        GlanceImage(
            prayerType = nextPrayerTypeValue,
            loadedImages = loadedImages,
            size = 50.dp
        )
    }
}
