/*
 * Loads an English-to-Arabic city name table from a bundled JSON asset once and serves lookups
 * from that in-memory copy. getArabicCityName only consults the cache, so it returns null until
 * loadCityMapping has finished.
 */
package ae.soldavik.data.user.location

import android.content.Context
import dagger.Lazy
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Repository for city name localization (English -> Arabic).
 */
class CityNameRepository(
    private val mContext: Lazy<Context>,
    private val ioDispatcher: CoroutineDispatcher,
    private val gson: Lazy<Gson>,
) {
    // Cache for city name mappings
    private var cityMap: Map<String, String>? = null

    // ========== Public API ==========

    suspend fun loadCityMapping(fileName: String = "uae_cities_ar.json"): Map<String, String> {
        // After the first completed load, every call returns the cached map and ignores fileName,
        // so passing another file name has no effect.
        cityMap?.let { return it }

        return withContext(ioDispatcher) {
            // Any read or parse exception is printed and becomes an empty list; that empty map is
            // then cached, so later calls return it without retrying.
            val locations = try {
                val json = readJsonFromAssets(fileName)
                gson.get().fromJson<List<LocationLocalizationModel>>(json, CityListTypeToken().type)
                    ?: emptyList()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }

            // For duplicate English names the last entry's Arabic name wins, since associate
            // overwrites earlier keys.
            cityMap = locations.associate { it.englishName to it.arabicName }
            cityMap!!
        }
    }

    fun getArabicCityName(englishName: String?): String? {
        return cityMap?.get(englishName)
    }

    fun getArabicCountryName(englishName: String?): String? {
        return when (englishName) {
            "United Arab Emirates" -> "الإمارات العربية المتحدة"           // Full name
            else -> null
        }
    }

    // ========== Private Helpers ==========

    private fun readJsonFromAssets(fileName: String): String {
        return mContext.get().assets.open(fileName)
                            .bufferedReader()
                            .use { it.readText() }
    }
}

/**
 * TypeToken for deserializing list of locations from JSON.
 */
private class CityListTypeToken : TypeToken<List<LocationLocalizationModel>>()
