/*
 * Keeps one UserInfo as a JSON string under "user_info" in the base UserPreferences. Gson comes
 * from a dagger Lazy, so it is created only on first use. Every read parses the JSON again.
 */
package ae.soldavik.preference

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.Lazy
import kotlinx.coroutines.CoroutineDispatcher
import logging.AppLog
import preferences.UserPreferences
import user.UserInfo

class UserInfoPreferences(
    private val context: Context,
    private val ioDispatcher: CoroutineDispatcher,
    private val gson: Lazy<Gson>,
) : UserPreferences(context) {

    /**
     * Subclassing TypeToken captures UserInfo as the target type for fromJson.
     */
    class UserInfoTypeToken : TypeToken<UserInfo>()

    /**
     * Only delegates to the base class.
     */
    override fun clearUserData() {
        super.clearUserData()
    }

    var userInfo: UserInfo?
        get() {
            val json = getString("user_info")
            val registrationModel: UserInfo? =
                gson.get().fromJson(json, UserInfoTypeToken().type)
            // Logs the raw JSON and the parsed object on every read.
            AppLog.d("getUserInfo json =$json \nregistrationModel $registrationModel")
            return registrationModel
        }
        set(authModel) {
            // Unlike the AppPreferences setters, this write runs on the calling thread and is not
            // launched on ioDispatcher.
            setString(
                "user_info",
                gson.get().toJson(authModel, UserInfo::class.java)
            )
        }
}
