/*
 * Backs the word-book screen with LiveData, which it fills from the Room DAO on the IO dispatcher.
 * Results are posted so that observers receive them on the main thread.
 */
package com.alnoto.wfwjys.ui.word

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.svkj.basemvvm.base.BaseViewModel
import com.alnoto.wfwjys.bean.AddBookBean
import com.alnoto.wfwjys.room.MyRoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WordBookViewModel (application: Application): BaseViewModel(application) {

    private val database = MyRoomDatabase.getDatabase()
    private val dao = database.myDao()

    //添加背诵书集合
    val addBookList = MutableLiveData<List<AddBookBean>?>()

    val numberCount = MutableLiveData<Int>()

    val selectedPosition = MutableLiveData<Int?>(0)

    val numberLiveData = MutableLiveData<Int>()

    /**
     * 加载添加背诵书数据
     */

    fun getAddBookData(){
        viewModelScope.launch(Dispatchers.IO) {
            val addBookList =  dao.getAllAddBooks()
            // getAllAddBooks may return null. The stable sort moves type-1 books last and keeps
            // the DAO order within each group. Null becomes an empty list, so observers never
            // receive null from this path.
            val sortedList = addBookList?.sortedWith(BookTypeComparator())
            this@WordBookViewModel.addBookList.postValue(sortedList ?: emptyList())
        }
    }

    /**
     * 加载单词数量
     */

    fun getNumber(){
        viewModelScope.launch(Dispatchers.IO) {
            val wordCount = dao.getWordCount()
            // postValue is required because this runs off the main thread, where setValue would
            // throw.
            numberCount.postValue(wordCount)
        }
    }

}
