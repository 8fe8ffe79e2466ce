/*
 * One Room table row per word book; it is Serializable so a book can travel as an Intent extra.
 */
package com.alnoto.wfwjys.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class AddBookBean : Serializable {
    @PrimaryKey(autoGenerate = true)
    var id = 0
    var name: String? = null
    var type = 0
    var wordName: String? = null
    var detail: String? = null
    var imageAdd: Int? = null
    var isAdd = false
}
