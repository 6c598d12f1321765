package ae.soldavik.prayerqibla.features.specialprayers.di.module

import ae.soldavik.prayerqibla.features.specialprayers.data.networking.api.MosqueApi
import cb.b0_2

object ApiModule {

    // creates the API implementation from the HTTP client
    fun provideArticleApi(retrofit: b0_2): MosqueApi {
        // Despite the method's name, this returns a MosqueApi built from the client passed in.
        return retrofit.b(MosqueApi::class.java)
    }
}
