/*
 * Stand-in for the ad switch library (an ad service, not rebuilt here): it shows no ad and leaves the
 * ad container empty and hidden.
 */
package com.lansadex.lib_ad_switch

import android.app.Activity
import android.view.View
import android.widget.FrameLayout

object AdSwitchManger {

    fun loadInformationFlowAd(activity: Activity?, adTag: String?, container: FrameLayout?) {
        container?.removeAllViews()
        container?.visibility = View.GONE
    }
}
