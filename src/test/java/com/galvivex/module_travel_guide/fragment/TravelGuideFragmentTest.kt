/*
 * Exercises the guide tab: the country list in data order; how picking a country swaps the sights
 * list, the top strategy card and the remaining strategies; which views open which pages; and how
 * the search panel appears with typed text and sends typed, hot and history words to the result
 * screen.
 */
package com.galvivex.module_travel_guide.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvivex.module_travel_guide.R
import com.galvivex.module_travel_guide.activity.SearchResultActivity
import com.galvivex.module_travel_guide.activity.SimpleWebActivity
import com.galvivex.module_travel_guide.bean.Attraction
import com.galvivex.module_travel_guide.hostGuideFragment
import com.galvivex.module_travel_guide.model.TravelGuideVM
import com.lansadex.lib_base.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TravelGuideFragmentTest {

    /**
     * Idles first so pending layout runs; the !! fails the test when the row at that position is
     * not laid out.
     */
    private fun RecyclerView.row(position: Int): View {
        shadowOf(Looper.getMainLooper()).idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Asserts that the started intent targets the given activity, then returns it for checks on
     * its extras.
     */
    private fun opened(intent: Intent, target: Class<*>): Intent {
        assertEquals(target.name, intent.component!!.className)
        return intent
    }

    @Test
    fun guideTab_listsCountries_tappingOneSwapsSightsCardAndGuides_andItemsOpenTheirPages() {
        val (activity, fragment) = hostGuideFragment()
        // The same data the fragment shows, built again to give the expected values.
        val data = TravelGuideVM.initTravelData(activity)
        val b = fragment.binding
        assertEquals(data.map { it.country }, (0 until data.size).map {
            (b.rvCountry.row(it).findViewById<TextView>(R.id.tv_country))!!.text.toString()
        })
        // A lambda, so each call reads the adapter's current data after a country switch.
        @Suppress("UNCHECKED_CAST")
        val sights = { (b.rvScenic.adapter as BaseQuickAdapter<Attraction, *>).data }
        assertEquals(data[0].attractions, sights())
        // The first strategy fills the top card and the rest go to the list, so a country with
        // four strategies shows one card and three rows.
        assertEquals(data[0].strategy[0].desc, b.tvStrategyTopContent.text.toString())
        assertEquals(data[0].strategy.size - 1, b.rvStrategy.adapter!!.itemCount)

        b.rvCountry.row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(b.rvCountry.row(1).isSelected)
        assertFalse(b.rvCountry.row(0).isSelected)
        assertEquals(data[1].attractions, sights())
        assertEquals(data[1].strategy[0].desc, b.tvStrategyTopContent.text.toString())
        assertEquals(data[1].strategy.size - 1, b.rvStrategy.adapter!!.itemCount)
        // Row 0 of the strategy list is strategy[1], since strategy[0] is in the card.
        assertEquals(data[1].strategy[1].title,
            b.rvStrategy.row(0).findViewById<TextView>(R.id.tv_title)!!.text.toString())

        val app = shadowOf(RuntimeEnvironment.getApplication())
        val pages = listOf(
            b.ivBanner to TravelGuideVM.bannerUrl,
            b.ivStrategyTop to data[1].strategy[0].url,
            b.rvScenic.row(2) to data[1].attractions[2].url,
            b.rvStrategy.row(0).findViewById<View>(R.id.tv_title)!!.parent.parent as View to data[1].strategy[1].url,
        )
        // nextStartedActivity removes the intent it returns, so each pass checks the intent from
        // its own click.
        for ((view, url) in pages) {
            view.performClick()
            assertEquals(url, opened(app.nextStartedActivity, SimpleWebActivity::class.java).getStringExtra("url"))
        }
    }

    @Test
    fun searchBox_typingShowsPanel_andButtonHotWordAndHistoryOpenResults() {
        // Stored before the fragment is built, so its history list starts from these words.
        MMKVUtils.save(TravelGuideVM.HISTOTY_DATA, "东京,罗马")
        val (_, fragment) = hostGuideFragment()
        val b = fragment.binding
        assertEquals(View.GONE, b.flSearch.visibility)
        // Surrounding spaces are trimmed: the result screen receives the word without them.
        b.etSearch.setText(" 吴哥窟 ")
        assertEquals(View.VISIBLE, b.flSearch.visibility)
        assertEquals(TravelGuideVM.hotSearchList, (b.included.rvHotSearch.adapter as BaseQuickAdapter<*, *>).data)
        val history = (b.included.rvSearchHistory.adapter as BaseQuickAdapter<*, *>).data
        // The shared view model keeps the last search word of an earlier test in this JVM and hands
        // it to the new tab first, so only the stored words' place at the end is fixed.
        assertEquals(listOf("东京", "罗马"), history.takeLast(2))

        val app = shadowOf(RuntimeEnvironment.getApplication())
        b.tvSearch.performClick()
        var intent = opened(app.nextStartedActivity, SearchResultActivity::class.java)
        assertEquals("吴哥窟", intent.getStringExtra("input_text"))
        assertTrue(intent.getBooleanExtra("is_search", false))

        // Hot words open results without is_search, so they are not saved.
        b.included.rvHotSearch.row(1).performClick()
        intent = opened(app.nextStartedActivity, SearchResultActivity::class.java)
        assertEquals("花园", intent.getStringExtra("input_text"))
        assertFalse(intent.hasExtra("is_search"))

        // The last history row holds the last stored word, 罗马.
        b.included.rvSearchHistory.row(history.size - 1).performClick()
        intent = opened(app.nextStartedActivity, SearchResultActivity::class.java)
        assertEquals("罗马", intent.getStringExtra("input_text"))

        b.etSearch.setText("")
        assertEquals(View.GONE, b.flSearch.visibility)
    }
}
