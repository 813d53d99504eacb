// Stand-in for the app's backend server (stubs/): the catalogue loaded from stubs/data/catalogue.json
// and the content endpoints (home, lists with paging and filters, search, details, actor and text pages).
package stubserver

import java.io.File

class Cat(val id: Int = 0, val name: String = "")
class Actor(val id: Int = 0, val name: String = "", val image: String = "")

/** A movie (kind 0), TV series (1) or anime (2); also the upcoming titles. */
class Title(
    val id: Int = 0, val kind: Int = 0, val cat: Int = 0, val name: String = "", val blurb: String = "",
    val desc: String = "", val image: String = "", val banner: String = "", val score: String = "",
    val year: String = "", val area: String = "", val actors: List<String> = emptyList(), val episodes: Int = 1,
    val isend: String = "1", val view: Int = 0, val time: String = "", val video: String = "uploads/clip.mp4",
)

/** A short video ("short") or a global video ("global"); both play through video/detail. */
class Video(
    val id: Int = 0, val kind: String = "short", val cat: Int = 0, val title: String = "", val blurb: String = "",
    val image: String = "", val user: Int = 0, val long: Int = 0, val zan: Int = 0, val view: Int = 0,
    val time: String = "", val banner: Boolean = false, val video: String = "uploads/clip.mp4",
)

/** A short play: a series of short episodes. */
class ShortPlay(
    val id: Int = 0, val cat: Int = 0, val name: String = "", val blurb: String = "", val image: String = "",
    val episodes: Int = 1, val isend: String = "1", val view: Int = 0, val zan: Int = 0, val time: String = "",
    val video: String = "uploads/clip.mp4",
)

class CatalogueData(
    val kinds: List<Cat> = emptyList(), val categories: Map<String, List<Cat>> = emptyMap(),
    val titles: List<Title> = emptyList(), val upcoming: List<Title> = emptyList(), val actors: List<Actor> = emptyList(),
    val videos: List<Video> = emptyList(), val shorts: List<ShortPlay> = emptyList(),
)

object Catalogue {
    lateinit var data: CatalogueData
        private set
    private val kindKeys = listOf("movie", "tv", "anime")
    /** Plays counted by the detail endpoints, added to the catalogue's numbers. */
    private val plays = mutableMapOf<Int, Int>()

    fun load(file: File) {
        data = StubServer.gson.fromJson(file.readText(), CatalogueData::class.java)
        plays.clear()
    }

    fun title(id: Int) = data.titles.firstOrNull { it.id == id }
    fun video(id: Int) = data.videos.firstOrNull { it.id == id }
    fun short(id: Int) = data.shorts.firstOrNull { it.id == id }
    fun upcoming(id: Int) = data.upcoming.firstOrNull { it.id == id }
    private fun cats(key: String) = data.categories[key].orEmpty()
    private fun views(id: Int, base: Int) = base + (plays[id] ?: 0)
    private fun played(id: Int) { plays[id] = (plays[id] ?: 0) + 1 }

    // ---- shapes, one per app model; String fields go out as strings and Int fields as numbers ----

    private fun remarks(kind: Int, episodes: Int, isend: String) =
        if (kind == 0) "正片" else if (isend == "1") "全${episodes}集" else "更新至${episodes}集"

    /** NewMoviesModel (also read as SerialRecommend / MovieBanner / TopAdvModel by some callers). */
    fun movieItem(t: Title) = mapOf(
        "id" to t.id, "count" to t.episodes, "view" to views(t.id, t.view), "name" to t.name, "blurb" to t.blurb,
        "time" to t.time, "image" to t.image, "douban_score" to t.score, "remarks" to remarks(t.kind, t.episodes, t.isend),
        "isend" to t.isend,
    )

    /** NewVideoModel for a short or global video. */
    fun videoItem(v: Video, r: Req): Map<String, Any> {
        val author = Users.user(v.user)
        return mapOf(
            "id" to v.id, "view" to views(v.id, v.view), "name" to v.title, "title" to v.title, "blurb" to v.blurb,
            "time" to v.time, "long" to v.long.toString(), "image" to v.image, "zan" to Users.zanOf(v.id, v.zan).toString(),
            "avatar" to (author?.avatar ?: ""), "nickname" to (author?.nickname ?: ""),
            "is_zan_star" to if (r.user?.likes?.contains(v.id) == true) "1" else "0", "video_url" to videoUrl(v, r),
        )
    }

