package app.dranevik.discover.ui.fragments.people.search_people

import android.view.View
import androidx.paging.PagingData
import app.dranevik.feature.discover.model.Records

internal class SearchPeoplesAllListFragmentRenderListClosure2x1(
    private val fragment: SearchPeoplesAllListFragment
) : suspend (PagingData<Records>) -> Unit {

    /**
     * PagingDataAdapter.submitData suspends until this generation is replaced, so the view updates
     * after it run only once that happens.
     */
    override suspend fun invoke(data: PagingData<Records>) {
        fragment.peopleListAdapter.submitData(data)
        fragment.binding.tvEmpty.visibility = View.GONE
        fragment.binding.shimmerSearch.visibility = View.GONE
    }
}
