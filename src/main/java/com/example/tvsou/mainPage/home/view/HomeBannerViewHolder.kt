/*
 * Configures the row's Banner from the view model's top_adv list. An ImageAdapter supplies the
 * pages, the banner auto-loops with a right-aligned circle indicator, and start() sets it running
 * once everything is set.
 */
package com.example.tvsou.mainPage.home.view

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel
import com.example.tvsou.mainPage.home.viewModel.TopAdvModel
import com.example.tvsou.utils.LBConstent
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

class HomeBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    var banner: Banner<TopAdvModel ,ImageAdapter? > = view.findViewById(R.id.banner)

    fun setTheAdvData(viewModel: HomeViewModel) {
        val context = TVSOUApp.commonContext

        // A new adapter is made on each call, so rebinding replaces the pages with the current
        // top_adv list.
        val adpter = ImageAdapter(viewModel.homeModel.top_adv)
        banner.setAdapter(adpter)
        banner.isAutoLoop(true)
        banner.setIndicator(CircleIndicator(context))
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
        banner.setScrollBarFadeDuration(1000)
        // When auto-loop is on, pages advance every 5000 ms.
        banner.setLoopTime(5000)
        banner.setIndicatorSelectedColor(Color.parseColor(LBConstent.mainOrangeColor))
        banner.setIndicatorNormalColor(Color.WHITE)
        banner.start()
    }
}
