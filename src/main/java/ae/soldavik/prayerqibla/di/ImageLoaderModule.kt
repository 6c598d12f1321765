/*
 * Builds the app-wide Coil ImageLoader so that image requests reuse the injected OkHttpClient, and
 * marks the build in system traces.
 */
package ae.soldavik.prayerqibla.di

import android.content.Context
import android.os.Trace
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import coil.ImageLoader
import okhttp3.OkHttpClient

@Module
@InstallIn(SingletonComponent::class)
internal object ImageLoaderModule {

    @Provides
    @Singleton
    fun imageLoader(
        okHttpCallFactory: OkHttpClient,
        @ApplicationContext application: Context,
    ): ImageLoader {
        // Opens a trace section named PrayerImageLoader so the loader's construction time appears
        // in system traces.
        Trace.beginSection("PrayerImageLoader")
        try {
            return ImageLoader.Builder(application).apply {
                // Image requests go through the injected OkHttpClient.
                callFactory { okHttpCallFactory }
            }.build()
        } finally {
            // Closing the section in finally keeps the trace balanced even when building the
            // loader throws.
            Trace.endSection()
        }
    }
}
