/*
 * Binds one home-page section row: a header icon, a title, a "more" link and a nested grid of
 * NewMoviesModel items shown through HomeMovieListAdapter. setTheCellData handles movie and cartom
 * sections in a three-column grid. setTheCellDataForTVPlay handles TVPlay and bestShortPlay
 * sections in a two-column grid. The "more" listeners drive HomeViewModel the same way the top tab
 * strip in HomeTopSelAdapter does: set topSelNum, call configTheCellTypes, reset that tab's page
 * counter to 1, then request its data. Holders are recycled, so each bind first strips a leftover
 * item decoration and then replaces the adapter and layout manager.
 */
package com.example.tvsou.mainPage.home.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.tvsou.MainActivity
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.HomeRecyclerViewItemType
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel
import com.example.tvsou.mainPage.home.viewModel.NewMoviesModel

class HomeMovieViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val recycleView: RecyclerView = view.findViewById(R.id.recyclerView)
    val frontIcon: ImageView = view.findViewById(R.id.frontIcon)
    val titleView: TextView    = view.findViewById(R.id.titleView)
    val more: TextView         = view.findViewById(R.id.moreView)

    /**
     * Binds a movie or cartom section. The icon and "more" listener are set only for those two
     * types, but the title and grid are set for any type.
     */
    fun setTheCellData(type: HomeRecyclerViewItemType, data: List<NewMoviesModel>, title: String, viewModel: HomeViewModel) {
        val context = TVSOUApp.commonContext

        // Holders are reused across sections, so this removes a decoration that
        // setTheCellDataForTVPlay may have left. Only the one at index 0 is removed.
        if (this.recycleView.itemDecorationCount > 0) {
            this.recycleView.removeItemDecorationAt(0)
        }

        if (type == HomeRecyclerViewItemType.movie) {
            // commonContext!! throws if the app context has not been set yet.
            Glide.with(context!!).load(R.drawable.home_movie).fitCenter().into(this.frontIcon)

            this.more.setOnClickListener {
                // These are the same steps as tapping tab 1 in HomeTopSelAdapter, which switches
                // the home page to that tab and reloads its first page.
                viewModel.topSelNum = 1
                viewModel.configTheCellTypes()
                viewModel.page = 1
                viewModel.getTheMovieCommonModel()

            }
        }

        if (type == HomeRecyclerViewItemType.cartom) {
            Glide.with(context!!).load(R.drawable.home_bestshortplay).fitCenter().into(this.frontIcon)

            this.more.setOnClickListener {
                // These mirror tapping tab 3 in HomeTopSelAdapter, which resets animePage before
                // fetching.
                viewModel.topSelNum = 3
                viewModel.configTheCellTypes()
                viewModel.animePage = 1
                viewModel.getTheAnimeData()
            }
        }

        val rContext = TVSOUApp.commonContext
        // A new adapter is built on every bind, so no adapter state carries over from the section
        // this holder showed before.
        val adapter = HomeMovieListAdapter(viewModel, data, type)
        this.titleView.text = title
        this.recycleView.adapter = adapter
        // This grid has three columns, while the TV play variant uses two.
        this.recycleView.layoutManager = GridLayoutManager(rContext, 3)
        adapter.notifyDataSetChanged()
    }


    /**
     * Binds a TVPlay or bestShortPlay section in a two-column grid. Only TVPlay gets the extra
     * cell spacing.
     */
    fun setTheCellDataForTVPlay(type: HomeRecyclerViewItemType, data: List<NewMoviesModel>, title: String, viewModel: HomeViewModel) {
        val context = TVSOUApp.commonContext

        if (this.recycleView.itemDecorationCount > 0) {
            this.recycleView.removeItemDecorationAt(0)
        }

        if (type == HomeRecyclerViewItemType.TVPlay) {
            Glide.with(context!!).load(R.drawable.home_bestshortplay).fitCenter().into(this.frontIcon)
            // The decoration is added after the removal above, so rebinding a TVPlay section does
            // not stack a second set of offsets.
            this.recycleView.addItemDecoration(HomeTVItemDecoration(viewModel))
            this.more.setOnClickListener {
                viewModel.topSelNum = 2
                viewModel.configTheCellTypes()
                viewModel.serialpage = 1
                viewModel.getTheSerialCommonModel()
            }
        } else if (type == HomeRecyclerViewItemType.bestShortPlay) {
            Glide.with(context!!).load(R.drawable.home_movie).fitCenter().into(this.frontIcon)
            this.more.setOnClickListener {
                val activity = TVSOUApp.currentActivity
                val mainActivity = activity as MainActivity
                // This makes the same call as tapping top tab 5 in HomeTopSelAdapter. The cast
                // throws if the current activity is not a MainActivity.
                mainActivity.changeTheButtonBar(0,2)
            }
        }

        val rContext = TVSOUApp.commonContext
        val adapter = HomeMovieListAdapter(viewModel, data, type)
        this.titleView.text = title
        this.recycleView.adapter = adapter
        // The two columns match HomeTVItemDecoration's odd/even spacing.
        this.recycleView.layoutManager = GridLayoutManager(rContext, 2)
        adapter.notifyDataSetChanged()
    }
}
