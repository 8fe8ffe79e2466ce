/*
 * Edits one AddBookBean delivered through the launching intent. initData copies its name, text
 * fields and image into the views. After that, every edit to either text field is written into
 * that same bean and saved through AddEditViewModel. The delete button empties both fields, and
 * that change flows through the same watchers into the database.
 */
package com.alnoto.wfwjys.ui.word.edit

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.alnoto.wfwjys.R
import com.alnoto.wfwjys.bean.AddBookBean
import com.alnoto.wfwjys.common.Presenter
import com.alnoto.wfwjys.databinding.ActivityAddEditBinding

class AddEditActivity : MvvmActivity<AddEditViewModel, ActivityAddEditBinding>(){

    companion object{
        const val DEFAULT_FLAG = 0
    }

    private  var presenter: Presenter? = null

    /**
     * Starts as a blank bean until initData replaces it. The watchers read this var each time they
     * fire, so they always save whichever bean is current.
     */
    private  var bookBean: AddBookBean = AddBookBean()

    override fun m(): Int {
        return 1
    }

    override fun initListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivDelete.setOnClickListener {
            // Clearing the text fires both afterTextChanged callbacks. These store empty strings
            // and issue two updates.
            binding.etContent.setText("")
            binding.etDetail.setText("")
        }
    }

    override fun initView() {
        binding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                // The same bean object is changed and sent each time, so every keystroke triggers
                // one DAO update that carries both current fields.
                bookBean.wordName = p0.toString()
                //更新
                viewModel.updateAddBookBean(bookBean)
            }

        })

        binding.etDetail.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                bookBean.detail = p0.toString()
                //更新
                viewModel.updateAddBookBean(bookBean)
            }

        })
    }

    override fun initData() {
        // The intent extras must hold an AddBookBean under "addItem". Otherwise the non-null
        // assertions or the cast throw during setup.
        bookBean = intent.extras!!["addItem"]!! as AddBookBean
        binding.tvTitle.text = bookBean.name
        if (!bookBean.wordName.isNullOrEmpty())
            binding.etContent.setText(bookBean.wordName)
        if (!bookBean.detail.isNullOrEmpty())
            binding.etDetail.setText(bookBean.detail)
        if (bookBean.imageAdd!=null){
            binding.ivWord.setImageResource(bookBean.imageAdd!!)
        }
        // The delete button appears only for beans flagged isAdd. Otherwise its visibility stays
        // as the layout defines it.
        if (bookBean.isAdd)
           binding.ivDelete.visibility = View.VISIBLE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_edit
    }

    override fun initViewModel(): BaseViewModel {
        return getViewModel(AddEditViewModel::class.java)
    }

}
