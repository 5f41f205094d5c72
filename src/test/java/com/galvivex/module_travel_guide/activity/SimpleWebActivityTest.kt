/*
 * Checks that the web page screen loads the URL from its "url" extra and that its back control
 * steps back through web history before finishing.
 */
package com.galvivex.module_travel_guide.activity

import android.content.Intent
import com.lansadex.lib_base.widget.ProgressWebview
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SimpleWebActivityTest {

    @Test
    fun loadsTheUrl_andBackStepsThroughWebHistoryBeforeLeaving() {
        val url = "https://example.com/travel/japan/fuji"
        val intent = Intent(RuntimeEnvironment.getApplication(), SimpleWebActivity::class.java).putExtra("url", url)
        val activity = Robolectric.buildActivity(SimpleWebActivity::class.java, intent).setup().get()
        // The page's ProgressWebview is the first child of richTextSV.
        val web = activity.binding.richTextSV.getChildAt(0) as ProgressWebview
        val shadow = shadowOf(web)
        assertEquals(url, shadow.lastLoadedUrl)

        // Two history entries give one step back: the first press calls goBack and keeps the
        // activity open, and the second finds nothing earlier and finishes without another goBack.
        shadow.pushEntryToHistory(url)
        shadow.pushEntryToHistory("https://example.com/travel/japan/more")
        activity.binding.tvBack.performClick()
        assertEquals(1, shadow.goBackInvocations)
        assertFalse(activity.isFinishing)

        activity.binding.tvBack.performClick()
        assertEquals(1, shadow.goBackInvocations)
        assertTrue(activity.isFinishing)
    }
}
