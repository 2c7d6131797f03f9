/*
 * Deferred action that, when invoked, dispatches the OtherActions value captured at construction
 * to the view model as OtherActionClick.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.profile.ui.dialogs.actions.other.OtherActions

internal class ProfileFragmentHandleOtherActionClosure1x1(
    private val fragment: ProfileFragment,
    private val action: OtherActions
) : () -> Unit {
    override fun invoke() {
        fragment.vm.dispatch(ProfileContract.Intent.OtherActionClick(action))
    }
}
