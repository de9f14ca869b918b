/*
 * Asks for runtime permissions. When every one is already granted, onGranted runs at once.
 * Otherwise a RequestFragment is added to the activity; it asks in its onCreate, removes itself
 * when the answer comes, and calls back. Its permissions and callBack must be set before it is
 * added, because the request reads them on creation.
 */
package com.zenvevel.common.util.permission

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment

/**
 * Runtime permissions: a request goes through a headless fragment whose result calls back
 * onGranted when every permission is granted, else onFail.
 */
object PermissionUtil {

    interface PermissionCallBack {
        fun onGranted()

        fun onFail()
    }

    private val STORAGE_LOCATE = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    )

    fun requestStorageLocate(activity: FragmentActivity, callBack: PermissionCallBack) {
        requestPermission(activity, STORAGE_LOCATE, callBack)
    }

    fun requestLocate(activity: FragmentActivity, callBack: PermissionCallBack) {
        // copyOfRange(2, 4) takes indices 2 and 3, which are the two location permissions of
        // STORAGE_LOCATE.
        requestPermission(activity, STORAGE_LOCATE.copyOfRange(2, 4), callBack)
    }

    fun requestPermission(activity: FragmentActivity, permissions: Array<String>, callBack: PermissionCallBack) {
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            callBack.onGranted()
            return
        }
        val fragment = RequestFragment()
        fragment.permissions = permissions
        fragment.callBack = callBack
        // The add runs at once instead of being queued, and it is not refused when the activity
        // has already saved its state.
        activity.supportFragmentManager.beginTransaction().add(fragment, RequestFragment.TAG).commitNowAllowingStateLoss()
    }

    fun requestPermission(activity: FragmentActivity, callBack: PermissionCallBack, vararg permissions: String) {
        requestPermission(activity, arrayOf(*permissions), callBack)
    }

    /**
     * Opens this app's page in the system settings, for requestCode.
     */
    fun toSetPage(activity: Activity, requestCode: Int) {
        activity.startActivityForResult(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)),
            requestCode
        )
    }

    class RequestFragment : Fragment() {
        /**
         * A fragment the system re-creates gets these defaults: the empty array and no callback.
         */
        var permissions: Array<String> = arrayOf()
        var callBack: PermissionCallBack? = null

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            requestPermissions(permissions, REQUEST_CODE)
        }

        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            // The fragment removes itself before calling back, so each request adds one fragment
            // and drops it.
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
            // An empty grantResults means the request was cancelled, and it counts as failure;
            // all() alone would return true on an empty array.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                callBack?.onGranted()
            } else {
                callBack?.onFail()
            }
        }

        companion object {
            const val TAG = "PermissionUtil"
            const val REQUEST_CODE = 1101
        }
    }
}
