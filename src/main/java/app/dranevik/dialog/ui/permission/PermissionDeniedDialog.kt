package app.dranevik.dialog.ui.permission

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dialog.R
import app.dranevik.dialog.databinding.DialogPermissionDeniedBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Tells the user a permission was refused and offers the app's system settings to grant it.
 * onCancel runs when the dialog is left without going to the settings.
 * The permission is kept in the arguments, so a dialog recreated from saved state shows the same
 * texts; onCancel cannot be saved, so there cancelling only closes the dialog.
 */
class PermissionDeniedDialog(
    permission: Permission,
    private val onCancel: () -> Unit = {}
) : DialogFragment() {
    constructor() : this(Permission.CAMERA)

    init { arguments = bundleOf(PERMISSION to permission) }

    // Read back from arguments, which the fragment manager restores when it rebuilds the dialog.
    private val permission get() = requireArguments().getSerializable(PERMISSION) as Permission

    private var _binding: DialogPermissionDeniedBinding? = null
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity()
        val view = activity.layoutInflater.inflate(R.layout.dialog_permission_denied, null)
        _binding = DialogPermissionDeniedBinding.bind(view)
        initUi()
        return MaterialAlertDialogBuilder(activity)
            .setView(view)
            .create()
    }

    private fun initUi() = with(binding) {
        tvTitle.setText(permission.title)
        tvDesc.setText(permission.description)
        btnCancel.clickWithDebounce {
            dismiss()
            onCancel()
        }
        btnSettings.clickWithDebounce {
            dismiss()
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", requireContext().packageName, null))
            )
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val PERMISSION = "permission"
    }
}
