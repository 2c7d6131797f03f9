package app.dranevik.discover.ui.fragments.people.search_people

import android.view.View
import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records

internal class SearchPeoplesAllListFragmentRenderListClosure2x1(
    private val fragment: SearchPeoplesAllListFragment
) : suspend (PagingData<Records>) -> Unit {

    /**
     * PagingDataAdapter.submitData suspends until this generation is replaced, so the view updates
     * run before it.
     */
    override suspend fun invoke(data: PagingData<Records>) {
        fragment.binding.tvEmpty.visibility = View.GONE
        fragment.binding.shimmerSearch.visibility = View.GONE
        fragment.peopleListAdapter.submitData(data)
    }
}
