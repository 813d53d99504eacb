/*
 * Drives the main movie-store list from viewModel.cellType, which holds one MovieStoreItemType per
 * row. Selector rows (video, plot, area, recom, year) become horizontal chip rows whose titles
 * come from mainModel or viewModel.recomType. Each itemMovie row maps to an entry of
 * viewModel.searchData by its offset from the first movie row. The loadMore row either fetches the
 * next page or reports that nothing is left, and types with no branch fall back to a blank cell.
 */
package com.example.tvsou.mainPage.home.MovieStore.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.baseView.BlankViewHolder
import com.example.tvsou.mainPage.globle.view.GlobalLoadMoreViewHolder
import com.example.tvsou.mainPage.home.MovieStore.model.MovieStoreItemType
import com.example.tvsou.mainPage.home.MovieStore.model.MovieStoreViewModel

class MovieStoreAdapter(var viewModel: MovieStoreViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.cellType.size
    }

    /**
     * Using the position as the view type lets onCreateViewHolder index cellType with it, at the
     * cost of never sharing holders between rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Since viewType equals the position, this is the type of the row being created.
        val type = viewModel.cellType[viewType]
        if (type == MovieStoreItemType.videoType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_moviestore_typesel, parent, false)
            return MovieSTypeSelViewHolder(view)
        }
        if (type == MovieStoreItemType.plotType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_moviestore_typesel, parent, false)
            return MovieSTypeSelViewHolder(view)
        }
        if (type == MovieStoreItemType.areaType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_moviestore_typesel, parent, false)
            return MovieSTypeSelViewHolder(view)
        }
        if (type == MovieStoreItemType.recomType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_moviestore_typesel, parent, false)
            return MovieSTypeSelViewHolder(view)
        }
        if (type == MovieStoreItemType.yearType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_moviestore_typesel, parent, false)
            return MovieSTypeSelViewHolder(view)
        }
        if (type == MovieStoreItemType.itemMovie) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_moviestore_itemmovie, parent, false)
            return MovieSItemMovieViewHolder(view)
        }
        if (type == MovieStoreItemType.loadMore) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_global_loadmore, parent, false)
            return GlobalLoadMoreViewHolder(view)
        }
        // Any type matched by no branch above gets an empty cell, and onBindViewHolder leaves it
        // untouched.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_blank, parent, false)
        return BlankViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = viewModel.cellType[position]

        if (type == MovieStoreItemType.videoType) {
            val selHolder = holder as MovieSTypeSelViewHolder
            // Chip titles are the category names in order, so chip index n stands for category n
            // and matches typeSelNum.
            val titles = ArrayList<String>()
            viewModel.mainModel.category.map {
                titles.add(it.name)
            }
            selHolder.setTheData(viewModel, titles, type)
        }

        if (type == MovieStoreItemType.plotType) {
            val selHolder = holder as MovieSTypeSelViewHolder
            val titles = ArrayList<String>()
            // Plot chips come from the categorychlid names, indexed the same way as kindSelNum.
            viewModel.mainModel.categorychlid.map {
                titles.add(it.name)
            }
            selHolder.setTheData(viewModel, titles, type)
        }

        if (type == MovieStoreItemType.areaType) {
            val selHolder = holder as MovieSTypeSelViewHolder
            selHolder.setTheData(viewModel, viewModel.mainModel.area_list, type)
        }

        // The recom row has no selection field in MovieStoSelAdapter, so its taps change no index
        // but still trigger refreshAllDatas when not loading.
        if (type == MovieStoreItemType.recomType) {
            val selHolder = holder as MovieSTypeSelViewHolder
            selHolder.setTheData(viewModel, viewModel.recomType, type)
        }

        if (type == MovieStoreItemType.yearType) {
            val selHolder = holder as MovieSTypeSelViewHolder
            selHolder.setTheData(viewModel, viewModel.mainModel.year_list, type)
        }

        if (type == MovieStoreItemType.itemMovie) {
            val movieHolder = holder as MovieSItemMovieViewHolder
            // The first itemMovie index is found by scanning cellType on every bind; movie rows
            // are then read by their distance from it.
            var firstPosition = 0
            val len = viewModel.cellType.size
            for (i in 0 until len) {
                if (viewModel.cellType[i] == MovieStoreItemType.itemMovie) {
                    firstPosition = i
                    break
                }
            }
            // Example: with five selector rows first, position 5 reads searchData[0] and position
            // 7 reads searchData[2]. Throws if searchData is shorter.
            movieHolder.setTheStarData(viewModel.searchData[position - firstPosition])
        }

        if (type == MovieStoreItemType.loadMore) {
            val loadMoreHolder = holder as GlobalLoadMoreViewHolder
            // The label and the click handler both depend on hasMore; tapping asks the view model
            // for the next page of movie data.
            if (viewModel.hasMore) {
                loadMoreHolder.titleView.text = "加载更多数据"
                loadMoreHolder.itemView.setOnClickListener {
                    viewModel.getTheMovieData()
                }
            } else {
                loadMoreHolder.titleView.text = "没有更多数据了"
            }
        }
    }
}
