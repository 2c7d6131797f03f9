/*
 * Maps a followers response to pending-follower items through PendingFollowerMapper.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.response.account.FollowersResponse
import app.dranevik.feature.profile.model.PendingFollower
import javax.inject.Inject

class PendingFollowersResponseMapper @Inject constructor(
    private val mapper: PendingFollowerMapper
) : SingleMapper<FollowersResponse, List<PendingFollower>> {

    /**
     * Reads the same accountList as FollowersResponseMapper and keeps its order; an empty list
     * gives an empty result.
     */
    override operator fun invoke(from: FollowersResponse) = from.accountList.map(mapper::invoke)
}
