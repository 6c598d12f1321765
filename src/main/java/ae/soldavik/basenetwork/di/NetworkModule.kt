/*
 * Builds the networking objects by hand: a disk cache, a Gson converter, OkHttp clients and
 * Retrofit instances. provideOkHttpClientBuilder gives the starting builder, which is pinned to
 * the hosts in ApiInfoProvider's certificate map while SAFE_OKHTTP is true. provideOkHttpClient or
 * provideUploadOkHttpClient then sets timeouts and the BaseInterceptor on that builder and builds
 * the client. provideRetrofit or provideUploadRetrofit wraps the client with the API base URL and
 * the Gson converter. Both client providers change the builder they receive in place, so each call
 * should get its own builder.
 */
package ae.soldavik.basenetwork.di

import android.content.Context
import network.ApiInfoProvider
import network.BaseInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Cache
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object NetworkModule {

    // Selects the certificate-pinned builder instead of unSafeOkhttp()
    private const val SAFE_OKHTTP = true

    fun provideCache(context: Context): Cache {
        // 50 * 1024 * 1024 = 52,428,800 bytes, the most the cache may hold in the app's cache
        // directory.
        val cacheSize = 50 * 1024 * 1024
        return Cache(context.cacheDir, cacheSize.toLong())
    }

    fun provideGsonFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }

    fun provideGsonCreate(): Gson {
        return GsonBuilder()
            .create()
    }

    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor()
    }

    fun unSafeOkhttp(): OkHttpClient.Builder {
        val builder = OkHttpClient.Builder()
        try {
            // With a null KeyStore the factory uses the platform's default trusted certificates,
            // so the resulting context trusts what the system trusts.
            val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            trustManagerFactory.init(null as KeyStore?)
            val trustManagers = trustManagerFactory.trustManagers
            val sc = SSLContext.getInstance("SSL")
            sc.init(null, trustManagers, SecureRandom())
            val socketFactory = sc.socketFactory
            // The socket factory is set only with an X509 trust manager; otherwise the builder
            // keeps OkHttp's defaults. An empty array makes first() throw, and the catch below
            // absorbs that.
            if (trustManagers.first() is X509TrustManager) {
                builder.sslSocketFactory(socketFactory, trustManagers.first() as X509TrustManager)
            }
        } catch (exception: java.lang.Exception) {
            // Keeps the builder's default TLS setup
        }

        return builder
    }

    private fun getCertificatePinner(apiInfoProvider: ApiInfoProvider): CertificatePinner {
        val certificatePinnerBuilder = CertificatePinner.Builder()
        // Each entry pairs a host pattern (the key) with a pin (the value). An empty map gives a
        // pinner with no pins, which adds no checks.
        for (certificateData in apiInfoProvider.getCertificateMap()) {
            certificatePinnerBuilder.add(certificateData.key, certificateData.value)
        }
        return certificatePinnerBuilder.build()
    }

    fun provideOkHttpClientBuilder(apiInfoProvider: ApiInfoProvider): OkHttpClient.Builder {
        val builder: OkHttpClient.Builder = if (SAFE_OKHTTP) {
            OkHttpClient.Builder()
        } else {
            unSafeOkhttp()
        }

        // Pinning is added only on the SAFE_OKHTTP branch; the unSafeOkhttp builder gets none.
        if (SAFE_OKHTTP) builder.certificatePinner(getCertificatePinner(apiInfoProvider))
        return builder
    }

    fun provideRetrofit(
        converterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient,
        apiInfoProvider: ApiInfoProvider
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(apiInfoProvider.getApiBaseUrl())
            .addConverterFactory(converterFactory)
            .client(okHttpClient)
            .build()
    }

    fun provideUploadRetrofit(
        converterFactory: GsonConverterFactory,
        okHttpClient: OkHttpClient,
        apiInfoProvider: ApiInfoProvider
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(apiInfoProvider.getApiBaseUrl())
            .addConverterFactory(converterFactory)
            .client(okHttpClient)
            .build()
    }

    fun provideUploadOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        interceptor: BaseInterceptor,
        okHttpClientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        // Sets 360 s (six minutes) for read, write and connect, against 12 s on the regular
        // client.
        val SAVE_TIME = 360
        return okHttpClientBuilder.apply {
            readTimeout(SAVE_TIME.toLong(), TimeUnit.SECONDS)
            writeTimeout(SAVE_TIME.toLong(), TimeUnit.SECONDS)
            connectTimeout(SAVE_TIME.toLong(), TimeUnit.SECONDS)
            // As a network interceptor it runs for each network request, including redirects. This
            // client has no cache set.
            addNetworkInterceptor(interceptor)
        }.build()
    }

    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        interceptor: BaseInterceptor,
        cache: Cache,
        okHttpClientBuilder: OkHttpClient.Builder
    ): OkHttpClient {
        val SAVE_TIME = 12
        return okHttpClientBuilder.apply {
            readTimeout(SAVE_TIME.toLong(), TimeUnit.SECONDS)
            writeTimeout(SAVE_TIME.toLong(), TimeUnit.SECONDS)
            connectTimeout(SAVE_TIME.toLong(), TimeUnit.SECONDS)
            cache(cache)
            // An application interceptor runs once per call, ahead of the cache, so it also sees
            // requests that are answered from cache.
            addInterceptor(interceptor)
        }.build()
    }
}
