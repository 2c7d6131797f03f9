/*
 * Converts a tag group response into its onboarding UI model and passes every nested tag item
 * through the injected TagMapper. Group fields are copied unchanged; only the title and the item
 * list get fallbacks when absent.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.tag.TagDto
import app.dranevik.whitelabel.onboarding.model.TagGroupUi
import javax.inject.Inject

class TagGroupMapper @Inject constructor(
    private val mapper: TagMapper
) : SingleMapper<TagDto, TagGroupUi> {

    /**
     * A null tagGroupTitle becomes an empty string and a null tagList becomes an empty
     * tagItemList, so consumers never receive null for either; otherwise items keep the response
     * order.
     */
    override fun invoke(from: TagDto): TagGroupUi {
        return from.run {
            TagGroupUi(
                categoryId = categoryId,
                multiSelect = multiSelect,
                onboarding = onboarding,
                requiredTag = requiredTag,
                status = status,
                tagCategory = tagCategory,
                tagCount = tagCount,
                tagGroupId = tagGroupId,
                groupName = groupName,
                tagGroupTitle = tagGroupTitle.orEmpty(),
                tagItemList = tagList?.map { mapper.invoke(it) } ?: emptyList(),
            )
        }
    }
}
