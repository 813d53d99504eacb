/*
 * Sets the spacing around each home-list cell from the view model's itemcellTypes. Movie cells
 * form a grid whose column count follows topSelNum (3 when it is 1, 2 when it is 2 or 3); each
 * gets left and bottom margins, plus a right margin on the last column. loadMore cells get left,
 * right and bottom margins, and every other type gets zero. Every margin is 10 multiplied by
 * ProCtrManager's pxScale and truncated to Int.
 */
package com.example.tvsou.mainPage.home.view

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.mainPage.home.viewModel.HomeRecyclerViewItemType
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel
import com.example.tvsou.manager.ProCtrManager

class HomeItemRecycleItemDecoration(val viewModel:HomeViewModel): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Get the position of the view within the RecyclerView
        val position = parent.getChildAdapterPosition(view)
        // Set the spacing between columns
        val proM = ProCtrManager.manager
        // The adapter position indexes itemcellTypes directly, so that list must line up
        // one-to-one with the adapter's rows.
        val tpye = viewModel.itemcellTypes[position]
        if (tpye == HomeRecyclerViewItemType.itemMovie){
            // Index of the last cell before the first movie cell, so that the last column gets the right margin
            var beforeFirstMoviePosition = 0;
            // The scan starts at index 1, and if no movie cell exists the result is the last
            // index. Example: types [banner, tab, movie, movie, movie] give 1, so positions 2, 3
            // and 4 yield remainders 1, 2 and 0, and position 4 gets the right margin.
            for (i in 1 until viewModel.itemcellTypes.size){
                if (viewModel.itemcellTypes[i] == HomeRecyclerViewItemType.itemMovie){
                    break;
                }
                beforeFirstMoviePosition = i;
            }
            // A topSelNum outside 1 to 3 sets nothing for movie cells, leaving outRect as
            // received.
            if (viewModel.topSelNum == 1){
                if ((position - beforeFirstMoviePosition) % 3 == 0 ) {
                    outRect.left = (10 * proM.pxScale).toInt();
                    outRect.top = 0;
                    outRect.right = (10 * proM.pxScale).toInt();
                    outRect.bottom = (10 * proM.pxScale).toInt();
                } else {
                    outRect.left = (10 * proM.pxScale).toInt();
                    outRect.top = 0;
                    outRect.right = 0;
                    outRect.bottom = (10 * proM.pxScale).toInt();
                }
            } else if (viewModel.topSelNum == 2 || viewModel.topSelNum == 3) {
                if ((position - beforeFirstMoviePosition) % 2 == 0 ) {
                    outRect.left = (10 * proM.pxScale).toInt();
                    outRect.top = 0;
                    outRect.right = (10 * proM.pxScale).toInt();
                    outRect.bottom = (10 * proM.pxScale).toInt();
                } else {
                    outRect.left = (10 * proM.pxScale).toInt();
                    outRect.top = 0;
                    outRect.right = 0;
                    outRect.bottom = (10 * proM.pxScale).toInt();
                }
            }
        } else if (tpye == HomeRecyclerViewItemType.loadMore) {
            outRect.left = (10 * proM.pxScale).toInt();
            outRect.top = 0;
            outRect.right = (10 * proM.pxScale).toInt();
            outRect.bottom = (10 * proM.pxScale).toInt();
        } else {
            outRect.left = 0;
            outRect.top = 0;
            outRect.right = 0;
            outRect.bottom = 0;
        }



    }
}
