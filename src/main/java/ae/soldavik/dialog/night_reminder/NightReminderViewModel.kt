/*
 * ViewModel that keeps an AppPreferences reference privately and declares no members.
 */
package ae.soldavik.dialog.night_reminder

import ae.soldavik.preference.AppPreferences
import androidx.lifecycle.ViewModel

class NightReminderViewModel constructor(
    private val appSharedPreference: AppPreferences
) : ViewModel() {

}
