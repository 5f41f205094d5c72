/*
 * Shows two lists on the record screen: covers built from the view model's cover images, and the
 * user's saved diaries loaded from the database. Diaries are queried on the IO dispatcher and
 * applied to the adapter on the main thread. A footer row opens ChooseCoverActivity, and tapping a
 * diary opens DiaryEditActivity in edit mode with that diary as JSON. A true value on the shared
 * diaryData LiveData reloads the diaries into the same list the adapter already holds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galvivex.module_travel_guide.fragment

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.galvivex.module_travel_guide.R
import com.galvivex.module_travel_guide.activity.ChooseCoverActivity
import com.galvivex.module_travel_guide.activity.DiaryEditActivity
import com.galvivex.module_travel_guide.adapter.CoverAdapter
import com.galvivex.module_travel_guide.adapter.DiaryAdapter
import com.galvivex.module_travel_guide.bean.CoverBean
import com.galvivex.module_travel_guide.databinding.FragmentRecordBinding
import com.galvivex.module_travel_guide.live.ObservableViewModel
import com.galvivex.module_travel_guide.model.TravelRecordVM
import com.galvivex.module_travel_guide.room.DataUtil
import com.galvivex.module_travel_guide.room.DiaryBean
import com.lansadex.lib_ad_switch.AdSwitchManger
import com.lansadex.lib_base.app.BaseFragment
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TravelRecordFragment : BaseFragment<TravelRecordVM, FragmentRecordBinding>() {
    private val coverAdapter by lazy {
        CoverAdapter()
    }
    private val diaryAdapter by lazy {
        DiaryAdapter()
    }
    /**
     * This one list instance is handed to diaryAdapter, so the in-place changes made in
     * getDiaryData reach the screen once the adapter is notified.
     */
    private val diaryBeans by lazy {
        mutableListOf<DiaryBean>()
    }
    private val coverBeans by lazy {
        mutableListOf<CoverBean>()
    }

    override fun createViewModel() = TravelRecordVM(requireContext())

    override fun createViewBinding() = FragmentRecordBinding.inflate(layoutInflater)

    override fun initView() {
        initCoverAdapter()
        initDiaryAdapter()
        // The ad goes into flAdContainer, with this class's simple name passed as the key.
        AdSwitchManger.loadInformationFlowAd(activity, this::class.simpleName, binding.flAdContainer)
    }

    private fun initCoverAdapter() {
        // Each cover image becomes a CoverBean whose second argument is always false here.
        model.coverImages.forEach { i ->
            val coverBean = CoverBean(i, false)
            coverBeans.add(coverBean)
        }
        coverAdapter.data = coverBeans
        binding.rvCover.adapter = coverAdapter
    }

    private fun initDiaryAdapter() {
        // The database query runs off the main thread, and views are only touched after switching
        // back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            //查询用户保存日记
            val queryAllDiaryBean = DataUtil.queryAllDiaryBean()
            withContext(Dispatchers.Main) {
                if (queryAllDiaryBean.isNotEmpty()) {
                    diaryBeans.addAll(queryAllDiaryBean)
                }
                val inflate = LayoutInflater.from(requireContext())
                    .inflate(R.layout.item_add_diary, binding.rvDiary, false)
                // The footer is added only on this first load, so later reloads in getDiaryData
                // keep a single add-diary row.
                diaryAdapter.addFooterView(inflate)
                inflate.setOnClickListener {
                    startActivity(Intent(requireContext(), ChooseCoverActivity::class.java))
                }
                diaryAdapter.data = diaryBeans
                binding.rvDiary.adapter = diaryAdapter
                diaryAdapter.setOnItemClickListener { _, _, position ->
                    val diaryBean = diaryBeans[position]
                    startActivity(
                        Intent(
                            requireContext(),
                            DiaryEditActivity::class.java
                        ).putExtra(DiaryEditActivity.IS_EDIT, true)
                            .putExtra(DiaryEditActivity.DIARY_BEAN, Gson().toJson(diaryBean))
                    )
                }
            }
        }
        val liveData = ObservableViewModel.getObservableViewModel().diaryData
        // Only a true value triggers a reload; false is ignored.
        liveData.observe(this) {
            if (it) {
                getDiaryData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun getDiaryData() {
        lifecycleScope.launch(Dispatchers.IO) {
            //查询用户保存日记
            val queryAllDiaryBean = DataUtil.queryAllDiaryBean()
            withContext(Dispatchers.Main) {
                // The list is cleared before refilling so reloaded entries are not duplicated, and
                // cleared even when the query is empty so deleted diaries go too.
                diaryBeans.clear()
                if (queryAllDiaryBean.isNotEmpty()) {
                    diaryBeans.addAll(queryAllDiaryBean)
                }
                // A full refresh is used because the whole list may have changed, including going
                // from three diaries to none.
                diaryAdapter.notifyDataSetChanged()
            }
        }
    }
}
