/*
 * Shows the followed-users or followers list with tabs, paged from the server through a
 * FollowViewModel. onCreate reads the tab from the intent, then wires a horizontal tab row and a
 * vertical user list to the same view model and starts the first load. Each finished request calls
 * refreshAllViews, which rewrites the header count, rebuilds the list and restores the scroll
 * state saved when the list last came to rest. Scrolling the last row fully into view loads the
 * next page.
 */
package com.example.tvsou.mainPage.mine.setting.follow

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivityFollowBinding
import com.example.tvsou.mainPage.mine.setting.follow.model.FollowViewModel
import com.example.tvsou.mainPage.mine.setting.follow.view.FollowAdapter
import com.example.tvsou.mainPage.mine.setting.follow.view.FollowTopAdapter

///
///  关注页面
///
class FollowActivity : BaseActivity() {
    lateinit var viewBinding: ActivityFollowBinding
    /**
     * A plain object owned by this activity, so its list, page and scroll state start over
     * whenever the activity is created again.
     */
    val viewModel = FollowViewModel()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityFollowBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Must run before configTheUI, which starts the first request, because getTheData reads
        // topSelType to pick which list to ask for.
        configTheData()
        configTheUI()
    }
    
    fun configTheData() {
        // A missing extra leaves topSelType at 0 (the followed list).
        viewModel.topSelType = intent.getIntExtra("type", viewModel.topSelType)
        // The view model calls this after every page load and every follow, unfollow or removal
        // request, whether it succeeded or not.
        viewModel.getTheDataFinishBlock = {
            refreshAllViews()
        }
    }
    
    fun configTheUI() {
    
        viewBinding.backLayout.setOnClickListener {
            finish()
        }
        viewBinding.backItemImage.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#494949"))
    
        val adapter = FollowTopAdapter(viewModel)
        viewBinding.topSelRecyclerView.adapter = adapter
        viewBinding.topSelRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        
        val mainAdapter = FollowAdapter(viewModel)
        viewBinding.mainRecyclerView.adapter =mainAdapter
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewBinding.mainRecyclerView.layoutManager = layoutManager
        viewBinding.mainRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    viewModel.recycleViewSelPre = recyclerView.layoutManager!!.onSaveInstanceState()
                    // The last row is fully visible, so load the next page. getTheData ignores
                    // this while a request is in flight. The manager is the list's own, since
                    // refreshAllViews replaces the one set here.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    // With no rows, itemCount - 1 is -1, which equals the no-position result, so
                    // coming to rest on an empty list also asks for a page.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.itemCount - 1){
                        viewModel.getTheData()
                    }
                }
            }
        })

        viewModel.refreshAllData()
    }

    fun refreshAllViews(){
        if (viewModel.topSelType == 0) {
            // The number is the rows loaded so far, not a server total: after two 10-row pages it
            // reads 20.
            viewBinding.followerText.text = "我关注的 (${viewModel.searchData.size})人"
        } else {
            viewBinding.followerText.text = "关注我的 (${viewModel.searchData.size})人"
        }
        val adapter = FollowAdapter(viewModel)
        viewBinding.mainRecyclerView.adapter = adapter
        viewBinding.mainRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        viewModel.recycleViewSelPre?.let {
            (viewBinding.mainRecyclerView.layoutManager as LinearLayoutManager).onRestoreInstanceState(it)
        }
    }
}
