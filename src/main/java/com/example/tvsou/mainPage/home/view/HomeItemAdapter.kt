/*
 * Adapter for the home page list. Its rows are described by viewModel.itemcellTypes, and their
 * content depends on the tab number viewModel.topSelNum (1, 2 or 3). getItemViewType returns the
 * position itself, so onCreateViewHolder looks up the row type by that index, and holders are only
 * pooled with rows at the same position. Movie rows read searchMovie for tab 1, searchSerial for
 * tab 2 and searchAnime for tab 3. A loadMore row fetches the next page for its tab when tapped.
 * Tab 2 uses its own movie-row layout, and tabs 2 and 3 resize movie rows to half-width cells.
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
import com.example.tvsou.mainPage.home.viewModel.NewMoviesModel
import com.example.tvsou.manager.ProCtrManager
import com.example.tvsou.utils.LBConstent

class HomeItemAdapter(var viewModel:HomeViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>(){


    /**
     * The count follows itemcellTypes alone. The active tab's data list needs at least as many
     * entries as there are itemMovie rows, or the index in onBindViewHolder runs past its end.
     */
    override fun getItemCount() = viewModel.itemcellTypes.size

    /**
     * viewType is a position, because getItemViewType returns one, so itemcellTypes[viewType]
     * gives that row's type. If topSelNum is not 1, 2 or 3, or the type matches none of the
     * checks, a BlankViewHolder is returned.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewModel.topSelNum == 1 || viewModel.topSelNum == 3) {
            val type = viewModel.itemcellTypes[viewType]
            if (type == HomeRecyclerViewItemType.banner) {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.listitem_home_moviebanner, parent, false)
                return HomeMovieBannerHolder(itemView)
            }
            if (type == HomeRecyclerViewItemType.selCategory) {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.listitem_home_movieselcate, parent, false)

                return HomeMovieSelHolder(itemView)
            }
            if (type == HomeRecyclerViewItemType.itemMovie) {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.listitem_home_movielist_item, parent, false)
                return HomeMovieListItemViewHolder(itemView)
            }
            if(type == HomeRecyclerViewItemType.loadMore){
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.listitem_loadmore,parent,false)
                return LoadMoreViewHolder(itemView)
            }
        }
        // Tab 2 inflates listitem_home_besttvplayitem for movie rows but still wraps it in
        // HomeMovieListItemViewHolder, so that layout must carry the views that holder looks up.
        if(viewModel.topSelNum == 2){
            val type = viewModel.itemcellTypes[viewType]
            if (type == HomeRecyclerViewItemType.banner) {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.listitem_home_moviebanner, parent, false)
                return HomeMovieBannerHolder(itemView)
            }
            if (type == HomeRecyclerViewItemType.selCategory) {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.listitem_home_movieselcate, parent, false)

                return HomeMovieSelHolder(itemView)
            }
            if (type == HomeRecyclerViewItemType.itemMovie) {
                val itemView = LayoutInflater.from(parent.context)
                    .inflate(R.layout.listitem_home_besttvplayitem, parent, false)
                return HomeMovieListItemViewHolder(itemView)
            }
            if(type == HomeRecyclerViewItemType.loadMore){
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.listitem_loadmore,parent,false)
                return LoadMoreViewHolder(itemView)
            }
        }

        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.listitem_blank,parent,false)
        return BlankViewHolder(itemView)
    }

    /**
     * Each cast assumes the holder was created under the same topSelNum and itemcellTypes as now.
     * A holder for an unmatched type, or for a topSelNum outside 1 to 3, is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(viewModel.topSelNum == 1) {
            val type = viewModel.itemcellTypes[position]
            if (type == HomeRecyclerViewItemType.banner) {
                val theholder = holder as HomeMovieBannerHolder
                theholder.setTheAdvData(viewModel)

            }
            if (type == HomeRecyclerViewItemType.selCategory) {
                val theholder = holder as HomeMovieSelHolder
                theholder.setTheAdvData(viewModel)
            }
            if (type == HomeRecyclerViewItemType.itemMovie) {
                val theholder = holder as HomeMovieListItemViewHolder
                // firstPosition is the index of the first itemMovie row, and position - firstPosition indexes
                // the data list. This assumes itemMovie rows are contiguous. Example: banner at 0,
                // selCategory at 1, and the first movie at 2 means position 5 reads
                // searchMovie[3].
                var firstPosition = 0
                // The scan repeats for every bound movie row. It always finds a match, since the
                // current row is itself an itemMovie.
                for (index in 0 until viewModel.itemcellTypes.size) {
                    if (viewModel.itemcellTypes[index] == HomeRecyclerViewItemType.itemMovie) {
                        firstPosition = index
                        break
                    }
                }

                theholder.setTheMovieData(viewModel.searchMovie[position - firstPosition])
            }
            if(type== HomeRecyclerViewItemType.loadMore){
                val theholder = holder as LoadMoreViewHolder
                theholder.setTheLoadMore(viewModel.hasMore)
                // Each bind installs a fresh listener. At tap time it re-checks hasMore and the
                // tab, so tapping a stale row after switching tabs fetches nothing.
                theholder.itemView.setOnClickListener(View.OnClickListener {
                    if(viewModel.hasMore && viewModel.topSelNum ==1) {
                        viewModel.getTheMovieCommonModel()
                    }
                })

            }
        }
        if(viewModel.topSelNum == 2){
            val type = viewModel.itemcellTypes[position]
            if (type == HomeRecyclerViewItemType.banner) {
                val theholder = holder as HomeMovieBannerHolder
                theholder.setTheAdvData(viewModel)

            }
            if (type == HomeRecyclerViewItemType.selCategory) {
                val theholder = holder as HomeMovieSelHolder
                theholder.setTheAdvData(viewModel)
            }
            if (type == HomeRecyclerViewItemType.itemMovie) {
                val theholder = holder as HomeMovieListItemViewHolder
                var firstPosition = 0
                for (index in 0 until viewModel.itemcellTypes.size) {
                    if (viewModel.itemcellTypes[index] == HomeRecyclerViewItemType.itemMovie) {
                        firstPosition = index
                        break
                    }
                }

                // Tab 2 indexes searchSerial with the same offset rule as tab 1.
                theholder.setTheSerialData(viewModel.searchSerial[position - firstPosition])
                //设置宽度为屏幕的一半
                val statue = ProCtrManager.manager
                val itemLayout = theholder.itemView.layoutParams
                // The width is the screen width minus 35 scaled by pxScale, halved and then
                // truncated by toInt. For example, with screenWidth 1080 and pxScale 2, the width
                // is (1080 - 70) / 2 = 505.
                itemLayout.width = ((LBConstent().screenWidth - 35*statue.pxScale)/2).toInt()
                // Assigning the params back, rather than only mutating them, is what makes the
                // view lay out again with the new width.
                theholder.itemView.layoutParams = itemLayout
            }
            if(type== HomeRecyclerViewItemType.loadMore){
                val theholder = holder as LoadMoreViewHolder
                theholder.setTheLoadMore(viewModel.hasMore)
                theholder.itemView.setOnClickListener(View.OnClickListener {
                    if(viewModel.hasMore && viewModel.topSelNum ==2) {
                        viewModel.getTheSerialCommonModel()
                    }
                })

            }
        }
        if(viewModel.topSelNum == 3){
            val type = viewModel.itemcellTypes[position]
            if (type == HomeRecyclerViewItemType.banner) {
                val theholder = holder as HomeMovieBannerHolder
                theholder.setTheAdvData(viewModel)

            }
            if (type == HomeRecyclerViewItemType.selCategory) {
                val theholder = holder as HomeMovieSelHolder
                theholder.setTheAdvData(viewModel)
            }
            if (type == HomeRecyclerViewItemType.itemMovie) {
                val theholder = holder as HomeMovieListItemViewHolder
                var firstPosition = 0
                for (index in 0 until viewModel.itemcellTypes.size) {
                    if (viewModel.itemcellTypes[index] == HomeRecyclerViewItemType.itemMovie) {
                        firstPosition = index
                        break
                    }
                }

                // Tab 3 binds searchAnime into the same layout tab 1 uses, but unlike tab 1 it
                // then narrows the cell to the half width below.
                theholder.setTheAnimeData(viewModel.searchAnime[position - firstPosition])
                //设置宽度为屏幕的一半
                val statue = ProCtrManager.manager
                val itemLayout = theholder.itemView.layoutParams
                itemLayout.width = ((LBConstent().screenWidth - 35*statue.pxScale)/2).toInt()
                theholder.itemView.layoutParams = itemLayout
            }
            if(type== HomeRecyclerViewItemType.loadMore){
                val theholder = holder as LoadMoreViewHolder
                theholder.setTheLoadMore(viewModel.hasMore)
                theholder.itemView.setOnClickListener(View.OnClickListener {
                    if(viewModel.hasMore && viewModel.topSelNum ==3) {
                        // Tab 3 pages through getTheAnimeData, while the other tabs call their own
                        // CommonModel fetches.
                        viewModel.getTheAnimeData()
                    }
                })

            }
        }
    }

    /**
     * Returning the position makes every row its own view type. This is what lets
     * onCreateViewHolder treat viewType as an index.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
