package com.example.tvsou.utils;

import android.content.Context;
import android.content.res.Resources;

import com.example.tvsou.TVSOUApp;

/**
 * Shared colours and screen sizes in px, read from TVSOUApp.commonContext.
 */
public class LBConstent {
    public static final String mainTextColor = "#494949";
    public static final String mainOrangeColor = "#E0501F";

    public int getScreenWidth() {
        Context context = TVSOUApp.commonContext;
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    // 系统底部导航栏高度, 0 when the system has no such dimen
    public int getTheBottomNavigationHeight() {
        Resources resources = TVSOUApp.commonContext.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return resources.getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
