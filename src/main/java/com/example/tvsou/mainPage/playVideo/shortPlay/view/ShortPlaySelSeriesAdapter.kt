/*
 * Supplies the numbered episode cells for the picker, one per count in
 * viewModel.detailPlay.info.url_list. It highlights the cell at viewModel.page and reports taps
 * through theSelSeriesFinishedBlock.
 */
package com.example.tvsou.mainPage.playVideo.shortPlay.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.mainPage.playVideo.moviePlay.view.PlayVideoSeriesSelItemView
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortVideoViewModel

class ShortPlaySelSeriesAdapter(viewModel : PlayShortVideoViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    var viewModel = viewModel
    var theSelSeriesFinishedBlock : ((index :Int)->Unit)? = null

    /**
     * Returning the position gives every cell its own view type, so a holder is reused only for
     * that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType : Int): RecyclerView.ViewHolder {
        val item = LayoutInflater.from(parent.context).inflate(R.layout.listitem_playvideo_selseriesitem,parent,false)
        return PlayVideoSeriesSelItemView(item)
    }

    override fun getItemCount(): Int {
        return viewModel.detailPlay.info.url_list
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val mHolder = holder as PlayVideoSeriesSelItemView

        // Labels are one-based while positions and page are zero-based: with page 3, the cell
        // labelled 4 is highlighted.
        mHolder.titleView.text = "${position + 1}"

        // The selected cell shows the extra image and the highlight colours. Every other cell
        // hides the image and resets the colours, because a holder rebound after the page changes
        // may still carry the highlight.
        if (position == viewModel.page){
            mHolder.serviceImage.visibility = View.VISIBLE
            mHolder.titleView.setTextColor(Color.parseColor("#E0501F"))
            mHolder.titleView.backgroundTintList =  ColorStateList.valueOf(Color.parseColor("#22E0501F"))
        }else{
            mHolder.serviceImage.visibility = View.GONE
            mHolder.titleView.setTextColor(Color.parseColor("#494949"))
            mHolder.titleView.backgroundTintList =  ColorStateList.valueOf(Color.parseColor("#11343434"))
        }

        // Passes the zero-based position; the block's owner decides whether it changes anything.
        mHolder.itemView.setOnClickListener {
            this.theSelSeriesFinishedBlock?.invoke(position)
        }
    }
}
