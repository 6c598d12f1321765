/*
 * Screen that inflates its view binding in onCreate and shows its root; no other setup runs.
 */
package ae.soldavik.prayerqibla.feature.presentation

import ae.soldavik.prayerqibla.activity.BaseActivity
import android.os.Bundle
import databinding.ActivityNearbyBinding

class NearbyActivity : BaseActivity() {

    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityNearbyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNearbyBinding.inflate(layoutInflater)
        setContentView(binding.root)

    }
}
