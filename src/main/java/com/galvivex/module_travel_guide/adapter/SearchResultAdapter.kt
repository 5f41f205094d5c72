/*
 * Binds each found sight as a row of title, description and image, with Glide loading the image
 * from the sight's address; unlike the guide tab's rows, these rows also show the description.
 */
package com.galvivex.module_travel_guide.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivex.module_travel_guide.R
import com.galvivex.module_travel_guide.bean.Attraction

/**
 * The sights a search found.
 */
class SearchResultAdapter : BaseQuickAdapter<Attraction, BaseViewHolder>(R.layout.item_search_result) {
    override fun convert(holder: BaseViewHolder, item: Attraction) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_content, item.desc)
        Glide.with(holder.itemView).load(item.image).into(holder.getView<ImageView>(R.id.iv_img))
    }
}
