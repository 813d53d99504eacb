/*
 * Holds the state behind a tabbed home screen and loads each tab's content from the server.
 * topSelNum selects the tab: 0 is the home feed, and 1, 2 and 3 are paged movie, serial and anime
 * lists. Each fetch method posts a request through LBCommonRequest. On success it converts the
 * reply into a page model, appends the results and advances that tab's page counter. If its tab is
 * still selected, it then rebuilds the row types with configTheCellTypes and calls
 * getTheHomeDataFinishBlock. The three paged tabs share itemcellTypes and hasMore, so both reflect
 * whichever of those tabs was built or fetched last.
 */
package com.example.tvsou.mainPage.home.viewModel

import android.os.Parcelable
import android.widget.Toast
import com.example.tvsou.API.LBCommonRequest
import com.example.tvsou.API.RetrofitService
import com.example.tvsou.TVSOUApp
import com.google.gson.Gson

class HomeViewModel {
    var homeModel = HomeModel()
    var moviePageModel = MoviePageModel()

    /**
     * Called after a fetch completes while its tab is selected, once cellTypes or itemcellTypes
     * has been rebuilt; the caller redraws from those lists.
     */
    var getTheHomeDataFinishBlock: (() -> Unit)? = null
    /**
     * Index into topSelTitles. configTheCellTypes handles only 0 to 3; any other value leaves
     * every row list unchanged.
     */
    var topSelNum = 0

    var topSelTitles = mutableListOf<String>("首页", "电影", "电视剧", "动漫", "全球看", "短视频", "短剧")
    /**
     * Row kinds for tab 0. itemcellTypes below is rebuilt for tabs 1 to 3, one entry per row, in
     * display order.
     */
    var cellTypes = mutableListOf<HomeRecyclerViewItemType>()
    var itemcellTypes = mutableListOf<HomeRecyclerViewItemType>()
    var movieCellTypes = mutableListOf<HomeRecyclerViewItemType>()
    var serialCellTypes = mutableListOf<HomeRecyclerViewItemType>()
    var animeCellTypes = mutableListOf<HomeRecyclerViewItemType>()

    var advModel = mutableListOf<BannerModel>()

    var searchMovie = mutableListOf<NewMoviesModel>()
    /**
     * Index into moviePageModel.category_list. Index 0 is the locally added "all" entry, so no
     * category_id is sent for it.
     */
    var movieCate = 0
    var page = 1
    /**
     * Shared by the movie, serial and anime fetches; each overwrites it with whether its latest
     * page was non-empty.
     */
    var hasMore = true

    var serialPageModel = SerialPageModel()
    var serialCate = 0
    var searchSerial = mutableListOf<NewMoviesModel>()
    var serialpage=1

    var animePageModel= AnimePageModel()
    var animeCate = 0
    var searchAnime = mutableListOf<NewMoviesModel>()
    var animePage = 1

    var selSexTitles = mutableListOf<String>("男", "女", "其他", "不愿意透露")
    var selAgeTitles = mutableListOf<String>("0-18岁", "0-18岁", "0-18岁", "0-18岁", "0-18岁", "0-18岁", "0-18岁")

    var movieStars = mutableListOf<String>("0-18岁", "0-18岁", "0-18岁", "0-18岁", "0-18岁", "0-18岁", "0-18岁")

    var homeController: HomePageController? = null

    var testMovieModel = mutableListOf<NewMoviesModel>()