    /** NewVideoModel for a short play in the short-play grid. */
    private fun shortItem(s: ShortPlay) = mapOf(
        "id" to s.id, "count" to s.episodes, "view" to views(s.id, s.view), "name" to s.name, "title" to s.name,
        "blurb" to s.blurb, "time" to s.time, "image" to s.image, "zan" to Users.zanOf(s.id, s.zan).toString(),
        "remarks" to remarks(1, s.episodes, s.isend), "isend" to s.isend,
    )

    /** ShortVideoDetailModel. The app tests is_zan_star / is_collect_star against "1.0", i.e. a JSON number after its Gson round trip. */
    private fun videoDetailOf(v: Video, r: Req): Map<String, Any> {
        val me = r.user
        val author = Users.user(v.user)
        return mapOf(
            "id" to v.id, "title" to v.title, "image" to v.image, "video_url" to videoUrl(v, r),
            "zan" to Users.zanOf(v.id, v.zan), "collect" to Users.collectsOf(v.id), "share" to Users.sharesOf(v.id),
            "comment" to Users.commentCount("video", v.id), "nickname" to (author?.nickname ?: ""),
            "avatar" to (author?.avatar ?: ""), "user_id" to v.user,
            "is_zan_star" to flag(me?.likes?.contains(v.id)), "is_collect_star" to flag(me?.collects?.contains(v.id)),
            "is_attention_star" to flag(me?.follows?.contains(v.user)),
        )
    }

    private fun flag(b: Boolean?) = if (b == true) 1 else 0

    fun videoUrl(v: Video, r: Req) = r.abs("${v.video}?id=${v.id}")

    private fun episodeUrls(path: String, id: Int, count: Int, r: Req) = (1..count).map { r.abs("$path?id=$id&p=$it") }

    // ---- endpoints ----

    fun home(r: Req): Any {
        val movies = data.titles.filter { it.kind == 0 }
        val byZan = compareByDescending<Video> { Users.zanOf(it.id, it.zan) }
        return mapOf(
            "top_adv" to data.titles.filter { it.banner.isNotEmpty() }
                .map { mapOf("id" to it.id, "type" to it.kind, "name" to it.name, "image" to it.banner) },
            "select_list" to data.videos.sortedWith(byZan).take(6).map { videoItem(it, r) },
            "movie_list" to movies.take(6).map(::movieItem),
            "coming_soon" to data.upcoming.map(::movieItem),
            "performer_list" to data.actors.map { mapOf("id" to it.id, "name" to it.name, "image" to it.image) },
            "serial_list" to data.titles.filter { it.kind == 1 }.take(4).map(::movieItem),
            "anime_list" to data.titles.filter { it.kind == 2 }.take(6).map(::movieItem),
            "global_list" to data.videos.filter { it.kind == "global" }.sortedByDescending { it.time }.take(6).map { videoItem(it, r) },
            "short_play_list" to data.videos.filter { it.kind == "short" }.sortedWith(byZan).take(6).map { videoItem(it, r) },
        )
    }

    /** movie/list, tv/list, anime/list: {banner, category_list, list}, filtered by category_id, paged by page. */
    fun kindList(r: Req, kind: Int): Any {
        val all = data.titles.filter { it.kind == kind }
        val cat = r.int("category_id")
        val cats = cats(kindKeys[kind])
        if (cat != 0 && cats.none { it.id == cat }) fail("分类不存在")
        return mapOf(
            "banner" to all.filter { it.banner.isNotEmpty() }.map {
                mapOf("id" to it.id, "name" to it.name, "horizontal_image" to it.banner, "remarks" to remarks(kind, it.episodes, it.isend))
            },
            "category_list" to cats,
            "list" to all.filter { cat == 0 || it.cat == cat }.paged(r, 6).map(::movieItem),
        )
    }

