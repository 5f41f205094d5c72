/*
 * Asks for Android runtime permissions (storage, media, camera, calendar, location) and, before
 * each request, fetches an explanation text and error message from a remote service. Each public
 * doOnHas* function builds a permission list and looks up a matching description through a lazily
 * built Retrofit service on the IO dispatcher. It then hands the texts to the requestPermission
 * extension on the activity or fragment. If the lookup throws, or no record matches, the built-in
 * texts below are used instead; cancellation is rethrown. Apart from doOnHasMediaImagePermission,
 * every function has an activity and a fragment overload with the same flow.
 */
package com.lansadex.lib_base.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.recycler.requestPermission
import com.lansadex.lib_data.PermissionData
import com.lansadex.lib_net.services.BaseUrlService
import com.kongzue.dialogx.dialogs.PopTip
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A Kotlin object, so the lazy client and service below are built once, on the first lookup, and
 * every call shares them.
 */
object PermissionUtils {

    /******************************************************************
     *              权限申请描述默认值，远程描述缺失或获取失败时使用
     ******************************************************************/

    private const val STORAGE_PERMISSION = """
            储存权限使用说明:
            用于读取存储空间内的媒体内容，诸如照片，视频等
        """

    /**
     * Used only by the two doOnHasManageStoragePermission overloads; like the other raw strings,
     * it keeps its source indentation until trimIndent is applied at each use.
     */
    private const val MANAGE_STORAGE_PERMISSION = """
            管理所有文件权限使用说明:
            用于读取存储空间内的媒体内容以及文档内容，诸如照片，视频，PDF，TXT文件等
        """

    /**
     * Fallback for both location overloads when the remote list has no matching description or the
     * lookup failed.
     */
    private const val LOCATION_PERMISSION = """
            位置权限使用说明:
            用于访问当前位置信息,诸如天气预报等
        """

    private const val CAMERA_PERMISSION = """
            相机权限使用说明:
            用于预览或拍摄照片等
        """

    private const val CALENDAR_PERMISSION = """
            日历权限使用说明:
            用于创建日历提醒等
        """

    /**
     * Toast text for a lookup that threw, when no server error message exists; the description
     * then falls back to the built-in text.
     */
    private const val GET_PERMISSION_FAILED = "获取权限失败,请重新获取权限"

