package testing

import android.widget.EditText
import com.hubilo.iseu2022.R
import com.hubilo.ui.activity.login.LoginActivity
import com.hubilo.ui.activity.main.MainActivity
import org.junit.Test
import org.robolectric.Robolectric
import prefs.Preferences

/**
 * The start command (not a test; only run by name): serves -Ddata (default: the sample data), launches
 * LoginActivity and prints what it shows; with -Demail it logs in and prints the home screen too.
 */
class StartApp : ServerTest() {
    override val dataFile: String = System.getProperty("data") ?: super.dataFile

    @Test
    fun start() {
        println("Stand-in server: ${Preferences.current.baseUrl} (data: $dataFile)")
        val login = launch(LoginActivity::class.java)
        println("LoginActivity shows: " + login.window.decorView.texts())
        val email = System.getProperty("email") ?: return
        login.findViewById<EditText>(R.id.etEmail).setText(email)
        login.tap("Log in")
        await { login.isFinishing || dialog() != null }
        val next = startedActivity() ?: return println("Login failed: " + dialog())
        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        await { home.binding.navigation.childCount > 0 && home.supportFragmentManager.findFragmentById(R.id.container) != null }
        Thread.sleep(500)
        await { true }
        println("MainActivity shows: " + home.window.decorView.texts())
    }
}
