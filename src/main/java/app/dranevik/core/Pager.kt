/*
 * Loads items page by page from a PagingSource built by sourceFactory and publishes each result as
 * a State. loadNextItems continues from the key that the last successful load returned. The reset
 * methods rewind to the initial key with a fresh source.
 */
package app.dranevik.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class Pager<Key : Any, Item : Any>(
    private var initialKey: Key,
    private val sourceFactory: () -> PagingSource<Key, Item>
) {
    private var currentKey: Key? = initialKey
    private var currentSource: PagingSource<Key, Item> = sourceFactory()
    private val _stateFlow = MutableStateFlow(State<Item>())
    val stateFlow: StateFlow<State<Item>>
        get() = _stateFlow.asStateFlow()

    private suspend fun updateState(update: (State<Item>) -> State<Item>) {
        _stateFlow.emit(update(stateFlow.value))
    }

    suspend fun loadNextItems(startKey: Key? = null) {
        // An explicit startKey wins over currentKey. If both are null, the call returns without
        // touching the state.
        val key = startKey ?: currentKey ?: return
        // The initial key bypasses endReached, so a load can start over after the end was seen.
        val doNotLoadMore = stateFlow.value.isLoading ||
                (stateFlow.value.endReached && key != initialKey)
        if (doNotLoadMore) return

        val firstPage = key == initialKey
        // Items are cleared while loading, so each State holds only the page just loaded, never an
        // accumulated list.
        updateState {
            it.copy(
                isLoading = true,
                items = emptyList(),
                firstPage = firstPage,
                throwable = null
            )
        }
        val result = runCatching { currentSource.loadItems(PagingSource.Param(key)) }
        // On failure currentKey stays unchanged, so the next call retries the same key, and items
        // stay empty.
        result.fold(
            onSuccess = {
                currentKey = it.nextKey
                updateState { state ->
                    state.copy(
                        isLoading = false,
                        items = it.items,
                        endReached = it.endReached,
                        firstPage = firstPage,
                        throwable = null,
                        totalCount = it.totalCount
                    )
                }
            },
            onFailure = { throwable ->
                updateState { state ->
                    state.copy(isLoading = false, throwable = throwable)
                }
            }
        )
    }

    fun reset() {
        currentKey = initialKey
        currentSource = sourceFactory()
    }

    /**
     * This also replaces initialKey, so later loads with this key count as first pages and ignore
     * endReached.
     */
    fun reset(resetFilter: Key) {
        initialKey = resetFilter
        currentKey = resetFilter
        currentSource = sourceFactory()
    }

    data class State<Item : Any>(
        val isLoading: Boolean = false,
        val endReached: Boolean = false,
        val items: List<Item> = emptyList(),
        val throwable: Throwable? = null,
        val firstPage: Boolean = true,
        val totalCount: Int = 0
    )
}
