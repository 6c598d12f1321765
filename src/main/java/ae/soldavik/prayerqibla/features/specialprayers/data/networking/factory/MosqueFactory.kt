/*
 * Hands out the network-backed mosque data source typed as MosqueEntityData. get returns the same
 * instance passed in at construction.
 */
package ae.soldavik.prayerqibla.features.specialprayers.data.networking.factory

import ae.soldavik.prayerqibla.features.specialprayers.data.network.source.MosqueEntityData
import ae.soldavik.prayerqibla.features.specialprayers.data.network.source.NetworkMosqueEntityData

class MosqueFactory(private val networkArticleEntityData: NetworkMosqueEntityData) {
    fun get(): MosqueEntityData {
        return networkArticleEntityData
    }
}
