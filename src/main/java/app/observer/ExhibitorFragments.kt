/*
 * Five exhibitor central pages, picked by AppFragmentState from an EC_NAVIGATION_PAGE of 0 to 4.
 * Each page asks its view model for data and routes the answer through a ResponseObserver built
 * around the fragment. Pages 0 and 1 observe in onCreate with the fragment as owner. Pages 2 to 4
 * observe in onViewCreated with viewLifecycleOwner, so a rebuilt view gets a fresh observer
 * instead of stacking a second one. The settings page mirrors liveChat on a switch and sends it
 * back as 1 or 0. The team page counts pages from zero but requests them from one.
 */
package app.observer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hubilo.iseu2022.R
import com.hubilo.iseu2022.databinding.ExhibitorQnaBinding
import com.hubilo.iseu2022.databinding.ExhibitorSettingsBinding
import com.hubilo.iseu2022.databinding.ExhibitorTeamBinding
import com.hubilo.models.exhibitorcentral.ExhibitorResponse
import com.hubilo.models.virtualBooth.MembersItem
import com.hubilo.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.hubilo.viewmodels.exhibitor.ExhibitorViewModel
import exhibitoradapter.ExhibitorTeamAdapter
import utils.onScrolledToEnd
import utils.viewModel

// The pages of exhibitor central.

/** Page 0: asks for the exhibitor and moves on to page 1 once it has it. */
class ExhibitorCentralFragment : Fragment() {
    /**
     * Returns the fragment's activity, which is null while the fragment is not attached.
     */
    fun getParentActivity(): FragmentActivity? = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel<ExhibitorViewModel>()
        viewModel.exhibitor.observe(this, ResponseObserver(this))
        viewModel.getExhibitor()
    }
}

/** Page 1: the exhibitor's info. */
class ExhibitorInfoFragment : Fragment() {
    lateinit var exhibitorResponse: ExhibitorResponse
    var isCallBackCalled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel<ExhibitorViewModel>()
        viewModel.exhibitor.observe(this, ResponseObserver(this))
        viewModel.getExhibitor()
    }
}

/** Page 2: the Q&A switches. */
class ExhibitorQnaFragment : Fragment(R.layout.fragment_exhibitor_qna) {
    lateinit var binding: ExhibitorQnaBinding
    lateinit var exhibitorResponse: ExhibitorResponse
    var liveChat: Int? = null
    var qna: Int? = null
    var qnaModeration: Int? = null
    var livePolls: Int? = null
    var qnaAnonymous: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ExhibitorQnaBinding(view)
        val viewModel = viewModel<ExhibitorViewModel>()
        viewModel.exhibitor.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.getExhibitor()
    }
}

/** Page 3: the live chat setting; Save sends it, then the page reloads it. */
class ExhibitorSettingsFragment : Fragment(R.layout.fragment_exhibitor_settings) {
    private lateinit var binding: ExhibitorSettingsBinding
    private lateinit var viewModel: ExhibitorViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ExhibitorSettingsBinding(view)
        viewModel = viewModel()
        viewModel.update.observe(viewLifecycleOwner, ResponseObserver(this))
        // Every exhibitor answer resets the switch. A liveChat of 1 checks it, while 0, 2 or a
        // null success, data or field leaves it unchecked.
        viewModel.exhibitor.observe(viewLifecycleOwner) { binding.switchLiveChat.isChecked = it.success?.data?.liveChat == 1 }
        binding.btnSave.setOnClickListener {
            // A checked switch sends {"liveChat": 1} and an unchecked one sends {"liveChat": 0}.
            // The answer comes back on the update stream observed above.
            viewModel.updateSettings(mapOf("liveChat" to if (binding.switchLiveChat.isChecked) 1 else 0))
        }
        // Runs after both observers are attached, so the first exhibitor answer sets the switch.
        refresh()
    }

    /**
     * The answer goes through the exhibitor observer, so an unsaved switch change is overwritten
     * by the fetched value.
     */
    fun refresh() = viewModel.getExhibitor()
}

/** Page 4: the exhibitor's team, a page at a time. */
class ExhibitorTeamFragment : Fragment() {
    lateinit var binding: ExhibitorTeamBinding
    var members = ArrayList<MembersItem>()
    var adapter: ExhibitorTeamAdapter? = null
    var pageIndex = 0
    var pageCount = 0
    var isLoading = false
    var isNext = true
    /**
     * Both getters throw IllegalStateException when read while the fragment is detached.
     */
    val contextToPass: Context get() = requireContext()
    val activityToPass: FragmentActivity get() = requireActivity()
    private lateinit var viewModel: ExhibitorTeamMemberViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ExhibitorTeamBinding(inflater.inflate(R.layout.fragment_exhibitor_team, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel = viewModel()
        viewModel.response.observe(viewLifecycleOwner, ResponseObserver(this))
        binding.rvTeamMember.onScrolledToEnd(::loadMore)
        load()
    }

    /** Asks for the next page, unless one is on its way or none is left. */
    fun loadMore() {
        // Example: after the first request pageIndex is 0. With isNext true and isLoading false,
        // reaching the end makes it 1 and requests page 2. A second call made before isLoading is
        // cleared does nothing.
        if (isNext && !isLoading) {
            pageIndex++
            load()
        }
    }

    private fun load() {
        // Set before the request so that loadMore refuses another page. It stays true until
        // something outside this method clears it.
        isLoading = true
        // pageIndex 0 asks for page 1.
        viewModel.getTeamMembers(pageIndex + 1)
    }
}
