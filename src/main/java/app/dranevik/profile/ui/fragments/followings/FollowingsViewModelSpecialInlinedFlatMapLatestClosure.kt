/*
 * Switches the given string to the paging stream the view model provides for it and forwards every
 * page to the collector.
 */
package app.dranevik.profile.ui.fragments.followings

import androidx.paging.PagingData
import app.dranevik.feature.profile.model.AccountFollowerUi
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class FollowingsViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: FollowingsViewModel,
) : suspend (FlowCollector<PagingData<AccountFollowerUi>>, String) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<PagingData<AccountFollowerUi>>,
        value: String,
    ) {
        // emitAll suspends until that flow completes or this coroutine is cancelled.
        return collector.emitAll(viewModel.provideFollowings(value))
    }
}
