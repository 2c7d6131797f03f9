/*
 * Shows a dialog that lists the accounts held in SwitchAccountViewModel's state and answers the
 * view model's side effects with a bottom sheet or short snackbars. onViewCreated prepares the
 * list with placeholder rows before it subscribes, so the veil already exists when the first state
 * without a list arrives. A tap on an account row or on the add-new row dismisses the dialog first
 * and then calls the matching constructor callback. The view model is reached only through its
 * contract interface.
 */
package app.dranevik.profile.ui.dialogs.switchaccount

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.feature.profile.model.ProfileDialogModel
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileDialogSwitchAccountBinding
import app.dranevik.profile.ui.dialogs.addaccount.AddAccountBottomSheet
import app.dranevik.profile.ui.dialogs.switchaccount.controller.AccountItemController
import app.dranevik.profile.ui.dialogs.switchaccount.controller.AddNewItemController
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import ru.surfstudio.android.easyadapter.EasyAdapter
import ru.surfstudio.android.easyadapter.ItemList

/**
 * Dialog to handle account navigation. The callbacks cannot be saved, so in a dialog recreated by
 * the framework a tapped row only closes it.
 */
@AndroidEntryPoint
class SwitchAccountDialog(
    private val accountSwitch: (ProfileDialogModel) -> Unit,
    private val showAddNewDialog: () -> Unit
) : Hilt_SwitchAccountDialog(
    R.layout.flow_menu_profile_dialog_switch_account
) {
    constructor() : this({}, {})

    private val binding: FlowMenuProfileDialogSwitchAccountBinding
            by viewBinding(FlowMenuProfileDialogSwitchAccountBinding::bind)

    private val easyAdapter = EasyAdapter()

    private val accountItemController = AccountItemController(::accountClick)

    private val addNewItemController = AddNewItemController { addNewClick() }

    private val vm: SwitchAccountContract.ViewModel by viewModels<SwitchAccountViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()

        // Ties renderAccountList to the accountList property of each state the renderer is given,
        // so other state fields never touch the list.
        val renderer = diff<SwitchAccountContract.State> {
            diff(SwitchAccountContract.State::accountList) {
                renderAccountList(it)
            }
        }

        // Observing through viewLifecycleOwner limits rendering and side effects to the time the
        // view, and so the binding, exists.
        vm.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::handleSideEffect
        )
    }

    private fun handleSideEffect(sideEffect: SwitchAccountContract.SideEffect) {
        when (sideEffect) {
            SwitchAccountContract.SideEffect.OpenNewAccountOptions -> {
                AddAccountBottomSheet().show(childFragmentManager, "AddAccountBottomSheet")
            }
            SwitchAccountContract.SideEffect.AccountLimitReached -> {
                errorAccountLimit()
            }
            SwitchAccountContract.SideEffect.LoadProfileError -> {
                errorLoadProfile()
            }
        }
    }

    private fun initUi() {
        with(binding.rvAccounts) {
            setLayoutManager(LinearLayoutManager(requireContext()))
            setAdapter(easyAdapter)

            // These placeholder rows are what veil() reveals while no account list has arrived
            // yet.
            addVeiledItems(VEIL_ITEM_COUNT)
        }
    }

    /**
     * A null list means it is not loaded yet: the list is veiled and keeps its previous items. An
     * empty list shows only the add-new row. With 9 accounts there are 10 rows, the last being
     * add-new; with 10 accounts there are just the 10 account rows.
     */
    private fun renderAccountList(accountList: List<ProfileDialogModel>?) {
        if (accountList == null) {
            binding.rvAccounts.veil()
            return
        }

        val items = ItemList.create()

        items.addAll(accountList, accountItemController)

        // Offer adding a new account only while below the account limit
        if (accountList.size < 10) {
            items.add(addNewItemController)
        }

        // setItems replaces the whole adapter content, so each render rebuilds every row from the
        // given list.
        easyAdapter.setItems(items)

        binding.rvAccounts.unVeil()
    }

    private fun accountClick(profile: ProfileDialogModel) {
        // The dialog is dismissed before the callback runs, so anything the callback opens is not
        // shown beneath this dialog.
        dismiss()
        accountSwitch(profile)
    }

    private fun addNewClick() {
        dismiss()
        showAddNewDialog()
    }

    private fun errorLoadProfile() {
        with(binding.handle) {
            val snackbar = Snackbar.make(
                this,
                resources.getString(R.string.flow_menu_profile_error_load_profiles),
                Snackbar.LENGTH_SHORT
            )
            // The keyboard is hidden before the snackbar shows, anchored on the handle view so it
            // stays inside the dialog.
            hideKeyboard()
            snackbar.show()
        }
    }

    private fun errorAccountLimit() {
        with(binding.handle) {
            val snackbar = Snackbar.make(
                this,
                resources.getString(R.string.flow_menu_profile_account_limit_reached),
                Snackbar.LENGTH_SHORT
            )
            hideKeyboard()
            snackbar.show()
        }
    }

    companion object {
        const val TAG = "SwitchAccountDialog"
        const val VEIL_ITEM_COUNT = 2
    }
}