    /**
     * Maps the selected tab's data to an ordered list of row kinds, one entry per visible row. For
     * example, tab 1 with three movies gives banner, selCategory, itemMovie ×3 and loadMore, which
     * is six rows. The home tab gives ten rows, or nine when coming_soon is empty.
     */
    fun configTheCellTypes() {
        if (this.topSelNum == 0) {
            this.cellTypes.clear()
            this.cellTypes.add(HomeRecyclerViewItemType.banner)
            this.cellTypes.add(HomeRecyclerViewItemType.videoBest)
            this.cellTypes.add(HomeRecyclerViewItemType.movie)
            if (this.homeModel.coming_soon.isNotEmpty()) {
                this.cellTypes.add(HomeRecyclerViewItemType.willDistribut)
            }
            this.cellTypes.add(HomeRecyclerViewItemType.movieStars)
            this.cellTypes.add(HomeRecyclerViewItemType.TVPlay)
            this.cellTypes.add(HomeRecyclerViewItemType.cartom)
            this.cellTypes.add(HomeRecyclerViewItemType.advStore)
            this.cellTypes.add(HomeRecyclerViewItemType.global)
            this.cellTypes.add(HomeRecyclerViewItemType.bestShortPlay)
        } else if (this.topSelNum == 1) {
            this.itemcellTypes.clear()
            this.itemcellTypes.add(HomeRecyclerViewItemType.banner)
            this.itemcellTypes.add(HomeRecyclerViewItemType.selCategory)
            for (i in this.searchMovie) {
                this.itemcellTypes.add(HomeRecyclerViewItemType.itemMovie)
            }
            this.itemcellTypes.add(HomeRecyclerViewItemType.loadMore)
        } else if (this.topSelNum == 2) {
            this.itemcellTypes.clear()
            this.itemcellTypes.add(HomeRecyclerViewItemType.banner)
            this.itemcellTypes.add(HomeRecyclerViewItemType.selCategory)
            for (i in this.searchSerial) {
                this.itemcellTypes.add(HomeRecyclerViewItemType.itemMovie)
            }
            this.itemcellTypes.add(HomeRecyclerViewItemType.loadMore)
        }else if (this.topSelNum == 3) {
            this.itemcellTypes.clear()
            // Unlike the movie and serial tabs, the anime tab drops its banner and category rows
            // when the loaded model has none.
            if (this.animePageModel.banner.isNotEmpty()) {
                this.itemcellTypes.add(HomeRecyclerViewItemType.banner)
            }
            if (this.animePageModel.category_list.isNotEmpty()) {
                this.itemcellTypes.add(HomeRecyclerViewItemType.selCategory)
            }
            for (i in this.searchAnime) {
                this.itemcellTypes.add(HomeRecyclerViewItemType.itemMovie)
            }
            this.itemcellTypes.add(HomeRecyclerViewItemType.loadMore)
        }
    }

    var recycleViewSelPre: Parcelable?=null

    /**
     * Rebuilds the rows for the current tab, then fills the advert and movie lists with
     * default-constructed entries.
     */
    fun configTheTestModel() {
        this.configTheCellTypes()
        this.addTheTestAdvModel()
    }

    fun addTheTestAdvModel() {
        this.advModel.clear()
        // 0..5 is inclusive, so each list ends with six blank models.
        for (i in 0..5) {
            var bann = BannerModel()
            this.advModel.add(bann)
        }
        this.testMovieModel.clear()
        for (i in 0..5) {
            var movieModel = NewMoviesModel()
            this.testMovieModel.add(movieModel)
        }
    }

    /**
     * Loads the home feed without paging; the result replaces homeModel as a whole.
     */
    fun getTheHomeModel() {
        var dataRequest = RetrofitService.api.getTheHomeDataRequest()
        val commonRequest = LBCommonRequest()
        commonRequest.getTheCommonDataFinishBlock = {error_code, msg, model ->
            if (error_code == 1) {
                // Serializing data back to JSON and parsing it again turns the generically typed
                // payload into a HomeModel.
                var str = Gson().toJson(model!!.data)
                this.homeModel = Gson().fromJson(str, HomeModel::class.java)
            }

            if (this.topSelNum == 0) {
                // Runs whether or not the request succeeded, so on failure the rows are rebuilt
                // from the previous homeModel.
                this.configTheCellTypes()
                getTheHomeDataFinishBlock?.let {
                    it()
                }
            }
        }

        commonRequest.callThCommonDataType(dataRequest)
    }

    fun getTheMovieCommonModel() {
        // The body always carries the page number; category_id is added only when a real category
        // is picked.
        var searchRequest = hashMapOf<String, Any>()
        searchRequest["page"] = this.page
        if (this.movieCate > 0) {
            searchRequest["category_id"] = this.moviePageModel.category_list[movieCate].id
        }
        var reqBody = RetrofitService.getTheRequestBody(searchRequest)
        val theRequest = RetrofitService.api.getTheHomeMovieDataRequest(reqBody)
        val commRequest = LBCommonRequest()
        commRequest.getTheCommonDataFinishBlock = {error_code, msg, model->
            if (error_code == 1) {
                // Page 1 means a fresh load, so old results are dropped. Resetting page to 1
                // before calling is how a category change restarts the list.
                if (this.page == 1) {
                    this.searchMovie.clear()
                }
                var str = Gson().toJson(model!!.data)
                var pageModel = Gson().fromJson(str, MoviePageModel::class.java)
                // Categories are adopted only from the first successful response, with "all"
                // prepended at index 0. That shifts server categories up by one, so movieCate 2
                // sends the id of the server's second entry. Later responses never replace
                // moviePageModel.
                if (this.moviePageModel.category_list.isEmpty()) {
                    var catePre = MovieCate()
                    catePre.name = "全部电影"
                    pageModel.category_list.add(0, catePre)
                    this.moviePageModel = pageModel
                }

                // An empty page marks the end of the list.
                if (pageModel.list.size > 0) {
                    this.hasMore = true
                } else {
                    this.hasMore = false
                }
                this.searchMovie.addAll(pageModel.list)
                // Advances only on success, so a failed request retries the same page on the next
                // call.
                this.page+=1
            }

            if (this.topSelNum == 1) {
                this.configTheCellTypes()
                getTheHomeDataFinishBlock?.let {
                    it()
                }
            }
        }
        commRequest.callThCommonDataType(theRequest)
    }

