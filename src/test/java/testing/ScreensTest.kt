/*
 * Runs each screen in its host activity against the local server's data and checks what the user
 * sees: lists, paging, empty states, saved settings and messages. Tests that skip login expect
 * each request to fail as Unauthorized and check that a dialog says so. Paging tests load a list
 * into the server data with put, wait for a first page of ten, call loadMore and check the
 * last-page flags. Saving tests press a button, then read the values the server stored.
 */
package testing

import android.view.View
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.hubilo.viewmodels.profile.ProfileViewModel
import com.hubilo.viewmodels.speaker.SpeakerViewModel
import java.time.Duration
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import profile.LogoutFragment
import android.widget.TextView
import app.observer.ExhibitorInfoFragment
import app.observer.ExhibitorQnaFragment
import app.observer.ExhibitorTeamFragment
import auth.AuthStore
import com.hubilo.iseu2022.databinding.ExhibitorSettingsBinding
import com.hubilo.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.hubilo.ui.activity.login.LoginActivity
import com.hubilo.ui.activity.main.MainActivity
import com.hubilo.ui.activity.profile.ProfileActivity
import com.hubilo.viewmodels.exhibitor.ExhibitorViewModel
import com.hubilo.models.navigation.NavigationSection
import events.EventListener
import events.TimezoneChangeEvent
import myschedule.MeetingListFragment
import myschedule.MySessionFragment
import observers.ErrorToastFragment
import observers.ViewModelObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import prefs.Preferences
import profile.BookmarkFragment
import profile.BriefcaseFragment
import profile.ProfileSettingsFragment
import profile.SpeakerFragment
import profile.TimezoneFragment
import profile.VisibilityFragment
import utils.ActivityUtils
import utils.viewModel

/** Each ResponseObserver screen, in its host, against the stand-in server. */
class ScreensTest : ServerTest() {
    @Test
    fun screensShowWhatFails() {
        // Maps each STATE extra to the host that shows it. No login is done, so the first request
        // of every screen should fail.
        val hosts = mapOf(
            "STATE" to MainActivity::class.java, "AGENDA" to MainActivity::class.java, "SESSION" to MainActivity::class.java,
            "MEETINGS" to MainActivity::class.java, "SCHEDULE" to MainActivity::class.java, "SPEAKERS" to MainActivity::class.java,
            "PROFILE" to ProfileActivity::class.java, "BRIEFCASE_FILES" to ProfileActivity::class.java, "SOCIAL_LINKS" to ProfileActivity::class.java,
            "EXHIBITOR_CENTRAL" to ExhibitorCentralActivity::class.java
        )
        for ((state, host) in hosts) {
            // The dialog seen before launch is kept, so the wait ends only when a new dialog
            // appears, not on the one left by the previous state.
            val shown = ShadowAlertDialog.getLatestAlertDialog()
            launch(host, state)
            await { ShadowAlertDialog.getLatestAlertDialog() !== shown }
            // The state is the assertion message, so a failure names the screen.
            assertEquals(state, "Unauthorized", dialog())
        }
    }

    @Test
    fun speakersShow() {
        login()
        val speakers = launch(MainActivity::class.java, "SPEAKERS").screen<SpeakerFragment>()
        // Passes once the speaker list has bound two rows.
        await { speakers.binding.rvSpeaker.adapter?.itemCount == 2 }
    }

    @Test
    fun speakerErrorsShowOnlyForSpeakers() {
        // Built by hand to add the SPEAKER_TYPE extra, which launch cannot pass. Without login,
        // the first load fails.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("STATE", "SPEAKERS").putExtra("SPEAKER_TYPE", "MODERATOR")
        val speakers = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get().screen<SpeakerFragment>()
        val viewModel = ViewModelProvider(speakers)[SpeakerViewModel::class.java]
        // Waits for the error from the initial load before recording, so the list below starts
        // with that value.
        await { viewModel.error.value != null }
        speakers.binding.swiperefreshSpeaker.isRefreshing = true
        val errors = viewModel.error.values()
        viewModel.getSpeakers()
        // LiveData hands a new observer its current value first, so value 1 is the earlier error
        // and value 2 is the one from getSpeakers.
        errors.next(2)
        // The refresh spinner set above must be cleared by the failure, and with SPEAKER_TYPE
        // MODERATOR no dialog may show.
        assertFalse(speakers.binding.swiperefreshSpeaker.isRefreshing)
        assertNull(dialog())
    }

