/*
 * Shows a url in a ProgressWebview that is created at runtime and placed inside richTextSV, with
 * an information-flow ad loaded into flAdContainer. start passes the url as an intent extra. Back
 * presses step back through the page history before closing the screen, and onDestroy destroys the
 * view.
 */
package com.galvivex.module_travel_guide.activity

import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import com.galvivex.module_travel_guide.databinding.ActivityWebviewBinding
import com.lansadex.lib_ad_switch.AdSwitchManger
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.old.OldBaseViewModel
import com.lansadex.lib_base.widget.ProgressWebview

class SimpleWebActivity : BaseActivity<OldBaseViewModel, ActivityWebviewBinding>() {
    /**
     * Created in initView and set to null in onDestroy; while it is null, back handling falls
     * through to the default.
     */
    private var webView: ProgressWebview? = null

    /**
     * Walks the page history first, and the activity handles back itself only when there is no
     * earlier page or no web view.
     */
    override fun onBackPressed() {
        webView?.let {
            if (it.canGoBack()){
                it.goBack()
            }else{
                super.onBackPressed()
            }
        }?:super.onBackPressed()
    }

    override fun createViewBinding(): ActivityWebviewBinding {
        return ActivityWebviewBinding.inflate(layoutInflater)
    }

    override fun initView() {

        AdSwitchManger.loadInformationFlowAd(
            this@SimpleWebActivity,
            this@SimpleWebActivity::class.simpleName,
            binding.flAdContainer,
        )

        with(binding) {
            // The on-screen back button takes the same history-aware path.
            tvBack.setOnClickListener {
                onBackPressed()
            }

            val url = intent.getStringExtra(URL)

            richTextSV.apply {
                webView = ProgressWebview(this@SimpleWebActivity).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT )
                }
                // Empties richTextSV so that it holds only the new web view.
                removeAllViews()
                addView(webView)
                webView?.loadUrl(url!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        webView?.let { it.destroy();webView = null }
    }

    companion object{
        private const val TITLE = "title"
        private const val URL = "url"
        fun start(context: Context, url:String?){
            val intent =
                Intent(context, SimpleWebActivity::class.java)
            intent.putExtra(URL,url)
            context.startActivity(intent)
        }
    }

    override fun createViewModel(): OldBaseViewModel {
        return OldBaseViewModel()
    }
}
