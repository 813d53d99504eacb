/*
 * Builds the rows of the home page list from the view model's cellTypes list, one row per entry.
 * Because getItemViewType returns the position itself, onCreateViewHolder reads the row's cell
 * type back through viewType, inflates the matching layout and chooses a holder class.
 * onBindViewHolder then casts the holder to that same class and passes it a section title and data
 * from the view model. Several cell types share a layout and holder, and any type with no branch
 * gets a blank row.
 */
package com.example.tvsou.mainPage.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.baseView.BlankViewHolder
import com.example.tvsou.mainPage.home.viewModel.HomeRecyclerViewItemType
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel

/**
 * Only cellTypes decides the row count and order; the item decoration reads the separate
 * itemcellTypes list.
 */
class HomeMainAdapter(var viewModel: HomeViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {
    override fun getItemCount(): Int {
        return viewModel.cellTypes.size;
    }

    /**
     * Since each position is its own view type, RecyclerView keeps a separate pool per position,
     * and a holder is only reused at the position it was created for.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is a position (see getItemViewType), so this reads the row's own cell type.
        val type = viewModel.cellTypes[viewType];
        // videoBest, willDistribut, movieStars and global share the catelist layout and
        // HomeCatelistViewHolder. movie, TVPlay, cartom and bestShortPlay share the movielist
        // layout and HomeMovieViewHolder, and selAge and selSex share HomeSelSexViewHolder.
        if (type == HomeRecyclerViewItemType.banner) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context);
            val view: View = inflater.inflate(R.layout.listitem_home_banner, parent, false);
            return HomeBannerViewHolder(view);
        } else if (type == HomeRecyclerViewItemType.videoBest) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context);
            val view: View = inflater.inflate(R.layout.listitem_home_catelist, parent, false);
            return HomeCatelistViewHolder(view);
        } else if (type == HomeRecyclerViewItemType.movie) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context);
            val view: View = inflater.inflate(R.layout.listitem_home_movielist, parent, false);
            return HomeMovieViewHolder(view);
        } else if (type == HomeRecyclerViewItemType.willDistribut) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context);
            val view: View = inflater.inflate(R.layout.listitem_home_catelist, parent, false);
            return HomeCatelistViewHolder(view);
        } else if (type == HomeRecyclerViewItemType.selAge) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context);
            val view: View = inflater.inflate(R.layout.listitem_home_selsexlist, parent, false);
            return HomeSelSexViewHolder(view);
        } else if (type == HomeRecyclerViewItemType.selSex) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context);
            val view: View = inflater.inflate(R.layout.listitem_home_selsexlist, parent, false);
            return HomeSelSexViewHolder(view);
        } else if (type == HomeRecyclerViewItemType.movieStars) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context);
            val view: View = inflater.inflate(R.layout.listitem_home_catelist, parent, false);
            return HomeCatelistViewHolder(view);
        } else if (type == HomeRecyclerViewItemType.TVPlay) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context);
            val view: View = inflater.inflate(R.layout.listitem_home_movielist, parent, false);
            return HomeMovieViewHolder(view);
        } else if (type == HomeRecyclerViewItemType.cartom) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context);
            val view: View = inflater.inflate(R.layout.listitem_home_movielist, parent, false);
            return HomeMovieViewHolder(view);
        } else if (type == HomeRecyclerViewItemType.advStore) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context);
            val view: View = inflater.inflate(R.layout.listitem_home_advstore, parent, false);
            return HomeAdvStoreViewHolder(view);
        } else if (type == HomeRecyclerViewItemType.global) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context);
            val view: View = inflater.inflate(R.layout.listitem_home_catelist, parent, false);
            return HomeCatelistViewHolder(view);
        } else if (type == HomeRecyclerViewItemType.bestShortPlay) {
            val inflater: LayoutInflater = LayoutInflater.from(parent.context);
            val view: View = inflater.inflate(R.layout.listitem_home_movielist, parent, false);
            return HomeMovieViewHolder(view);
        }
        // Cell types not matched above get an empty placeholder row; onBindViewHolder has no
        // branch for them either, so nothing is bound.
        val inflater: LayoutInflater = LayoutInflater.from(parent.context);
        val view: View = inflater.inflate(R.layout.listitem_blank, parent, false);
        return BlankViewHolder(view);
    }

    /**
     * Each branch's cast relies on onCreateViewHolder having built the holder class for the same
     * cell type, so changing one mapping without the other throws ClassCastException at bind time.
     * The checks are independent ifs, but at most one matches because type is a single value.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = viewModel.cellTypes[position];
        if (type == HomeRecyclerViewItemType.banner) {
            (holder as HomeBannerViewHolder).setTheAdvData(viewModel);
        }
        if (type == HomeRecyclerViewItemType.videoBest) {
            (holder as HomeCatelistViewHolder).setTheCellData(HomeRecyclerViewItemType.videoBest, viewModel.testMovieModel, "搜视精选", viewModel);
        }
        if (type == HomeRecyclerViewItemType.movie) {
            (holder as HomeMovieViewHolder).setTheCellData(HomeRecyclerViewItemType.movie, viewModel.testMovieModel, "电影", viewModel);
        }
        // Unlike the other list sections, this one is fed from homeModel.coming_soon rather than
        // testMovieModel.
        if (type == HomeRecyclerViewItemType.willDistribut) {
            (holder as HomeCatelistViewHolder).setTheCellData(HomeRecyclerViewItemType.willDistribut, viewModel.homeModel.coming_soon, "即将上映", viewModel);
        }
        // Age and sex rows share one holder and differ only by the passed type and question text.
        if (type == HomeRecyclerViewItemType.selAge) {
            (holder as HomeSelSexViewHolder).setTheDataWith(type, "您的年龄是？", viewModel);
        }
        if (type == HomeRecyclerViewItemType.selSex) {
            (holder as HomeSelSexViewHolder).setTheDataWith(type, "您的性别是？", viewModel);
        }
        if (type == HomeRecyclerViewItemType.movieStars) {
            (holder as HomeCatelistViewHolder).setTheCellData(HomeRecyclerViewItemType.movieStars, viewModel.testMovieModel, "人气明星", viewModel);
        }
        // TVPlay and bestShortPlay use the ForTVPlay setter on HomeMovieViewHolder, while movie
        // and cartom use setTheCellData on the same holder class.
        if (type == HomeRecyclerViewItemType.TVPlay) {
            (holder as HomeMovieViewHolder).setTheCellDataForTVPlay(HomeRecyclerViewItemType.TVPlay, viewModel.testMovieModel, "精选电视剧", viewModel);
        }
        if (type == HomeRecyclerViewItemType.cartom) {
            (holder as HomeMovieViewHolder).setTheCellData(HomeRecyclerViewItemType.cartom, viewModel.testMovieModel, "动漫", viewModel);
        }
        if (type == HomeRecyclerViewItemType.advStore) {
            holder as HomeAdvStoreViewHolder
        }
        if (type == HomeRecyclerViewItemType.global) {
            (holder as HomeCatelistViewHolder).setTheCellData(HomeRecyclerViewItemType.global, viewModel.testMovieModel, "全球看点", viewModel);
        }
        if (type == HomeRecyclerViewItemType.bestShortPlay) {
            (holder as HomeMovieViewHolder).setTheCellDataForTVPlay(HomeRecyclerViewItemType.bestShortPlay, viewModel.testMovieModel, "精选短视频", viewModel);
        }

    }
    /**
     * Returning the position makes every row a distinct view type, which is what lets
     * onCreateViewHolder look up cellTypes by viewType; it also means the number of view types
     * grows with the list.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
