package ae.soldavik.prayerqibla.features.specialprayers.di.module

import ae.soldavik.prayerqibla.features.specialprayers.data.network.CoroutineDispatcherProvider
import cb.b0_2
import db.g_2
import ga.a0_2
import ga.x_2
import java.util.concurrent.TimeUnit
import settings.AppSettings

object NetworkModule {

    private fun getOkHttpBuilder(): a0_2.a_2 {
        return a0_2.a_2()
    }

    /**
     * Returns a new provider on each call; nothing here caches it.
     */
    fun provideCoroutineDispatcher(): CoroutineDispatcherProvider {
        return CoroutineDispatcherProvider()
    }

    fun provideOkHttpClient(): a0_2 {
        // logs full request and response bodies
        val logging = ua.a_2()
        logging.c(ua.a_2.a_3.BODY)

        // four 60-second timeouts
        return getOkHttpBuilder()
            .a(logging)
            .f(60, TimeUnit.SECONDS)
            .d(60, TimeUnit.SECONDS)
            .M(60, TimeUnit.SECONDS)
            .N(60, TimeUnit.SECONDS)
            .apply {
                // adds the authorization and device headers to every request
                a { chain: x_2.a_2 ->

                    val builder = chain.g().i()
                    // Both values are read from AppSettings on every request, so an updated
                    // authorization or device ID applies without rebuilding the client.
                    builder.j(
                        "authorization",
                        AppSettings.getInstance().authorization
                    )
                    builder.j(
                        "device",
                        AppSettings.getInstance().deviceId
                    )
                    chain.b(builder.b())
                }
            }
            .b()
    }

    /**
     * Built on the client passed in, so its header step and timeouts cover every call.
     */
    fun provideRetrofit(okHttpClient: a0_2): b0_2 {
        return b0_2.b_2()
            .d("https://api.example")
            .g(okHttpClient)
            .b(eb.a_2.f())
            .a(g_2.d())
            .e()
    }
}
