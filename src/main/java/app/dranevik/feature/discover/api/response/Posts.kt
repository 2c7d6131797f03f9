/*
 * A serializable page of post records: records must be present, while absent paging fields become
 * null and an absent pitId becomes empty.
 */
package app.dranevik.feature.discover.api.response

import kotlinx.serialization.Serializable

@Serializable
data class Posts(
    val offset: Int? = null,
    val limit: Int? = null,
    val total: Int? = null,
    val pitId: String? = "",
    val records: List<PostsRecords>,
)
