/*
 * Contract returning one page of blocked accounts, chosen by limit and page, as a plain
 * AccountFollowerUi list.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.model.AccountFollowerUi

fun interface BlockedAccountsUseCase {
    suspend operator fun invoke(limit: Int, page: Int): List<AccountFollowerUi>
}
