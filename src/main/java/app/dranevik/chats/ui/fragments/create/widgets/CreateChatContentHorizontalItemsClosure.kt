/*
 * Adds one padded chip per member in the given list to a lazy list, showing the member's username
 * and profile image. Each chip's callback sends the same ToggleSelectMember intent that the full
 * member rows send.
 */
package app.dranevik.chats.ui.fragments.create.widgets

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dranevik.chats.ui.fragments.create.ComposeNewContract
import app.dranevik.feature.profile.model.ChatMember

internal class CreateChatContentHorizontalItemsClosure(
    private val list: List<ChatMember>,
    private val onDispatch: (ComposeNewContract.Intent) -> Unit,
) : (LazyListScope) -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(scope: LazyListScope) = scope.items(
        list,
        key = ChatMember::accountId,
    ) { member ->
        SelectedMemberComponent(
            member.username,
            member.profileImage,
            { onDispatch(ComposeNewContract.Intent.ToggleSelectMember(member)) },
            Modifier
                .padding(4.dp)
                .animateItemPlacement()
        )
    }
}
