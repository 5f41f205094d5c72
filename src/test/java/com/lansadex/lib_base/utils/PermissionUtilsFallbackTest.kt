package com.lansadex.lib_base.utils

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.net.ServerSocket

/**
 * No server reachable. The Config gives this class a sandbox (class loader) of its own, so PermissionUtils
 * builds its client afresh here, against a port that nothing listens on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.lansadex.lib_base.utils"])
class PermissionUtilsFallbackTest {

    @Test
    fun mediaImagePermissionAsksWithItsBuiltInText() {
        val previous = System.getProperty("lansadex.base.url")
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("lansadex.base.url", "http://127.0.0.1:$closedPort/")
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            var succeeded = false
            runBlocking { PermissionUtils.doOnHasMediaImagePermission(activity) { succeeded = true } }
            assertTrue(shownRationale()!!.contains("储存权限使用说明"))

            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val request = shadowOf(activity).lastRequestedPermission
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(PackageManager.PERMISSION_DENIED))
            assertTrue(shownTexts(activity.window.decorView).contains("获取权限失败,请重新获取权限"))
            assertTrue(!succeeded)
        } finally {
            if (previous == null) System.clearProperty("lansadex.base.url") else System.setProperty("lansadex.base.url", previous)
        }
    }
}
