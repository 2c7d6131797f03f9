/*
 * Adds one row per member in the state to a lazy list. Each row shows the member's username,
 * email, profile image and selection flag. Tapping a row sends ToggleSelectMember for that member
 * through onDispatch, so the selection only changes when a new State arrives.
 */
package app.dranevik.chats.ui.fragments.create.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import app.dranevik.chats.ui.fragments.create.ComposeNewContract
import app.dranevik.compose.Divider
import app.dranevik.compose.rippleClickable
import app.dranevik.feature.profile.model.ChatMember

internal class CreateChatContentCreateChatContentClosure2x1x3x1(
    private val state: ComposeNewContract.State,
    private val onDispatch: (ComposeNewContract.Intent) -> Unit,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) {
        // Rows are keyed by accountId so each row's placement animation follows its member. Lazy
        // list keys must be unique, so account ids in members may not repeat.
        scope.items(state.members, key = ChatMember::accountId) { member ->
            MemberComponent(
                member.username,
                member.email,
                member.profileImage,
                member.isSelected,
                Modifier
                    .fillMaxWidth()
                    .animateItemPlacement()
                    .rippleClickable { onDispatch(ComposeNewContract.Intent.ToggleSelectMember(member)) }
            )
            // A divider follows every row, including the last one.
            Divider()
        }
    }
}
