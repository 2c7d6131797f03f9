/*
 * Compose widgets for the comment and reply parts of a post detail screen: a footer under a
 * comment, a reply row with avatar and bubble, a banner shown while writing a reply, and action
 * bars for a selected comment or reply. Every user action is passed up through callbacks, and the
 * only state held here is the bubble position kept by each ReplyItem. ShareActions and
 * ShareActionsReply read state.postComment and state.shareActionForReply with !!, so they throw
 * unless the caller sets that field before composing them. ReactionsComponent draws the reaction
 * pill for both the comment footer and reply rows.
 */
package app.dranevik.post.ui.detail.widgets

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Reply
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dranevik.compose.colors.parse
import app.dranevik.compose.component.MessageLayout
import app.dranevik.compose.rippleClickable
import app.dranevik.compose.rippleCombinedClickable
import app.dranevik.coreui.util.toPrettyTimeToString
import app.dranevik.createpost.R
import app.dranevik.feature.post.api.network.response.CommentReactionPayload
import app.dranevik.feature.post.api.network.response.CommentReplyItem
import app.dranevik.feature.post.api.network.response.PostComment
import app.dranevik.post.ui.detail.PostDetailsContract
import coil.compose.AsyncImage

/**
 * Lays out a single row: a reaction pill, the comment's relative creation time, and a reply label.
 * The pill animates in and out as the list switches between empty and non-empty.
 * graphicsLayer(translationY = -30f) moves only the drawing up 30 pixels, so the pill overlaps the
 * content above while its layout slot stays in the row.
 */
@Composable
fun CommentBottomWidget(reactions: List<CommentReactionPayload>,
                        comment: PostComment,
                        modifier: Modifier,
                        onReplyPressed:() ->Unit,
                        onClickReactions:() ->Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        val textColor = Color(0xFF848381)

        Row(verticalAlignment = Alignment.CenterVertically){

            // Visibility depends only on whether the list is empty, so an unchanged non-empty list
            // never replays the animation.
            AnimatedVisibility(visible = reactions.isNotEmpty()) {
                ReactionsComponent(
                    reactions = reactions,
                    modifier = Modifier.padding(4.dp).graphicsLayer(translationY = -30f)
                        .rippleClickable(onClick = onClickReactions))
            }

            // weight(1f, fill = false) lets the time shrink when the row is tight, so the reply
            // label keeps its room. A short time does not stretch and push the label to the far
            // edge.
            Text(
                text = comment.createdAt.toPrettyTimeToString(),
                modifier = Modifier.weight(1f, fill = false).padding(2.dp).padding(horizontal =24.dp),
                style = MaterialTheme.typography.labelMedium.copy(color = textColor),
            )

            // The whole label, including its 2dp padding, is the tap target for onReplyPressed.
            Text(
                text = stringResource(R.string.reply),
                modifier = Modifier.padding(2.dp).rippleClickable{ onReplyPressed.invoke()},
                style = MaterialTheme.typography.labelMedium.copy(color = textColor),
            )
        }
    }
}

/**
 * Draws one reply as an avatar plus a bubble. Tapping the avatar sends item.accountId. Tapping the
 * bubble sends the bubble's last recorded root position with item.replyTo and item.commentId, in
 * that order. A long press sends the whole item.
 */
