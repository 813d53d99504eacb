/*
 * Builds the submit form list from viewModel.cellTypes, where each index holds one
 * GlobalSubmitItemType. onCreateViewHolder inflates the layout and holder for that type, and
 * onBindViewHolder casts the holder back and hands it the same view model. The count and order of
 * rows come only from cellTypes, and every row reads its data and callbacks from the one shared
 * GlobalSubmitViewModel.
 */
package com.example.tvsou.mainPage.globle.submit.view

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.baseView.BlankViewHolder
import com.example.tvsou.mainPage.globle.submit.model.GlobalSubmitItemType
import com.example.tvsou.mainPage.globle.submit.model.GlobalSubmitViewModel

/**
 * viewModel is a var and can be replaced, but the list shows the new model only after RecyclerView
 * is notified of the change.
 */
class GlobalSubmitAdapter(var viewModel:GlobalSubmitViewModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return viewModel.cellTypes.size
    }

    // Each position gets its own view type; the type is resolved from cellTypes by index.
    override fun getItemViewType(position: Int): Int {
        return position
    }


    /**
     * viewType equals the position, so indexing cellTypes with it yields the row's type. For
     * example, with cellTypes [selVideo, addTitle], viewType 1 inflates the title layout. Because
     * each position is its own view type, a holder is only ever reused at the position it was
     * created for.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

       val type = viewModel.cellTypes[viewType]

        if(type == GlobalSubmitItemType.selVideo){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_globalsubmit_selvideo, parent, false)
            return GlobalSubmitSelVideoHolder(view)
        }
        if(type == GlobalSubmitItemType.addTitle){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_globalsubmit_settitle, parent, false)
            return GlobalSubmitTitleVideoHolder(view)
        }
        // selCover and selType share one layout and one holder class, and GlobalSelVideoHolder
        // tells them apart when it is bound.
        if(type == GlobalSubmitItemType.selCover){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_globalsubmit_setcover, parent, false)
            return GlobalSelVideoHolder(view)
        }
        if(type == GlobalSubmitItemType.coverImage){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_golbalsubmit_imagesel, parent, false)
            return GlobalCoverImageHolder(view)
        }
        if(type == GlobalSubmitItemType.selType){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_globalsubmit_setcover, parent, false)
            return GlobalSelVideoHolder(view)
        }
        // A type not matched above gets a blank row, and onBindViewHolder leaves that row
        // untouched.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_blank, parent, false)
        return  BlankViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = viewModel.cellTypes[position]

        // The casts depend on onCreateViewHolder having built the holder from the same cellTypes
        // entry. If cellTypes changes between creation and binding without a notify call, a cast
        // throws ClassCastException.
        if(type == GlobalSubmitItemType.selVideo){
            (holder as GlobalSubmitSelVideoHolder).setTheHolderData(viewModel)
        }

        if(type == GlobalSubmitItemType.addTitle){
            (holder as GlobalSubmitTitleVideoHolder).setTheHolderData(viewModel)
        }

        if(type == GlobalSubmitItemType.selCover){
            val itemHolder = holder as GlobalSelVideoHolder
            itemHolder.setTheHolderData(type,viewModel)
        }
        if(type == GlobalSubmitItemType.coverImage){
            val itemHolder = holder as GlobalCoverImageHolder
            itemHolder.setTheData(viewModel)
        }
        if(type == GlobalSubmitItemType.selType){
            val itemHolder = holder as GlobalSelVideoHolder
            itemHolder.setTheHolderData(type,viewModel)
        }
    }
}
