/*
 * Wraps each row built by a subclass in a vertical LinearLayout whose first child is an ad frame
 * and whose second is the inflated row. setNewData replaces the whole list and redraws it. Binding
 * fills the row through onBind, attaches the click callback and asks the ad switch to load an ad
 * into that row's frame.
 */
package com.lansadex.lib_base.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_ad_switch.AdSwitchManger

/**
 * A list adapter whose rows come from [getLayoutId] and are filled by [onBind]. Each row sits in a
 * frame under an ad slot that the ad switch fills (with [adTag]) or leaves hidden.
 */
abstract class BaseAdAdapter<T>(private val activity: FragmentActivity, private val adTag: String) :
    RecyclerView.Adapter<BaseAdAdapter.Holder>() {

    /**
     * root is the wrapper layout; adContainer and content are kept here so binding does not have
     * to search the tree.
     */
    class Holder(root: ViewGroup, val adContainer: FrameLayout, val content: View) : RecyclerView.ViewHolder(root)

    private val items = mutableListOf<T>()
    private var onClick: ((T) -> Unit)? = null

    abstract fun getLayoutId(): Int

    abstract fun onBind(itemView: View, item: T)

    fun setNewData(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClickListener(listener: (T) -> Unit) {
        onClick = listener
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val root = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val ad = FrameLayout(parent.context)
        root.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Inflating against root with attach set to false gives the row layout params of the
        // wrapper's type without adding it twice.
        val item = LayoutInflater.from(parent.context).inflate(getLayoutId(), root, false)
        root.addView(item)
        return Holder(root, ad, item)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        onBind(holder.content, item)
        // The listener is read when the tap happens, so a later setOnClickListener also applies to
        // rows that are already bound.
        holder.content.setOnClickListener { onClick?.invoke(item) }
        AdSwitchManger.loadInformationFlowAd(activity, adTag, holder.adContainer)
    }
}
