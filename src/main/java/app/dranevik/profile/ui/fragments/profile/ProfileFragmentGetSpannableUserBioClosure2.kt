/*
 * Passes a tapped hashtag straight through to the callback given at construction.
 */
package app.dranevik.profile.ui.fragments.profile

class ProfileFragmentGetSpannableUserBioClosure2(private val onHashtagClick: (String) -> Unit) : (String) -> Unit {
    override fun invoke(tag: String) {
        onHashtagClick(tag)
    }
}
