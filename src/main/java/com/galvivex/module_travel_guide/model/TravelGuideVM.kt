/*
 * Holds shared travel-guide data in a companion: hot-search terms, a banner link, search history
 * read from MMKV storage, and guide entries parsed from a JSON file in assets. Each instance also
 * carries one observable string value.
 */
package com.galvivex.module_travel_guide.model

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galvivex.module_travel_guide.bean.TravelGuideBean
import com.galvivex.module_travel_guide.utils.JsonUtil
import com.lansadex.lib_base.app.old.OldBaseViewModel
import com.lansadex.lib_base.utils.MMKVUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TravelGuideVM : OldBaseViewModel() {

    companion object {
         const val HISTOTY_DATA = "history_data"

        var bannerUrl = "https://mp.weixin.qq.com/s/NJgqEJREK-fsUNl75q_ovg";

        /**
         * 热搜词条
         */
        var hotSearchList: MutableList<String> =
            mutableListOf("海岛", "花园", "美食", "沙滩", "吴哥窟", "圣地")


        /**
         * 历史搜索记录
         */
        var searchHistoryStr: String = "";

        /**
         * The history is stored as one comma-joined string under HISTOTY_DATA. For example, "a,b"
         * gives two entries and an empty string gives an empty list. Each call also overwrites
         * searchHistoryStr.
         */
        fun getSearchHistoryData(): List<String> {
            searchHistoryStr = MMKVUtils.get(HISTOTY_DATA, "");
            return if (searchHistoryStr != "") {
                searchHistoryStr.split(",")
            } else {
                listOf();
            }
        }

        /**
         * The anonymous TypeToken keeps the generic List element type, so Gson builds
         * TravelGuideBean objects rather than maps.
         */
        fun initTravelData(context: Context): List<TravelGuideBean> {
            val source = JsonUtil.loadJsonFromAssets(context, "source.json")
            // 解析 JSON 数据
            return Gson().fromJson(source, object : TypeToken<List<TravelGuideBean>>() {})
        }
    }


    private val mData: MutableLiveData<String> = MutableLiveData()

    /**
     * Assigning LiveData.value must happen on the main thread.
     */
    fun setData(data: String) {
        mData.value = data
    }

    fun getData(): LiveData<String> {
        return mData
    }

}
