/*
 * Maps a LeaderBoardsDto into LeaderBoards, copying title, logo URL, enabled flag, metric, metric
 * type and engagement field name as they are.
 */
package app.dranevik.whitelabel.onboarding.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.whitelabel.onboarding.api.response.community.LeaderBoardsDto
import app.dranevik.whitelabel.onboarding.model.community.LeaderBoards

import javax.inject.Inject

class LeaderBoardsMapper @Inject constructor() :
    SingleMapper<LeaderBoardsDto, LeaderBoards> {
    override fun invoke(from: LeaderBoardsDto): LeaderBoards {
        // count is not read from the DTO; it always starts at 0 here.
        return LeaderBoards(
            title = from.title,
            logoUrl = from.logoUrl,
            enabled = from.enabled,
            metric = from.metric,
            metricType = from.metricType,
            count = 0,
            engagementFieldName = from.engagementFieldName
        )
    }
}
