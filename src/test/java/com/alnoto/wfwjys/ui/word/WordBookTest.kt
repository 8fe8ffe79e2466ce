/*
 * Runs the whole word book flow under Robolectric against the real database. It launches the app's
 * launcher activity and waits for the seeded books. It opens books in AddEditActivity, types a
 * word and detail, deletes them and goes back, checking the list, the count and the book after
 * each step. It then checks FiveLineNumberPicker's height in each measure mode and its row height
 * once attached.
 */
package com.alnoto.wfwjys.ui.word

import android.view.View.MeasureSpec.*
import android.view.ViewGroup
import android.widget.NumberPicker
import com.alnoto.wfwjys.R
import com.alnoto.wfwjys.ui.word.edit.AddEditActivity
import com.alnoto.wfwjys.utils.FiveLineNumberPicker
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Robolectric.buildActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper

@RunWith(RobolectricTestRunner::class)
class WordBookTest {

    /** Also the README's start: launches the manifest's launcher and prints its screen. */
    @Test
    fun launcherListsBooksAndEditsThem() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = buildActivity(WordBookActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val binding = launcher.get().binding
        // Resumes the launcher until it shows the count, and book 1 holds word and detail.
        fun awaitShown(count: Int, word: String, detail: String) = repeat(300) {
            idleMainLooper()
            val book = launcher.get().viewModel.addBookList.value?.get(1)
            // Renders the label and the adapter items as a list, for example "单词数：1 [四级词汇, 自建词书,
            // 生词本]".
            val screen = "${binding.tvCount.text} ${binding.lvBook.adapter?.run { List(getCount()) { getItem(it) } }}"
            if (screen == "单词数：$count [四级词汇, 自建词书, 生词本]" && book?.wordName == word && book.detail == detail) {
                return println(screen)
            }
            Thread.sleep(10)
            launcher.pause().resume()
        }.also { fail() }
        fun open(position: Int): AddEditActivity {
            binding.lvBook.performItemClick(null, position, 0)
            // Robolectric only records the started Intent, so the next activity is built from it
            // by hand.
            return buildActivity(AddEditActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        }
        awaitShown(1, "", "")
        assertFalse(open(2).binding.ivDelete.isShown)
        val edit = open(1)
        with(edit.binding) {
            assertEquals("自建词书", tvTitle.text)
            assertEquals(R.drawable.book_mine, shadowOf(ivWord.drawable).createdFromResId)
            assertTrue(ivDelete.isShown)
            etContent.setText("apple")
            etDetail.setText("苹果")
            // No save is clicked, so typing alone has to store the word and raise the count from 1
            // to 2.
            awaitShown(2, "apple", "苹果")
            ivDelete.performClick()
            awaitShown(1, "", "")
            ivBack.performClick()
        }
        assertTrue(edit.isFinishing)
        // At Robolectric's density a dp is 1px.
        val picker = FiveLineNumberPicker(app)
        // EXACTLY keeps the full 500, while AT_MOST and UNSPECIFIED both settle at 200.
        for ((mode, height) in listOf(EXACTLY to 500, AT_MOST to 200, UNSPECIFIED to 200)) {
            picker.measure(0, makeMeasureSpec(500, mode))
            assertEquals(height, picker.measuredHeight)
        }
        (binding.root as ViewGroup).addView(picker)
        val rowHeight = NumberPicker::class.java.getDeclaredField("mSelectorElementHeight").apply { isAccessible = true }
        // 40 is one fifth of the 200 px height, one row of five.
        assertEquals(40, rowHeight.get(picker))
    }
}
