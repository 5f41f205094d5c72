package com.lansadex.lib_base.utils

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** PermissionUtils with its texts from the local permission-text service (permission_texts.json). */
@RunWith(RobolectricTestRunner::class)
class PermissionUtilsTest {

    private lateinit var activity: FragmentActivity

    @Before
    fun setUp() {
        TestServer.ensureStarted()
        activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /** Confirms the rationale dialog, then answers the system's request with [granted] for each permission. */
    private fun confirmAndAnswer(granted: Boolean) {
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { result })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun servedTextIsShown_grantRunsOnSuccess_denyShowsServedError() {
        var succeeded = false
        var failed = false
        runBlocking { PermissionUtils.doOnHasCameraPermission(activity, onFail = { failed = true }) { succeeded = true } }
        assertEquals("相机权限：用于拍摄照片", shownRationale())
        assertFalse(succeeded)
        confirmAndAnswer(granted = true)
        assertTrue(succeeded)
        assertFalse(failed)

        // Granted now: runs at once, no dialog.
        ShadowAlertDialog.reset()
        succeeded = false
        runBlocking { PermissionUtils.doOnHasCameraPermission(activity) { succeeded = true } }
        assertTrue(succeeded)
        assertEquals(null, shownRationale())

        // Fragment form, denied, no onFail: the served error message shows.
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        runBlocking { PermissionUtils.doOnHasCalendarPermission(fragment) { succeeded = false } }
        assertEquals("日历权限：用于添加出行提醒", shownRationale())
        confirmAndAnswer(granted = false)
        assertTrue(shownTexts(activity.window.decorView).contains("未获得所需权限，该功能暂不可用"))
        assertTrue(succeeded)
    }

    @Test
    fun descriptionMatch_firstRequestedPermissionWithARecordWins_bySubstring() {
        // Asks AUDIO, VIDEO, IMAGES: AUDIO is found first, inside the "AUDIO,VIDEO" record, although the
        // IMAGES record comes earlier in the data.
        runBlocking { PermissionUtils.doOnHasMediaStoragePermission(activity) }
        assertEquals("音频和视频权限：用于读取手机里的音乐和视频", shownRationale())
        runBlocking { PermissionUtils.doOnHasMediaImagePermission(activity) }
        assertEquals("照片权限：用于从相册选择照片添加到旅行日记", shownRationale())
        // One record holding three names serves the two the fragment form asks for.
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        runBlocking { PermissionUtils.doOnHasLocationPermission(fragment) }
        assertEquals("位置权限：用于在日记中记录所在城市", shownRationale())
    }
}
