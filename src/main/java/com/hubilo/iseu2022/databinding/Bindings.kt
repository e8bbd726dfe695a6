/*
 * Each class holds its layout's views, found once by id under the given root, so callers read
 * fields instead of searching. The lookups run in the constructor. An id missing from the inflated
 * layout makes that non-null property throw NullPointerException there, and a view of another
 * class throws ClassCastException.
 */
package com.hubilo.iseu2022.databinding

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.hubilo.iseu2022.R
import widget.ListRecyclerView

// The views of each layout, looked up once.

class TeamMembersBinding(val root: View) {
    val rtvShowAll: TextView = root.findViewById(R.id.rtvShowAll)
    val rvTeamMember: RecyclerView = root.findViewById(R.id.rvTeamMember)
    val imgEmpty: ImageView = root.findViewById(R.id.imgEmpty)
}

/**
 * ExhibitorTeamFragment builds this from the fragment_exhibitor_team view it inflates.
 */
class ExhibitorTeamBinding(val root: View) {
    val rvTeamMember: RecyclerView = root.findViewById(R.id.rvTeamMember)
}

/**
 * ExhibitorQnaFragment builds this in onViewCreated, so fragment_exhibitor_qna must hold all seven
 * ids.
 */
class ExhibitorQnaBinding(val root: View) {
    val switchLiveChat: CompoundButton = root.findViewById(R.id.switchLiveChat)
    val switchQna: CompoundButton = root.findViewById(R.id.switchQna)
    val switchLivePolls: CompoundButton = root.findViewById(R.id.switchLivePolls)
    val switchQnaModeration: CompoundButton = root.findViewById(R.id.switchQnaModeration)
    val switchQnaAnonymous: CompoundButton = root.findViewById(R.id.switchQnaAnonymous)
    val layoutQnaModeration: View = root.findViewById(R.id.layoutQnaModeration)
    val layoutQnaAnonymous: View = root.findViewById(R.id.layoutQnaAnonymous)
}

class ExhibitorSettingsBinding(val root: View) {
    /**
     * Shares its id with the Q&A switch. Each binding searches only its own root, so the two do
     * not mix.
     */
    val switchLiveChat: CompoundButton = root.findViewById(R.id.switchLiveChat)
    val btnSave: Button = root.findViewById(R.id.btnSave)
}

class BookmarkBinding(val root: View) {
    val rvBookMark: ListRecyclerView = root.findViewById(R.id.rvBookMark)
    val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
}

class MeetingListBinding(val root: View) {
    val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
    val rvMeetings: RecyclerView = root.findViewById(R.id.rvMeetings)
}

class SpeakerBinding(val root: View) {
    val swiperefreshSpeaker: SwipeRefreshLayout = root.findViewById(R.id.swiperefreshSpeaker)
    val rvSpeaker: ListRecyclerView = root.findViewById(R.id.rvSpeaker)
}

class ProgressBinding(val root: View) {
    val progressMain: ContentLoadingProgressBar = root.findViewById(R.id.progressMain)
}

class MyScheduleSessionBinding(val root: View) {
    val sessionsContainer: View = root.findViewById(R.id.sessionsContainer)
    val rv_Session: RecyclerView = root.findViewById(R.id.rv_Session)
    val layoutNoData: View = root.findViewById(R.id.layoutNoData)
    /**
     * Built from the emptyScreen view, so its three lookups search only that subtree.
     */
    val emptyScreen = EmptyScreenBinding(root.findViewById(R.id.emptyScreen))

    class EmptyScreenBinding(val root: View) {
        val imgEmpty: ImageView = root.findViewById(R.id.imgEmpty)
        val rtvShowAll: TextView = root.findViewById(R.id.rtvShowAll)
        val empScreenText: TextView = root.findViewById(R.id.empScreenText)
    }
}

class BriefcaseBinding(val root: View) {
    val updateData: CheckBox = root.findViewById(R.id.updateData)
    val btnAdd: Button = root.findViewById(R.id.btnAdd)
}

class TimezoneBinding(val root: View) {
    val spTimezone: Spinner = root.findViewById(R.id.spTimezone)
    /**
     * Here navigation is a TextView, while ActivityBaseBinding has a LinearLayout under the same
     * id name in another layout.
     */
    val navigation: TextView = root.findViewById(R.id.navigation)
    val btnSave: Button = root.findViewById(R.id.btnSave)
}

class ProfileSettingsBinding(val root: View) {
    val etFirstName: EditText = root.findViewById(R.id.etFirstName)
    val etLastName: EditText = root.findViewById(R.id.etLastName)
    val btnSave: Button = root.findViewById(R.id.btnSave)
}

class VisibilityBinding(val root: View) {
    val switchVisible: CompoundButton = root.findViewById(R.id.switchVisible)
    val btnSave: Button = root.findViewById(R.id.btnSave)
}

class ProfileBinding(val root: View) {
    val tvSessions: TextView = root.findViewById(R.id.tvSessions)
    val btnViewAll: Button = root.findViewById(R.id.btnViewAll)
}

class LogoutBinding(val root: View) {
    val btnLogout: Button = root.findViewById(R.id.btnLogout)
}

/**
 * BaseActivity fills imgUser and tvUserName in refreshData and adds the rows of navigation in
 * updateNavigation.
 */
class ActivityBaseBinding(val root: View) {
    val imgUser: ImageView = root.findViewById(R.id.imgUser)
    val tvUserName: TextView = root.findViewById(R.id.tvUserName)
    val navigation: LinearLayout = root.findViewById(R.id.navigation)
    /**
     * NavigationHandler swaps fragments in this view through R.id.container.
     */
    val container: FrameLayout = root.findViewById(R.id.container)
}

/**
 * LoginActivity writes messages to tvMessage and sends etEmail's text when btnLogin is tapped.
 */
class LoginBinding(val root: View) {
    val tvMessage: TextView = root.findViewById(R.id.tvMessage)
    val etEmail: EditText = root.findViewById(R.id.etEmail)
    val btnLogin: Button = root.findViewById(R.id.btnLogin)
}
