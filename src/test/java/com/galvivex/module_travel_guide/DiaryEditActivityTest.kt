/*
 * Tests DiaryEditActivity in Robolectric, with a shadow geocoder that answers every coordinate
 * with Hangzhou. A new diary takes its title and cover from the intent, its city from a simulated
 * fix and its photos from the document picker, then saves. Editing a diary stored through
 * saveDiary must keep its id. Other tests check the characters-left counter, the comma-joined
 * photo string, a failing geocoder, and the removal of location updates when the screen is
 * destroyed. Tests share the stored diaries and the ObservableViewModel singleton, so each title
 * carries System.nanoTime() and saved() finds that test's own row.
 */
package com.galvivex.module_travel_guide

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import com.galvivex.module_travel_guide.activity.DiaryEditActivity
import com.galvivex.module_travel_guide.activity.saveDiary
import com.galvivex.module_travel_guide.adapter.PhotoAdapter
import com.galvivex.module_travel_guide.live.ObservableViewModel
import com.galvivex.module_travel_guide.room.DiaryBean
import com.google.gson.Gson
import com.lansadex.lib_base.utils.TestServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Geocodes every place to Hangzhou (the stock shadow keeps its answers per Geocoder instance), or fails as
 * the geocoder does without its service or network while [unavailable].
 */
@Implements(Geocoder::class)
class HangzhouGeocoder {
    /**
     * Replaces getFromLocation for every Geocoder in these tests and ignores the coordinates and
     * maxResults.
     */
    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        if (unavailable) throw IOException("Service not Available")
        else listOf(Address(Locale.CHINESE).apply { locality = "杭州市"; adminArea = "浙江省" })

