/*
 * Saves an edited AddBookBean through the DAO's updateBook in viewModelScope on the IO dispatcher.
 * The caller returns at once, and pending work is cancelled when the ViewModel is cleared.
 */
package com.alnoto.wfwjys.ui.word.edit

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.svkj.basemvvm.base.BaseViewModel
import com.alnoto.wfwjys.bean.AddBookBean
import com.alnoto.wfwjys.room.MyRoomDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AddEditViewModel(application: Application): BaseViewModel(application) {

    private val database = MyRoomDatabase.getDatabase()
    private val dao = database.myDao()

    fun updateAddBookBean(bean:AddBookBean){
        viewModelScope.launch (Dispatchers.IO){
            dao.updateBook(bean)
        }
    }
}
