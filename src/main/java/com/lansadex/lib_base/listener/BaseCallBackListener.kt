package com.lansadex.lib_base.listener

/**
 * Callbacks of one server request: onHandlerStart when it starts, then onSuccess with the parsed data
 * or onFailed with the server's message or the network error.
 */
interface BaseCallBackListener<T> {
    fun onSuccess(data: T)

    fun onFailed(errorMessage: String?)

    fun onHandlerStart()
}
