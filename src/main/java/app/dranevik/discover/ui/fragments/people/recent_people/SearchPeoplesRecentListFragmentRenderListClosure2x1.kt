package app.dranevik.discover.ui.fragments.people.recent_people

import android.view.View
import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records

// Hides the empty text and the loading shimmer, then submits a page to the adapter.
internal class SearchPeoplesRecentListFragmentRenderListClosure2x1(
    private val fragment: SearchPeoplesRecentListFragment
) : suspend (PagingData<Records>) -> Unit {
    /**
     * submitData suspends until this generation is replaced, so the empty text and the shimmer are
     * hidden before it.
     */
    override suspend fun invoke(data: PagingData<Records>) {
        fragment.binding.tvEmpty.visibility = View.GONE
        fragment.binding.shimmerRecent.visibility = View.GONE
        fragment.recentPeopleListAdapter.submitData(data)
    }
}
