package ae.soldavik.analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module of analytics: provides the FirebaseAnalytics instance that FirebaseAnalyticsTracker
 * logs to.
 */
@Module
@InstallIn(SingletonComponent::class)
interface AnalyticsModule {

    companion object {
        @Provides
        @Singleton
        fun provideFirebaseAnalytics(): FirebaseAnalytics = Firebase.analytics
    }
}
