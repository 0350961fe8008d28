/*
 * Wraps PermissionX runtime permission requests into five feature-specific entry points, each of
 * which reports a single Boolean to its caller. Every method names a fixed set of permissions and
 * attaches a rationale dialog for denied permissions that PermissionX says deserve an explanation.
 * It also attaches a dialog that offers to open settings for permanently denied ones, and then
 * calls request. Only allGranted reaches resultBlock, and grantedList and deniedList are dropped,
 * so callers cannot tell which permission was refused. PermissionX.init needs a FragmentActivity,
 * which is why every method takes one.
 */
package com.ixsazo.ggzj.utils

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

object PermissionHelper {
    /**
     * Requests both external-storage write and read; resultBlock gets true only when both are
     * granted.
     */
    fun storagePermission(activity: FragmentActivity, resultBlock: (Boolean) -> Unit) {
        PermissionX.init(activity)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "存储权限是应用运行的必要权限", "我已明白")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要去设置当中手动开启存储权限", "我已明白", "取消")
            }
            .request { allGranted, grantedList, deniedList ->
                resultBlock(allGranted)
            }
    }

    /**
     * Pairs CAMERA with external-storage read, so a refused storage read makes resultBlock(false)
     * even if the camera was allowed.
     */
    fun cameraPermission(activity: FragmentActivity, resultBlock: (Boolean) -> Unit) {
        PermissionX.init(activity)
            .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "摄像头和存储权限是拍照的必要权限", "我已明白")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要去设置当中手动开启摄像头和存储权限", "我已明白", "取消")
            }
            .request { allGranted, grantedList, deniedList ->
                resultBlock(allGranted)
            }
    }

    /**
     * Requests CAMERA alone, unlike cameraPermission, and its dialogs mention only the camera.
     */
    fun cameraStoragePermission(activity: FragmentActivity, resultBlock: (Boolean) -> Unit) {
        PermissionX.init(activity).permissions(Manifest.permission.CAMERA)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "摄像头权限是二维码扫描的必要权限", "我已明白")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要去设置当中手动开启摄像头权限", "我已明白", "取消")
            }
            .request { allGranted, grantedList, deniedList ->
                resultBlock(allGranted)
            }
    }

    /**
     * Asks for four permissions in one request; a refusal of any one, for example
     * READ_PHONE_STATE, yields false even when camera and audio were granted.
     */
    fun livePermission(activity: FragmentActivity, resultBlock: (Boolean) -> Unit) {
        PermissionX.init(activity)
            .permissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_PHONE_STATE
            )
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "以下权限是直播的必要权限", "我已明白")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要去设置当中手动开启直播所需权限", "我已明白", "取消")
            }
            .request { allGranted, grantedList, deniedList ->
                resultBlock(allGranted)
            }
    }

    fun locationPermission(activity: FragmentActivity, resultBlock: (Boolean) -> Unit) {
        // The list is built at run time because the background-location permission is defined only
        // from Android Q (API 29).
        val permissionList=ArrayList<String>()
        permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION)
        permissionList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        // On API 29 and above, allGranted also requires ACCESS_BACKGROUND_LOCATION; below that,
        // only fine and coarse location are requested.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            permissionList.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        PermissionX.init(activity)
            .permissions(permissionList)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(deniedList, "定位权限是获取位置的必要权限", "我已明白")
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(deniedList, "您需要去设置当中手动开启定位权限", "我已明白", "取消")
            }
            .request { allGranted, grantedList, deniedList ->
                resultBlock(allGranted)
            }
    }
}
