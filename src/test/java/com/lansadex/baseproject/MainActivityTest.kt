/*
 * Starts the launcher activity and checks that it opens on the guide tab with countries loaded,
 * and that tapping the record tab shows the diary fragment and hides the guide.
 */
package com.lansadex.baseproject

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.galvivex.module_travel_guide.fragment.TravelGuideFragment
import com.galvivex.module_travel_guide.fragment.TravelRecordFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launcherShowsTheGuideTabThenTheDiaryTab() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling runs the pending fragment work so the checks see settled fragments.
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = activity.supportFragmentManager.fragments
        // single requires exactly one guide fragment in the manager.
        val guide = fragments.filterIsInstance<TravelGuideFragment>().single()
        assertTrue(guide.isVisible)
        assertTrue(guide.binding.rvCountry.adapter!!.itemCount > 1)
        assertTrue(activity.findViewById<android.view.View>(R.id.tv_tab_guide)!!.isSelected)

        activity.findViewById<android.view.View>(R.id.tv_tab_record)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val record = activity.supportFragmentManager.fragments.filterIsInstance<TravelRecordFragment>().single()
        assertTrue(record.isVisible)
        // The guide instance found earlier no longer reports itself visible.
        assertFalse(guide.isVisible)
        assertTrue(record.binding.rvCover.adapter is RecyclerView.Adapter<*>)
    }
}