    companion object {
        // This lives in the companion, so it outlives a single test; the test that sets it resets
        // it in a finally block.
        var unavailable = false
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HangzhouGeocoder::class])
class DiaryEditActivityTest {

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.ensureStarted()
        // Granted before each test so the screen's location and image access pass their permission
        // checks.
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_MEDIA_IMAGES
        )
    }

    private fun open(intent: Intent) = Robolectric.buildActivity(DiaryEditActivity::class.java, intent).setup().get()

    /**
     * The saved diary reaches the screen as Gson JSON in diary_bean, with is_edit set to true.
     */
    private fun editIntent(diary: DiaryBean) = Intent(app, DiaryEditActivity::class.java)
        .putExtra("is_edit", true).putExtra("diary_bean", Gson().toJson(diary))

    /** Taps the add-photo footer and answers the picker with [picked]. */
    private fun pickPhotos(activity: DiaryEditActivity, picked: Intent) {
        (activity.binding.rvPhoto.adapter as PhotoAdapter).footerLayout!!.getChildAt(0).performClick()
        // The picker is started only after the footer click is handled, so the helper waits for
        // it, checks that it is an image document picker, and then returns picked as its result.
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.action)
        assertEquals("image/*", picker.type)
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, picked)
    }

    /**
     * Saving finishes after the click returns, so the helper waits for the screen to finish before
     * reading the last toast.
     */
    private fun saveAndWait(activity: DiaryEditActivity) {
        activity.binding.tvSave.performClick()
        waitUntil { activity.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
    }

    /**
     * single throws unless exactly one stored diary has this title, which the nanoTime suffix
     * keeps true across tests.
     */
    private fun saved(title: String) = savedDiaries().single { it.title == title }

    /**
     * Builds a multi-pick result that holds both URIs in clipData and sets no data.
     */
    private fun twoPhotos(first: String, second: String) = Intent().apply {
        clipData = ClipData.newRawUri("", Uri.parse(first)).apply { addItem(ClipData.Item(Uri.parse(second))) }
    }

    @Test
    fun newDiary_locationCountPhotosAndSave() {
        val title = "海岛之旅-${System.nanoTime()}"
        // The shared view model outlives a test, so its city is reset before the screen opens.
        ObservableViewModel.getObservableViewModel().setLocationData("")
        val activity = open(Intent(app, DiaryEditActivity::class.java)
            .putExtra("title_name", title).putExtra("cover_res", R.mipmap.pic_fenmian5))
        val b = activity.binding
        assertEquals(title, b.etDiaryName.text.toString())
        // The date field shows today's date in this pattern and the default locale.
        assertEquals(SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault()).format(Date()), b.tvDate.text.toString())

        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 30.25; longitude = 120.16 }
        // The shadow geocoder ignores these coordinates; the wait ends once the screen has turned
        // the fix into the city.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        waitUntil { b.tvLocation.text.toString() == "杭州市" }

        b.etContent.setText("沙滩上看日落")
        // The counter shows 2000 minus the text length, so six characters leave 1994.
        assertEquals("还可写1994字", b.tvLength.text.toString())

        pickPhotos(activity, twoPhotos("content://media/picker/1", "content://media/picker/2"))
        val photos = b.rvPhoto.adapter as PhotoAdapter
        assertEquals(2, photos.data.size)
        // Waits until the second photo's view is laid out, so both items are bound before saving.
        waitUntil { b.rvPhoto.findViewHolderForAdapterPosition(1) != null }

        saveAndWait(activity)
        // Saving sets the shared view model's diaryData to true.
        assertEquals(true, ObservableViewModel.getObservableViewModel().diaryData.value)
        val diary = saved(title)
        // The whole stored row must match, with only the id taken from it because saving assigns
        // the id. Photos are stored as one comma-joined string in pick order.
        assertEquals(DiaryBean(diary.id, R.mipmap.pic_fenmian5, title, "沙滩上看日落",
            "content://media/picker/1,content://media/picker/2", "杭州市", b.tvDate.text.toString()), diary)
    }

    @Test
    fun editingASavedDiaryShowsItAndKeepsItsId() {
        val title = "古城-${System.nanoTime()}"
        // Stores the diary directly on the IO dispatcher, outside the screen, so the screen only
        // has to load it.
        runBlocking(Dispatchers.IO) {
            saveDiary(DiaryBean(null, R.mipmap.pic_fenmian7, title, "城墙", "content://a", "西安市", "2024年05月01日"), app)
        }
        val before = saved(title)
        val activity = open(editIntent(before))
        val b = activity.binding
        assertEquals(title, b.etDiaryName.text.toString())
        assertEquals("城墙", b.etContent.text.toString())
        // Two characters of record leave 1998.
        assertEquals("还可写1998字", b.tvLength.text.toString())
        assertEquals("西安市", b.tvLocation.text.toString())
        assertEquals("2024年05月01日", b.tvDate.text.toString())
        // The stored photo string is split back into URIs for the photo list.
        assertEquals(listOf(Uri.parse("content://a")), (b.rvPhoto.adapter as PhotoAdapter).data)

        b.etContent.setText("城墙骑行")
        saveAndWait(activity)
        // The row must equal the loaded one with only record changed, and this title must still
        // have a single row, so the edit updated the row instead of adding one.
        assertEquals(before.copy(record = "城墙骑行"), saved(title))
    }

    @Test
    fun rules_photoListStringAndCharactersLeft() {
        // A diary without record or photos: 2000 characters left; picks are joined with commas, the
        // first without a leading one, a single pick (data) as well as several (clipData).
        val title = "规则-${System.nanoTime()}"
        // A null record and null photos are the empty case for both rules checked below.
        runBlocking(Dispatchers.IO) { saveDiary(DiaryBean(null, R.mipmap.pic_fenmian1, title, null, null, "", ""), app) }
        val activity = open(editIntent(saved(title)))
        assertEquals("还可写2000字", activity.binding.tvLength.text.toString())
        activity.binding.etContent.setText("字".repeat(2000))
        // At the 2000-character limit, the counter reaches 0.
        assertEquals("还可写0字", activity.binding.tvLength.text.toString())

        pickPhotos(activity, Intent().setData(Uri.parse("content://p/1")))
        pickPhotos(activity, twoPhotos("content://p/2", "content://p/3"))
        // Read access to the picked documents is kept, so they still load after a restart.
        assertEquals(listOf("content://p/1", "content://p/2", "content://p/3"),
            app.contentResolver.persistedUriPermissions.filter { it.isReadPermission }.map { it.uri.toString() }.sorted())
        saveAndWait(activity)
        // Three URIs from two picks are joined with commas, with no leading or trailing comma.
        assertEquals("content://p/1,content://p/2,content://p/3", saved(title).imgPaths)
    }

    @Test
    fun location_unavailableGeocoderGivesNoCity_closingTheScreenStopsUpdates() {
        ObservableViewModel.getObservableViewModel().setLocationData("西安市")
        val screen = Robolectric.buildActivity(DiaryEditActivity::class.java, Intent(app, DiaryEditActivity::class.java)).setup()
        val locationManager = shadowOf(app.getSystemService(LocationManager::class.java))
        // Set after setup and before the fix, so only this fix meets the failing geocoder; it is
        // reset even if the wait throws.
        HangzhouGeocoder.unavailable = true
        try {
            // This fix comes from the network provider, and the screen must react to it as it does
            // to a GPS fix.
            locationManager.simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 30.25; longitude = 120.16 })
            // A city is already held by the shared view model, yet the field must end up empty
            // once geocoding fails.
            waitUntil { screen.get().binding.tvLocation.text.isEmpty() }
        } finally {
            HangzhouGeocoder.unavailable = false
        }
        // While the screen lives it holds a GPS request; after destroy, neither GPS nor network
        // requests remain.
        assertTrue(locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).isNotEmpty())
        screen.pause().stop().destroy()
        assertTrue(locationManager.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty())
        assertTrue(locationManager.getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty())
    }
}
