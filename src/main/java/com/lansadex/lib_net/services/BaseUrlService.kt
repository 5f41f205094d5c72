package com.lansadex.lib_net.services

import com.lansadex.lib_data.PermissionData
import retrofit2.http.GET

/**
 * Calls on the server at AppConfigInfo.BASE_URL.
 */
interface BaseUrlService {

    /** The rationale texts shown before runtime permissions are asked for. */
    @GET("permission/texts")
    suspend fun loadPermissionData(): PermissionData
}
