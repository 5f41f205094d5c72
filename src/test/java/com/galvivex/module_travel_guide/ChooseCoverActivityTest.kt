/*
 * Checks in Robolectric that ChooseCoverActivity lists 12 covers and refuses to go on without a
 * chosen cover. It also checks that at most one cover stays selected. With a cover and a name, the
 * screen must start DiaryEditActivity with the name and the cover's drawable as extras, then
 * finish.
 */
package com.galvivex.module_travel_guide

import com.galvivex.module_travel_guide.activity.ChooseCoverActivity
import com.galvivex.module_travel_guide.activity.DiaryEditActivity
import com.galvivex.module_travel_guide.adapter.CoverAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChooseCoverActivityTest {

    @Test
    fun oneCoverIsSelectable_nextNeedsACover_thenOpensTheEditor() {
        val activity = Robolectric.buildActivity(ChooseCoverActivity::class.java).setup().get()
        val rv = activity.binding.rvCover
        val covers = rv.adapter as CoverAdapter
        assertEquals(12, covers.itemCount)

        activity.binding.tvNext.performClick()
        assertEquals("请选择封面", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        for (position in listOf(1, 4)) {
            // A holder exists only once its item is laid out, so each click waits for it; clicking
            // position 1 and then 4 must leave only 4 selected.
            waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
            rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        assertEquals(listOf(4), covers.data.indices.filter { covers.data[it].selected })

        activity.binding.etDiaryName.setText("海岛之旅")
        activity.binding.tvNext.performClick()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(DiaryEditActivity::class.java.name, next.component!!.className)
        assertEquals("海岛之旅", next.getStringExtra("title_name"))
        // The cover at adapter position 4 is pic_fenmian5, sent as cover_res; the default -1 would
        // mean the extra is missing.
        assertEquals(R.mipmap.pic_fenmian5, next.getIntExtra("cover_res", -1))
        assertTrue(activity.isFinishing)
    }
}
