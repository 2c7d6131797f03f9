/*
 * Builds the account settings screen and keeps it in sync with a view model that is reached only
 * through AccountSettingsContract. Clicks, tab changes, dialog confirmations and text edits go to
 * the view model, either as dispatched Intents or as direct method calls. Each new State passes
 * through a per-property renderer that updates one section of the layout: admin actions, email,
 * phone, password, notifications, linked accounts, theme tabs and the progress bar. One-off
 * SideEffects are mapped to Snackbars or dialogs instead. The adapters must be created in initUi
 * before the first state is rendered.
 */
package app.dranevik.dashboard.ui.fragments.account.settings

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.core.status.UiMode
import app.dranevik.coreui.dialogs.DialogConfirmation
import app.dranevik.coreui.dialogs.ServerErrorDialog
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.listenAfterTextChanged
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.FragmentAccountSettingsBinding
import app.dranevik.dashboard.ui.adapters.NotificationsAdapter
import app.dranevik.dashboard.ui.dialogs.DeleteConfirmationDialog
import app.dranevik.dashboard.ui.dialogs.InfoDialog
import app.dranevik.dashboard.ui.dialogs.RecoverPasswordDialog
import app.dranevik.dashboard.ui.dialogs.RemoveLinkedAccountDialog
import app.dranevik.dashboard.ui.dialogs.action.Action
import app.dranevik.dashboard.ui.fragments.account.settings.adapter.LinkedAccountsAdapter
import app.dranevik.dashboard.ui.fragments.account.settings.data.ChangePassword
import app.dranevik.dashboard.ui.fragments.account.settings.data.Email
import app.dranevik.dashboard.ui.fragments.account.settings.data.Phone
import app.dranevik.device.countrycode.dialog.CountryCodeDialog
import app.dranevik.feature.profile.model.LinkedAccount
import app.dranevik.feature.profile.model.NotificationModel
import app.dranevik.feature.profile.model.NotificationType
import app.dranevik.feature.profile.model.Profile
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class AccountSettingsFragment :
    Hilt_AccountSettingsFragment(R.layout.fragment_account_settings) {

    /**
     * Bound from the fragment's root view, so it is only usable between onViewCreated and
     * onDestroyView.
     */
    private val binding: FragmentAccountSettingsBinding by viewBinding(FragmentAccountSettingsBinding::bind)
    /**
     * Typed as the contract interface, so the fragment uses only what
     * AccountSettingsContract.ViewModel exposes, while AccountSettingsViewModel supplies the
     * instance.
     */
    private val vm: AccountSettingsContract.ViewModel by viewModels<AccountSettingsViewModel>()

    /**
     * Assigned in initUi; the render callbacks submit lists to both adapters, so they must not run
     * before initUi.
     */
    private lateinit var notificationsAdapter: NotificationsAdapter
    private lateinit var linkedAccountsAdapter: LinkedAccountsAdapter

    /**
     * The order is required: initUi creates the adapters and listeners before vm.observe can
     * deliver a state that calls renderNotification or renderLinkedAccounts on them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        initUi()
        initTextListeners()

        // Registers one callback per State property, so each layout section has its own render
        // method and the callbacks do not depend on each other.
        val renderer = diff<AccountSettingsContract.State> {
            diff(AccountSettingsContract.State::isAdmin){ isAdmin ->
                renderAdminOptions(isAdmin)
            }

            // A null profile is skipped, so the email field keeps whatever text it already has.
            diff(AccountSettingsContract.State::profile){ profile ->
                profile?.let { renderProfile(it) }
            }

            diff(AccountSettingsContract.State::notification){ notificationList ->
                renderNotification(notificationList)
            }

            diff(AccountSettingsContract.State::email){ email ->
                renderEmail(email)
            }

            diff(AccountSettingsContract.State::phone){ phone ->
                renderPhone(phone)
            }

            diff(AccountSettingsContract.State::password){ password ->
                renderPassword(password)
            }

            diff(AccountSettingsContract.State::linkedAccounts){ linkedAccountsList ->
                renderLinkedAccounts(linkedAccountsList)
            }

            diff(AccountSettingsContract.State::isLoading){ loading ->
                renderLoading(loading)
            }

            // A null uiMode is skipped, which leaves the tab selection unchanged.
            diff(AccountSettingsContract.State::uiMode){ uiMode ->
                uiMode?.let { renderUiMode(it) }
            }
            // hasVerification only switches the label of the email accept button; the email
            // section's expanded state comes from renderEmail.
            diff(AccountSettingsContract.State::hasVerification) {
                renderEmailText(it)
            }
        }
        // Scoped to viewLifecycleOwner, so collection of states and side effects follows the
        // view's lifetime rather than the fragment's.
        vm.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = { state ->
                renderer.render(state)
            },
            sideEffect = { sideEffect ->
                handleSideEffect(sideEffect)
            })

    }

    private fun initUi() = with(binding) {
        binding.appbar.setNavigationOnClickListener { vm.dispatch(AccountSettingsContract.Intent.BackPressed) }

        // Tab positions map to theme modes: 0 is LIGHT and 1 is NIGHT. Any other position
        // dispatches nothing.
        tabLayoutTheme.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    Timber.tag("ThemeChange").d("Inside tab Listener position -> ${tab.position}")
                    when (it.position) {
                        // renderUiMode also selects tabs. Selecting an unselected tab fires
                        // onTabSelected and dispatches the same mode back, while selecting the
                        // current tab lands in the empty onTabReselected.
                        0 -> vm.dispatch(AccountSettingsContract.Intent.UiModeChanged(UiMode.LIGHT) )
                        1 -> vm.dispatch(AccountSettingsContract.Intent.UiModeChanged(UiMode.NIGHT))
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Language, phone, email, password and blocked-account actions call view model methods
        // directly, while back, country code and forgot password go through dispatch with an
        // Intent.
        tvSelectedLanguage.clickWithDebounce { vm.languageSelected() }

        /** notification **/
        tvNotificationSettings.clickWithDebounce { animateExpansion() }

        // The adapter reports each toggle as a NotificationType and Boolean pair, which
        // notificationChecked forwards unchanged.
        notificationsAdapter = NotificationsAdapter (
            ::notificationChecked,
        )
        rvNotification.adapter = notificationsAdapter

        // Linked accounts are identified by a Long. Removal goes through a confirmation dialog,
        // whereas a profile click is dispatched at once.
        linkedAccountsAdapter = LinkedAccountsAdapter(
            ::showRemoveDialog,
            ::profileClicked
        )

        rvLinkedAccounts.adapter = linkedAccountsAdapter


        /** phone **/
        editTextPhone.clickWithDebounce { vm.phoneClick() }

        btnCancelPhone.clickWithDebounce { vm.cancelPhoneClick() }

        btnSendOtp.clickWithDebounce { vm.sendOtpClick() }

        tvCountryCode.clickWithDebounce {
            // Only the intent is sent here; the picker opens when a ShowCodeDialog side effect
            // arrives.
            vm.dispatch(AccountSettingsContract.Intent.CountryCodeClick)
        }

        /** email **/
        textInputEmail.clickWithDebounce { vm.emailClick() }

        btnAcceptEmail.clickWithDebounce { vm.acceptEmailClick() }

        btnCancelEmail.clickWithDebounce { vm.cancelEmailClick() }

        /** password **/
        tvChangePassword.clickWithDebounce { vm.changePasswordClick() }

        btnCancelPassword.clickWithDebounce { vm.cancelPasswordClick() }

        btnDonePassword.clickWithDebounce { vm.passwordDoneClick() }

        tvForgotPassword.clickWithDebounce {
            // false marks the first step of password recovery; recoverClicked sends true after the
            // user confirms in RecoverPasswordDialog.
            vm.dispatch(AccountSettingsContract.Intent.ForgotPasswordClick(false))
        }

        /** blocked accounts **/
        tvBlockedAccounts.clickWithDebounce { vm.blockedAccountsClick() }

        // Deactivate and delete are only reachable when renderAdminOptions has made these views
        // visible, and both ask for confirmation before dispatching.
        tvDeactivate.clickWithDebounce { showDeactivateDialog() }

        tvDelete.clickWithDebounce { showDeleteConfirmationDialog() }
    }

    /**
     * Each input becomes a flow of its text; null values are dropped and every remaining value is
     * passed to the matching view model method. The flows run in the view lifecycle scope, so they
     * stop when the view is destroyed.
     */
    private fun initTextListeners() {
        binding.textInputEmail.listenAfterTextChanged()
            .filterNotNull()
            .onEach {
                vm.emailEdited(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.editTextPhone.listenAfterTextChanged()
            .filterNotNull()
            .onEach {
                vm.phoneEdited(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.editTextInputConfirmPassword.listenAfterTextChanged()
            .filterNotNull()
            .onEach {
                vm.confirmPasswordEdited(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.editTextInputNewPassword.listenAfterTextChanged()
            .filterNotNull()
            .onEach {
                vm.newPasswordEdited(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        binding.editTextInputOldPassword.listenAfterTextChanged()
            .filterNotNull()
            .onEach {
                vm.oldPasswordEdited(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Validation and server failures that need acknowledgment open a ServerErrorDialog through
     * handleServerError. Format and duplicate-value problems, plain messages and resolved texts
     * appear as a long Snackbar instead.
     */
    internal fun handleSideEffect(sideEffect: AccountSettingsContract.SideEffect) {
        when (sideEffect) {
            is AccountSettingsContract.SideEffect.ServerError -> handleServerError(sideEffect.text)
            AccountSettingsContract.SideEffect.AccountDeactivated -> {
                handleServerError(Text.ResText(R.string.account_deactivated))
            }
            AccountSettingsContract.SideEffect.EmailNotFound -> handleServerError(
                Text.ResText(
                    R.string.email_not_found
                )
            )
            AccountSettingsContract.SideEffect.EmailFormatWrong -> displayMessage(getString(R.string.wrong_email_format))
            AccountSettingsContract.SideEffect.InvalidPhone -> invalidPhone()
            is AccountSettingsContract.SideEffect.DisplayMessage -> displayMessage(sideEffect.message)
            is AccountSettingsContract.SideEffect.ShowActionDialog -> showDialog(sideEffect.action)
            is AccountSettingsContract.SideEffect.ShowRecoverDialog -> showRecoverDialog(sideEffect.email)
            is AccountSettingsContract.SideEffect.DisplayText -> {
                // Text may wrap a resource id, so it is resolved against the context before it is
                // shown.
                val message = getString(requireContext(), sideEffect.text)
                showServerMessage(message)
            }
            AccountSettingsContract.SideEffect.ShowCodeDialog -> {
                showCountryCodeDialog()
            }
            AccountSettingsContract.SideEffect.SameEmail -> {
                displayMessage(getString(R.string.email_cannot_be_same))
            }
            AccountSettingsContract.SideEffect.SamePhone -> {
                displayMessage(getString(R.string.phone_cannot_be_same))
            }
            is AccountSettingsContract.SideEffect.ServerMessage -> {
                showServerMessage(sideEffect.message)
            }
            is AccountSettingsContract.SideEffect.CancelPhone -> {
                // Puts the stored dial code and number back into the fields after the user cancels
                // a phone change.
                cancelPhone(sideEffect.dialCode, sideEffect.phone)
            }
            is AccountSettingsContract.SideEffect.CancelEmail -> {
                cancelEmail(sideEffect.email)
            }
            AccountSettingsContract.SideEffect.IllegalAction -> {
                showIllegalActionDialog()
            }
            AccountSettingsContract.SideEffect.PasswordTooShort -> {
                handleServerError(Text.ResText(R.string.password_too_short))
            }
            AccountSettingsContract.SideEffect.PasswordsNotMatch -> {
                handleServerError(Text.ResText(R.string.password_not_match))
            }
        }
    }

    private fun showServerMessage(message: String) {
        // The keyboard is hidden before the Snackbar appears so it is not covered while the user
        // types.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            binding.root.hideKeyboard()
            show()
        }
    }

    private fun showCountryCodeDialog() {
        // The picked code comes back through countryCodePicked and is dispatched as CodePicked, so
        // the view model owns the chosen value.
        CountryCodeDialog(
            ::countryCodePicked
        ).show(childFragmentManager, "CountryCodeDialog")
    }

    private fun countryCodePicked(code: String) {
        vm.dispatch(AccountSettingsContract.Intent.CodePicked(code))
    }

    private fun showIllegalActionDialog() {
        val title = getString(R.string.illegal_action)
        val code = getString(R.string.illegal_action_code)
        // Unlike handleServerError, this dialog is given a non-empty code string next to the
        // title.
        ServerErrorDialog(title, code).show(childFragmentManager, "ServerErrorDialog")
    }

    private fun renderAdminOptions(isAdmin: Boolean) {
        binding.tvDeactivate.isVisible = isAdmin
        binding.tvDelete.isVisible = isAdmin
    }

    private fun renderNotification(notificationList: List<NotificationModel>) {
        // The list is shown when items arrive but never hidden here; afterwards its visibility is
        // controlled only by the toggle in animateExpansion.
        if (notificationList.isNotEmpty()) binding.rvNotification.isVisible = true
        notificationsAdapter.submitList(notificationList)
    }

    private fun renderEmailText(value: Boolean) {
        // true shows the send-verification label and false shows the change-email label.
        binding.btnAcceptEmail.text = if (value) {
            getString(R.string.send_verification_link)
        } else {
            getString(R.string.change_email)
        }
    }

    private fun cancelEmail(email: String) {
        binding.textInputEmail.setText(email)
    }

    private fun cancelPhone(dialCode: String, phone: String) {
        binding.tvCountryCode.setText(dialCode)
        binding.editTextPhone.setText(phone)
    }

    private fun handleServerError(text: Text) {
        val resource = getString(requireContext(), text)
        // Messages from Text values go out with an empty code string.
        val serverErrorDialog = ServerErrorDialog(resource, "")
        serverErrorDialog.show(childFragmentManager, "ServerErrorDialog")
    }

    private fun animateExpansion() {
        // Flips the visibility of the notification list on each tap of the settings header, so the
        // header works as an expand and collapse control.
        binding.rvNotification.isVisible = !binding.rvNotification.isVisible
    }

    private fun renderUiMode(uiMode: UiMode) {
        when(uiMode){
            UiMode.LIGHT -> binding.tabLayoutTheme.getTabAt(0)?.select()
            UiMode.NIGHT -> binding.tabLayoutTheme.getTabAt(1)?.select()
            else -> Unit
        }
    }

    private fun renderProfile(profile: Profile) {
        binding.textInputEmail.setText(profile.email)
    }

    private fun invalidPhone() {
        binding.editTextPhone.apply {
            val textMessage = resources.getString(R.string.invalid_phone)
            // Anchored to the phone field rather than the root, with the keyboard hidden first so
            // the message is visible.
            Snackbar.make(this, textMessage, Snackbar.LENGTH_LONG).apply {
                binding.editTextPhone.hideKeyboard()
                show()
            }
        }
    }

    private fun displayMessage(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).apply {
            binding.root.hideKeyboard()
            show()
        }
    }

    private fun showDialog(action: Action) {
        // When an OTP has been sent, the matching input is cleared so the user can type the code
        // into the same field.
        if (action == Action.PHONE_OTP_SENT) {
            binding.editTextPhone.text?.clear()
        } else if (action == Action.EMAIL_OTP_SENT) {
            binding.textInputEmail.text?.clear()
        }

        // Whatever the dialog reports on close, the three password fields are cleared before
        // CloseClick carries that value to the view model.
        val dialog = InfoDialog(action) {
            binding.editTextInputOldPassword.setText("")
            binding.editTextInputNewPassword.setText("")
            binding.editTextInputConfirmPassword.setText("")
            vm.dispatch(AccountSettingsContract.Intent.CloseClick(it))
        }
        dialog.show(childFragmentManager, "InfoDialog")
    }

    private fun renderLinkedAccounts(linkedAccountList: List<LinkedAccount>) {
        linkedAccountsAdapter.submitList(linkedAccountList)

        // The list, its header and its divider are shown or hidden together; an empty list hides
        // all three.
        if (linkedAccountList.isEmpty()) {
            binding.rvLinkedAccounts.isVisible = false
            binding.tvLinkedAccounts.isVisible = false
            binding.dividerLinkedAccounts.isVisible = false
        } else {
            binding.rvLinkedAccounts.isVisible = true
            binding.tvLinkedAccounts.isVisible = true
            binding.dividerLinkedAccounts.isVisible = true
        }
    }

    private fun showRemoveDialog(linkedAccount: Long) {
        RemoveLinkedAccountDialog {
            vm.dispatch(AccountSettingsContract.Intent.RemoveLinkedAccount(linkedAccount))
        }.show(childFragmentManager, "RemoveLinkedAccountDialog")
    }

    private fun renderPhone(phone: Phone) {
        binding.groupPhoneBtn.isVisible = phone.isExpanded

        // A blank newDialCode means no new code has been picked. For example, oldDialCode "+1"
        // with newDialCode "" shows "+1", while newDialCode "+44" shows "+44".
        if (phone.newDialCode.isBlank()) {
            binding.tvCountryCode.setText(phone.oldDialCode)
        } else {
            binding.tvCountryCode.setText(phone.newDialCode)
        }

        // Setting focusable-in-touch-mode to true also makes the field focusable, and setting
        // isFocusable to false also clears touch-mode focus. So these two branches turn editing on
        // and off.
        if (phone.isExpanded) {
            binding.tvPhone.text = getString(R.string.change_phone)
            binding.editTextPhone.isFocusableInTouchMode = true
            binding.editTextPhone.requestFocus()
        } else {
            binding.tvPhone.text = getString(R.string.phone)
            binding.editTextPhone.isFocusable = false
        }

        // A blank otpHash means no code has been requested yet, so the button offers to send one
        // at its natural width. Once a hash exists, the field asks for the code and the button
        // becomes submit with its width set to 0.
        if (phone.otpHash.isBlank()) {
            binding.btnSendOtp.text = getString(R.string.send_confirmation_code)
            binding.btnSendOtp.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            binding.editTextPhone.hint = getString(R.string.enter_confirmation_code)
            binding.btnSendOtp.text = getString(R.string.submit)
            binding.btnSendOtp.layoutParams.width = 0
        }
    }

    private fun renderEmail(email: Email) {
        // The accept and cancel buttons are shown only while the section is expanded, and the
        // field can be edited only in that state.
        binding.groupEmailBtn.isVisible = email.isExpanded

        if (email.isExpanded) {
            binding.tvEmail.text = getString(R.string.change_email)
            binding.textInputEmail.isFocusableInTouchMode = true
            binding.textInputEmail.requestFocus()
        } else {
            binding.tvEmail.text = getString(R.string.email)
            binding.textInputEmail.isFocusable = false
        }
    }

    private fun renderPassword(password: ChangePassword) {
        // While expanded, the change-password link is hidden and the old, new and confirm fields
        // are shown; collapsing reverses this.
        binding.groupChangePassword.isVisible = password.isExpanded

        if (password.isExpanded) {
            binding.tvPassword.text = getString(R.string.change_password)
            binding.groupChangePassword.isVisible = true
            binding.tvChangePassword.isVisible = false
        } else {
            binding.tvPassword.text = getString(R.string.password)
            binding.groupChangePassword.isVisible = false
            binding.tvChangePassword.isVisible = true
        }
    }

    private fun notificationChecked(notification: Pair<NotificationType, Boolean>) {
        vm.dispatch(AccountSettingsContract.Intent.NotificationChanged(notification))
    }

    private fun showDeleteConfirmationDialog() {
        // The delete intent is dispatched only from the dialog's confirm callback.
        val dialog = DeleteConfirmationDialog {
            vm.dispatch(AccountSettingsContract.Intent.DeleteAccountClick)
        }
        dialog.show(childFragmentManager, "DeleteConfirmationDialog")
    }

    private fun showDeactivateDialog() {
        val title = getString(R.string.deactivate_title)
        val deactivate = getString(R.string.deactivate)
        val cancel = getString(R.string.cancel)
        // Declining does nothing, so the account stays active unless the positive button is
        // pressed.
        val listener = object : DialogConfirmation.OnDialogConfirmationListener {
            override fun onPositiveClicked() {
                vm.dispatch(AccountSettingsContract.Intent.DeactivateClick)
            }

            override fun onNegativeClicked() {}
        }
        val deactivateDialog = DialogConfirmation(
            title = title,
            subTitle = "",
            confirmText = deactivate,
            cancelText = cancel,
            listener = listener,
        )
        // Shown through the activity's fragment manager, unlike the other dialogs, which use
        // childFragmentManager.
        deactivateDialog.show(requireActivity().supportFragmentManager, "show")
    }

    private fun renderLoading(loading: Boolean) {
        // The progress bar's visibility follows isLoading exactly.
        binding.linearProgress.isVisible = loading
    }

    private fun profileClicked(linkedAccount: Long){
        vm.dispatch(AccountSettingsContract.Intent.ProfileClick(linkedAccount))
    }

    private fun showRecoverDialog(email: String) {
        // Shows the email the view model sent with ShowRecoverDialog; confirming calls
        // recoverClicked.
        RecoverPasswordDialog(email, ::recoverClicked)
            .show(childFragmentManager, "RecoverPasswordDialog")
    }

    private fun recoverClicked() {
        vm.dispatch(AccountSettingsContract.Intent.ForgotPasswordClick(true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field and outlives the view, so detaching it stops the
        // RecyclerView and the adapter from holding each other after the view is gone.
        binding.rvNotification.adapter = null
    }

}
