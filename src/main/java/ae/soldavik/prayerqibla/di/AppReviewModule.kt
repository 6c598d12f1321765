package ae.soldavik.prayerqibla.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import t7.AppReviewManager
import t7.AppReviewManagerImpl
import t7.PlayReviewClient

@Module
@InstallIn(SingletonComponent::class)
internal object AppReviewModule {

    @Provides
    @Singleton
    fun provideAppReviewManager(@ApplicationContext context: Context): AppReviewManager =
        AppReviewManagerImpl(PlayReviewClient(context.applicationContext ?: context))
}
