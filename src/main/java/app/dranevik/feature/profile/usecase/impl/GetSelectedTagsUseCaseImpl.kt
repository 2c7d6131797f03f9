/*
 * Builds tag sections for the profile from the tag catalogue that GetTagsUseCase emits, reading
 * only its first emission. allTags fetches the account's own tags through the repository and
 * returns a Try with the catalogue tags marked as selected. onboardingTags and
 * broadcastCreationTags use the catalogue alone, keeping groups with both status and onboarding
 * set. Every path orders tags by tagOrder and drops groups left empty.
 */
package app.dranevik.feature.profile.usecase.impl

import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.profile.api.AccountRepository
import app.dranevik.feature.profile.usecase.GetSelectedTagsUseCase
import app.dranevik.network.ResponseHandler
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.model.TagGroupUi
import app.dranevik.whitelabel.onboarding.model.TagSection
import app.dranevik.whitelabel.onboarding.usecase.GetTagsUseCase
import kotlinx.coroutines.flow.first
import javax.inject.Inject

class GetSelectedTagsUseCaseImpl @Inject constructor(
    private val repository: AccountRepository,
    private val responseHandler: ResponseHandler,
    private val accountSource: AccountSource,
    private val getTagsUseCase: GetTagsUseCase
) : GetSelectedTagsUseCase {
    override suspend fun allTags(): Try<List<TagSection>> {
        // first() suspends until the catalogue emits, and this happens before the account request
        // is sent.
        val allRemoteTags = getTagsUseCase().first()
        return responseHandler.proceedEvent {
            repository.getTags(accountSource.accountId)
        }.map { selfTagsResponse ->
            allRemoteTags.map { group ->
                group.copy(
                    // A tag counts as selected when the account's tags contain its id
                    tagItemList = group.tagItemList.map { tag ->
                        tag.copy(tagStatus = selfTagsResponse.tagsSocketDto.any { it.tagId == tag.id })
                    }.filter {
                        // tagStatus has just been replaced by the selection flag, so this drops
                        // unselected tags and ignores the catalogue's own status.
                        it.tagStatus
                    }.sortedBy { it.tagOrder }
                )
            }.filter {
                it.tagItemList.isNotEmpty()
            }.groupBy {
                // A Boolean key gives at most two sections, one for required groups and one for
                // the rest.
                it.requiredTag
            }.map {
                TagSection(
                    tagGroupList = it.value,
                    isAlwaysOpen = it.key
                )
            }.sortedByDescending {
                // Descending order on a Boolean puts the always-open (true) section first.
                it.isAlwaysOpen
            }
        }
    }

    override suspend fun onboardingTags(): List<TagSection> =
        getTagsUseCase().first().filter {
            it.status && it.onboarding
        }.tagsParsing().groupBy { it.requiredTag }.map {
            TagSection(
                tagGroupList = it.value,
                isAlwaysOpen = it.key
            )
        }.sortedByDescending {
            it.isAlwaysOpen
        }

    override suspend fun broadcastCreationTags(): List<TagGroupUi> = getTagsUseCase().first().filter {
        it.status && it.onboarding
    }.tagsParsing()

    /**
     * Unlike allTags, this filters on the catalogue's own tagStatus.
     */
    private fun List<TagGroupUi>.tagsParsing() =
        this.map { group ->
            group.copy(
                tagItemList = group.tagItemList.filter {
                    it.tagStatus
                }.sortedBy { it.tagOrder }
            )
        }.filter {
            it.tagItemList.isNotEmpty()
        }
}
