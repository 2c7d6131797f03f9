/*
 * Defines paged loading: loadItems takes a Param key and returns a Page with items and
 * neighbouring keys.
 */
package app.dranevik.core

interface PagingSource<Key : Any, Item : Any> {

    data class Param<Key : Any>(val key: Key)
    data class Page<Key : Any, Item : Any>(
        val endReached: Boolean,
        val items: List<Item>,
        val prevKey: Key?,
        val nextKey: Key?,
        val totalCount: Int = 0
    )

    suspend fun loadItems(param: Param<Key>): Page<Key, Item>
}