@Composable
fun ReplyItem(onPostOwnerPressed:(accountId:Long) ->Unit,
              item: CommentReplyItem,
              modifier: Modifier = Modifier,
              onMessageClick: (position:Offset, replyId:String, commentId:String) -> Unit,
              onMessageLongClick: (item:CommentReplyItem) ->Unit){
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        // Holds the bubble's top-left corner in root coordinates. onGloballyPositioned writes it
        // on each placement, and it is read only inside the click lambda, not during composition,
        // so these writes do not recompose the row.
        var positionItem by remember { mutableStateOf(Offset.Zero) }
        val textColor = Color(0xFF848381)

        // A null profile image URL falls back to the bundled avatar drawable. The same drawable
        // also covers the loading and failure states, so the 32dp circle is never empty.
        AsyncImage(
            model = item.userProfileImage
                ?: R.drawable.avatar,
            contentDescription = null,
            modifier = Modifier.align(Alignment.CenterVertically)
                .size(32.dp).clip(CircleShape).rippleClickable { onPostOwnerPressed.invoke(item.accountId) },
            placeholder = painterResource(R.drawable.avatar),
            error = painterResource(R.drawable.avatar),
            contentScale = ContentScale.Crop
        )

        Spacer(Modifier.width(8.dp))

        // Position tracking sits before the click handler on the weighted bubble, so the reported
        // offset belongs to the full bubble area, not to the text inside it.
        val bubbleModifier = Modifier.weight(1F).onGloballyPositioned {
            val positionInRoot = it.positionInRoot()
            positionItem = positionInRoot
        }.rippleCombinedClickable(onClick = { onMessageClick.invoke(positionItem, item.replyTo, item.commentId) },
            onLongClick = { onMessageLongClick.invoke(item)})

        // The name is placed in the left slot and the text in the right slot. Click and position
        // tracking go on bubbleModifier, which wraps the whole bubble.
        MessageLayout(
            header = {
                Text(
                    text = item.userName,
                    modifier = Modifier.align(Alignment.BottomStart)
                        .padding(2.dp).padding(start = 24.dp),
                    style = MaterialTheme.typography.labelMedium.copy(color = textColor),
                )
            },

            body = {
                Text(
                    text = item.commentText,
                    modifier = Modifier.background(Color(0xFFE5F0FA),LeftChatBubbleShape)
                        .padding(6.dp),
                    style = MaterialTheme.typography.bodyLarge.copy(color = Color(0xFF33312E)),
                )
            },

            toolbar = {
                item.replyReactions?.let {
                    // Drawn whenever replyReactions is non-null. An empty list still shows an
                    // empty white pill, because this check does not test emptiness the way
                    // CommentBottomWidget does.
                    ReactionsComponent(
                        reactions = it,
                        modifier = Modifier.padding(4.dp).graphicsLayer(translationY = -30f)
                    )
                }

                item.createdAt?.let{
                    // The time line is left out entirely when createdAt is null.
                    Text(
                        text = it.toPrettyTimeToString(),
                        modifier = Modifier.padding(2.dp).padding(horizontal =24.dp),
                        style = MaterialTheme.typography.labelMedium.copy(color = textColor),
                    )
                }
            },

            utilityBlock = {
            }, modifier = bubbleModifier
        )
    }
}

/**
 * Banner shown above the input while a reply is being written. It has a reply icon, a thin
 * divider, the target's title and text, and a close icon that calls onClosePressed.
 */
@Composable
fun ReplyLine(title:String, comment:String, modifier: Modifier, onClosePressed: () ->Unit){
    Column(modifier = modifier) {
        Row(

            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                imageVector = Icons.Default.Reply,
                contentDescription = "Reply icon",
                modifier = Modifier.padding(8.dp).align(Alignment.CenterVertically)
            )
            Divider(
                modifier = Modifier
                    .width(1.dp)
                    .heightIn(min = 32.dp)
                    .align(Alignment.CenterVertically),
                color = Color.parse("#aaaaaa"),
            )


            // weight(1f) gives the text column whatever width the icons and divider leave. With
            // maxLines = 1 and an ellipsis, a long title or comment is cut rather than pushing the
            // close icon off screen.
            Column(modifier = Modifier.weight(1f).padding(8.dp).align(Alignment.CenterVertically)){
                Text(text = "Reply to $title",color = Color.parse("#aaaaaa"), maxLines=1, overflow = TextOverflow.Ellipsis)
                Text(text = comment,maxLines=1,overflow = TextOverflow.Ellipsis)

            }

            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = "Cancel reply button",
                modifier = Modifier.padding(8.dp).align(Alignment.CenterVertically).rippleClickable(onClick = { onClosePressed.invoke()   })
            )
        }
    }
}

/**
 * Action bar for a selected comment, placed inside the caller's Row. Delete appears only when
 * canReply is true and Copy always appears. The third button is Edit or Report, chosen from
 * state.postComment.
 */
