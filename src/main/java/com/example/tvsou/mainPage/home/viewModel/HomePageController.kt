/*
 * Drives the home fragment's views from a HomeViewModel by switching the top bar between a
 * transparent and a white style and building the item list as a grid whose column count depends on
 * the page. Both viewModel and binding must be assigned before any method runs, because each
 * method dereferences them with !!. Both layout setters end in addTheItemListener, which attaches
 * the decoration and scroll listener and then restores the scroll position kept in the view model.
 */
package com.example.tvsou.mainPage.home.viewModel

import android.content.res.ColorStateList
import android.graphics.Color.parseColor
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.TVSOUApp
import com.example.tvsou.databinding.FragmentHomeBinding
import com.example.tvsou.mainPage.home.view.HomeCategorySelView
import com.example.tvsou.mainPage.home.view.HomeItemAdapter
import com.example.tvsou.mainPage.home.view.HomeItemRecycleItemDecoration

class HomePageController() {
    var viewModel: HomeViewModel? = null

    var binding: FragmentHomeBinding? = null

    /**
     * True while the top bar is white. Each style method checks this flag first, so repeated
     * calls, such as one on every scroll, only restyle when the state really changes.
     */
    var showTopBack = false

    fun changeTopToTransparentType(){
        if(!showTopBack){
            return
        }

        showTopBack = false

        // An alpha of 00 makes the bar fully transparent.
        binding!!.topMainLayout.setBackgroundColor(parseColor("#00ffffff"))
        // Rebinds every tab in the top strip so each one redraws after the style switch.
        binding!!.topSelRecyclerView.adapter!!.notifyDataSetChanged()

        //图标变白色
        binding!!.searchIcon.backgroundTintList = ColorStateList.valueOf(parseColor("#ffffff"))
        binding!!.timeIcon.backgroundTintList = ColorStateList.valueOf(parseColor("#ffffff"))
        binding!!.fileIcon.backgroundTintList = ColorStateList.valueOf(parseColor("#ffffff"))
        binding!!.categoryIcon.backgroundTintList = ColorStateList.valueOf(parseColor("#ffffff"))
    }

    fun changeTopToWhiteType(){
        if(showTopBack){
            return
        }

        showTopBack = true
        binding!!.topMainLayout.setBackgroundColor(parseColor("#ffffff"))
        binding!!.topSelRecyclerView.adapter!!.notifyDataSetChanged()
        //图标变灰色
        binding!!.searchIcon.backgroundTintList = ColorStateList.valueOf(parseColor("#888888"))
        binding!!.timeIcon.backgroundTintList = ColorStateList.valueOf(parseColor("#888888"))
        binding!!.fileIcon.backgroundTintList = ColorStateList.valueOf(parseColor("#888888"))
        binding!!.categoryIcon.backgroundTintList = ColorStateList.valueOf(parseColor("#888888"))
    }

    fun showTheNavigationTitleView(){
        val helper = HomeCategorySelView()
        helper.addTheSelView(viewModel!!)
    }

    fun setTheMovieLayout(){
        val activity = TVSOUApp.currentActivity

        binding!!.itemRecyclerView.apply {
            val itemAdpter = HomeItemAdapter(viewModel!!)
            // This is a 3-span grid. The lookup below gives each itemMovie cell one span and every
            // other cell type the full width.
            val layoutManager = GridLayoutManager(activity,3)
            layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    // itemcellTypes needs an entry for each adapter position. For example,
                    // [banner, itemMovie, itemMovie, itemMovie, itemMovie] lays out as a
                    // full-width banner, a row of three movies, then a row with one movie.
                    if(viewModel!!.itemcellTypes[position] == HomeRecyclerViewItemType.itemMovie){
                        return 1
                    }

                    return 3
                }
            }
            binding!!.itemRecyclerView.layoutManager = layoutManager
            binding!!.itemRecyclerView.adapter = itemAdpter
        }
        addTheItemListener()
    }

    fun setTheSerialLayout(){
        val activity = TVSOUApp.currentActivity

        binding!!.itemRecyclerView.apply {
            val itemAdpter = HomeItemAdapter(viewModel!!)
            // Same as the movie layout but with two spans, so itemMovie cells pair up two to a
            // row.
            val layoutManager = GridLayoutManager(activity,2)
            layoutManager.spanSizeLookup = object: GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    if(viewModel!!.itemcellTypes[position] == HomeRecyclerViewItemType.itemMovie){
                        return 1
                    }

                    return 2
                }
            }
            binding!!.itemRecyclerView.layoutManager = layoutManager
            binding!!.itemRecyclerView.adapter = itemAdpter
        }
        addTheItemListener()
    }

    fun addTheItemListener(){
        //itemrecylerview添加监听器
        if(binding!!.itemRecyclerView.itemDecorationCount > 0){
            binding!!.itemRecyclerView.removeItemDecorationAt(0)
        }
        binding!!.itemRecyclerView.addItemDecoration(HomeItemRecycleItemDecoration(viewModel!!))

        // Listeners are cleared first so each layout switch leaves just one scroll listener.
        binding!!.itemRecyclerView.clearOnScrollListeners()
        binding!!.itemRecyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State is saved only when scrolling stops, which keeps the position in the view
                // model so a rebuilt layout can return to it.
                if(newState == RecyclerView.SCROLL_STATE_IDLE){
                    //记录recycleview状态
                    viewModel!!.recycleViewSelPre = recyclerView.layoutManager!!.onSaveInstanceState()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // This runs after the layout setters assign the manager and adapter. The cast holds
        // because GridLayoutManager extends LinearLayoutManager.
        if(viewModel!!.recycleViewSelPre != null){
            (binding!!.itemRecyclerView.layoutManager!! as LinearLayoutManager).
            onRestoreInstanceState(viewModel!!.recycleViewSelPre)
        }
    }
}
