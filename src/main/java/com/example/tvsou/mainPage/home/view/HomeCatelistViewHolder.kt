/*
 * Fills one section row of the home list. It picks a header icon from the section type, sets the
 * section title, and hosts a horizontal RecyclerView. That inner list gets a
 * HomeCategoryListAdapter holding the section's NewMoviesModel list, the type and the view model.
 * Every bind builds a new adapter and layout manager, so nothing from an earlier bind is reused
 * for the inner list.
 */
package com.example.tvsou.mainPage.home.view

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.HomeRecyclerViewItemType
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel
import com.example.tvsou.mainPage.home.viewModel.NewMoviesModel

class HomeCatelistViewHolder(view: View): RecyclerView.ViewHolder(view){
    val recycleView = view.findViewById<RecyclerView>(R.id.recyclerView)
    val frontIcon = view.findViewById<ImageView>(R.id.frontIcon)
    val titleView = view.findViewById<TextView>(R.id.titleView)
    val more = view.findViewById<TextView>(R.id.moreView)
    /**
     * Only videoBest, movieStars and global set the "more" view to GONE. willDistribut leaves it
     * as it is, and no branch makes it visible again. Any other type leaves frontIcon unchanged.
     */
    fun setTheCellData(type: HomeRecyclerViewItemType, data: List<NewMoviesModel>, title: String, viewModel: HomeViewModel){
        val context:Context? = TVSOUApp.commonContext
        if(type== HomeRecyclerViewItemType.videoBest){
            Glide.with(context!!).load(R.drawable.home_bestsel).fitCenter().into(frontIcon)
            more.visibility = View.GONE
        }
        if(type== HomeRecyclerViewItemType.willDistribut){
            Glide.with(context!!).load(R.drawable.home_willplay).fitCenter().into(frontIcon)
        }
        if(type== HomeRecyclerViewItemType.movieStars){
            Glide.with(context!!).load(R.drawable.home_stars).fitCenter().into(frontIcon)
            more.visibility = View.GONE
        }
        if(type== HomeRecyclerViewItemType.global){
            Glide.with(context!!).load(R.drawable.home_global).fitCenter().into(frontIcon)
            more.visibility = View.GONE
        }
        // The context is read again here and forced with !! when the layout manager is built, so a
        // null commonContext throws even for types that skipped every icon branch.
        val context1 = TVSOUApp.commonContext
        titleView.text = title
        val adapter = HomeCategoryListAdapter(data,type,viewModel)
        recycleView.adapter = adapter
        recycleView.layoutManager = LinearLayoutManager(context1!!,LinearLayoutManager.HORIZONTAL,false)
        adapter.notifyDataSetChanged()
    }
}
