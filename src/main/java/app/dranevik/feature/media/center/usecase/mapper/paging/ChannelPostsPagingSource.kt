/*
 * Loads a channel's posts for Paging through the PostSeeAll use case and, when the channel's
 * pacing is enabled, sets each item's locked, in-progress and completed flags before returning the
 * page. Instances come from the assisted Factory with the channel id and its settings; the use
 * case is injected. The source keeps state between loads: offset and limit drive each request, and
 * mediaItemsList gathers every item accepted so far to detect a page that repeats. A failed
 * request becomes a LoadResult.Error, and the refresh key is always null.
 */
package app.dranevik.feature.media.center.usecase.mapper.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.model.ChannelSettingUi
import app.dranevik.feature.media.center.usecase.mapper.MediaCenterUseCase
import app.dranevik.network.Try

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import timber.log.Timber

class ChannelPostsPagingSource @AssistedInject constructor(
    @Assisted("channel_id") private val channelId: String,
    @Assisted private val channelSettingItem: ChannelSettingUi,
    private val channelMediaUseCase: MediaCenterUseCase.PostSeeAll,
) : PagingSource<Int, ContentUi>() {

    /**
     * Replaced by a new list on each successful load and returned as that page's data.
     */
    lateinit var mediaItems: ArrayList<ContentUi>
    /**
     * Grows across every load of this instance and is used only to check whether a new page was
     * already seen.
     */
    private var mediaItemsList = arrayListOf<ContentUi>()
    /**
     * Starts at 1 and is advanced by one each time a full page is returned.
     */
    var offset = STARTING_KEY
    /**
     * Page size sent to the use case; a page with fewer items than this ends paging.
     */
    var limit = 20

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ContentUi> {
        val position = params.key ?: STARTING_KEY
        // The request is built from the offset and limit fields, and a failure is wrapped in a new
        // Throwable that carries only the exception message text.
        return when (val response = channelMediaUseCase(channelId, limit, offset)) {
            is Try.Failure -> LoadResult.Error(
                Throwable(
                    response.exception.message.toString()
                )
            )
            is Try.Success -> {
                mediaItems = ArrayList()
                //check if the current media is already inserted to the list
                val duplicateEntryCheck = mediaItemsList.filter { mediaItem ->
                    mediaItem.contentId == response.data.contents!!.firstOrNull()?.contentId
                }
                //check if the list is empty
                if (duplicateEntryCheck.isEmpty()) {
                    // Only the first returned item is checked: if its contentId already appears in
                    // mediaItemsList, the whole page is dropped, leaving empty data, which then
                    // ends paging through nextKey.
                    mediaItems.addAll(response.data.contents!!)
                    mediaItemsList.addAll(response.data.contents!!)
                }
                // status flips once the first locked targeted item is seen; firstsequential
                // records that the single in-progress item for sequential pacing has been given
                // out.
                var status = false
                var firstsequential = false
                // Once a locked targeted item is met, every following item stays locked
                if (channelSettingItem.isPacingEnable) {
                    // Example with sequential pacing, items [done, open, open, locked targeted,
                    // open]: the result is completed, in progress, flags unchanged, locked,
                    // locked.
                    mediaItems.forEachIndexed { index, contentUi ->
                        if (!status) {
                            if (contentUi.isEnableTargeting == true && contentUi.isContentLocked == true) {
                                status = true
                                mediaItems[index].islocked = true
                                mediaItems[index].isInProgress = false
                                mediaItems[index].isCompleted = false
                            } else if (contentUi.isMediaCompleted == true) {
                                mediaItems[index].islocked = false
                                mediaItems[index].isInProgress = false
                                mediaItems[index].isCompleted = true
                            } else {
                                // Only the first item that is neither completed nor locked becomes
                                // in progress; later such items keep whatever flags they came
                                // with.
                                if (channelSettingItem.pacingType == "sequential" && !firstsequential) {
                                    Timber.i("onEach 1")
                                    firstsequential = true
                                    mediaItems[index].islocked = false
                                    mediaItems[index].isInProgress = true
                                    mediaItems[index].isCompleted = false
                                }

                                // Timed pacing clears all three flags on every item that is
                                // neither completed nor locked.
                                if (channelSettingItem.pacingType == "timed") {
                                    mediaItems[index].islocked = false
                                    mediaItems[index].isInProgress = false
                                    mediaItems[index].isCompleted = false
                                }
                            }
                        } else {
                            // Every item after the first locked targeted item is forced locked,
                            // whatever its completion state.
                            mediaItems[index].islocked = true
                            mediaItems[index].isInProgress = false
                            mediaItems[index].isCompleted = false
                        }
                    }
                }
                // With limit 20 and offset 1, a page of 20 items sets offset to 2 and returns 2 as
                // nextKey, while a page of 12 returns null and stops loading; prevKey is null, so
                // no earlier pages are requested.
                LoadResult.Page(
                    data = mediaItems,
                    prevKey = null,
                    nextKey = if (mediaItems.count() < limit) null else ++offset
                )
            }
        }
    }

    /**
     * With no refresh key, a refresh calls load with a null key, and the request still uses the
     * current offset.
     */
    override fun getRefreshKey(state: PagingState<Int, ContentUi>): Int? = null

    private companion object {
        const val NETWORK_PAGE_SIZE = 30
        /**
         * Initial offset and the fallback when Paging passes a null key.
         */
        const val STARTING_KEY = 1
    }

    @AssistedFactory
    interface Factory {

        /**
         * The channel id is qualified with "channel_id" so that Dagger matches it to the
         * constructor's assisted parameter; the settings object supplies the pacing switch and the
         * pacing type.
         */
        fun create(
            @Assisted("channel_id") channelId: String,
            channelSettingItem: ChannelSettingUi,
        ): ChannelPostsPagingSource
    }
}
