/*
 * Binds the word book screen's count label, number picker and book list from the inflated root;
 * MvvmActivity creates it through the static bind, called by reflection.
 */
package com.alnoto.wfwjys.databinding

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.alnoto.wfwjys.R
import com.alnoto.wfwjys.utils.FiveLineNumberPicker

class ActivityWordBookBinding(val root: View) {
    val tvCount: TextView = root.findViewById(R.id.tv_count)
    val picker: FiveLineNumberPicker = root.findViewById(R.id.picker)
    val lvBook: ListView = root.findViewById(R.id.lv_book)

    companion object {
        @JvmStatic fun bind(view: View) = ActivityWordBookBinding(view)
    }
}
