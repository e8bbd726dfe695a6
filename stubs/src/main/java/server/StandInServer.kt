// Stand-in for the app's backend server: a generic JSON store on OkHttp's MockWebServer. The data is one
// JSON object, request path -> JSON value; nothing in it is canned here.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.io.File
import java.net.InetAddress
import java.util.Collections
import java.util.UUID
import okhttp3.HttpUrl
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest

class StandInServer(val data: JsonObject) : Dispatcher() {
    private val server = MockWebServer()
    private val tokens = Collections.synchronizedSet(HashSet<String>())
    private val sockets = Collections.synchronizedSet(HashSet<WebSocket>())

    /** How many sockets are open now. */
    val openSockets get() = sockets.size

    /** Starts on 127.0.0.1 (port 0: any free one) and gives the base URL. */
    fun start(port: Int = 0): String {
        server.dispatcher = this
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return server.url("/").toString()
    }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse = synchronized(data) {
        val url = request.requestUrl!!
        val path = url.encodedPath.trim('/')
        val body = request.body.readUtf8().takeIf { it.isNotBlank() }?.let(JsonParser::parseString)
        val login = request.method == "POST" && path == "login"
        val token = request.getHeader("Authorization")
        if (!login && (token == null || token !in tokens)) return status(401, "Unauthorized")
        val blank = (body as? JsonObject)?.entrySet()?.firstOrNull { it.value.isJsonPrimitive && it.value.asJsonPrimitive.isString && it.value.asString.isBlank() }
        if (blank != null) return answer("error", JsonObject().apply { addProperty("code", "422"); addProperty("message", "${blank.key} is empty") })
        if (login) return success(JsonObject().apply { addProperty("token", UUID.randomUUID().toString().also(tokens::add)) }, null)
        return when {
            path == "socket" -> MockResponse().withWebSocketUpgrade(socketListener)
            path == "signed-url" -> success(JsonObject().apply { addProperty("url", signedUrl(url)) }, null)
            request.method == "POST" && path == "logout" -> success(JsonPrimitive(tokens.remove(token)), null)
            request.method == "GET" -> data.get(path)?.deepCopy()?.let { success(page(it, url.queryParameter("page"), url.queryParameter("limit")), null) } ?: status(404, "Not Found")
            request.method == "POST" || request.method == "PUT" -> success(save(path, body ?: JsonObject()), "Saved")
            request.method == "DELETE" -> data.remove(path)?.let { success(it, null) } ?: status(404, "Not Found")
            else -> status(405, "Method Not Allowed")
        }
    }

    /** A URL of this server for the named file, with a fresh signature. */
    private fun signedUrl(url: HttpUrl) = url.newBuilder().encodedPath("/files/").addPathSegment(url.queryParameter("name").orEmpty())
        .query(null).addQueryParameter("signature", UUID.randomUUID().toString()).build().toString()

    /** Merges the body into the stored object, or appends it with a new id to the stored array. */
    private fun save(path: String, body: JsonElement): JsonElement {
        val stored = data.get(path)
        if (stored is JsonArray && body is JsonObject) {
            val id = stored.mapNotNull { (it as? JsonObject)?.get("id")?.asInt }.maxOrNull()?.plus(1) ?: (stored.size() + 1)
            stored.add(body.deepCopy().apply { addProperty("id", id) })
        } else if (stored is JsonObject && body is JsonObject) {
            body.entrySet().forEach { stored.add(it.key, it.value) }
        } else {
            data.add(path, body)
        }
        return data.get(path)
    }

    /** Cuts every array inside value to the page (from 1) and sets totalPages and total (its size) beside it. */
    private fun page(value: JsonElement, page: String?, limit: String?): JsonElement {
        val number = page?.toIntOrNull() ?: return value
        val size = limit?.toIntOrNull() ?: 10
        fun cut(array: JsonArray) = JsonArray().apply { array.drop((number - 1) * size).take(size).forEach(::add) }
        fun walk(obj: JsonObject) {
            for ((key, member) in obj.entrySet().toList()) {
                if (member is JsonArray) {
                    obj.add(key, cut(member))
                    obj.addProperty("totalPages", (member.size() + size - 1) / size)
                    obj.addProperty("total", member.size())
                } else if (member is JsonObject) {
                    walk(member)
                }
            }
        }
        return when (value) {
            is JsonArray -> cut(value)
            is JsonObject -> value.also(::walk)
            else -> value
        }
    }

    private val socketListener = object : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets.add(webSocket)
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            sockets.remove(webSocket)
            webSocket.close(code, null)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.remove(webSocket)
        }
    }

    private fun success(data: JsonElement?, message: String?) = answer("success", JsonObject().apply {
        add("data", data ?: JsonNull.INSTANCE)
        if (message != null) addProperty("message", message)
    })

    private fun answer(kind: String, content: JsonObject) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(JsonObject().apply { add(kind, content) }.toString())

    private fun status(code: Int, reason: String) = MockResponse().setStatus("HTTP/1.1 $code $reason").setBody("")

    companion object {
        fun load(file: File) = StandInServer(JsonParser.parseString(file.readText()).asJsonObject)

        /** Serves a data file (default: the sample beside this code) on a port (default 8080) until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = load(File(args.getOrElse(0) { "stubs/sample-data.json" }))
            println("Stand-in server at " + server.start(args.getOrNull(1)?.toInt() ?: 8080))
        }
    }
}
