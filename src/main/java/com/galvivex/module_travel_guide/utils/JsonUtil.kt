package com.galvivex.module_travel_guide.utils

import android.content.Context

/**
 * Reads JSON text shipped in the app's assets.
 */
object JsonUtil {

    fun loadJsonFromAssets(context: Context, name: String): String =
        context.assets.open(name).bufferedReader(Charsets.UTF_8).use { it.readText() }
}