    @Test
    fun meetingsArePaged() {
        login()
        // Twelve meetings, titled m1 to m12, make a full first page of ten and a second page of
        // two.
        put("meetings", """{"meetings": {"listitem": [${(1..12).joinToString { """{"title": "m$it"}""" }}]}}""")
        val meetings = launch(MainActivity::class.java, "MEETING_LIST").screen<MeetingListFragment>()
        await { meetings.homeMeetingList.size == 10 }
        // After the first page, page must have moved on to 2, with more still to load.
        assertEquals(2 to false, meetings.page to meetings.isLastPage)
        meetings.loadMore()
        await { meetings.homeMeetingList.size == 12 }
        assertTrue(meetings.isLastPage)
        // A list that has items keeps its swipe layout visible.
        assertEquals(View.VISIBLE, meetings.binding.swipeRefreshLayout.visibility)
    }

    @Test
    fun meetingsOnASecondVisitShowEachOnce() {
        login()
        // Thirteen meetings give a first page of ten and a second page of three.
        put("meetings", """{"meetings": {"listitem": [${(1..13).joinToString { """{"title": "m$it"}""" }}]}}""")
        val first = launch(MainActivity::class.java, "MEETING_LIST").screen<MeetingListFragment>()
        await { first.page == 2 }
        // A second launch must neither repeat nor carry over the first screen's rows; the final
        // list must be m1 to m13 in order, each once.
        val meetings = launch(MainActivity::class.java, "MEETING_LIST").screen<MeetingListFragment>()
        await { meetings.page == 2 && !meetings.isLoadMore }
        meetings.loadMore()
        await { meetings.isLastPage && !meetings.isLoadMore }
        assertEquals((1..13).map { "m$it" }, meetings.homeMeetingList.map { it.title })
    }

    @Test
    fun noMeetingsHideTheList() {
        login()
        put("meetings", """{"meetings": {"listitem": []}}""")
        val empty = launch(MainActivity::class.java, "MEETING_LIST").screen<MeetingListFragment>()
        await { !empty.isLoadMore }
        // An empty answer hides the swipe layout entirely.
        assertEquals(View.GONE, empty.binding.swipeRefreshLayout.visibility)
    }

    @Test
    fun mySessionsArePagedThenTheLastStops() {
        login()
        // Twelve sessions give pages of 10 and 2. The third loadMore must find nothing more and
        // only set the last-page flag.
        put("my-sessions", """{"scheduleAgenda": [${(1..12).joinToString { """{"title": "s$it"}""" }}]}""")
        val sessions = launch(MainActivity::class.java, "MY_SESSIONS").screen<MySessionFragment>()
        await { sessions.sessions.size == 10 }
        sessions.loadMore()
        await { sessions.sessions.size == 12 }
        sessions.loadMore()
        await { sessions.isLastPage }
        // The adapter must still hold exactly 12, so the extra call added nothing.
        assertEquals(12, sessions.fragmentMyScheduleSessionBinding.rv_Session.adapter!!.itemCount)
    }

    @Test
    fun mySessionsFailureAlertsAndShowsTheEmptyState() {
        // Without login the load fails; the screen must both raise a dialog and show the no-data
        // layout.
        val sessions = launch(MainActivity::class.java, "MY_SESSIONS").screen<MySessionFragment>()
        await { dialog() == "Unauthorized" }
        assertEquals(View.VISIBLE, sessions.fragmentMyScheduleSessionBinding.layoutNoData.visibility)
    }

    @Test
    fun noRegisteredSessionsNamesTheAgenda() {
        login()
        put("my-sessions", """{"scheduleAgenda": []}""")
        // The section title comes from preferences and fills the empty text, so "Agenda" gives "No
        // sessions in Agenda yet".
        Preferences.current.sections = listOf(NavigationSection("AGENDA", "Agenda"))
        val sessions = launch(MainActivity::class.java, "MY_SESSIONS").screen<MySessionFragment>()
        val empty = sessions.fragmentMyScheduleSessionBinding.emptyScreen
        await { empty.rtvShowAll.text == "No sessions in Agenda yet" }
        assertEquals(View.VISIBLE, sessions.fragmentMyScheduleSessionBinding.layoutNoData.visibility)
    }

