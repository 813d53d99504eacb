/*
 * Builds one numbered cell per episode for the episode picker and highlights the episode held in
 * the view model's serialNumber. Taps are reported through theSelSeriesFinishedBlock.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoViewModel

//选择集数list列表适配器
class PlayVideoSelSeriesAdapter(var viewModel: PlayVideoViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Takes the tapped episode as a one-based number. Taps do nothing while it is null.
     */
    var theSelSeriesFinishedBlock: ((Int) -> Unit)? = null//点击之后的调用事件

    override fun getItemCount(): Int {
        // The count comes directly from url_list on the view model's detail data.
        return viewModel.detailSerial.info.url_list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val  inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val  itemView: View = inflater.inflate(R.layout.listitem_playvideo_selseriesitem, parent, false)
        return PlayVideoSeriesSelItemView(itemView)
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView only reuses a holder for that same
        // position.
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as PlayVideoSeriesSelItemView
        holder.titleView.text = "${position + 1}"
        // Positions are zero-based and serialNumber is one-based. With serialNumber 3, position 2
        // gets the orange text, the tinted background and the visible image.
        if (position == viewModel.serialNumber - 1) {
            holder.serviceImage.visibility = View.VISIBLE
            holder.titleView.setTextColor(Color.parseColor("#E0501F"))
            holder.titleView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#22E0501F"))
        } else {
            holder.serviceImage.visibility = View.GONE
            holder.titleView.setTextColor(Color.parseColor("#494949"))
            holder.titleView.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#11343434"))
        }
        holder.itemView.setOnClickListener {
            // Sends position + 1, so the callback gets the same number the cell shows.
            theSelSeriesFinishedBlock?.invoke(position + 1)
        }
    }
}
