package app.dranevik.discover.ui.fragments.groups.search

import android.view.View

import androidx.paging.PagingData

import app.dranevik.feature.discover.model.Records

/**
 * Paging-data handler for the group-search flow: submits the page to
 * `groupListAdapter` and hides the empty label.
 */
internal class GroupSearchListFragmentRenderListClosure3x1(
    private val fragment: GroupSearchListFragment,
) : suspend (PagingData<Records>) -> Unit {
    override suspend fun invoke(data: PagingData<Records>) {
        // submitData suspends until this generation is replaced, so the next line may not run
        // until newer data arrives.
        fragment.groupListAdapter.submitData(data)
        fragment.binding.tvEmptyGroup.visibility = View.GONE
    }
}
