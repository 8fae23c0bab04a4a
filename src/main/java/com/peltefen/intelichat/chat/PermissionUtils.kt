/*
 * Asks in one dialog for whichever of the read and write storage permissions is still missing.
 */
package com.peltefen.intelichat.chat

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {

    // Asks for the storage the chat reads shared media from and saves downloads to.
    fun requestBasicPermissions(activity: Activity) {
        val faltando = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (faltando.isNotEmpty()) {
            // The answer comes back to the activity's onRequestPermissionsResult with request code
            // 1.
            ActivityCompat.requestPermissions(activity, faltando.toTypedArray(), 1)
        }
    }
}
