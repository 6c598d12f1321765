/*
 * Binds each Mosques entry of the list it holds to an inflated item_mosques row; setItems swaps
 * the whole list at once.
 */
package ae.soldavik.prayerqibla.features.specialprayers.presentation.nearmosques

import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.Mosques
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import settings.AppSettings

/**
 * The mosques of a special prayer: each one's name (in the app's language), its place, the prayer's time there,
 * and a mark on the one the device prefers.
 */
class NearMosquesAdapter(private var mosques: List<Mosques>, val viewModel: NearMosqueViewModel) :
    RecyclerView.Adapter<NearMosquesAdapter.ViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(mosques: List<Mosques>) {
        // Keeps the given list itself, not a copy, and redraws every row.
        this.mosques = mosques
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_mosques, parent, false))

    override fun getItemCount() = mosques.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mosque = mosques[position]
        // The language is read at bind time, so a language change shows on rows as they are
        // rebound.
        holder.name.text = if (AppSettings.getInstance().isArabic) mosque.MosqueName else mosque.MosqueNameEn
        // Null parts are dropped: a null Area with a city gives just the city, and both null give
        // an empty line.
        holder.address.text = listOfNotNull(mosque.Area, mosque.City).joinToString(", ")
        // Keeps up to five characters after the first T, so a value ending T18:45:00 shows 18:45;
        // a value without T keeps its first five characters, and null leaves the text empty.
        holder.time.text = mosque.PrayerDateTime?.substringAfter('T')?.take(5)
        // A null IsPreferred hides the mark, as false does.
        holder.preferred.visibility = if (mosque.IsPreferred == true) View.VISIBLE else View.GONE
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = ViewCompat.requireViewById(view, R.id.mosque_name)
        val address: TextView = ViewCompat.requireViewById(view, R.id.mosque_address)
        val time: TextView = ViewCompat.requireViewById(view, R.id.prayer_time)
        val preferred: ImageView = ViewCompat.requireViewById(view, R.id.preferred_icon)
    }
}
