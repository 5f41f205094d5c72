/*
 * Renders Strategy items into item_strategy rows, leaving the activity and ad tag to
 * BaseAdAdapter.
 */
package com.galvivex.module_travel_guide.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.galvivex.module_travel_guide.R
import com.galvivex.module_travel_guide.bean.Strategy
import com.galvivex.module_travel_guide.databinding.ItemStrategyBinding
import com.lansadex.lib_base.adapter.BaseAdAdapter

class StrategyAdapter(activity: FragmentActivity, adTag: String) : BaseAdAdapter<Strategy>(activity, adTag) {
    override fun onBind(itemView: View, item: Strategy) {
        // Binding is rebuilt from the row view on every bind call, so no binding is cached.
        val binding = ItemStrategyBinding.bind(itemView)
        // The image load is tied to the row view.
        Glide.with(itemView).load(item.image).into(binding.ivImg)
        binding.tvContent.text = item.desc
        binding.tvTitle.text = item.title
        binding.tvTime.text = item.date
    }

    /**
     * The inflated layout must be item_strategy so that onBind's binding finds its views.
     */
    override fun getLayoutId(): Int = R.layout.item_strategy
}
