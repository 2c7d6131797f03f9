/*
 * Passes each PagingData page set from the contents flow into the fragment's episodesAdapter,
 * which initEpisodes must already have set.
 */
package app.dranevik.media_center.ui.episodes

import androidx.paging.PagingData

import app.dranevik.feature.media.center.model.media.ContentUi

internal class EpisodesFragmentLoadPostsClosure2x1(private val fragment: EpisodesFragment) :
    suspend (PagingData<ContentUi>) -> Unit {
    override suspend operator fun invoke(data: PagingData<ContentUi>) {
        fragment.episodesAdapter.submitData(data)
    }
}
