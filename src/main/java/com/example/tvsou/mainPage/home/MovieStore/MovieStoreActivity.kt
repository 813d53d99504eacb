/*
 * Shows the movie library as a three-column grid fed by MovieStoreViewModel. onCreate sets up the
 * window, back button and title, then registers the view model's data callback before asking for
 * the first page. Each callback rebuilds the adapter and grid from viewModel.cellType: movie cells
 * take one column and every other cell takes a full row. When scrolling stops on the final cell,
 * the activity asks for the next page, and the saved scroll state puts the rebuilt list back where
 * it was.
 */
package com.example.tvsou.mainPage.home.MovieStore

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivityMovieStoreBinding
import com.example.tvsou.mainPage.home.MovieStore.model.MovieStoreItemType
import com.example.tvsou.mainPage.home.MovieStore.model.MovieStoreViewModel
import com.example.tvsou.mainPage.home.MovieStore.view.MovieStoreAdapter
import com.example.tvsou.utils.LBConstent

class MovieStoreActivity: BaseActivity() {
    lateinit var viewBinding: ActivityMovieStoreBinding
    val viewModel = MovieStoreViewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        viewBinding = ActivityMovieStoreBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // This must run before setContentView, because requesting a window feature after content
        // is added throws.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );
        setContentView(viewBinding.root)
        configTheNavigationBar()
        // configTheData must run before configTheUI, because it installs theStoreDataViewBlock,
        // which is invoked when the request started by refreshAllDatas gets its response.
        configTheData()
        configTheUI()
    }

    fun configTheNavigationBar()
    {
        viewBinding.navigationBar.backItemImage.setBackgroundResource(R.drawable.arrow_back_gray)
        viewBinding.navigationBar.backLayout.setOnClickListener {
            finish()
        }
        viewBinding.navigationBar.navigationBatTitle.text = "片库"
    }

    fun configTheData()
    {
        viewModel.addTheTestDatas()
        viewModel.theStoreDataViewBlock = {
            refreshTheViewShow()
        }
    }

    fun configTheUI()
    {
        viewBinding.showView.setPadding(0, LBConstent().getTheBottomNavigationHeight(), 0, 0)
        viewModel.refreshAllDatas()
    }

    fun refreshTheViewShow()
    {
        // This runs on every data callback. It builds a new adapter and layout manager, puts a
        // new scroll listener in place of the old one, then restores the last saved scroll
        // position.
        val adapter = MovieStoreAdapter(viewModel)
        viewBinding.recyclerView.adapter = adapter

        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 根据 position 返回每个 item 占据的列数
                return if (viewModel.cellType[position] == MovieStoreItemType.itemMovie) {
                    1 // 正常图片占据一列
                } else {
                    3 // 其他类型占满整行
                }
            }
        }
        viewBinding.recyclerView.layoutManager = gridLayoutManager

        // Without clearing, each refresh would stack another listener, and every scroll stop would
        // run all of them.
        viewBinding.recyclerView.clearOnScrollListeners()
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_IDLE) { // 滑动停止
                    viewModel.recycleViewSelPre = recyclerView.layoutManager!!.onSaveInstanceState() // 记录当前滑动位置
                    // Example: with 11 cells, loading starts only when position 10, the loadMore
                    // row, is fully shown.
                    val lastVisibleItemPosition = gridLayoutManager.findLastCompletelyVisibleItemPosition()
                    // The next page is requested only when the last cell, loadMore, is fully
                    // visible and the last page was not empty. Calls made while a load is pending
                    // are ignored.
                    if (lastVisibleItemPosition == gridLayoutManager.itemCount - 1 && viewModel.hasMore) { // 滑动到底部
                        viewModel.getTheMovieData()
                    }
                }
            }
        })

        if (viewModel.recycleViewSelPre != null)
        {
            // The cast holds because GridLayoutManager extends LinearLayoutManager. Restoring into
            // the fresh manager brings the rebuilt list back to the saved spot instead of the top.
            val linearLayoutManager = viewBinding.recyclerView.layoutManager as LinearLayoutManager
            linearLayoutManager.onRestoreInstanceState(viewModel.recycleViewSelPre)
        }
    }

}
