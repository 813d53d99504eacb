// Stand-in for the app's backend server (stubs/): users, SMS codes and tokens, profiles, follows and fans,
// likes/collects/shares, comments, watch history, reservations and uploads, all held in memory while it runs.
package stubserver

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID

class User(
    val id: Int = 0, val mobile: String = "", var nickname: String = "", var avatar: String = "", var gender: Int = 0,
    var city: String = "", var birthday: String = "", val createtime: Long = 0,
    val follows: MutableSet<Int> = mutableSetOf(), val likes: MutableSet<Int> = mutableSetOf(),
    val collects: MutableSet<Int> = mutableSetOf(), val history: MutableList<Int> = mutableListOf(),
    val previews: MutableList<Int> = mutableListOf(),
)

/** target is "movie" (movies, series, anime), "video" (short and global videos) or "short" (short plays). */
class Comment(
    val id: Int = 0, val target: String = "", val item: Int = 0, val uid: Int = 0, val pid: Int = 0, val to: Int = 0,
    val content: String = "", val time: String = "", val likes: MutableSet<Int> = mutableSetOf(),
)

class Site(
    val defaultAvatar: String = "", val users: List<User> = emptyList(), val comments: List<Comment> = emptyList(),
    val pages: Map<String, Map<String, String>> = emptyMap(),
)

object Users {
    lateinit var site: Site
        private set
    private val users = linkedMapOf<Int, User>()
    private val comments = mutableListOf<Comment>()
    /** mobile -> (code, sent at millis); read by tests through [lastCode]. */
    private val codes = java.util.concurrent.ConcurrentHashMap<String, Pair<String, Long>>()
    /** token -> (user id, issued at secs). */
    private val tokens = mutableMapOf<String, Pair<Int, Long>>()
    private val shares = mutableMapOf<Int, Int>()
    private val uploads = mutableMapOf<String, ByteArray>()
    private const val TOKEN_LIFE = 30 * 24 * 3600
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")

    fun load(file: File) {
        site = StubServer.gson.fromJson(file.readText(), Site::class.java)
        users.clear(); comments.clear(); codes.clear(); tokens.clear(); shares.clear(); uploads.clear()
        site.users.forEach { users[it.id] = it }
        comments += site.comments
    }

    fun user(id: Int) = users[id]
    fun byToken(token: String?) = token?.let { tokens[it] }?.let { users[it.first] }
    fun lastCode(mobile: String) = codes[mobile]?.first
    fun uploaded(name: String) = uploads[name]
    fun zanOf(id: Int, base: Int) = base + users.values.count { id in it.likes }
    fun collectsOf(id: Int) = users.values.count { id in it.collects }
    fun sharesOf(id: Int) = shares[id] ?: 0
    fun commentCount(target: String, item: Int) = comments.count { it.target == target && it.item == item }

    fun watched(u: User, id: Int) {
        u.history.remove(id)
        u.history.add(0, id)
        if (u.history.size > 100) u.history.removeAt(100)
    }

    private fun other(r: Req): User = users[r.int("id")] ?: fail("用户不存在")

    // ---- login and profile ----

    fun sendSms(r: Req): Any {
        val mobile = r.str("mobile").trim()
        if (!Regex("1\\d{10}").matches(mobile)) fail("手机号格式不正确")
        val code = (1000..999999).random().toString()
        codes[mobile] = code to System.currentTimeMillis()
        println("SMS code for $mobile: $code")
        return mapOf("mobile" to mobile)
    }

    fun login(r: Req): Any {
        val mobile = r.str("mobile").trim()
        val (code, sent) = codes[mobile] ?: fail("请先获取验证码")
        if (System.currentTimeMillis() - sent > 10 * 60_000) fail("验证码已过期")
        if (r.str("captcha").trim() != code) fail("验证码错误")
        codes.remove(mobile)
        val u = users.values.firstOrNull { it.mobile == mobile } ?: User(
            id = (users.keys.maxOrNull() ?: 0) + 1, mobile = mobile, nickname = "用户" + mobile.takeLast(4),
            avatar = site.defaultAvatar, createtime = System.currentTimeMillis() / 1000,
        ).also { users[it.id] = it }
        val token = UUID.randomUUID().toString().replace("-", "")
        tokens[token] = u.id to System.currentTimeMillis() / 1000
        return mapOf("userinfo" to info(u, token))
    }

