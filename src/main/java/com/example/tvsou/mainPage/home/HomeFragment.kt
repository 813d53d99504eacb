/*
 * Hosts the home tab. It inflates the binding and links the view model and HomePageController to
 * each other and to the binding. It then sets up the top tab strip and the header icons, and shows
 * either the home feed or a per-category layout. Data arrives through getTheHomeDataFinishBlock,
 * which calls refreshTheViews. topSelNum picks the mode: 0 shows the grid feed, whose header turns
 * white once scrolled, and any other value shows the item list. onDestroy clears the links that
 * configTheUI set up.
 */
package com.example.tvsou.mainPage.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.MainActivity
import com.example.tvsou.TVSOUApp
import com.example.tvsou.databinding.FragmentHomeBinding
import com.example.tvsou.mainPage.home.MovieStore.MovieStoreActivity
import com.example.tvsou.mainPage.home.view.HomeMainAdapter
import com.example.tvsou.mainPage.home.view.HomeTopSelAdapter
import com.example.tvsou.mainPage.home.viewModel.HomePageController
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel
import com.example.tvsou.mainPage.search.SearchActivity
import com.example.tvsou.manager.ProCtrManager
import com.example.tvsou.manager.UserInfoManager
import com.example.tvsou.utils.LBConstent

/**
 * A simple [Fragment] subclass.
 * Use the [HomeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HomeFragment : Fragment() {

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws if it is read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    /**
     * Created with the fragment instance, so its loaded data outlives a recreated view but not a
     * recreated fragment.
     */
    val viewModel = HomeViewModel()
    var homeController = HomePageController()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentHomeBinding.inflate(inflater, container, false)

        // Inflate the layout for this fragment
        configTheData()
        // Runs after configTheData because configTheUI may start the home fetch, and the finish
        // block has to be set already when it does.
        configTheUI()

        return binding.root
    }

    fun configTheData() {
        viewModel.configTheTestModel()

        viewModel.getTheHomeDataFinishBlock = {
            refreshTheViews()
        }
    }

    fun configTheUI() {

        // The controller and the view model point at each other and at this binding until
        // onDestroy drops the links.
        homeController.viewModel = viewModel
        homeController.binding = binding
        viewModel.homeController = homeController

        binding.topMainLayout.setPadding(0, LBConstent().theBottomNavigationHeight, 0, 0)

        /// *** 顶部导航 ***
        var adapter = HomeTopSelAdapter(viewModel)
        binding.topSelRecyclerView.adapter = adapter
        binding.topSelRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Keeps the stored tab selection in view when the view is rebuilt.
        binding.topSelRecyclerView.scrollToPosition(viewModel.topSelNum)

        binding.topMainLayout.setOnClickListener {


        }

        binding.categoryIcon.setOnClickListener {

            homeController.showTheNavigationTitleView()

        }

        binding.fileIcon.setOnClickListener {

            startActivity(Intent(activity, MovieStoreActivity::class.java))
        }

        binding.searchIcon.setOnClickListener {
            this.startActivity(Intent(activity, SearchActivity::class.java))
        }

        binding.searchBack.setOnClickListener {
            this.startActivity(Intent(activity, SearchActivity::class.java))
        }

        binding.timeIcon.setOnClickListener {

            // Only a logged-in user switches tabs, and the cast assumes the current activity is
            // MainActivity.
            if ( UserInfoManager.manager.judgeTheUserIsLogin()) {
                val currentActivity = TVSOUApp.currentActivity
                (currentActivity as MainActivity).changeTheButtonBar(0,4)

            }
        }

        // An empty select_list means nothing has loaded yet, so a fetch starts and refreshTheViews
        // runs later from the finish block. Otherwise the kept model is drawn at once.
        if (viewModel.homeModel.select_list.size == 0 ) {
            viewModel.getTheHomeModel()
        } else {
            refreshTheViews()
        }
    }

    fun refreshTheViews(){

        // Runs on every data arrival. It clears the manager's cache and rebuilds the cell types
        // before either layout is chosen.
        ProCtrManager.manager.clearTheCache()
        viewModel.configTheCellTypes()

        if (viewModel.topSelNum == 0) {
            changeToHomePageType()
        } else {
            changeToItemType()
        }
    }

    fun changeToHomePageType() {

        homeController.changeTopToTransparentType()

        binding.mainRecyclerView.visibility = View.VISIBLE
        binding.itemRecyclerView.visibility = View.GONE

        var adapter = HomeMainAdapter(viewModel)

        // Two spans, but the lookup gives every position both spans, so each row holds one
        // full-width cell.
        var gridlayoutManage = GridLayoutManager(activity, 2)
        gridlayoutManage.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 2
            }
        }

        // Each call puts its listener in place of the one that the last call added.
        binding.mainRecyclerView.clearOnScrollListeners()
        binding.mainRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var off = recyclerView.computeVerticalScrollOffset()
                // The pixel offset is divided by pxScale before it is compared with 300. For
                // example, with pxScale 3, an offset of 960 px gives 320 and turns the header
                // white, while 600 px gives 200 and keeps it transparent.
                if (off/ProCtrManager.manager.pxScale > 300 ) {
                    homeController.changeTopToWhiteType()
                } else {
                    homeController.changeTopToTransparentType()
                }

            }
        })

        binding.mainRecyclerView.layoutManager = gridlayoutManage
        binding.mainRecyclerView.adapter = adapter

    }

    fun changeToItemType() {
        // Item mode always uses the white header without the back button.
        homeController.showTopBack = false
        homeController.changeTopToWhiteType()
        binding.mainRecyclerView.visibility = View.GONE
        binding.itemRecyclerView.visibility = View.VISIBLE

        // Tab 1 gets the movie layout and tabs 2 and 3 share the serial layout. Any other index
        // above 0 only switches visibility and the header.
        if (viewModel.topSelNum == 1) {
            homeController.setTheMovieLayout()
        } else if (viewModel.topSelNum == 2) {
            homeController.setTheSerialLayout()
        } else if (viewModel.topSelNum == 3) {
            homeController.setTheSerialLayout()
        }
    }



    override fun onDestroy() {
        super.onDestroy()

        // Drops the links set in configTheUI, so the controller and the view model stop holding
        // this fragment's binding.
        homeController.binding = null
        homeController.viewModel = null
        viewModel.homeController = null

    }

    companion object {

        /**
         * Attaches an empty arguments bundle, and the fragment reads no arguments.
         */
        @JvmStatic
        fun newInstance() =
            HomeFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }


}
