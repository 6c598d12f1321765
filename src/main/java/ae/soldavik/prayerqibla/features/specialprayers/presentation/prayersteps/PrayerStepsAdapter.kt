/*
 * Binds each PrayerSteps entry of the list it holds to an inflated item_prayer_steps row, in list
 * order, with its number and a title chosen by the app's language at bind time.
 */
package ae.soldavik.prayerqibla.features.specialprayers.presentation.prayersteps

import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.PrayerSteps
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import settings.AppSettings

/**
 * A special prayer's steps, in their order, each in the app's language.
 */
class PrayerStepsAdapter(private var steps: List<PrayerSteps>, val listener: PrayerStepsListener) :
    RecyclerView.Adapter<PrayerStepsAdapter.ViewHolder>() {

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(steps: List<PrayerSteps>) {
        // Keeps the given list as is and redraws every row; nothing is sorted here, so rows follow
        // the order of the given list.
        this.steps = steps
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_prayer_steps, parent, false))

    override fun getItemCount() = steps.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val step = steps[position]
        // The number shown is the step's own StepOrder, not its position in the list.
        holder.order.text = step.StepOrder.toString()
        holder.title.text = if (AppSettings.getInstance().isArabic) step.StepTitleAr else step.StepTitleEn
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val order: TextView = ViewCompat.requireViewById(view, R.id.step_order)
        val title: TextView = ViewCompat.requireViewById(view, R.id.step_title)
    }
}
