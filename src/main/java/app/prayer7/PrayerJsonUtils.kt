package app.prayer7

import org.json.JSONObject

/** Builds a JSON object keyed by each prayer's English title (or "-" when missing or empty). */
fun List<PrayerTime>.toJsonObject(address: String): JSONObject {
    val json = JSONObject()
    json.put("city_Name", address)

    forEach { prayer ->
        val key = prayer.titleEng?.takeIf { it.isNotEmpty() } ?: "-"
        // Equal keys overwrite earlier entries, so the last prayer with a given title wins.
        json.put(key, prayer.prayerTime)
    }

    return json
}
