/*
 * Holds the profile-area screens, each binding its layout in onViewCreated, getting a view model
 * through viewModel(), sending a result LiveData to a ResponseObserver built on the fragment, and
 * then starting a request. The lists page through their view model: BookmarkFragment checks
 * pageIndex against totalPage and empties its list on refresh. Save buttons disable themselves
 * before they call the view model. ProfileErrorFragment and SocialLinksFragment have no layout, so
 * they observe in onCreate against the fragment's own lifecycle.
 */
package profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.observer.ResponseObserver
import com.hubilo.common.AppFragmentState
import com.hubilo.iseu2022.R
import com.hubilo.iseu2022.databinding.BookmarkBinding
import com.hubilo.iseu2022.databinding.BriefcaseBinding
import com.hubilo.iseu2022.databinding.LogoutBinding
import com.hubilo.iseu2022.databinding.ProfileBinding
import com.hubilo.iseu2022.databinding.ProfileSettingsBinding
import com.hubilo.iseu2022.databinding.SpeakerBinding
import com.hubilo.iseu2022.databinding.TimezoneBinding
import com.hubilo.iseu2022.databinding.VisibilityBinding
import com.hubilo.models.profile.BookmarkExhibitor
import com.hubilo.models.profile.Timezone
import com.hubilo.ui.activity.ViewAllNavigationActivity
import com.hubilo.viewmodels.people.RecommendationViewModel
import com.hubilo.viewmodels.profile.BriefcaseFilesViewModel
import com.hubilo.viewmodels.profile.ProfileViewModel
import com.hubilo.viewmodels.session.MySessionViewModel
import com.hubilo.viewmodels.speaker.SpeakerViewModel
import teamadapter.TextAdapter
import utils.ActivityUtils
import utils.onScrolledToEnd
import utils.viewModel

/** The user's profile; once it is in, the count of registered sessions, with "view all". */
class ProfileFragment : Fragment(R.layout.fragment_profile) {
    private lateinit var binding: ProfileBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ProfileBinding(view)
        // The extra carries the enum constant's name as a string under the STATE key.
        binding.btnViewAll.setOnClickListener {
            startActivity(Intent(requireContext(), ViewAllNavigationActivity::class.java).putExtra("STATE", AppFragmentState.MY_SESSIONS.name))
        }
        val viewModel = viewModel<ProfileViewModel>()
        viewModel.profile.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.getProfile()
    }

    /**
     * Asks MySessionViewModel for page 1 of the user's sessions and shows only its total; a
     * response missing success, data or total shows 0.
     */
    fun findRegisteredSessions() {
        val viewModel = viewModel<MySessionViewModel>()
        viewModel.response.observe(viewLifecycleOwner) {
            binding.tvSessions.text = getString(R.string.REGISTERED_SESSIONS, it.success?.data?.total ?: 0)
        }
        viewModel.getMySessions(1)
    }
}

/** The bookmarked exhibitors; pageIndex is the last page asked for, counters the first one. */
class BookmarkFragment : Fragment(R.layout.fragment_bookmark) {
    lateinit var binding: BookmarkBinding
    val mExhibitorList = ArrayList<BookmarkExhibitor>()
    var mIsRefresh = false
    /**
     * The first page number; refresh resets pageIndex to it.
     */
    val counters = 1
    var pageIndex = counters
    /**
     * Stays 0 until it is assigned, and while it does, loadMore asks for nothing.
     */
    var totalPage = 0
    private lateinit var viewModel: ProfileViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = BookmarkBinding(view)
        // Each row is labelled with the exhibitor's name.
        binding.rvBookMark.adapter = TextAdapter(mExhibitorList) { it.name }
        viewModel = viewModel()
        viewModel.bookmarks.observe(viewLifecycleOwner, ResponseObserver(this))
        binding.swipeRefreshLayout.setOnRefreshListener(::refresh)
        binding.rvBookMark.onScrolledToEnd(::loadMore)
        viewModel.getBookmarks(pageIndex)
    }

    /**
     * Starts over from page 1: the list is emptied and mIsRefresh is raised to mark the request as
     * a refresh.
     */
    fun refresh() {
        mIsRefresh = true
        pageIndex = counters
        mExhibitorList.clear()
        viewModel.getBookmarks(pageIndex)
    }

    /**
     * Asks for the page after pageIndex only while pageIndex is below totalPage. With pageIndex 2
     * and totalPage 3, it asks for page 3 and pageIndex becomes 3; after that 3 < 3 fails and
     * nothing more is asked.
     */
    fun loadMore() {
        if (pageIndex < totalPage) {
            mIsRefresh = false
            viewModel.getBookmarks(++pageIndex)
        }
    }

    /** The list shows only while it has bookmarks. */
    fun updateEmptyState() {
        binding.rvBookMark.visibility = if (mExhibitorList.isEmpty()) View.GONE else View.VISIBLE
    }
}

