/*
 * Routes every value emitted by a LiveData to screen-specific handling chosen by an integer tag
 * that is fixed at construction. Each public constructor takes one fragment type and pairs it with
 * its own tag. onChanged switches on that tag, casts target back to that fragment type, and casts
 * value to the payload that branch expects: Error, CommonResponse or BookmarkListResponse.
 * Branches write results straight into the fragment's public fields, adapters and views, then call
 * back into the fragment or its hosting activity. The observer must be attached to a LiveData of
 * the matching payload type, or the casts throw ClassCastException.
 */
package app.observer

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import auth.AuthStore
import base.BaseActivity
import com.hubilo.common.AppFragmentState
import com.hubilo.iseu2022.R
import com.hubilo.models.common.CommonResponse
import com.hubilo.models.error.Error
import com.hubilo.models.exhibitorcentral.ExhibitorResponse
import com.hubilo.models.meeting.MeetingResponse
import com.hubilo.models.mysession.MySessionResponse
import com.hubilo.models.onboarding.ProfileSettingResponse
import com.hubilo.models.profile.BookmarkListResponse
import com.hubilo.models.virtualBooth.ExhibitorTeamMemberResponse
import com.hubilo.models.virtualBooth.MembersItem
import com.hubilo.ui.activity.ViewAllNavigationActivity
import com.hubilo.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.hubilo.ui.activity.login.LoginActivity
import com.hubilo.ui.activity.main.MainActivity
import com.hubilo.ui.activity.profile.ProfileActivity
import events.TimezoneChangeEvent
import exhibitoradapter.ExhibitorTeamAdapter
import helpers.ContextHelper
import myschedule.MeetingListFragment
import myschedule.MySessionFragment
import prefs.Preferences
import profile.BookmarkFragment
import profile.BriefcaseFragment
import profile.LogoutFragment
import profile.ProfileErrorFragment
import profile.ProfileFragment
import profile.ProfileSettingsFragment
import profile.SocialLinksFragment
import profile.SpeakerFragment
import profile.TimezoneFragment
import profile.VisibilityFragment
import scheduleadapter.ScheduleAdapter
import tasks.RefreshRunnable
import teamadapter.TeamMemberAdapter
import observers.ErrorToastFragment
import teammember.TeamMemberClickListener
import utils.ActivityUtils

/**
 * Handles server responses and errors
 */
class ResponseObserver private constructor(val type: Int, val target: Any) : Observer<Any?> {

    /**
     * Tags are not ordered by constructor; the only rule is that each constructor's tag matches
     * the branch in onChanged that casts target to the same fragment type. The constructor is
     * private, so every instance carries one of these 23 pairings.
     */
    constructor(fragment: BaseErrorFragment) : this(0, fragment)

    constructor(fragment: SessionErrorFragment) : this(6, fragment)

    constructor(fragment: AgendaErrorFragment) : this(1, fragment)

    constructor(fragment: ExhibitorSettingsFragment) : this(3, fragment)

    constructor(fragment: MeetingErrorFragment) : this(7, fragment)

    constructor(fragment: ExhibitorInfoFragment) : this(4, fragment)

    constructor(fragment: ScheduleErrorFragment) : this(8, fragment)

    constructor(fragment: ExhibitorQnaFragment) : this(5, fragment)

    /**
     * Tags 9 and 22 run near-identical paging code for team members. They differ in the adapter
     * class they build and in whether an empty first page shows an empty state.
     */
    constructor(fragment: ExhibitorTeamFragment) : this(9, fragment)

    constructor(fragment: ExhibitorCentralFragment) : this(2, fragment)

    constructor(fragment: MeetingListFragment) : this(10, fragment)

    constructor(fragment: MySessionFragment) : this(11, fragment)

    constructor(fragment: BookmarkFragment) : this(12, fragment)

    constructor(fragment: SpeakerFragment) : this(13, fragment)

    constructor(fragment: LogoutFragment) : this(18, fragment)

    constructor(fragment: ProfileErrorFragment) : this(19, fragment)

