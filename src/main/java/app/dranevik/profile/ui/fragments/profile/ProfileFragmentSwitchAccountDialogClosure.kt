/*
 * Callback that passes each ProfileDialogModel it receives to the view model's profileChange,
 * adding no logic of its own.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.feature.profile.model.ProfileDialogModel

internal class ProfileFragmentSwitchAccountDialogClosure(
    private val viewModel: ProfileContract.ViewModel
) : (ProfileDialogModel) -> Unit {
    override fun invoke(model: ProfileDialogModel) {
        viewModel.profileChange(model)
    }
}
