/*
 * Converts one account entry of a search response into a SearchAccountModel and fills in defaults
 * for absent fields.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.response.account.SearchAccountResponse
import app.dranevik.feature.profile.api.network.response.account.SocketStatus
import app.dranevik.feature.profile.model.SearchAccountModel
import javax.inject.Inject

class SearchAccountResponseMapper @Inject constructor() :
    SingleMapper<SearchAccountResponse.Account, SearchAccountModel> {
    override fun invoke(from: SearchAccountResponse.Account): SearchAccountModel {
        // A null userId or accountId becomes 0 and null texts become empty strings. isOnline is
        // true only when socketStatus equals the name of SocketStatus.ACTIVE or
        // SocketStatus.active, so null or any other value gives false.
        return SearchAccountModel(
            userId = from.userId?.toLong() ?: 0,
            accountId = from.accountId?.toLong() ?: 0,
            userName = from.userName.orEmpty(),
            handle = from.handle.orEmpty(),
            image = from.image.orEmpty(),
            isOnline = setOf(SocketStatus.ACTIVE.name, SocketStatus.active.name).contains(from.socketStatus),
        )
    }
}
