package com.galvivex.module_travel_guide.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Data shared between the travel screens: the newest search word (data), the city of the current
 * location (locationData) and whether the saved diaries changed (diaryData). Setters run on the main
 * thread.
 */
class ObservableViewModel : ViewModel() {

    companion object {
        /** The one shared instance. */
        @get:JvmName("observableViewModelInstance")
        val observableViewModel = ObservableViewModel()

        @JvmStatic
        fun getObservableViewModel(): ObservableViewModel = observableViewModel
    }

    private val mData = MutableLiveData<String>()
    private val mLocationData = MutableLiveData<String>()
    private val mDiaryData = MutableLiveData<Boolean>()

    val data: LiveData<String> get() = mData
    val locationData: LiveData<String> get() = mLocationData
    val diaryData: LiveData<Boolean> get() = mDiaryData

    fun setData(data: String) {
        mData.value = data
    }

    fun setLocationData(location: String) {
        mLocationData.value = location
    }

    fun setDiaryData(changed: Boolean) {
        mDiaryData.value = changed
    }
}
