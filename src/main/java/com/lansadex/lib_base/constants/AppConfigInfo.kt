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
}
