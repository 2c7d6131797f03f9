/*
 * Builds a LinkedAccount from a linked-account response.
 */
package app.dranevik.feature.profile.usecase.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.profile.api.network.response.profile.LinkedAccountResponse
import app.dranevik.feature.profile.model.LinkedAccount
import javax.inject.Inject

class LinkedAccountMapper @Inject constructor() : SingleMapper<LinkedAccountResponse, LinkedAccount> {

    /**
     * Both ids fall back to 0L when missing. The name, handle and image URL pass through
     * unchanged, so they keep any nulls the response has.
     */
    override operator fun invoke(from: LinkedAccountResponse) = LinkedAccount(
        accountId = from.accountId ?: 0L,
        linkedAccountId = from.linkedAccountId ?: 0L,
        userName = from.userName,
        handle = from.handle,
        profileImageUrl = from.profileImageUrl,
    )
}
