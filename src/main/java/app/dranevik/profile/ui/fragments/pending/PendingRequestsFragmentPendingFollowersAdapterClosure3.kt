/*
 * Passes a follower id to the fragment's declineClick handler as a plain (Long) -> Unit callback.
 */
package app.dranevik.profile.ui.fragments.pending

internal class PendingRequestsFragmentPendingFollowersAdapterClosure3(private val fragment: PendingRequestsFragment) : (Long) -> Unit {
    override fun invoke(id: Long) {
        fragment.declineClick(id)
    }
}
