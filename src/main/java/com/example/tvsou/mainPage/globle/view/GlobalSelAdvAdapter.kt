/*
 * Supplies the horizontal thumbnail strip of the banner section, with one cell per entry of
 * viewModel.globalModel.top_banner. A tap stores the tapped position in viewModel.advSelNum and
 * then invokes viewModel.getTheGlobalDataFinishBlock if one is set. GlobalSelAdvViewHolder reads
 * advSelNum to choose which entry the large banner shows.
 */
package com.example.tvsou.mainPage.globle.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.globle.model.GlobalViewModel
import com.example.tvsou.utils.XingYunUtils

class GlobalSelAdvAdapter(var viewModel: GlobalViewModel) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.globalModel.top_banner.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_global_bannerrmditem, parent, false)
        return GlobalSelAdvItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val holder = holder as GlobalSelAdvItemViewHolder
        val bannerData = viewModel.globalModel.top_banner[position]
        val globalContext = TVSOUApp.commonContext

        val theImageUrl = XingYunUtils().getTheImageUrl(bannerData.image)
        Glide.with(globalContext!!)
            .load(theImageUrl)
            .centerCrop()
            .into(holder.itemImage)

        holder.itemView.setOnClickListener {
            // Tapping the thumbnail that is already selected does nothing, so the callback only
            // fires on a real change, for example moving the selection from 0 to 2.
            if (viewModel.advSelNum != position) {
                viewModel.advSelNum = position
                viewModel.getTheGlobalDataFinishBlock?.invoke()
            }
        }
    }

}
