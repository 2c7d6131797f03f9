/*
 * Handles a link tapped in the bio by showing its text as a snack message.
 */
package app.dranevik.profile.ui.fragments.profile

class ProfileFragmentAdjustBioTextOnGlobalLayoutInlinedGetSpannableUserBioClosure1x3(private val fragment: ProfileFragment) : (String) -> Unit {
    override fun invoke(navUrl: String) {
        fragment.showSnackMessage(navUrl)
    }
}
