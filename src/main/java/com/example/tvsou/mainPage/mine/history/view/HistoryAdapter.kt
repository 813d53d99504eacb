/*
 * Shows the watch history in a RecyclerView and reads straight from HistoryVieModel.hisData, so
 * the item count and the bound rows follow whatever that list holds. Each row gets its title and a
 * cover image loaded by Glide. Tapping a row opens PlayShortVideoActivity with the row sent as
 * JSON and a play type chosen from its type field.
 */
package com.example.tvsou.mainPage.mine.history.view

import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.mine.history.model.HistoryVieModel
import com.example.tvsou.mainPage.mine.view.MineHistoryItemViewHolder
import com.example.tvsou.mainPage.playVideo.shortPlay.PlayShortVideoActivity
import com.example.tvsou.mainPage.playVideo.shortPlay.model.PlayShortController
import com.example.tvsou.utils.XingYunUtils
import com.google.gson.Gson

class HistoryAdapter(var viewModel: HistoryVieModel):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return viewModel.hisData.size
    }


    /**
     * Because the position is used as the view type, each row has its own type, and a holder is
     * reused only at the position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.listitem_mine_historymsgitem, parent, false)
        // The row has the fixed width of the mine page's strip; in this grid it takes its cell's width.
        itemView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        return MineHistoryItemViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The cast holds because onCreateViewHolder only creates MineHistoryItemViewHolder.
        val theHolder = holder as MineHistoryItemViewHolder
        val itemModel = viewModel.hisData.get(position)

        val context = TVSOUApp.commonContext

        theHolder.itemTitle.text = itemModel.title
        val image = XingYunUtils().getTheImageUrl(itemModel.image)
        Glide.with(context!!)
            .load(image)
            .centerCrop()
            .into(theHolder.itemImage)

        theHolder.itemView.setOnClickListener {

            // The activity is read when the row is clicked, not when it is bound, so the intent
            // starts from the activity TVSOUApp holds at that moment.
            val currentActivity = TVSOUApp.currentActivity
            val intent = Intent(currentActivity, PlayShortVideoActivity::class.java)
            val json = Gson().toJson(itemModel)
            intent.putExtra(PlayShortController.PLAY_MODEL_KEY, json)
            // A type of "0" gives play type 0; any other value, including the default, gives 2.
            if (itemModel.type == "0"){
                intent.putExtra(PlayShortController.PLAY_TYPE_KEY, 0)
            }else{
                intent.putExtra(PlayShortController.PLAY_TYPE_KEY, 2)
            }
            currentActivity!!.startActivity(intent)
        }
    }
}
