// Stand-in for the app's back end server (which can't be had): a small HTTP server listening on
// 127.0.0.1 that answers every POST services/Communicator.kt makes under /api/, written from what
// the app sends and reads (shared/notes/api-contract.md). Its state is kept in memory (BackendStore.kt),
// seeded from the JSON files beside this one, and every reply is computed from the request and
// that state (BackendApi.kt).
//
// On its own:  mvn -o compile exec:java -Dexec.mainClass=backend.BackendServerKt [-Dbackend.port=8080]
// In-process:  val port = BackendServer.start(port = 0); ...; BackendServer.reset(); BackendServer.stop()
// The app reaches it with -Dgcp.api.url=http://127.0.0.1:PORT/api/. Password-reset codes are
// printed to the console, as a mail would carry them. No android.* class is used here.
package backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okio.buffer
import okio.source

/** Ends a request with an error envelope: status 1 is a business error, 2 a missing or unknown token. */
class ApiError(val httpCode: Int, message: String, val status: Int = 1) : Exception(message)

/** The text parts of one multipart request; a name may repeat (answer_value_id). */
class Form(private val parts: Map<String, List<String>>) {

    fun str(name: String): String = parts[name]?.firstOrNull()?.trim() ?: ""

    fun list(name: String): List<String> = parts[name].orEmpty().map { it.trim() }.filter { it.isNotEmpty() }

    /** An Int part that must be there and be a number. */
    fun int(name: String): Int = str(name).toIntOrNull() ?: throw ApiError(400, "Parâmetro \"$name\" ausente ou inválido.")

    /** A "1"/"0" flag or an optional number: anything else reads as 0. */
    fun optInt(name: String): Int = str(name).toIntOrNull() ?: 0
}

object BackendServer {

    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    /** The state every request works on; replaced by reset(). */
    internal var store = BackendStore()
        private set

    /** The port it listens on, 0 when stopped. */
    val port: Int get() = server?.address?.port ?: 0

    /** Starts listening on 127.0.0.1 (port 0 = any free port) and returns the actual port; a second call returns the running port. */
    @Synchronized
    fun start(port: Int = Integer.getInteger("backend.port", 8080)): Int {
        server?.let { return it.address.port }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        val pool = Executors.newFixedThreadPool(4) { r -> Thread(r, "backend-http").apply { isDaemon = true } }
        http.executor = pool
        http.createContext("/api/") { exchange -> handle(exchange) }
        http.start()
        server = http
        executor = pool
        return http.address.port
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
        executor = null
    }

    /** Drops everything the requests made and goes back to the seed data. */
    @Synchronized
    fun reset() {
        store = BackendStore()
    }

    /** The last password-reset code made for this e-mail (the one printed on the console), or null. */
    @Synchronized
    fun passwordResetCode(email: String): String? = store.resetCodes[email.trim().lowercase()]

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/").trimEnd('/')
        var code: Int
        val body = JsonObject()
        try {
            if (exchange.requestMethod != "POST") throw ApiError(405, "Método não permitido: use POST.")
            val form = readForm(exchange)
            val token = exchange.requestHeaders.getFirst("token") ?: ""
            val data: JsonElement = synchronized(this) { BackendApi(store).call(path, form, token) }
            code = 200
            body.addProperty("status", 0)
            body.add("data", data)
        } catch (e: ApiError) {
            code = e.httpCode
            body.addProperty("status", e.status)
            body.addProperty("message", e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            code = 500
            body.addProperty("status", 1)
            body.addProperty("message", "Erro interno do servidor. Tente novamente.")
        }
        println("[backend] ${exchange.requestMethod} /api/$path -> $code")
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun readForm(exchange: HttpExchange): Form {
        val parts = LinkedHashMap<String, MutableList<String>>()
        val boundary = exchange.requestHeaders.getFirst("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary")
        exchange.requestBody.source().buffer().use { source ->
            if (boundary == null) return Form(parts)
            MultipartReader(source, boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val disposition = part.headers["Content-Disposition"] ?: continue
                    val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: continue
                    parts.getOrPut(name) { mutableListOf() }.add(part.body.readUtf8())
                }
            }
        }
        return Form(parts)
    }
}

/** Runs the server on its own (port from -Dbackend.port, default 8080) until the process is stopped. */
fun main() {
    val port = BackendServer.start()
    Runtime.getRuntime().addShutdownHook(Thread { BackendServer.stop() })
    println("[backend] Servidor de desenvolvimento ouvindo em http://127.0.0.1:$port/api/")
    CountDownLatch(1).await()
}
