/*
 * Builds the outer container of the Glance prayer widget. MainWidgetContainer reads the widget
 * manager's state flows, derives the next prayer from them and passes everything as one WidgetData
 * to the caller's content lambda. Each recomposition caused by a new flow value rebuilds that
 * WidgetData, so within one composition the content renders from a single set of values.
 */
package ae.soldavik.prayerqibla.widget.ui.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.unit.ColorProvider
import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager
import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.navigation.getHomeIntent
import app.prayer7.PrayerByDaysModel

/**
 * The white, rounded, full-size column is clickable as a whole, so a tap anywhere on the widget
 * launches the home intent with no action parameters; the content lambda only adds children inside
 * that column.
 */
@SuppressLint("RestrictedApi")
@Composable
fun MainWidgetContainer(
    prayerWidgetManager: PrayerWidgetManager,
    currentPrayerData: PrayerByDaysModel,
    cornerRadius: Alignment.Vertical? = null,
    elevation: Alignment.Horizontal? = null,
    content: @Composable ColumnScope.(WidgetData) -> Unit
) {
    val context = LocalContext.current

    // Keyed on the isArabic value read during composition, so when a later read differs from the
    // last one the remembered derived state is replaced.
    val isArabic by remember(prayerWidgetManager.isArabic) {
        derivedStateOf { prayerWidgetManager.isArabic }
    }
    // Each collectAsState subscribes while this composition is active and triggers recomposition
    // on every new value, and these values feed both the keys below and WidgetData.
    val timeZone by prayerWidgetManager.timeZoneForPrimaryLocation.collectAsState()
    val allPrayerTypes by prayerWidgetManager.allPrayerTypes.collectAsState()
    val primaryLocationState by prayerWidgetManager.primaryLocationState.collectAsState()
    val nextDayPrayerState by prayerWidgetManager.nextPrayerData.collectAsState()
    val loadedImages by prayerWidgetManager.loadedImages.collectAsState()

    // Recomputed whenever one of the values the next prayer depends on changes
    val nextPrayer by remember(
        isArabic.hashCode(),
        timeZone.hashCode(),
        primaryLocationState.hashCode(),
        nextDayPrayerState.hashCode(),
        currentPrayerData.hashCode()
    ) {
        // The keys are hash codes, so recomputation happens only when one of those hashes changes;
        // allPrayerTypes and loadedImages are not keys, so a change to them alone keeps the
        // previously derived next prayer.
        derivedStateOf {
            NextPrayerProvider(prayerWidgetManager, currentPrayerData, timeZone, nextDayPrayerState).invoke()
        }
    }

    // A null cornerRadius or elevation (the vertical and horizontal alignment) falls back to the
    // centre.
    Column(
        GlanceModifier.fillMaxSize()
            .background(ColorProvider(Color.White))
            .cornerRadius(16.dp)
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .clickable(
                actionStartActivity(
                    context.getHomeIntent(),
                    actionParametersOf()
                )
            ),
        cornerRadius ?: Alignment.CenterVertically,
        elevation ?: Alignment.CenterHorizontally
    ) {
        // The content lambda runs in this Column's scope and receives nextPrayer, a nullable pair
        // of a name and a PrayerTime, next to the raw collected values.
        content(
            WidgetData(
                isArabic,
                timeZone,
                allPrayerTypes,
                primaryLocationState,
                nextDayPrayerState,
                loadedImages,
                currentPrayerData,
                nextPrayer
            )
        )
    }
}

/**
 * Same container with empty content; the corner radius is chained after the padding here rather
 * than before it.
 */
@SuppressLint("RestrictedApi")
@Composable
private fun ShowCompleteOnBoarding() {
    val context = LocalContext.current

    Column(
        GlanceModifier.fillMaxSize()
            .background(ColorProvider(Color.White))
            .clickable(
                actionStartActivity(
                    context.getHomeIntent(),
                    actionParametersOf()
                )
            )
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .cornerRadius(16.dp),
        Alignment.CenterVertically,
        Alignment.CenterHorizontally
    ) {
    }
}
