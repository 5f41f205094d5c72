package com.galvivex.module_travel_guide.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galvivex.module_travel_guide.R

/**
 * Words of the search panel: the hot words or the search history.
 */
class SearchAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_word, item)
    }
}
