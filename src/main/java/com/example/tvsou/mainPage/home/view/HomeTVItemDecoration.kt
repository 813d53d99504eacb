/*
 * Adds spacing to the two-column TV play grid; HomeMovieViewHolder.setTheCellDataForTVPlay
 * attaches it. Every cell gets a bottom gap and a left gap, and cells in the second column also
 * get a right gap.
 */
package com.example.tvsou.mainPage.home.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.mainPage.home.viewModel.HomeViewModel
import com.example.tvsou.manager.ProCtrManager

class HomeTVItemDecoration(val viewModel: HomeViewModel) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val manager = ProCtrManager.manager
        // Each gap is 10 units scaled to pixels. With pxScale 2.0, each gap is 20 px.
        val pxScale = 1.0 * manager.pxScale

        // Odd positions (1, 3, 5…) are the right column of a two-column grid. For a view with no
        // adapter position, getChildAdapterPosition gives -1, and since -1 % 2 is -1 in Kotlin,
        // that view takes the else branch.
        if (position % 2 == 1) {
            outRect.left = 10.0.times(pxScale).toInt()
            outRect.top = 0
            outRect.right = 10.0.times(pxScale).toInt()
            outRect.bottom = 10.0.times(pxScale).toInt()
        } else {
            outRect.left = 10.0.times(pxScale).toInt()
            outRect.top = 0
            outRect.right = 0
            outRect.bottom = 10.0.times(pxScale).toInt()
        }
    }
}
