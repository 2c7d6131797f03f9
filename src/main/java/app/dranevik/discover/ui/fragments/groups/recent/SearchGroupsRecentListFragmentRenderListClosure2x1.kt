package app.dranevik.discover.ui.fragments.groups.recent

import android.view.View
import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records

/** Submits a page of recent groups to the adapter, then hides the empty text and the shimmer. */
internal class SearchGroupsRecentListFragmentRenderListClosure2x1(
    private val fragment: SearchGroupsRecentListFragment
) : suspend (PagingData<Records>) -> Unit {

    /**
     * The empty text and the shimmer are hidden only after submitData returns, so they stay
     * visible while it is still suspended.
     */
    override suspend fun invoke(groupsList: PagingData<Records>) {
        fragment.recentGroupListAdapter.submitData(groupsList)
        fragment.binding.tvEmpty.visibility = View.GONE
        fragment.binding.shimmerRecent.visibility = View.GONE
    }
}