    constructor(fragment: VisibilityFragment) : this(20, fragment)

    constructor(fragment: SocialLinksFragment) : this(21, fragment)

    constructor(fragment: TimezoneFragment) : this(15, fragment)

    constructor(fragment: BriefcaseFragment) : this(14, fragment)

    constructor(fragment: ProfileSettingsFragment) : this(16, fragment)

    constructor(fragment: ProfileFragment) : this(17, fragment)

    constructor(fragment: ErrorToastFragment) : this(22, fragment)

    /**
     * The unchecked-cast suppression covers the casts of member lists to ArrayList<MembersItem>,
     * whose element type cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {

        // Each of the tags 0 to 22 has a branch here, so no else branch is needed for instances
        // built by the public constructors.
        when (type) {

            7 -> {

                val fragment = target as MeetingErrorFragment
                // Tags 0, 1, 6, 7, 8, 19 and 21 share this shape. A null value passes the nullable
                // cast and shows nothing, and a non-null Error is handed to showError with an
                // empty fallback message.
                val errorObj = value as Error?

                if (errorObj != null) {
                    ActivityUtils.showError(fragment.requireActivity(), errorObj, "")
                }
            }

            22 -> {

                val fg: ErrorToastFragment = target as ErrorToastFragment
                // Paged team-member load. A page handled at pageIndex 0 replaces the adapter, and
                // any later page appends to the adapter's existing list.
                val responseObj: CommonResponse<*> = value as CommonResponse<*>

                // isLoading is cleared before the error check, so a failed page also releases the
                // loading guard.
                fg.isLoading = false
                if (responseObj.error == null) {

                    val teamMembersResponse = responseObj.success?.data as ExhibitorTeamMemberResponse?

                    if (teamMembersResponse != null) {

                        // pageCount is only taken from the first page's totalPages, so later pages
                        // cannot change the total.
                        if (fg.pageIndex == 0 && teamMembersResponse.totalPages != null) {
                            fg.pageCount = teamMembersResponse.totalPages
                        }
                        // members holds only the current page; the running list lives in the
                        // adapter.
                        fg.members = teamMembersResponse.members as ArrayList<MembersItem>
                        if (fg.members.isNotEmpty()) {
                            fg.binding.rtvShowAll.visibility = View.GONE
                            fg.binding.rvTeamMember.visibility = View.VISIBLE
                        } else {
                            // An empty later page leaves the visible list untouched. Only an empty
                            // first page switches to the empty-state image.
                            if (fg.pageIndex == 0) {
                                fg.binding.rtvShowAll.visibility = View.VISIBLE
                                fg.binding.rvTeamMember.visibility = View.GONE
                                fg.binding.imgEmpty.setImageDrawable(fg.resources.getDrawable(R.drawable.ic_team_member, fg.activityToPass.theme))
                            }
                        }

                        if (fg.pageIndex == 0) {
                            fg.adapter = TeamMemberAdapter(fg.members, ErrorToastFragment::class.java.simpleName, fg.activityToPass, fg.contextToPass, TeamMemberClickListener(fg))
                            fg.binding.rvTeamMember.adapter = fg.adapter
                        } else {
                            // Later pages rely on the adapter created when pageIndex was 0 having
                            // been handled first.
                            val adapter = fg.adapter!!
                            adapter.teamMemberList.addAll(fg.members)
                            adapter.notifyDataSetChanged()
                        }
                    }

                    // This branch never advances pageIndex. It only stops further paging once
                    // pageIndex has reached pageCount; for example, pageCount 2 and pageIndex 2
                    // set isNext to false.
                    if (fg.pageIndex >= fg.pageCount) {
                        fg.isNext = false
                    }

                } else {
                    ActivityUtils.showSnackbar(fg.requireActivity(), responseObj.error!!.message!!, fg.requireActivity().window.decorView as ViewGroup, 3000)
                }
            }

            2 -> {

                val fragment = target as ExhibitorCentralFragment
                val responseObj = value as CommonResponse<*>

                if (responseObj.error == null) {
                    // Both calendar-origin markers are reset to empty strings before navigating
                    // back.
                    ActivityUtils.isComingFromCalenderScreen = ""
                    ActivityUtils.isComingFromCalenderScreenSubActivity = ""
                    val bundle = Bundle()
                    bundle.putInt("EC_NAVIGATION_PAGE", 1)
                    // The cast assumes the fragment is hosted in ExhibitorCentralActivity. The
                    // bundle's EC_NAVIGATION_PAGE value 1 is passed to commitTransaction, and
                    // nothing happens if navigationHandler is null.
                    val exhibitorCentralActivity = fragment.getParentActivity() as ExhibitorCentralActivity
                    exhibitorCentralActivity.navigationHandler?.commitTransaction(AppFragmentState.EXHIBITOR_CENTRAL, bundle, false)
                } else {
                    ActivityUtils.showError(fragment.requireActivity(), responseObj.error!!, responseObj.error!!.message.toString())
                }
            }

            17 -> {

                val fragment = target as ProfileFragment
                val response = value as CommonResponse<*>

                if (response.error == null) {

                    val profileSettingResponse = response.success?.data as ProfileSettingResponse?

                    if (profileSettingResponse != null && fragment.activity is BaseActivity<*>) {

                        val baseActivity = fragment.activity as BaseActivity<*>
                        // Missing name or picture parts become empty strings, so updateUserInfo
                        // always receives non-null values.
                        val firstName = profileSettingResponse.firstName ?: ""
                        val lastName = profileSettingResponse.lastName ?: ""
                        val image = profileSettingResponse.profilePictures?.thumb ?: ""
                        baseActivity.updateUserInfo(firstName, lastName, image)

                        // Registered sessions are looked up only after the header is updated, and
                        // only when both the data and a BaseActivity host are present.
                        fragment.findRegisteredSessions()
                    }

                } else {
                    ActivityUtils.showError(fragment.requireActivity(), response.error!!, "")
                }
            }

            1 -> {

                val fragment = target as AgendaErrorFragment
                val errorObj = value as Error?

                if (errorObj != null) {
                    ActivityUtils.showError(fragment.requireActivity(), errorObj, "")
                }
            }

            5 -> {

                val fragment = target as ExhibitorQnaFragment
                val responseObj = value as CommonResponse<*>

                if (responseObj.error == null) {
                    val exhibitorResponse = responseObj.success?.data as ExhibitorResponse?
                    if (exhibitorResponse != null) {
                        // Each flag is copied from the response into the fragment before the
                        // switches are set. A switch is checked only when its flag equals exactly
                        // 1.
                        fragment.exhibitorResponse = exhibitorResponse
                        fragment.liveChat = exhibitorResponse.liveChat
                        // These reads go through fragment.exhibitorResponse, which was assigned
                        // two lines above, so they see the same response.
                        fragment.qna = fragment.exhibitorResponse.qna
                        fragment.qnaModeration = fragment.exhibitorResponse.qnaModeration
                        fragment.livePolls = fragment.exhibitorResponse.livePolls
                        fragment.qnaAnonymous = fragment.exhibitorResponse.qnaAnonymous
                        fragment.binding.switchLiveChat.isChecked = fragment.liveChat == 1
                        fragment.binding.switchQna.isChecked = fragment.qna == 1
                        fragment.binding.switchLivePolls.isChecked = fragment.livePolls == 1
                        fragment.binding.switchQnaModeration.isChecked = fragment.qnaModeration == 1
                        fragment.binding.switchQnaAnonymous.isChecked = fragment.qnaAnonymous == 1
                        // The moderation and anonymous options only apply while Q&A is on
                        if (fragment.qna == 1) {
                            fragment.binding.layoutQnaModeration.visibility = View.VISIBLE
                            fragment.binding.layoutQnaAnonymous.visibility = View.VISIBLE
                        } else {
                            fragment.binding.layoutQnaModeration.visibility = View.GONE
                            fragment.binding.layoutQnaAnonymous.visibility = View.GONE
                        }
                    }
                } else {
                    ActivityUtils.showError(fragment.requireActivity(), responseObj.error!!, responseObj.error!!.message.toString())
                }
            }

            3 -> {

                val fragment = target as ExhibitorSettingsFragment
                val responseObj = value as CommonResponse<*>

                if (responseObj.error == null ) {
                    // The server's success message is shown first. The screen refresh is then
                    // posted to the main looper 200 ms later instead of running inline.
                    ActivityUtils.showSnackbar(fragment.requireActivity(), responseObj.success?.message!!, fragment.requireActivity().window.decorView as ViewGroup, 3000)

                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed(RefreshRunnable(fragment), 200)
                } else {
                    ActivityUtils.showError(fragment.requireActivity(), responseObj.error!!, responseObj.error!!.message.toString())
                }
            }

            4 -> {

                val fragment = target as ExhibitorInfoFragment
                val responseObj = value as CommonResponse<*>

                if (responseObj.error == null) {

                    val exhibitorResponse = responseObj.success?.data as ExhibitorResponse?
                    fragment.exhibitorResponse = exhibitorResponse ?: return
                    // isCallBackCalled is set only after exhibitorResponse has been stored.
                    fragment.isCallBackCalled = true

                } else {
                    ActivityUtils.showError(fragment.requireActivity(), responseObj.error!!, responseObj.error!!.message.toString())
                }
            }
            
            21 -> {

                val fragment = target as SocialLinksFragment
                val errorObj = value as Error?

                if (errorObj != null) {
                    ActivityUtils.showError(fragment.requireActivity(), errorObj, "")
                }
            }
            
            12 -> {

                val fragment = target as BookmarkFragment
                // A null response counts as zero pages and no items, not as an error.
                val response = value as BookmarkListResponse?

                if (fragment.mIsRefresh) {
                    fragment.binding.rvBookMark.p0()
                }

                // The refresh spinner is stopped on every emission, including a null response.
                fragment.binding.swipeRefreshLayout.isRefreshing = false

                // totalPage is only taken when pageIndex equals counters. Other pages keep the
                // earlier total.
                if (fragment.pageIndex == fragment.counters) {
                    fragment.totalPage = (response?.totalPages ?: 0)
                }
                // Items are only appended here; nothing in this branch clears mExhibitorList. The
                // empty state is recomputed before the adapter is notified.
                fragment.mExhibitorList.addAll(response?.exhibitor ?: emptyList())
                fragment.updateEmptyState()
                fragment.binding.rvBookMark.adapter?.notifyDataSetChanged()
            }

            18 -> {

                val fragment = target as LogoutFragment
                val response = value as CommonResponse<*>?
                if (response?.error == null) {
                    if (fragment.activity is ProfileActivity) {
                        val profileActivity = fragment.activity as ProfileActivity
                        profileActivity.refreshData()
                    }

                    // The activity is captured before finishAffinity so the same reference can
                    // still launch the login screen afterward.
                    val mActivity = fragment.requireActivity()
                    // The socket is disconnected and the token cleared before the task's
                    // activities are finished.
                    val socketViewModel = (fragment.requireActivity() as BaseActivity<*>).socketViewModel
                    socketViewModel.socketConnection.disconnect()
                    AuthStore.token = null
                    //finishing all running activity stack from current task
                    mActivity.finishAffinity()
                    val loginIntent = Intent(mActivity, LoginActivity::class.java)
                    loginIntent.putExtra("IS_FROM_LOGOUT", true)
                    mActivity.startActivity(loginIntent)
                }
            }

            10 -> {
                
                var isLastPage = true
                val fragment = target as MeetingListFragment
                val responseObj = value as CommonResponse<*>

                // Success here needs a null error, a non-null success and a non-null
                // MeetingResponse payload. Anything else takes the alert branch below.
                if (responseObj.error == null && responseObj.success != null && responseObj.success?.data as MeetingResponse? != null) {
                    val response = responseObj.success?.data as MeetingResponse?
                    val meetings = response?.meetings
                    if (meetings?.listitem != null && meetings.listitem.isNotEmpty()) {
                        // Page 1 clears the list before appending, so a reload replaces the old
                        // meetings instead of adding to them.
                        if (fragment.page == 1) {
                            fragment.homeMeetingList.clear()
                            fragment.binding.swipeRefreshLayout.visibility = View.VISIBLE
                        }
                        fragment.homeMeetingList.addAll(meetings.listitem)
                    }
                    fragment.meetingAdapter?.notifyDataSetChanged()
                    if (fragment.page == 1) {
                        // totalPages is fixed from the page 1 response only.
                        fragment.totalPages = meetings?.totalPages ?: 0
                    }
                    // Unless this is the last page, page is advanced so it names the next page to
                    // request, e.g. totalPages 3 and page 1 gives page 2 and isLastPage false,
                    // while page 3 gives isLastPage true.
                    if (fragment.totalPages == 0 || fragment.totalPages == 1 || fragment.totalPages == fragment.page) {
                        isLastPage = true
                    } else {
                        fragment.page += 1
                        isLastPage = false
                    }
                    fragment.isLastPage = isLastPage
                    if (fragment.activity is BaseActivity<*>) {
                        val baseActivity: BaseActivity<*> = fragment.activity as BaseActivity<*>
                        baseActivity.refreshData()
                    }
                    // isLoadMore is cleared on both success and failure so another load can start.
                    // showEmptyData runs on both paths.
                    fragment.isLoadMore = false
                    fragment.showEmptyData()
                } else {
                    fragment.isLoadMore = false
                    ActivityUtils.showAlert(fragment.requireActivity(), null, responseObj.error?.message.toString(), true)
                    fragment.showEmptyData()
                }
            }

            6 -> {

                val fragment = target as SessionErrorFragment
                val errorObj = value as Error?

                if (errorObj != null) {
                    ActivityUtils.showError(fragment.requireActivity(), errorObj, "")
                }
            }

            14 -> {
                
                val fragment = target as BriefcaseFragment
                // The emitted value is ignored. The call is driven only by the updateData switch,
                // passing "YES" when it is checked and "NO" otherwise.
                fragment.exhibitorDataUpdate(if (fragment.binding.updateData.isChecked) "YES" else "NO")
            }

            11 -> {

                val fragment = target as MySessionFragment
                val response = value as CommonResponse<*>

                // The progress indicator is hidden before any checks, so it disappears on error
                // too.
                fragment.progressBinding.progressMain.hide()

                if (response.error == null) {

                    val sessionResponse = response.success?.data as MySessionResponse?
                    if (sessionResponse != null) {

                        if (sessionResponse.scheduleAgenda != null && sessionResponse.scheduleAgenda.isNotEmpty()) {

                            // pageCount 0 marks the first page. That page clears the session list
                            // and builds a fresh ScheduleAdapter, while later pages append and
                            // notify the existing adapter.
                            if (fragment.pageCount == 0) {
                                fragment.sessions.clear()
                                fragment.fragmentMyScheduleSessionBinding.sessionsContainer.visibility = View.VISIBLE
                            }
                            fragment.sessions.addAll(sessionResponse.scheduleAgenda)

                            if (fragment.pageCount == 0) {
                                fragment.sessionAdapter = ScheduleAdapter(fragment.sessions, fragment.requireActivity(),  fragment.requireContext())
                                fragment.fragmentMyScheduleSessionBinding.rv_Session.adapter = fragment.sessionAdapter
                            } else {
                                fragment.sessionAdapter?.notifyDataSetChanged()
                            }
                        }

                        if (fragment.pageCount == 0) {
                            // totalPages is only read from the first page's response and defaults
                            // to 0 when missing.
                            fragment.totalPages = sessionResponse.totalPages ?: 0
                        }

                        // This works like the meeting list but counts from 0. For example,
                        // totalPages 3 and pageCount 0 give isLastPage false and pageCount 1,
                        // while a response handled at pageCount 3 gives true.
                        fragment.isLastPage = if (fragment.totalPages == 0 || fragment.totalPages == 1 || fragment.totalPages == fragment.pageCount) {
                            true
                        } else {
                            fragment.pageCount++
                            false
                        }

                        // Only MainActivity and ViewAllNavigationActivity hosts are refreshed. Any
                        // other host is skipped.
                        if (fragment.requireActivity() is MainActivity) {
                            val mainActivity: MainActivity = fragment.requireActivity() as MainActivity
                            mainActivity.refreshData()
                        } else if (fragment.requireActivity() is ViewAllNavigationActivity) {
                            val viewAllActivity: ViewAllNavigationActivity = fragment.requireActivity() as ViewAllNavigationActivity
                            viewAllActivity.refreshData()
                        }

                    } else {
                        ActivityUtils.showAlert(fragment.requireActivity(), null, response.error?.message.toString(), true)
                    }

                } else {
                    ActivityUtils.showAlert(fragment.requireActivity(), null, response.error?.message.toString(), true)
                }


                // The speaker flag is reset, and the empty state below is recomputed, whether the
                // request succeeded or failed.
                fragment.isMySessionForSpeaker = false

                if (fragment.sessions.size > 0) {
                    fragment.fragmentMyScheduleSessionBinding.layoutNoData.visibility = View.GONE
                    fragment.fragmentMyScheduleSessionBinding.sessionsContainer.visibility = View.VISIBLE
                } else {
                    fragment.fragmentMyScheduleSessionBinding.sessionsContainer.visibility = View.GONE
                    fragment.fragmentMyScheduleSessionBinding.layoutNoData.visibility = View.VISIBLE
                    // The empty title is formatted with the AGENDA section title from a
                    // BaseActivity host, or with an empty string otherwise.
                    val sectionHeading: String = if (fragment.requireActivity() is BaseActivity<*>) (fragment.requireActivity() as BaseActivity<*>).getSectionTitle("AGENDA") else ""
                    val emptyScreen = fragment.fragmentMyScheduleSessionBinding.emptyScreen
                    val stringValue = fragment.getString(R.string.EMPTY_SESSIONS_TITLE, sectionHeading)
                    emptyScreen.imgEmpty.setImageResource(R.drawable.ic_session_empty)
                    emptyScreen.rtvShowAll.text = stringValue
                    emptyScreen.empScreenText.text = ""
                }

            }

            20 -> {

                val fragment = target as VisibilityFragment
                // The save button's progress is stopped first. Any non-null response then triggers
                // the updated message, without reading response.error.
                val response = value as CommonResponse<*>?
                fragment.showButtonProgress(fragment.binding.btnSave, false)

                if (response != null) {
                    ActivityUtils.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG), fragment.requireActivity().window.decorView as ViewGroup, 3000)
                }
            }

            19 -> {
                
                val fragment = target as ProfileErrorFragment
                val errorObj = value as Error?

                if (errorObj != null) {
                    ActivityUtils.showError(fragment.requireActivity(), errorObj, "")
                }
            }

            16 -> {

                val fragment = target as ProfileSettingsFragment
                // Same handling as the visibility settings: the progress stops and any non-null
                // response shows the updated message.
                val response = value as CommonResponse<*>?
                fragment.showButtonProgress(fragment.binding.btnSave, false)

                if (response != null) {
                    ActivityUtils.showSnackbar(fragment.requireActivity(), fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG), fragment.requireActivity().window.decorView as ViewGroup, 3000)
                }
            }

            15 -> {
                
                // The value is ignored. The toast and the format snackbar are shown before the new
                // timezone is saved.
                val fragment = target as TimezoneFragment
                (fragment.requireActivity() as BaseActivity<*>).showToast(fragment.getString(R.string.UPDATED_SUCCESSFULY_MSG), 3000, false)
                ActivityUtils.showSnackbarDefault(fragment.requireContext(), fragment.selectedFormat)

                // The previous name is read before saveTimezone overwrites it, so the comparison
                // below sees the old and the new values.
                val mPrevTimezoneName = ActivityUtils.getTimezoneName(fragment.requireContext())
                ActivityUtils.saveTimezone(fragment.requireContext(), fragment.mActiveTimezoneResponse?.name,  fragment.mActiveTimezoneResponse?.description)

                val homeActivity = fragment.requireActivity()
                // Navigation, the cart count, the change event and the restart only happen with a
                // BaseActivity host.
                if (homeActivity is BaseActivity<*>) {
                    homeActivity.updateNavigation(fragment.requireContext(), ContextHelper.getThemeColor(fragment.requireContext()),
                        Preferences.current, true, TimezoneFragment::class.java.simpleName)

                    fragment.setCartCountOnTab(fragment.binding.navigation, false)

                    // The TimezoneChangeEvent is handed to hj.b_2.b().g only when the saved name
                    // actually changed.
                    if (mPrevTimezoneName != fragment.mActiveTimezoneResponse?.name) {
                        val message = "Change timezone = " + fragment.mActiveTimezoneResponse?.name
                        print(message)
                        hj.b_2.b().g(TimezoneChangeEvent("CHANGE_IN_TIMEZONE_FORMAT", true))
                    }

                    // MainActivity is started without animation and the current activity finished,
                    // so screens are rebuilt with the new timezone.
                    fragment.requireActivity().startActivity(Intent(fragment.requireContext(), MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION))
                    fragment.requireActivity().finish()
                }
            }

            0 -> {
                
                val fragment = target as BaseErrorFragment
                val errorObj = value as Error?

                if (errorObj != null) {
                    ActivityUtils.showError(fragment.requireActivity(), errorObj, "")
                }
            }

            9 -> {

                val fg: ExhibitorTeamFragment = target as ExhibitorTeamFragment
                val responseObj: CommonResponse<*> = value as CommonResponse<*>

                // Unlike tag 22, an empty page here changes no visibility, and the adapter is
                // created only when the first page has members.
                fg.isLoading = false
                if (responseObj.error == null) {

                    val teamMembersResponse = responseObj.success?.data as ExhibitorTeamMemberResponse?

                    if (teamMembersResponse != null) {

                        if (fg.pageIndex == 0 && teamMembersResponse.totalPages != null) {
                            fg.pageCount = teamMembersResponse.totalPages
                        }
                        fg.members = teamMembersResponse.members as ArrayList<MembersItem>
                        if (fg.pageIndex == 0) {
                            if (fg.members.isNotEmpty()) {
                                fg.adapter = ExhibitorTeamAdapter(fg.members, fg.contextToPass, fg.activityToPass)
                                fg.binding.rvTeamMember.adapter = fg.adapter
                            }
                        } else {
                            if (fg.members.isNotEmpty()) {
                                // A non-empty later page assumes the first page created the
                                // adapter.
                                val adapter = fg.adapter!!
                                adapter.mMembersList.addAll(fg.members)
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }

                    // pageIndex is not advanced in this branch either; paging stops once pageIndex
                    // reaches pageCount.
                    if (fg.pageIndex >= fg.pageCount) {
                        fg.isNext = false
                    }

                } else {
                    ActivityUtils.showSnackbar(fg.requireActivity(), responseObj.error!!.message!!, fg.requireActivity().window.decorView as ViewGroup, 3000)
                }
                
            }

            8 -> {

                val fragment = target as ScheduleErrorFragment
                val errorObj = value as Error?
                if (errorObj != null) {
                    ActivityUtils.showError(fragment.requireActivity(), errorObj, "")
                }
            }

            13 -> {

                val fragment = target as SpeakerFragment
                val errorObj = value as Error?
                fragment.binding.swiperefreshSpeaker.isRefreshing = false
                fragment.binding.rvSpeaker.p0()
                // Errors are shown only when speakerType is exactly "SPEAKER".
                if (errorObj != null && fragment.speakerType == "SPEAKER") {
                    ActivityUtils.showError(fragment.requireActivity(), errorObj, "")
                }
            }

        }

    }

}
