/*
 * Feeds the Paging library pages of dashboard channels for one filter, mapping the Try result of
 * SeeAllDashBoardChannels to a page or an error. The assisted factory supplies the filter id. The
 * mutable offset field is the page number sent on each call and advances after each full page.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.network.Try
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class SellAllFilterChannelsPagingSource
@AssistedInject
constructor(
  @Assisted("filter_id") private val filterId: String,
  private val seeAllDashBoardChannelsUseCase: MediaCenterUseCase.SeeAllDashBoardChannels
) : PagingSource<Int, DashBoardChannelUi>() {


  @AssistedFactory
  interface Factory {
    fun create(@Assisted("filter_id") filterId: String): SellAllFilterChannelsPagingSource
  }

  var offset = 1
  var limit = 20

  override fun getRefreshKey(state: PagingState<Int, DashBoardChannelUi>): Int? {
    return null
  }

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DashBoardChannelUi> {
    val position = params.key ?: STARTING_KEY
    return when (
      val apiResult = seeAllDashBoardChannelsUseCase(filterId, limit = limit, page = offset)
    ) {
      is Try.Failure -> {
        // Only the message is kept, wrapped in a new Throwable; a null message becomes the text
        // "null".
        LoadResult.Error(Throwable(apiResult.exception.message.toString()))
      }
      is Try.Success -> {
        LoadResult.Page(
          data = apiResult.data,
          nextKey = if (apiResult.data.size < limit) null else ++offset,
          prevKey = null
        )
      }
    }
  }

  private companion object {
    const val STARTING_KEY = 1
    const val NETWORK_PAGE_SIZE = 50
  }
}
