/*
 * Maps each screen to the activity that hosts it and to a constructor for its fragment.
 * NavigationHandler calls fragment with the screen's bundle. BaseActivity.open compares host with
 * the current activity to choose between an in-place swap and a new activity. The constant names
 * double as strings: the STATE extra, NavigationSection keys, fragment tags and back stack names
 * all go through valueOf or name, so renaming a constant breaks those lookups.
 */
package com.hubilo.common

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.observer.AgendaErrorFragment
import app.observer.BaseErrorFragment
import app.observer.ExhibitorCentralFragment
import app.observer.ExhibitorInfoFragment
import app.observer.ExhibitorQnaFragment
import app.observer.ExhibitorSettingsFragment
import app.observer.ExhibitorTeamFragment
import app.observer.MeetingErrorFragment
import app.observer.ScheduleErrorFragment
import app.observer.SessionErrorFragment
import com.hubilo.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.hubilo.ui.activity.main.MainActivity
import com.hubilo.ui.activity.profile.ProfileActivity
import myschedule.MeetingListFragment
import myschedule.MySessionFragment
import observers.ErrorToastFragment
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

/** The app's screens, each with the activity that hosts it. */
enum class AppFragmentState(val host: Class<out FragmentActivity>, private val create: () -> Fragment) {
    /**
     * MainActivity hosts every entry up to MY_SESSIONS.
     */
    STATE(MainActivity::class.java, ::BaseErrorFragment),
    AGENDA(MainActivity::class.java, ::AgendaErrorFragment),
    SESSION(MainActivity::class.java, ::SessionErrorFragment),
    MEETINGS(MainActivity::class.java, ::MeetingErrorFragment),
    SCHEDULE(MainActivity::class.java, ::ScheduleErrorFragment),
    SPEAKERS(MainActivity::class.java, ::SpeakerFragment),
    MEETING_LIST(MainActivity::class.java, ::MeetingListFragment),
    MY_SESSIONS(MainActivity::class.java, ::MySessionFragment),

    /** Exhibitor central; its page is the bundle's EC_NAVIGATION_PAGE. */
    EXHIBITOR_CENTRAL(ExhibitorCentralActivity::class.java, ::ExhibitorCentralFragment),
    /**
     * ProfileActivity hosts this entry and those below it, so opening them from MainActivity
     * starts that activity.
     */
    PROFILE(ProfileActivity::class.java, ::ProfileFragment),
    BOOKMARKS(ProfileActivity::class.java, ::BookmarkFragment),
    BRIEFCASE(ProfileActivity::class.java, ::BriefcaseFragment),
    BRIEFCASE_FILES(ProfileActivity::class.java, ::ProfileErrorFragment),
    TIMEZONE(ProfileActivity::class.java, ::TimezoneFragment),
    PROFILE_SETTINGS(ProfileActivity::class.java, ::ProfileSettingsFragment),
    VISIBILITY(ProfileActivity::class.java, ::VisibilityFragment),
    SOCIAL_LINKS(ProfileActivity::class.java, ::SocialLinksFragment),
    LOGOUT(ProfileActivity::class.java, ::LogoutFragment);

    fun fragment(bundle: Bundle): Fragment = when (this) {
        // Only exhibitor central reads the bundle. A page of 2 gives ExhibitorQnaFragment, while
        // 0, a missing key, 6 or a negative number all fall to ExhibitorCentralFragment. Every
        // call builds a new fragment.
        EXHIBITOR_CENTRAL -> when (bundle.getInt("EC_NAVIGATION_PAGE")) {
            1 -> ExhibitorInfoFragment()
            2 -> ExhibitorQnaFragment()
            3 -> ExhibitorSettingsFragment()
            4 -> ExhibitorTeamFragment()
            5 -> ErrorToastFragment()
            else -> ExhibitorCentralFragment()
        }
        else -> create()
    }
}
