/*
 * Checks the built-in permission texts PermissionUtils falls back on, first when the service
 * answers without the needed descriptions and then when it cannot be reached, and that a denial
 * then shows the built-in failure message instead of the served one.
 */
package com.lansadex.lib_base.utils

import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import java.net.InetSocketAddress

/**
 * The permission-text service without the texts asked for, then not reachable. The Config gives this class a
 * sandbox (class loader) of its own, so PermissionUtils builds its client afresh here, against a server of
 * this test's own that it then stops.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.lansadex.lib_base.utils"])
class PermissionUtilsFallbackTest {

    /** Serves a record for READ_MEDIA_IMAGES without a description, and none for CAMERA. */
    private fun startTextsWithoutDescriptions(): HttpServer =
        HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // Port 0 lets the system pick a free port; the single handler answers every request
            // under this path with the same body.
            createContext("/permission/texts") { exchange ->
                val body = """{"errorMessage":"未获得所需权限","permissions":[{"permission":"android.permission.READ_MEDIA_IMAGES"}]}"""
                    .toByteArray()
                // The length passed must match the bytes written, since it becomes the
                // Content-Length.
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }

    @Test
    fun builtInTextsStandInForMissingDescriptionsAndAnUnreachableService() {
        // The previous base URL is kept so that finally can restore it for later classes.
        val previous = System.getProperty("lansadex.base.url")
        val server = startTextsWithoutDescriptions()
        System.setProperty("lansadex.base.url", "http://127.0.0.1:${server.address.port}/")
        try {
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // The served data has no camera record, so the built-in camera text is expected both
            // before and after the server stops.
            val cameraText = "相机权限使用说明:\n用于预览或拍摄照片等"
            runBlocking { PermissionUtils.doOnHasMediaImagePermission(activity) }
            assertTrue(shownRationale()!!.contains("储存权限使用说明"))
            runBlocking { PermissionUtils.doOnHasCameraPermission(activity) }
            assertEquals(cameraText, shownRationale())

            // Stopping the server makes later lookups fail, so every text from here on is built
            // in.
            server.stop(0)
            runBlocking { PermissionUtils.doOnHasCameraPermission(activity) }
            assertEquals(cameraText, shownRationale())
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
            server.stop(0)
            if (previous == null) System.clearProperty("lansadex.base.url") else System.setProperty("lansadex.base.url", previous)
        }
    }
}
