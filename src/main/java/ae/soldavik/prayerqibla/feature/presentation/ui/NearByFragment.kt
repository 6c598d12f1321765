/*
 * Shows nearby mosques as map markers and as a selectable list, then lets the user submit a chosen
 * mosque. setupViews asks the view model for nearby locations and registers two collectors. When
 * nearby results arrive, each location becomes a marker and, if it can be reverse-geocoded, an
 * Address entry in the list. Tapping a list item stores its name, focuses the matching markers and
 * reveals the submit button. Submitting sends a RequestModel through participate; on success the
 * location expiry is pushed forward and the activity closes.
 */
package ae.soldavik.prayerqibla.feature.presentation.ui

import adapter.NearbyAdapter
import ae.soldavik.prayerqibla.R
import ae.soldavik.prayerqibla.feature.data.mapper.NearbyEntityMapper.toNearByMosque
import ae.soldavik.prayerqibla.feature.data.model.Location
import ae.soldavik.prayerqibla.feature.domain.model.NearbyMosque
import ae.soldavik.prayerqibla.feature.domain.model.RequestModel
import ae.soldavik.prayerqibla.feature.presentation.NearbyState
import ae.soldavik.prayerqibla.feature.presentation.viewmodel.NearByViewModel
import android.app.AlertDialog
import android.content.Context
import android.location.Address
import android.location.Geocoder
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import databinding.FragmentNearByBinding
import kotlinx.coroutines.launch
import settings.AppSettings
import settings.AppSettings.appContext as mContext
import a0.AppHelper
import utils.TimeConstants

class NearByFragment : BaseFragment<FragmentNearByBinding>(), OnMapReadyCallback, NearbyAdapter.ItemClickListener {

    /**
     * Assigned only in onMapReady; showNearby checks isInitialized before touching it.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Each showNearby call appends to this list, and it is never cleared here; it feeds both the
     * adapter and buildRequestModel.
     */
    private var addresses: MutableList<Address> = ArrayList()
    /**
     * Kept so onItemClick can find markers by title, since GoogleMap offers no lookup by name.
     */
    private val markers = arrayListOf<Marker>()
    /**
     * Overwritten by every location in showNearby, so the camera ends on the last one; if the list
     * is empty it keeps this starting value.
     */
    private var lastLatLng: LatLng = LatLng(25.204849, 55.2707822)
    lateinit var nearbyAdapter: NearbyAdapter
    private val viewModel: NearByViewModel by viewModels()
    /**
     * Holds nearby results that arrive before the map is ready, until onMapReady replays them
     * once.
     */
    private var pendingNearby: Any? = null

    override fun inflateBinding(): FragmentNearByBinding = FragmentNearByBinding.inflate(layoutInflater)

    /**
     * The load is requested before the collectors start, and its result reaches the UI through
     * nearbyState.
     */
    override fun setupViews(viewBinding: FragmentNearByBinding) {
        val location = AppSettings.getInstance().location
        viewModel.loadNearby(location)
        setupHeader()
        initMap()
        setupRecycler()
        observeParticipationState()
        observeNearbyState()
    }

    private fun setupHeader() {
        requireBinding().header.titleText.text = (getString(R.string.mosque_preference))
        requireBinding().header.titleText.isAllCaps = false
        // The request is built at click time, so it reflects the current addresses and the last
        // selected mosqueName.
        requireBinding().header.submitButton.setOnClickListener {
            val requestObj = buildRequestModel()
            viewModel.participate(requestObj)
        }
        requireBinding().header.titleText.typeface = (AppHelper.getInstance(mContext).typefaceRegular)
        // Turning the back arrow 180 degrees makes it point the other way for the Arabic
        // right-to-left layout.
        requireBinding().header.backButton.rotation = (if (AppSettings.getInstance().isArabic) 180f else 0f)
        requireBinding().header.backButton.setOnClickListener { requireActivity().finish() }
    }

