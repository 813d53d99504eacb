/*
 * Runs the search entry page, with a vertical list backed by SearchViewModel and a text box. Typed
 * input is stored through the view model, and then SearchResultActivity is opened with it.
 * onCreate wires the view model callbacks first and then builds the UI. The icon, the text button
 * and the keyboard action all lead to sendTheSearchString.
 */
package com.example.tvsou.mainPage.search

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivitySearchBinding
import com.example.tvsou.mainPage.search.model.SearchViewModel
import com.example.tvsou.mainPage.search.view.SearchAdapter

class SearchActivity : BaseActivity() {


    lateinit var viewBinding: ActivitySearchBinding
    val viewModel = SearchViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivitySearchBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        configTheData()
        configTheUI()
    }

    //==============================================
    //--- 數據相關的配置 ---

    //--- 數據相關的配置 ---
    //==============================================
    fun configTheData(){
        viewModel.refreshTheResearchBlock = {
            refreshTheShowView()
        }
        // Lets the view model open the result page for a string it supplies, using the same
        // navigation as a typed search.
        viewModel.startResearchBlock = { search ->
            startSearchTheContent(search)
        }
        // The callbacks are set first so that loading history can trigger refreshTheShowView. That
        // method builds its own adapter, so it works even before configTheUI runs.
        viewModel.getTheHistoryData()
    }



    //==============================================
    //--- UI 元件相關的配置 ---

    //--- UI 元件相關的配置 ---
    //==============================================
     lateinit var adapter: SearchAdapter
    fun configTheUI(){
        //退出按鈕
        viewBinding.backLayout.setOnClickListener {
            finish()
        }

        //展示 RecycleView
        adapter = SearchAdapter(viewModel)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        //搜索相關
        viewBinding.searchIcon.setOnClickListener {
            sendTheSearchString()
        }
        viewBinding.searchTextBtn.setOnClickListener {
            sendTheSearchString()
        }
        // Returns true to consume the Done action or an Enter key-down, hiding the keyboard before
        // the search starts. Any other action returns false and is left to the default handling.
        viewBinding.searchEditText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                event != null &&
                event.keyCode == KeyEvent.KEYCODE_ENTER &&
                event.action == KeyEvent.ACTION_DOWN) {
                (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(viewBinding.searchEditText.windowToken, 0)
                sendTheSearchString()
                true
            } else {
                false
            }
        }

    }


    //刷新畫面顯示
    fun refreshTheShowView(){
        // Replaces the adapter and layout manager with new instances instead of notifying changes.
        // The list therefore redraws from the view model's current data and starts again from the
        // top.
        adapter = SearchAdapter(viewModel)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    //發送搜索請求
    fun sendTheSearchString(){
        val inputString = viewBinding.searchEditText.text.toString()
        // Only non-empty text is stored and redisplayed. The result page opens in either case,
        // with an empty string if the box is empty.
        if(inputString.isNotEmpty()){
            viewModel.insertTheNewSearchData(inputString)
            refreshTheShowView()
        }
        startSearchTheContent(inputString)
    }

    //跳轉到下一頁，把搜索的內容 string 帶過去
    fun startSearchTheContent(searchtext:String){
        val startIntent = Intent(this, SearchResultActivity::class.java)
        startIntent.putExtra(SearchResultActivity.searchString, searchtext)
        startActivity(startIntent)
    }


}
