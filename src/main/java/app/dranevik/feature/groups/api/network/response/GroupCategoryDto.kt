/*
 * A group category with its subcategories; id and colName are required when decoding.
 */
package app.dranevik.feature.groups.api.network.response

import kotlinx.serialization.Serializable

@Serializable
data class GroupCategoryDto(
    val id: Long,
    val colName: String,
    val subCategory: List<GroupSubcategoryDto> = emptyList()
)
