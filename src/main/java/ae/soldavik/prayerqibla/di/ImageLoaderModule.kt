package ae.soldavik.prayerqibla.di

import P9.CallFactoryAdapter
import P9.OkHttpClient
import android.content.Context
import android.os.Trace
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import p5.ImageLoaderBuilder
import t5.ImageLoader

@Module
@InstallIn(SingletonComponent::class)
internal object ImageLoaderModule {

    @Provides
    @Singleton
    fun imageLoader(
        okHttpCallFactory: OkHttpClient,
        @ApplicationContext application: Context,
    ): ImageLoader {
        // The finally block ends the trace section even if build() throws, so begin and end calls
        // stay paired on this thread.
        Trace.beginSection("PrayerImageLoader")
        try {
            return ImageLoaderBuilder(application).apply {
                // Image requests go through the injected OkHttpClient, wrapped by the adapter.
                callFactory { CallFactoryAdapter(okHttpCallFactory) }
            }.build()
        } finally {
            Trace.endSection()
        }
    }
}
