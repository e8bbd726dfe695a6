/*
 * Tests login and navigation against the server that ServerTest starts. A valid email finishes the
 * login screen, stores a token and starts the home. A blank email shows the server's error text.
 * The home and profile hosts each show their first fragment and reach the others.
 */
package testing

import android.widget.EditText
import auth.AuthStore
import com.hubilo.iseu2022.R
import com.hubilo.ui.activity.ViewAllNavigationActivity
import com.hubilo.ui.activity.login.LoginActivity
import com.hubilo.ui.activity.main.MainActivity
import com.hubilo.ui.activity.profile.ProfileActivity
import myschedule.MySessionFragment
import profile.ProfileFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric

/** Login, the hosts and the section bar. */
class AppTest : ServerTest() {
    /**
     * Types the email and taps the login button on a new LoginActivity, then returns it so the
     * test can wait on its state.
     */
    private fun logIn(email: String): LoginActivity {
        val login = launch(LoginActivity::class.java)
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.tap("Log in")
        return login
    }

    @Test
    fun loginGoesHome() {
        val login = logIn("sam@example.com")
        await { login.isFinishing }
        // Only the started intent's target class is checked; the home activity itself is not built
        // here.
        assertEquals(MainActivity::class.java.name, startedActivity()!!.component!!.className)
        assertNotNull(AuthStore.token)
    }

    @Test
    fun blankEmailShowsTheServersError() {
        // A single space is sent as is; the dialog must carry the server's text, and no token may
        // be kept.
        logIn(" ")
        await { dialog() != null }
        assertEquals("email is empty", dialog())
        assertNull(AuthStore.token)
    }

    @Test
    fun homeShowsTheFirstSectionAndTheBarOpensOtherHosts() {
        login()
        val home = launch(MainActivity::class.java)
        home.screen<MySessionFragment>()
        // The sample sections must give exactly 18 entries in the navigation bar.
        assertEquals(18, home.binding.navigation.childCount)
        home.tap("Profile")
        // The profile host is built from the intent the tap started, because Robolectric records
        // started activities but does not launch them.
        val profile = Robolectric.buildActivity(ProfileActivity::class.java, startedActivity()).setup().get()
        profile.screen<ProfileFragment>()
    }

    @Test
    fun viewAllShowsTheRegisteredSessions() {
        login()
        launch(ProfileActivity::class.java).tap("View all")
        val viewAll = Robolectric.buildActivity(ViewAllNavigationActivity::class.java, startedActivity()).setup().get()
        val sessions = viewAll.screen<MySessionFragment>()
        // Waits for the two sample sessions; after that load the screen must mark itself on its
        // last page.
        await { sessions.sessions.size == 2 }
        assertEquals(true, sessions.isLastPage)
    }
}
