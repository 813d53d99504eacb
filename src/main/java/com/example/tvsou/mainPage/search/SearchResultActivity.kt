/*
 * Shows results for a search string passed in by intent under searchString. A horizontal selector
 * list and a grid of results are both backed by one SearchResultViewModel. A new search sets
 * searchValue and calls refreshAllDatas. The view model reports finished loads through
 * getTheSearchDataFinishBlock, which rebuilds the grid in refreshTheViews. The scroll position is
 * kept in the view model across rebuilds, and reaching the end of the grid asks for more data.
 */
package com.example.tvsou.mainPage.search

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivitySearchResultBinding
import com.example.tvsou.mainPage.search.model.SearchResultViewModel
import com.example.tvsou.mainPage.search.view.SearchResultAdapter
import com.example.tvsou.mainPage.search.view.SearchTopSelAdapter

class SearchResultActivity : BaseActivity() {
    lateinit var viewBinding: ActivitySearchResultBinding

    val viewModel = SearchResultViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivitySearchResultBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        //配置初始搜索內容
        val searchText = intent.getStringExtra(searchString) as String
        // The cast above throws if the intent lacks the extra, so callers must always supply it.
        // The text seeds both the view model query and the edit box.
        viewModel.searchValue = searchText
        viewBinding.searchEditText.setText(searchText)



        configTheData()
        configTheUI()
    }


    //=====================================
    //--- 數據的配置 ---

    //--- 數據的配置 ---
    //=====================================
    fun configTheData(){
        // Set before configTheUI starts any load, so a finished load can rebuild the grid.
        viewModel.getTheSearchDataFinishBlock = {
            refreshTheViews()
        }
        viewModel.addTheTestData() //測試數據
    }



    //=====================================
    //--- UI 的配置 ---

    //--- UI 的配置 ---
    //=====================================
    fun configTheUI(){
        //退出按鈕
        viewBinding.backLayout.setOnClickListener {
            finish()
        }

        //清除按鈕
        viewBinding.clearText.setOnClickListener {
            // Clearing only empties the box; the shown results and the view model's searchValue
            // stay until a new search is made.
            viewBinding.searchEditText.setText("")
        }

        //搜索按鈕
        viewBinding.searchTextBtn.setOnClickListener {
            val inputString = viewBinding.searchEditText.text.toString()
            // The search button and the keyboard action take the same steps: store the text as the
            // query, even when it is empty, then reload everything.
            viewModel.searchValue = inputString
            viewModel.refreshAllDatas()
        }
        viewBinding.searchEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                event != null &&
                event.keyCode == KeyEvent.KEYCODE_ENTER &&
                event.action == KeyEvent.ACTION_DOWN) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(viewBinding.searchEditText.windowToken, 0)

                val inputString = viewBinding.searchEditText.text.toString()
                viewModel.searchValue = inputString
                viewModel.refreshAllDatas()

                true
            } else {
                false
            }
        }

        //設置 collection 展示
        val selAdapter = SearchTopSelAdapter(viewModel)
        // The selector adapter is built once here, unlike the result grid, which gets a fresh
        // adapter on every refresh.
        viewBinding.selRecyclerView.adapter = selAdapter
        viewBinding.selRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        //對所有的數據進行刷新
        viewModel.refreshAllDatas()
    }

    /**
     * 刷新畫面展示
     */
    fun refreshTheViews(){
        //設置顯示 collection
        val adapter = SearchResultAdapter(viewModel)
        // Three columns by default and two once selNum exceeds 2. For example, selNum of
        // 3 gives two columns.
        var layoutManager = GridLayoutManager(this, 3)
        if(viewModel.selNum > 2) {
            layoutManager = GridLayoutManager(this, 2)
        }
        viewBinding.recyclerView.layoutManager = layoutManager
        viewBinding.recyclerView.adapter = adapter

        //設置監聽（先移除上次刷新時加入的監聽）
        viewBinding.recyclerView.clearOnScrollListeners()
        // The previous listener is cleared just above, so only one listener stays attached. Each
        // idle scroll then triggers at most one fetch from it.
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when(newState){
                    RecyclerView.SCROLL_STATE_IDLE ->{
                        // Saving on every idle keeps the latest position in the view model, which
                        // outlives this grid's adapter and layout manager.
                        viewModel.recycleViewSelPre = recyclerView.layoutManager!!.onSaveInstanceState()

                        //如果已經滑到底部，則尝试获取下一頁的數據
                        if(layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1){
                            // The check above compares against the last index. On an empty grid
                            // both sides are -1, because no item is fully visible and itemCount -
                            // 1 is -1, so a fetch is requested then too.
                            viewModel.getTheSearchData()
                        }

                    }
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        //復原滑動位置
        if(viewModel.recycleViewSelPre != null){
            (viewBinding.recyclerView.layoutManager as GridLayoutManager).onRestoreInstanceState(viewModel.recycleViewSelPre)
        }
    }

    /**
     * Holds the intent extra key that SearchActivity writes and onCreate reads.
     */
    companion object{
        val searchString = "SEARCH_STRING_KEY"
    }


}
