/*
 * Lists the playback speed choices held in selView.speedNumber as tappable tags. Tapping one
 * closes selView, writes the chosen speed to ctr.playSpeed and then fires
 * ctr.theSpeedSetFinishBlock so the player side can react.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoControl
import com.example.tvsou.manager.ProCtrManager

class PlaySpeedTagAdapter(var ctr: PlayVideoControl, var selView: PlaySpeedSetView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


/**
 * Each position gets its own view type, so the pool only reuses a tag holder for the same
 * position.
 */
override fun getItemViewType(position: Int): Int
{


return position;


}


override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
val cell = LayoutInflater.from(parent.context).inflate(R.layout.listitem_playvideo_selspeeditem, parent, false)
return PlaySpeedItemViewHolder(cell)
}


override fun getItemCount(): Int {
return selView.speedNumber.size
}


override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


val number = selView.speedNumber[position].toFloat()
(holder as PlaySpeedItemViewHolder).tagText.text = "${number}X"
holder.itemView.layoutParams = (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).apply {
// The margin scales with the screen factor; for example, a pxScale of 1.5 gives 19 px on every
// side because toInt truncates 19.5.
val sp = (13*ProCtrManager.manager.pxScale).toInt()
setMargins(sp,sp,sp,sp)
}
holder.itemView.setOnClickListener {


view ->


selView.closeTheView()
ctr.playSpeed = number
ctr.theSpeedSetFinishBlock?.invoke();


}
}


class PlaySpeedItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {


val tagText: TextView = view.findViewById(R.id.itemText)


}


}
