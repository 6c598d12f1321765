/*
 * Shows nearby mosques for the prayer passed in the launching intent. It reads the intent extras,
 * binds the layout to NearMosqueViewModel and asks it to load mosques. It then wires the header
 * buttons and switches the loading and error layouts as the view model's state changes. The
 * prayer-book button forwards the loaded response to PrayerStepsActivity.
 */
package ae.soldavik.prayerqibla.features.specialprayers.presentation.nearmosques

import a0.AppHelper
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.features.specialprayers.presentation.prayersteps.PrayerStepsActivity
import ae.soldavik.prayerqibla.model.PrayerTime
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import databinding.NearMosquesBinding
import java.io.Serializable
import utils.IntentExtractor
import settings.AppSettings

class NearByMosquesActivity : BaseActivity() {
    lateinit var binding: NearMosquesBinding
    private lateinit var viewModel: NearMosqueViewModel
    private lateinit var regularTypeface: Typeface
    private lateinit var boldTypeface: Typeface
    private lateinit var prayerDetails: PrayerTime
    private var title = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            prayerDetails = IntentExtractor.extract(intent, "prayer_details", PrayerTime::class.java)

        } catch (e: Exception) {
        }
        // Fails right away when the prayer details extra could not be read
        prayerDetails

        try {
            title = intent.getStringExtra("title").toString()
        } catch (e: Exception) {
            title = ""
        }

        // ViewModelProvider hands back the same view model after a configuration change, but
        // loadMosques below still runs on every onCreate.
        viewModel = ViewModelProvider(this).get(NearMosqueViewModel::class.java)

        binding = NearMosquesBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the layout's data-binding expressions follow the view
        // model's observable values.
        binding.lifecycleOwner = this

        setContentView(binding.root)
        viewModel.loadMosques(prayerDetails)


        regularTypeface = AppHelper.getInstance(mContext).typefaceRegular
        boldTypeface = AppHelper.getInstance(mContext).typefaceBold

        // The adapter starts with no items and is handed the view model.
        binding.adapter = NearMosquesAdapter(emptyList(), viewModel)

        // A 180° turn mirrors the back arrow for the right-to-left Arabic layout.
        binding.header.backButton.rotation = if (AppSettings.getInstance().isArabic) 180f else 0f
        binding.header.backButton.setOnClickListener {
            finishAfterTransition()
        }
        binding.header.backButton.setColorFilter(
                ContextCompat.getColor(
                        mContext,
                        R.color.black
                ), android.graphics.PorterDuff.Mode.MULTIPLY
        )
        binding.header.title.text = getString(R.string.nearby_mosques)
        binding.header.title.isAllCaps = false
        binding.header.title.typeface = boldTypeface
        binding.header.prayerBookButton.setImageResource(R.mipmap.prayer_book)
        binding.header.prayerBookButton.visibility = View.VISIBLE
        binding.header.prayerBookButton.setOnClickListener {
            // Navigation needs a loaded response. Until one arrives, tapping the button does
            // nothing.
            if (viewModel.mosqueResponse.value != null) {
                val intent = Intent(this, PrayerStepsActivity::class.java)
                // The cast picks the Serializable overload of putExtra, so the response type must
                // implement Serializable.
                intent.putExtra("mosqResponse", viewModel.mosqueResponse.value as Serializable?)
                intent.putExtra("title", title)
                startActivity(intent)
            }
        }
        binding.refreshButton.setOnClickListener {
            // Refresh reruns the same load with the prayer details read in onCreate.
            viewModel.loadMosques(prayerDetails)
        }

        //for Near mosque loadings
        viewModel.state.observe(this) { state ->
            state.data?.let {
                // The loading state shows the spinner but leaves the error layout as it is.
                // Success hides both layouts, and error shows only the error layout. Null data is
                // ignored.
                when (it) {
                    is NearMosqueViewModel.ViewState.LoadingState -> {
                        binding.loadingLayout.visibility = View.VISIBLE
                    }

                    is NearMosqueViewModel.ViewState.SuccessState -> {
                        binding.errorLayout.visibility = View.GONE
                        binding.loadingLayout.visibility = View.GONE
                    }

                    is NearMosqueViewModel.ViewState.ErrorState -> {
                        binding.errorLayout.visibility = View.VISIBLE
                        binding.loadingLayout.visibility = View.GONE
                    }
                }
            }
        }

    }
}
