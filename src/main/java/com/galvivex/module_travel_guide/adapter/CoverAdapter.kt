/*
 * Shows the cover images to pick from, each with a selected label that is visible only while its
 * bean's selected flag is set; setSelectedItem moves that flag to one bean, compared by identity,
 * and redraws the list.
 */
package com.galvivex.module_travel_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivex.module_travel_guide.R
import com.galvivex.module_travel_guide.bean.CoverBean

class CoverAdapter : BaseQuickAdapter<CoverBean, BaseViewHolder>(R.layout.item_cover) {
    override fun convert(holder: BaseViewHolder, item: CoverBean) {
        holder.setImageResource(R.id.iv_cover, item.coverRes)
            .setGone(R.id.tv_selected, !item.selected)
    }

    /** Selects [bean] and clears every other cover. */
    fun setSelectedItem(bean: CoverBean) {
        data.forEach { it.selected = it === bean }
        notifyDataSetChanged()
    }
}
