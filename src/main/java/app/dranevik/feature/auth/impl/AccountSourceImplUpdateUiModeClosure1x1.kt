/*
 * Suspending function returning a copy of the given account whose uiMode is replaced by the
 * captured mode.
 */
package app.dranevik.feature.auth.impl

import app.dranevik.core.status.UiMode
import app.dranevik.feature.auth.api.network.response.Account

internal class AccountSourceImplUpdateUiModeClosure1x1(
    private val uiMode: UiMode
) : suspend (Account) -> Account {

    override suspend fun invoke(profile: Account): Account {
        return profile.copy(uiMode = uiMode)
    }
}
