/*
 * Reads and writes values in the default MMKV store and picks the typed call from the runtime type
 * of the value.
 */
package com.lansadex.lib_base.utils

import com.tencent.mmkv.MMKV

/**
 * Key-value settings of the app over MMKV: strings, ints, longs and booleans.
 */
object MMKVUtils {

    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, defaultValue: T): T {
        val mmkv = MMKV.defaultMMKV()
        // The default value picks the type: get(key, 1) reads an Int, while a String or null
        // default reads a string, so a null default works only for strings.
        return when (defaultValue) {
            is Int -> mmkv.decodeInt(key, defaultValue)
            is Long -> mmkv.decodeLong(key, defaultValue)
            is Boolean -> mmkv.decodeBool(key, defaultValue)
            else -> mmkv.decodeString(key, defaultValue as String?)
        } as T
    }

    fun save(key: String, value: Any?) {
        val mmkv = MMKV.defaultMMKV()
        when (value) {
            // A null value removes the key, so a later get returns its default; a value of any
            // other type is stored as its toString().
            null -> mmkv.removeValueForKey(key)
            is Int -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Boolean -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value.toString())
        }
    }
}
