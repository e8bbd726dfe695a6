/*
 * Handles a tap on a team member by showing the member's name for 3000 ms in a bar over the host
 * activity's window. A null name shows an empty bar.
 */
package teammember

import android.view.ViewGroup
import com.hubilo.models.virtualBooth.MembersItem
import observers.ErrorToastFragment
import utils.ActivityUtils

/** A tap on a team member: shows the member's name. */
class TeamMemberClickListener(private val fragment: ErrorToastFragment) {
    fun onMemberClick(member: MembersItem) {
        val activity = fragment.requireActivity()
        ActivityUtils.showSnackbar(activity, member.name ?: "", activity.window.decorView as ViewGroup, 3000)
    }
}
