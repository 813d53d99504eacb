package com.example.tvsou.mainPage.globle.submit.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.example.tvsou.R
import com.example.tvsou.mainPage.globle.submit.model.GlobalSubmitViewModel

/**
 * Title and description inputs; whatever is typed is written to viewModel.title / describe.
 */
class GlobalSubmitTitleVideoHolder(view: View) :RecyclerView.ViewHolder(view){

    val titleEdit: EditText = view.findViewById(R.id.titleTextEdit)
    val describeEdit: EditText = view.findViewById(R.id.describeTextEdit)
    var viewModel: GlobalSubmitViewModel? = null

    // The watchers are added once here, so binding again does not stack them.
    init {
        titleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel?.title = s.toString()
            }
        })
        describeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel?.describe = s.toString()
            }
        })
    }

    fun setTheHolderData(viewModel:GlobalSubmitViewModel){
        this.viewModel = viewModel
        // A new holder shows what was typed before; an unchanged text is left alone so the cursor stays.
        if (titleEdit.text.toString() != viewModel.title) {
            titleEdit.setText(viewModel.title)
        }
        if (describeEdit.text.toString() != viewModel.describe) {
            describeEdit.setText(viewModel.describe)
        }
    }
}
