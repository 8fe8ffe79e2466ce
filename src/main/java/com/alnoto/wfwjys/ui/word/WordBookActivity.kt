/*
 * Lists the word books by name and shows the word count, which also sets the number picker's
 * maximum. Both are reloaded on every onResume, so changes made in AddEditActivity show up on
 * return. Tapping a row opens AddEditActivity with that book as the Serializable extra addItem.
 */
package com.alnoto.wfwjys.ui.word

import android.content.Intent
import android.widget.ArrayAdapter
import com.svkj.basemvvm.base.MvvmActivity
import com.alnoto.wfwjys.R
import com.alnoto.wfwjys.databinding.ActivityWordBookBinding
import com.alnoto.wfwjys.ui.word.edit.AddEditActivity

class WordBookActivity : MvvmActivity<WordBookViewModel, ActivityWordBookBinding>() {

    override fun m() = 1

    override fun initView() {
        viewModel.addBookList.observe(this) {
            // it!! requires a non-null list. The adapter holds names in the same order, so a row
            // position indexes straight back into addBookList.
            binding.lvBook.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, it!!.map { book -> book.name })
        }
        viewModel.numberCount.observe(this) {
            binding.tvCount.text = "单词数：$it"
            binding.picker.maxValue = it
        }
    }

    override fun initListener() {
        binding.lvBook.setOnItemClickListener { _, _, position, _ ->
            startActivity(Intent(this, AddEditActivity::class.java).putExtra("addItem", viewModel.addBookList.value!![position]))
        }
        // Each picked value is pushed into numberLiveData.
        binding.picker.setOnValueChangedListener { _, _, value -> viewModel.numberLiveData.value = value }
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        viewModel.getAddBookData()
        viewModel.getNumber()
    }

    override fun getLayoutId() = R.layout.activity_word_book

    override fun initViewModel() = getViewModel(WordBookViewModel::class.java)
}
