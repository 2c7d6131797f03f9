/*
 * Feeds each paging snapshot of group records to the fragment's list adapter; submitData suspends
 * while that snapshot is active.
 */
package app.dranevik.discover.ui.fragments.groups.list

import androidx.paging.PagingData

import app.dranevik.feature.discover.model.Records

internal class GroupSeeAllListFragmentRenderListClosure2x1(
    private val fragment: GroupSeeAllListFragment,
) : suspend (PagingData<Records>) -> Unit {
    override suspend fun invoke(data: PagingData<Records>) {
        fragment.groupListAdapter.submitData(data)
    }
}
