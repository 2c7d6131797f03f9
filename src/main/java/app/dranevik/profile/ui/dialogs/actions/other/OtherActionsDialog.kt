package app.dranevik.profile.ui.dialogs.actions.other

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.coreui.dialogs.BaseBottomSheetDialogFragment
import app.dranevik.coreui.extentions.setDivider
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileDialogOtherActionsBinding
import app.dranevik.profile.ui.dialogs.actions.other.adapter.OtherActionsDialogAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * isBlocked is kept in the arguments, so a sheet recreated by the framework lists the same actions;
 * the action callback cannot be saved, so there a tapped action only closes the sheet.
 */
class OtherActionsDialog(
    isBlocked: Boolean,
    private val onActionClick: (OtherActions) -> Unit
) :
    BaseBottomSheetDialogFragment(R.layout.flow_menu_profile_dialog_other_actions) {
    constructor() : this(false, {})

    init { arguments = bundleOf(IS_BLOCKED to isBlocked) }

    // Read back from arguments, which the fragment manager restores when it rebuilds the sheet.
    private val isBlocked get() = requireArguments().getBoolean(IS_BLOCKED)

    private val binding by viewBinding(FlowMenuProfileDialogOtherActionsBinding::bind)
    private val vm: OtherActionsDialogVm by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpDialog()
    }

    private fun setUpDialog() {
        // The dialog is dismissed before the callback runs, so a callback that opens another
        // dialog does not stack it on top of this sheet.
        val adapter = OtherActionsDialogAdapter(requireContext()) {
            dismiss()
            it?.let(onActionClick)
        }
        // The list is built once per view creation from the isBlocked value in the arguments.
        adapter.submitList(vm.actionList(isBlocked = isBlocked))

        binding.actionList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            setDivider(R.drawable.flow_menu_profile_recyclerview_divider)
        }
    }

    companion object {
        /**
         * Tag under which callers add the dialog to a fragment manager.
         */
        const val TAG = "OtherActionsDialog"
        private const val IS_BLOCKED = "IS_BLOCKED"
    }
}
