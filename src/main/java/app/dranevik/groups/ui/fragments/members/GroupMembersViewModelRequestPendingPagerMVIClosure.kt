/*
 * Wraps a Provider as a no-argument factory for GroupMemberDataSource.
 */
package app.dranevik.groups.ui.fragments.members

import app.dranevik.feature.groups.usecase.paging.GroupMemberDataSource
import javax.inject.Provider

// Reference to Provider.get() on the given provider.
internal class GroupMembersViewModelRequestPendingPagerMVIClosure(
    private val receiver: Any
) : () -> GroupMemberDataSource {

    override fun invoke(): GroupMemberDataSource {
        // The receiver must be a Provider that yields GroupMemberDataSource, or the casts throw;
        // each call asks the provider again.
        return (receiver as Provider<*>).get() as GroupMemberDataSource
    }
}
