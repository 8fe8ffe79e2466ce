package com.alnoto.wfwjys.ui.word

import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.View.MeasureSpec.*
import android.view.ViewGroup
import android.widget.NumberPicker
import com.alnoto.wfwjys.bean.AddBookBean
import com.alnoto.wfwjys.room.MyRoomDatabase
import com.alnoto.wfwjys.ui.word.edit.AddEditActivity
import com.alnoto.wfwjys.utils.FiveLineNumberPicker
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Robolectric.buildActivity
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WordBookTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun <T> await(get: () -> T?): T {
        repeat(300) {
            shadowOf(getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun books() = runBlocking(Dispatchers.IO) { MyRoomDatabase.getDatabase().myDao().getAllAddBooks()!! }

    /** Waits until the book's row holds word and detail, and the word count is count. */
    private fun awaitSaved(book: AddBookBean, word: String, detail: String, count: Int) = WordBookViewModel(app).run {
        await { books().find { it.id == book.id && it.wordName == word && it.detail == detail } }
        await { getNumber(); numberCount.value?.takeIf { it == count } }
    }

    /** Also the README's start: launches the manifest's launcher and prints its screen. */
    @Test
    fun launcherListsType1LastAndOpensBook() {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val binding = buildActivity(WordBookActivity::class.java, intent).setup().get().binding
        val adapter = await { binding.lvBook.adapter?.takeIf { binding.tvCount.length() > 0 } }
        val screen = "${binding.tvCount.text}\n${List(adapter.count) { adapter.getItem(it) }}"
        println(screen)
        assertEquals(WordBookActivity::class.java.name, intent.component!!.className)
        assertEquals("单词数：1\n[四级词汇, 自建词书, 生词本]", screen)
        binding.lvBook.performItemClick(null, 2, 0)
        assertEquals("生词本", (shadowOf(app).nextStartedActivity.getSerializableExtra("addItem") as AddBookBean).name)
    }

    @Test
    fun editScreenSavesTypingAndDeleteClears() {
        for ((book, count) in books().filter { it.type == 1 || it.isAdd }.zip(listOf(2, 3))) {
            val intent = Intent(app, AddEditActivity::class.java).putExtra("addItem", book)
            val activity = buildActivity(AddEditActivity::class.java, intent).setup().get()
            val binding = activity.binding
            assertEquals(book.name, binding.tvTitle.text)
            assertEquals(book.imageAdd, shadowOf(binding.ivWord.drawable).createdFromResId)
            assertEquals(book.isAdd, binding.ivDelete.isShown)
            binding.etContent.setText("apple")
            binding.etDetail.setText("苹果")
            awaitSaved(book, "apple", "苹果", count)
            if (book.isAdd) {
                binding.ivDelete.performClick()
                awaitSaved(book, "", "", 2)
            }
            binding.ivBack.performClick()
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun pickerIsFive40dpRows() {
        val px = { dp: Int -> (dp * app.resources.displayMetrics.density).toInt() }
        val picker = FiveLineNumberPicker(app, null)
        for ((spec, height) in listOf(makeMeasureSpec(500, EXACTLY) to 500, makeMeasureSpec(500, AT_MOST) to px(200),
                makeMeasureSpec(0, UNSPECIFIED) to px(200))) {
            picker.measure(0, spec)
            assertEquals(height, picker.measuredHeight)
        }
        (buildActivity(WordBookActivity::class.java).setup().get().binding.root as ViewGroup).addView(picker)
        val rowHeight = NumberPicker::class.java.getDeclaredField("mSelectorElementHeight")
        rowHeight.isAccessible = true
        assertEquals(px(40), rowHeight.getInt(picker))
    }
}
