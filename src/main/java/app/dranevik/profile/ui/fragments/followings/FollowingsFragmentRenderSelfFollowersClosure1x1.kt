/*
 * Collects paging load states for the self list and shows the top and bottom progress bars only
 * while that side is loading.
 */
package app.dranevik.profile.ui.fragments.followings

import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import kotlinx.coroutines.flow.FlowCollector

internal class FollowingsFragmentRenderSelfFollowersClosure1x1(
    private val fragment: FollowingsFragment
) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        // Only source states are read, and any other state, Error included, hides the bar; the
        // general list's collector writes the same views.
        fragment.binding.prependProgress.visibility =
            if (value.source.prepend is LoadState.Loading) View.VISIBLE else View.GONE
        fragment.binding.appendProgress.visibility =
            if (value.source.append is LoadState.Loading) View.VISIBLE else View.GONE
    }
}
