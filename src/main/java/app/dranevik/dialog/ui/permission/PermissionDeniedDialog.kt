/*
 * Builds the denial dialog in onCreateDialog. The layout is inflated without a parent, bound and
 * filled from the Permission, then placed in a Material alert dialog. Both buttons dismiss first.
 * Cancel then calls onCancel, and settings opens this app's details screen in the system settings.
 */
package app.dranevik.dialog.ui.permission

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.DialogFragment
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.dialog.R
import app.dranevik.dialog.databinding.DialogPermissionDeniedBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Tells the user a permission was refused and offers the app's system settings to grant it.
 * onCancel runs when the dialog is left without going to the settings.
 */
class PermissionDeniedDialog(
    private val permission: Permission,
    private val onCancel: () -> Unit = {}
) : DialogFragment() {

    private var _binding: DialogPermissionDeniedBinding? = null
    // Throws if read before onCreateDialog binds the view or after onDestroyView clears it.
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
            // The package URI built from this app's own package name points the details screen at
            // this app.
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", requireContext().packageName, null))
            )
        }
    }

    // Back press or a touch outside cancels the dialog and lands here. dismiss() from the buttons
    // does not trigger this method, so the cancel button calls onCancel itself and the callback
    // runs once.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
