/*
 * Binds each sight row of the chosen country: the title is set directly and Glide loads the image
 * from the sight's image address into iv_img, again on every bind so recycled rows get their new
 * picture.
 */
package com.galvivex.module_travel_guide.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivex.module_travel_guide.R
import com.galvivex.module_travel_guide.bean.Attraction

/**
 * The sights of the chosen country in the guide tab.
 */
class ScenicAdapter : BaseQuickAdapter<Attraction, BaseViewHolder>(R.layout.item_scenic) {
    override fun convert(holder: BaseViewHolder, item: Attraction) {
        holder.setText(R.id.tv_title, item.title)
        Glide.with(holder.itemView).load(item.image).into(holder.getView<ImageView>(R.id.iv_img))
    }
}
