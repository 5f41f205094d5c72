/*
 * Checks the search result screen: which sights a word finds, the no-result state, opening a
 * result's page, and how searches from the box are stored as a comma-joined history in MMKV,
 * newest first and capped.
 */
package com.galvivex.module_travel_guide.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.galvivex.module_travel_guide.awaitCoroutines
import com.galvivex.module_travel_guide.bean.Attraction
import com.galvivex.module_travel_guide.hostGuideFragment
import com.galvivex.module_travel_guide.model.TravelGuideVM
import com.lansadex.lib_base.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchResultActivityTest {

    /**
     * IS_SEARCH is added only for box searches, which are the only ones saved to history;
     * awaitCoroutines lets the search finish before results are read.
     */
    private fun search(word: String, fromBox: Boolean = true): SearchResultActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), SearchResultActivity::class.java)
            .putExtra(SearchResultActivity.INPUT_TEXT, word)
        if (fromBox) intent.putExtra(SearchResultActivity.IS_SEARCH, true)
        return Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
            .also { it.awaitCoroutines() }
    }

    /**
     * Reads the result adapter's data; when no adapter was set, as with no matches, it returns an
     * empty list.
     */
    @Suppress("UNCHECKED_CAST")
    private fun SearchResultActivity.results(): List<Attraction> =
        (binding.rvSearchResult.adapter as BaseQuickAdapter<Attraction, *>?)?.data ?: emptyList()

    /**
     * The stored history string, empty when nothing was saved.
     */
    private val history get() = MMKVUtils.get(TravelGuideVM.HISTOTY_DATA, "")

    @Test
    fun angkorWat_listsMatchingSights_headsTheGuideHistory_andAResultOpensItsPage() {
        // The guide fragment is hosted first so the test can see its history list take the new
        // word.
        val (_, fragment) = hostGuideFragment()
        val activity = search("吴哥窟")
        assertEquals("吴哥窟", activity.binding.tvTitle.text.toString())
        assertEquals(View.GONE, activity.binding.tvNoResult.visibility)
        // One sight by its title, one whose description names it.
        assertEquals(listOf("吴哥窟", "巴戎寺"), activity.results().map { it.title })
        // The saved history puts the new word first, and the hosted fragment's history list shows
        // it at the top without being reopened.
        assertEquals("吴哥窟", history.split(",")[0])
        assertEquals("吴哥窟", (fragment.binding.included.rvSearchHistory.adapter as BaseQuickAdapter<*, *>).data[0])

        // Idling lays out the results so the second row has a view holder.
        shadowOf(Looper.getMainLooper()).idle()
        activity.binding.rvSearchResult.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SimpleWebActivity::class.java.name, opened.component!!.className)
        assertEquals(activity.results()[1].url, opened.getStringExtra("url"))
    }

    @Test
    fun aWordMatchingNothing_showsTheNoResultText_andIsNotSaved() {
        val activity = search("北极光")
        assertEquals(View.VISIBLE, activity.binding.tvNoResult.visibility)
        assertEquals("暂无搜索结果", activity.binding.tvNoResult.text.toString())
        assertNull(activity.binding.rvSearchResult.adapter)
        assertEquals("", history)
    }

    @Test
    fun rules_countryMatchWins_elseTitleOrDescription_andEveryHotWordFindsSomething() {
        val data = TravelGuideVM.initTravelData(RuntimeEnvironment.getApplication())
        val japan = data.single { it.country == "日本" }
        // An earlier country's sight names 日本 in its description; the country match drops it.
        assertTrue(data[0].attractions.any { it.desc.contains("日本") })
        // A country name returns exactly that country's sights, so the earlier sight whose
        // description mentions the country is not included.
        assertEquals(japan.attractions, search("日本", fromBox = false).results())
        assertEquals(listOf("兼六园", "波波里花园"), search("花园", fromBox = false).results().map { it.title })
        for (word in TravelGuideVM.hotSearchList) {
            assertTrue(word, search(word, fromBox = false).results().isNotEmpty())
        }
        // Searches not started from the search box are not saved.
        assertEquals("", history)
    }

    @Test
    fun history_newestFirst_andTheOldestDroppedAtTwenty() {
        search("泰国")
        search("日本")
        assertEquals("日本,泰国", history)
        // Nineteen stored words plus the new one would make twenty; the expected list is 意大利
        // followed by 词1 to 词18, so the oldest, 词19, is dropped and nineteen remain.
        val stored = (1..19).map { "词$it" }
        MMKVUtils.save(TravelGuideVM.HISTOTY_DATA, stored.joinToString(","))
        search("意大利")
        assertEquals(listOf("意大利") + stored.dropLast(1), history.split(","))
    }
}