    /** UserInfoModel fields plus the token. */
    private fun info(u: User, token: String): Map<String, Any> {
        val issued = tokens[token]?.second ?: 0
        return mapOf(
            "id" to u.id, "user_id" to u.id, "mobile" to u.mobile, "username" to "u" + u.mobile, "nickname" to u.nickname,
            "avatar" to u.avatar, "gender" to u.gender, "birthday" to u.birthday, "city" to u.city, "address" to "",
            "score" to 0, "createtime" to u.createtime, "token" to token, "expires_in" to TOKEN_LIFE,
            "expiretime" to issued + TOKEN_LIFE,
        )
    }

    fun userInfo(r: Req): Any = mapOf("userinfo" to info(r.needUser(), r.token!!))

    fun profile(r: Req): Any {
        val me = r.needUser()
        val nickname = r.str("nickname", me.nickname).trim()
        val gender = r.int("gender", me.gender)
        val birthday = r.str("birthday", me.birthday).trim()
        if (nickname.isEmpty() || nickname.length > 20) fail("昵称需为 1-20 个字")
        if (gender !in 0..2) fail("性别取值错误")
        if (birthday.isNotEmpty() && !Regex("\\d{4}-\\d{2}-\\d{2}").matches(birthday)) fail("生日格式应为 yyyy-MM-dd")
        me.nickname = nickname; me.gender = gender; me.birthday = birthday
        me.city = r.str("city", me.city).trim()
        me.avatar = r.str("avatar", me.avatar).trim().ifEmpty { me.avatar }
        return mapOf("userinfo" to info(me, r.token!!))
    }

    /** ajax/upload: keeps the "file" part's bytes and answers with the relative path it is served under. */
    fun upload(r: Req): Any {
        val part = multipart(r.raw).firstOrNull { it.name == "file" } ?: fail("请选择要上传的文件")
        if (part.bytes.isEmpty()) fail("文件为空")
        val b = part.bytes
        val ext = part.filename?.substringAfterLast('.', "")?.lowercase()?.takeIf { Regex("[a-z0-9]{1,5}").matches(it) }
            ?: when {
                b.size > 3 && b[0] == 0x89.toByte() && b[1] == 'P'.code.toByte() -> "png"
                b.size > 2 && b[0] == 0xFF.toByte() && b[1] == 0xD8.toByte() -> "jpg"
                b.size > 3 && String(b, 0, 3, Charsets.ISO_8859_1) == "GIF" -> "gif"
                b.size > 11 && String(b, 4, 4, Charsets.ISO_8859_1) == "ftyp" -> "mp4"
                else -> part.type?.substringAfter('/')?.takeIf { Regex("[a-z0-9]{1,5}").matches(it) } ?: "bin"
            }
        val name = "up${uploads.size + 1}.$ext"
        uploads[name] = b
        return mapOf("url" to "uploads/$name", "fullurl" to r.abs("uploads/$name"))
    }

    // ---- follows and fans ----

    fun totals(r: Req): Any {
        val me = r.needUser()
        return mapOf(
            "zan_count" to Catalogue.data.videos.filter { it.user == me.id }.sumOf { zanOf(it.id, it.zan) },
            "attention_count" to me.follows.count { it in users },
            "fans_count" to users.values.count { me.id in it.follows },
        )
    }