    /**
     * Built on first access; by lazy synchronizes this by default, so concurrent first lookups
     * still create a single Retrofit instance.
     */
    private val client by lazy {
        Retrofit.Builder()
            .baseUrl(AppConfigInfo.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
    /**
     * The service proxy is created once from the shared client; every lookup still makes a fresh
     * network call through it.
     */
    private val apiService by lazy { client.create(BaseUrlService::class.java) }

    /**
     * Chooses the permission for the running API level, then delegates to the private
     * requestPermission, which does the remote lookup and falls back to the storage text.
     */
    suspend fun doOnHasMediaImagePermission(
        activity: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        requestPermission(
            when {
                // On API 33 and above only READ_MEDIA_IMAGES is requested, and the lookup searches
                // for that name alone.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                    listOf(Manifest.permission.READ_MEDIA_IMAGES)
                // On API 30 to 32, for example 31 (below 33 but at least 30),
                // MANAGE_EXTERNAL_STORAGE is requested; below 30 the else branch asks for read and
                // write external storage.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                    listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                else -> listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            },
            activity,
            STORAGE_PERMISSION.trimIndent(),
            onFail,
            onSuccess
        )
    }

    /**
     * Switches to the IO dispatcher for the request; nothing is cached, and any network or parse
     * exception propagates to lookUpDescriptionAndErrorMessage.
     */
    private suspend fun getPermissionData(): PermissionData = withContext(Dispatchers.IO) {
        apiService.loadPermissionData()
    }

    /**
     * Returns (errorMessage, description): first is the server's error text, second the
     * description of the first matching record, or null.
     */
    private suspend fun getDescriptionAndErrorMessage(permissions: List<String>): Pair<String, String?> {
        val permissionData = getPermissionData()

        // Starts as null, so callers' `?:` fallback texts apply when nothing matches, as they do
        // when a matched record's description is null.
        var description: String? = null
        // Permissions are tried in list order and the first one with a match wins; for
        // [READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE], a record matching only the write
        // permission is used only when none matches read.
        for (permission in permissions) {
            // find returns the first record, in server order, whose permission field contains this
            // name; an empty server list yields null.
            val matched = permissionData.permissions.find {
                it.permission.contains(permission)
            }
            if (matched != null) {
                description = matched.description
                // Stops at the first match so later permissions in the list cannot override its
                // description.
                break
            }
        }

        // The error message is returned even when no description matched, so the toast can still
        // show server text.
        return permissionData.errorMessage to description
    }

    /**
     * The lookup as a Result, so that a network or parse error falls back to the built-in texts. A
     * cancellation (the calling screen is gone) is not caught: it ends the caller before any request.
     */
    private suspend fun lookUpDescriptionAndErrorMessage(permissions: List<String>): Result<Pair<String, String?>> =
        runCatching { getDescriptionAndErrorMessage(permissions) }
            .onFailure { if (it is CancellationException) throw it }

    /**
     * Looks up the texts first and only then starts the request, so the dialog opens after the
     * network round trip finishes or fails.
     */
    suspend fun doOnHasStoragePermission(
        activity: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        val permissions = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // A thrown lookup becomes (GET_PERMISSION_FAILED, null), so the built-in storage text is
        // shown and the fixed failure toast applies.
        val result = lookUpDescriptionAndErrorMessage(permissions).getOrElse { GET_PERMISSION_FAILED to null }

        // The requested list names the same permissions as the lookup list; they must stay in step
        // for the fetched description to fit the dialog.
        activity.requestPermission(
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            desc = result.second ?: STORAGE_PERMISSION.trimIndent(),
            onFail = onFail ?: {
                // Shows the remote errorMessage captured before the request was made, or
                // GET_PERMISSION_FAILED when the lookup failed. A caller-supplied `onFail` replaces
                // this toast entirely.
                PopTip.show(result.first)
            },
            onSuccess = onSuccess
        )
    }

    /**
     * Same flow as the activity overload, with the fragment hosting the request.
     */
    suspend fun doOnHasStoragePermission(
        fragment: Fragment,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        val permissions = listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // Same fallback pair as the activity overload: on failure the second element is null, so
        // the storage text below is used.
        val result = lookUpDescriptionAndErrorMessage(permissions).getOrElse { GET_PERMISSION_FAILED to null }

        fragment.requestPermission(
            listOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ),
            desc = result.second ?: STORAGE_PERMISSION.trimIndent(),
            onFail = onFail ?: {
                PopTip.show(result.first)
            },
            onSuccess = onSuccess
        )
    }

    /**
     * Looks up and requests only MANAGE_EXTERNAL_STORAGE, with its own built-in fallback text.
     */
    suspend fun doOnHasManageStoragePermission(
        activity: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        val permissions = listOf(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        )

        // On failure the manage-storage text, not the storage one, becomes the description.
        val result = lookUpDescriptionAndErrorMessage(permissions).getOrElse { GET_PERMISSION_FAILED to null }

        activity.requestPermission(
            listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
            desc = result.second ?: MANAGE_STORAGE_PERMISSION.trimIndent(),
            onFail = onFail ?: {
                PopTip.show(result.first)
            },
            onSuccess = onSuccess
        )
    }

    suspend fun doOnHasManageStoragePermission(
        fragment: Fragment,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        val permissions = listOf(
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        )

        val result = lookUpDescriptionAndErrorMessage(permissions).getOrElse { GET_PERMISSION_FAILED to null }

        // Fragment-hosted twin of the activity overload above; the texts and fallbacks are
        // identical.
        fragment.requestPermission(
            listOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
            desc = result.second ?: MANAGE_STORAGE_PERMISSION.trimIndent(),
            onFail = onFail ?: {
                PopTip.show(result.first)
            },
            onSuccess = onSuccess
        )
    }

    /**
     * Passes the same list to the lookup and the request; the fallback is the general storage
     * text, since no media-specific text is defined.
     */
    suspend fun doOnHasMediaStoragePermission(
        activity: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        // The order audio, video, images decides which matching record supplies the description,
        // because the lookup stops at the first permission that matches.
        val permissions = listOf(
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES,
        )

        val result = lookUpDescriptionAndErrorMessage(permissions).getOrElse { GET_PERMISSION_FAILED to null }

        activity.requestPermission(
            permissions,
            desc = result.second ?: STORAGE_PERMISSION.trimIndent(),
            onFail = onFail ?: {
                PopTip.show(result.first)
            },
            onSuccess = onSuccess
        )
    }

    suspend fun doOnHasMediaStoragePermission(
        fragment: Fragment,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        // Same list and order as the activity overload, so both forms pick the same remote
        // description.
        val permissions = listOf(
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_IMAGES,
        )

        val result = lookUpDescriptionAndErrorMessage(permissions).getOrElse { GET_PERMISSION_FAILED to null }

        fragment.requestPermission(
            permissions,
            desc = result.second ?: STORAGE_PERMISSION.trimIndent(),
            onFail = onFail ?: {
                PopTip.show(result.first)
            },
            onSuccess = onSuccess
        )
    }

    /**
     * Requests only CAMERA; the camera text is used when the lookup throws or finds no record.
     */
    suspend fun doOnHasCameraPermission(
        activity: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        val permissions = listOf(
            Manifest.permission.CAMERA
        )

        val result = lookUpDescriptionAndErrorMessage(permissions).getOrElse { GET_PERMISSION_FAILED to null }

        activity.requestPermission(
            listOf(Manifest.permission.CAMERA),
            desc = result.second ?: CAMERA_PERMISSION.trimIndent(),
            onFail = onFail ?: {
                PopTip.show(result.first)
            },
            onSuccess = onSuccess
        )
    }

    /**
     * Fragment form of the camera request, with the same lookup and fallbacks.
     */
    suspend fun doOnHasCameraPermission(
        fragment: Fragment,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        val permissions = listOf(
            Manifest.permission.CAMERA
        )

        val result = lookUpDescriptionAndErrorMessage(permissions).getOrElse { GET_PERMISSION_FAILED to null }

        fragment.requestPermission(
            listOf(Manifest.permission.CAMERA),
            desc = result.second ?: CAMERA_PERMISSION.trimIndent(),
            onFail = onFail ?: {
                PopTip.show(result.first)
            },
            onSuccess = onSuccess
        )
    }

    /**
     * Reading and writing the calendar are requested together, and a record matching READ_CALENDAR
     * takes precedence over one matching WRITE_CALENDAR.
     */
    suspend fun doOnHasCalendarPermission(
        activity: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        val permissions = listOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )

        val result = lookUpDescriptionAndErrorMessage(permissions).getOrElse { GET_PERMISSION_FAILED to null }

        activity.requestPermission(
            permissions,
            desc = result.second ?: CALENDAR_PERMISSION.trimIndent(),
            onFail = onFail ?: {
                PopTip.show(result.first)
            },
            onSuccess = onSuccess
        )
    }

    /**
     * Fragment form of the calendar request; the list is shared by the lookup and the request.
     */
    suspend fun doOnHasCalendarPermission(
        fragment: Fragment,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        val permissions = listOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )

        val result = lookUpDescriptionAndErrorMessage(permissions).getOrElse { GET_PERMISSION_FAILED to null }

        fragment.requestPermission(
            permissions,
            desc = result.second ?: CALENDAR_PERMISSION.trimIndent(),
            onFail = onFail ?: {
                PopTip.show(result.first)
            },
            onSuccess = onSuccess
        )
    }

