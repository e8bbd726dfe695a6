/*
 * Runs the app by hand as a console session. It serves a data file, drives login and a list of
 * taps given as system properties, and prints what each screen shows. After each step, follow
 * builds any activity the step started, and show prints the screen's texts and any new dialog,
 * toast or bar. A stack of earlier activities lets Back return to them.
 */
package testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.hubilo.iseu2022.R
import com.hubilo.ui.activity.login.LoginActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import prefs.Preferences

/**
 * The start command (not a test; only run by name): serves -Ddata (default: the sample data), launches
 * LoginActivity and prints what it shows; with -Demail it logs in and prints the home screen; -Dtap then taps
 * each comma-separated text in turn (a section, a page, a button, a row or a spinner's item; Back goes back,
 * Scroll scrolls the lists to their end, Hint=text types text into the field with that hint) and prints the screen each tap leads to.
 */
class StartApp : ServerTest() {
    /**
     * Set when the object is built, so the -Ddata value is in place before startServer loads it.
     */
    override val dataFile: String = System.getProperty("data") ?: super.dataFile

    @Test
    fun start() {
        println("Stand-in server: ${Preferences.current.baseUrl} (data: $dataFile)")
        var screen: FragmentActivity = launch(LoginActivity::class.java)
        show(screen)
        // Without -Demail the run stops after printing the login screen.
        val email = System.getProperty("email") ?: return
        screen.findViewById<EditText>(R.id.etEmail).setText(email)
        screen.tap("Log in")
        // Waits for login either to finish the screen or to raise a dialog, so a failed login
        // still prints.
        await { screen.isFinishing || dialog() != null }
        screen = follow(screen)
        show(screen)
        val back = ArrayDeque<FragmentActivity>()
        for (text in System.getProperty("tap")?.split(',').orEmpty().map { it.trim() }) {
            println("Tap: $text")
            if (text == "Back") {
                screen.onBackPressedDispatcher.onBackPressed()
                // When Back closes the current activity, the previous one takes over; with none
                // left, the run ends.
                if (screen.isFinishing) screen = back.removeLastOrNull() ?: return println("The app has closed")
            } else if (text == "Scroll") {
                screen.window.decorView.scrollToEnd()
            } else if ("=" in text) {
                // limit = 2 keeps any later "=" in the value, so Name=a=b types "a=b".
                val (hint, value) = text.split("=", limit = 2)
                screen.window.decorView.touchables.filterIsInstance<EditText>().first { it.hint == hint }.setText(value)
            } else if (!screen.window.decorView.pick(text)) {
                runCatching { screen.tap(text) }.onFailure { return println("Nothing to tap shows \"$text\"") }
                val next = follow(screen)
                // Only a screen that was left and is still open goes on the stack, so Back never
                // returns to a finished activity.
                if (next !== screen && !screen.isFinishing) back.addLast(screen)
                screen = next
            }
            settle()
            show(screen)
        }
    }

    /** Selects text in the spinner that offers it; false when none does. */
    private fun View.pick(text: String): Boolean = when (this) {
        is Spinner -> (0 until count).firstOrNull { getItemAtPosition(it).toString() == text }?.also(::setSelection) != null
        is ViewGroup -> (0 until childCount).any { getChildAt(it).pick(text) }
        else -> false
    }

    /** Scrolls every list to its end, as a finger would. */
    private fun View.scrollToEnd() {
        // Twenty steps of 1000 px reach at most 20000 px down; a longer list stops short.
        if (this is RecyclerView) repeat(20) { scrollBy(0, 1000) }
        if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).scrollToEnd() }
    }

    /** The activity the last step started, once set up, or else screen. */
    private fun follow(screen: FragmentActivity): FragmentActivity {
        settle()
        // No started intent means the step stayed on this screen.
        val next = startedActivity() ?: return screen
        @Suppress("UNCHECKED_CAST")
        val host = Class.forName(next.component!!.className) as Class<FragmentActivity>
        // The intent is built into an activity of its target class, because Robolectric only
        // records it.
        return Robolectric.buildActivity(host, next).setup().get().also { settle() }
    }

    /** Lets the server answer and the screen take it. */
    private fun settle() = repeat(100) {
        // 100 rounds of 10 ms give about a second of looper time and about a second of real time
        // for answers to arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }

    /**
     * Holds the dialog and toast seen at the last show, compared by identity so that each one
     * prints once.
     */
    private var said = listOf<Any?>(null, null)
    private var last: FragmentActivity? = null

    /** Prints the screen (the whole activity when it is new, else its container) and any new message. */
    private fun show(screen: FragmentActivity) {
        val content = screen.findViewById<View>(android.R.id.content)
        // A repeat show of the same activity prints only its container, so the unchanged host
        // frame is not printed again; with no container, the whole content prints.
        val shown = if (screen === last) screen.findViewById(R.id.container) ?: content else content
        last = screen
        println("${screen.javaClass.simpleName} shows: " + shown.texts().filter { it.isNotEmpty() })
        val decor = screen.window.decorView as ViewGroup
        // Children of the decor view that do not hold the content view, such as bars added by
        // MessageUtils, print as messages.
        val messages = (0 until decor.childCount).map(decor::getChildAt).filter { it.findViewById<View>(android.R.id.content) == null }.flatMap { it.texts() }
        val now = listOf(ShadowAlertDialog.getLatestAlertDialog(), ShadowToast.getLatestToast())
        // A dialog or toast counts only if it differs from the one seen at the last show.
        val new = listOfNotNull(dialog().takeIf { now[0] !== said[0] }, ShadowToast.getTextOfLatestToast().takeIf { now[1] !== said[1] })
        (messages + new).forEach { println("Message: $it") }
        said = now
    }
}
