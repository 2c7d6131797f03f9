/*
 * Converts a leaderboard response into its domain model, building the nested current-user entry
 * and top-user list inline rather than through injected mappers. Only ids and banner colors get
 * defaults; most other fields keep whatever the response holds.
 */
package app.dranevik.feature.gamification.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.gamification.api.response.LeaderBoardRemote
import app.dranevik.feature.gamification.model.BannerColor
import app.dranevik.feature.gamification.model.Data
import app.dranevik.feature.gamification.model.LeaderBoard
import app.dranevik.feature.gamification.model.MyData
import app.dranevik.feature.gamification.model.TopUser
import javax.inject.Inject

class LeaderBoardMapper @Inject constructor() : SingleMapper<LeaderBoardRemote, LeaderBoard> {

    override fun invoke(from: LeaderBoardRemote): LeaderBoard {

        // A local function so it can read from directly; a missing data block or myData still
        // produces a MyData with accountId 0 and null fields, and a missing top-user list becomes
        // an empty list.
        fun getData(): Data {
            return Data(with(from.data?.myData) {
                MyData(
                    accountId = this?.accountId ?: 0,
                    count = this?.count,
                    handle = this?.handle,
                    points = this?.points,
                    profileBackgroundImage = this?.profileBackgroundImage,
                    profileImageUrl = this?.profileImageUrl,
                    rank = this?.rank,
                    userName = this?.userName,
                )
            }, from.data?.topUserDtos?.map {
                // Each top user keeps its response order and its index; only accountId is
                // defaulted to 0.
                TopUser(
                    accountId = it.accountId ?: 0,
                    count = it.count,
                    handle = it.handle,
                    points = it.points,
                    profileBackgroundImage = it.profileBackgroundImage,
                    profileImageUrl = it.profileImageUrl,
                    userName = it.userName,
                    index = it.index
                )
            } ?: emptyList())
        }
        // run makes the response the receiver, so id, date and the other unqualified names below
        // read from it; a missing id becomes 0, and missing banner colors become empty strings.
        return from.run {
            LeaderBoard(
                id = id ?: 0,
                bannerColor = BannerColor(
                    bottomLeft = bannerColor?.bottomLeft.orEmpty(),
                    topRight = bannerColor?.topRight.orEmpty()
                ),
                data = getData(),
                date = date,
                enableSponsor = enableSponsor,
                engagementDuration = engagementDuration,
                engagementName = engagementName,
                engagementType = engagementType,
                sponsorLogo = sponsorLogo,
                subtitle = subtitle,
                title = title,
                trackingUrl = trackingUrl,
                isEnabled = isEnabled,
                utilizeAdvertisement = utilizeAdvertisement
            )
        }
    }

}
