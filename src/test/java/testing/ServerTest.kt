package testing

import android.os.Looper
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

    @Before
    fun startServer() {
        server = StandInServer.load(File("stubs/sample-data.json"))
        Preferences.current.baseUrl = server.start()
    }

    @After
    fun stopServer() {
        SocketConnection.disconnect()
        AuthStore.token = null
        server.stop()
    }

    fun login(email: String = "sam@example.com") {
        AuthStore.token = ApiService.create().login(mapOf("email" to email)).fetch().success!!.data!!.token
    }

    fun logout() {
        AuthStore.token = null
    }

    fun put(path: String, json: String) = server.data.add(path, JsonParser.parseString(json))

    /** Runs the main looper until done holds. */
    fun await(done: () -> Boolean) {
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
        await { size >= count }
        return this[count - 1]!!
    }
}
