/*
 * Argument-free callback that dispatches ViewMoreBadges to the fragment's view model when invoked.
 */
package app.dranevik.profile.ui.fragments.profile

internal class ProfileFragmentBadgesAdapterClosure2x2(private val fragment: ProfileFragment) : () -> Unit {
    override fun invoke() {
        fragment.vm.dispatch(ProfileContract.Intent.ViewMoreBadges)
    }
}
