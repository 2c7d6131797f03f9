/*
 * Watches the Paging load states for the blocked-accounts screen and shows or hides its progress,
 * retry and error views. It reads the fragment's binding again on every emission.
 */
package app.dranevik.dashboard.ui.fragments.blocked

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class BlockedAccountsFragmentOnViewCreatedClosure5x1(
    private val fragment: BlockedAccountsFragment,
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(states: CombinedLoadStates) {
        val binding = fragment.binding
        binding.prependProgress.isVisible =
            states.source.prepend is LoadState.Loading
        binding.appendProgress.isVisible = states.source.append is LoadState.Loading
        // The retry button and the error text use the same test, so they always appear and hide
        // together.
        binding.btnRetry.isVisible = states.source.refresh is LoadState.Error
        binding.tvError.isVisible = states.source.refresh is LoadState.Error
    }
}
