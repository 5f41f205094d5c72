package com.lansadex.lib_base.constants

/**
 * The app's fixed configuration.
 */
object AppConfigInfo {

    /**
     * Base URL of the account server and of the permission-text service. The system property
     * `lansadex.base.url` points it elsewhere, as runs and tests here do at the local server in stubs/.
     */
    val BASE_URL: String
        get() = System.getProperty("lansadex.base.url") ?: "https://api.example/"

    /** The app's id at WeChat's open platform (a placeholder until the app is registered there). */
    val WECHAT_APP_ID = "wx0000000000000000"

    /** The server that the WeChat pay mini program reports the payment to: the account server. */
    val wechatMiniPayHost: String
        get() = BASE_URL

    /** The pay channel that the mini program sends with a WeChat payment. */
    val PAY_CHANNEL_WECHAT = "wechat"
}
