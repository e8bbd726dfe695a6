/*
 * Collects app-wide helpers: error and alert dialogs, message bars through MessageUtils, short
 * toasts, and reading or saving the timezone in Preferences. It also holds two global strings that
 * record which screen the user came from.
 */
package utils

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.hubilo.iseu2022.R
import com.hubilo.models.error.Error
import prefs.Preferences

object ActivityUtils {
    /** Where the user last came from; cleared on the way to exhibitor central. */
    var isComingFromCalenderScreen = ""
    var isComingFromCalenderScreenSubActivity = ""

    /** Shows message, or else the error's own message, in a dialog. */
    fun showError(activity: FragmentActivity, error: Error, message: String) {
        // Falls back in order: the message, then the error's own message, then the generic string.
        // For example, an empty message with a null error message shows SOMETHING_WENT_WRONG.
        val text = message.ifEmpty { error.message ?: "" }.ifEmpty { activity.getString(R.string.SOMETHING_WENT_WRONG) }
        showAlert(activity, null, text, true)
    }

    fun showAlert(activity: FragmentActivity, title: String?, message: String, cancelable: Boolean) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * Always a bar that is not kept and not an error, at the bottom of parent, removed after
     * duration ms.
     */
    fun showSnackbar(activity: FragmentActivity, message: String, parent: ViewGroup, duration: Int) =
        MessageUtils.showMessage(activity, message, parent, duration, false, false, Gravity.BOTTOM)

    fun showSnackbarDefault(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    fun getTimezoneName(context: Context): String? = Preferences(context).timezoneName

    /**
     * Both values are written together, so a null description replaces any stored one.
     */
    fun saveTimezone(context: Context, name: String?, description: String?) {
        Preferences(context).apply { timezoneName = name; timezoneDescription = description }
    }
}