    /** user/attention and user/fans: {list: LikeUserModel[]}, newest first, with each user's latest video. */
    fun followList(r: Req, fans: Boolean): Any {
        val me = r.needUser()
        val people = if (fans) users.values.filter { me.id in it.follows }.reversed() else me.follows.reversed().mapNotNull { users[it] }
        return mapOf("list" to people.paged(r, 10).map { u ->
            val v = Catalogue.data.videos.filter { it.user == u.id }.maxByOrNull { it.time }
            mapOf(
                "id" to u.id, "nickname" to u.nickname, "avatar" to u.avatar, "is_attention" to if (u.id in me.follows) 1 else 0,
                "title" to (v?.title ?: ""), "image" to (v?.image ?: ""), "video_url" to (v?.let { Catalogue.videoUrl(it, r) } ?: ""),
                "long" to (v?.long ?: 0), "zan" to (v?.let { zanOf(it.id, it.zan) } ?: 0),
            )
        })
    }

    private fun follow(me: User, target: User): Any {
        if (target.id == me.id) fail("不能关注自己")
        me.follows += target.id
        return mapOf("id" to target.id, "is_attention" to 1)
    }

    fun unfollow(r: Req): Any {
        val me = r.needUser()
        val u = other(r)
        if (!me.follows.remove(u.id)) fail("尚未关注该用户")
        return mapOf("id" to u.id, "is_attention" to 0)
    }

    fun followBack(r: Req): Any {
        val me = r.needUser()
        val u = other(r)
        if (me.id !in u.follows) fail("对方不是你的粉丝")
        return follow(me, u)
    }

    fun removeFan(r: Req): Any {
        val me = r.needUser()
        val u = other(r)
        if (!u.follows.remove(me.id)) fail("对方不是你的粉丝")
        return mapOf("id" to u.id)
    }

    /** user/video_collect: follows the author of the video whose id is sent. */
    fun followAuthor(r: Req): Any {
        val me = r.needUser()
        val v = Catalogue.video(r.int("id")) ?: fail("视频不存在")
        return follow(me, users[v.user] ?: fail("作者不存在"))
    }

    // ---- likes, collects, shares, history, lists ----

    /** user/video_fun: type "1" collect, "2" share, "3" like; status "add"/"del"; v_type "1"/"2" video, "3" short play. */
    fun videoFun(r: Req): Any {
        val me = r.needUser()
        val id = r.int("id")
        val found = when (r.str("v_type")) {
            "1", "2" -> Catalogue.video(id)
            "3" -> Catalogue.short(id)
            "" -> Catalogue.video(id) ?: Catalogue.short(id)
            else -> fail("v_type 取值错误")
        } ?: fail("内容不存在")
        val add = when (r.str("status", "add")) { "add" -> true; "del" -> false; else -> fail("status 取值错误") }
        when (r.str("type")) {
            "1" -> if (add) me.collects += id else me.collects -= id
            "2" -> if (add) shares[id] = sharesOf(id) + 1
            "3" -> if (add) me.likes += id else me.likes -= id
            else -> fail("type 取值错误")
        }
        val base = (found as? Video)?.zan ?: (found as ShortPlay).zan
        return mapOf("zan" to zanOf(id, base), "collect" to collectsOf(id), "share" to sharesOf(id))
    }

    /** user/history: the videos viewed through video/detail, the only kind the app's history opens. */
    fun history(r: Req): Any = r.needUser().history.mapNotNull { Catalogue.historyItem(it) }.paged(r, 9)

    /** user/list: type "1" my videos, "2" collected videos, "3" liked videos, "4" reserved; newest first. */
    fun personList(r: Req): Any {
        val me = r.needUser()
        val ids = when (r.str("type", "1")) {
            "1" -> Catalogue.data.videos.filter { it.user == me.id }.sortedByDescending { it.time }.map { it.id }
            "2" -> me.collects.reversed().filter { Catalogue.video(it) != null }
            "3" -> me.likes.reversed().filter { Catalogue.video(it) != null }
            "4" -> me.previews.reversed()
            else -> fail("type 取值错误")
        }
        return ids.mapNotNull { Catalogue.historyItem(it) }.paged(r, 50)
    }

