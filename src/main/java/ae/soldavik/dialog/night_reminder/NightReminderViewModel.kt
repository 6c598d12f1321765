package ae.soldavik.dialog.night_reminder

import ae.soldavik.preference.AppSharedPreference
import androidx.lifecycle.ViewModel

class NightReminderViewModel constructor(
    private val appSharedPreference: AppSharedPreference
) : ViewModel() {

}
