/*
 * Pairs MosqueRepositoryImpl with the MosquesRepository interface through an abstract function
 * taking the implementation and returning the interface.
 */
package ae.soldavik.prayerqibla.features.specialprayers.di.module

import ae.soldavik.prayerqibla.features.specialprayers.data.networking.repository.MosqueRepositoryImpl
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.repository.MosquesRepository

abstract class MosqueModule {

    abstract fun bindArticlesRepository(
        mosqueRepositoryImpl: MosqueRepositoryImpl
    ): MosquesRepository
}
