/*
 * No-argument callback that calls addNewAccountDialog on the held fragment each time it runs.
 */
package app.dranevik.profile.ui.fragments.profile

internal class ProfileFragmentSwitchAccountDialogClosure2(
    private val fragment: ProfileFragment
) : () -> Unit {
    override fun invoke() {
        fragment.addNewAccountDialog()
    }
}
