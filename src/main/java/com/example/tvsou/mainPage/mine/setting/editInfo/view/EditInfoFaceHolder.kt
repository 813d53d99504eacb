/*
 * Wraps the avatar row's view; it keeps no child references and binds nothing.
 */
package com.example.tvsou.mainPage.mine.setting.editInfo.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EditInfoFaceHolder(view:View) : RecyclerView.ViewHolder(view) {

}