    fun getTheSerialCommonModel() {
        var searchRequest = hashMapOf<String, Any>()
        searchRequest["page"] = this.serialpage
        // Same paging scheme as the movie tab, using serialpage and serialPageModel.
        if (this.serialCate > 0) {
            searchRequest["category_id"] = this.serialPageModel.category_list[serialCate].id
        }
        var reqBody = RetrofitService.getTheRequestBody(searchRequest)
        val theRequest = RetrofitService.api.getTheHomeSerialDataRequest(reqBody)
        val commRequest = LBCommonRequest()
        commRequest.getTheCommonDataFinishBlock = {error_code, msg, model->
            if (error_code == 1) {
                if (this.serialpage == 1) {
                    this.searchSerial.clear()
                }
                var str = Gson().toJson(model!!.data)
                var pageModel = Gson().fromJson(str, SerialPageModel::class.java)
                if (this.serialPageModel.category_list.isEmpty()) {
                    var catePre = MovieCate()
                    catePre.name = "全部剧集"
                    pageModel.category_list.add(0, catePre)
                    this.serialPageModel = pageModel
                }
                // Also writes the shared hasMore, which the movie and anime fetches overwrite too.
                if (pageModel.list.size > 0) {
                    this.hasMore = true
                } else {
                    this.hasMore = false
                }
                this.searchSerial.addAll(pageModel.list)
                this.serialpage+=1
            }

            if (this.topSelNum == 2) {
                this.configTheCellTypes()
                getTheHomeDataFinishBlock?.let {
                    it()
                }
            }
        }
        commRequest.callThCommonDataType(theRequest)
    }

    fun getTheAnimeData() {
        var searchRequest = hashMapOf<String, Any>()
        searchRequest["page"] = this.animePage
        if (this.animeCate > 0) {
            searchRequest["category_id"] = this.animePageModel.category_list[animeCate].id
        }
        var reqBody = RetrofitService.getTheRequestBody(searchRequest)
        val theRequest = RetrofitService.api.getTheHomeAnimeDataRequest(reqBody)
        val commRequest = LBCommonRequest()
        commRequest.getTheCommonDataFinishBlock = {error_code, msg, model->
            if (error_code == 1) {
                if (this.animePage == 1) {
                    this.searchAnime.clear()
                }
                var str = Gson().toJson(model!!.data)
                var pageModel = Gson().fromJson(str, AnimePageModel::class.java)
                // The anime branch assigns the model before prepending the "all" entry. That ends
                // the same way as the movie and serial branches: index 0 is local and server
                // categories start at 1.
                if (this.animePageModel.category_list.isEmpty()) {
                    var catePre = MovieCate()
                    catePre.name = "全部动漫"
                    this.animePageModel = pageModel
                    this.animePageModel.category_list.add(0, catePre)
                }
                if (pageModel.list.size > 0) {
                    this.hasMore = true
                } else {
                    this.hasMore = false
                }
                this.searchAnime.addAll(pageModel.list)
                // Increments only after a successful reply, like the other paged fetches.
                this.animePage+=1
            }

            if (this.topSelNum == 3) {
                this.configTheCellTypes()
                getTheHomeDataFinishBlock?.let {
                    it()
                }
            }
        }
        commRequest.callThCommonDataType(theRequest)
    }

    /**
     * Books the coming-soon movie with the given id. The outcome only shows a toast; no view-model
     * state changes.
     */
    fun startOrderWillComeMovie(id:Int) {
        var orderReq = hashMapOf<String, Any>()
        orderReq["id"] = id
        var reqBody = RetrofitService.getTheRequestBody(orderReq)
        val theRequest = RetrofitService.api.getTheOrderTheWillComeMovieRequest(reqBody)
        val commRequest = LBCommonRequest()
        commRequest.getTheCommonDataFinishBlock = {error_code, msg, model ->
            if (error_code == 1) {
                Toast.makeText(TVSOUApp.commonContext,"预约成功", Toast.LENGTH_SHORT).show()
            } else {
                // On failure, the server's message is appended to the toast text.
                Toast.makeText(TVSOUApp.commonContext,"预约失败:"+ msg, Toast.LENGTH_SHORT).show()
            }
        }
        commRequest.callThCommonDataType(theRequest)
    }
}
