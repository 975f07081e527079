package store

import android.content.Context
import com.alibaba.fastjson.JSON
import com.ralrira.kyunt.model.response.UserInfo

/**
 * The logged-in account, kept as JSON under "userInfo" in the "Info" preferences (where
 * MainActivity also reads it).
 */
object UserInfoStore {
    private const val PREFS = "Info"
    private const val KEY = "userInfo"

    fun getUserInfo(context: Context): UserInfo? {
        val json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, "")
        return if (json.isNullOrEmpty()) null else JSON.parseObject(json, UserInfo::class.java)
    }

    fun loadUserInfo(context: Context): UserInfo? = getUserInfo(context)

    fun saveUserInfo(context: Context, userInfo: UserInfo) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putString(KEY, JSON.toJSONString(userInfo))
            .apply()
    }

    /**
     * Ends the session: drops everything kept in "Info" (account, driver info, head secret).
     */
    fun clear(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
