/*
 * Each call returns whatever the injected provider's get() supplies, so a pager can ask for a
 * pending-member data source when it needs one.
 */
package app.dranevik.groups.ui.fragments.pending_request

import app.dranevik.feature.groups.usecase.paging.GroupMemberPendingDataSource
import javax.inject.Provider

internal class GroupPendingRequestViewModelRequestPendingPagerMVIClosure(private val provider: Provider<GroupMemberPendingDataSource>): () -> GroupMemberPendingDataSource{
    override fun invoke(): GroupMemberPendingDataSource = provider.get()
}
