/*
 * Builds the HTTP stack for the mosque API. provideOkHttpClient creates a client whose
 * interceptors add session and device headers to each request. provideRetrofit wraps that client
 * with the server base URL and Gson JSON conversion. The client has to be built first and passed
 * in, because provideRetrofit does not make one. provideCoroutineDispatcher returns a new provider
 * on every call.
 */
package ae.soldavik.prayerqibla.features.specialprayers.di.module

import ae.soldavik.prayerqibla.features.specialprayers.data.network.CoroutineDispatcherProvider
import ae.soldavik.prayerqibla.session.SessionContext
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import settings.AppSettings

object NetworkModule {

    /**
     * Returns a fresh builder on each call, so clients built from it share no settings.
     */
    private fun getOkHttpBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
    }

    fun provideCoroutineDispatcher(): CoroutineDispatcherProvider {
        return CoroutineDispatcherProvider()
    }

    fun provideOkHttpClient(): OkHttpClient {
        // request and response logging is turned off
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.NONE

        // four 60-second timeouts
        return getOkHttpBuilder()
            .addInterceptor(logging)
            .connectTimeout(60, TimeUnit.SECONDS)
            .callTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .apply {
                // adds the authorization and device headers to every request
                addInterceptor { chain: Interceptor.Chain ->

                    val builder = chain.request().newBuilder()
                    // Both values are read from the settings on every request, so an updated
                    // authorization or device ID applies without rebuilding the client.
                    builder.header(
                        "authorization",
                        SessionContext.getInstance().authorization
                    )
                    // header replaces rather than appends, so any device header already on the
                    // request is overwritten.
                    builder.header(
                        "device",
                        AppSettings.getInstance().deviceId
                    )
                    // Only the rebuilt request, with both headers, goes on down the chain.
                    chain.proceed(builder.build())
                }
            }
            .build()
    }

    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The base URL is read once, here. A later change to the server setting needs a new
        // Retrofit instance, and Retrofit rejects a base URL that lacks a trailing slash.
        return Retrofit.Builder()
            .baseUrl(AppSettings.getInstance().serverUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
