/*
 * Opens the word_book.db Room database once per application context and seeds three books the
 * first time the file is created. App.context must already be set, so the first getDatabase call
 * has to come after App.onCreate. Callers reach the table through getDatabase().myDao().
 */
package com.alnoto.wfwjys.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.alnoto.wfwjys.App
import com.alnoto.wfwjys.R
import com.alnoto.wfwjys.bean.AddBookBean
import java.util.WeakHashMap

@Database(entities = [AddBookBean::class], version = 1)
abstract class MyRoomDatabase : RoomDatabase() {

    abstract fun myDao(): MyDao

    companion object {
        /**
         * Weak keys let an entry go once its context is no longer referenced.
         */
        private val databases = WeakHashMap<Context, MyRoomDatabase>()

        // One for each running application.
        fun getDatabase() = databases.getOrPut(App.context) {
            Room.databaseBuilder(App.context, MyRoomDatabase::class.java, "word_book.db").addCallback(object : Callback() {
                // Runs only when the file is first created, after the tables exist. Each row binds
                // six values in column order, and isAdd is written as 0 or 1. Only the second row
                // has a non-empty wordName, which gives the starting count of 1.
                override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL(
                    "INSERT INTO AddBookBean (name, type, wordName, detail, imageAdd, isAdd) VALUES " +
                        "(?,?,?,?,?,?), (?,?,?,?,?,?), (?,?,?,?,?,?)", arrayOf(
                        "生词本", 1, "", "", R.drawable.book_new, 0,
                        "四级词汇", 0, "abandon", "放弃", R.drawable.book_cet4, 0,
                        "自建词书", 0, "", "", R.drawable.book_mine, 1))
            }).build()
        }
    }
}
