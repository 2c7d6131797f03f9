/*
 * Describes a paged response that kotlinx.serialization decodes.
 */
package app.dranevik.feature.discover.api.response

import kotlinx.serialization.Serializable

/**
 * Absent fields decode as null, and absent records as an empty list.
 */
@Serializable
data class PersonDto(
    val offset: Int? = null,
    val limit: Int? = null,
    val total: Int? = null,
    val pitId: String? = null,
    val records: List<RecordsDto> = emptyList()
)
