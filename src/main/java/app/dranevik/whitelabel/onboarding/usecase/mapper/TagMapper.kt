/*
 * Maps a single tag item response to the UI tag and fills in defaults for missing count, order and
 * status values.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.tag.TagItemDto
import app.dranevik.whitelabel.onboarding.model.TagUi
import javax.inject.Inject

class TagMapper @Inject constructor() : SingleMapper<TagItemDto, TagUi> {

    /**
     * Absent usersCount and tagOrder become 0 and an absent tagStatus becomes true, so an item
     * carrying only id, title and type maps to count 0, order 0, status true.
     */
    override fun invoke(from: TagItemDto): TagUi {
        return from.run {
            TagUi(
                id = id,
                title = title,
                type = type,
                usersCount = usersCount ?: 0,
                tagOrder = tagOrder ?: 0,
                tagStatus = tagStatus ?: true
            )
        }
    }
}
