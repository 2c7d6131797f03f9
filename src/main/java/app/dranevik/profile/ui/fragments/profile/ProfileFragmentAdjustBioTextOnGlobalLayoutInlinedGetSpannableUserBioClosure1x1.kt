/*
 * Click handler for the bio's view more or less text: each tap flips the fragment's expanded flag,
 * then redraws the bio.
 */
package app.dranevik.profile.ui.fragments.profile

import android.text.style.ClickableSpan
import android.view.View

import timber.log.Timber

class ProfileFragmentAdjustBioTextOnGlobalLayoutInlinedGetSpannableUserBioClosure1x1(private val fragment: ProfileFragment) : ClickableSpan() {

    override fun onClick(widget: View) {
        Timber.tag("Profile Bio").d("view more or less clicked")
        // The flag is flipped before toggleUserBio so the arrow chosen below matches the new
        // state, which is ⌃ once expanded.
        fragment.mUserBioExpanded = !fragment.mUserBioExpanded
        fragment.toggleUserBio(
            fragment.mExpandedUserBio,
            if (fragment.mUserBioExpanded) '⌃' else '⌄'
        )
    }

}
