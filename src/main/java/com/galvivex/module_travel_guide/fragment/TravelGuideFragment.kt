/*
 * Builds a travel guide screen: a country list, a scenic-spot list, a strategy section with a
 * header card, a search box, and hot-search and search-history chip lists. initView loads
 * travelData first, and every later setup step reads from it by index. Tapping a country passes
 * its index to updateUI, which refills the scenic and strategy views from that country's entry.
 * searchHistoryList is a single mutable list shared by the history adapter, its click handler and
 * the LiveData observer, so changes to it appear once the adapter is notified.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galvivex.module_travel_guide.fragment

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.bumptech.glide.Glide
import com.galvivex.module_travel_guide.activity.SearchResultActivity
import com.galvivex.module_travel_guide.activity.SimpleWebActivity
import com.galvivex.module_travel_guide.adapter.CountryAdapter
import com.galvivex.module_travel_guide.adapter.ScenicAdapter
import com.galvivex.module_travel_guide.adapter.SearchAdapter
import com.galvivex.module_travel_guide.adapter.StrategyAdapter
import com.galvivex.module_travel_guide.bean.TravelGuideBean
import com.galvivex.module_travel_guide.databinding.FragmentTravelGuideBinding
import com.galvivex.module_travel_guide.live.ObservableViewModel
import com.galvivex.module_travel_guide.model.TravelGuideVM
import com.lansadex.lib_ad_switch.AdSwitchManger
import com.lansadex.lib_base.app.BaseFragment
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class TravelGuideFragment : BaseFragment<TravelGuideVM, FragmentTravelGuideBinding>() {

    /**
     * Assigned in initView before any init step runs; all reads index into it, so it must hold at
     * least one country.
     */
    private lateinit var travelData: List<TravelGuideBean>//旅游数据
    /**
     * This same instance becomes the history adapter's data, so inserting into it and then
     * notifying refreshes the chips.
     */
    private val searchHistoryList by lazy {//历史搜索数据
        mutableListOf<String>()
    }

    private val countryAdapter by lazy {//国家适配器
        CountryAdapter()
    }

    private val scenicAdapter by lazy {//景点适配器
        ScenicAdapter()
    }

    private val strategyAdapter by lazy {//攻略适配器
        StrategyAdapter(requireActivity(), "strategy")
    }

    private val hotSearchAdapter by lazy {//热搜适配器
        SearchAdapter()
    }

    /**
     * A separate instance from hotSearchAdapter, so the two chip lists keep their own data and
     * click handlers.
     */
    private val searchHistoryAdapter by lazy {//历史搜索适配器
        SearchAdapter()
    }

    override fun createViewModel() = TravelGuideVM()

    override fun createViewBinding() = FragmentTravelGuideBinding.inflate(layoutInflater)

    override fun initView() {
        // Must run first, because every init call below and updateUI read travelData.
        travelData = TravelGuideVM.initTravelData(requireContext())//初始化旅游数据
        binding.ivBanner.setOnClickListener {
            SimpleWebActivity.start(requireContext(), TravelGuideVM.bannerUrl)
        }
        initSearch()
        initCountryAdapter()
        initScenicAdapter()
        initStrategyAdapter()
        // Runs before the observer is registered, so stored history is already in the list before
        // new entries are put in front of it.
        initSearchData()
        initHistorySearchLiveData()
        AdSwitchManger.loadInformationFlowAd(activity, this::class.simpleName, binding.flAdContainer)
    }

    private fun initCountryAdapter() {//国家列表适配器
        countryAdapter.data = travelData.toMutableList()
        binding.rvCountry.adapter = countryAdapter
        // The adapter's data is a copy of travelData in the same order, so the clicked position is
        // also the index into travelData.
        countryAdapter.setOnItemClickListener { _, _, position ->
            countryAdapter.selectPosition = position
            updateUI(position)
        }
    }

    private fun updateUI(selectedPosition: Int) {//更新数据
        // For example, picking position 2 replaces the scenic items with
        // travelData[2].attractions.
        scenicAdapter.data = travelData[selectedPosition].attractions.toMutableList()
        scenicAdapter.notifyDataSetChanged()
        initStrategyTop(selectedPosition)
        // strategy[0] is shown as the header card, so the list gets the entries from index 1 on;
        // with 4 strategies that is one header plus 3 list rows. Each country needs at least one
        // strategy, because index 0 is read.
        strategyAdapter.setNewData(travelData[selectedPosition].strategy.subList(1, travelData[selectedPosition].strategy.size).toMutableList())
    }

    private fun initScenicAdapter() {//景点适配器
        // Starts on country 0 to match the header and strategy list that initStrategyAdapter
        // fills.
        scenicAdapter.data = travelData[0].attractions.toMutableList()
        binding.rvScenic.adapter = scenicAdapter
        scenicAdapter.setOnItemClickListener { _, _, position ->
            SimpleWebActivity.start(requireContext(), scenicAdapter.data[position].url)
        }
    }

    private fun initStrategyAdapter() {//攻略适配器
        initStrategyTop(0)
        strategyAdapter.setNewData(travelData[0].strategy.subList(1, travelData[0].strategy.size).toMutableList())
        binding.rvStrategy.adapter = strategyAdapter
        strategyAdapter.setOnClickListener {
            SimpleWebActivity.start(requireContext(), it.url)
        }
    }

    private fun initStrategyTop(selectedPosition: Int) {//攻略顶部布局
        Glide.with(requireContext())
            .load(travelData[selectedPosition].strategy[0].image)
            .into(binding.ivStrategyTop)
        binding.tvStrategyTopContent.text = travelData[selectedPosition].strategy[0].desc
        // The listener is replaced on each call and captures selectedPosition, so tapping the
        // header opens the first strategy of the current country.
        binding.ivStrategyTop.setOnClickListener {
            SimpleWebActivity.start(requireContext(), travelData[selectedPosition].strategy[0].url)
        }
    }

    private fun initSearch() {//搜索框监听
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The search panel is visible while the box holds any text and hidden again once
                // it is cleared.
                if (s.toString().isNotEmpty()) {
                    binding.flSearch.visibility = View.VISIBLE
                } else {
                    binding.flSearch.visibility = View.GONE
                }
            }
        })
        // Sends the trimmed text and sets IS_SEARCH to true; the hot-search and history clicks
        // send only INPUT_TEXT.
        binding.tvSearch.setOnClickListener {
            startActivity(
                Intent(requireContext(), SearchResultActivity::class.java).putExtra(
                    SearchResultActivity.INPUT_TEXT,
                    binding.etSearch.text.trim().toString()
                ).putExtra(SearchResultActivity.IS_SEARCH, true)
            )
        }
    }

    private fun initSearchData() {//热搜热搜历史数据
        hotSearchAdapter.data = TravelGuideVM.hotSearchList
        val mFlexboxLayoutManager = FlexboxLayoutManager(requireContext())
        mFlexboxLayoutManager.flexDirection = FlexDirection.ROW  //主轴为水平方向，起点在左端。
        mFlexboxLayoutManager.justifyContent = JustifyContent.FLEX_START  //左对齐
        binding.included.rvHotSearch.layoutManager = mFlexboxLayoutManager
        binding.included.rvHotSearch.adapter = hotSearchAdapter

        // The position indexes TravelGuideVM.hotSearchList, which is the list given to this
        // adapter.
        hotSearchAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    requireContext(),
                    SearchResultActivity::class.java
                ).putExtra(SearchResultActivity.INPUT_TEXT, TravelGuideVM.hotSearchList[position])
            )
        }

        val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
        mFlexboxLayoutManager.flexDirection = FlexDirection.ROW  //主轴为水平方向，起点在左端。
        mFlexboxLayoutManager.justifyContent = JustifyContent.FLEX_START  //左对齐
        // Copies the stored history into the shared list, adding to whatever it already holds.
        searchHistoryList.addAll(TravelGuideVM.getSearchHistoryData().toMutableList())
        searchHistoryAdapter.data = searchHistoryList
        binding.included.rvSearchHistory.layoutManager = flexboxLayoutManager
        binding.included.rvSearchHistory.adapter = searchHistoryAdapter

        // Reads from searchHistoryList, which is the adapter's own data, so positions stay aligned
        // after front insertions.
        searchHistoryAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(
                    requireContext(),
                    SearchResultActivity::class.java
                ).putExtra(SearchResultActivity.INPUT_TEXT, searchHistoryList[position])
            )
        }

    }

    private fun initHistorySearchLiveData() {//历史搜索数据
        // Observed with this fragment as lifecycle owner. Each emitted query goes to index 0, so
        // the newest appears first. Repeated queries are not merged: searching the same text twice
        // shows two chips.
        ObservableViewModel.observableViewModel.data.observe(this) {
            searchHistoryList.add(0, it)
            searchHistoryAdapter.notifyDataSetChanged()
        }
    }

}
