/*
 * Resolves twelve numbered mipmap cover names to resource ids for cover choosing; getIdentifier
 * gives 0 for a name with no resource.
 */
package com.galvivex.module_travel_guide.model

import android.content.Context

import com.lansadex.lib_base.app.old.OldBaseViewModel

/**
 * Description: <ChooseCoverVM.kt> 选择封面ViewModel
 */
class ChooseCoverVM(context: Context) : OldBaseViewModel() {

    val coverImages: List<Int> = (1..12).map { index ->
        context.resources.getIdentifier("pic_fenmian$index", "mipmap", context.packageName)
    }

}
