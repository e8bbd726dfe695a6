/*
 * Keeps a single WebSocket to the server's socket path, shared by the whole process, so every
 * SocketViewModel sees the same connection.
 */
package socket

import androidx.lifecycle.ViewModel
import network.ApiService
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import prefs.Preferences

/** The app's one socket to the server, open while the user is logged in. */
object SocketConnection {
    private var socket: WebSocket? = null

    fun connect() {
        // Calling connect again while a socket is held does nothing, so only one socket is open at
        // a time; disconnect clears it so the next connect opens a new one.
        if (socket == null) {
            val request = Request.Builder().url(Preferences.current.baseUrl + "socket").build()
            socket = ApiService.client.newWebSocket(request, object : WebSocketListener() {})
        }
    }

    fun disconnect() {
        socket?.close(1000, null)
        socket = null
    }
}

class SocketViewModel : ViewModel() {
    val socketConnection = SocketConnection
}
