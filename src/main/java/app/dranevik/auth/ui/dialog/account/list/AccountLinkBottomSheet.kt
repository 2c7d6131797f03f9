/*
 * Shows a bottom sheet that lists accounts to link, backed by an Orbit view model. onCreate stores
 * the constructor's account id in the arguments. onViewCreated then sets up the list with
 * placeholder rows and subscribes to state and side effects. State changes switch between the list
 * and the error group and veil or unveil the list, while side effects show snackbars. Item taps,
 * retry clicks, dismissal and cancellation go back to the view model as intents.
 */
package app.dranevik.auth.ui.dialog.account.list

import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.dranevik.auth.R
import app.dranevik.auth.databinding.FlowAuthDialogAccountListBinding
import app.dranevik.auth.ui.dialog.account.list.adapter.AccountListAdapter
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.feature.profile.model.ProfileLinkModel

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class AccountLinkBottomSheet(private val linkedAccountId: Long) : Hilt_AccountLinkBottomSheet(R.layout.flow_auth_dialog_account_list) {

    /**
     * The framework recreates the fragment through this constructor. The resulting 0L is stored
     * only when the restored arguments lack LINKED_ACCOUNT_ID.
     */
    constructor() : this(0L)

    companion object {
        const val TAG = "ImageActionsBottomSheet"

        const val LINKED_ACCOUNT_ID = "LINKED_ACCOUNT_ID"
        // Number of placeholder rows added to the list before any data arrives.
        const val VEIL_ITEM_COUNT = 3
    }

    private val binding: FlowAuthDialogAccountListBinding by viewBinding { FlowAuthDialogAccountListBinding.bind(requireView()) }

    private val vm: AccountLinkBottomSheetVm by viewModels()

    /**
     * The adapter lives as long as the fragment, not its view. Each tapped item's id becomes a
     * LinkAccount intent.
     */
    private val accountListAdapter = AccountListAdapter { id ->
        vm.dispatch(AccountLinkContract.Intent.LinkAccount(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Copies the constructor value into arguments so a Hilt-injected view model can read it by
        // LINKED_ACCOUNT_ID; when the fragment is recreated, the restored arguments already hold
        // this key and are kept.
        if (arguments?.containsKey(LINKED_ACCOUNT_ID) != true) {
            arguments = bundleOf(LINKED_ACCOUNT_ID to linkedAccountId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()

        // Each part is re-rendered only when its value changes
        val diffTree = diff<AccountLinkContract.State> {
            diff(get = AccountLinkContract.State::accountList, set = ::renderAccountList)
            diff(get = AccountLinkContract.State::isError, set = ::renderError)
        }

        // Both state and side effects are observed against viewLifecycleOwner, not the fragment
        // itself, so rendering is tied to the current view.
        vm.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect, state = diffTree::render)
    }

    private fun initUi() = binding.run {
        rvAccountList.apply {
            setAdapter(accountListAdapter)
            setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
            // These placeholders reappear through veil whenever an empty list is rendered, so an
            // empty result looks the same as loading.
            addVeiledItems(VEIL_ITEM_COUNT)
        }
        tvRetry.clickWithDebounce {
            vm.dispatch(AccountLinkContract.Intent.RetryClick)
        }
    }

    /**
     * Exactly one of the list and the error group is visible in either branch.
     */
    private fun renderError(isError: Boolean) {
        if (isError) {
            binding.rvAccountList.visibility = View.GONE
            binding.groupError.visibility = View.VISIBLE
        } else {
            binding.rvAccountList.visibility = View.VISIBLE
            binding.groupError.visibility = View.GONE

        }
    }

    private fun renderAccountList(list: List<ProfileLinkModel>) {
        accountListAdapter.submitList(list)
        // For example, a list of 0 items shows the veiled placeholders, while a list of 2 items
        // shows the real rows.
        if (list.isEmpty()) {
            binding.rvAccountList.veil()
        } else {
            binding.rvAccountList.unVeil()
        }
    }

    private fun handleSideEffect(sideEffect: AccountLinkContract.SideEffect) {
        when (sideEffect) {
            is AccountLinkContract.SideEffect.ServerError -> serverError(sideEffect.error)
            is AccountLinkContract.SideEffect.ServerMessage -> serverMessage(sideEffect.message)
        }
    }

    /**
     * The Text value is resolved through the root view's context before the long snackbar is
     * shown, after the keyboard is hidden.
     */
    private fun serverError(error: Text) {
        val view = binding.root
        val snackbar = Snackbar.make(view, view.context.getString(error), Snackbar.LENGTH_LONG)
        view.hideKeyboard()
        snackbar.show()
    }

    private fun serverMessage(message: String) {
        val view = binding.root
        val snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG)
        view.hideKeyboard()
        snackbar.show()
    }

    /**
     * The intent is sent before super tears the dialog down. A cancelled dialog also gets
     * dismissed, so DialogDismissed can arrive twice.
     */
    override fun onDismiss(dialog: DialogInterface) {
        vm.dispatch(AccountLinkContract.Intent.DialogDismissed)
        super.onDismiss(dialog)
    }

    override fun onCancel(dialog: DialogInterface) {
        vm.dispatch(AccountLinkContract.Intent.DialogDismissed)
        super.onCancel(dialog)
    }
}
