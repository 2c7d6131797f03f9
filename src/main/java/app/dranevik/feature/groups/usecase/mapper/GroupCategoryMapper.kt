/*
 * Converts a category DTO into the GroupCategory model. It copies id and colName and converts each
 * subcategory in order through the injected GroupSubCategoryMapper, so an empty subcategory list
 * gives an empty list.
 */
package app.dranevik.feature.groups.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.groups.api.network.response.GroupCategoryDto
import app.dranevik.feature.groups.model.GroupCategory

import javax.inject.Inject

class GroupCategoryMapper @Inject constructor(

    private val subCategoryMapper: GroupSubCategoryMapper,

):SingleMapper<GroupCategoryDto, GroupCategory>{
    override fun invoke(from: GroupCategoryDto): GroupCategory  = with(from){
        GroupCategory(
            id = id,
            colName = colName,
            subCategory = subCategory.map(subCategoryMapper::invoke)
        )
    }
}
