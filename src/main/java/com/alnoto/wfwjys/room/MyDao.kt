/*
 * Reads all books, counts the rows whose wordName is set and not empty (1 for the seeded rows),
 * and updates a book by id.
 */
package com.alnoto.wfwjys.room

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import com.alnoto.wfwjys.bean.AddBookBean

@Dao
interface MyDao {

    @Query("SELECT * FROM AddBookBean")
    fun getAllAddBooks(): List<AddBookBean>?

    @Query("SELECT COUNT(*) FROM AddBookBean WHERE wordName != ''")
    fun getWordCount(): Int

    @Update
    fun updateBook(bean: AddBookBean)
}
