/*
 * One holder class serves two form rows, cover selection and category selection. setTheHolderData
 * picks the icon, the title and whether the subtitle shows according to GlobalSubmitItemType, then
 * wires the row click to the matching callback on the view model.
 */
package com.example.tvsou.mainPage.globle.submit.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.mainPage.globle.submit.model.GlobalSubmitItemType
import com.example.tvsou.mainPage.globle.submit.model.GlobalSubmitViewModel

class GlobalSelVideoHolder(view: View): RecyclerView.ViewHolder(view) {

    val titleView: TextView = view.findViewById(R.id.titleText)
    val describeView: TextView = view.findViewById(R.id.selText)
    val frontIcon: ImageView = view.findViewById(R.id.frontIcon)


    /**
     * Types other than selCover and selType change nothing, so the views and click listener keep
     * whatever an earlier binding set.
     */
    fun setTheHolderData(type:GlobalSubmitItemType,viewModel: GlobalSubmitViewModel){

        if(type == GlobalSubmitItemType.selCover){
            frontIcon.setBackgroundResource(R.drawable.globalsubmit_submit_selimage)
            titleView.setText("选择封面")
            describeView.visibility = View.GONE
            // The block is read at click time rather than bind time, so a callback assigned to the
            // view model later still fires; a null block makes the tap do nothing.
            itemView.setOnClickListener {
                viewModel.theSelCoverViewBlock?.invoke()
            }
        }
        if(type == GlobalSubmitItemType.selType){
            frontIcon.setBackgroundResource(R.drawable.globalsubmit_sel_video_category)
            titleView.setText("选择分类")
            describeView.visibility = View.VISIBLE
            itemView.setOnClickListener {
                viewModel.theSelTypeViewBlock?.invoke()
            }
        }
    }


}
