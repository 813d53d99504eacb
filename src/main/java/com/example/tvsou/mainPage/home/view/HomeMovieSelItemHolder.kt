/*
 * Holds one category label and switches it between selected (bold, 18) and unselected (normal,
 * 14). TextView.textSize is in scaled pixels. Both branches set both properties, so a recycled
 * label never keeps its old style.
 */
package com.example.tvsou.mainPage.home.view

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R

class HomeMovieSelItemHolder(view:View):RecyclerView.ViewHolder(view){
    val titleView:TextView
    init {
        this.titleView = view.findViewById(R.id.itemTitle)
    }
    public fun setTypeToSel(isSel:Boolean){
        if (isSel){
           this.titleView.setTypeface(null,Typeface.BOLD)
            this.titleView.textSize = 18F
        }else{
            this.titleView.setTypeface(null,Typeface.NORMAL)
            this.titleView.textSize = 14F
        }
    }
}
