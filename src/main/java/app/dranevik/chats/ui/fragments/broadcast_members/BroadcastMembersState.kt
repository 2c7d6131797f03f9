/*
 * Holds one screen state: the loaded members, a loading flag and an optional failure.
 */
package app.dranevik.chats.ui.fragments.broadcast_members

import app.dranevik.feature.profile.api.network.response.account.TagsMember
import app.dranevik.network.FailureException

data class BroadcastMembersState(
    val members: List<TagsMember>,
    val loading: Boolean,
    val error: FailureException?
)
