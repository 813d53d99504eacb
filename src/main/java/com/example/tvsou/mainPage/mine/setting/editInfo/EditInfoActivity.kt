/*
 * Edits the nickname, gender, birthday and city of the user held by UserInfoManager. onCreate
 * copies those fields into an EditInfoViewModel, registers four callbacks on it and then attaches
 * an EditInfoAdapter that reads the same view model. Each callback opens a dialog, and confirming
 * it writes the new value into the view model and redraws the whole list. Cancelling leaves the
 * value unchanged, and the save button hands the edited state to the view model.
 */
package com.example.tvsou.mainPage.mine.setting.editInfo

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.tvsou.baseView.BaseActivity
import com.example.tvsou.databinding.ActivityEditInfoBinding
import com.example.tvsou.mainPage.mine.setting.editInfo.model.EditInfoViewModel
import com.example.tvsou.mainPage.mine.setting.editInfo.view.EditInfoAdapter
import com.example.tvsou.manager.UserInfoManager

import java.util.Calendar

class EditInfoActivity : BaseActivity(){

    lateinit var viewBinding : ActivityEditInfoBinding
    /**
     * Created with the activity, and shared by the adapter and every dialog handler.
     */
    val viewModel = EditInfoViewModel()
    /**
     * Stays null until configTheUI runs, and the dialog handlers unwrap it with !!, so they rely
     * on onCreate having done that.
     */
    var adapter : EditInfoAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityEditInfoBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // Data goes first, so the view model already holds the user's values when configTheUI
        // attaches the adapter.
        configTheData()
        configTheUI()
    }

    fun configTheData(){
        val manager = UserInfoManager.manager
        viewModel.nickname = manager.user.nickname
        viewModel.sex = manager.user.gender
        viewModel.birthday = manager.user.birthday
        viewModel.city = manager.user.city

        // These blocks only capture this activity and open their dialogs when the view model
        // invokes them.
        viewModel.getSetBirthDayBlock = {
            showTheBirthDaySel()
        }

        viewModel.getSetNickNameDayBlock = {
            showTheNameTextView()
        }

        viewModel.getSelSexDayBlock = {
            showTheSexSelView()
        }

        viewModel.getSelCityDayBlock = {
            showTheCityTextView()
        }
    }

    fun configTheUI(){
        viewBinding.navigationBar.backLayout.setOnClickListener{
            this.finish()
        }
        viewBinding.saveText.setOnClickListener {
            viewModel.saveTheUserInfo()
        }
        viewBinding.navigationBar.backItemImage.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#494949")))
        viewBinding.navigationBar.navigationBatTitle.setText("编辑个人资料")
        viewBinding.navigationBar.navigationBatTitle.setTextColor(Color.parseColor("#494949"))

        adapter = EditInfoAdapter(viewModel)
        viewBinding.mainRecyclerView.adapter = adapter
        viewBinding.mainRecyclerView.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)

    }

    fun showTheBirthDaySel(){
        // The picker opens on today's date, not on the stored birthday.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The callback's parameters shadow the outer year, month and day. Month is zero-based, so
        // it is shifted by one and zero-padded: month 0 with day 7 gives "-01-07" after the
        // four-digit year.
        DatePickerDialog(this,
            { _, year, month, dayOfMonth ->
                // 处理选中的日期
                viewModel.birthday = String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth)
                adapter!!.notifyDataSetChanged() },
            year, month, day).show()
    }

    /**
     * Submit stores the raw single-line text, so an empty field stores an empty string.
     */
    fun showTheNameTextView(){
        val editText = EditText(this)
        editText.hint = "请输入昵称"
        editText.maxLines = 1
        // Done, or an Enter key-down from a hardware keyboard, hides the soft keyboard and
        // consumes the event, while the dialog stays open. Any other action returns false and
        // keeps the default handling.
        editText.setOnEditorActionListener { v, actionId, event ->
            var isHandled = false
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            ) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                isHandled = true
            }
            isHandled
        }

        // 创建对话框
        val builder = AlertDialog.Builder(this)
            .setTitle("")
            .setView(editText) // 关键步骤：将EditText添加到对话框
            .setPositiveButton("提交") { dialog, which ->
                viewModel.nickname = editText.text.toString()
                // notifyDataSetChanged rebinds every row, so the edited row shows the new value
                // without its position being tracked.
                adapter!!.notifyDataSetChanged()
            }
            .setNegativeButton("取消", null)

        builder.show()
    }

    fun showTheSexSelView(){
        // The index of each option here is the gender value that gets stored: 0, 1 or 2.
        val options = arrayOf("保密","男", "女")
        // A tap only marks the option; confirm writes it to viewModel.sex and refreshes the list,
        // and cancelling keeps the old value.
        var checked = viewModel.sex
        AlertDialog.Builder(this)
            .setTitle("选择一个选项")
            .setSingleChoiceItems(options, 0) { dialog, which ->
                checked = which
            }
            .setPositiveButton("确定") {dialog, which ->
                viewModel.sex = checked
                adapter!!.notifyDataSetChanged()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    /**
     * Follows the same flow as the nickname dialog, but submit writes into viewModel.city.
     */
    fun showTheCityTextView(){
        val editText = EditText(this)
        editText.hint = "请输入你所在的城市"
        editText.maxLines = 1
        editText.setOnEditorActionListener { v, actionId, event ->
            var isHandled = false
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
            ) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                isHandled = true
            }
            isHandled
        }

        // 创建对话框
        val builder = AlertDialog.Builder(this)
            .setTitle("")
            .setView(editText) // 关键步骤：将EditText添加到对话框
            .setPositiveButton("提交") { dialog, which ->
                viewModel.city = editText.text.toString()
                adapter!!.notifyDataSetChanged()
            }
            .setNegativeButton("取消", null)

        builder.show()
    }
}
