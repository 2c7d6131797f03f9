/*
 * Hands each paging snapshot from a flow to the general followers adapter, for use as a suspending
 * collector.
 */
package app.dranevik.profile.ui.fragments.followings

import androidx.paging.PagingData

import app.dranevik.feature.profile.model.AccountFollowerUi

internal class FollowingsFragmentRenderGeneralFollowersClosure2x1(
    private val fragment: FollowingsFragment
) : suspend (PagingData<AccountFollowerUi>) -> Unit {
    /**
     * The call suspends inside the collecting coroutine.
     */
    override suspend fun invoke(pagingData: PagingData<AccountFollowerUi>) =
        fragment.generalFollowersAdapter.submitData(pagingData)
}
