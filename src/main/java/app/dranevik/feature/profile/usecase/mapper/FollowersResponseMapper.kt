/*
 * Maps a whole followers response to UI items, one per entry, through AccountFollowerMapper.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.response.account.FollowersResponse
import app.dranevik.feature.profile.model.AccountFollowerUi
import javax.inject.Inject

class FollowersResponseMapper @Inject constructor(
    private val mapper: AccountFollowerMapper,
) : SingleMapper<FollowersResponse, List<AccountFollowerUi>> {

    /**
     * Keeps the order of accountList, and an empty list gives an empty result.
     */
    override operator fun invoke(from: FollowersResponse) = from.accountList.map(mapper::invoke)
}