/** The speakers, of the SPEAKER_TYPE argument ("SPEAKER" without it); swiping down reloads them. */
class SpeakerFragment : Fragment(R.layout.fragment_speaker) {
    lateinit var binding: SpeakerBinding
    var speakerType: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = SpeakerBinding(view)
        speakerType = arguments?.getString("SPEAKER_TYPE") ?: "SPEAKER"
        val viewModel = viewModel<SpeakerViewModel>()
        viewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))
        // Every response, from the first load or from a pull-to-refresh, stops the refresh spinner
        // and replaces the adapter. The data is read as a list of maps and each row takes the
        // map's name entry. Data that is not a list gives an empty list, and an element that is
        // not a map, or has no name, gives a null label.
        viewModel.response.observe(viewLifecycleOwner) { response ->
            binding.swiperefreshSpeaker.isRefreshing = false
            binding.rvSpeaker.adapter = TextAdapter((response.success?.data as? List<*>).orEmpty()) { (it as? Map<*, *>)?.get("name")?.toString() }
        }
        binding.swiperefreshSpeaker.setOnRefreshListener { viewModel.getSpeakers() }
        viewModel.getSpeakers()
    }
}

/** Adds the exhibitor of the EXHIBITOR_ID argument (1 without it) to the briefcase, then sends the consent. */
class BriefcaseFragment : Fragment(R.layout.fragment_briefcase) {
    lateinit var binding: BriefcaseBinding
    private lateinit var viewModel: ProfileViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = BriefcaseBinding(view)
        viewModel = viewModel()
        viewModel.briefcase.observe(viewLifecycleOwner, ResponseObserver(this))
        // getInt falls back to 1 when the key is missing, and the elvis covers a fragment with no
        // arguments at all.
        binding.btnAdd.setOnClickListener { viewModel.addToBriefcase(arguments?.getInt("EXHIBITOR_ID", 1) ?: 1) }
    }

    /**
     * Uses viewModel, which is set in onViewCreated; calling this before then throws
     * UninitializedPropertyAccessException.
     */
    fun exhibitorDataUpdate(consent: String) = viewModel.updateConsent(consent)
}

