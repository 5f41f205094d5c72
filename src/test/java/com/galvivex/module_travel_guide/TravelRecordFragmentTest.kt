/*
 * Drives the diary tab end to end: a diary saved through saveDiary appears in the list, tapping it
 * or the footer starts the editor or the cover picker, and raising the shared diaryData flag
 * reloads the list after later saves and deletes.
 */
package com.galvivex.module_travel_guide

import androidx.appcompat.app.AppCompatActivity
import com.galvivex.module_travel_guide.activity.ChooseCoverActivity
import com.galvivex.module_travel_guide.activity.DiaryEditActivity
import com.galvivex.module_travel_guide.activity.saveDiary
import com.galvivex.module_travel_guide.adapter.CoverAdapter
import com.galvivex.module_travel_guide.adapter.DiaryAdapter
import com.galvivex.module_travel_guide.fragment.TravelRecordFragment
import com.galvivex.module_travel_guide.live.ObservableViewModel
import com.galvivex.module_travel_guide.room.DataUtil
import com.galvivex.module_travel_guide.room.DiaryBean
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TravelRecordFragmentTest {

    @Test
    fun diaryTabShowsCoversSavedDiariesAndTheAddFooter() {
        // The nanoTime suffix makes the title unique, so the row found by title belongs to this
        // run even when other diaries are stored.
        val title = "西湖-${System.nanoTime()}"
        // Saves run on Dispatchers.IO because Room rejects database work on the main thread.
        runBlocking(Dispatchers.IO) {
            saveDiary(DiaryBean(null, R.mipmap.pic_fenmian3, title, "湖边散步", "", "杭州市", "2024年05月01日"),
                RuntimeEnvironment.getApplication())
        }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TravelRecordFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val covers = fragment.binding.rvCover.adapter as CoverAdapter
        // The cover strip is filled at once with 12 covers, starting with pic_fenmian1.
        assertEquals(12, covers.itemCount)
        assertEquals(R.mipmap.pic_fenmian1, covers.data[0].coverRes)

        // The diary adapter is set only after an asynchronous load, so the test polls for it.
        waitUntil { fragment.binding.rvDiary.adapter != null }
        val rv = fragment.binding.rvDiary
        val diaries = rv.adapter as DiaryAdapter
        assertEquals(1, diaries.footerLayoutCount)
        val position = diaries.data.indexOfFirst { it.title == title }
        assertTrue(position >= 0)

        // RecyclerView binds only rows in view; scrolling and polling make sure a view holder
        // exists before the click.
        rv.scrollToPosition(position)
        waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(DiaryEditActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("is_edit", false))
        // The editor gets the diary as a JSON extra; decoded, it must equal the tapped item.
        assertEquals(diaries.data[position], Gson().fromJson(opened.getStringExtra("diary_bean"), DiaryBean::class.java))

        // itemCount includes the footer, so the footer's position is the last one.
        val footer = diaries.itemCount - 1
        rv.scrollToPosition(footer)
        waitUntil { rv.findViewHolderForAdapterPosition(footer) != null }
        assertTrue(diaries.footerLayout!!.isShown)
        diaries.footerLayout!!.getChildAt(0).performClick()
        assertEquals(ChooseCoverActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // A diary saved by the editor shows once the shared diaryData says so.
        val next = "鼓浪屿-${System.nanoTime()}"
        runBlocking(Dispatchers.IO) {
            saveDiary(DiaryBean(null, R.mipmap.pic_fenmian4, next, "", "", "厦门市", "2024年06月01日"),
                RuntimeEnvironment.getApplication())
        }
        ObservableViewModel.getObservableViewModel().setDiaryData(true)
        waitUntil { diaries.data.any { it.title == next } }

        // Once the last diary is deleted, the reload shows none.
        runBlocking(Dispatchers.IO) { DataUtil.queryAllDiaryBean().forEach { DataUtil.deleteDiaryBean(it) } }
        ObservableViewModel.getObservableViewModel().setDiaryData(true)
        waitUntil { diaries.data.isEmpty() }
    }
}
