/*
 * Shows a dialog listing profile actions. When the view is created, it asks the view model for the
 * entries, keeps only the enabled ones and hands them to a RecyclerView adapter. Tapping an entry
 * closes the dialog and passes that entry's action to the caller's callback.
 */
package app.dranevik.coreui.bottomsheet

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.dranevik.coreui.R
import app.dranevik.coreui.bottomsheet.adapter.SelfActionsDialogAdapter
import app.dranevik.coreui.databinding.FlowMenuProfileDialogSelfActionsBinding
import app.dranevik.coreui.extentions.setDivider

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SelfActionsDialog(
    private val isHelp:Boolean = false,
    private val onActionClick: (SelfActions) -> Unit = {}
) : Hilt_SelfActionsDialog(R.layout.flow_menu_profile_dialog_self_actions) {

    companion object {
        const val TAG = "ProfileActionsDialog"
    }

    private val binding by viewBinding(FlowMenuProfileDialogSelfActionsBinding::bind)
    private val vm by viewModels<SelfActionsDialogVm>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpDialog()
    }

    private fun setUpDialog() {
        // The dialog is dismissed before the callback runs, so the callback runs while the dialog
        // is already closing.
        val adapter = SelfActionsDialogAdapter {
            dismiss()
            onActionClick(it)
        }
        // isHelp only toggles the help entry; when it is false, this filter drops that entry.
        adapter.submitList(vm.actionList(isHelp).filter { it.isActionEnable })

        binding.actionList.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
            setDivider(R.drawable.flow_menu_profile_recyclerview_divider)
        }
    }
}
