/*
 * Receives each PagingData of Records, passes it to the group list adapter, then hides the
 * empty-state text and the shimmer placeholder once submitData returns.
 */
package app.dranevik.discover.ui.fragments.groups.search_groups

import android.view.View

import androidx.paging.PagingData

import app.dranevik.feature.discover.model.Records

internal class SearchGroupsAllListFragmentRenderListClosure2x1(private val fragment: SearchGroupsAllListFragment) :
    suspend (PagingData<Records>) -> Unit {
    override suspend fun invoke(data: PagingData<Records>) {
        fragment.groupListAdapter.submitData(data)
        fragment.binding.tvEmpty.setVisibility(View.GONE)
        fragment.binding.shimmerSearch.setVisibility(View.GONE)
    }
}
