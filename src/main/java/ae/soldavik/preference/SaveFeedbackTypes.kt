/*
 * Writes the given feedback type string to preferences under the "feedback_types" key when
 * invoked.
 */
package ae.soldavik.preference

import kotlinx.coroutines.CoroutineScope

class SaveFeedbackTypes(private val appPreferences: AppPreferences, private val feedbackType: String) {
    suspend operator fun CoroutineScope.invoke() {
        appPreferences.setString("feedback_types", feedbackType)
    }
}
