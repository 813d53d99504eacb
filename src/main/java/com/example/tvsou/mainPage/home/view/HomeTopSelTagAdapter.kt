/*
 * Lists the top selection tags from viewModel.topSelTitles and handles a tap in one of two ways.
 * Tags above 3 change the main activity's bar, while lower tags select a home category in the
 * shared HomeViewModel, reset its page and fetch its data. Every tap ends by closing selView.
 */
package com.example.tvsou.mainPage.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.MainActivity
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel
import com.example.tvsou.manager.ProCtrManager

class HomeTopSelTagAdapter(var viewModel: HomeViewModel, var selView: HomeCategorySelView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return viewModel.topSelTitles.size
    }

    /**
     * Each position is its own view type, so a holder built for one position is only reused for
     * that same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.listitem_home_categoryselitem, parent, false)
        return HomeTopSelTagViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val viewHolder: HomeTopSelTagViewHolder = holder as HomeTopSelTagViewHolder
        viewHolder.tagText.text = viewModel.topSelTitles[position]
        // Spacing scales with the screen factor; for example, a pxScale of 1.5 gives 19.5, which
        // toInt truncates to 19 px.
        val margin = ProCtrManager.manager.pxScale * 13
        // Positions 2, 5, 8 and so on also get a right margin, and every item gets left and bottom
        // margins but no top margin.
        if (position%3==2){
            val layoutParams = viewHolder.itemView.layoutParams

            val marginLayoutParams:ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.setMargins(margin.toInt(),0,margin.toInt(), margin.toInt())

            viewHolder.itemView.layoutParams = marginLayoutParams
        }else{
            val layoutParams = viewHolder.itemView.layoutParams

            val marginLayoutParams:ViewGroup.MarginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.setMargins(margin.toInt(),0,0, margin.toInt())

            viewHolder.itemView.layoutParams = marginLayoutParams
        }

        viewHolder.itemView.setOnClickListener {
            // Tags 4 to 6 call changeTheButtonBar with 1 to 3, and higher positions do nothing but
            // close the view. The cast throws if the current activity is not a MainActivity.
            if (position>3){
                val activity = TVSOUApp.currentActivity as MainActivity
                when(position){
                    4->{
                        activity.changeTheButtonBar(0,1)
                    }
                    5->{
                        activity.changeTheButtonBar(0,2)
                    }
                    6->{
                        activity.changeTheButtonBar(0,3)
                    }
                }
            }else{
                // topSelNum is set and the list redrawn before configTheCellTypes runs. Tags 1 to
                // 3 then reset their own page counter to 1 and fetch, while tag 0 fetches nothing
                // here.
                viewModel.recycleViewSelPre = null
                viewModel.topSelNum = position
                notifyDataSetChanged()
                viewModel.configTheCellTypes()
                if (position==1){
                    viewModel.page = 1
                    viewModel.getTheMovieCommonModel()
                }
                if (position==2){
                    viewModel.serialpage = 1
                    viewModel.getTheSerialCommonModel()
                }
                if (position==3){
                    viewModel.animePage = 1
                    viewModel.getTheAnimeData()
                }
                viewModel.getTheHomeDataFinishBlock?.let { finishBlock -> finishBlock() }
            }
            selView.closeTheView()
        }

    }
}
