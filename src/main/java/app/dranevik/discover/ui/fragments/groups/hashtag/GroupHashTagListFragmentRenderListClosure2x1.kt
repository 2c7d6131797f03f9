/*
 * Passes each PagingData value to the fragment's list adapter, then hides the empty-text view.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag

import androidx.core.view.isVisible
import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records

internal class GroupHashTagListFragmentRenderListClosure2x1(
    private val fragment: GroupHashTagListFragment
) : suspend (PagingData<@JvmSuppressWildcards Records>) -> Unit {
    override suspend fun invoke(data: PagingData<Records>) {
        fragment.groupListAdapter.submitData(data)
        // Runs only after submitData returns; the load-state collector can show tvEmpty again when
        // refresh settles with zero items.
        fragment.binding.tvEmpty.isVisible = false
    }
}
