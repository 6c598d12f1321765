/*
 * Gives Hilt a single ReviewManager per singleton component, built by ReviewManagerFactory from
 * the application context rather than from an activity.
 */
package ae.soldavik.prayerqibla.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

@Module
@InstallIn(SingletonComponent::class)
internal object AppReviewModule {

    @Provides
    @Singleton
    fun provideAppReviewManager(@ApplicationContext context: Context): ReviewManager =
        ReviewManagerFactory.create(context)
}
