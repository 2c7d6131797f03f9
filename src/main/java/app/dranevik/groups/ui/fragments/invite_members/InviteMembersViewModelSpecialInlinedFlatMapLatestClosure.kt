/*
 * Maps one search query string to the paging flow returned by the view model's provideUsers and
 * forwards every PagingData it produces to the downstream collector.
 */
package app.dranevik.groups.ui.fragments.invite_members

import androidx.paging.PagingData
import app.dranevik.feature.profile.model.AccountGetUserModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class InviteMembersViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: InviteMembersViewModel,
) : suspend (FlowCollector<PagingData<AccountGetUserModel>>, String) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PagingData<AccountGetUserModel>>, query: String) {
        val result = viewModel.provideUsers(query)
        // Suspends until the user flow completes or this collection is cancelled.
        collector.emitAll(result)
    }
}
