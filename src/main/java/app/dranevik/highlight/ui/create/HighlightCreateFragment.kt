/*
 * Hosts the highlight-creation screen in Compose: it renders state collected from the view model
 * and passes user events back through dispatch. Side effects from the view model show toasts,
 * start an image-permission check or open a permission-denied dialog. The permission launcher is
 * registered in onCreate, before Content can run checkImage, and its result is sent to the view
 * model as a StoragePermission intent.
 */
package app.dranevik.highlight.ui.create

import android.Manifest
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import app.dranevik.coreui.extentions.check
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.dialog.ui.permission.Permission
import app.dranevik.dialog.ui.permission.PermissionDeniedDialog
import app.dranevik.highlight.ui.create.HighlightCreateContract.Intent
import app.dranevik.highlight.ui.create.HighlightCreateContract.SideEffect
import app.dranevik.highlight.ui.create.component.HighlightCreateContent
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@AndroidEntryPoint
class HighlightCreateFragment : Hilt_HighlightCreateFragment() {

    private companion object {
        const val PERMISSION_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
    }

    /**
     * Assigned in onCreate because activity-result launchers must be registered before the
     * fragment starts; reading it earlier throws.
     */
    private lateinit var storagePermission: ActivityResultLauncher<String>

    private val viewModel: HighlightCreateContract.ViewModel by viewModels<HighlightCreateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storagePermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) {
            viewModel.dispatch(Intent.StoragePermission(it))
        }
    }

    @Composable
    override fun Content() {
        val state by viewModel.collectAsState()
        viewModel.collectSideEffect {
            when (it) {
                is SideEffect.Toast -> showShortToast(it.text)
                is SideEffect.CheckImagePermission -> checkImage()
                // Opening storage also goes through checkImage, so access is re-checked before
                // anything further happens.
                SideEffect.OpenStorage -> checkImage()
                SideEffect.PermissionDenied -> showPermissionDeniedDialog()
            }
        }
        HighlightCreateContent(
            state = state,
            dispatch = viewModel::dispatch
        )
    }

    private fun checkImage() {
        // API 33 (TIRAMISU) and newer need the media-specific permission, while API 32 and older
        // fall back to READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            PERMISSION_STORAGE
        }
        // A granted permission is reported at once; otherwise the system request is launched, and
        // its answer reaches the view model through the onCreate callback.
        check(
            permission,
            isGranted = {
                if (it) { viewModel.dispatch(Intent.StoragePermission(true)) }
                else { storagePermission.launch(permission) }
            },
            showRationale = {
                showPermissionDeniedDialog()
            }
        )
    }

    /**
     * The tag names this dialog within the child fragment manager.
     */
    private fun showPermissionDeniedDialog() {
        PermissionDeniedDialog(
            Permission.GALLERY
        ).show(childFragmentManager, "PermissionDenied")
    }
}
