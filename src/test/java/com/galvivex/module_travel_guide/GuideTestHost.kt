/*
 * Hosts the travel guide fragment in a bare activity and drains the main looper until the
 * activity's lifecycleScope coroutines finish, so tests can read settled views.
 */
package com.galvivex.module_travel_guide

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.galvivex.module_travel_guide.fragment.TravelGuideFragment
import kotlinx.coroutines.job
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Shows TravelGuideFragment in a plain AppCompatActivity, as the launcher's tab does. */
fun hostGuideFragment(): Pair<AppCompatActivity, TravelGuideFragment> {
    val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    val fragment = TravelGuideFragment()
    // commitNow attaches the fragment synchronously, so its binding exists on return.
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
    return activity to fragment
}

/** Idles the main looper until the activity's launched coroutines are done (bounded). */
fun AppCompatActivity.awaitCoroutines() {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // Coroutines launched in lifecycleScope are children of its job; with none active, the
        // loop idles once more to run what they posted, then returns.
        if (lifecycleScope.coroutineContext.job.children.none { it.isActive }) {
            shadowOf(Looper.getMainLooper()).idle()
            return
        }
        Thread.sleep(10)
    }
    assertTrue("coroutines did not finish", false)
}
