/*
 * Feeds each PagingData emission into the fragment's highlightStatsAdapter through the suspending
 * submitData, so it must run inside a coroutine such as a flow collection.
 */
package app.dranevik.profile.ui.fragments.profile

import androidx.paging.PagingData

import app.dranevik.feature.profile.model.HighlightStats

internal class ProfileFragmentOnViewCreatedClosure4x1(private val fragment: ProfileFragment) :
    suspend (PagingData<HighlightStats>) -> Unit {
    override suspend fun invoke(pagingData: PagingData<HighlightStats>) {
        fragment.highlightStatsAdapter.submitData(pagingData)
    }
}
