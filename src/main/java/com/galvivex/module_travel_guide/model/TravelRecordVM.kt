/*
 * Resolves twelve numbered mipmap cover names to resource ids, with 0 for any name that has no
 * resource.
 */
package com.galvivex.module_travel_guide.model

import android.content.Context

import com.lansadex.lib_base.app.old.OldBaseViewModel

class TravelRecordVM(context: Context) : OldBaseViewModel() {


    val coverImages: List<Int> = (1..12).map { index ->
        context.resources.getIdentifier("pic_fenmian$index", "mipmap", context.packageName)
    }


}
