/*
 * Drives the post detail screen as an Orbit MVI container that holds PostDetailsContract.State and
 * emits side effects such as toasts, dialogs and text pushed into the input field. Most comment
 * and post actions call a use case that returns Try. On Failure they post a Toast with the
 * exception message. On Success they rebuild the comment list with copy and reduce it into state.
 * Longer work and navigation are launched in viewModelScope, often on the IO dispatcher, and
 * handed to closure classes that receive this view model and the intent's syntax. Which send
 * action runs depends on selection flags kept in state, so the selection intents must set them
 * before onSendPressed reads them.
 */
package app.dranevik.post.ui.detail

import androidx.compose.ui.text.input.TextFieldValue
import app.dranevik.feature.post.api.network.model.LikeStatus
import app.dranevik.feature.post.api.network.response.PostLikePayload
import app.dranevik.feature.profile.api.network.response.account.HandleSearchAccountResponse
import app.dranevik.network.EventResponse
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dranevik.core.Text
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.ext.prepend
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.model.Emoji
import app.dranevik.feature.chat.usecase.FavouriteEmojiProvider
import app.dranevik.feature.post.api.network.request.CommentNewReplyRequest
import app.dranevik.feature.post.api.network.request.CommentRepliesRequest
import app.dranevik.feature.post.api.network.request.PostDeleteCommentReplyRequest
import app.dranevik.feature.post.api.network.request.PostDeleteCommentRequest
import app.dranevik.feature.post.api.network.request.PostEditCommentReplyRequest
import app.dranevik.feature.post.api.network.request.PostEditCommentRequest
import app.dranevik.feature.post.api.network.request.PostReactionCommentRequest
import app.dranevik.feature.post.api.network.request.PostReactionCommentRequestReply
import app.dranevik.feature.post.api.network.response.CommentReactionPayload
import app.dranevik.feature.post.api.network.response.CommentReplyItem
import app.dranevik.feature.post.api.network.response.Mention
import app.dranevik.feature.post.api.network.response.PostComment
import app.dranevik.feature.post.api.network.response.PostData
import app.dranevik.feature.post.api.network.response.PostRevertData
import app.dranevik.feature.post.usecase.CommentUseCase
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.feature.profile.api.ProfileSocketAPI
import app.dranevik.feature.profile.usecase.BlockUserUseCase
import app.dranevik.feature.profile.usecase.ReadProfileUseCase
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.network.Try
import app.dranevik.whitelabel.onboarding.api.VerificationSettingsRepository
import app.dranevik.whitelabel.onboarding.usecase.WallFilterUseCase
import dagger.Lazy
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container
import timber.log.Timber
import javax.inject.Inject

/**
 * Constructor dependencies marked internal are reachable from the closure classes, which receive
 * this view model. The dependencies wrapped in dagger Lazy are only built on their first get.
 */
