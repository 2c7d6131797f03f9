/*
 * Feeds the Paging library pages of library entries for one account and type, fetched through
 * LibrariesUseCase. Assisted injection supplies accountId and type. The mutable offset field
 * carries progress between loads, so loads on one instance depend on the order they run in.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.dranevik.core.AppInfoSource
import app.dranevik.feature.media.center.api.network.request.ViewLibraryRequest
import app.dranevik.feature.media.center.model.media.model.ViewLibraryUi
import app.dranevik.feature.media.center.usecase.mapper.LibrariesUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.IOException
import retrofit2.HttpException

class LibrariesPagingSource
@AssistedInject
constructor(
  @Assisted  private val accountId: Long,
  @Assisted  private val type: String,
  private val appInfoSource: AppInfoSource,
  private val librariesUseCase: LibrariesUseCase) : PagingSource<Int, ViewLibraryUi>() {


  @AssistedFactory
  interface Factory {
    fun create(accountId: Long,type: String): LibrariesPagingSource
  }

  // Page number sent with each request; the request reads this field, not params.key.
  var offset = 1
  var limit = 20

  override fun getRefreshKey(state: PagingState<Int, ViewLibraryUi>): Int? {
    return null
  }

  override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ViewLibraryUi> {
    val position = params.key ?: STARTING_KEY
    return try {
      val response =  librariesUseCase(ViewLibraryRequest(
        accountId = accountId,
        appId = appInfoSource.appId,
        type = type,
        limit = limit,
        offset = offset
      ))
      LoadResult.Page(
        data = response,
        prevKey = null,
        nextKey =
          if (response.size < limit) {
            null
          } else {
            ++offset
          },
      )
    } catch (exception: IOException) {
      LoadResult.Error(exception)
    } catch (exception: HttpException) {
      LoadResult.Error(exception)
    } catch (exception : Exception){
      LoadResult.Error(exception)
    }
  }

  private companion object {
    const val STARTING_KEY = 1
    const val NETWORK_PAGE_SIZE = 30
  }
}
