/*
 * Shows a screen for a mosque passed in the launching intent, binding it with an optional title
 * into a data-bound layout and styling its toolbar. onCreate reads the "mosqResponse" extra first;
 * if it is missing, or any later step throws, it shows a short error toast and closes with
 * finishAfterTransition instead. The list adapter starts with no items.
 */
package ae.soldavik.prayerqibla.features.specialprayers.presentation.prayersteps

import a0.AppHelper
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.features.specialprayers.domain.dto.model.MosqueResponse
import h.ActivityPrayerStepsBinding
import utils.IntentExtractor
import settings.AppSettings
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat

class PrayerStepsActivity : PrayerStepsBaseActivity() {

    private lateinit var typefaceRegular: Typeface
    lateinit var binding: ActivityPrayerStepsBinding
    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val response: MosqueResponse? = IntentExtractor.extract(
                intent,
                "mosqResponse",
                MosqueResponse::class.java,
            )

            // Without a mosque nothing is inflated, so binding stays uninitialised and must not be
            // read on this path.
            if (response == null) {
                Toast.makeText(
                    this,
                    getString(R.string.your_request_cannot_complete),
                    Toast.LENGTH_SHORT,
                ).show()
                finishAfterTransition()
            } else {
                // A failure reading the title only blanks it and does not close the screen.
                try {
                    title = intent.getStringExtra("title").toString()
                } catch (e: Exception) {
                    title = ""
                }

                binding = ActivityPrayerStepsBinding.inflate(layoutInflater)
                binding.mosque = response
                binding.title = title
                // Binding values are set before the root is attached, so the first layout pass
                // already shows them.
                setContentView(binding.root)

                typefaceRegular = AppHelper.getInstance(mContext).typefaceRegular
                binding.adapter =
                    PrayerStepsAdapter(emptyList(), EmptyStepsListener())

                // Arabic turns the back arrow 180 degrees so it points the other way, matching
                // right-to-left reading.
                binding.toolbar.backButton.rotation =
                    if (AppSettings.getInstance().isArabic) 180F else 0F
                binding.toolbar.backButton.setOnClickListener { onBackClicked() }
                // MULTIPLY with black darkens the icon's pixels.
                binding.toolbar.backButton.setColorFilter(
                    ContextCompat.getColor(mContext, R.color.black),
                    PorterDuff.Mode.MULTIPLY,
                )
                binding.toolbar.titleView.typeface = typefaceRegular
                binding.toolbar.titleView.isAllCaps = false
                binding.toolbar.titleView.text = title
                binding.toolbar.divider.visibility = View.GONE
            }
        } catch (e: Exception) {
            Toast.makeText(
                this,
                getString(R.string.your_request_cannot_complete),
                Toast.LENGTH_SHORT,
            ).show()
            finishAfterTransition()
        }
    }

    /**
     * Declares no members of its own and serves as the adapter's listener.
     */
    class EmptyStepsListener : PrayerStepsListener

    private fun onBackClicked() {
        finishAfterTransition()
    }
}
