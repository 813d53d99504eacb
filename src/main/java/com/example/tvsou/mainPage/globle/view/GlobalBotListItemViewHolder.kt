/*
 * Binds one NewVideoModel into a cell of the global page's movie grid: a center-cropped cover with
 * its title, a circle-cropped avatar with the nickname, and the like count. Both images are loaded
 * with Glide against TVSOUApp.commonContext rather than the cell's own view. Each raw path is
 * first passed through XingYunUtils().getTheImageUrl.
 */
package com.example.tvsou.mainPage.globle.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.NewVideoModel
import com.example.tvsou.utils.XingYunUtils

class GlobalBotListItemViewHolder(view: View): RecyclerView.ViewHolder(view) {

    val movieImage: ImageView = view.findViewById(R.id.itemImage)
    val titleView: TextView = view.findViewById(R.id.itemTitle)

    val faceImage: ImageView = view.findViewById(R.id.faceImage)
    val nameView: TextView = view.findViewById(R.id.nameText)

    val likeImage: ImageView = view.findViewById(R.id.likeImage)
    val likeView: TextView = view.findViewById(R.id.numberView)

    /**
     * Runs again on every rebind and overwrites each view, so nothing from a recycled cell is left
     * showing.
     */
    fun setTheMovieData(data: NewVideoModel) {
        val globalContext = TVSOUApp.commonContext
        val imageUrl = XingYunUtils().getTheImageUrl(data.image)
        Glide.with(globalContext!!)
            .load(imageUrl)
            .centerCrop()
            .into(movieImage)

        titleView.text = data.title

        val phtoto = XingYunUtils().getTheImageUrl(data.avatar)
        Glide.with(globalContext)
            .load(phtoto)
            .circleCrop()
            .into(faceImage)

        nameView.text = data.nickname
        // zan is assigned to the text as the model holds it, with no number formatting.
        likeView.text = data.zan
    }
}
