/*
 * Lists exhibitor team members by name, reusing the generic TextAdapter with a lambda that picks
 * each MembersItem's name.
 */
package exhibitoradapter

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.hubilo.models.virtualBooth.MembersItem
import teamadapter.TextAdapter

class ExhibitorTeamAdapter(val mMembersList: ArrayList<MembersItem>, val context: Context, val activity: FragmentActivity) :
    TextAdapter<MembersItem>(mMembersList, { it.name })
