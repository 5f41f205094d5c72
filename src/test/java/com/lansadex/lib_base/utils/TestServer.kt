package com.lansadex.lib_base.utils

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lansadex.stub.server.LocalServer
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Starts the local server (all stand-in services) once per JVM and points lansadex.base.url at it,
 * unless a run already set that property.
 */
object TestServer {
    @Synchronized
    fun ensureStarted() {
        if (System.getProperty("lansadex.base.url") == null) {
            val server = LocalServer.start(0)
            System.setProperty("lansadex.base.url", "http://127.0.0.1:${server.address.port}/")
        }
    }
}

/** The message of the rationale dialog showing now. */
fun shownRationale(): String? =
    ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }
        ?.let { shadowOf(it).message?.toString() }

/** Texts of the shown TextViews under [view] (a PopTip shows in the activity's window). */
fun shownTexts(view: View): List<String> {
    shadowOf(Looper.getMainLooper()).idle()
    if (!view.isShown) return emptyList()
    val own = if (view is TextView) listOf(view.text.toString()) else emptyList()
    return own + if (view is ViewGroup) (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) } else emptyList()
}
