/*
 * Two schedule tabs page their lists from view models: MeetingListFragment asks MeetingsViewModel
 * for meetings, and MySessionFragment asks MySessionViewModel for registered sessions. Each
 * requests its first page when its view is created and another when the list is scrolled to its
 * end; answers reach a ResponseObserver built over the fragment.
 */
package myschedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.observer.ResponseObserver
import com.hubilo.iseu2022.R
import com.hubilo.iseu2022.databinding.MeetingListBinding
import com.hubilo.iseu2022.databinding.MyScheduleSessionBinding
import com.hubilo.iseu2022.databinding.ProgressBinding
import com.hubilo.models.meeting.MeetingItem
import com.hubilo.models.mysession.ScheduleAgenda
import com.hubilo.viewmodels.meeting.MeetingsViewModel
import com.hubilo.viewmodels.session.MySessionViewModel
import scheduleadapter.ScheduleAdapter
import teamadapter.TextAdapter
import utils.onScrolledToEnd
import utils.viewModel

/** The user's meetings; page names the next page to ask for. */
class MeetingListFragment : Fragment() {
    lateinit var binding: MeetingListBinding
    val homeMeetingList = ArrayList<MeetingItem>()
    var meetingAdapter: TextAdapter<MeetingItem>? = null
    var page = 1
    var totalPages = 0
    var isLastPage = false
    /**
     * True once a page is requested; loadMore sends nothing while it is set, so repeated
     * end-of-scroll events do not start another request.
     */
    var isLoadMore = false
    private lateinit var viewModel: MeetingsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MeetingListBinding(inflater.inflate(R.layout.fragment_meeting_list, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        meetingAdapter = TextAdapter(homeMeetingList) { it.title }
        binding.rvMeetings.adapter = meetingAdapter
        viewModel = viewModel()
        // Observed with viewLifecycleOwner, so the observer is removed when the view is destroyed
        // even if the fragment lives on.
        viewModel.response.observe(viewLifecycleOwner, ResponseObserver(this))
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner hides at once rather than when the answer comes; the refresh then asks
            // for page 1 again.
            binding.swipeRefreshLayout.isRefreshing = false
            page = 1
            load()
        }
        binding.rvMeetings.onScrolledToEnd(::loadMore)
        load()
    }

    fun loadMore() {
        // Both guards must be clear: with isLastPage false but isLoadMore true, reaching the end
        // sends nothing.
        if (!isLastPage && !isLoadMore) load()
    }

    private fun load() {
        isLoadMore = true
        viewModel.getMeetings(page)
    }

    /** The list shows only while it has meetings. */
    fun showEmptyData() {
        // With no meetings the whole swipe layout is hidden, pull-to-refresh included.
        binding.swipeRefreshLayout.visibility = if (homeMeetingList.isEmpty()) View.GONE else View.VISIBLE
    }
}

/** The user's registered sessions; pageCount counts the pages taken, from 0. */
class MySessionFragment : Fragment(R.layout.fragment_my_session) {
    lateinit var progressBinding: ProgressBinding
    lateinit var fragmentMyScheduleSessionBinding: MyScheduleSessionBinding
    val sessions = ArrayList<ScheduleAgenda>()
    var sessionAdapter: ScheduleAdapter? = null
    var pageCount = 0
    var totalPages = 0
    var isLastPage = false
    var isMySessionForSpeaker = false
    private lateinit var viewModel: MySessionViewModel

    /**
     * The layout comes from the constructor's id, so there is no onCreateView; both bindings wrap
     * the view Fragment inflated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressBinding = ProgressBinding(view)
        fragmentMyScheduleSessionBinding = MyScheduleSessionBinding(view)
        viewModel = viewModel()
        viewModel.response.observe(viewLifecycleOwner, ResponseObserver(this))
        fragmentMyScheduleSessionBinding.rv_Session.onScrolledToEnd(::loadMore)
        load()
    }

    fun loadMore() {
        if (!isLastPage) load()
    }

    private fun load() {
        progressBinding.progressMain.show()
        // pageCount counts pages already taken, so the next is pageCount + 1: with 0 taken page 1
        // is asked for, with 2 taken page 3.
        viewModel.getMySessions(pageCount + 1)
    }
}
