/*
 * The two member actions, view and handoff, as a Parcelable enum.
 */
package app.dranevik.groups.ui.fragments.members

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class GroupMembersActions : Parcelable {
    ACTION_VIEW,
    ACTION_HANDOFF,
}
