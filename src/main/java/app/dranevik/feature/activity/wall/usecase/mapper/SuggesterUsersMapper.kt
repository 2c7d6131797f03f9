/*
 * Builds the suggested-users model by passing each DTO entry through SuggestedAccountMapper in
 * order. The count is copied from the response rather than taken from the list size, so the two
 * can differ.
 */
package app.dranevik.feature.activity.wall.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.activity.wall.api.network.response.SuggestedUsersDto
import app.dranevik.feature.activity.wall.model.SuggestedUsers
import javax.inject.Inject

class SuggesterUsersMapper @Inject constructor(
    private val suggestedAccountMapper: SuggestedAccountMapper
): SingleMapper<SuggestedUsersDto, SuggestedUsers> {
    override operator fun invoke(from: SuggestedUsersDto): SuggestedUsers {
        return SuggestedUsers(
            count = from.count,
            accountList = from.data.map {
                suggestedAccountMapper(it)
            }
        )
    }
}
