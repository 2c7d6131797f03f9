/*
 * Forwards a hashtag tapped in the bio to the view model as a HashTagClick intent.
 */
package app.dranevik.profile.ui.fragments.profile

class ProfileFragmentAdjustBioTextOnGlobalLayoutInlinedGetSpannableUserBioClosure1x2(private val fragment: ProfileFragment) : (String) -> Unit {
    override fun invoke(tag: String) {
        fragment.vm.dispatch(ProfileContract.Intent.HashTagClick(tag))
    }
}
