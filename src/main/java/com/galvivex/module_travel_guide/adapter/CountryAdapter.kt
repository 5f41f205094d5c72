/*
 * Binds the country rows of the guide tab and draws one of them as selected, chosen by comparing
 * each row's position with selectPosition.
 */
package com.galvivex.module_travel_guide.adapter

import android.graphics.Color
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivex.module_travel_guide.R
import com.galvivex.module_travel_guide.bean.TravelGuideBean

/**
 * The countries of the guide tab; the one at [selectPosition] shows its selImage and is marked
 * selected, the others show their norImage.
 */
class CountryAdapter : BaseQuickAdapter<TravelGuideBean, BaseViewHolder>(R.layout.item_country) {

    var selectPosition = 0
        set(value) {
            field = value
            // Every row is redrawn, because both the previously selected row and the new one
            // change their look; the default 0 selects the first country.
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: TravelGuideBean) {
        val selected = getItemPosition(item) == selectPosition
        holder.itemView.isSelected = selected
        holder.setText(R.id.tv_country, item.country)
            .setTextColor(R.id.tv_country, if (selected) Color.parseColor("#2E7D6B") else Color.DKGRAY)
        Glide.with(holder.itemView).load(if (selected) item.selImage else item.norImage)
            .into(holder.getView<ImageView>(R.id.iv_country))
    }
}
