package com.lansadex.lib_base.app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.app.old.OldBaseViewModel

/**
 * A tab with a view model from [createViewModel] and a view from [createViewBinding]; [initView] runs
 * once the view is created.
 */
abstract class BaseFragment<VM : OldBaseViewModel, VB : ViewBinding> : Fragment() {

    lateinit var model: VM
    lateinit var binding: VB

    abstract fun createViewModel(): VM

    abstract fun createViewBinding(): VB

    abstract fun initView()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        model = provideViewModel(this, ::createViewModel)
        binding = createViewBinding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        model.finishData.observe(viewLifecycleOwner) { if (it) activity?.finish() }
        initView()
    }
}

/**
 * The owner's view model, made by [create] the first time and kept until the owner ends.
 */
@Suppress("UNCHECKED_CAST")
internal fun <VM : OldBaseViewModel> provideViewModel(owner: ViewModelStoreOwner, create: () -> VM): VM =
    ViewModelProvider(owner, object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
    })[OldBaseViewModel::class.java] as VM
