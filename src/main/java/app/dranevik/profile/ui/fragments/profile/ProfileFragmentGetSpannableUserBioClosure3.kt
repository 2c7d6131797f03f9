/*
 * Passes a tapped mention unchanged to the callback given at construction.
 */
package app.dranevik.profile.ui.fragments.profile

class ProfileFragmentGetSpannableUserBioClosure3(private val onMentionClick: (String) -> Unit) : (String) -> Unit {
    override fun invoke(mention: String) {
        onMentionClick(mention)
    }
}