    @Test
    fun exhibitorCentralMovesOnToInfo() {
        login()
        // An origin that is set must be cleared to "" once exhibitor central opens.
        ActivityUtils.isComingFromCalenderScreen = "calendar"
        val info = launch(ExhibitorCentralActivity::class.java).screen<ExhibitorInfoFragment>()
        await { info.isCallBackCalled }
        // The sample exhibitor must come through with liveChat 1.
        assertEquals(1, info.exhibitorResponse.liveChat)
        assertEquals("", ActivityUtils.isComingFromCalenderScreen)
        // A null exhibitor still answers the view model, but the info screen's callback must not
        // run for it.
        put("exhibitor", "null")
        val empty = launch(ExhibitorCentralActivity::class.java).screen<ExhibitorInfoFragment>()
        val answered = empty.viewModel<ExhibitorViewModel>().exhibitor
        await { answered.value != null }
        assertFalse(empty.isCallBackCalled)
    }

    @Test
    fun qnaSwitchesFollowTheExhibitor() {
        login()
        // Only liveChat is on, so only that switch is checked and the moderation layout stays
        // hidden.
        put("exhibitor", """{"liveChat": 1, "qna": 0, "livePolls": 0}""")
        val central = launch(ExhibitorCentralActivity::class.java)
        central.tap("Q&A")
        val qna = central.screen<ExhibitorQnaFragment>()
        await { qna.binding.switchLiveChat.isChecked }
        assertFalse(qna.binding.switchLivePolls.isChecked)
        assertEquals(View.GONE, qna.binding.layoutQnaModeration.visibility)
    }

    @Test
    fun settingsAreSavedThenReloaded() {
        login()
        // Page 3 of exhibitor central holds the settings views, found here through the activity's
        // content view.
        val central = launch(ExhibitorCentralActivity::class.java, "EXHIBITOR_CENTRAL", 3)
        val settings = ExhibitorSettingsBinding(central.findViewById(android.R.id.content))
        await { settings.switchLiveChat.isChecked }
        settings.switchLiveChat.isChecked = false
        settings.btnSave.performClick()
        await { central.shows("Saved") }
        // After saving, the server must store liveChat as 0.
        assertEquals(0, server.data.getAsJsonObject("exhibitor").get("liveChat").asInt)
        // The switch is flipped back without saving. The looper then runs for 200 ms, and the wait
        // passes only once a reload has put the saved off state back.
        settings.switchLiveChat.isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        await { !settings.switchLiveChat.isChecked }
    }

    @Test
    fun teamStopsAfterTheLastPage() {
        login()
        // Page 4 shows the team list; one more loadMore must end paging and leave the three rows
        // as they are.
        val team = launch(ExhibitorCentralActivity::class.java, "EXHIBITOR_CENTRAL", 4).screen<ExhibitorTeamFragment>()
        await { team.binding.rvTeamMember.adapter?.itemCount == 3 }
        team.loadMore()
        await { !team.isNext }
        assertEquals(3, team.adapter!!.itemCount)
    }

    @Test
    fun membersShowAndATapNamesTheMember() {
        login()
        val central = launch(ExhibitorCentralActivity::class.java, "EXHIBITOR_CENTRAL", 5)
        val members = central.screen<ErrorToastFragment>()
        // Page 5 shows the members list.
        await { members.binding.rvTeamMember.adapter?.itemCount == 3 }
        // Taps the second row. The name appears as a TextView that MessageUtils adds to the decor
        // view, which shows() reads. The empty-state text must stay hidden.
        members.binding.rvTeamMember.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(central.shows("Edsger Dijkstra"))
        assertEquals(View.GONE, members.binding.rtvShowAll.visibility)
    }

    @Test
    fun exhibitorPagesShowWhatFails() {
        // Without login, pages 1 to 3 must each raise an Unauthorized dialog; on page 3 the dialog
        // comes from pressing Save.
        for (page in 1..3) {
            val shown = ShadowAlertDialog.getLatestAlertDialog()
            val central = launch(ExhibitorCentralActivity::class.java, "EXHIBITOR_CENTRAL", page)
            if (page == 3) central.tap("Save")
            await { ShadowAlertDialog.getLatestAlertDialog() !== shown }
            assertEquals("page $page", "Unauthorized", dialog())
        }
        // Page 5 reports its failure as a generic message in the window, not as a dialog.
        val members = launch(ExhibitorCentralActivity::class.java, "EXHIBITOR_CENTRAL", 5)
        await { members.shows("Something went wrong") }
    }

