/*
 * Shows a list of image Uris, one per item_photo row, with each image loaded into the row's
 * ImageView through Glide.
 */
package com.galvivex.module_travel_guide.adapter

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivex.module_travel_guide.R

class PhotoAdapter : BaseQuickAdapter<Uri, BaseViewHolder>(R.layout.item_photo){
    override fun convert(holder: BaseViewHolder, item: Uri) {
        // Glide loads the Uri off the main thread and scopes the request to the adapter's context.
        Glide.with(context).load(item).into(holder.getView<ImageView>(R.id.iv_photo))
    }
}
