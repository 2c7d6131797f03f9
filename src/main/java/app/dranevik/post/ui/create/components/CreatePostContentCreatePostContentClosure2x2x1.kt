/*
 * Gates the gallery action on a group of read-storage permissions. When invoked, it first logs the
 * group's rationale and grant flags under the PermissionDebug tag. If every permission in the
 * group is granted, it dispatches GalleryClick. If a rationale is due, it shows the
 * permission-denied dialog for the gallery. Otherwise it launches the system request.
 */
package app.dranevik.post.ui.create.components

import app.dranevik.dialog.ui.permission.Permission
import app.dranevik.post.ui.create.CreatePostContract

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState

import timber.log.Timber

@OptIn(ExperimentalPermissionsApi::class)
internal class CreatePostContentCreatePostContentClosure2x2x1(
    private val readExternalPermissionState: MultiplePermissionsState,
    private val dispatch: (CreatePostContract.Intent) -> Unit,
    private val showPermissionDeniedDialog: (Permission) -> Unit
) : () -> Unit {
  override fun invoke() {
    Timber.tag("PermissionDebug").d("Gallery Rationale State ${readExternalPermissionState.shouldShowRationale}")
    Timber.tag("PermissionDebug").d("Gallery All Granted State ${readExternalPermissionState.allPermissionsGranted}")

    // The branches are tested top to bottom, so the grant check wins, and the rationale dialog
    // appears only while the group is not fully granted.
    when {
      readExternalPermissionState.allPermissionsGranted -> {
        if (readExternalPermissionState.allPermissionsGranted){
          Timber.tag("PermissionDebug").d("Gallery All Granted State")
          dispatch(CreatePostContract.Intent.GalleryClick)
        } else {
          Timber.tag("PermissionDebug").d("Gallery All Ask State")
          readExternalPermissionState.launchMultiplePermissionRequest()
        }
      }

      readExternalPermissionState.shouldShowRationale -> {
        Timber.tag("PermissionDebug").d("Gallery Rationale State")
        showPermissionDeniedDialog(Permission.GALLERY)
      }

      else -> {
        // When the group is neither granted nor flagged for a rationale, no intent is sent and the
        // system request for the whole group is started.
        readExternalPermissionState.launchMultiplePermissionRequest()
      }
    }
  }
}