    /**
     * pianku/list: category_id is a kind (1..3) or a category of a kind; "area" and "year" filter.
     * Sub-categories are listed once a kind is known.
     */
    fun library(r: Req): Any {
        val catId = r.int("category_id")
        val kindOfCat = kindKeys.indexOfFirst { k -> cats(k).any { it.id == catId } }
        val kind = when {
            catId == 0 -> -1
            data.kinds.any { it.id == catId } -> data.kinds.indexOfFirst { it.id == catId }
            kindOfCat >= 0 -> kindOfCat
            else -> fail("分类不存在")
        }
        val pool = data.titles.filter { kind < 0 || it.kind == kind }
        val areas = pool.map { it.area }.distinct()
        val years = pool.map { it.year }.distinct().sortedDescending()
        val area = r.str("area")
        val year = r.str("year")
        if (area.isNotEmpty() && area !in areas) fail("地区不存在")
        val list = pool.filter {
            (kindOfCat < 0 || it.cat == catId) && (area.isEmpty() || it.area == area) && (year.isEmpty() || it.year == year)
        }
        return mapOf(
            "pid" to (if (kind < 0) 0 else data.kinds[kind].id), "category" to data.kinds,
            "categorychlid" to if (kind < 0) emptyList() else cats(kindKeys[kind]),
            "area" to area, "category_id" to catId.toString(), "area_list" to areas, "year_list" to years,
            "list" to list.paged(r, 9).map {
                mapOf("id" to it.id, "name" to it.name, "image" to it.image, "douban_score" to it.score, "type" to it.kind.toString())
            },
        )
    }

    /** Glook/list: global videos, video_category_id 0 = all. */
    fun globalList(r: Req): Any {
        val cat = r.int("video_category_id")
        val cats = cats("global")
        if (cat != 0 && cats.none { it.id == cat }) fail("分类不存在")
        val all = data.videos.filter { it.kind == "global" }
        return mapOf(
            "category" to cats,
            "top_list" to all.sortedByDescending { Users.zanOf(it.id, it.zan) }.take(4).map { videoItem(it, r) },
            "top_banner" to all.filter { it.banner }.map {
                mapOf("id" to it.id, "url" to videoUrl(it, r), "image" to it.image, "title" to it.title, "describe" to it.blurb)
            },
            "list" to all.filter { cat == 0 || it.cat == cat }.sortedByDescending { it.time }.paged(r, 4).map { videoItem(it, r) },
        )
    }

    /** short/list: type 1 推荐, 2 今日上新 (newest), 3 排行榜 (most played), 4 经典好剧 (finished, most liked). */
    fun shortList(r: Req): Any {
        val cat = r.int("category_id")
        val cats = cats("short")
        if (cat != 0 && cats.none { it.id == cat }) fail("分类不存在")
        val all = data.shorts.filter { cat == 0 || it.cat == cat }
        val sorted = when (r.int("type", 1)) {
            1 -> all
            2 -> all.sortedByDescending { it.time }
            3 -> all.sortedByDescending { views(it.id, it.view) }
            4 -> all.filter { it.isend == "1" }.sortedByDescending { Users.zanOf(it.id, it.zan) }
            else -> fail("类型不存在")
        }
        return mapOf("category" to cats, "list" to sorted.paged(r, 4).map(::shortItem))
    }

    fun shortVideos(r: Req): Any = data.videos.filter { it.kind == "short" }.sortedByDescending { it.time }.paged(r, 4).map { videoItem(it, r) }

    fun randomVideos(r: Req): Any = data.videos.shuffled().take(5).map { videoDetailOf(it, r) }

    /** search/index: category_id 1 影视, 2 电视剧, 3 动漫, 4 全球看, 5 短视频; keyword matches names, blurbs, actors, areas, categories. */
    fun search(r: Req): Any {
        val type = r.int("category_id", 1)
        if (type !in 1..5) fail("分类不存在")
        val words = r.str("keyword").trim().lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        fun hit(vararg text: String) = words.all { w -> text.any { it.lowercase().contains(w) } }
        fun catName(key: String, id: Int) = cats(key).firstOrNull { it.id == id }?.name ?: ""
        return if (type <= 3) {
            val key = kindKeys[type - 1]
            mapOf("category_list" to cats(key), "list" to data.titles.filter {
                it.kind == type - 1 && hit(it.name, it.blurb, it.area, it.year, catName(key, it.cat), *it.actors.toTypedArray())
            }.paged(r, 12).map(::movieItem))
        } else {
            val kind = if (type == 4) "global" else "short"
            mapOf("category_list" to if (type == 4) cats(kind) else emptyList(), "list" to data.videos.filter {
                it.kind == kind && hit(it.title, it.blurb, catName(kind, it.cat), Users.user(it.user)?.nickname ?: "")
            }.paged(r, 12).map { videoItem(it, r) })
        }
    }

