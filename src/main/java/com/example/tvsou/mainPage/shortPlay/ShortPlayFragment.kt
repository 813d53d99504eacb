/*
 * Runs the short-play screen, which has two rows of horizontal tabs and a three-column grid. All
 * three adapters share the same ShortPlayViewModel. onCreateView sets the view model's finish
 * callback first and then builds the UI, and the last step of building the UI requests page 1.
 * Each time the view model's request callback finishes, it calls refrehTheView. That method stops
 * the pull-to-refresh spinner, redraws all three lists and then either restores the grid's saved
 * scroll state or returns the grid to the top. Pulling to refresh reloads from page 1, and letting
 * the grid settle at its last item asks for the next page.
 */
package com.example.tvsou.mainPage.shortPlay

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.databinding.FragmentShortPlayBinding
import com.example.tvsou.mainPage.search.SearchActivity
import com.example.tvsou.mainPage.shortPlay.model.ShortPlayViewModel
import com.example.tvsou.mainPage.shortPlay.view.ShortPSecSelAdapter
import com.example.tvsou.mainPage.shortPlay.view.ShortPTopSelAdapter
import com.example.tvsou.mainPage.shortPlay.view.ShortPlMainAdapter
import com.example.tvsou.utils.LBConstent

class ShortPlayFragment : Fragment() {

    private var _binding: FragmentShortPlayBinding? = null
    /**
     * Non-null access to _binding. It is valid only after onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance(): ShortPlayFragment {
            return ShortPlayFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Belongs to this fragment object, so the tab selections outlive a recreated view; the reload
     * that the new view starts resets the page and the saved grid state.
     */
    val viewModel = ShortPlayViewModel()
    lateinit var adapter: ShortPTopSelAdapter
    lateinit var mainadapter: ShortPlMainAdapter
    lateinit var secAdapter: ShortPSecSelAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentShortPlayBinding.inflate(inflater, container, false)

        // configTheData must run before configTheUI. configTheUI ends by calling refreshAllDatas,
        // and if a request is already running, that call fires the finish callback at once.
        configTheData()
        configTheUI()

        return binding.root
    }

    fun configTheData() {
        viewModel.addTheTestData()
        viewModel.getTheShortPlayDataFinishBlock = {
            refrehTheView()
        }
    }

    fun configTheUI() {
        // Pushes the top layout down by LBConstent's bottom navigation height. The cast throws if
        // the parent does not supply MarginLayoutParams.
        binding.topMainLayout.layoutParams = binding.topMainLayout.layoutParams.apply {
            this as ViewGroup.MarginLayoutParams
            this.topMargin = LBConstent().theBottomNavigationHeight
        }
        binding.refresh.setOnRefreshListener {
            // Because this goes through refreshAllDatas, pulling while a request is running only
            // stops the spinner and starts no new request.
            viewModel.refreshAllDatas()
        }

        binding.searchLayout.setOnClickListener {
            startActivity(Intent(activity, SearchActivity::class.java))
        }
        //topTabs
        adapter = ShortPTopSelAdapter(viewModel)

        binding.topSelRecyclerView.adapter = adapter
        binding.topSelRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Brings the top tab stored in the view model into view, since that selection survives a
        // recreated view.
        binding.topSelRecyclerView.scrollToPosition(viewModel.topSelNum)
        //secondtabs
        secAdapter = ShortPSecSelAdapter(viewModel)

        binding.secSelRecyclerView.adapter = secAdapter
        binding.secSelRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Brings the stored second-level tab into view in the same way.
        binding.secSelRecyclerView.scrollToPosition(viewModel.secSelNum)

        //Entire collection
        mainadapter = ShortPlMainAdapter(viewModel)

        binding.movieRecyclerView.adapter = mainadapter
        binding.movieRecyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.movieRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)


            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Saves the grid's scroll state only once scrolling stops, so that refrehTheView
                // can return the grid to this spot after notifyDataSetChanged.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    viewModel.recycleViewSelPre =
                        recyclerView.layoutManager!!.onSaveInstanceState()

                    val layoutmanager = recyclerView.layoutManager as? GridLayoutManager
                    layoutmanager?.let {
                        // True when the last visible position is the final item. For example, with
                        // 30 items, position 29 triggers it. With an empty grid both sides are -1,
                        // so it also triggers. Any request already running makes
                        // getTheShortPlayData return at once.
                        if (it.findLastVisibleItemPosition() >= layoutmanager.itemCount - 1) {
                            viewModel.getTheShortPlayData()

                            // 滑动到底部了，这里可以做一些操作
                        }
                    }

                }

            }
        })

        viewModel.refreshAllDatas()
    }

    fun refrehTheView() {
        binding.refresh.isRefreshing = false
        secAdapter.notifyDataSetChanged()
        adapter.notifyDataSetChanged()
        mainadapter.notifyDataSetChanged()
        // When a state was saved, it is restored after the redraw. When refreshAllDatas has
        // cleared the state for a reload from page 1, the grid jumps to the top instead.
        viewModel.recycleViewSelPre?.let { savedState ->
            val layoutManager = binding.movieRecyclerView.layoutManager as GridLayoutManager
            layoutManager.onRestoreInstanceState(viewModel.recycleViewSelPre)
        } ?: binding.movieRecyclerView.scrollToPosition(0)

    }
}
