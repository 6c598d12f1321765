/*
 * Calls the app's own remote data sources, built on one AppNetwork and given their Gson through
 * injected, against a local test server. The server is started once for the class and stopped
 * after it. Each test covers one area of the backend. Results are unwrapped with data, which fails
 * on anything but a Success, and a failure's error code is read with code. The server keeps what
 * earlier calls saved, so later reads within a test see earlier writes.
 */
package ae.soldavik.network

import account.AccountRequest
import ae.soldavik.network.feedback.post_feedback.FeedbackPostRepository
import ae.soldavik.network.notification.register_notification.NotificationTokenRepository
import ae.soldavik.network.notification.save_notification.NotificationSettingRemoteSource
import ae.soldavik.network.di.RetrofitApiModule
import ae.soldavik.network.prayer.adhan_preference.data_source.AdhanPreferenceRemoteSource
import ae.soldavik.network.prayer.prayer_by_day.data_source.PrayerByDayRemoteSource
import ae.soldavik.network.prayer.prayer_by_year_uae.data_source.PrayerByYearUaeDataSourceImpl
import ae.soldavik.network.prayer.prayer_type.data_source.PrayerTypeDataSource
import ae.soldavik.network.prayer.prayer_type.data_source.PrayerTypeDataSourceImp_Factory
import ae.soldavik.network.prayer.report_error.ReportErrorDataSource
import ae.soldavik.network.prayer.report_error.ReportErrorDataSourceImpl_Factory
import ae.soldavik.network.prayer.special_prayer.data_source.BrideNiaDataSourceImpl
import ae.soldavik.network.user.auth.data_source.AuthRemoteDataSourceImpl
import ae.soldavik.network.user.device_preference.data_source.DevicePreferenceDataSourceImpl
import ae.soldavik.network.weather.weather_by_day.data_source.WeatherByDayDataSourceImpl
import ae.soldavik.nativelib.NativeLib
import androidx.test.core.app.ApplicationProvider
import api.models.RequestForgotPasswordModel
import api.models.RequestForgotPasswordWithOTPModel
import app.adhan.request.RequestAdhanPreference
import app.adhan.request.RequestAdhanPreferenceJson
import app.auth.model.RequestLoginModel
import app.location2.DeletePreferredLocationRequest
import app.location2.DevicePreferenceSyncRequest
import app.location2.RequestLocationSavedPreference
import app.request.RequestSaveNotification
import app.request2.RequestPrayerByDayModel
import app.request2.RequestPrayerByYearModel
import app.result.ApiResult
import app.result.Error
import app.result.Success
import app.userapi.UserApiConfig
import app.weather.request.WeatherByDayRequest
import app.weather2.WeatherResponse
import dagger.Lazy
import feedback.FeedBackRequestModel
import feedback2.FeedBackRequestFactory
import java.io.File
import java.security.Security
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network3.BaseErrorHandler
import notification.NotificationRequestModel
import notification.NotificationRetrofitManager
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import prayer.model.NetworkPrayerByDaysModel
import request.RegistrationRequest
import server.StandInServer
import weather.WeatherRetrofitManager

