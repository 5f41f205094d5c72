package com.lansadex.lib_data

/**
 * The permission-text service's answer: a rationale text for each permission record, and the message
 * shown when a permission is denied.
 */
data class PermissionData(
    val permissions: List<PermissionItem>,
    val errorMessage: String,
) {
    /** [permission] may name several permissions (for example joined by commas). */
    data class PermissionItem(
        val permission: String,
        val description: String?,
    )
}
