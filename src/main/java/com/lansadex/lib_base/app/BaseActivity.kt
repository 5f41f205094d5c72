package com.lansadex.lib_base.app

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.app.old.OldBaseViewModel

/**
 * A screen with a view model from [createViewModel] (kept by the activity's ViewModelStore, cleared when
 * the screen ends) and a view from [createViewBinding]; [initView] runs once both are set.
 */
abstract class BaseActivity<VM : OldBaseViewModel, VB : ViewBinding> : AppCompatActivity() {

    lateinit var model: VM
    lateinit var binding: VB

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createViewBinding()
        setContentView(binding.root)
        model = provideViewModel(this, ::createViewModel)
        model.finishData.observe(this) { if (it) finish() }
        initView()
    }
}
