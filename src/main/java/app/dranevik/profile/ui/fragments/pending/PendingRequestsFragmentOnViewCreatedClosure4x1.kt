/*
 * Passes each PagingData value it receives to the fragment's pendingFollowersAdapter. It is a
 * suspending function object, so it can be given wherever a suspend (PagingData<PendingFollower>)
 * -> Unit callback is expected.
 */
package app.dranevik.profile.ui.fragments.pending

import androidx.paging.PagingData

import app.dranevik.feature.profile.model.PendingFollower

internal class PendingRequestsFragmentOnViewCreatedClosure4x1(
    private val fragment: PendingRequestsFragment,
) : suspend (PagingData<PendingFollower>) -> Unit {
    override suspend fun invoke(data: PagingData<PendingFollower>) {
        fragment.pendingFollowersAdapter.submitData(data)
    }
}
