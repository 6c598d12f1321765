package ae.soldavik.prayerqibla.widget.manager

import ae.soldavik.data.prayer.prayer_by_day.PrayerByDayDao
import ae.soldavik.data.prayer.prayer_type.PrayerTypeDao
import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.preference.AppPreferences
import ae.soldavik.ui_model.user.device_preference.LocationModel
import android.content.Context
import androidx.glance.ImageProvider
import app.language.AppLanguage
import app.prayer7.PrayerByDaysModel
import app.prayer7.PrayerTime
import app.time.TimeFormatters
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import logging.AppLog
import prayertype.PrayerType
import java.util.Calendar

/**
 * Holds what the home-screen widgets show (today's and tomorrow's prayer times, the primary
 * location and its time zone, the prayer types and their loaded icons) and redraws the widgets
 * when asked to (PrayerWidgetUpdateReceiver, after WidgetUpdateNotifier).
 */
class PrayerWidgetManager(
    internal val prayerByDayRepository: PrayerByDayDao,
    internal val devicePreferenceRepository: LocationPreferenceRepository,
    internal val prayerTypeRepository: PrayerTypeDao,
    private val appSharedPreference: AppPreferences,
    private val ioDispatcher: CoroutineDispatcher
) {
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)
    private var updateJob: Job? = null

    internal val _currentPrayerData = MutableStateFlow<PrayerByDaysModel?>(null)
    val currentPrayerData: StateFlow<PrayerByDaysModel?> = _currentPrayerData.asStateFlow()

    internal val _nextPrayerData = MutableStateFlow<PrayerByDaysModel?>(null)
    val nextPrayerData: StateFlow<PrayerByDaysModel?> = _nextPrayerData.asStateFlow()

    internal val _allPrayerTypes = MutableStateFlow<HashMap<String, PrayerType>>(HashMap())
    val allPrayerTypes: StateFlow<HashMap<String, PrayerType>> = _allPrayerTypes.asStateFlow()

    internal val _primaryLocationState = MutableStateFlow<LocationModel?>(null)
    val primaryLocationState: StateFlow<LocationModel?> = _primaryLocationState.asStateFlow()

    /** Hours from GMT of the primary location; 4 until a stored location supplies one. */
    internal val _timeZoneForPrimaryLocation = MutableStateFlow(4F)
    val timeZoneForPrimaryLocation: StateFlow<Float> = _timeZoneForPrimaryLocation.asStateFlow()

    /** The prayer-type icons loaded so far, keyed by icon URL. */
    internal val _loadedImages = MutableStateFlow<Map<String, ImageProvider>>(emptyMap())
    val loadedImages: StateFlow<Map<String, ImageProvider>> = _loadedImages.asStateFlow()

    val isArabic: Boolean
        get() = appSharedPreference.languageCode == AppLanguage.Arabic.languageCode

    /**
     * Reloads the widget data (the collectors keep following the stored rows, today's and
     * tomorrow's by the date of this call) and redraws both widgets. A call replaces the
     * collectors of the previous one.
     */
    fun updatePrayerWidget(context: Context) {
        AppLog.d("PrayerWidgetManager updatePrayerWidget")
        updateJob?.cancel()
        updateJob = scope.launch {
            val manager = this@PrayerWidgetManager
            launch { with(PrimaryLocationCollector(manager)) { load() } }
            launch { with(PrayerTypesLoader(manager)) { load() } }
            launch { with(CurrentPrayerCollector(manager, 0)) { load() } }
            launch { with(NextDayPrayerCollector(manager, 1)) { load() } }
            launch { with(MainWidgetInitializer(manager, context)) { initialize() } }
            launch { with(SingleWidgetInitializer(manager, context)) { initialize() } }
        }
    }

    /**
     * Loads the icon of [prayerType] into [loadedImages], once per icon URL.
     */
    suspend fun loadPrayerTypeImage(context: Context, prayerType: PrayerType?) {
        if (prayerType?.iconUrl == null) return
        if (_loadedImages.value.containsKey(prayerType.iconUrl.toString())) return
        coroutineScope {
            with(PrayerTypeImageLoader(context, prayerType, this@PrayerWidgetManager)) { load() }
        }
    }

    /**
     * The first of [prayerTimes] (in ascending time order) after the time of day of
     * [referenceTime], with its name in the app language; null after the last one or for a
     * negative [daysOffset].
     */
    fun findNextPrayer(
        daysOffset: Int, prayerTimes: List<PrayerTime>, referenceTime: Long
    ): Pair<String, PrayerTime>? {
        if (daysOffset < 0) return null

        val calendar = Calendar.getInstance().apply {
            add(Calendar.DATE, daysOffset)
            timeInMillis = referenceTime
        }
        val currentTimeString = TimeFormatters.timeFormatter24Hour().format(calendar.time)
        val currentParsedTime = TimeFormatters.timeFormatter24Hour().parse(currentTimeString)

        val nextPrayer =
            prayerTimes.map { it to TimeFormatters.timeFormatter24Hour().parse(it.prayerTime!!) }
                .firstOrNull { it.second!!.after(currentParsedTime) }

        return nextPrayer?.let { Pair(getPrayerName(it.first), it.first) }
    }

    /** The Arabic title in Arabic, the English one otherwise. */
    fun getPrayerName(prayerTime: PrayerTime): String =
        (if (isArabic) prayerTime.title else prayerTime.titleEng) ?: ""
}
