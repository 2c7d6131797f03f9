/*
 * Converts onboarding tag sections into a tag-save request and sends it. A separate check tells
 * whether a required tag group still has nothing chosen. Sections are flattened into one list of
 * groups, so section boundaries are not part of the request.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.api.network.request.account.TagGroupRequest
import app.dranevik.feature.profile.api.network.request.account.TagInfo
import app.dranevik.feature.profile.api.network.request.account.TagStatus
import app.dranevik.feature.profile.api.network.response.account.SaveTagResponse
import app.dranevik.feature.profile.usecase.SaveTagsUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.model.TagSection
import javax.inject.Inject

/** Sends every tag of every group, each ACTIVE when selected and INACTIVE otherwise. */
internal class SaveTagsUseCaseImpl @Inject constructor(
    private val repository: AccountRepository,
    private val responseHandler: ResponseHandler,
) : SaveTagsUseCase {
    override suspend fun invoke(request: List<TagSection>): Try<SaveTagResponse> {
        // Example: two sections holding groups 1 and 2 give two TagGroupRequest entries, each
        // listing all of its tags. An empty request still sends an empty list.
        val groups = request.flatMap { it.tagGroupList }.map { group ->
            TagGroupRequest(
                tagGroupId = group.tagGroupId.toLong(),
                tags = group.tagItemList.map {
                    // TagInfo takes title, id, type and status in that order. The status depends
                    // only on isSelected.
                    TagInfo(it.title, it.id, it.type, if (it.isSelected) TagStatus.ACTIVE else TagStatus.INACTIVE)
                },
            )
        }
        // The groups are built before proceedEvent and outside its lambda, so any exception thrown
        // while converting them reaches the caller directly instead of becoming a failed Try.
        return responseHandler.proceedEvent { repository.saveTags(groups) }
    }

    /** True while a required tag group has no selected tag. */
    override suspend fun isUserTagsMandatory(list: List<TagSection>): Boolean =
        list.flatMap { it.tagGroupList }.any { group ->
            group.requiredTag && group.tagItemList.none { it.isSelected }
        }
}
