/*
 * Passes each PagingData emission to the fragment's blocked-accounts adapter.
 */
package app.dranevik.dashboard.ui.fragments.blocked

import androidx.paging.PagingData
import app.dranevik.dashboard.ui.fragments.blocked.adapter.BlockedAccountsAdapter
import app.dranevik.feature.profile.model.AccountFollowerUi

internal class BlockedAccountsFragmentOnViewCreatedClosure6x1(
    private val fragment: BlockedAccountsFragment,
) : suspend (PagingData<AccountFollowerUi>) -> Unit {
    override suspend fun invoke(data: PagingData<AccountFollowerUi>) {
        val adapter: BlockedAccountsAdapter = fragment.blockedAccountsAdapter
        // submitData is a suspending Paging adapter call, and it can stay suspended while this
        // generation of data is being presented.
        adapter.submitData(data)
    }
}
