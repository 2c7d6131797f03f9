/*
 * Defines the contract linking a paged media picker's state, its view-model actions and a router
 * that finishes with the chosen media list.
 */
package app.dranevik.gallery.ui.gif

import androidx.paging.PagingData
import app.dranevik.media.model.Media
import kotlinx.coroutines.flow.Flow

interface SelectGifContract {

    data class State(
        val isLoading: Boolean = false,
        val selectedMedias: List<Media> = emptyList()
        )

    sealed interface SideEffect

    interface ViewModel {
        fun onClickMedia(item: Media)
        fun onAddPressed()
        fun onBackPressed()
        val gifsFlow: Flow<PagingData<Media>>
        /**
         * Emits String values rather than Media objects, unlike selectedMedias in State.
         */
        val selectionFlow: Flow<List<String>>
    }

    interface Router {
        suspend fun finish(medias: List<Media>)
    }

}
