package com.example.tvsou.baseView

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.tvsou.TVSOUApp

/**
 * Keeps TVSOUApp.currentActivity on the activity in front. It sets no content view, so
 * subclasses can still request window features after super.onCreate.
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TVSOUApp.currentActivity = this
    }

    override fun onResume() {
        super.onResume()
        TVSOUApp.currentActivity = this
    }
}
