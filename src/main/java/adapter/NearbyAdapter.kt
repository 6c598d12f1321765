/*
 * Shows each address as a row with a radio button. updateItems swaps the list and redraws every
 * row, but setSelectedPosition only stores the index, so the caller must call refresh afterwards
 * before the checks change. A tap does not select anything here: it hands the address and its
 * current position to the listener, which then decides the selection.
 */
package adapter

import ae.soldavik.prayerqibla.R
import android.annotation.SuppressLint
import android.location.Address
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * The nearby mosques (their addresses, named by featureName) to pick the preferred one from: a tap tells the
 * listener, and the picked row shows as selected.
 */
class NearbyAdapter(private val listener: ItemClickListener) : RecyclerView.Adapter<NearbyAdapter.ViewHolder>() {

    interface ItemClickListener {
        fun onItemClick(address: Address, position: Int)
    }

    private var items: List<Address> = emptyList()
    /**
     * RecyclerView.NO_POSITION is -1, which matches no bound position, so by default every radio
     * button is off.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun updateItems(items: List<Address>) {
        this.items = items
        refresh()
    }

    fun setSelectedPosition(position: Int) {
        // No notify here: rows already on screen keep their old check until refresh or a rebind.
        selectedPosition = position
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() {
        // A full redraw covers both the old and the new checked row, which can be anywhere in the
        // list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_nearby_mosques, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val address = items[position]
        holder.name.text = address.featureName
        holder.area.text = address.locality
        holder.selected.isChecked = position == selectedPosition
        // bindingAdapterPosition is read at tap time, so a row moved since binding reports where
        // it is now; the address, though, is the one captured at bind.
        holder.itemView.setOnClickListener { listener.onItemClick(address, holder.bindingAdapterPosition) }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = ViewCompat.requireViewById(view, R.id.mosque_name)
        val area: TextView = ViewCompat.requireViewById(view, R.id.mosque_area)
        val selected: RadioButton = ViewCompat.requireViewById(view, R.id.mosque_selected)
    }
}
