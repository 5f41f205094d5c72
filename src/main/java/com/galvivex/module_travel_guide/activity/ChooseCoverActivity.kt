/*
 * Shows the view model's cover images in a three-column grid, remembers the tapped cover, and on
 * "next" opens DiaryEditActivity with the typed title and that cover, then closes.
 * selectedCoverRes is shared between the item click listener and the next button's listener.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galvivex.module_travel_guide.activity

import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.galvivex.module_travel_guide.adapter.CoverAdapter
import com.galvivex.module_travel_guide.bean.CoverBean
import com.galvivex.module_travel_guide.databinding.ActivityChooseCoverBinding
import com.galvivex.module_travel_guide.model.ChooseCoverVM
import com.lansadex.lib_base.app.BaseActivity

class ChooseCoverActivity : BaseActivity<ChooseCoverVM, ActivityChooseCoverBinding>() {

    private val coverAdapter by lazy { CoverAdapter() }
    private val coverBeans by lazy { mutableListOf<CoverBean>() }
    /**
     * Stays -1 until a cover is tapped; initNext treats -1 as no selection.
     */
    private var selectedCoverRes = -1//当前选择的封面Res

    override fun createViewModel(): ChooseCoverVM {
        return ChooseCoverVM(this)
    }

    override fun createViewBinding(): ActivityChooseCoverBinding {
        return ActivityChooseCoverBinding.inflate(layoutInflater)
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        initAdapter()
        initNext()
    }

    private fun initAdapter() {
        // coverBeans is built in the same order as model.coverImages, so an adapter position
        // indexes both lists.
        for (coverImage in model.coverImages) {
            coverBeans.add(CoverBean(coverImage, false))
        }
        coverAdapter.data = coverBeans
        binding.rvCover.run {
            layoutManager = GridLayoutManager(this@ChooseCoverActivity, 3).apply { setRecycleChildrenOnDetach(true) }
            adapter = coverAdapter
        }
        coverAdapter.setOnItemClickListener { _, _, position ->
            coverAdapter.setSelectedItem(coverAdapter.data[position])
            // Tapping position 2, for example, stores model.coverImages[2].
            selectedCoverRes = model.coverImages[position]//选择对应的封面
        }
    }

    /**
     * 下一步
     */
    private fun initNext() {
        binding.tvNext.setOnClickListener {
            // Without a chosen cover, a toast is shown and the screen stays open.
            if (selectedCoverRes == -1) {
                Toast.makeText(this, "请选择封面", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            val title = binding.etDiaryName.text
            // run yields the result of the last putExtra, which is the same Intent.
            val diaryIntent = Intent(this, DiaryEditActivity::class.java).run {
                putExtra(DiaryEditActivity.TITLE_NAME, title.toString())
                putExtra(DiaryEditActivity.COVER_RES, selectedCoverRes)
            }
            startActivity(diaryIntent)
            // Finishing removes this screen from the back stack.
            finish()
        }
    }
}
