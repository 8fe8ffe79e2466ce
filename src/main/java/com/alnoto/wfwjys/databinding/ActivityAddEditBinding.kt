/*
 * Binds the add/edit screen by looking up each view id once in the inflated root, so that layout
 * must contain every id used here.
 */
package com.alnoto.wfwjys.databinding

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.alnoto.wfwjys.R

class ActivityAddEditBinding(val root: View) {
    val ivBack: View = root.findViewById(R.id.iv_back)
    val tvTitle: TextView = root.findViewById(R.id.tv_title)
    val ivDelete: View = root.findViewById(R.id.iv_delete)
    val ivWord: ImageView = root.findViewById(R.id.iv_word)
    val etContent: EditText = root.findViewById(R.id.et_content)
    val etDetail: EditText = root.findViewById(R.id.et_detail)

    companion object {
        // MvvmActivity finds bind by reflection and calls invoke(null, root), which works only
        // because @JvmStatic makes this a static Java method.
        @JvmStatic fun bind(view: View) = ActivityAddEditBinding(view)
    }
}
