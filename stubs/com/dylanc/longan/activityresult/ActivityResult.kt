// Stand-in for Longan 1.1.1's activity result helpers: permissions, content picker and scopes, on androidx ActivityResult.
package com.dylanc.longan.activityresult

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.dylanc.longan.topActivity

fun interface AppSettingsScope {
  fun launchAppSettings()
}

fun interface PermissionsScope {
  fun requestDeniedPermissions()
}

fun interface BluetoothScope {
  fun enableBluetooth()
}

private val ActivityResultCaller.activity: Activity
  get() = (this as? Fragment)?.requireActivity() ?: this as? Activity ?: topActivity

fun ActivityResultCaller.registerForRequestMultiplePermissionsResult(
  onAllGranted: () -> Unit,
  onDenied: AppSettingsScope.(List<String>) -> Unit,
  onShowRequestRationale: PermissionsScope.(List<String>) -> Unit
): ActivityResultLauncher<Array<String>> {
  lateinit var launcher: ActivityResultLauncher<Array<String>>
  launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
    val denied = result.filterValues { !it }.keys.toList()
    val explainable = denied.filter { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
    when {
      denied.isEmpty() -> onAllGranted()
      explainable.isNotEmpty() -> PermissionsScope { launcher.launch(explainable.toTypedArray()) }.onShowRequestRationale(explainable)
      else -> AppSettingsScope {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
      }.onDenied(denied)
    }
  }
  return launcher
}

class MediaUriResultLauncher(private val launcher: ActivityResultLauncher<String>) {
  fun launchForImage() = launcher.launch("image/*")
}

fun ActivityResultCaller.registerForPickContentResult(callback: ActivityResultCallback<Uri?>) =
  MediaUriResultLauncher(registerForActivityResult(ActivityResultContracts.GetContent(), callback))