    private fun initMap() {
        (childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync(this)
    }

    private fun   setupRecycler() {
        requireBinding().recyclerView.layoutManager = LinearLayoutManager(requireBinding().recyclerView.context)
        requireBinding().recyclerView.setHasFixedSize(true)
        requireBinding().recyclerView.adapter = nearbyAdapter
    }

    /**
     * Every resolved address goes into the request, tagged with the selected mosqueName; the name
     * and coordinates sent are those of the saved user location, not of the mosque.
     */
    private fun buildRequestModel(): RequestModel {
        val nearByMosque: List<NearbyMosque> =
            addresses.toNearByMosque(mosqueName)
        return RequestModel(
            AppSettings.getInstance().location.name,
            AppSettings.getInstance().location.country_name,
            AppSettings.getInstance().fcmToken,
            AppSettings.getInstance().deviceId,
            AppSettings.getInstance().location.latitude.toString(),
            AppSettings.getInstance().location.longitude.toString(),
            nearByMosque
        )
    }

    private fun observeParticipationState() {
        lifecycleScope.launch {
            // Collection pauses when the fragment drops below STARTED and resumes on return, so
            // views are only touched while visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.participationState.collect { state ->
                    when (state) {
                        is NearbyState.Error -> setProgressVisible(false)
                        is NearbyState.Loading -> setProgressVisible(true)
                        is NearbyState.Success -> showThankYouDialog()
                    }
                }
            }
        }
    }

    private fun observeNearbyState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.nearbyState.collect { state ->
                    when (state) {
                        is NearbyState.Error -> setProgressVisible(false)
                        is NearbyState.Loading -> setProgressVisible(true)
                        is NearbyState.Success -> showNearby(state.data)
                    }
                }
            }
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        requireBinding().progressBar.isVisible = visible
    }

    /**
     * Reached only on participation success.
     */
    private fun showThankYouDialog() {
        setProgressVisible(false)
        val builder = AlertDialog.Builder(requireActivity())
        // The expiry is set to the current time plus THIRTY_DAYS as soon as the dialog is built,
        // before the user presses OK.
        AppSettings.getInstance().setLocationExpiry(System.currentTimeMillis() + TimeConstants.THIRTY_DAYS)
        builder.setTitle(R.string.app_name)
        builder.setMessage(getString(R.string.thank_you_for_participating))

        // OK closes the whole host activity, not just this fragment.
        builder.setPositiveButton("OK") { _, _ ->
            requireActivity().finish()
        }
        builder.show()
    }

    private fun showNearby(data: Any?) {
        setProgressVisible(false)
        if (!::mMap.isInitialized) {
            pendingNearby = data
            return
        }
        val locations = data as List<Location>
        // One icon descriptor is shared by every marker in this batch.
        val marketMoque = BitmapDescriptorFactory.fromResource(R.mipmap.mosquepin)

        for (item in locations) {
            val latLng = LatLng(item.lat, item.lng)
            lastLatLng = LatLng(item.lat, item.lng)
            // mMap is set only when onMapReady() delivers the map; data that arrives earlier is held
            // and shown from there.
            mMap.addMarker(MarkerOptions().position(latLng).title(item.locationName).icon(marketMoque))
                ?.let { markers.add(it) }
            // A location that fails to resolve still gets a marker but no list row, so the list
            // can be shorter than the marker set.
            val address = findAddress(item.lat, item.lng, mContext)
            if (address != null) {
                // The marker title and this featureName both come from locationName; onItemClick
                // finds a location's markers by comparing marker.title with featureName.
                address.featureName = item.locationName
                addresses.add(address)
            }
        }

        // Zoom 13 centres on lastLatLng after all markers are added.
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(lastLatLng, 13f))
        nearbyAdapter.updateItems(addresses)

        // The empty view depends only on resolved addresses, so it can appear while markers are
        // still drawn.
        if (addresses.isEmpty() && addresses.size == 0) {
            setProgressVisible(false)
            requireBinding().emptyView.isVisible = true
        }
    }

    private lateinit var mosqueName: String

    override fun onItemClick(address: Address, position: Int) {
        // Stored for buildRequestModel; the submit button stays hidden until this runs, so a
        // selection exists before submitting.
        mosqueName = address.featureName
        for (marker in markers) {
            // Every marker with the same title opens its info window and moves the camera; with
            // duplicate names the last match decides the final view.
            if (marker.title == address.featureName) {
                marker.showInfoWindow()
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(address.latitude, address.longitude), 13f))
            }
        }
        requireBinding().header.submitButton.isVisible = true
        // The adapter records the new selection, and refresh then redraws the rows so the
        // highlight moves.
        nearbyAdapter.setSelectedPosition(position)
        nearbyAdapter.refresh()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        // The stash is cleared before replaying, so the same data is drawn only once even if the
        // map callback repeats.
        pendingNearby?.let {
            pendingNearby = null
            showNearby(it)
        }
    }

    // Reverse-geocodes the coordinates; null when nothing is found or the lookup fails.
    fun findAddress(latitude: Double, longitude: Double, context: Context): Address? {
        val geocoder = Geocoder(context)
        try {
            // At most one result is requested, and only the first is returned; an exception from
            // the lookup is printed and yields null.
            val fromLocation = geocoder.getFromLocation(latitude, longitude, 1)
            if (!fromLocation.isNullOrEmpty()) {
                return fromLocation[0]
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