    /** performer/details by actor name: {count, info, list}. */
    fun performer(r: Req): Any {
        val actor = data.actors.firstOrNull { it.name == r.str("name").trim() } ?: fail("演员不存在")
        val list = data.titles.filter { actor.name in it.actors }.map {
            mapOf(
                "id" to it.id, "name" to it.name, "image" to it.image, "year" to it.year, "area" to it.area,
                "blurb" to it.blurb, "remarks" to remarks(it.kind, it.episodes, it.isend), "type" to it.kind,
            )
        }
        return mapOf("count" to list.size, "info" to mapOf("id" to actor.id, "name" to actor.name, "image" to actor.image), "list" to list)
    }

    /** movie/detail, tv/detail, anime/detail: {info, recommend_list, p, comment_list}; p is the 1-based episode. */
    fun titleDetail(r: Req, kind: Int): Any {
        val t = title(r.int("id"))?.takeIf { it.kind == kind } ?: fail("影片不存在")
        val p = if (kind == 0) 1 else r.int("p", 1)
        if (p !in 1..t.episodes) fail("第${p}集不存在")
        played(t.id)
        val recommend = data.titles.filter { it.kind == kind && it.id != t.id }
            .sortedWith(compareByDescending<Title> { it.cat == t.cat }.thenByDescending { views(it.id, it.view) }).take(6)
        return mapOf(
            "info" to mapOf(
                "id" to t.id, "name" to t.name, "url" to episodeUrls(t.video, t.id, t.episodes, r)[p - 1],
                "view" to views(t.id, t.view), "description" to t.desc, "url_list" to t.episodes,
            ),
            "recommend_list" to recommend.map(::movieItem), "p" to p, "comment_list" to Users.commentTree(r, "movie", t.id),
        )
    }

    fun videoDetail(r: Req): Any {
        val v = video(r.int("id")) ?: fail("视频不存在")
        played(v.id)
        r.user?.let { Users.watched(it, v.id) }
        return videoDetailOf(v, r)
    }

    /** short/detail: {info: ShortPlayDetailModel, p}; all_url is "第1集$url#第2集$url...". */
    fun shortDetail(r: Req): Any {
        val s = short(r.int("id")) ?: fail("短剧不存在")
        val p = r.int("p", 1)
        if (p !in 1..s.episodes) fail("第${p}集不存在")
        played(s.id)
        val me = r.user
        val urls = episodeUrls(s.video, s.id, s.episodes, r)
        return mapOf(
            "info" to mapOf(
                "id" to s.id, "name" to s.name, "image" to s.image, "blurb" to s.blurb, "url" to urls[p - 1],
                "url_list" to s.episodes, "isend" to s.isend, "zan" to Users.zanOf(s.id, s.zan),
                "collect" to Users.collectsOf(s.id), "comment" to Users.commentCount("short", s.id), "share" to Users.sharesOf(s.id),
                "is_zan_star" to flag(me?.likes?.contains(s.id)), "is_collect_star" to flag(me?.collects?.contains(s.id)),
                "type" to s.cat, "all_url" to urls.mapIndexed { i, u -> "第${i + 1}集$$u" }.joinToString("#"),
            ),
            "p" to p,
        )
    }

    /** History / collection row (HistoryVideoModel) for a video or a reserved upcoming title; type is the play type the app opens it with. */
    fun historyItem(id: Int): Map<String, Any>? {
        video(id)?.let {
            val global = it.kind == "global"
            return mapOf("id" to id, "zan" to Users.zanOf(id, it.zan), "title" to it.title, "image" to it.image,
                "type" to if (global) "0" else "2", "v_type" to if (global) "1" else "2")
        }
        val t = upcoming(id) ?: return null
        return mapOf("id" to id, "zan" to 0, "title" to t.name, "image" to t.image, "type" to t.kind.toString(), "v_type" to "5")
    }

    /** user/page: the text page named by diyname. */
    fun page(r: Req): Any = Users.site.pages[r.str("diyname")] ?: fail("页面不存在")
}