    /**
     * The lookup tries coarse, then fine, then background location, and all three are requested
     * together.
     */
    suspend fun doOnHasLocationPermission(
        activity: FragmentActivity,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        val permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION,
        )

        val result = lookUpDescriptionAndErrorMessage(permissions).getOrElse { GET_PERMISSION_FAILED to null }

        activity.requestPermission(
            permissions,
            desc = result.second ?: LOCATION_PERMISSION.trimIndent(),
            onFail = onFail ?: {
                PopTip.show(result.first)
            },
            onSuccess = onSuccess
        )
    }

    /**
     * The fragment form looks up and requests only coarse and fine location.
     */
    suspend fun doOnHasLocationPermission(
        fragment: Fragment,
        onFail: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        val permissions = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )

        // A failed lookup gives the location text and the fixed failure toast, as in the other
        // overloads.
        val result = lookUpDescriptionAndErrorMessage(permissions).getOrElse { GET_PERMISSION_FAILED to null }

        fragment.requestPermission(
            listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            desc = result.second ?: LOCATION_PERMISSION.trimIndent(),
            onFail = onFail ?: {
                PopTip.show(result.first)
            },
            onSuccess = onSuccess
        )
    }

    /**
     * 请求权限
     * @param permissions 请求权限列表
     * @param activity 请求的上下文
     * @param defaultMessage 默认提示语
     */
    private suspend fun requestPermission(
        permissions: List<String>,
        activity: FragmentActivity,
        defaultMessage: String,
        onFail: (() -> Unit)?,
        onSuccess: (() -> Unit)?,
    ) {
        // A lookup failure falls back to `defaultMessage` and GET_PERMISSION_FAILED, as in the
        // public doOnHas* functions.
        val descriptionAndErrorMessage = lookUpDescriptionAndErrorMessage(permissions)

        // isSuccess and isFailure are mutually exclusive, so exactly one of the two branches runs,
        // and getOrThrow inside this one cannot throw.
        if (descriptionAndErrorMessage.isSuccess) {
            activity.requestPermission(
                permissions,
                desc = descriptionAndErrorMessage.getOrThrow().second ?: defaultMessage,
                onFail = onFail ?: {
                    // The success value is read again only when the failure callback fires, and
                    // still holds the pair captured before the request.
                    PopTip.show(descriptionAndErrorMessage.getOrThrow().first)
                },
                onSuccess = onSuccess
            )
        }
        // After a failed lookup, the caller's defaultMessage and the fixed failure text replace
        // the remote texts.
        if (descriptionAndErrorMessage.isFailure) {
            activity.requestPermission(
                permissions,
                desc = defaultMessage,
                onFail = onFail ?: {
                    // Shown only when the caller passed no onFail, as in every other branch.
                    PopTip.show(GET_PERMISSION_FAILED)
                },
                onSuccess = onSuccess
            )
        }
    }
}
