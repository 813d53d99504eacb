/*
 * Binds the header block of the play page from PlayVideoViewModel: the title, the play count and,
 * for playType 1 or 2, a horizontal episode picker. Taps are handed back to the view model's
 * blocks rather than handled here. Picking an episode stores its number in serialNumber and then
 * asks the view model to reload, using the fetch call that matches playType.
 */
package com.example.tvsou.mainPage.playVideo.moviePlay.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.playVideo.moviePlay.model.PlayVideoViewModel

class PlayVideoInfoHolder(view: View):RecyclerView.ViewHolder(view) {

    val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)

    val holeSeries:TextView = view.findViewById(R.id.holeSeries)
    val videoName:TextView = view.findViewById(R.id.videoName)
    val describeText:TextView = view.findViewById(R.id.describeText)
    val playTime:TextView = view.findViewById(R.id.playTime)
    val serialNumber:TextView = view.findViewById(R.id.serialNumber)


    val selSerialLayout: LinearLayout = view.findViewById(R.id.selSerialLayout)



    fun setTheData(viewModel: PlayVideoViewModel){
        val context = TVSOUApp.commonContext

        val myAdapter = PlayVideoSelSeriesAdapter(viewModel)
        videoName.text = viewModel.detailSerial.info.name
        // The count is followed by the suffix, so view 1200 shows as "1200 次播放".
        playTime.text = viewModel.detailSerial.info.view.toString() + " 次播放"


        describeText.setOnClickListener {
            viewModel.theDescribeViewShowBlock?.invoke()
        }



        if (viewModel.playType == 1||viewModel.playType == 2){

            serialNumber.text = "共"+viewModel.detailSerial.info.url_list + " 集"
            recyclerView.adapter = myAdapter
            recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL,false)



            holeSeries.setOnClickListener {
                viewModel.theSelSeriesBlock?.invoke()
            }

            // serialNumber is written first because the fetch below reads the new value; playType
            // 1 calls getTheDetailSerialData and playType 2 calls getTheAnimeDetailData.
            myAdapter.theSelSeriesFinishedBlock = {
                viewModel.serialNumber = it
                //设置播放的集数并获取播放的数据
                if (viewModel.playType == 1){
                    viewModel.getTheDetailSerialData()
                }
                if (viewModel.playType == 2){
                    viewModel.getTheAnimeDetailData()
                }

            }
        }else{
           // Any other playType hides the whole episode section.
           selSerialLayout.visibility = View.GONE
        }

    }
}
