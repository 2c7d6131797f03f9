/*
 * Converts a subcategory DTO into GroupSubcategory by copying id, colName and categoryId
 * unchanged. GroupCategoryMapper calls it for each entry of a category's subCategory list.
 */
package app.dranevik.feature.groups.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.groups.api.network.response.GroupSubcategoryDto
import app.dranevik.feature.groups.model.GroupSubcategory

import javax.inject.Inject

class GroupSubCategoryMapper @Inject constructor() : SingleMapper<GroupSubcategoryDto, GroupSubcategory> {

    override fun invoke(from: GroupSubcategoryDto) = with(from) {
        GroupSubcategory(
            id = id,
            colName = colName,
            categoryId = categoryId
        )
    }


}
