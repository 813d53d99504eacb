/*
 * Shows the view model's recommend_list as PlayVideoMovieItemView cells and loads each cover with
 * Glide. Tapping a cell makes it the selected item in PlayVideoViewModel, resets to episode 1 and
 * asks the view model for new play details.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.NewMoviesModel
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoViewModel
import com.example.tvsou.mainPage.playVideo.moviePlay.model.SerialRecommend
import com.example.tvsou.utils.XingYunUtils
import com.google.gson.Gson

class PlayVideoMovieListAdapter(var viewModel:PlayVideoViewModel ):RecyclerView.Adapter<RecyclerView.ViewHolder> (){
    override fun getItemCount(): Int {
        // Read live from the view model, so the count follows whatever recommend_list holds at the
        // moment.
        return viewModel.detailSerial.recommend_list.size
    }

    //PlayVideoMovieItemView
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view  = LayoutInflater.from(parent.context).inflate(R.layout.listitem_playvideo_movieitem,parent, false)
        return PlayVideoMovieItemView(view)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type number; onCreateViewHolder ignores it and always
        // inflates the same layout.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as PlayVideoMovieItemView
        val context = TVSOUApp.commonContext

        val dataSource: SerialRecommend = viewModel.detailSerial.recommend_list[position]

        val  coverUrl = XingYunUtils().getTheImageUrl(dataSource.image)
        // TVSOUApp.commonContext must be set before binding, or the !! throws.
        Glide.with(context!!)
            .load(coverUrl)
            .centerCrop()
            .into(itemHolder.serviceImage)

        itemHolder.titleView.text = dataSource.name
        itemHolder.subView.text = dataSource.blurb

        itemHolder.itemView.setOnClickListener {

            // The SerialRecommend is written to JSON and read back as NewMoviesModel, so fields
            // whose JSON names match carry over and the rest are left unset.
            val json = Gson().toJson(dataSource)
            val selSerial = Gson().fromJson(json,NewMoviesModel::class.java)

            viewModel.itemSerial = selSerial //设置选中的item

            // This is set before getThePlayDetailData so that the fetch uses the new selection.
            viewModel.serialNumber = 1 //默认第一集
            viewModel.getThePlayDetailData()

        }
    }
}
