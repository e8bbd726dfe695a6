/*
 * Base for Robolectric tests. Before each test it serves a JSON data file over HTTP and points the
 * app's base URL at it; after each test it closes the shared socket, drops the token and stops the
 * server. Helpers launch hosts with STATE and EC_NAVIGATION_PAGE extras, wait for the container's
 * fragment, read what the window shows and tap by text. Every wait drives the main looper in short
 * steps, so answers posted back to it get handled.
 */
package testing

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.hubilo.iseu2022.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import androidx.lifecycle.LiveData
import auth.AuthStore
import com.google.gson.JsonParser
import java.io.File
import network.ApiService
import network.fetch
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.Preferences
import server.StandInServer
import socket.SocketConnection

/** Starts the stand-in server with the sample data on 127.0.0.1 and points the app at it. */
@RunWith(RobolectricTestRunner::class)
abstract class ServerTest {
    lateinit var server: StandInServer
    /**
     * Subclasses may override this, and startServer reads it only when each test starts.
     */
    open val dataFile = "stubs/sample-data.json"

    @Before
    fun startServer() {
        server = StandInServer.load(File(dataFile))
        Preferences.current.baseUrl = server.start()
    }

    @After
    fun stopServer() {
        // Clearing the process-wide socket and token keeps one test's login from leaking into the
        // next.
        SocketConnection.disconnect()
        AuthStore.token = null
        server.stop()
    }

    fun login(email: String = "sam@example.com") {
        // Logs in by calling the API directly, skipping the login screen; it throws when the
        // answer has no data.
        AuthStore.token = ApiService.create().login(mapOf("email" to email)).fetch().success!!.data!!.token
    }

    /**
     * The extras are always set, with STATE null and page 0 when not given.
     */
    fun <A : FragmentActivity> launch(host: Class<A>, state: String? = null, page: Int = 0): A =
        Robolectric.buildActivity(host, Intent(RuntimeEnvironment.getApplication(), host).putExtra("STATE", state).putExtra("EC_NAVIGATION_PAGE", page)).setup().get()

    /** The fragment in the host's container, once it is an F. */
    inline fun <reified F : Fragment> FragmentActivity.screen(): F {
        // The container may be empty or hold another fragment at first, so it waits until the type
        // matches.
        await { supportFragmentManager.findFragmentById(R.id.container) is F }
        return supportFragmentManager.findFragmentById(R.id.container) as F
    }

    /** Every text the views show; a switch's with its state. */
    fun View.texts(): List<String> = when {
        // Hidden views and everything below them are skipped. CompoundButton is tested before
        // TextView because it is one, so a switch labelled Chat gives "Chat: on".
        visibility != View.VISIBLE -> emptyList()
        this is CompoundButton -> listOf("$text: " + if (isChecked) "on" else "off")
        // An empty field reports its hint instead.
        this is TextView -> listOf(text.ifEmpty { hint ?: "" }.toString())
        this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    fun FragmentActivity.shows(text: String) = text in window.decorView.texts()

    /** Taps what shows text; the screen's own control before a section of the bar with the same title. */
    fun FragmentActivity.tap(text: String) = window.decorView.touchables.last { (it as? TextView)?.text == text }.performClick()

    /**
     * Reads the message of the latest dialog shown in the test, which may be one from an earlier
     * step.
     */
    fun dialog(): String? = ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message?.toString() }

    /**
     * Takes the next recorded intent off the queue, so each call returns a different one, or null.
     */
    fun startedActivity(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    fun logout() {
        AuthStore.token = null
    }

    /**
     * Sets the answer for path in the server's data as parsed JSON, replacing any earlier one.
     */
    fun put(path: String, json: String) = server.data.add(path, JsonParser.parseString(json))

    /** Runs the main looper until done holds. */
    fun await(done: () -> Boolean) {
        // Up to 500 rounds of idling plus a 10 ms sleep, roughly five seconds, before it fails.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** Every value the live data takes from now on. */
    fun <T> LiveData<T>.values() = mutableListOf<T?>().also { list -> observeForever { list.add(it) } }

    /** The count-th value, once it has come. */
    fun <T : Any> MutableList<T?>.next(count: Int = 1): T {
        // count is one-based, so the value is at index count - 1; a null there throws.
        await { size >= count }
        return this[count - 1]!!
    }
}