@Composable
fun RowScope.ShareActions(
    state: PostDetailsContract.State,
    canReply: Boolean,
    shareable: PostComment,
    onReplyPressed: () -> Unit,
    onDeletePressed: () -> Unit,
    onCopyPressed: () -> Unit,
    onReportPressed: () -> Unit,
    onEditPressed: () -> Unit,
    onBoxClosePressed:()-> Unit
) {
    if (canReply) {
        TextButton(onClick = { onDeletePressed.invoke() },
            modifier = Modifier.padding(horizontal = 2.dp)
        ) {
            Text(
                text =stringResource(id = R.string.delete),
                color = Color.parse("#aaaaaa")
            )
        }
        // Each weight(1f) spacer takes an equal share of the leftover width. With canReply there
        // are two spacers, each taking half the free space. Without it, the single spacer after
        // Copy takes all of it, pushing the last button and the close icon to the end.
        Spacer(Modifier.weight(1f))
    }

    TextButton(onClick = { onCopyPressed.invoke() }, modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(
            text =stringResource(id = R.string.copy),
            color = Color.parse("#aaaaaa")
        )
    }
    Spacer(Modifier.weight(1f))


    // !! throws a NullPointerException when postComment is null, so this bar may only be composed
    // while a comment is selected.
    state.postComment!!.let { comment ->

        // Owners can edit their comment, everyone else can report it
        val isMyPost = comment.accountId != null && comment.accountId == state.accountId
        // The click action and the label both follow the same isMyPost value, so the button never
        // says Edit while doing Report.
        TextButton(onClick = { if(isMyPost){
            onEditPressed.invoke() }else {
            onReportPressed.invoke()
        } }, modifier = Modifier.padding(horizontal = 16.dp)) {
            Text(
                text = if(isMyPost) stringResource(id = R.string.edit) else  stringResource(id = R.string.report),
                color = colorResource(id = R.color.primary_blue_700)
            )
        }
}
    // Closes the action box through onBoxClosePressed; it is centred vertically within the
    // caller's Row.
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Cancel reply button",
        modifier = Modifier.padding(8.dp).align(Alignment.CenterVertically).rippleClickable{ onBoxClosePressed.invoke()}
    )

}


/**
 * Action bar for a selected reply. The Delete and Copy layout matches ShareActions, but there is
 * no Report option, and Edit appears only for the reply's owner.
 */
@Composable
fun RowScope.ShareActionsReply(
    state: PostDetailsContract.State,
    canReply: Boolean,
    onDeletePressed: () -> Unit,
    onCopyPressed: () -> Unit,
    onEditPressed: () -> Unit,
    onBoxClosePressed:()-> Unit
) {
    if (canReply) {
        TextButton(onClick = { onDeletePressed.invoke() },
            modifier = Modifier.padding(horizontal = 2.dp)
        ) {
            Text(
                text =stringResource(id = R.string.delete),
                color = Color.parse("#aaaaaa")
            )
        }
        Spacer(Modifier.weight(1f))
    }

    TextButton(onClick = { onCopyPressed.invoke() }, modifier = Modifier.padding(horizontal = 16.dp)) {
        Text(
            text =stringResource(id = R.string.copy),
            color = Color.parse("#aaaaaa")
        )
    }
    Spacer(Modifier.weight(1f))

    // !! throws when shareActionForReply is null, so this bar needs a selected reply in state.
    state.shareActionForReply!!.let {comment ->
        if(comment.accountId == state.accountId){
            // Non-owners get no third button. The spacer after Copy then sits directly before the
            // close icon, which keeps the icon at the end of the row.
            TextButton(onClick = { onEditPressed.invoke()  }, modifier = Modifier.padding(horizontal = 16.dp)) {
                Text(
                    text = stringResource(id = R.string.edit),
                    color = Color.parse("#aaaaaa")
                )
            }
        }

    }

    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Cancel reply button",
        modifier = Modifier.padding(8.dp).align(Alignment.CenterVertically).rippleClickable{ onBoxClosePressed.invoke() }
    )
}


/**
 * Draws reactions as a white circular card with a centred row of 12sp text. Each list entry is
 * drawn in order, with no grouping or counting.
 */
@Composable
fun ReactionsComponent(reactions: List<CommentReactionPayload>, modifier: Modifier){

    Card(
        modifier = modifier,
        shape = CircleShape,
        backgroundColor = Color.White
    ) {
        Row(
             modifier = Modifier.padding(2.dp),
             verticalAlignment = Alignment.CenterVertically,
             horizontalArrangement = Arrangement.Center
        ){
            reactions.forEach {
                // Entries whose reaction text is null are skipped. If every entry is null, or the
                // list is empty, the card is drawn with nothing in it.
                it.reaction?.let { reaction -> Text(text = reaction, fontSize = 12.sp) }
            }
        }
    }
}
