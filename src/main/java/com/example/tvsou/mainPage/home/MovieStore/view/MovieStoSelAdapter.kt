/*
 * Renders a row of chips for one filter dimension and writes taps back into MovieStoreViewModel.
 * The adapter stores no selection itself: each bind reads the matching selection field from the
 * view model by type and highlights that index. A tap is ignored while viewModel.isLoad is true.
 * Otherwise it updates that field, rebinds this row and calls viewModel.refreshAllDatas().
 */
package com.example.tvsou.mainPage.home.MovieStore.view

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.mainPage.home.MovieStore.model.MovieStoreItemType
import com.example.tvsou.mainPage.home.MovieStore.model.MovieStoreViewModel

class MovieStoSelAdapter(
        // 数据
        var viewModel: MovieStoreViewModel,
        var titles: List<String>,
        var type: MovieStoreItemType,
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return titles.size
    }

    /**
     * Each position gets its own view type, so a holder is never reused between different chips.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_moviestore_typeselitem, parent, false)
        return MovieSTypeItemViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val tagHolder = holder as MovieSTypeItemViewHolder
        tagHolder.tagText.text = titles[position]
        // Types with no selection field, such as recomType, keep selNum at 0, so their first chip
        // always shows as selected.
        var selNum = 0
        if (type == MovieStoreItemType.videoType) {
            selNum = viewModel.typeSelNum
        }
        if (type == MovieStoreItemType.plotType) {
            selNum = viewModel.kindSelNum
        }
        if (type == MovieStoreItemType.areaType) {
            selNum = viewModel.areaSelNum
        }
        if (type == MovieStoreItemType.yearType) {
            selNum = viewModel.yearSelNum
        }

        // Example: with yearSelNum 2, the chip at position 2 gets red text on a translucent red
        // tint, and every other chip gets grey text on white.
        if (position == selNum) {
            tagHolder.tagText.setTextColor(Color.parseColor("#F5301B"))
            tagHolder.tagText.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#22F5301B"))
        } else {
            tagHolder.tagText.setTextColor(Color.parseColor("#494949"))
            tagHolder.tagText.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#ffffff"))
        }
        tagHolder.itemView.setOnClickListener {
            if (!viewModel.isLoad) {
                // Picking a new video type resets the plot, area and year selections to their
                // first entries.
                if (type == MovieStoreItemType.videoType) {
                    viewModel.typeSelNum = position
                    viewModel.kindSelNum = 0
                    viewModel.areaSelNum = 0
                    viewModel.yearSelNum = 0
                }
                if (type == MovieStoreItemType.plotType) {
                    viewModel.kindSelNum = position
                }
                if (type == MovieStoreItemType.areaType) {
                    viewModel.areaSelNum = position
                }
                if (type == MovieStoreItemType.yearType) {
                    viewModel.yearSelNum = position
                }
                // Only this row is redrawn here; other rows show their reset indices once they are
                // bound again.
                notifyDataSetChanged()
                viewModel.refreshAllDatas()
            }
        }
    }
}
