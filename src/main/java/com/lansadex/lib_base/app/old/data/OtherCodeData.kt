package com.lansadex.lib_base.app.old.data

/**
 * A status code that a view model posts through otherStatusData for its screen to act on.
 */
data class OtherCodeData(val code: Int)
