/*
 * Binds each DiaryBean into an item_diary row, showing its cover image and its date followed by a
 * fixed text suffix.
 */
package com.galvivex.module_travel_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivex.module_travel_guide.R
import com.galvivex.module_travel_guide.room.DiaryBean

class DiaryAdapter : BaseQuickAdapter<DiaryBean, BaseViewHolder>(R.layout.item_diary){
    override fun convert(holder: BaseViewHolder, item: DiaryBean) {
        // The cover field is passed as an image resource id, not a path or URL.
        holder.setImageResource(R.id.iv_cover,item.cover)
            .setText(R.id.tv_date,item.date+"编辑")
    }
}
