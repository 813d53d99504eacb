// Stand-in for the app's backend server (stubs/): HTTP/JSON plumbing, routing, static files and main.
// Every reply is {"code":1|0,"time":"<unix secs>","data":...,"msg":"..."}, computed from stubs/data and in-memory state.
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A refusal that becomes a code-0 reply carrying [message]. */
class ApiError(message: String) : Exception(message)

fun fail(msg: String): Nothing = throw ApiError(msg)

/** One API call: the JSON body (raw bytes kept for multipart), the token header and the Host used for absolute URLs. */
class Req(val body: JsonObject, val token: String?, val host: String, val raw: ByteArray) {
    fun has(key: String) = body.has(key) && !body.get(key).isJsonNull

    /** Reads a number or a numeric string; a value that is neither is refused. */
    fun int(key: String, def: Int = 0): Int {
        if (!has(key)) return def
        val e = body.get(key)
        if (!e.isJsonPrimitive) fail("参数 $key 格式错误")
        return e.asString.trim().toDoubleOrNull()?.toInt() ?: if (e.asString.isBlank()) def else fail("参数 $key 格式错误")
    }

    fun str(key: String, def: String = ""): String =
        if (!has(key)) def else body.get(key).let { if (it.isJsonPrimitive) it.asString else fail("参数 $key 格式错误") }

    fun page() = maxOf(1, int("page", 1))

    val user: User? by lazy { Users.byToken(token) }

    fun needUser(): User = user ?: fail("请先登录")

    /** Absolute URL on this server for a relative path such as "uploads/clip.mp4". */
    fun abs(path: String) = if (path.startsWith("http")) path else "http://$host/$path"
}

/** The page of this list that the request's page (and optional limit) asks for. */
fun <T> List<T>.paged(r: Req, limit: Int): List<T> {
    val size = r.int("limit", limit).coerceIn(1, 50)
    val from = (r.page() - 1).toLong() * size
    return if (from >= this.size) emptyList() else subList(from.toInt(), minOf(this.size, from.toInt() + size))
}

object StubServer {
    val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    private val lock = Any()
    lateinit var dir: File
        private set

    /** Endpoints whose data is a JSON array (the app reads them as TheArrayDataResponse). */
    private val arrayRoutes = setOf(
        "short/comment_list", "svideo/list", "video/comment_list", "svideo/my_attention",
        "svideo/my_list", "video/rand_video", "user/history", "user/list",
    )

    private val routes: Map<String, (Req) -> Any> = mapOf(
        "index/index" to Catalogue::home,
        "movie/list" to { r -> Catalogue.kindList(r, 0) },
        "tv/list" to { r -> Catalogue.kindList(r, 1) },
        "anime/list" to { r -> Catalogue.kindList(r, 2) },
        "pianku/list" to Catalogue::library,
        "Glook/list" to Catalogue::globalList,
        "short/list" to Catalogue::shortList,
        "svideo/list" to Catalogue::shortVideos,
        "video/rand_video" to Catalogue::randomVideos,
        "search/index" to Catalogue::search,
        "performer/details" to Catalogue::performer,
        "movie/detail" to { r -> Catalogue.titleDetail(r, 0) },
        "tv/detail" to { r -> Catalogue.titleDetail(r, 1) },
        "anime/detail" to { r -> Catalogue.titleDetail(r, 2) },
        "video/detail" to Catalogue::videoDetail,
        "short/detail" to Catalogue::shortDetail,
        "user/page" to Catalogue::page,
        "movie/comment_list" to { r -> mapOf("comment_list" to Users.comments(r, "movie")) },
        "video/comment_list" to { r -> Users.comments(r, "video") },
        "short/comment_list" to { r -> Users.comments(r, "short") },
        "movie/comment_ajax" to { r -> Users.addComment(r, "movie") },
        "video/comment_ajax" to { r -> Users.addComment(r, "video") },
        "short/comment_ajax" to { r -> Users.addComment(r, "short") },
        "movie/comment_star" to { r -> Users.starComment(r, "movie") },
        "video/comment_star" to { r -> Users.starComment(r, "video") },
        "short/comment_star" to { r -> Users.starComment(r, "short") },
        "sms/send" to Users::sendSms,
        "user/mobilelogin" to Users::login,
        "user/getUserinfo" to Users::userInfo,
        "user/profile" to Users::profile,
        "ajax/upload" to Users::upload,
        "user/user_total" to Users::totals,
        "user/attention" to { r -> Users.followList(r, fans = false) },
        "user/fans" to { r -> Users.followList(r, fans = true) },
        "user/cancel_attention" to Users::unfollow,
        "user/back_attention" to Users::followBack,
        "user/fans_del" to Users::removeFan,
        "user/video_collect" to Users::followAuthor,
        "user/video_fun" to Users::videoFun,
        "user/history" to Users::history,
        "user/list" to Users::personList,
        "user/user_preview" to Users::reserve,
        "svideo/my_list" to Users::myVideos,
        "svideo/my_attention" to Users::followedVideos,
    )
    private val routeByLower = routes.keys.associateBy { it.lowercase() }

