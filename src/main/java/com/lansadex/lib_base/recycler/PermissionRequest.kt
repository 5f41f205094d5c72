package com.lansadex.lib_base.recycler

import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

private val requestCount = AtomicInteger()

/**
 * Runs [onSuccess] at once when every one of [permissions] is granted. Otherwise a dialog shows [desc];
 * its OK button asks the system for the permissions, then [onSuccess] runs when all are granted and
 * [onFail] when any is not; its cancel button runs [onFail]. [onFail] may return a value (callers pass
 * `{ PopTip.show(...) }`); it is ignored.
 */
fun FragmentActivity.requestPermission(
    permissions: List<String>,
    desc: String,
    onFail: (() -> Any?)? = null,
    onSuccess: (() -> Unit)? = null,
) {
    if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        onSuccess?.invoke()
        return
    }
    AlertDialog.Builder(this)
        .setMessage(desc)
        .setCancelable(false)
        .setPositiveButton(android.R.string.ok) { _, _ -> askSystem(permissions, onFail, onSuccess) }
        .setNegativeButton(android.R.string.cancel) { _, _ -> onFail?.invoke() }
        .show()
}

/** The same on the fragment's activity. */
fun Fragment.requestPermission(
    permissions: List<String>,
    desc: String,
    onFail: (() -> Any?)? = null,
    onSuccess: (() -> Unit)? = null,
) = requireActivity().requestPermission(permissions, desc, onFail, onSuccess)

/**
 * One request through the activity's result registry, under a key of its own; the callback is
 * unregistered once it has its answer.
 */
private fun FragmentActivity.askSystem(permissions: List<String>, onFail: (() -> Any?)?, onSuccess: (() -> Unit)?) {
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher = activityResultRegistry.register(
        "requestPermission#${requestCount.incrementAndGet()}",
        ActivityResultContracts.RequestMultiplePermissions()
    ) { result ->
        launcher?.unregister()
        if (result.isNotEmpty() && result.values.all { it }) onSuccess?.invoke() else onFail?.invoke()
    }
    launcher.launch(permissions.toTypedArray())
}
