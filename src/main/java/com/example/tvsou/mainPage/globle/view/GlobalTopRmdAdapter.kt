/*
 * Feeds the global page's top list into a sideways row of cells, reusing the home page's catalogue
 * cell layout and holder. Each bound cell shows the entry at its position. Tapping a cell turns
 * that entry into JSON with Gson and opens the short-video player from whichever activity the app
 * records as current. Both the count and the cell content are read straight from the view model's
 * top_list on every call.
 */
package com.example.tvsou.mainPage.globle.view

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.globle.model.GlobalViewModel
import com.example.tvsou.mainPage.home.view.HomeCatelistItemViewHolder
import com.example.tvsou.mainPage.playVideo.shortPlay.PlayShortVideoActivity
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortController
import com.google.gson.Gson

class GlobalTopRmdAdapter(var viewModel: GlobalViewModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.globalModel.top_list.size

    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.listitem_home_celllist_item, parent, false)

        return HomeCatelistItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as HomeCatelistItemViewHolder

        viewHolder.setTheMovieData(viewModel.globalModel.top_list[position])

        viewHolder.itemView.setOnClickListener {
            // The entry is looked up again when the tap happens, using the position captured when
            // the cell was bound.
            val model = viewModel.globalModel.top_list[position]
            var currentActivity = TVSOUApp.currentActivity
            var intent= Intent(currentActivity, PlayShortVideoActivity::class.java)

            // The whole entry travels as one JSON string under the player's model key, with the
            // play type set to 0.
            intent.putExtra(PlayShortController.PLAY_MODEL_KEY, Gson().toJson(model) as String )
            intent.putExtra(PlayShortController.PLAY_TYPE_KEY, 0 )

            // The !! throws if the app has no current activity recorded at the moment of the tap.
            currentActivity!!.startActivity(intent)

        }
    }
}