    /** Loads stubs/data (folder from -Dstubs.dir, default "stubs") afresh and serves on 127.0.0.1:[port] (0 = any free port). */
    fun start(port: Int = 11220): HttpServer {
        stop()
        dir = File(System.getProperty("stubs.dir") ?: "stubs")
        Catalogue.load(File(dir, "data/catalogue.json"))
        Users.load(File(dir, "data/site.json"))
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.createContext("/api/") { ex -> guard(ex) { api(ex) } }
        s.createContext("/uploads/") { ex -> guard(ex) { file(ex) } }
        pool = Executors.newFixedThreadPool(4).also { s.executor = it }
        s.start()
        server = s
        println("Stub server listening on http://127.0.0.1:${s.address.port}/ (data from ${dir.absolutePath})")
        return s
    }

    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
        pool = null
    }

    /** The SMS code last sent to [mobile] and not yet used, for tests that log in. */
    fun lastCode(mobile: String): String? = Users.lastCode(mobile)

    private fun guard(ex: HttpExchange, block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            runCatching { send(ex, 500, "text/plain", "server error".toByteArray()) }
        } finally {
            ex.close()
        }
    }

    private fun api(ex: HttpExchange) {
        val name = ex.requestURI.path.removePrefix("/api/").trim('/')
        val key = routeByLower[name.lowercase()]
        val isArray = key in arrayRoutes
        val raw = ex.requestBody.readNBytes(64 shl 20)
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        var status = 200
        val (code, data, msg) = try {
            if (key == null) {
                status = 404
                fail("接口不存在: $name")
            }
            val body = if (type.contains("multipart", true) || raw.isEmpty()) JsonObject() else parseJson(raw)
            val host = ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${server?.address?.port}"
            val req = Req(body, ex.requestHeaders.getFirst("token")?.trim()?.ifEmpty { null }, host, raw)
            Triple(1, synchronized(lock) { routes.getValue(key)(req) }, "ok")
        } catch (e: ApiError) {
            Triple(0, if (isArray) emptyList<Any>() else emptyMap<String, Any>(), e.message ?: "error")
        }
        println("${ex.requestMethod} /api/$name -> code $code${if (code == 1) "" else " ($msg)"}")
        val reply = mapOf("code" to code, "time" to (System.currentTimeMillis() / 1000).toString(), "data" to data, "msg" to msg)
        send(ex, status, "application/json; charset=utf-8", gson.toJson(reply).toByteArray())
    }

    private fun parseJson(raw: ByteArray): JsonObject = try {
        JsonParser.parseString(String(raw, Charsets.UTF_8)).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    } catch (e: Exception) {
        fail("请求体不是合法的 JSON")
    }

    /** Serves an upload held in memory, or a file from stubs/images, under /uploads/<name>. */
    private fun file(ex: HttpExchange) {
        val name = ex.requestURI.path.removePrefix("/uploads/")
        val bytes = synchronized(lock) { Users.uploaded(name) }
            ?: File(dir, "images/$name").takeIf { Regex("[A-Za-z0-9._-]+").matches(name) && it.isFile }?.readBytes()
        if (bytes == null) return send(ex, 404, "text/plain", "not found".toByteArray())
        send(ex, 200, mimeOf(name), if (ex.requestMethod == "HEAD") null else bytes, bytes.size.toLong())
    }

    private fun mimeOf(name: String) = when (name.substringAfterLast('.', "").lowercase()) {
        "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"
        "mp4" -> "video/mp4"; else -> "application/octet-stream"
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray?, length: Long = bytes?.size?.toLong() ?: -1) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes == null || bytes.isEmpty()) -1 else length)
        if (bytes != null && bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }
}

/** One part of a multipart/form-data body. */
class Part(val name: String, val filename: String?, val type: String?, val bytes: ByteArray)

/** Splits a multipart body; the boundary is taken from the body's first line, so a broken Content-Type header does not matter. */
fun multipart(raw: ByteArray): List<Part> {
    val text = String(raw, Charsets.ISO_8859_1)
    val boundary = text.substringBefore("\r\n").takeIf { it.startsWith("--") } ?: return emptyList()
    return text.split(boundary).drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
        val head = chunk.removePrefix("\r\n").substringBefore("\r\n\r\n", "")
        val content = chunk.removePrefix("\r\n").substringAfter("\r\n\r\n").removeSuffix("\r\n")
        val disposition = head.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: return@mapNotNull null
        fun attr(a: String) = Regex("""\b$a="([^"]*)"""").find(disposition)?.groupValues?.get(1)
        val type = head.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim()
        Part(attr("name") ?: "", attr("filename"), type, content.toByteArray(Charsets.ISO_8859_1))
    }
}

fun main(args: Array<String>) {
    val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("stubs.port")?.toIntOrNull() ?: 11220
    StubServer.start(port)
    Thread.currentThread().join()
}
