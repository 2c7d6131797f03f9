/*
 * Builds a Store keyed by HighlightsKey that fetches highlights from the remote repository and
 * keeps them in the DAO as the source of truth. Each fetched EventResponse goes to the writer,
 * which maps its payload to an entity and inserts it. Readers watch the DAO row for the key,
 * filter it by key and map it back to HighlightsPayload. Every call builds a new Store with its
 * own memory cache, so callers must keep the returned instance to share cached results.
 */
package app.dranevik.feature.highlight.usecase.impl

import app.dranevik.feature.highlight.api.datasource.remote.HighlightRemoteRepository
import app.dranevik.feature.highlight.api.network.response.HighlightsPayload
import app.dranevik.feature.highlight.model.HighlightsKey
import app.dranevik.feature.highlight.usecase.HighlightsLoadByGroupIdUseCase
import app.dranevik.feature.highlight.usecase.cache.dao.HighlightsDao
import app.dranevik.feature.highlight.usecase.mapper.HighlightsEntityMapper
import app.dranevik.network.EventResponse

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.MemoryPolicy
import com.dropbox.android.external.store4.SourceOfTruth
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged

import timber.log.Timber

class HighlightsLoadByGroupIdUseCaseImpl @Inject constructor(
    private val remoteRepository: HighlightRemoteRepository,
    private val highlightsDao: HighlightsDao
) : HighlightsLoadByGroupIdUseCase {

    @OptIn(kotlin.time.ExperimentalTime::class)
    override suspend operator fun invoke(): Store<HighlightsKey, HighlightsPayload> {

        // Type arguments are the key, the network type that the fetcher emits and the writer
        // receives, and the payload type that readers and Store consumers get.
        return StoreBuilder.from<HighlightsKey, EventResponse<HighlightsPayload>, HighlightsPayload>(
            fetcher = Fetcher.ofFlow {
                Timber.tag("HighlightsCacheDebug").d("Inside Fetcher")
                // The key's categoryId and isCustom select the remote query, and each response the
                // returned flow emits is handed to the writer with the same key. A response with a
                // null payload makes the writer throw, so that fetch fails instead of writing.
                remoteRepository.loadHighlightsByGroupId(categoryId = it.categoryId, isCustom = it.isCustom)
            },
            sourceOfTruth = SourceOfTruth.of<HighlightsKey, EventResponse<HighlightsPayload>, HighlightsPayload>(
                reader = { key: HighlightsKey ->
                    Timber.tag("HighlightsCacheDebug").d("Inside Reader")
                    val mapper = HighlightsEntityMapper(categoryId = key.categoryId, isCustom = key.isCustom)
                    highlightsDao.highlightById(categoryId = key.categoryId, isCustom = key.isCustom)
                        .distinctUntilChanged()
                        // Keep only rows that match the requested key, then convert them to payloads.
                        .HighlightsFilterFlow(key)
                        .HighlightsMapFlow(mapper)
                },
                writer = { key: HighlightsKey, response: EventResponse<HighlightsPayload> ->
                    Timber.tag("HighlightsCacheDebug").d("Inside Writer")
                    val data = response.payload ?: throw IllegalArgumentException("Required value was null.")
                    val mapper = HighlightsEntityMapper(categoryId = key.categoryId, isCustom = key.isCustom)
                    val inserted = highlightsDao.insert(mapper.map(data))
                    Timber.tag("HighlightsCacheDebug").d("InsertResult -> $inserted")
                },
                delete = {
                    Timber.tag("HighlightsCacheDebug").d("Inside Delete")
                    highlightsDao.deleteHighlightById(it.categoryId, isCustom = it.isCustom)
                },
                deleteAll = {
                    Timber.tag("HighlightsCacheDebug").d("Inside DeleteAll")
                    highlightsDao.deleteAll()
                }
            )
        ).apply {
            // Keeps payloads for up to 100 keys in memory in front of the database. Once that
            // count is exceeded, the Store evicts older entries.
            cachePolicy(MemoryPolicy.builder<HighlightsKey, HighlightsPayload>().setMaxSize(100).build())
        }.build()
    }
}
