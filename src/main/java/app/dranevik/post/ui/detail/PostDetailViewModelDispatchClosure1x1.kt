/*
 * Turns one post-detail intent into exactly one action: posting a side effect, reducing state,
 * calling a view model method, or navigating through the view model's router. The class is itself
 * a suspend function of CoroutineScope. It is built with the intent, the PostDetailViewModel and
 * the Orbit SimpleSyntax, so each instance serves a single intent. Side effects and reducers go
 * through syntax, which is what ties them to the view model's Orbit container. Everything else is
 * handed to model, and no result comes back here.
 */
package app.dranevik.post.ui.detail

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Routes a single intent to the matching view model handler, reducer, side effect or navigation call.
 */
internal class PostDetailViewModelDispatchClosure1x1(
    private val intent: PostDetailsContract.Intent,
    private val model: PostDetailViewModel,
    private val syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Evaluates a single when branch for the stored intent and suspends only as long as that
     * branch's handler or Orbit call does.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Intents without data are matched by equality. Data-carrying intents are matched with is,
        // and the smart cast lets a branch read fields such as intent.postData or intent.postId.
        when (intent) {
            is PostDetailsContract.Intent.ShowPostShareDialog -> { syntax.postSideEffect(PostDetailsContract.SideEffect.ShowPostShareDialog(intent.postData)) }
            // Intents that carry no data call a view model method with no arguments.
            PostDetailsContract.Intent.SendPressed -> { model.onSendPressed() }
            PostDetailsContract.Intent.AttachPressed -> { model.onAttachPressed() }
            PostDetailsContract.Intent.TogglePostLike -> { model.togglePostLike() }
            PostDetailsContract.Intent.ClearSelectedReplyComment -> { model.clearSelectedReplyComment() }
            PostDetailsContract.Intent.BackPressed -> { model.backPressed() }
            PostDetailsContract.Intent.MessageReply -> { model.messageReply() }
            // Cancelling a message reply is accepted but triggers nothing here: no reducer, no
            // side effect and no view model call.
            PostDetailsContract.Intent.MessageReplyCancel -> {}
            PostDetailsContract.Intent.MessageCopy -> { model.messageCopy() }
            // Reporting a comment takes two steps. This intent only asks the UI to show the report
            // dialog. The report itself is made by commentReport when CommentReportConfirm
            // arrives.
            PostDetailsContract.Intent.CommentReportClick -> { syntax.postSideEffect(PostDetailsContract.SideEffect.ShowCommentReportDialog) }
            PostDetailsContract.Intent.CommentReportConfirm -> { model.commentReport() }
            // Pure navigation bypasses the view model's own methods and calls model.router
            // directly.
            PostDetailsContract.Intent.OpenLibrary -> { model.router.navigateToLibrary() }
            // Cancelling an edit, like cancelling a reply, is a no-op in this dispatcher.
            PostDetailsContract.Intent.MessageEditCancel -> {}
            // Editing a top-level comment goes to messageEdit, while editing a reply goes to
            // replyMessageEdit on the next line.
            PostDetailsContract.Intent.MessageEdit -> { model.messageEdit() }
            PostDetailsContract.Intent.ReplyMessageEdit -> { model.replyMessageEdit() }
            // Deletion is also split by target: messageDelete for comments and replyDelete for
            // replies.
            PostDetailsContract.Intent.MessageDelete -> { model.messageDelete() }
            PostDetailsContract.Intent.ReplyDelete -> { model.replyDelete() }
            // Copying a reply uses its own handler rather than messageCopy.
            PostDetailsContract.Intent.ReplyMessageCopy -> { model.replyMessageCopy() }
            is PostDetailsContract.Intent.InputEdit -> { model.onInputEdit(intent.input) }
            is PostDetailsContract.Intent.SelectReply -> { model.onReplyComment(intent.comment) }
            is PostDetailsContract.Intent.ShowReplies -> { model.onShowRepliesComment(intent.comment) }
            is PostDetailsContract.Intent.MediaClick -> { model.onMediaClick(intent.index) }
            is PostDetailsContract.Intent.NavigateToBadgePostDetails -> { model.navigateToBadge(intent.postId) }
            is PostDetailsContract.Intent.HashtagClick -> { model.onHashtagClick(intent.hashtag) }
            is PostDetailsContract.Intent.MentionClick -> { model.onMentionClick(intent.postInfo, intent.mention) }
            is PostDetailsContract.Intent.MentionChange -> { model.searchMentions(intent.mention) }
            is PostDetailsContract.Intent.MentionCommentClick -> { model.onMentionCommentClick(intent.postInfo, intent.mention) }
            is PostDetailsContract.Intent.ReportPost -> { model.doReportPost(intent.postId) }
            is PostDetailsContract.Intent.LinkPost -> { model.getLink(intent.postId) }
            is PostDetailsContract.Intent.ShowCommentActions -> { model.showShareActions(intent.message, intent.check) }
            is PostDetailsContract.Intent.ShowReplyActions -> { model.showShareReplyActions(intent.message, intent.reply) }
            is PostDetailsContract.Intent.PostOptions -> { model.showPostOptionsDialog(intent.postData) }
            is PostDetailsContract.Intent.InstallReaction -> { model.installReaction(intent.emoji, intent.messageId) }
            is PostDetailsContract.Intent.SavePost -> { model.savePost(intent.postId) }
            is PostDetailsContract.Intent.DeletePost -> { model.deletePost(intent.postId) }
            is PostDetailsContract.Intent.MentionSelected -> { model.handleMentionSelection(intent.mention) }
            is PostDetailsContract.Intent.BlockUser -> { model.doBlockUser(intent.accountId) }
            is PostDetailsContract.Intent.ProfileClick -> { model.profileClick(intent.accountId) }
            is PostDetailsContract.Intent.NavigateToGroup -> { model.router.navigateToGroup(intent.groupId) }
            is PostDetailsContract.Intent.NavigateToEditPost -> { model.router.navigateEditPostScreen(intent.postId) }
            is PostDetailsContract.Intent.PinPost -> { model.pinPost(intent.postId) }
            is PostDetailsContract.Intent.ReactionsClick -> { model.reactionPostUser(intent.comment) }
            is PostDetailsContract.Intent.ChangePostText -> { syntax.reduce(PostDetailViewModelDispatchClosure1x1x5(intent)) }
            is PostDetailsContract.Intent.PostRepostRequest -> { model.postRepost(intent.postId, intent.isReposted) }
            is PostDetailsContract.Intent.TrophyClick -> { model.navigateToTrophyCase(intent.postId.orEmpty()) }
            is PostDetailsContract.Intent.MediaCenterPressed -> { model.router.navigateToMediaCenter(intent.id) }
            is PostDetailsContract.Intent.ShowReactions -> { model.showReactions(intent.x, intent.y, intent.messageId) }
            is PostDetailsContract.Intent.HighlightClick -> { model.router.navigateHighlightPostScreen(intent.highlightTitle, intent.highlightGroupId) }
            // These reducers are passed as objects without constructor arguments because the
            // intents carry no data. ChangePostText, by contrast, builds a new reducer instance
            // holding its intent.
            PostDetailsContract.Intent.HideReactions -> { syntax.reduce(PostDetailViewModelDispatchClosure1x1x1) }
            // Starting a new reaction is applied as a state reduction, not as a view model call.
            PostDetailsContract.Intent.OnNewReaction -> { syntax.reduce(PostDetailViewModelDispatchClosure1x1x2) }
            // Cancelling a new reaction uses a reducer distinct from the one for OnNewReaction.
            PostDetailsContract.Intent.OnCancelNewReaction -> { syntax.reduce(PostDetailViewModelDispatchClosure1x1x3) }
            is PostDetailsContract.Intent.ReactionDetails -> { syntax.postSideEffect(PostDetailsContract.SideEffect.OpenReactionDetails(intent.messageId)) }
            is PostDetailsContract.Intent.TogglePostRepost -> { model.togglePostRepost(intent.postInfo.id, intent.isReposted) }
            is PostDetailsContract.Intent.ShowReactionsReply -> { model.showReactionsReply(intent.replyTo, intent.commentId, intent.x, intent.y, intent.messageId) }
            is PostDetailsContract.Intent.InstallReactionReply -> { model.installReactionReply(intent.commentId, intent.replyTo, intent.emoji, intent.messageId) }
            // Closing the box is likewise handled purely as a state reduction, with no view model
            // call or side effect.
            PostDetailsContract.Intent.BoxClosePressed -> { syntax.reduce(PostDetailViewModelDispatchClosure1x1x4) }
        }
    }
}