/** The app's own data sources, on its own network stack, against the stand-in backend (stubs/java/server). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StandInBackendTest {
    companion object {
        @JvmStatic @BeforeClass
        fun startServer() {
            // A JVM has no AndroidKeyStore provider; one is added only when none is registered, so
            // another test class in the same JVM does not add a second.
            if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStoreStandIn())
            // Stopping first replaces any server left running, so the server starts fresh after
            // the properties below are set.
            StandInServer.stop()
            // Paths are resolved against the working directory, so the tests expect to run from
            // the module's root.
            System.setProperty("prayerqibla.server.weather", File("src/test/resources/weather/records.json").absolutePath)
            // The server writes its mails here, one file per address; the password reset test
            // reads its code from there.
            System.setProperty("prayerqibla.server.outbox", File("target/server-outbox").absolutePath)
            // Port 0 lets a free port be picked, and BeforeClass runs before the test instance
            // exists, so the URL is set before the net field builds its Retrofit.
            System.setProperty("prayerqibla.server.url", StandInServer.start(0))
        }

        @JvmStatic @AfterClass
        fun stopServer() = StandInServer.stop()
    }

    /**
     * One network stack is shared by every data source below, so header and interceptor settings
     * changed in a test reach them all.
     */
    private val net = AppNetwork(ApplicationProvider.getApplicationContext())
    /**
     * The account and device sources each get their own user API instance on the same main
     * Retrofit.
     */
    private val account = net.injected(AuthRemoteDataSourceImpl(UserApiConfig(RetrofitApiModule.provideUserRetroApi(net.main))))
    private val devices = net.injected(DevicePreferenceDataSourceImpl(UserApiConfig(RetrofitApiModule.provideUserRetroApi(net.main))))

    /**
     * Any non-Success result, errors included, fails the test with the result in the message.
     */
    private fun <T> ApiResult<T>.data(): T = (this as? Success<T>)?.data ?: throw AssertionError("not a success: $this")
    /**
     * Returns null for a Success, so comparing against a code also fails when the call
     * unexpectedly succeeds.
     */
    private fun ApiResult<*>.code(): String? = (this as? Error)?.errorModel?.errorCode

    /**
     * A missing time list gives an empty list, while a single missing time throws.
     */
    private fun NetworkPrayerByDaysModel.clock(): List<String> = prayerTimes.orEmpty().map { it.prayerTime!! }

    @Test
    fun prayerTimesAreComputedForThePlaceTheDayAndTheYear() = runBlocking {
        val byDay = net.injected(PrayerByDayRemoteSource(net.prayerManager))
        // Asks for three days from 2026-03-20 at two places far apart, Dubai and London, so their
        // times must differ.
        val dubai = byDay.getPrayerByDays(RequestPrayerByDayModel(25.2048, 55.2708, "2026-03-20", 3, "Dubai", "United Arab Emirates")).data()!!
        val london = byDay.getPrayerByDays(RequestPrayerByDayModel(51.5074, -0.1278, "2026-03-20", 3, "London", "United Kingdom")).data()!!
        for (days in listOf(dubai, london)) {
            assertEquals(listOf("2026-03-20T00:00:00", "2026-03-21T00:00:00", "2026-03-22T00:00:00"), days.map { it.date })
            val (fajr, dhuhr, asr, maghrib, isha) = days[0].clock()
            assertEquals(listOf("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha"), days[0].prayerTimes!!.map { it.titleEng })
            // Zero-padded HH:mm strings compare as text in time order, so "05:12" lies in
            // "04:00".."06:00"; the time list is the failure message.
            assertTrue(days[0].clock().toString(), fajr in "04:00".."06:00" && dhuhr in "12:00".."12:40" && asr in "15:00".."16:30"
                && maghrib in "18:00".."18:45" && isha in "19:15".."20:30")
        }
        assertNotEquals(dubai[0].clock(), london[0].clock())
        // 2026-03-20 is 1 Shawwal 1447: the day of the Eid al-Fitr prayer, after sunrise.
        assertEquals("10/01/1447", dubai[0].hijriDate)
        // The times are compared as text, which holds because both share one fixed format.
        assertTrue(dubai[0].brideNiaTimes!!.single().prayerTime!! > dubai[0].sunrise!!)
        val special = net.injected(BrideNiaDataSourceImpl(net.prayerManager))
            .getBrideNia(RequestPrayerByDayModel(25.2048, 55.2708, "2026-03-01", 30, "Dubai", "United Arab Emirates")).data()!!
        assertEquals(listOf("2026-03-20T00:00:00"), special.map { it.date })

        val yearly = net.injected(PrayerByYearUaeDataSourceImpl(net.prayerManager))
        val year = yearly.getPrayerByYear(RequestPrayerByYearModel(deviceId = "dev-1", deviceType = "ADR")).data()!!
        val dubaiYear = year.yearlyPrayers!!.single { it.city == "Dubai" }
        // The reply holds at least seven cities, and Dubai covers a full year of 365 or 366 days.
        assertTrue(year.yearlyPrayers!!.size >= 7 && dubaiYear.networkPrayerByDaysModel!!.size in 365..366)
        assertTrue(dubaiYear.networkPrayerByDaysModel!![0].date!!.endsWith("-01-01T00:00:00"))
        // Asked again with the stamp it holds, the app gets no cities: nothing changed.
        val again = yearly.getPrayerByYear(RequestPrayerByYearModel(deviceId = "dev-1", createdDate = year.timestamp)).data()!!
        assertTrue(again.yearlyPrayers!!.isEmpty())
    }

    @Test
    fun accountsRegisterLogInResetTheirPasswordAndAreDeleted() = runBlocking {
        // The nanoTime suffix keeps the name new each time the test runs against the same server.
        val user = "amina" + System.nanoTime()
        val email = "$user@example.org"
        val registered = account.registration(RegistrationRequest("s3cret!", email, user, "s3cret!", "dev-1", "ADR")).data()
        assertEquals(user, registered.username)
        assertTrue(!registered.authToken.isNullOrBlank())
        // Registering the same name and email again is refused with 409.
        assertEquals("409", account.registration(RegistrationRequest("x", email, user, "x")).code())

        val login = account.login(RequestLoginModel("dev-1", "ADR", "", "s3cret!", email)).data()
        // Each login issues a new token.
        assertTrue(login.authToken != registered.authToken)
        // Logging in by username with a wrong password gets 401.
        assertEquals("401", account.login(RequestLoginModel("dev-1", "ADR", "", "wrong", user)).code())

        // Signed in, the app sends the user's token; a token the server never issued is refused.
        net.headers.setAccessToken(login.authToken)
        assertEquals(true, account.isAccountActiveAsync(AccountRequest(user, "dev-1", "ADR")).data())
        net.headers.setAccessToken("never-issued")
        assertEquals("401", account.isAccountActiveAsync(AccountRequest(user, "dev-1", "ADR")).code())
        // Cleared so the calls after this carry no user token.
        net.headers.setAccessToken(null)

        // Password reset: the code goes to the account's mailbox (the server's outbox).
        account.forgotPasswordGenerateOTP(RequestForgotPasswordModel(user)).data()
        // The six-digit code is read from the mail file named after the account's email.
        val otp = Regex("code is (\\d{6})").find(File("target/server-outbox/$email.txt").readText())!!.groupValues[1]
        // The wrong code is "000000", or "111111" when the real code is "000000", so it never
        // matches; a wrong code still comes back as a Success with a message.
        assertEquals("Invalid OTP", account.forgotPasswordEnterOTP(RequestForgotPasswordWithOTPModel("n3w!", email, "000000".takeIf { it != otp } ?: "111111", "n3w!")).data()!!.message)
        assertEquals("Password changed successfully", account.forgotPasswordEnterOTP(RequestForgotPasswordWithOTPModel("n3w!", email, otp, "n3w!")).data()!!.message)
        // After the reset the old password is refused and the new one logs in.
        assertEquals("401", account.login(RequestLoginModel(password = "s3cret!", username = user)).code())
        account.login(RequestLoginModel(password = "n3w!", username = user)).data()

        assertEquals(true, account.deleteAccount(AccountRequest(user, "dev-1", "ADR")).data())
        // A deleted account is then unknown: 404.
        assertEquals("404", account.isAccountActiveAsync(AccountRequest(user, "dev-1", "ADR")).code())
    }

    @Test
    fun preferredLocationsAreSavedListedAndDeletedPerDevice() = runBlocking {
        // isPrimary goes out as 1 or 0 and comes back as a Boolean.
        devices.savedPreferredLocation(RequestLocationSavedPreference(city = "Dubai", country = "United Arab Emirates",
            deviceId = "dev-2", isPrimary = 1, latitude = 25.2048, longitude = 55.2708)).data()
        devices.savedPreferredLocation(RequestLocationSavedPreference(city = "Abu Dhabi", country = "United Arab Emirates",
            deviceId = "dev-2", isPrimary = 0, latitude = 24.4539, longitude = 54.3773)).data()
        val saved = devices.getDevicePreference(DevicePreferenceSyncRequest(deviceId = "dev-2")).data().networkLocationPreferences!!
        // Listed in the order saved.
        assertEquals(listOf("Dubai" to true, "Abu Dhabi" to false), saved.map { it.city to it.isPrimary })
        assertTrue(saved[0].nextPrayerTitleEng in listOf("Fajr", "Dhuhr", "Asr", "Maghrib", "Isha"))
        // Dubai's offset comes back as hours in text form.
        assertEquals("4.0", saved[0].timezone)
        // Places are kept per device, so another id gets none.
        assertTrue(devices.getDevicePreference(DevicePreferenceSyncRequest(deviceId = "other")).data().networkLocationPreferences!!.isEmpty())

        // The delete needs the geoLocationId the server assigned, taken from the listing.
        val dubai = DeletePreferredLocationRequest(deviceId = "dev-2", geoLocationId = saved[0].geoLocationId)
        devices.deletePreferredLocation(dubai).data()
        assertEquals(listOf("Abu Dhabi"), devices.getDevicePreference(DevicePreferenceSyncRequest(deviceId = "dev-2")).data()
            .networkLocationPreferences!!.map { it.city })
        // Deleting the same place twice gets 404.
        assertEquals("404", devices.deletePreferredLocation(dubai).code())
    }

    @Test
    fun adhanAndAdhkarSettingsAndPushTokensAreStored() = runBlocking {
        val adhan = net.injected(AdhanPreferenceRemoteSource(net.prayerManager))
        // Two prayer entries for dev-3, read back later through the device preference sync.
        adhan.updateAdhanPreference(RequestAdhanPreferenceJson(listOf(
            RequestAdhanPreference(true, 1, "makkah", "Sound", "الفجر", "Fajr"),
            RequestAdhanPreference(false, 6, "none", "Disable", "العشاء", "Isha")), deviceId = "dev-3")).data()
        // One manager serves both the settings source and the token repository.
        val notifications = NotificationRetrofitManager(RetrofitApiModule.provideNotificationRetroApi(net.main))
        val settings = net.injected(NotificationSettingRemoteSource(notifications))
        assertEquals("Saved", settings.saveNotificationSetting(RequestSaveNotification(adhkarType = "Morning", deviceId = "dev-3",
            startTime = "06:00", endTime = "09:00", repeatCount = "3", status = true, tone = "soft")).data())
        // Without a type the server answers "Error", which the app reports as a failure.
        assertTrue(settings.saveNotificationSetting(RequestSaveNotification(deviceId = "dev-3")) is Error)

        val back = devices.getDevicePreference(DevicePreferenceSyncRequest(deviceId = "dev-3")).data()
        // Read back as prayer type id and tone, in the order sent.
        assertEquals(listOf(1 to "makkah", 6 to "none"), back.networkAdhanPreferences!!.map { it.prayerTypeId to it.tone })
        val morning = back.networkAdhkarPreferences!!.single()
        // The repeat count sent as the text "3" comes back as the number 3.
        assertEquals(listOf("Morning", "06:00", "09:00", 3, true), listOf(morning.adhkarType, morning.startTime, morning.endTime, morning.repeatCount, morning.status))

        val tokens = NotificationTokenRepository(notifications, Dispatchers.IO)
        val request = NotificationRequestModel(0, deviceID = "dev-3", deviceName = "Robolectric", deviceToken = "push-1", lang = "en")
        // Sending the same token and language again gives Unchanged; a new language on the same
        // token gives Updated.
        assertEquals("Registered", tokens.updateFCMTokenOrLangOnServer(request).data())
        assertEquals("Unchanged", tokens.updateFCMTokenOrLangOnServer(request).data())
        assertEquals("Updated", tokens.updateFCMTokenOrLangOnServer(request.copy(lang = "ar")).data())
    }

    @Test
    fun weatherComesFromTheRunsRecordsInTheAskedUnits() = runBlocking {
        val weather = net.injected(WeatherByDayDataSourceImpl(WeatherRetrofitManager(RetrofitApiModule.provideWeatherRetroApi(net.main)), Lazy { net.gson }))
        // Coordinates 25.1, 55.2 fall near Dubai's records; seven days are asked for, but only
        // three come back.
        val dubai: WeatherResponse = weather.getWeatherByDay(WeatherByDayRequest(25.1, 55.2, "2026-03-01", 7)).data()
        assertEquals("Dubai", dubai.dayWeather!!.name)
        assertEquals(28.0, dubai.dayWeather!!.main!!.temp!!, 0.01)
        assertEquals(listOf(28.0, 29.0, 27.0), dubai.daysWeather!!.list!!.map { it.temp!!.day })
        assertEquals("clear sky", dubai.daysWeather!!.list!![0].weatherDes!![0].description)
        // Only one day comes back for Riyadh from March 2.
        val riyadh = weather.getWeatherByDay(WeatherByDayRequest(24.7, 46.7, "2026-03-02", 7)).data()
        assertEquals(listOf("Riyadh", "25.0"), listOf(riyadh.dayWeather!!.name, riyadh.daysWeather!!.list!!.single().temp!!.day.toString()))
        // No records for the day or near the place: no weather.
        assertTrue(weather.getWeatherByDay(WeatherByDayRequest(25.1, 55.2, "2026-04-01", 7)) is Error)
        assertTrue(weather.getWeatherByDay(WeatherByDayRequest(51.5, -0.1, "2026-03-01", 7)) is Error)
        // The unit the app asks for goes as its "units" query parameter (ApiClientBase's extra parameters).
        net.interceptor.setExtraQueryParams(hashMapOf("units" to "imperial"))
        val fahrenheit = weather.getWeatherByDay(WeatherByDayRequest(25.1, 55.2, "2026-03-01", 1)).data()
        // Reset before the assertion, so a failing check leaves no units parameter on the shared
        // interceptor.
        net.interceptor.setExtraQueryParams(null)
        // 28.0 °C in Fahrenheit is 28 × 9/5 + 32 = 82.4.
        assertEquals(82.4, fahrenheit.dayWeather!!.main!!.temp!!, 0.01)
    }

    @Test
    fun listsErrorReportsAndLocateMeReports() = runBlocking {
        // Both data sources are internal to the app's module: built by their generated factories, as Hilt does.
        val types: PrayerTypeDataSource = PrayerTypeDataSourceImp_Factory.newInstance(net.prayerManager, NativeLib.INSTANCE)
        // The cast lets the source reach injected, which takes only BaseErrorHandler types, so it
        // gets its Gson.
        net.injected(types as BaseErrorHandler)
        // Six types, Sunrise among them, in this order.
        assertEquals(listOf("Fajr", "Sunrise", "Dhuhr", "Asr", "Maghrib", "Isha"), types.getAllPrayerType().data()!!.map { it.titleEng })

        val reports: ReportErrorDataSource = ReportErrorDataSourceImpl_Factory.newInstance(net.prayerManager)
        net.injected(reports as BaseErrorHandler)
        // The value, "3", goes back as the report's type argument below.
        val prayerTimings = reports.getFeedbackTypes().data()
        assertEquals("3", prayerTimings)
        // 2048 bytes counting up and wrapping through the byte range; the file is removed when the
        // JVM exits.
        val shot = File.createTempFile("screen", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }); deleteOnExit() }
        val sent = reports.submitReport("Fajr is late", "AE", "a@example.org", "Dashboard", prayerTimings, "25.2,55.27",
            "Dubai", "0500000000", "Amina", listOf(shot.path)).data()
        // The file count in the reply matches the one file attached.
        assertTrue(sent, sent.matches(Regex("Feedback \\d+ received with 1 file\\(s\\)")))
        // Type "99" with empty fields and no files is refused with 400.
        assertEquals("400", reports.submitReport("x", "AE", "", "", "99", "", "", "", "", emptyList()).code())

        val locateMe = net.injected(FeedbackPostRepository(FeedBackRequestFactory(RetrofitApiModule.provideFeedbackRetroApi(net.main))))
        val posted = locateMe.postLocateMeData(listOf(FeedBackRequestModel(screenShotData = "aGk=", log_time = "2026-03-01 10:00",
            user = "dev-4", cityName = "Dubai", countryName = "United Arab Emirates", appVersion = "1.0"))).data()
        // The reply is checked through its text form, whatever its type.
        assertTrue(posted.toString(), posted.toString().startsWith("Stored 1 report(s)"))
    }
}
