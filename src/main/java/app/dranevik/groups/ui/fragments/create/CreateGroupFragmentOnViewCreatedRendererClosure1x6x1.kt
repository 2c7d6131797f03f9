/*
 * Shows the invited users in the invited-users adapter as one fixed page. A null list gives an
 * empty page, and nothing happens while no adapter exists.
 */
package app.dranevik.groups.ui.fragments.create

import androidx.paging.PagingData
import app.dranevik.feature.profile.model.AccountGetUserModel
import kotlinx.coroutines.CoroutineScope

internal class CreateGroupFragmentOnViewCreatedRendererClosure1x6x1(
    private val fragment: CreateGroupFragment,
    private val invitedList: List<AccountGetUserModel>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.invitedUsersAdapter?.submitData(
            PagingData.from(invitedList?.toList().orEmpty())
        )
    }
}
