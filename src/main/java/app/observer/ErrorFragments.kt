/*
 * Five screens that, on creation, each get their view model, hand its error stream to a
 * ResponseObserver built around the fragment, and then ask for their data: the event state, the
 * agenda's sessions, one session, the first meetings page or the schedule's rooms. Each observer
 * is owned by the fragment itself, not its view, so it is attached once per fragment instance and
 * removed only when the fragment is destroyed. AppFragmentState builds these fragments for the
 * screens that the section bar opens.
 */
package app.observer

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.hubilo.viewmodels.meeting.MeetingsViewModel
import com.hubilo.viewmodels.room.RoomViewModel
import com.hubilo.viewmodels.session.SessionDetailViewModel
import com.hubilo.viewmodels.session.SessionViewModel
import com.hubilo.viewmodels.statecall.StateCallViewModel
import utils.viewModel

// Screens that ask for their data on open and show what fails.

/** The event's state. */
class BaseErrorFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel<StateCallViewModel>()
        viewModel.error.observe(this, ResponseObserver(this))
        viewModel.getState()
    }
}

/** The agenda's sessions. */
class AgendaErrorFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel<SessionViewModel>()
        viewModel.error.observe(this, ResponseObserver(this))
        viewModel.getSessions()
    }
}

/** One session, by the SESSION_ID argument (the first one without it). */
class SessionErrorFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel<SessionDetailViewModel>()
        viewModel.error.observe(this, ResponseObserver(this))
        // Missing arguments and a missing SESSION_ID key both fall back to "1". BaseActivity.open
        // puts only EC_NAVIGATION_PAGE in its bundle, so a session opened from the section bar
        // asks for "1".
        viewModel.getSession(arguments?.getString(SESSION_ID) ?: "1")
    }

    companion object {
        const val SESSION_ID = "SESSION_ID"
    }
}

/** The meetings' first page. */
class MeetingErrorFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel<MeetingsViewModel>()
        viewModel.error.observe(this, ResponseObserver(this))
        // Only page 1 is requested, and nothing here asks for later pages.
        viewModel.getMeetings(1)
    }
}

/** The rooms of the schedule. */
class ScheduleErrorFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel<RoomViewModel>()
        viewModel.error.observe(this, ResponseObserver(this))
        viewModel.getRooms()
    }
}
