/*
 * Pushes each emitted PagingData of AccountFollowerUi into the fragment's generalFollowersAdapter.
 */
package app.dranevik.profile.ui.fragments.followers

import androidx.paging.PagingData

import app.dranevik.feature.profile.model.AccountFollowerUi

internal class FollowersFragmentRenderGeneralFollowersClosure2x1(
    private val fragment: FollowersFragment,
) : suspend (PagingData<AccountFollowerUi>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<AccountFollowerUi>) {
        // The adapter is read from the fragment on each call, and submitData suspends, so this
        // call does not return at once.
        fragment.generalFollowersAdapter.submitData(pagingData)
    }
}
