/*
 * Fills the group admin block of the create-group screen from each emitted profile: the user name,
 * the handle and, when there is one, the avatar. Every emission writes into the fragment's
 * binding, so it can only be collected while that binding exists.
 */
package app.dranevik.groups.ui.fragments.create

import app.dranevik.feature.profile.model.Profile
import app.dranevik.groups.R
import coil.load
import coil.transform.CircleCropTransformation
import kotlinx.coroutines.flow.FlowCollector

internal class CreateGroupFragmentInitObserversClosure1x1(
    private val fragment: CreateGroupFragment
) : FlowCollector<Profile?> {
    override suspend fun emit(profile: Profile?) {
        with(fragment.binding) {
            // A null profile leaves the name field empty.
            groupAdminLayout.userName.setText(profile?.userName ?: "")
            // A handle that already starts with "@" is shown unchanged, while "abc" becomes
            // "@abc".
            if (profile?.handle?.startsWith("@") == true) {
                groupAdminLayout.userInfo.setText(profile.handle)
            } else {
                groupAdminLayout.userInfo.setText("@${profile?.handle}")
            }

            // With no image URL no load starts, so the avatar view keeps whatever it showed
            // before.
            profile?.profileImageUrl?.let { url ->
                groupAdminLayout.imgUserAvater.load(url) {
                    crossfade(true)
                    // The same avatar drawable covers both the loading time and a failed load.
                    error(R.drawable.avatar)
                    placeholder(R.drawable.avatar)
                    transformations(CircleCropTransformation())
                }
            }
        }
    }
}