class PostDetailViewModel @Inject constructor(

    internal val router: PostDetailsContract.Router,
    private val commentCreateUseCase: PostUseCases.CreateComment,
    private val commentDeleteUseCase: PostUseCases.DeleteComment,
    private val commentReplyDeleteUseCase: PostUseCases.DeleteCommentReply,
    private val commentEditUseCase: PostUseCases.EditComment,
    private val commentReplyEditUseCase: PostUseCases.EditReply,
    private val commentReplyCreateUseCase: PostUseCases.CreateReplyComment,
    private val commentRepliesUseCase: PostUseCases.LoadCommentReplies,
    private val commentReportUseCase: CommentUseCase.Report,
    internal val loadPostDetailsUseCase: PostUseCases.LoadDetails,
    private val loadCreateReactionComment: PostUseCases.CreateReactionComment,
    private val loadCreateReactionCommentReply: PostUseCases.CreateReactionCommentReply,
    internal val reportPostUseCase: Lazy<PostUseCases.ReportPost>,
    private val postLikedUsersUseCase: Lazy<PostUseCases.LikedUsers>,
    internal val commentReactionPostUserCase: Lazy<PostUseCases.CommentReactionUsers>,
    internal val blockUserUseCase: Lazy<BlockUserUseCase>,
    private val postLikeUseCase: PostUseCases.Like,
    private val postShareUseCase: PostUseCases.Share,
    internal val favouriteEmojiProvider: FavouriteEmojiProvider,
    internal val repostUseCase: Lazy<PostUseCases.Repost>,
    internal val undoRepostUseCase: Lazy<PostUseCases.UndoRepost>,
    internal val pinPostUseCase: Lazy<PostUseCases.Pin>,
    private val deletePostUseCase: PostUseCases.Delete,
    internal val savePostUseCase: Lazy<PostUseCases.Save>,
    internal val shareUseCase: Lazy<ShareUseCase>,
    internal val profileSocketAPI: ProfileSocketAPI,
    internal val readProfileUseCase: ReadProfileUseCase,
    internal val wallFilterUseCase: WallFilterUseCase,
    internal val verificationSettingsRepository: VerificationSettingsRepository,
    internal val accountSource: AccountSource,
    private val dispatchers: CoroutineDispatchers,
    savedStateHandle: SavedStateHandle,
) : ViewModel(), PostDetailsContract.ViewModel {

    // Read from the saved state under "post.id". Construction throws IllegalArgumentException when
    // the key is absent, so every navigation into this screen must supply it. The value seeds the
    // initial State and is the id used for creating comments, liking and reacting on this post.
    internal val postId: String = savedStateHandle.get<String>("post.id")
        ?: throw IllegalArgumentException("Post id not found")


    // Also required: a missing "repost.id" entry throws at construction just like the post id, but
    // this one is read as an Int.
    internal val rePostId: Int = savedStateHandle.get<Int>("repost.id")
        ?: throw IllegalArgumentException("rePost id not found")


    // The container starts from State(postId). The trailing block is Orbit's onCreate hook and
    // starts four intents: the initial load, the profile read, the mention-search socket listener
    // and the wall filter listener.
    override val container =
        container<PostDetailsContract.State, PostDetailsContract.SideEffect>(
            initialState = State(postId)
        ) {
            init()
            getProfile()
            listenMentionResults()
            listenWallFilterWhiteLabel()
        }


    // The intent body only launches the init closure in viewModelScope and returns. It passes the
    // intent's syntax so the closure can still reduce state and post side effects after the intent
    // has finished.
    private fun init() = intent {
        viewModelScope.launch(block = PostDetailViewModelInitClosure1x1(this@PostDetailViewModel, this@intent))
    }

    // The intent body launches a coroutine and returns, so the dispatched work runs in
    // viewModelScope after the intent itself is done. It uses the same syntax object to update
    // state.
    override fun dispatch(intent: PostDetailsContract.Intent) =
        intent {
            viewModelScope.launch {
                dispatchIntent(intent, this@intent)
            }
        }




    // Returns true at once to claim the back event. The finish happens later inside the intent,
    // using whatever counts are in state when it runs.
    override fun onBackPressed(): Boolean {

        intent {

            // Packs the post's current like, comment and repost figures so the previous screen can
            // update its copy of the post. state.accountId fills both userId and accountId.
            val postData = PostRevertData(
                postId = state.postId,
                userId = state.accountId,
                accountId = state.accountId,
                commentCount = state.commentCount,
                liked = state.isLiked,
                likeCount = state.likeCount,
                reSharedCount = state.repostCount,
                reShared = state.isReposted,
                repostUser = state.postData?.resharedUserName,

                shareCount = state.repostCount,
            )

            router.finish(postData)

        }
        return true


    }

    // Builds the same PostRevertData as onBackPressed and deletePost, so a change to those fields
    // has to be made in all three places.
    internal fun backPressed() = intent {

        val postData = PostRevertData(
            postId = state.postId,
            userId = state.accountId,
            accountId = state.accountId,
            commentCount = state.commentCount,
            liked = state.isLiked,
            likeCount = state.likeCount,
            reSharedCount = state.repostCount,
            reShared = state.isReposted,
            repostUser = state.postData?.resharedUserName,

            shareCount = state.repostCount,
        )

        router.finish(postData)
    }

    // Opens the media preview for this screen's postId at the tapped index. The router call runs
    // in a viewModelScope coroutine, not an Orbit intent.
    internal fun onMediaClick(index: Int) {
        viewModelScope.launch {
            router.navigateToMediaPreview(postId, index)
        }

    }

    // Only ever reposts. A guest gets the guest dialog, and a post already reposted is left as it
    // is, so this never undoes a repost. Otherwise it goes through togglePostRepost with false,
    // which repeats the guest check and then runs doPostRepost.
    internal fun postRepost(postId: String,isReposted: Boolean ) = intent {

        if (accountSource.isGuest)
        {
            postSideEffect(PostDetailsContract.SideEffect.ShowGuestDialog)
        }
        else{
            if (!isReposted){
                togglePostRepost(postId,false)
            }
        }
    }

    internal fun onHashtagClick(hashtag: String) {
        viewModelScope.launch {
            router.navigateToDiscoverByHashtag(hashtag)
        }

    }

    internal fun navigateToBadge(postId: String) {
        viewModelScope.launch {
            router.navigateToBadgePostDetail(postId)
        }
    }

    // Post mention handles are compared with the tapped text exactly as given. When nothing
    // matches, null is handed to the click closure.
    internal fun onMentionClick(postInfo:List<Mention>, mention: String) {

        val data = postInfo.find { it.handle == mention }
        viewModelScope.launch {
            handleMentionClick(data)
        }
    }

    internal fun profileClick(accountId: Long) {

        viewModelScope.launch {
           handleProfileClick(accountId)
        }
    }

    // Comment mention handles are stored with the @ sign, so one is prepended before matching: a
    // tap on "alice" finds a handle "@alice". A comment with no mention list, or with no match,
    // passes null on.
    internal fun onMentionCommentClick(postInfo:PostComment, mention: String) {

        val list = postInfo.mentionList?.find { it.handle == "@" + mention }
        viewModelScope.launch {
            handleMentionCommentClick(list)
        }
    }

    // The intent only launches the save work on the IO dispatcher and returns, passing its syntax
    // to the closure. pinPost, doBlockUser, doReportPost and reactionPostUser follow the same
    // shape.
    internal fun savePost(postId: String) {
        intent {
            viewModelScope.launch(dispatchers.io) {
                savePostAction(postId)
            }
        }
    }

    internal fun pinPost(postId: String)=intent {

        viewModelScope.launch(dispatchers.io) {
            pinPostAction(postId)
        }

    }

    internal fun doBlockUser(accountId: Long) = intent {
        viewModelScope.launch(dispatchers.io) {
            blockUserAction(accountId)
        }
    }

    internal fun doReportPost(postId: String) = intent {
        viewModelScope.launch(dispatchers.io) {
            reportPostAction(postId)
        }
    }

    // The loading state is reduced before the launch so the screen can show progress while the
    // link is fetched. That fetch runs on viewModelScope's own dispatcher rather than the IO one.
    internal fun getLink(postId: String) = intent {
        reduce { showLinkLoading() }
        viewModelScope.launch {
            getLinkAction(postId)
        }
    }

    internal fun reactionPostUser(postId: CommentReactionPayload) = intent {
        viewModelScope.launch(dispatchers.io) {
            reactionPostUserAction(postId)
        }
    }

    // Started once from the container's onCreate block. The profile read runs on the IO
    // dispatcher.
    private fun getProfile() = intent {
        viewModelScope.launch(dispatchers.io) {
            getProfileAction()
        }
    }


    // The delete use case is awaited directly inside the intent. On failure the method posts the
    // toast and returns, leaving the options dialog and the screen open. On success it shows a
    // confirmation toast, hides the options dialog and finishes the screen with revert data.
    internal fun deletePost(postId: String) = intent {
        when (val result = deletePostUseCase(postId)) {
            is Try.Failure -> {
                postSideEffect(PostDetailsContract.SideEffect.Toast(result.exception.message))
                return@intent
            }
            is Try.Success -> {

                postSideEffect(PostDetailsContract.SideEffect.Toast(Text.PlainText("Post has been deleted")))
            }
        }
        // Reached only after a successful delete, because the failure branch returns early.
        postSideEffect(PostDetailsContract.SideEffect.HidePostOptionsDialog)

        val postData = PostRevertData(
            postId = state.postId,
            userId = state.accountId,
            accountId = state.accountId,
            commentCount = state.commentCount,
            liked = state.isLiked,
            likeCount = state.likeCount,
            reSharedCount = state.repostCount,
            reShared = state.isReposted,
            repostUser = state.postData?.resharedUserName,

            shareCount = state.repostCount,
        )




            router.finish(postData)
        }

    // Replaces the whole PostData in state. The comment list and the other fields keep their
    // values.
    internal fun updatePost(thePost: PostData) = intent {
        reduce { state.updatePostData(thePost) }
    }

    // Only the plain input string changes here. inputField, the TextFieldValue, is reset
    // separately by clearInputState.
    internal fun onInputEdit(input: String) = intent {
        reduce { updateInput(input) }
    }

    // Hides the keyboard, then picks one send action in a fixed order. A selected parent comment
    // wins over the edit-comment flag, which wins over the edit-reply flag. With none of them set,
    // a new top-level comment is created. Each branch is its own intent and reads state.input.
    internal fun onSendPressed() = intent {
        postSideEffect(PostDetailsContract.SideEffect.KeyboardHide)

        if (state.commentForReply!=null) {
            createReplyForComment()
        } else if (state.editComment) {
            editComment()
        } else if (state.editReply) {
            editReply()
        } else {
            createComment()
        }

    }


    internal fun clearSelectedReplyComment() = intent {
        handleClearSelectedReplyComment()
    }

    internal fun onReplyComment(comment: PostComment) = intent {
        reduce { updateCommentForReply(comment) }
    }

    internal fun onShowRepliesComment(comment: PostComment) = intent {
        // Loads up to 100 replies of the first page and expands the comment
        when (val result = commentRepliesUseCase(CommentRepliesRequest(comment.commentId, 100L, 1))) {
            is Try.Failure -> {
                // On failure the comment is left exactly as it was, expanded or not, with its old
                // replies.
                postSideEffect(PostDetailsContract.SideEffect.Toast(result.exception.message))
            }
            is Try.Success -> {
                // Matches by commentId, so every other comment is kept unchanged. The matched
                // comment's replies are replaced by the fetched page, not merged with it.
                val list = state.postComments.map { postComment ->
                    if (comment.commentId == postComment.commentId) {
                        postComment.copy(isVisibleReplies = true, replies = result.data)
                    } else {
                        postComment
                    }
                }
                reduce { updatePostComments(list) }
            }
        }
    }


    internal fun onAttachPressed() = intent {
        handleAttachPressed()
    }

    // clearInputState resets only inputField. state.input still holds the typed text, and that is
    // what the use case sends.
    private fun createComment() = intent {

        Timber.tag("POST_DEBUG").d("createComment postId=$postId, comment=${state.input}")
        reduce { clearInputState() }
        when (val result = commentCreateUseCase(postId,state.input)) {
            is Try.Failure -> {
                Timber.tag("POST_DEBUG").d("createComment failure ${result.exception.message}")
                postSideEffect(PostDetailsContract.SideEffect.Toast(result.exception.message))
                reduce { clearInputState() }
                // On failure the typed text is pushed back to the screen through PostText, so the
                // user's comment is not lost.
                postSideEffect(PostDetailsContract.SideEffect.PostText(state.input))
            }
            is Try.Success -> {

                Timber.tag("POST_DEBUG").d("createComment success")
                // The new comment goes to the front of the list, so the newest comment shows
                // first. PostText("") then empties the field.
                val list = state.postComments.prepend(result.data)
                postSideEffect(PostDetailsContract.SideEffect.PostText(""))
                reduce { updatePostComments(list) }
            }
        }

    }

    private fun createReplyForComment() = intent {
        // Nothing happens without a selected parent. The parent is captured here because the
        // selection is cleared on the next line, before the network call.
        val parentComment = state.commentForReply ?: return@intent
        reduce {  state.clearCommentForReplySelection() }
        when (val result = commentReplyCreateUseCase(CommentNewReplyRequest(state.input, parentComment.commentId))) {
            is Try.Failure -> {
                postSideEffect(PostDetailsContract.SideEffect.Toast(result.exception.message))
                reduce {  state.clearCommentForReplySelection() }
                return@intent
            }
            is Try.Success -> {
              // Example: a comment with replyCount 5 and 2 loaded replies becomes replyCount 6
              // with 3 replies, and the new one is last.
              val  list = state.postComments.map { postComment ->
                    if (parentComment.commentId == postComment.commentId) {
                        // The new reply is appended at the end, and replyCount is the previous
                        // count plus one, whether or not the replies were loaded.
                        val replies = postComment.replies + result.data
                        postComment.copy(replyCount = postComment.replyCount + 1, replies = replies)
                    } else {
                        postComment
                    }
                }
                reduce { updatePostComments(list) }

            }
        }

        // Reached only on success, since the failure branch returns first. PostText("") clears the
        // input field on the screen.
        postSideEffect(PostDetailsContract.SideEffect.PostText(""))

    }

    // commentId is read before the edit flag is cleared. The request carries
    // state.postData?.postId, which may be null.
    private fun editComment() = intent {
        val commentId = state.commentId
        reduce { clearEditCommentState() }

        when (val result = commentEditUseCase(PostEditCommentRequest(state.postData?.postId,commentId,state.input))) {
            is Try.Failure -> {
                postSideEffect(PostDetailsContract.SideEffect.Toast(result.exception.message))
                reduce { clearEditCommentState() }
                return@intent
            }
            is Try.Success -> {

                val list = state.postComments.map { postComment ->
                    if (commentId == postComment.commentId) {
                        // Only the text of the matching comment is replaced, taken from the
                        // server's returned comment. Its reactions, replies and counts keep their
                        // local values.
                        postComment.copy(comment = result.data.comment.toString())
                    } else {
                        postComment
                    }
                }
                reduce { updatePostComments(list) }
            }
        }

        postSideEffect(PostDetailsContract.SideEffect.PostText(""))

    }

    // Nothing happens without a selected reply item. The item's replyTo is compared with top-level
    // comment ids further down, so it names the parent comment.
    private fun editReply() = intent {
        val reply = state.replyItem ?: return@intent
        reduce { state.clearReplyItemState() }

        when (val result = commentReplyEditUseCase(PostEditCommentReplyRequest(reply.replyTo,state.input,reply.commentId))) {
            is Try.Failure -> {
                postSideEffect(PostDetailsContract.SideEffect.Toast(result.exception.message))
                reduce { state.clearReplyItemState() }
                return@intent
            }
            is Try.Success -> {
                // The edited reply is not patched locally. Instead the parent's replies are
                // fetched again through onShowRepliesComment, which also expands that parent.
                state.postComments.forEach {
                     if (reply.replyTo == it.commentId) {
                         onShowRepliesComment(it)
                    }
                }
                reduce { state.clearReplyItemState() }
            }
        }
        // Only successful edits reach this point and clear the input field.
        postSideEffect(PostDetailsContract.SideEffect.PostText(""))
    }

    // Needs both the parent comment (commentReply) and the reply (shareActionForReply); if either
    // is missing nothing happens. Both are cleared before the call.
    internal fun replyDelete() = intent {
        val comment = state.commentReply ?: return@intent
        val  reply = state.shareActionForReply ?: return@intent
         reduce { state.clearCommentReplySelection() }

        when (val result = commentReplyDeleteUseCase(PostDeleteCommentReplyRequest(reply.replyTo,reply.commentId))) {
            is Try.Failure -> {
                postSideEffect(PostDetailsContract.SideEffect.Toast(result.exception.message))
                reduce { state.clearCommentReplySelection() }
                return@intent
            }
            is Try.Success -> {
                val list = state.postComments.map { postComment ->
                    if (comment.commentId == postComment.commentId) {
                        // The reply is removed by equality, and replyCount becomes the size of the
                        // remaining loaded list. With 3 loaded replies, deleting one leaves 2
                        // replies and replyCount 2.
                        val replies = postComment.replies - reply
                        postComment.copy(replyCount = replies.size, replies = replies)
                    } else {
                        postComment
                    }
                }

                reduce { updatePostComments(list) }
            }
        }
        postSideEffect(PostDetailsContract.SideEffect.PostText(""))
    }

    // Deletes the selected top-level comment. The selection is cleared before the call. On success
    // the first list element equal to the selected comment is removed.
    internal fun messageDelete() = intent {
        val comment = state.postComment ?: return@intent
        reduce { clearPostCommentSelection() }

        when (val result = commentDeleteUseCase(PostDeleteCommentRequest(state.postData?.postId,comment.commentId))) {
            is Try.Failure -> {
                postSideEffect(PostDetailsContract.SideEffect.Toast(result.exception.message))
                reduce { clearPostCommentSelection() }
                return@intent
            }
            is Try.Success -> {

                val list = state.postComments - comment
                reduce { updatePostComments(list) }
            }
        }
        postSideEffect(PostDetailsContract.SideEffect.PostText(""))
    }

    // The selected comment is filtered out of the local list by commentId after either outcome;
    // only the toast depends on whether the report succeeded. The last step hands the remaining
    // list to a closure inside reduce.
    internal fun commentReport() = intent {
        val comment = state.postComment ?: return@intent

        when (val result = commentReportUseCase(state.postId,comment.commentId)) {
            is Try.Failure -> {
                postSideEffect(PostDetailsContract.SideEffect.Toast(result.exception.message))
            }
            is Try.Success -> {
                postSideEffect(PostDetailsContract.SideEffect.Toast(Text.PlainText("Post Comment Reported")))
            }
        }
        val remainingComments = state.postComments.filter { it.commentId != comment.commentId }

        reduce(PostDetailViewModelCommentReportClosure1x1x1(remainingComments))
    }

    internal fun showPostOptionsDialog(postInfo: PostData) = intent {
        handleShowPostOptionsDialog(postInfo)
    }

    internal fun showShareReplyActions(message: PostComment, reply: CommentReplyItem) = intent {
        handleShowShareReplyActions(reply,message)
    }

    internal fun replyMessageEdit() = intent {
        handleReplyMessageEdit()
    }


    internal fun searchMentions(mention: String?) = intent {
        handleSearchMentions(mention)
    }

    // Started from onCreate. Collecting the socket's handle-search events keeps this intent
    // running, and each response goes to a fresh MentionResultCollector.
    private fun listenMentionResults() = intent {
        profileSocketAPI.accountHandleSearch().collect { response ->
            handleMentionResults(response)
        }
    }

    internal fun handleMentionSelection(mention: String) = intent {
        applyMentionSelection(mention)
    }

    // registerIdling = false keeps this never-ending intent out of Orbit's idling registration.
    // repeatOnSubscription runs the collection only while the container has subscribers and starts
    // it again when one returns.
    private fun listenWallFilterWhiteLabel() = intent(registerIdling = false) {
        repeatOnSubscription {
            collectWallFilterWhiteLabel()
        }
    }

    internal fun messageEdit() = intent {
        handleMessageEdit()
    }

    // onReplyComment is a separate intent that makes the selected comment the reply target. After
    // it is started, the reduce here runs the message-reply closure.
    internal fun messageReply() = intent {
        val comment=state.postComment?:return@intent
        onReplyComment(comment)
        reduce { clearCommentForReply() }
    }

    internal fun messageCopy() = intent {
        handleMessageCopy()
    }

    internal fun replyMessageCopy() = intent {
        handleReplyMessageCopy()
    }

    internal fun showShareActions(message: PostComment, check: Boolean) = intent {
        handleShowShareActions(check,message)
    }

    // Nothing changes ahead of the call: isLiked and likeCount come from the server's payload on
    // success. A failure only shows a toast.
    internal fun togglePostLike() = intent {
        when (val result = postLikeUseCase(postId)) {
            is Try.Failure -> {
                postSideEffect(PostDetailsContract.SideEffect.Toast(result.exception.message))
            }
            is Try.Success -> {
                reduce { updateLikeState(result.data) }
            }
        }
    }


    private fun doPostRepost(postId:String ) = intent {
        viewModelScope.launch(dispatchers.io) {
            doPostRepostAction(postId)
        }
    }

    private fun doPostUndoRepost(postId:String) = intent {
        viewModelScope.launch(dispatchers.io) {
            doPostUndoRepostAction(postId)
        }
    }

    // Guests get the dialog. Otherwise the flag picks undo or repost, and each runs its own intent
    // that launches the work on the IO dispatcher.
    internal fun togglePostRepost(postId: String,isReposted: Boolean) = intent {
        if (accountSource.isGuest)
        {
            postSideEffect(PostDetailsContract.SideEffect.ShowGuestDialog)
        }
        else{
            if (isReposted){
                doPostUndoRepost(postId)
            }
            else {
                doPostRepost(postId)
            }
        }
    }

    // The favourite emojis are read once, when the intent runs. A comment reaction holder has
    // empty strings in the two reply fields and the kind "comment".
    internal fun showReactions( x: Int, y: Int, messageId: String) = intent {
        val favouriteEmojis = favouriteEmojiProvider()

        fun getReaction(messageId: String) = PostDetailsContract.ReactionHolder(
                x, y,
                messageId,
                "",
                "",
                "comment",
                favouriteEmojis
         )
        reduce { state.showReactionHolder(getReaction(messageId)) }
    }
    // The reply holder is built in a State helper, where favouriteEmojiProvider is called inside
    // the reducer.
    internal fun showReactionsReply(replyTo:String, commentId:String, x: Int, y: Int, messageId: String) = intent {
        reduce { state.showReactionsReplyHolder(x,y,messageId,commentId,replyTo) }
    }
    // The reaction state is reset before the call. On success the result of map is discarded: it
    // only serves to refetch the replies of the comment whose id equals commentId, so the new
    // reaction shows up in the reloaded list.
    internal fun installReactionReply(commentId:String,replyTo:String, emoji: Emoji, messageId: String) = intent {

        reduce { clearReactionReplyState() }


        when(val result =loadCreateReactionCommentReply(PostReactionCommentRequestReply(replyTo,messageId,emoji.emoji))){
            is Try.Failure ->{
                postSideEffect(PostDetailsContract.SideEffect.Toast(result.exception.message))

            }
            is Try.Success ->{

                state.postComments.map {

                    if (commentId == it.commentId) { onShowRepliesComment(it) }
                    it
                }
            }
        }
    }
    // The request sends this screen's postId, the tapped comment id and the emoji's text. The
    // picker state is reset first, whatever the outcome.
    internal fun installReaction(emoji: Emoji, messageId: String) = intent {
        reduce { clearReactionState() }

        when(val result=loadCreateReactionComment(PostReactionCommentRequest(postId,messageId,emoji.emoji))){
            is Try.Failure ->{
                postSideEffect(PostDetailsContract.SideEffect.Toast(result.exception.message))

            }
            is Try.Success ->{


                // The target comment is found by the commentId in the server's payload, not by
                // messageId. Example: a comment with reactions [👍, ❤️] and a returned ❤️ gives [👍,
                // new ❤️]. A returned 😂 gives [👍, ❤️, 😂].
                val list = state.postComments.map {

                    if (result.data.commentId == it.commentId) {

                        var reaction = it.reaction.map {

                            // An existing reaction with the same emoji as the returned one is
                            // replaced by the returned payload, and the others are kept as is.
                            if(it.reaction == result.data.reaction) result.data else it
                        }


                        // When no existing reaction has the returned emoji, the returned payload
                        // is added at the end.
                        if(reaction.none { existing -> existing.reaction == result.data.reaction }) {
                            it.copy(reaction = reaction + result.data)
                        }else {
                            it.copy(reaction = reaction)
                        }
                    } else it

                }
                reduce {
                    updatePostComments(list)
                }

                // Success also empties the input field through PostText.
                postSideEffect(PostDetailsContract.SideEffect.PostText(""))
            }

        }
    }
    internal fun navigateToTrophyCase(postId: String) {
        viewModelScope.launch {
            router.navigateToTrophyCase(postId)
        }

    }

    // Steps named by the code above; each hands over to the closure that holds it.
    internal suspend fun dispatchIntent(intent: PostDetailsContract.Intent, syntax: SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>) =
        PostDetailViewModelDispatchClosure1x1(intent, this, syntax).invoke(viewModelScope)

    // Click handlers hand the found mention, or the account id, to closures that run in
    // viewModelScope.
    private suspend fun handleMentionClick(mention: Mention?) = PostDetailViewModelOnMentionClickClosure(mention, this).invoke(viewModelScope)
    private suspend fun handleProfileClick(accountId: Long) = PostDetailViewModelProfileClickClosure(accountId, this).invoke(viewModelScope)
    private suspend fun handleMentionCommentClick(mention: Mention?) = PostDetailViewModelOnMentionCommentClickClosure(mention, this).invoke(viewModelScope)

    // The Syntax receiver lets each launched closure keep reducing state and posting side effects
    // after the launching intent has returned.
    private suspend fun Syntax.savePostAction(postId: String) = PostDetailViewModelSavePostClosure1x1(this, this@PostDetailViewModel, postId).invoke(viewModelScope)
    private suspend fun Syntax.pinPostAction(postId: String) = PostDetailViewModelPinPostClosure1x1(this, this@PostDetailViewModel, postId).invoke(viewModelScope)
    private suspend fun Syntax.blockUserAction(accountId: Long) = PostDetailViewModelDoBlockUserClosure1x1(this@PostDetailViewModel, accountId, this).invoke(viewModelScope)
    private suspend fun Syntax.reportPostAction(postId: String) = PostDetailViewModelDoReportPostClosure1x1(this@PostDetailViewModel, postId, this).invoke(viewModelScope)
    private suspend fun Syntax.getLinkAction(postId: String) = PostDetailViewModelGetLinkClosure1x2(this@PostDetailViewModel, postId, this).invoke(viewModelScope)
    private suspend fun Syntax.reactionPostUserAction(payload: CommentReactionPayload) = PostDetailViewModelReactionPostUserClosure1x1(this@PostDetailViewModel, payload, this).invoke(viewModelScope)
    private suspend fun Syntax.getProfileAction() = PostDetailViewModelGetProfileClosure1x1(this@PostDetailViewModel, this).invoke(viewModelScope)
    private suspend fun Syntax.doPostRepostAction(postId: String) = PostDetailViewModelDoPostRepostClosure1x1(this, this@PostDetailViewModel, postId).invoke(viewModelScope)
    private suspend fun Syntax.doPostUndoRepostAction(postId: String) = PostDetailViewModelDoPostUndoRepostClosure1x1(this, this@PostDetailViewModel, postId).invoke(viewModelScope)
    private suspend fun Syntax.collectWallFilterWhiteLabel() = PostDetailViewModelListenWallFilterWhiteLabelClosure1x1(this@PostDetailViewModel, this).invoke(viewModelScope)
    // These closures run inside the calling intent and are invoked with its syntax rather than
    // with viewModelScope.
    private suspend fun Syntax.handleClearSelectedReplyComment() = PostDetailViewModelClearSelectedReplyCommentClosure().invoke(this)
    private suspend fun Syntax.handleAttachPressed() = PostDetailViewModelOnAttachPressedClosure().invoke(this)
    private suspend fun Syntax.handleShowPostOptionsDialog(postInfo: PostData) = PostDetailViewModelShowPostOptionsDialogClosure(postInfo, this@PostDetailViewModel).invoke(this)
    private suspend fun Syntax.handleShowShareReplyActions(reply: CommentReplyItem, message: PostComment) = PostDetailViewModelShowShareReplyActionsClosure(reply, message).invoke(this)
    private suspend fun Syntax.handleReplyMessageEdit() = PostDetailViewModelReplyMessageEditClosure().invoke(this)
    private suspend fun Syntax.handleSearchMentions(mention: String?) = PostDetailViewModelSearchMentionsClosure(mention, this@PostDetailViewModel).invoke(this)
    // Each socket event goes to a new collector bound to the listening intent's syntax.
    private suspend fun Syntax.handleMentionResults(response: EventResponse<HandleSearchAccountResponse>) = MentionResultCollector(this).emit(response)
    private suspend fun Syntax.applyMentionSelection(mention: String) = PostDetailViewModelHandleMentionSelectionClosure(mention).invoke(this)
    private suspend fun Syntax.handleMessageEdit() = PostDetailViewModelMessageEditClosure().invoke(this)
    private suspend fun Syntax.handleMessageCopy() = PostDetailViewModelMessageCopyClosure().invoke(this)
    private suspend fun Syntax.handleReplyMessageCopy() = PostDetailViewModelReplyMessageCopyClosure().invoke(this)
    private suspend fun Syntax.handleShowShareActions(check: Boolean, message: PostComment) = PostDetailViewModelShowShareActionsClosure(check, message).invoke(this)

    // Reducer helpers: each returns a new State built from the Context's current state and is
    // meant to be called inside reduce.
    private fun Context.updatePostComments(list: List<PostComment>) = state.copy(postComments = list)
    private fun Context.showLinkLoading() = PostDetailViewModelGetLinkClosure1x1(this)
    private fun Context.updateInput(input: String) = state.copy(input = input)
    // Resets the TextFieldValue only. The input string survives, and createComment depends on
    // that.
    private fun Context.clearInputState() = state.copy(inputField = TextFieldValue(""))
    private fun Context.updateCommentForReply(comment: PostComment) = state.copy(commentForReply = comment)
    private fun Context.clearEditCommentState() = state.copy(editComment = false)
    private fun Context.clearPostCommentSelection() = PostDetailViewModelMessageDeleteClosure1x1(this)
    private fun Context.clearCommentForReply() = PostDetailViewModelMessageReplyClosure1x1x1(this)
    // Any status other than LIKED counts as not liked. The count is taken as the server reports
    // it.
    private fun Context.updateLikeState(payload: PostLikePayload) =
        state.copy(isLiked = payload.status == LikeStatus.LIKED, likeCount = payload.postLikesCount)
    private fun Context.clearReactionReplyState() = PostDetailViewModelInstallReactionReplyClosure1x1(this)
    private fun Context.clearReactionState() = PostDetailViewModelInstallReactionClosure1x1(this)

    // Plain State copies, used by reduce blocks that call them on state explicitly.
    private fun PostDetailsContract.State.updatePostData(thePost: PostData) = copy(postData = thePost)
    private fun PostDetailsContract.State.clearCommentForReplySelection() = copy(commentForReply = null)
    // Clearing the reply item also drops the edit-reply flag, so onSendPressed stops routing to
    // editReply.
    private fun PostDetailsContract.State.clearReplyItemState() = copy(replyItem = null, editReply = false)
    // Clears both parts of the selection that replyDelete requires.
    private fun PostDetailsContract.State.clearCommentReplySelection() = copy(commentReply = null, shareActionForReply = null)
    private fun PostDetailsContract.State.showReactionHolder(holder: PostDetailsContract.ReactionHolder) = copy(reaction = holder)
    private fun PostDetailsContract.State.showReactionsReplyHolder(x: Int, y: Int, messageId: String, commentId: String, replyTo: String) =
        copy(reaction = PostDetailsContract.ReactionHolder(x, y, messageId, commentId, replyTo, "reply", favouriteEmojiProvider()))
}

/**
 * File-private aliases that shorten the Orbit syntax and context types used by the helpers above.
 */
private typealias Syntax = SimpleSyntax<PostDetailsContract.State, PostDetailsContract.SideEffect>
private typealias Context = SimpleContext<PostDetailsContract.State>
