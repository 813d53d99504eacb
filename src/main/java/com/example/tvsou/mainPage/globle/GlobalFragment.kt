/*
 * Shows the global list screen: a horizontal tab strip and a two-column grid in which every row
 * spans both columns, both fed by one GlobalViewModel. onCreateView inflates the binding, hooks
 * the view model's finish callback to refreshTheDataShow, and then configTheUI sets the margin and
 * listeners and starts the first load. Each time the view model reports a finished load,
 * refreshTheDataShow rebuilds both adapters and layout managers from scratch and restores the
 * grid's saved scroll state. The view model is a field of the fragment instance, so its data and
 * scroll state outlive a recreated view.
 */
package com.example.tvsou.mainPage.globle

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.databinding.FragmentGlobalBinding
import com.example.tvsou.mainPage.globle.model.GlobalViewModel
import com.example.tvsou.mainPage.globle.submit.GlobalSubmitActivity
import com.example.tvsou.mainPage.globle.view.GlobalMainAdapter
import com.example.tvsou.mainPage.globle.view.GlobalTopSelAdapter
import com.example.tvsou.mainPage.search.SearchActivity
import com.example.tvsou.manager.ProCtrManager
import com.example.tvsou.utils.LBConstent

class GlobalFragment : Fragment() {

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment GlobalFragment.
         */
        @JvmStatic
        fun newInstance() =
            GlobalFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    /**
     * A plain field rather than an androidx ViewModel, so topSelNum and recycleViewSelPre last
     * exactly as long as this fragment instance.
     */
    var viewModel = GlobalViewModel()
    private var _binding: FragmentGlobalBinding? = null

    /**
     * Throws while _binding is null, so it is valid only after onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGlobalBinding.inflate(inflater, container, false)
        // Order matters here: configTheUI starts the load, so the finish callback set in
        // configTheData has to exist first or the result never reaches the views.
        configTheData()
        configTheUI()
        return binding.root
    }

    fun configTheData(){
        viewModel.configTheTestData()
        // The callback runs refreshTheDataShow, which reads binding, so it must only fire while
        // the view exists.
        viewModel.getTheGlobalDataFinishBlock = { refreshTheDataShow() }
    }

    /**
     * 配置ui
     */
    fun configTheUI(){
        val layoutParams =  binding.topMainLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Casting to MarginLayoutParams throws if the parent supplies params without margins;
        // assigning the params back makes the view lay out again with the new margin.
        layoutParams.topMargin = LBConstent().getTheBottomNavigationHeight()
        binding.topMainLayout.layoutParams = layoutParams

        // A swipe goes back to page 1; if a load is already running, the view model just invokes
        // the callback, which stops the spinner and redraws the current data.
        binding.refresh.setOnRefreshListener {
            viewModel.refreshAllDatas()
        }

        binding.searchLayout.setOnClickListener {
            var intent = Intent(activity,SearchActivity::class.java)
            startActivity(intent)
        }

        viewModel.refreshAllDatas()
    }

    fun refreshTheDataShow(){

        ProCtrManager.manager.clearTheCache()

        // Stops the spinner whether the load came from a swipe or from the first call in
        // configTheUI.
        binding.refresh.setRefreshing(false)

        // Fresh adapter and layout manager on every load, which resets the strip's scroll, so it
        // is moved back to the selected tab index.
        adapter = GlobalTopSelAdapter(viewModel)
        binding.topSelRecyclerView.setAdapter(adapter)
        var layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.topSelRecyclerView.setLayoutManager(layoutManager)
        binding.topSelRecyclerView.scrollToPosition(viewModel.topSelNum)


        // Set again on every load; each call replaces the previous listener.
        binding.submitLayout.setOnClickListener {
            var intent = Intent(activity,GlobalSubmitActivity::class.java)
            startActivity(intent)
        }


        homeAdapter = GlobalMainAdapter(viewModel)
        val gridLayoutManager = GridLayoutManager(activity, 2)
        //设置跨度大小
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
            override fun getSpanSize(position: Int): Int {
                // 每个item都占满一行
                return 2
            }
        }
        binding.mainRecyclerView.setLayoutManager(gridLayoutManager)
        binding.mainRecyclerView.setAdapter(homeAdapter)
        // The listener of the previous load goes first, so only one saves the state.
        binding.mainRecyclerView.clearOnScrollListeners()
        binding.mainRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State is saved only when scrolling comes to rest, so recycleViewSelPre holds the
                // last resting position and not positions mid-fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.recycleViewSelPre = recyclerView.layoutManager!!.onSaveInstanceState()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        // The restore comes after the new adapter is set so the new layout manager can reapply the
        // position; the cast works because GridLayoutManager extends LinearLayoutManager.
        if( viewModel.recycleViewSelPre !=   null){
            var layoutManager = binding.mainRecyclerView.layoutManager as LinearLayoutManager
            layoutManager.onRestoreInstanceState(viewModel.recycleViewSelPre)
        }

    }

    /**
     * Reading either adapter before the first refreshTheDataShow throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeAdapter: GlobalMainAdapter
    lateinit var adapter:GlobalTopSelAdapter
}
