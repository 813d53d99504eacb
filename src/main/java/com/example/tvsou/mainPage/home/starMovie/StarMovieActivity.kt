/*
 * Shows one actor's works as a vertical list under a header with their photo, name and count.
 * onCreate reads the actor passed as JSON in the intent, sets the view model's finish block,
 * builds the list and then starts the request. When the reply arrives, that block refreshes the
 * list and header from the view model's actorDetailModel. The adapter reads from the same view
 * model as this screen.
 */
package com.example.tvsou.mainPage.home.starMovie

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivityStarMovieBinding
import com.example.tvsou.mainPage.home.starMovie.model.StarMovieViewModel
import com.example.tvsou.mainPage.home.starMovie.view.StarMovieAdapter
import com.example.tvsou.mainPage.home.viewModel.TheActorModel
import com.example.tvsou.utils.XingYunUtils
import com.google.gson.Gson

class StarMovieActivity: BaseActivity() {

    companion object {
        val ACTOR_MODEL_KEY = "acrotModel"
    }

    lateinit var viewBinding: ActivityStarMovieBinding
    lateinit var adapter: StarMovieAdapter

    val viewModel = StarMovieViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityStarMovieBinding.inflate(layoutInflater)
        // Window features must be requested before setContentView, or Android throws.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        // Lets the window lay out past the screen edges, so the header can sit under the status
        // bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setContentView(viewBinding.root)

        // Data first, so the finish block is set before configTheUI starts the request.
        configTheData()
        configTheUI()
    }

    fun configTheData() {
        val actorJson = intent.getStringExtra(ACTOR_MODEL_KEY)
        val acrotModel = Gson().fromJson(actorJson, TheActorModel::class.java)
        viewModel.actorModel = acrotModel

        viewModel.getTheActorDataFinishBlock = {
            refreshTheViews()
        }
    }

    fun configTheUI() {

        viewBinding.backLayout.setOnClickListener {
            this.finish()
        }

        adapter = StarMovieAdapter(viewModel)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Started only after the adapter exists, because the finish block calls adapter.
        viewModel.getTheDetailActorData()
    }

    fun refreshTheViews() {
        adapter.notifyDataSetChanged()
        // The reply's image value goes through getTheImageUrl before Glide loads it.
        val actorFaceUrl = XingYunUtils().getTheImageUrl(viewModel.actorDetailModel.info.image)

        Glide.with(this).load(actorFaceUrl)
            .centerCrop()
            .into(viewBinding.faceImage)


        viewBinding.actorName.text = viewModel.actorDetailModel.info.name + " 影视剧"
        // Counts the list actually received, not the reply's count field, so 12 items give "共 12
        // 部".
        viewBinding.movieNumber.text = "共 " + viewModel.actorDetailModel.list.size + " 部"
    }

    override fun onDestroy() {
        // A reply that comes after back has nothing to show, and keeps no hold on this activity.
        viewModel.getTheActorDataFinishBlock = null
        super.onDestroy()
    }
}
