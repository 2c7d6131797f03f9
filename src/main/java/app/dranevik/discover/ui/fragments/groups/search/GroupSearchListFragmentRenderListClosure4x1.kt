package app.dranevik.discover.ui.fragments.groups.search

import android.view.View

import androidx.paging.PagingData

import app.dranevik.feature.discover.model.Records

/**
 * Paging-data handler for the recent-group flow: submits the page to
 * `recentGroupListAdapter` and hides the empty label.
 */
internal class GroupSearchListFragmentRenderListClosure4x1(
    private val fragment: GroupSearchListFragment,
) : suspend (PagingData<Records>) -> Unit {
    override suspend fun invoke(data: PagingData<Records>) {
        fragment.recentGroupListAdapter.submitData(data)
        // Hiding the label here is reversed by the load-state collector if the finished refresh
        // yields zero items.
        fragment.binding.tvEmptyGroup.visibility = View.GONE
    }
}
