package com.lansadex.lib_base.app.old

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kongzue.dialogx.dialogs.WaitDialog
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.lib_base.app.old.data.OtherCodeData
import com.lansadex.lib_base.user.UserInfoUtils

/**
 * Base of the screens' view models: toasts, the wait dialog and closing the screen, callable from any
 * thread. The screen (BaseActivity, BaseFragment) finishes itself when finishData turns true.
 */
open class OldBaseViewModel : ViewModel() {

    @JvmField
    val otherStatusData = MutableLiveData<OtherCodeData>()

    @JvmField
    val finishData = MutableLiveData<Boolean>()

    private val mainHandler = Handler(Looper.getMainLooper())

    fun showToast(message: String?) {
        if (message.isNullOrEmpty()) return
        mainHandler.post { Toast.makeText(BaseApplication.application, message, Toast.LENGTH_SHORT).show() }
    }

    fun showLoading() {
        mainHandler.post { WaitDialog.show("") }
    }

    fun showLoading(message: String?) {
        mainHandler.post { WaitDialog.show(message ?: "") }
    }

    fun hideLoading() {
        mainHandler.post { WaitDialog.dismiss() }
    }

    fun finishActivity() {
        finishData.postValue(true)
    }

    /**
     * The server refused the token: the stored login is cleared, the wait dialog closes and the user is
     * told to sign in again.
     */
    open fun handlerTokenError() {
        UserInfoUtils.clearLoginInfo()
        hideLoading()
        showToast("登录已失效，请重新登录")
    }

    /**
     * Stops a running countdown; called when the view model is cleared.
     */
    open fun cancelDownTime() {
    }

    override fun onCleared() {
        super.onCleared()
        cancelDownTime()
    }
}
