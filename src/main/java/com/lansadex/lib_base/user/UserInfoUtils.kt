package com.lansadex.lib_base.user

import com.google.gson.Gson
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.lib_data.old.constants.EventBusConstants
import com.lansadex.lib_data.old.entity.UserInfoEntity
import com.lansadex.lib_data.old.entity.eventbus.EventEntity
import org.greenrobot.eventbus.EventBus

/**
 * The signed-in user, kept as JSON through MMKVUtils and cached in memory. With nobody signed in it is an
 * empty entity (no token), never null.
 */
object UserInfoUtils {

    private const val KEY_USER_INFO = "user_info_entity"
    private val gson = Gson()
    private var cached: UserInfoEntity? = null

    @Synchronized
    fun getUserInfoEntity(): UserInfoEntity {
        return cached ?: (MMKVUtils.get<String?>(KEY_USER_INFO, null)
            ?.let { gson.fromJson(it, UserInfoEntity::class.java) } ?: UserInfoEntity()).also { cached = it }
    }

    @Synchronized
    fun saveUserInfoToLocal(entity: UserInfoEntity) {
        cached = entity
        MMKVUtils.save(KEY_USER_INFO, gson.toJson(entity))
    }

    /** The purchase check: true only when the signed-in user's vip info says the membership is active. */
    fun isVip(): Boolean {
        val entity = getUserInfoEntity()
        return !entity.token.isNullOrEmpty() && entity.userInfo?.vip_info?.status == 1
    }

    /** A signed-in user without a phone is asked to bind one (BIND_PHONE event); true when one is bound. */
    fun checkOrBindPhone(): Boolean {
        val entity = getUserInfoEntity()
        if (entity.token.isNullOrEmpty()) return false
        if (!entity.userInfo?.phone.isNullOrEmpty()) return true
        EventBus.getDefault().post(EventEntity(EventBusConstants.BIND_PHONE))
        return false
    }

    @Synchronized
    fun clearLoginInfo() {
        cached = UserInfoEntity()
        MMKVUtils.save(KEY_USER_INFO, null)
    }
}
