package com.lansadex.lib_base.listener

/**
 * A request's callbacks that also hear the server's token-error answer (the stored token is unknown or
 * expired) apart from other failures.
 */
interface TokenErrorBackListener<T> : BaseCallBackListener<T> {
    fun tokenError(code: Int, msg: String?)
}
