/*
 * Handles a tap on a group. It may first record the group as recent, then opens the group screen
 * with a Bundle that carries the group id, role and status.
 */
package app.dranevik.discover.ui.fragments.groups.discover

import android.os.Bundle

import app.dranevik.feature.groups.model.constant.GroupBundle

import kotlinx.coroutines.CoroutineScope

internal class DiscoverGroupsViewModelHandleItemClickClosure(
    private val keyword: String,
    private val model: DiscoverGroupsViewModel,
    private val groupId: Long,
    private val memberRole: String,
    private val memberStatus: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Only searches (non-empty keyword) are recorded as recent.
        if (keyword.isNotEmpty()) {
            model.createRecent(groupId)
        }

        // Navigation happens only after createRecent returns. If recording throws, the group
        // screen does not open.
        model.router.navigateToGroup(
            Bundle().apply {
                // The GroupBundle is stored under the key "bundle", and the screen that receives
                // it must read the same key.
                putParcelable(
                    "bundle",
                    GroupBundle(
                        groupId = groupId,
                        memberRole = memberRole,
                        memberStatus = memberStatus,
                    ),
                )
            },
        )
    }
}
