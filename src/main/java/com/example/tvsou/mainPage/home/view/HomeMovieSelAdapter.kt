/*
 * Shows the category tabs for the current top section of HomeViewModel. topSelNum 1, 2 and 3 pick
 * the category_list of moviePageModel, serialPageModel or animePageModel; any other value shows
 * nothing. The selected index for each section is kept in the view model as movieCate, serialCate
 * or animeCate, so the choice survives a rebuilt adapter. Tapping a tab that is not selected
 * stores its index, resets that section's page counter to 1, calls the section's loading method
 * and rebinds every tab so the bold style moves.
 */
package com.example.tvsou.mainPage.home.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel

class HomeMovieSelAdapter(viewModel:HomeViewModel):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var viewModel:HomeViewModel
    init {
        this.viewModel = viewModel
    }

    override fun getItemCount(): Int {
        if (this.viewModel.topSelNum == 1){//电影
            return this.viewModel.moviePageModel.category_list.size
        }
        if (this.viewModel.topSelNum == 2){//连续剧
            return this.viewModel.serialPageModel.category_list.size
        }
        if (this.viewModel.topSelNum == 3){//动漫
            return this.viewModel.animePageModel.category_list.size
        }
        return 0
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every item its own view type, so holders are never shared
        // between positions.
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_home_movieselcateitem, parent, false)
        return HomeMovieSelItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val movieHolder = holder as HomeMovieSelItemHolder
        if (this.viewModel.topSelNum == 1){//电影
            val theModel = this.viewModel.moviePageModel.category_list.get(position)
            movieHolder.titleView.text = theModel.name
            // Only one tab is drawn selected: the one whose position equals movieCate.
            if (position == this.viewModel.movieCate){
                movieHolder.setTypeToSel(isSel = true)
            }else{
                movieHolder.setTypeToSel(isSel = false)
            }
            movieHolder.itemView.setOnClickListener {
                // Tapping the tab that is already selected does nothing. For example, with
                // movieCate 0, tapping position 2 sets movieCate to 2 and page to 1 and calls
                // getTheMovieCommonModel. The full rebind then draws tab 2 bold at 18 and tab 0
                // back at 14.
                if (position != this.viewModel.movieCate){
                    this.viewModel.movieCate = position
                    this.viewModel.page = 1
                    this.viewModel.getTheMovieCommonModel()
                    this.notifyDataSetChanged()
                }
            }
        }
        // These are separate ifs, but topSelNum holds one value, so at most one branch runs.
        if (this.viewModel.topSelNum == 2){//连续剧
            val theModel = this.viewModel.serialPageModel.category_list.get(position)
            movieHolder.titleView.text = theModel.name
            if (position == this.viewModel.serialCate){
                movieHolder.setTypeToSel(isSel = true)
            }else{
                movieHolder.setTypeToSel(isSel = false)
            }
            movieHolder.itemView.setOnClickListener {
                if (position != this.viewModel.serialCate){
                    this.viewModel.serialCate = position
                    // Series keep their own page counter, serialpage, which is reset here the same
                    // way.
                    this.viewModel.serialpage = 1
                    this.viewModel.getTheSerialCommonModel()
                    this.notifyDataSetChanged()
                }
            }
        }
        if (this.viewModel.topSelNum == 3){//动漫
            val theModel = this.viewModel.animePageModel.category_list.get(position)
            movieHolder.titleView.text = theModel.name
            if (position == this.viewModel.animeCate){
                movieHolder.setTypeToSel(isSel = true)
            }else{
                movieHolder.setTypeToSel(isSel = false)
            }
            movieHolder.itemView.setOnClickListener {
                if (position != this.viewModel.animeCate){
                    this.viewModel.animeCate = position
                    this.viewModel.animePage = 1
                    // Anime use animePage and getTheAnimeData for the same steps.
                    this.viewModel.getTheAnimeData()
                    this.notifyDataSetChanged()
                }
            }
        }
    }

}
