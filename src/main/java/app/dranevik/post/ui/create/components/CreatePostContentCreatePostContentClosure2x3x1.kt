/*
 * Gates the camera action on one camera permission, in the same way as the gallery callback. When
 * invoked, it logs the status, then dispatches CameraClick only when the permission is granted. It
 * shows the camera permission-denied dialog when a rationale is due, and otherwise starts the
 * system permission request.
 */
package app.dranevik.post.ui.create.components

import app.dranevik.dialog.ui.permission.Permission
import app.dranevik.post.ui.create.CreatePostContract

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale

import timber.log.Timber

@OptIn(ExperimentalPermissionsApi::class)
internal class CreatePostContentCreatePostContentClosure2x3x1(
    private val cameraPermissionState: PermissionState,
    private val dispatch: (CreatePostContract.Intent) -> Unit,
    private val showPermissionDeniedDialog: (Permission) -> Unit,
) : () -> Unit {
  override fun invoke() {
    Timber.tag("PermissionDebug").d("Camera Rationale State ${cameraPermissionState.status.shouldShowRationale}")
    Timber.tag("PermissionDebug").d("Camera All Granted State ${cameraPermissionState.status.isGranted}")

    // The order of the checks matters: a granted status is checked before the rationale flag, so
    // the denied dialog is reached only when the permission is not granted.
    when {
      cameraPermissionState.status.isGranted -> {
        if (cameraPermissionState.status.isGranted){
          dispatch(CreatePostContract.Intent.CameraClick)
        } else {
          cameraPermissionState.launchPermissionRequest()
        }
      }

      cameraPermissionState.status.shouldShowRationale -> {
        showPermissionDeniedDialog(Permission.CAMERA)
      }

      else -> {
        // When the permission is not granted and no rationale is due, the request is launched and
        // nothing is dispatched yet.
        cameraPermissionState.launchPermissionRequest()
      }
    }
  }
}
