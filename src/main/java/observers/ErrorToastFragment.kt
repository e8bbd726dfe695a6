/*
 * Shows an exhibitor's team members a page at a time. onViewCreated binds the view, sends the view
 * model's response to a ResponseObserver and its failure to a ViewModelObserver, hooks
 * scroll-to-end to loadMore, then asks for the first page. pageIndex counts from 0 and load asks
 * for pageIndex + 1, so the first request is page 1 and each loadMore asks for the next one.
 */
package observers

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.observer.ResponseObserver
import com.hubilo.iseu2022.R
import com.hubilo.iseu2022.databinding.TeamMembersBinding
import com.hubilo.models.virtualBooth.MembersItem
import com.hubilo.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import teamadapter.TeamMemberAdapter
import utils.onScrolledToEnd
import utils.viewModel

/** Exhibitor central's members, a page at a time; a failed page shows "something went wrong" on top. */
class ErrorToastFragment : Fragment(R.layout.fragment_team_members) {
    lateinit var binding: TeamMembersBinding
    var members = ArrayList<MembersItem>()
    var adapter: TeamMemberAdapter? = null
    var pageIndex = 0
    var pageCount = 0
    var isLoading = false
    var isNext = true
    /**
     * Both getters call requireContext or requireActivity on every read, so reading either while
     * the fragment is detached throws IllegalStateException.
     */
    val contextToPass: Context get() = requireContext()
    val activityToPass: FragmentActivity get() = requireActivity()
    private lateinit var viewModel: ExhibitorTeamMemberViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = TeamMembersBinding(view)
        viewModel = viewModel()
        viewModel.response.observe(viewLifecycleOwner, ResponseObserver(this))
        val failureObserver = ViewModelObserver(this)
        viewModel.failure.observe(viewLifecycleOwner) { failureObserver.accept(it) }
        binding.rvTeamMember.onScrolledToEnd(::loadMore)
        load()
    }

    /** Asks for the next page, unless one is on its way or none is left. */
    fun loadMore() {
        if (isNext && !isLoading) {
            pageIndex++
            load()
        }
    }

    private fun load() {
        // Raised before the request, so loadMore, which needs isLoading false, asks for nothing
        // more until the flag is lowered.
        isLoading = true
        viewModel.getTeamMembers(pageIndex + 1)
    }
}