    @Test
    fun membersArePagedAndAnEmptyFirstPageSaysSo() {
        login()
        // Twelve members give pages of ten and two, and then paging ends.
        put("team", """{"members": [${(1..12).joinToString { """{"name": "p$it"}""" }}]}""")
        val central = launch(ExhibitorCentralActivity::class.java, "EXHIBITOR_CENTRAL", 5)
        val members = central.screen<ErrorToastFragment>()
        await { members.adapter?.itemCount == 10 }
        members.loadMore()
        await { members.adapter?.itemCount == 12 && !members.isLoading }
        members.loadMore()
        await { !members.isNext }
        // Row 11 is scrolled into view first, because only laid-out rows have view holders.
        members.binding.rvTeamMember.scrollToPosition(11)
        await { members.binding.rvTeamMember.findViewHolderForAdapterPosition(11) != null }
        members.binding.rvTeamMember.findViewHolderForAdapterPosition(11)!!.itemView.performClick()
        assertTrue(central.shows("p12"))
        // An empty first page must show the empty text with an image.
        put("team", """{"members": []}""")
        val empty = launch(ExhibitorCentralActivity::class.java, "EXHIBITOR_CENTRAL", 5).screen<ErrorToastFragment>()
        await { empty.binding.rtvShowAll.visibility == View.VISIBLE }
        assertNotNull(empty.binding.imgEmpty.drawable)
    }

    @Test
    fun bookmarksRefreshWithoutDoubling() {
        login()
        val bookmarks = launch(ProfileActivity::class.java, "BOOKMARKS").screen<BookmarkFragment>()
        await { bookmarks.mExhibitorList.size == 2 }
        bookmarks.refresh()
        // After a refresh the list must hold 2 rows, not 4, with one page in total.
        await { bookmarks.mIsRefresh && bookmarks.mExhibitorList.size == 2 && bookmarks.totalPage == 1 }
        assertEquals(2, bookmarks.binding.rvBookMark.adapter!!.itemCount)
    }

    @Test
    fun bookmarksFailureShowsTheEmptyState() {
        val bookmarks = launch(ProfileActivity::class.java, "BOOKMARKS").screen<BookmarkFragment>()
        // Refreshing is set by hand so the failure can be seen to clear it. Without login the list
        // hides and totalPage stays 0.
        bookmarks.binding.swipeRefreshLayout.isRefreshing = true
        bookmarks.refresh()
        await { bookmarks.binding.rvBookMark.visibility == View.GONE && !bookmarks.binding.swipeRefreshLayout.isRefreshing }
        assertEquals(0, bookmarks.totalPage)
    }

    @Test
    fun briefcaseSendsTheConsent() {
        login()
        val briefcase = launch(ProfileActivity::class.java, "BRIEFCASE").screen<BriefcaseFragment>()
        // Checking updateData must send consent YES, and the briefcase request must carry
        // exhibitorId 1.
        briefcase.binding.updateData.isChecked = true
        briefcase.binding.btnAdd.performClick()
        await { server.data.getAsJsonObject("consent").get("consent").asString == "YES" }
        assertEquals(1, server.data.getAsJsonObject("briefcase").get("exhibitorId").asInt)
    }

