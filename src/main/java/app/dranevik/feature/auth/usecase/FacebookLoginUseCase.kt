/*
 * Declares Facebook login from a token. The nullable linkedAccountId and linkAccountType have no
 * defaults, so every caller must pass them, even as null.
 */
package app.dranevik.feature.auth.usecase

import app.dranevik.feature.auth.api.network.response.Account
import app.dranevik.feature.auth.api.network.response.LoginMessageCode
import app.dranevik.feature.auth.api.rest.request.LinkAccountType
import app.dranevik.network.TryWithCode

interface FacebookLoginUseCase {
    suspend operator fun invoke(
        token: String,
        linkedAccountId: Long?,
        linkAccountType: LinkAccountType?
    ): TryWithCode<Account, LoginMessageCode>
}
