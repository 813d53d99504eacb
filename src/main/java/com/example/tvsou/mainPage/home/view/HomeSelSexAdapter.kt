/*
 * Adapter for the grid of choice labels inside a HomeSelSexViewHolder section, with one cell per
 * string in titles. Each cell shows its label and gets margins scaled by ProCtrManager.pxScale, so
 * cells in a three-column grid are spaced apart without a gap after the last column.
 */
package com.example.tvsou.mainPage.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.mainPage.home.viewModel.HomeRecyclerViewItemType
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel
import com.example.tvsou.manager.ProCtrManager

class HomeSelSexAdapter(var viewModel: HomeViewModel, var type: HomeRecyclerViewItemType, var titles: List<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return this.titles.count()
    }

    /**
     * Every position gets its own view type, so RecyclerView never reuses a cell from another
     * position. onCreateViewHolder ignores the type and inflates the same layout every time.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.listitem_home_selsexitem,parent,false)
        return HomeSelSexItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val innerHolder = holder as HomeSelSexItemViewHolder

        innerHolder.titleView.text = this.titles[position]
        val manger = ProCtrManager.manager
        // The spacing is 10 units converted to pixels. For example, pxScale 1.5 gives 15.0, which
        // toInt truncates to 15 px.
        val realDis = manger.pxScale * 10

        // Positions 2, 5, 8… are the third column of the three-column grid, so they get only a
        // bottom margin. The others also get a right margin to separate them from the next cell.
        if (position % 3 == 2) {
            val lp = innerHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(0,0,0,realDis.toInt())
            // Assigning layoutParams back makes the view apply the changed margins.
            innerHolder.itemView.layoutParams = lp
        } else {
            val lp = innerHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(0,0,realDis.toInt(),realDis.toInt())
            innerHolder.itemView.layoutParams = lp
        }
    }
}
