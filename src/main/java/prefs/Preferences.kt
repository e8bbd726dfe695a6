/*
 * Reads and writes the app's settings through one private SharedPreferences file, with one string
 * key per property. Every setter goes through put, which saves asynchronously with apply. Callers
 * reach the instance through Preferences.current, which must be assigned before its first read or
 * it throws UninitializedPropertyAccessException.
 */
package prefs

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hubilo.iseu2022.R
import com.hubilo.models.navigation.NavigationSection

/** The app's settings, kept in SharedPreferences. */
class Preferences(private val context: Context) {
    private val prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE)

    /**
     * Falls back to the base_url string resource while no URL is stored.
     */
    var baseUrl: String
        get() = prefs.getString("base_url", null) ?: context.getString(R.string.base_url)
        set(value) = put("base_url", value)

    /** The navigation sections the server gave, for the section bar. */
    var sections: List<NavigationSection>
        get() = Gson().fromJson(prefs.getString("sections", "[]"), object : TypeToken<List<NavigationSection>>() {}.type)
        set(value) = put("sections", Gson().toJson(value))

    /**
     * userName and userImage read as empty strings until they are set.
     */
    var userName: String
        get() = prefs.getString("user_name", "")!!
        set(value) = put("user_name", value)

    var userImage: String
        get() = prefs.getString("user_image", "")!!
        set(value) = put("user_image", value)

    /**
     * A null value passed to put removes the key, so this getter returns null again.
     */
    var timezoneName: String?
        get() = prefs.getString("timezone_name", null)
        set(value) = put("timezone_name", value)

    var timezoneDescription: String?
        get() = prefs.getString("timezone_description", null)
        set(value) = put("timezone_description", value)

    private fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    companion object {
        lateinit var current: Preferences
    }
}
