/*
 * Decodes a dashboard filter's settings down to its hashtag lists. enable and filterType are
 * required; the rest may be absent.
 */
package app.dranevik.feature.media.center.api.network.response.socket

import kotlinx.serialization.Serializable

/**
 * How a media dashboard filter picks its channels; filterJson lists the hashtag filters.
 */
@Serializable
data class FilterSetting(
    val enable: Boolean,
    val filterType: String,
    val contentFilterId: String? = null,
    val selectLayout: String? = null,
    val filterJson: List<FilterJson>? = emptyList()
)

/**
 * One hashtag filter: metadata carries its tags, and isActive defaults to false.
 */
@Serializable
data class FilterJson(
    val id: Int? = null,
    val name: String? = null,
    val metadata: HashTags? = null,
    val isActive: Boolean? = false
)

/**
 * Holds the tag list; a missing key gives an empty ArrayList.
 */
@Serializable
data class HashTags(
    val hashtags: ArrayList<String>? = arrayListOf()
)
