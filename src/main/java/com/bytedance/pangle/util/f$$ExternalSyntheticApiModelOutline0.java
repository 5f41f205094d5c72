/*
 * Static helpers that each forward one Android framework call to the view passed in, or build one
 * framework object, so callers reach these APIs through single-line methods; they keep no state
 * and can be called in any order.
 */
package com.bytedance.pangle.util;

import android.content.res.loader.ResourcesLoader;
import android.graphics.drawable.Drawable;
import android.view.inspector.InspectionCompanion;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomappbar.BottomAppBar;

public final class f$$ExternalSyntheticApiModelOutline0 {
    public static Drawable m(AppBarLayout appBarLayout) {
        return appBarLayout.getForeground();
    }

    public static void m(AppBarLayout appBarLayout, boolean keyboardNavigationCluster) {
        appBarLayout.setKeyboardNavigationCluster(keyboardNavigationCluster);
    }

    public static void m(BottomAppBar bottomAppBar, int color) {
        bottomAppBar.setOutlineAmbientShadowColor(color);
    }

    /**
     * Creates the exception without throwing it, leaving the caller to decide whether to throw.
     */
    public static InspectionCompanion.UninitializedPropertyMapException m_3() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }

    public static void m_4() {
    }

    public static ResourcesLoader m() {
        return new ResourcesLoader();
    }

    /**
     * Takes the same parameter types as the ambient-color setter above, so it needs a distinct
     * name to compile.
     */
    public static void m$1(BottomAppBar bottomAppBar, int color) {
        bottomAppBar.setOutlineSpotShadowColor(color);
    }
}
