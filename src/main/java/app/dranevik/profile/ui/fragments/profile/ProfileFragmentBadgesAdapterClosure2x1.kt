/*
 * Wraps a tapped badge in a BadgeClick intent and dispatches it to the fragment's view model.
 */
package app.dranevik.profile.ui.fragments.profile

import app.dranevik.feature.gamification.model.Badge

internal class ProfileFragmentBadgesAdapterClosure2x1(private val fragment: ProfileFragment) : (Badge) -> Unit {
    override fun invoke(badge: Badge) {
        fragment.vm.dispatch(ProfileContract.Intent.BadgeClick(badge))
    }
}
