package app.dranevik.discover.ui.fragments.people.recent_people

import android.view.View
import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records

// Submits a page to the adapter, then hides the empty text and the loading shimmer.
internal class SearchPeoplesRecentListFragmentRenderListClosure2x1(
    private val fragment: SearchPeoplesRecentListFragment
) : suspend (PagingData<Records>) -> Unit {
    /**
     * Writes the page, then hides the empty text and the shimmer; the views stay as they were
     * until submitData returns.
     */
    override suspend fun invoke(data: PagingData<Records>) {
        fragment.recentPeopleListAdapter.submitData(data)
        fragment.binding.tvEmpty.visibility = View.GONE
        fragment.binding.shimmerRecent.visibility = View.GONE
    }
}
