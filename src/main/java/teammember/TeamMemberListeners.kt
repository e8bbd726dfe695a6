package teammember

import android.view.ViewGroup
import com.hubilo.models.virtualBooth.MembersItem
import observers.ErrorToastFragment
import utils.ActivityUtils

/** A tap on a team member of the first page: shows the member's name. */
open class TeamMemberClickListener(private val fragment: ErrorToastFragment) {
    open fun onMemberClick(member: MembersItem) {
        val activity = fragment.requireActivity()
        ActivityUtils.showSnackbar(activity, member.name ?: "", activity.window.decorView as ViewGroup, 3000)
    }
}

/** A tap on a team member once later pages are in. */
class TeamMemberSearchListener(fragment: ErrorToastFragment) : TeamMemberClickListener(fragment)
