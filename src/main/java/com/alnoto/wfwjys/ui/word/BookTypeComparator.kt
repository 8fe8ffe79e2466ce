/*
 * Orders books so those whose type is 1 come after all others, since false sorts before true.
 */
package com.alnoto.wfwjys.ui.word

import com.alnoto.wfwjys.bean.AddBookBean

class BookTypeComparator : Comparator<AddBookBean> {
    override fun compare(o1: AddBookBean, o2: AddBookBean): Int {
        val isO1Type1 = o1.type == 1
        val isO2Type1 = o2.type == 1
        return isO1Type1.compareTo(isO2Type1)
    }
}