    @Test
    fun timezoneIsSavedPostedAndTheHomeRelaunched() {
        login()
        val events = mutableListOf<Any?>()
        // Records every event handed to the listener, so each round can count them.
        hj.b_2.b().register(ViewModelObserver(object : EventListener {
            override fun onEvent(event: Any?) {
                events.add(event)
            }
        }))
        // events.single() runs in both rounds, so the list must hold exactly one event after the
        // second save, just as after the first.
        repeat(2) {
            val profile = launch(ProfileActivity::class.java, "TIMEZONE")
            val timezone = profile.screen<TimezoneFragment>()
            // The spinner must offer five timezones, and the one at index 2 must be Europe/Berlin.
            await { timezone.binding.spTimezone.count == 5 }
            timezone.binding.spTimezone.setSelection(2)
            await { timezone.mActiveTimezoneResponse?.name == "Europe/Berlin" }
            timezone.binding.btnSave.performClick()
            // Saving must finish the profile host, store the name on the server and in
            // Preferences, show a toast and start MainActivity.
            await { profile.isFinishing }
            assertEquals("Europe/Berlin", server.data.getAsJsonObject("timezone").get("name").asString)
            assertEquals("Europe/Berlin", Preferences.current.timezoneName)
            assertTrue(ShadowToast.showedToast("Updated successfully"))
            assertEquals("CHANGE_IN_TIMEZONE_FORMAT", (events.single() as TimezoneChangeEvent).message)
            assertEquals(MainActivity::class.java.name, startedActivity()!!.component!!.className)
        }
    }

    @Test
    fun profileSettingsSaveOnlyWhatIsFilledIn() {
        login()
        val profile = launch(ProfileActivity::class.java, "PROFILE_SETTINGS")
        val settings = profile.screen<ProfileSettingsFragment>()
        // Saving with empty fields must enable the button again without a success message; filled
        // names must then reach the server.
        settings.binding.btnSave.performClick()
        await { settings.binding.btnSave.isEnabled }
        assertFalse(profile.shows("Updated successfully"))
        settings.binding.etFirstName.setText("Kim")
        settings.binding.etLastName.setText("Ode")
        settings.binding.btnSave.performClick()
        await { profile.shows("Updated successfully") }
        assertEquals("Kim", server.data.getAsJsonObject("profile").get("firstName").asString)
    }

    @Test
    fun visibilityIsSaved() {
        login()
        val profile = launch(ProfileActivity::class.java, "VISIBILITY")
        val visibility = profile.screen<VisibilityFragment>()
        // Saving with nothing changed must store visible as 0.
        visibility.binding.btnSave.performClick()
        await { profile.shows("Updated successfully") }
        assertEquals(0, server.data.getAsJsonObject("visibility").get("visible").asInt)
    }

    @Test
    fun profileFillsTheHeaderThenCountsSessions() {
        login()
        // The picture URL points back at the local server, so the image load is served by the test
        // data too.
        put("profile", """{"firstName": "Sam", "lastName": "Lee", "profilePictures": {"thumb": "${Preferences.current.baseUrl}avatar"}}""")
        put("avatar", "\"picture\"")
        put("my-sessions", """{"scheduleAgenda": [${(1..12).joinToString { """{"title": "s$it"}""" }}]}""")
        val profile = launch(ProfileActivity::class.java)
        // The wait needs both the session count text and a bitmap in imgUser, and the URL must
        // also be saved as userImage.
        await { profile.shows("Registered sessions: 12") && (profile.binding.imgUser.drawable as? android.graphics.drawable.BitmapDrawable)?.bitmap != null }
        assertEquals("Sam Lee", profile.binding.tvUserName.text.toString())
        assertEquals(Preferences.current.baseUrl + "avatar", Preferences.current.userImage)
    }

    @Test
    fun logoutClosesTheSocketAndReturnsToLogin() {
        login()
        val profile = launch(ProfileActivity::class.java, "LOGOUT")
        // One socket must be open before logout and none after, with the token cleared.
        await { server.openSockets == 1 }
        profile.tap("Log out")
        await { AuthStore.token == null && server.openSockets == 0 }
        val login = startedActivity()!!
        // Login must be started with IS_FROM_LOGOUT set to true.
        assertEquals(LoginActivity::class.java.name to true, login.component!!.className to login.getBooleanExtra("IS_FROM_LOGOUT", false))
    }

    @Test
    fun refusedLogoutKeepsTheUserIn() {
        login()
        val profile = launch(ProfileActivity::class.java, "LOGOUT")
        val logout = profile.screen<LogoutFragment>()
        // With a token the server refuses, logout must fail and leave the token, the started
        // activities and the host as they were.
        AuthStore.token = "revoked"
        profile.tap("Log out")
        await { ViewModelProvider(logout)[ProfileViewModel::class.java].loggedOut.value != null }
        assertEquals("revoked", AuthStore.token)
        assertNull(startedActivity())
        assertFalse(profile.isFinishing)
    }
}
