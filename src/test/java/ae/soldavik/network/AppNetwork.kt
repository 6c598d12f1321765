package ae.soldavik.network

import ae.soldavik.basenetwork.di.NetworkModule
import ae.soldavik.nativelib.NativeLib
import ae.soldavik.network.di.RetrofitApiModule
import android.content.Context
import com.google.gson.Gson
import dagger.Lazy
import network.ApiCallHeaderManager
import network3.BaseErrorHandler
import network3.NativeApiInfo
import network3.NetworkInterceptor
import prayer.PrayerRetrofitManager

/**
 * The app's network stack as its Hilt modules provide it (NetworkModule, RetrofitApiModule): the main and the
 * upload Retrofit on NativeLib's base URL, with the app's interceptor and its Authorization header.
 */
class AppNetwork(context: Context) {
    val gson: Gson = NetworkModule.provideGsonCreate()
    val headers = ApiCallHeaderManager()
    private val apiInfo = NativeApiInfo(headers, NativeLib.INSTANCE)
    val interceptor = NetworkInterceptor(Lazy { error("the interceptor reads no preferences") }, apiInfo)
    private val converter = NetworkModule.provideGsonFactory(gson)
    private val logging = NetworkModule.provideHttpLoggingInterceptor()

    val main = NetworkModule.provideRetrofit(
        converter,
        NetworkModule.provideOkHttpClient(logging, interceptor, NetworkModule.provideCache(context),
            NetworkModule.provideOkHttpClientBuilder(apiInfo)),
        apiInfo
    )
    val upload = NetworkModule.provideUploadRetrofit(
        converter,
        NetworkModule.provideUploadOkHttpClient(logging, interceptor, NetworkModule.provideOkHttpClientBuilder(apiInfo)),
        apiInfo
    )

    val prayerManager = PrayerRetrofitManager(
        RetrofitApiModule.providePrayerRetroApi(main),
        Lazy { RetrofitApiModule.providePrayerByYearRetroApi(upload) }
    )

    /** What Hilt's member injection does for the error handlers: their Gson. */
    fun <T : BaseErrorHandler> injected(source: T): T = source.apply { gson = Lazy { this@AppNetwork.gson } }
}