/** Picks one of the server's timezones and saves it; navigation shows while the pick is not saved. */
class TimezoneFragment : Fragment(R.layout.fragment_timezone) {
    lateinit var binding: TimezoneBinding
    /**
     * Holds the picked name followed by its short display name in parentheses; it is empty until
     * the first pick.
     */
    var selectedFormat = ""
    /**
     * Stays null until pick runs, so pressing save before then sends nothing.
     */
    var mActiveTimezoneResponse: Timezone? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = TimezoneBinding(view)
        val viewModel = viewModel<ProfileViewModel>()
        viewModel.webSettings.observe(viewLifecycleOwner, ResponseObserver(this))
        binding.spTimezone.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The selected item's toString is taken as a timezone ID.
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) = pick(parent.getItemAtPosition(position).toString())
            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
        binding.btnSave.setOnClickListener { mActiveTimezoneResponse?.let(viewModel::saveTimezone) }
        viewModel.timezones.observe(viewLifecycleOwner) { binding.spTimezone.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, it) }
        viewModel.getTimezones()
    }

    /**
     * Builds the Timezone from the ID and its short standard-time display name.
     * TimeZone.getTimeZone gives GMT for an ID it does not know, so an unknown name still gets a
     * description, GMT's. For the ID Europe/Paris, selectedFormat becomes Europe/Paris followed by
     * that zone's short name in parentheses. navigation shows only when the picked name differs
     * from the one ActivityUtils.getTimezoneName returns.
     */
    fun pick(name: String) {
        val zone = java.util.TimeZone.getTimeZone(name)
        mActiveTimezoneResponse = Timezone(name, zone.getDisplayName(false, java.util.TimeZone.SHORT))
        selectedFormat = "$name (${mActiveTimezoneResponse?.description})"
        setCartCountOnTab(binding.navigation, name != ActivityUtils.getTimezoneName(requireContext()))
    }

    /**
     * Shows navigation when show is true and removes it from the layout with GONE otherwise.
     */
    fun setCartCountOnTab(navigation: TextView, show: Boolean) {
        navigation.visibility = if (show) View.VISIBLE else View.GONE
    }
}

/** Edits the user's name. */
class ProfileSettingsFragment : Fragment(R.layout.fragment_profile_settings) {
    lateinit var binding: ProfileSettingsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = ProfileSettingsBinding(view)
        val viewModel = viewModel<ProfileViewModel>()
        viewModel.saved.observe(viewLifecycleOwner, ResponseObserver(this))
        // The button is disabled before the request; a later showButtonProgress call with false
        // enables it again.
        binding.btnSave.setOnClickListener {
            showButtonProgress(binding.btnSave, true)
            // The names are sent as typed, with no trimming and no empty check.
            viewModel.saveProfile(binding.etFirstName.text.toString(), binding.etLastName.text.toString())
        }
    }

    fun showButtonProgress(button: Button, inProgress: Boolean) {
        button.isEnabled = !inProgress
    }
}

/** Whether other attendees see the user. */
class VisibilityFragment : Fragment(R.layout.fragment_visibility) {
    lateinit var binding: VisibilityBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = VisibilityBinding(view)
        val viewModel = viewModel<ProfileViewModel>()
        viewModel.saved.observe(viewLifecycleOwner, ResponseObserver(this))
        // Sends the switch's current checked state, and disables the button the same way
        // ProfileSettingsFragment does.
        binding.btnSave.setOnClickListener {
            showButtonProgress(binding.btnSave, true)
            viewModel.saveVisibility(binding.switchVisible.isChecked)
        }
    }

    fun showButtonProgress(button: Button, inProgress: Boolean) {
        button.isEnabled = !inProgress
    }
}

/**
 * Logs out when the button is pressed; the loggedOut result goes to a ResponseObserver built on
 * this fragment.
 */
class LogoutFragment : Fragment(R.layout.fragment_logout) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = viewModel<ProfileViewModel>()
        viewModel.loggedOut.observe(viewLifecycleOwner, ResponseObserver(this))
        LogoutBinding(view).btnLogout.setOnClickListener { viewModel.logout() }
    }
}

/** The briefcase's files. */
class ProfileErrorFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel<BriefcaseFilesViewModel>()
        // With no layout there is no view lifecycle, so the observer is tied to the fragment
        // itself. The request runs again on each onCreate, including after recreation.
        viewModel.error.observe(this, ResponseObserver(this))
        viewModel.getBriefcaseFiles()
    }
}

/** The people recommended to the user. */
class SocialLinksFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel<RecommendationViewModel>()
        // Observes and requests the same way ProfileErrorFragment does, but for recommendations.
        viewModel.error.observe(this, ResponseObserver(this))
        viewModel.getRecommendations()
    }
}
