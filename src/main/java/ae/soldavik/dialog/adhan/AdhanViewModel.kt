package ae.soldavik.dialog.adhan

import ae.soldavik.data.user.location.LocationPreferenceRepository
import ae.soldavik.ui_model.user.device_preference.AdhanPreference
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import callback.AdhanPostSound
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel cho quản lý âm thanh báo thức ở mỗi giờ cầu nguyện
 */
@HiltViewModel
class AdhanViewModel @Inject constructor(
    private val devicePreferenceRepository: LocationPreferenceRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val iAdhanPostSound: AdhanPostSound,
) : ViewModel() {

    private val _adhanPreference: MutableStateFlow<List<AdhanPreference>> =
        MutableStateFlow(emptyList())
    val adhanPreference: StateFlow<List<AdhanPreference>> = _adhanPreference.asStateFlow()

    private val _isLoading = MutableStateFlow(false)

    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * Loading starts when the ViewModel is created, so observers see the empty list first and then
     * the stored preferences.
     */
    init {
        getAdhanPreferences()
    }

    /**
     * Hàm tải dữ liệu cấu hình báo thức Adhan từ repository.
     */
    private fun getAdhanPreferences() {
        // Runs on ioDispatcher until viewModelScope is cancelled. Each emission replaces the whole
        // list. If the repository returns a null flow, nothing is collected and the list stays
        // empty.
        viewModelScope.launch(ioDispatcher) {
            devicePreferenceRepository.getAdhanPreferencesFlow()?.collect { pref ->
                _adhanPreference.value = pref ?: emptyList()
            }
        }
    }

    /**
     * Gửi âm báo đã chọn cho một loại cảnh báo.
     * @param alertType Loại cảnh báo.
     * @param alertTone Âm báo được chọn.
     * @param position Vị trí.
     * @param isTurnOn Bật (true) hay tắt (false).
     */
    fun postPrayerNotificationTone(
        alertType: String,
        alertTone: String,
        position: Int,
        isTurnOn: Boolean
    ) {
        // Arguments are passed through unchanged. The list updates only when the repository flow
        // emits again.
        iAdhanPostSound.executeAdhanPostSound(
            alertType,
            alertTone,
            position,
            isTurnOn
        )
    }
}
