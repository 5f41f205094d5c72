/*
 * Calls the Helpers functions on Material app bars and reads the results back through the
 * platform's own getters: keyboard navigation cluster and foreground on an AppBarLayout, and
 * ambient and spot outline shadow colors on a BottomAppBar.
 */
package com.lansadex.baseproject

import android.app.Activity
import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.inspector.InspectionCompanion
import com.bytedance.pangle.util.`f$$ExternalSyntheticApiModelOutline0` as Helpers
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ApiHelpersTest {

    @Test
    fun helpersCallThePlatformOnRealMaterialViews() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The Material views are built on a MaterialComponents theme wrapper, since the plain
        // Activity's theme is not one.
        val themed = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val appBar = AppBarLayout(themed)
        Helpers.m(appBar, true)
        assertTrue(appBar.isKeyboardNavigationCluster)
        assertEquals(appBar.foreground, Helpers.m(appBar))

        val bottomBar = BottomAppBar(themed)
        Helpers.m(bottomBar, Color.RED)
        // The two color calls differ: the first is checked against the ambient color and the
        // second against the spot color.
        Helpers.`m$1`(bottomBar, Color.BLUE)
        assertEquals(Color.RED, bottomBar.outlineAmbientShadowColor)
        assertEquals(Color.BLUE, bottomBar.outlineSpotShadowColor)

        assertTrue(Helpers.m_3() is InspectionCompanion.UninitializedPropertyMapException)
        assertNotNull(Helpers.m())
    }
}
