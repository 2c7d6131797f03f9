/*
 * Holds one group subcategory decoded by kotlinx.serialization; decoding fails if any field is
 * missing.
 */
package app.dranevik.feature.groups.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class GroupSubcategoryDto(
    val id: Long,
    val colName: String,
    val categoryId: Long
)
