/*
 * Builds the bottom bar of the post details screen inside a column: an animated reply preview,
 * animated floating mention actions, then one row holding whichever control the state selects. The
 * class captures the screen state, the text value and every callback, and is itself a composable
 * lambda, so invoking it emits these three pieces in this order. PostDetailsContract.State alone
 * decides what is visible and which control the row holds.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import app.dranevik.post.ui.detail.PostDetailsContract

/**
 * Holds the column scope because AnimatedVisibility is called as a ColumnScope extension, which
 * animates children of the enclosing column.
 */
internal class MainBottomBarMainBottomBarClosure1x1x1(
    private val columnScope: ColumnScope,
    private val state: PostDetailsContract.State,
    private val textFieldValue: TextFieldValue,
    private val contentPadding: PaddingValues,
    private val onClearReplyPressed: () -> Unit,
    private val onMentionClick: (String) -> Unit,
    private val onDeletePressedReply: () -> Unit,
    private val onCopyPressedReply: () -> Unit,
    private val onEditPressedReply: () -> Unit,
    private val onBoxClosePressed: () -> Unit,
    private val onReplyPressed: () -> Unit,
    private val onDeletePressed: () -> Unit,
    private val onCopyPressed: () -> Unit,
    private val onReportPressed: () -> Unit,
    private val onEditPressed: () -> Unit,
    private val profileImage: String,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val focusRequester: FocusRequester,
    private val onSendPressed: () -> Unit,
    private val onPostOwnerPressed: () -> Unit,
    private val onAttachPressed: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Shown while a comment is selected for reply; removing the selection animates the preview
        // out.
        columnScope.AnimatedVisibility(
            visible = state.commentForReply != null,
        ) {
            val commentForReply = state.commentForReply
            // During the exit animation the content can still compose after commentForReply has
            // become null, so this check skips ReplyLine then.
            if (commentForReply != null) {
                ReplyLine(
                    commentForReply.userName,
                    commentForReply.comment,
                    Modifier.fillMaxWidth(),
                    onClearReplyPressed,
                )
            }
        }
        // Floating actions appear once more than two characters are typed and the plain FAB isn't shown
        columnScope.AnimatedVisibility(
            visible = state.fabState != PostDetailsContract.FabState.Fab && textFieldValue.text.length > 2,
        ) {
            // The remember keyed on onMentionClick gives the same wrapper lambda on each
            // recomposition until the callback itself changes.
            FloatingActions(
                state.fabState,
                remember(onMentionClick) { { mention: String -> onMentionClick(mention) } },
            )
        }
        // The heightIn minimum keeps the row at least 30 dp tall whichever control fills it.
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                contentPadding,
            ).heightIn(
                min = 30.dp,
            ),
        ) {
            // Checked in priority order: reply actions win over comment actions, which win over
            // the text input row.
            if (state.shareActionForReply != null) {
                ShareActionsReply(
                    state,
                    true,
                    onDeletePressedReply,
                    onCopyPressedReply,
                    onEditPressedReply,
                    onBoxClosePressed,
                )
            } else if (state.postComment != null) {
                // A null postData makes the left side null, so isOwner is false unless accountId
                // is null too.
                val isOwner = state.postData?.createdBy == state.accountId
                ShareActions(
                    state,
                    isOwner,
                    state.postComment,
                    onReplyPressed,
                    onDeletePressed,
                    onCopyPressed,
                    onReportPressed,
                    onEditPressed,
                    onBoxClosePressed,
                )
            } else {
                // The default branch, used when neither a reply nor a comment action is pending,
                // is the text entry row with send and attach.
                RowEdit(
                    profileImage,
                    state,
                    textFieldValue,
                    onValueChange,
                    focusRequester,
                    onSendPressed,
                    onPostOwnerPressed,
                    onAttachPressed,
                )
            }
        }
    }
}
