/*
 * Fills and starts an auto-looping image banner for the movie, serial or anime page, picking the
 * banner data by the view model's topSelNum.
 */
package com.example.tvsou.mainPage.home.view

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.TVSOUApp
import com.example.tvsou.mainPage.home.viewModel.HomeViewModel
import com.example.tvsou.mainPage.home.viewModel.MovieBanner
import com.example.tvsou.utils.LBConstent
import com.youth.banner.Banner
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator

class HomeMovieBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
    var banner:Banner<MovieBanner, MovieBannerAdapter> = view.findViewById(R.id.banner);
    fun setTheAdvData(viewModel:HomeViewModel) {
        val mContext = TVSOUApp.commonContext;
        // Defaults to the movie page banner; topSelNum 2 switches to serials and 3 to anime, and
        // any other value keeps the movie data.
        var data = viewModel.moviePageModel.banner

        if (viewModel.topSelNum == 2) {
            data = viewModel.serialPageModel.banner;
        }

        if (viewModel.topSelNum == 3) {
            data = viewModel.animePageModel.banner;
        }

        // Each call installs a new MovieBannerAdapter and restarts the banner, so rebinding resets
        // its state; once started it advances every 5000 ms.
        banner.setAdapter(MovieBannerAdapter(data, viewModel))
        banner.isAutoLoop(true)
        banner.setIndicator(CircleIndicator(mContext));
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        banner.setScrollBarFadeDuration(1000);
        banner.setLoopTime(5000);
        banner.setIndicatorSelectedColor(Color.parseColor(LBConstent.mainOrangeColor));
        banner.setIndicatorNormalColor(Color.WHITE)
        banner.start();
    }
}
