/*
 * Passes each PagingData of Records it receives to the fragment's people list adapter through the
 * adapter's suspending submitData.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import androidx.paging.PagingData

import app.dranevik.feature.discover.model.Records

internal class PeopleSeeAllListFragmentRenderListClosure2x1(
    private val fragment: PeopleSeeAllListFragment
) : suspend (PagingData<Records>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<Records>) {
        fragment.peopleListAdapter.submitData(pagingData)
    }
}
