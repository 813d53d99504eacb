/*
 * Shows a short-video feed: a horizontal tab strip on top and a two-column staggered grid below,
 * with both adapters reading from one ShortVideoViewModel. onCreateView inflates the binding,
 * hooks the view model's finish callback to refreshTheViews, then wires pull-to-refresh,
 * end-of-list paging and the first page request. Every finished request calls refreshTheViews,
 * which stops the refresh spinner, installs a grid layout manager, redraws the list and restores
 * the scroll state saved when scrolling last came to rest.
 */
package com.example.tvsou.mainPage.shortVideo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.example.tvsou.databinding.FragmentShortVideoBinding
import com.example.tvsou.mainPage.shortVideo.model.ShortVideoViewModel
import com.example.tvsou.mainPage.shortVideo.view.ShortVideoMainAdapter
import com.example.tvsou.mainPage.shortVideo.view.ShortVideoTopSelAdapter
import com.example.tvsou.utils.LBConstent

class ShortVideoFragment : Fragment() {
    private var _binding: FragmentShortVideoBinding? = null
    /**
     * A plain object held by this fragment instance, so page, list and saved scroll state outlive
     * a view rebuild as long as the fragment object lives.
     */
    val viewModel = ShortVideoViewModel()
    var mainAdapter:ShortVideoMainAdapter? = null

    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get()= _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentShortVideoBinding.inflate(inflater, container, false)
        // Must run before configTheUI, so the finish callback is in place before the first request
        // at the end of configTheUI.
        configTheData()
        configTheUI()
        return binding.root
    }


    fun configTheData() {
        viewModel.configTheTestData()

        viewModel.getTheVideoDataFinishBlock = {
            refreshTheViews()
        }
    }

    fun configTheUI() {
        // If a load is already running, reloadAllData just runs the finish callback, which clears
        // isRefreshing and stops the spinner.
        binding.refresh.setOnRefreshListener {
            viewModel.reloadAllData()
        }

        //设置顶部布局的上边距
        val layoutPara = binding.topMainLayout.layoutParams;
        // The cast assumes the parent gives the top layout margin-capable params; anything else
        // throws ClassCastException.
        val marginParams = layoutPara as ViewGroup.MarginLayoutParams
        val navigationHeight = LBConstent().getTheBottomNavigationHeight()
        marginParams.topMargin = navigationHeight
        binding.topMainLayout.layoutParams = marginParams

        //配置顶部滚动区域
        val adapter = ShortVideoTopSelAdapter(viewModel);
        binding.topSelRecyclerView.adapter = adapter;
        binding.topSelRecyclerView.layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        // Keeps the tab that matches viewModel.topSelNum on screen.
        binding.topSelRecyclerView.scrollToPosition(viewModel.topSelNum);

        //配置下方区域
        mainAdapter = ShortVideoMainAdapter(viewModel);
        binding.mainRecyclerView.adapter = mainAdapter
        binding.mainRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    val layoutManager = recyclerView.layoutManager as? StaggeredGridLayoutManager
                    if (layoutManager != null) {
                        val lastItemP = IntArray(layoutManager.spanCount)
                        layoutManager.findLastVisibleItemPositions(lastItemP)
                        val lastPosition = lastItemP.maxOrNull()
                        // Loads the next page when the lowest visible cell is the last item; e.g.
                        // 10 items with last positions [8, 9] gives 9 >= 9. With no items the
                        // bound is -1, so the check passes.
                        if((lastPosition ?: 0) >= layoutManager.itemCount -1){
                            viewModel.getTheShortVideoList()
                        }
                    }
                    // Saved on every idle stop so refreshTheViews can put the grid back where the
                    // user left it.
                    viewModel.recycleViewSelPre = recyclerView.layoutManager!!.onSaveInstanceState()
                }
            }
        })

        //刷新界面，请求数据
        refreshTheViews()
        // The refreshTheViews call just before this shows whatever the list already holds, which
        // is empty after configTheTestData.
        viewModel.getTheShortVideoList();
    }

    /**
     * Runs once from configTheUI and again after every response, so binding and mainAdapter must
     * already be set.
     */
    fun refreshTheViews(){
        binding.refresh.isRefreshing = false;
        // A new manager starts at the top, which is why the saved state is restored below.
        val layoutManager = StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL)
        binding.mainRecyclerView.layoutManager = layoutManager

        // configTheUI assigns mainAdapter before its first refreshTheViews call.
        mainAdapter!!.notifyDataSetChanged()

        // Null until the grid first comes to rest after a scroll, so the first draw stays at the
        // top.
        if(viewModel.recycleViewSelPre != null) {
            val layoutManager = binding.mainRecyclerView.layoutManager as StaggeredGridLayoutManager
            layoutManager.onRestoreInstanceState(viewModel.recycleViewSelPre)
        }
    }



    companion object {
        @JvmStatic
        fun newInstance() =
            ShortVideoFragment()

    }
}
