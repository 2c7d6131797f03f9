package app.dranevik.network

import kotlinx.serialization.Serializable

/**
 * One page of a list: its items and the number of pages there are.
 */
@Serializable
data class Pageable<T>(
    val list: List<T> = emptyList(),
    val totalPage: Int = 0,
)
