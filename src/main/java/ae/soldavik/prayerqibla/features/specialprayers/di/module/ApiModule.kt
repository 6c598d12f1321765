package ae.soldavik.prayerqibla.features.specialprayers.di.module

import ae.soldavik.prayerqibla.features.specialprayers.data.networking.api.MosqueApi
import retrofit2.Retrofit

object ApiModule {

    // creates the API implementation from the HTTP client
    fun provideArticleApi(retrofit: Retrofit): MosqueApi {
        // Despite the method's name, this returns a MosqueApi built from the client passed in.
        return retrofit.create(MosqueApi::class.java)
    }
}