    fun reserve(r: Req): Any {
        val me = r.needUser()
        val t = Catalogue.upcoming(r.int("id")) ?: fail("该影片不在即将上映列表中")
        if (t.id in me.previews) fail("已经预约过了")
        me.previews += t.id
        return mapOf("id" to t.id, "count" to users.values.count { t.id in it.previews })
    }

    fun myVideos(r: Req): Any {
        val me = r.needUser()
        return Catalogue.data.videos.filter { it.user == me.id }.sortedByDescending { it.time }.paged(r, 6).map { Catalogue.videoItem(it, r) }
    }

    fun followedVideos(r: Req): Any {
        val me = r.needUser()
        return Catalogue.data.videos.filter { it.user in me.follows }.sortedByDescending { it.time }.paged(r, 6).map { Catalogue.videoItem(it, r) }
    }

    // ---- comments ----

    private fun itemExists(target: String, id: Int) = when (target) {
        "movie" -> Catalogue.title(id) != null
        "video" -> Catalogue.video(id) != null
        else -> Catalogue.short(id) != null
    }

    private fun userShape(id: Int) = users[id].let { mapOf("id" to id, "nickname" to (it?.nickname ?: ""), "avatar" to (it?.avatar ?: "")) }

    private fun shape(c: Comment, r: Req, children: List<Comment>): Map<String, Any> = mapOf(
        "id" to c.id, "pid" to c.pid, "is_star" to if (r.user?.id in c.likes) 1 else 0, "star" to c.likes.size,
        "user_info" to userShape(c.uid), "to_user_info" to userShape(c.to), "content" to c.content, "images" to "",
        "time" to c.time, "childlist" to children.map { shape(it, r, emptyList()) },
    )

    private fun rootOf(c: Comment): Int {
        var cur = c
        while (cur.pid != 0) cur = comments.firstOrNull { it.id == cur.pid } ?: return cur.id
        return cur.id
    }

    /** Top-level comments newest first, each with every reply in its thread (oldest first) as childlist. */
    fun commentTree(r: Req, target: String, item: Int): List<Map<String, Any>> {
        val all = comments.filter { it.target == target && it.item == item }
        return all.filter { it.pid == 0 }.sortedByDescending { it.id }.map { top ->
            shape(top, r, all.filter { it.pid != 0 && rootOf(it) == top.id }.sortedBy { it.id })
        }
    }

    fun comments(r: Req, target: String): List<Map<String, Any>> {
        val id = r.int("id")
        if (!itemExists(target, id)) fail("内容不存在")
        return commentTree(r, target, id)
    }

    fun addComment(r: Req, target: String): Any {
        val me = r.needUser()
        val id = r.int("id")
        if (!itemExists(target, id)) fail("内容不存在")
        val content = r.str("content").trim()
        if (content.isEmpty()) fail("评论内容不能为空")
        if (content.length > 500) fail("评论不能超过 500 字")
        val pid = r.int("pid")
        val parent = if (pid == 0) null else comments.firstOrNull { it.id == pid && it.target == target && it.item == id } ?: fail("回复的评论不存在")
        val to = r.int("to_user_id", parent?.uid ?: 0)
        if (to != 0 && to !in users) fail("回复的用户不存在")
        val c = Comment((comments.maxOfOrNull { it.id } ?: 0) + 1, target, id, me.id, pid, to, content, timeFormat.format(Date()))
        comments += c
        return shape(c, r, emptyList())
    }

    /** *_comment_star: status "1" likes the comment, "2" takes the like back. */
    fun starComment(r: Req, target: String): Any {
        val me = r.needUser()
        val c = comments.firstOrNull { it.id == r.int("id") && it.target == target } ?: fail("评论不存在")
        when (r.str("status")) { "1" -> c.likes += me.id; "2" -> c.likes -= me.id; else -> fail("status 取值错误") }
        return mapOf("id" to c.id, "star" to c.likes.size, "is_star" to if (me.id in c.likes) 1 else 0)
    }
}
