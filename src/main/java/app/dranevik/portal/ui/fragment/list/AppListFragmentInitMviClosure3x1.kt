/*
 * Feeds each PagingData emission into the fragment's list adapter.
 */
package app.dranevik.portal.ui.fragment.list

import androidx.paging.PagingData

import app.dranevik.portal.socket.response.PortalItem

internal class AppListFragmentInitMviClosure3x1(
    private val receiver: AppListFragment,
) : suspend (PagingData<PortalItem>) -> Unit {
    override suspend fun invoke(data: PagingData<PortalItem>) {
        // submitData suspends while this PagingData remains the adapter's current data.
        receiver.appListAdapter.submitData(data)
    }
}
