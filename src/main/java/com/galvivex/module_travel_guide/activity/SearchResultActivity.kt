/*
 * Shows the attractions that match a search term passed in through the launching intent. initView
 * reads the term and a came-from-search flag, then searchResultData loads the travel data on an IO
 * coroutine and filters it into searchScenicData. It then switches back to the main thread to
 * dismiss the wait dialog and fill the list. History is written only when there are results and
 * the flag is set, and tapping a result opens its url in SimpleWebActivity.
 */
package com.galvivex.module_travel_guide.activity

import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.galvivex.module_travel_guide.adapter.SearchResultAdapter
import com.galvivex.module_travel_guide.bean.Attraction
import com.galvivex.module_travel_guide.bean.TravelGuideBean
import com.galvivex.module_travel_guide.databinding.ActivitySearchBinding
import com.galvivex.module_travel_guide.live.ObservableViewModel
import com.galvivex.module_travel_guide.model.TravelGuideVM
import com.lansadex.lib_ad_switch.AdSwitchManger
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.old.OldBaseViewModel
import com.lansadex.lib_base.utils.MMKVUtils
import com.kongzue.dialogx.dialogs.WaitDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchResultActivity:
    BaseActivity<OldBaseViewModel, ActivitySearchBinding>(){

    private lateinit var travelData: List<TravelGuideBean>
    /**
     * Filled on the IO coroutine, then handed to the adapter as its data, so clicks index this
     * same list.
     */
    private val searchScenicData: MutableList<Attraction> by lazy { arrayListOf() }
    private var searchText = ""
    private val searchResultAdapter by lazy { SearchResultAdapter() }
    /**
     * Taken from the IS_SEARCH extra; when true, a non-empty result also records searchText in the
     * history.
     */
    var isSearchComeIn = false

    override fun createViewBinding(): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(layoutInflater)
    }

    override fun initView() {

        AdSwitchManger.loadInformationFlowAd(
            this@SearchResultActivity,
            this@SearchResultActivity::class.simpleName,
            binding.flAdContainer,
        )

        with(binding) {

            ivBack.setOnClickListener { finish() }

            intent.getStringExtra(INPUT_TEXT)?.let {
                searchText = it
                tvTitle.text = it
            }

            isSearchComeIn = intent.getBooleanExtra(IS_SEARCH, false)

            // Runs only after searchText and isSearchComeIn are set, because both the filtering
            // and the history step read them.
            searchResultData()

        }
    }

    /**
     * 获取搜索数据
     */
    private fun searchResultData(){
        val dialog = WaitDialog.build().show()
        lifecycleScope.launch(Dispatchers.IO) {
            travelData = TravelGuideVM.initTravelData(this@SearchResultActivity)
            for (travel in travelData) {
                // A country match wins: attractions gathered from earlier countries are cleared
                // and replaced by this country's full list, and the loop stops. With country A
                // holding one matching title and country B matching by name, the result is only
                // B's attractions.
                if (travel.country.contains(searchText)){
                    searchScenicData.clear()
                    searchScenicData.addAll(travel.attractions)
                    break
                }else{
                    for (scenic in travel.attractions) {
                        Log.d("desc==",scenic.desc)
                        if (scenic.title.contains(searchText)||scenic.desc.contains(searchText)){
                            searchScenicData.add(scenic)
                        }
                    }
                }
            }
            withContext(Dispatchers.Main){
                dialog.doDismiss()
                // With no matches, tvNoResult keeps its visibility and no adapter is attached.
                if (searchScenicData.isNotEmpty()){
                    if (isSearchComeIn)saveTextToHistory()
                    binding.tvNoResult.visibility = View.GONE
                    initAdapter()
                }
            }
        }
    }

    /**
     * 搜索结果列表
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    private fun initAdapter(){
        searchResultAdapter.data = searchScenicData
        binding.rvSearchResult.adapter = searchResultAdapter
        searchResultAdapter.setOnItemClickListener { _, _, position ->
            SimpleWebActivity.start(this,searchScenicData[position].url)
        }
    }

    /**
     * 搜索历史记录存储
     */
    private fun saveTextToHistory(){
        val data = MMKVUtils.get(TravelGuideVM.HISTOTY_DATA, "")
        // The newest term goes first in a comma-separated string.
        var history = if (data.isNotEmpty()) "$searchText,$data"
        else searchText
        // Caps the history: 19 stored terms plus the new one make 20 parts, so the oldest, after
        // the last comma, is dropped and 19 remain.
        if (history.split(",").size == 20)history = history.substringBeforeLast(",")
        MMKVUtils.save(TravelGuideVM.HISTOTY_DATA,history)
        //刷新数据
        ObservableViewModel.getObservableViewModel().setData(searchText)
    }

    override fun createViewModel(): OldBaseViewModel {
        return OldBaseViewModel()
    }

    companion object{
        const val INPUT_TEXT = "input_text"
        const val IS_SEARCH = "is_search"
    }
}
