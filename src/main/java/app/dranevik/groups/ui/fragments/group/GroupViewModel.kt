/*
 * Drives one group's screen through an Orbit container: dispatch turns each UI intent into a state
 * change, a side effect for the view, or a router call. Creating the container loads the group and
 * then its first page of posts, starts collectors for settings, live post events and refresh
 * signals, and loads recognition, leaderboard and banner data. Posts are read straight from a
 * PostPagingSourceImpl one page per call, with postsSource and nextPage as mutable fields that
 * only loadPosts reassigns. Actions needing an account go through guarded, and every post change
 * replaces the item with the same id in state.posts.
 */
package app.dranevik.groups.ui.fragments.group

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingSource
import app.dranevik.core.AppConfig
import app.dranevik.core.AppInfoSource
import app.dranevik.core.Text
import app.dranevik.core.coroutines.CoroutineDispatchers
import app.dranevik.core.status.CreateDialogActions
import app.dranevik.core.whitelabel.router.BottomNavRouter
import app.dranevik.core.whitelabel.router.UiAction
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.usecase.UserLiveEventListener
import app.dranevik.feature.activity.wall.usecase.mapper.LiveEvent
import app.dranevik.feature.ads.usecase.BannerStaticAdsUseCase
import app.dranevik.feature.auth.api.AccountSource
import app.dranevik.feature.chat.model.RoomModel
import app.dranevik.feature.gamification.usecase.LeaderBoardUseCase
import app.dranevik.feature.gamification.usecase.RecognitionGameUseCase
import app.dranevik.feature.groups.api.network.request.GroupLeaveRequest
import app.dranevik.feature.groups.api.network.request.GroupReportRequest
import app.dranevik.feature.groups.api.network.request.MemberCreateRequest
import app.dranevik.feature.groups.api.network.request.MemberUpdateRequest
import app.dranevik.feature.groups.model.ExtendedGroupModel
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.feature.groups.model.constant.GroupType
import app.dranevik.feature.groups.model.constant.MemberRole
import app.dranevik.feature.groups.model.constant.MemberStatus
import app.dranevik.feature.groups.usecase.GroupUseCase
import app.dranevik.feature.groups.usecase.impl.CreateMemberUseCaseImpl
import app.dranevik.feature.groups.usecase.paging.PostPagingSourceImpl
import app.dranevik.feature.post.api.network.model.LikeStatus
import app.dranevik.feature.post.usecase.PostUseCases
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.api.constant.SharedVia
import app.dranevik.feature.profile.model.ShareUi
import app.dranevik.feature.profile.usecase.BlockUserUseCase
import app.dranevik.feature.profile.usecase.ShareUseCase
import app.dranevik.network.Try
import app.dranevik.whitelabel.appsetup.usecase.AppSetupUseCase
import app.dranevik.whitelabel.onboarding.usecase.GroupWhiteLabelUseCase
import app.dranevik.whitelabel.onboarding.usecase.WallFilterUseCase
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import org.orbitmvi.orbit.syntax.simple.repeatOnSubscription
import org.orbitmvi.orbit.viewmodel.container

/**
 * One group's page: its info, its feed (paged through the group's post source), the recognition
 * block and every post action, each intent handled by dispatch.
 */
class GroupViewModel @Inject constructor(
    private val router: GroupContract.Router,
    private val infoUseCase: GroupUseCase.Info,
    private val createMemberUseCase: CreateMemberUseCaseImpl,
    private val groupReportUseCase: GroupUseCase.Report,
    private val groupLeaveUseCase: GroupUseCase.Leave,
    private val bannerStaticAdsUseCase: BannerStaticAdsUseCase,
    private val postsPagingSourceFactory: PostPagingSourceImpl.Factory,
    private val pinPostUseCase: PostUseCases.Pin,
    private val likePostUseCase: PostUseCases.Like,
    private val repostUseCase: PostUseCases.Repost,
    private val savePostUseCase: PostUseCases.Save,
    private val deletePostUseCase: PostUseCases.Delete,
    private val undoRepostUseCase: PostUseCases.UndoRepost,
    private val userLiveEventListener: UserLiveEventListener,
    private val shareUseCase: Lazy<ShareUseCase>,
    private val updateMemberUseCase: GroupUseCase.UpdateMember,
    private val groupWhiteLabelUseCase: GroupWhiteLabelUseCase,
    private val reportPostUseCase: Lazy<PostUseCases.ReportPost>,
    private val blockUseCase: Lazy<BlockUserUseCase>,
    private val recognitionUseCase: RecognitionGameUseCase,
    private val leaderBoardUseCase: LeaderBoardUseCase,
    private val wallFilterUseCase: WallFilterUseCase,
    private val appSetupUseCase: AppSetupUseCase,
    private val appConfig: AppConfig,
    private val accountSource: AccountSource,
    private val appInfoSource: AppInfoSource,
    private val dispatchers: CoroutineDispatchers,
    savedStateHandle: SavedStateHandle
) : ViewModel(), GroupContract.ViewModel {

    // The screen cannot start without a GroupBundle saved under "bundle"; when it is absent,
    // construction fails with IllegalArgumentException instead of showing an empty group.
    private val bundle = savedStateHandle.get<GroupBundle>("bundle")
        ?: throw IllegalArgumentException("GroupBundle argument not found")
    // Fixed for the view model's life; every request uses it, and live posts are matched against
    // its string form.
    private val groupId = bundle.groupId

    // The starting state takes showBack, role and status from the bundle, so the header is right
    // before the group request returns; onCreate then starts each loader as its own intent.
    override val container = container<GroupContract.State, GroupContract.SideEffect>(
        initialState = GroupContract.State(
            showBack = bundle.showBack,
            memberRole = bundle.memberRole.toMemberRole(),
            memberStatus = bundle.memberStatus
        ),
        onCreate = {
            loadGroup(refreshPosts = true)
            listenSettings()
            listenLiveEvents()
            listenForRefresh()
            loadRecognition()
            loadBannerAds()
        }
    )

    // Created for the first load; every refresh in loadPosts swaps in a new source, so a refresh
    // reads from page 1 of a fresh source.
    private var postsSource: PostPagingSourceImpl = postsPagingSourceFactory.create(groupId)
    // Key of the page to read next: 1 after a refresh, the source's nextKey after each page, and
    // null once the source has no more, which stops loading until the next refresh.
    private var nextPage: Int? = 1

    // Each branch runs as an Orbit intent with state access, as guarded (the same, except that
    // guests get a dialog), or through navigate, a plain coroutine that only calls the router.
    override fun dispatch(intent: GroupContract.Intent) {
        when (intent) {
            GroupContract.Intent.MenuPressed -> intent {
                // Only active menu items are offered; before the group loads the list is empty,
                // but the effect still fires.
                val menus = state.group?.menuItems.orEmpty().filter { it.isActive }
                postSideEffect(GroupContract.SideEffect.ShowGroupMenu(menus))
            }
            GroupContract.Intent.GroupMorePressed -> intent {
                // Nothing happens until the group has loaded.
                val group = state.group ?: return@intent
                // A null enableFlagging counts as off.
                postSideEffect(
                    GroupContract.SideEffect.ShowGroupInfoDialog(
                        group.groupId.toString(),
                        group.memberRole,
                        group.memberStatus,
                        group.enableFlagging == true
                    )
                )
            }
            GroupContract.Intent.GroupReportPressed -> reportGroup()
            GroupContract.Intent.GroupLeavePressed -> leaveGroup()
            GroupContract.Intent.InvitePressed -> navigate { router.navigateInviteMembersPage(groupId) }
            GroupContract.Intent.PendingRequestPressed -> cancelJoinRequest()
            GroupContract.Intent.MembersCountPressed -> intent {
                // Until the group loads, the title and role passed on fall back to empty values.
                router.navigateGroupMembersPage(
                    groupId,
                    state.title.orEmpty(),
                    state.group?.memberRole.orEmpty()
                )
            }
            GroupContract.Intent.ChatPressed -> intent {
                // Without a chat room id the press does nothing; room builds the chat model from
                // the current state.
                state.group?.chatRoomId?.let { router.navigateToDirectChat(room(it, "group")) }
            }
            GroupContract.Intent.BroadcastPressed -> intent {
                // The broadcast opens in the same chat screen, using its own id and the
                // "broadcast" type.
                state.group?.broadcastId?.let { router.navigateToDirectChat(room(it, "broadcast")) }
            }
            is GroupContract.Intent.LinkPost -> share(intent.postId, ShareType.GROUP_POST) {
                // The post's share link reaches the view as LinkSuccess once created; failures
                // become ServerError.
                GroupContract.SideEffect.LinkSuccess(it)
            }
            GroupContract.Intent.BackPressed -> navigate { router.goBack() }
            // Only asks the view to start joining; the join request itself is sent when the view
            // calls requestToJoin.
            GroupContract.Intent.JoinPressed -> guarded {
                state.group?.let { postSideEffect(GroupContract.SideEffect.JoinGroup(it)) }
            }
            // Reloads the group and restarts the feed from page 1.
            GroupContract.Intent.SwipeRefresh -> loadGroup(refreshPosts = true)
            GroupContract.Intent.NavigateToGroupDetails -> intent {
                state.group?.let { router.navigateGroupInfoPage(it) }
            }
            GroupContract.Intent.NavigateToEditGroup -> intent {
                state.group?.let { router.navigateEditGroupPage(it) }
            }
            is GroupContract.Intent.PostOwnerClick -> navigate { router.navigateToProfile(intent.accountId) }
            is GroupContract.Intent.HashtagClick -> navigate { router.navigateToDiscoverByHashtag(intent.hashtag) }
            is GroupContract.Intent.MentionClick -> guarded {
                // The mention is looked up by handle in the mention list of the post carried in
                // intent.postId.
                val mention = intent.postId.mentionList?.find { it.handle == intent.mention }
                if (mention == null) {
                    // Also reached when that post has no mention list at all.
                    postSideEffect(GroupContract.SideEffect.Toast(Text.PlainText("User not found")))
                } else {
                    router.navigateToProfile(mention.accountId)
                }
            }
            is GroupContract.Intent.PostLike -> postAction(intent.postId) { post ->
                likePostUseCase(post.id).map {
                    // Count and liked flag come from the server's answer; the post counts as liked
                    // only for LikeStatus.LIKED.
                    post.clone(likeCount = it.postLikesCount, isLikedByMe = it.status == LikeStatus.LIKED)
                }
            }
            is GroupContract.Intent.PostPin -> postAction(intent.postId) { post ->
                pinPostUseCase(post.id).map { post.clone(pinned = it.isPinned) }
            }
            is GroupContract.Intent.PostSave -> postAction(intent.postId) { post ->
                savePostUseCase(post.id).map { post.clone(saved = it.isSaved) }
            }
            is GroupContract.Intent.PostShare -> guarded {
                postSideEffect(GroupContract.SideEffect.ShowShareDialog(intent.postInfo))
            }
            is GroupContract.Intent.PostDelete -> deletePost(intent.postId)
            is GroupContract.Intent.NavigateToEditPost -> navigate { router.navigateEditPostScreen(intent.postId) }
            is GroupContract.Intent.NavigateToPostDetails -> navigate { router.navigatePostDetailsScreen(intent.postId) }
            is GroupContract.Intent.PostToggleRepost -> postAction(intent.postInfo.id) { post ->
                if (intent.youShare) {
                    undoRepostUseCase(post.id).map {
                        // Undoing lowers the count but never below zero: 3 becomes 2, and 0 stays
                        // 0.
                        post.clone(youShare = false, repostCount = (post.repostCount - 1).coerceAtLeast(0))
                    }
                } else {
                    repostUseCase(post.id).map {
                        // A repost raises the count by one and records the signed-in account as
                        // the reposter on the local copy.
                        post.clone(
                            youShare = true,
                            repostCount = post.repostCount + 1,
                            repostedAccountId = accountSource.accountId,
                            repostedUserName = accountSource.handle
                        )
                    }
                }
            }
            is GroupContract.Intent.ReportPost -> guarded {
                // The report use case is a Dagger Lazy, created on the first get() and reused
                // afterwards; the reported post stays in the list here.
                when (val result = reportPostUseCase.get()(intent.postId)) {
                    is Try.Failure -> postSideEffect(GroupContract.SideEffect.ServerError(result.exception.message))
                    is Try.Success -> postSideEffect(GroupContract.SideEffect.ReportPostSuccess)
                }
            }
            is GroupContract.Intent.PostCreatePressed -> guarded {
                postSideEffect(GroupContract.SideEffect.ShowCreatePostDialog(intent.x, intent.y))
            }
            is GroupContract.Intent.PostOptions -> guarded {
                val owner = intent.postInfo.owner.id
                // The owner id may match either the account id or the user id, and a match on
                // either opens the own-post options.
                if (owner == accountSource.accountId || owner == accountSource.userId) {
                    postSideEffect(GroupContract.SideEffect.ShowMyPostOptionsDialog(intent.postInfo))
                } else {
                    postSideEffect(GroupContract.SideEffect.ShowOtherPostOptionsDialog(intent.postInfo))
                }
            }
            is GroupContract.Intent.AdClick -> navigate { router.navigateToWebView(intent.url) }
            is GroupContract.Intent.SponsorLinks -> navigate { router.inAppLinkRouterAW(intent.link) }
            is GroupContract.Intent.LeaderBoard -> navigate {
                router.navigateToLeaderboard(intent.groupId, intent.leaderBoardId)
            }
            is GroupContract.Intent.SpotDetail -> navigate { router.spotDetail(intent.spotLightOftheDay) }
            is GroupContract.Intent.CreateDialogClick -> intent {
                // Only the post option opens a screen; every other create option shows the
                // coming-soon dialog.
                if (intent.action == CreateDialogActions.POST) {
                    router.navigateCreatePostPage(groupId)
                } else {
                    postSideEffect(GroupContract.SideEffect.ComingSoonDialog)
                }
            }
            is GroupContract.Intent.BlockUser -> guarded {
                when (val result = blockUseCase.get()(intent.accountId)) {
                    is Try.Failure -> postSideEffect(GroupContract.SideEffect.ServerError(result.exception.message))
                    is Try.Success -> {
                        reduce {
                            // Drops every loaded post by the blocked account without a reload;
                            // items that are not PostInfo stay.
                            state.copy(posts = state.posts.filterNot { (it as? PostInfo)?.owner?.id == intent.accountId })
                        }
                        postSideEffect(GroupContract.SideEffect.UserBlockedSuccess)
                    }
                }
            }
            is GroupContract.Intent.GroupMenuItemClick -> menuItemClick(intent)
            is GroupContract.Intent.PostRepostRequest -> guarded {
                // An existing repost needs confirmation before it is undone, while a new one goes
                // straight through PostToggleRepost, which runs the guest check again.
                if (intent.postInfo.youShare) {
                    postSideEffect(GroupContract.SideEffect.ShowRepostDialog(intent.postInfo, undo = true))
                } else {
                    dispatch(GroupContract.Intent.PostToggleRepost(intent.postInfo, youShare = false))
                }
            }
            is GroupContract.Intent.HighlightClick -> navigate {
                router.navigateHighlightPostScreen(intent.highlightInfo.highlightTitle, intent.highlightInfo.highlightId)
            }
            is GroupContract.Intent.MediaClick -> navigate { router.navigateToMediaPreview(intent.postId, intent.index) }
            is GroupContract.Intent.MediaOptionClick -> intent {
                postSideEffect(GroupContract.SideEffect.VideoPostListener(intent.clickType))
            }
            is GroupContract.Intent.LoadNextPage -> loadPosts(refresh = false)
            is GroupContract.Intent.SaveLazyListState -> intent {
                // Keeps the list's scroll position in state so the view can restore it.
                reduce {
                    state.copy(
                        initialFirstVisibleItemIndex = intent.initialFirstVisibleItemIndex,
                        initialFirstVisibleItemScrollOffset = intent.initialFirstVisibleItemScrollOffset
                    )
                }
            }
        }
    }

    /**
     * Joins a public group at once; a private one is joined with its code, or becomes a pending
     * request that an admin has to approve.
     */
    fun requestToJoin(groupId: Long, code: String?) = intent {
        // The code is passed on as given and may be null; the request is a JOIN for the signed-in
        // account in this app.
        val request = MemberCreateRequest(
            groupId,
            accountSource.account.accountId,
            code,
            MemberCreateRequest.JOIN,
            appInfoSource.appId
        )
        // After joining, both group and posts reload, since membership decides the buttons, the
        // blur and whether posts are shown.
        when (val result = createMemberUseCase(request)) {
            is Try.Failure -> postSideEffect(GroupContract.SideEffect.ServerError(result.exception.message))
            is Try.Success -> loadGroup(refreshPosts = true)
        }
    }

    private fun loadGroup(refreshPosts: Boolean) = intent {
        // The full loader shows only on the first load; a later reload keeps the current content
        // on screen.
        reduce { state.copy(showNormalLoading = state.group == null) }
        when (val result = infoUseCase(groupId)) {
            is Try.Failure -> {
                reduce { state.copy(showNormalLoading = false) }
                postSideEffect(GroupContract.SideEffect.ServerError(result.exception.message))
            }
            is Try.Success -> {
                // The group sits inside the response's own data wrapper; a null group only ends
                // the loading state and leaves everything else unchanged.
                val group = result.data.data
                if (group == null) {
                    reduce { state.copy(showNormalLoading = false) }
                } else {
                    applyGroup(group)
                    // Posts load only after applyGroup has set shouldBlur, which loadPosts reads
                    // to decide whether to fetch at all.
                    if (refreshPosts) loadPosts(refresh = true)
                }
            }
        }
    }

    private suspend fun SimpleSyntax<GroupContract.State, GroupContract.SideEffect>.applyGroup(group: ExtendedGroupModel) {
        // Secret is checked first, so a secret group is SECRET whatever its type string; "public"
        // matches in any case, and anything else is PRIVATE.
        val type = when {
            group.isSecret -> GroupType.SECRET
            group.groupType.equals("public", ignoreCase = true) -> GroupType.PUBLIC
            else -> GroupType.PRIVATE
        }
        // Membership compares the status string with MemberStatus.MEMBER.status, while pending
        // must equal "pending" exactly.
        val isMember = group.memberStatus == MemberStatus.MEMBER.status
        val isPending = group.memberStatus == PENDING
        // Join shows only when the user is neither member nor pending; the feed blurs for every
        // non-member of a non-public group, so a pending request on a private group gives a
        // blurred feed with the pending button.
        reduce {
            state.copy(
                showNormalLoading = false,
                group = group,
                image = group.groupImage,
                title = group.groupTitle,
                description = group.description,
                memberCount = group.membersCount,
                groupType = type,
                memberRole = group.memberRole.toMemberRole(),
                memberStatus = group.memberStatus,
                enableMenu = group.enableMenu,
                enableChat = group.enableChat,
                enableJoinButton = !isMember && !isPending,
                enableRequestPendingButton = isPending,
                isSecret = group.isSecret,
                shouldBlur = !isMember && type != GroupType.PUBLIC
            )
        }
    }

    /**
     * Reads the next page of the group's posts; refresh starts again from the first page with a
     * fresh source. Non-members of private and secret groups get no posts.
     */
    private fun loadPosts(refresh: Boolean) = intent {
        // A refresh always starts over with a new source at page 1, even while a load is running;
        // a next-page request is dropped while one is in flight, so repeated scroll events don't
        // fetch the same page twice.
        if (refresh) {
            postsSource = postsPagingSourceFactory.create(groupId)
            nextPage = 1
        } else if (state.isLoading) {
            return@intent
        }
        // A null key means the last page has already been read.
        val page = nextPage ?: return@intent
        // A blurred feed shows no posts and counts as fully loaded, so no request is sent.
        if (state.shouldBlur) {
            reduce { state.copy(posts = emptyList(), endReached = true, isLoading = false) }
            return@intent
        }
        reduce { state.copy(isLoading = true) }
        // The first page uses Refresh params and later pages Append, each asking for PAGE_SIZE
        // items without placeholders.
        val params = if (page == 1) {
            PagingSource.LoadParams.Refresh(page, PAGE_SIZE, false)
        } else {
            PagingSource.LoadParams.Append(page, PAGE_SIZE, false)
        }
        when (val result = postsSource.load(params)) {
            is PagingSource.LoadResult.Page -> {
                // The key decides the following call: page 1 answering with nextKey 2 makes the
                // next LoadNextPage request page 2, and a null key ends the feed.
                nextPage = result.nextKey
                reduce {
                    // Page 1 replaces the list; later pages are added to its end.
                    state.copy(
                        isLoading = false,
                        posts = if (page == 1) result.data else state.posts + result.data,
                        endReached = result.nextKey == null
                    )
                }
            }
            is PagingSource.LoadResult.Error -> {
                // nextPage stays as it was, so the next request retries the same page.
                reduce { state.copy(isLoading = false) }
                postSideEffect(GroupContract.SideEffect.ServerError(Text.PlainText(result.throwable.message.orEmpty())))
            }
            is PagingSource.LoadResult.Invalid -> reduce { state.copy(isLoading = false) }
        }
    }

    private fun reportGroup() = intent {
        // A group report changes nothing on screen besides the confirmation message.
        when (val result = groupReportUseCase(GroupReportRequest(groupId))) {
            is Try.Failure -> postSideEffect(GroupContract.SideEffect.ServerError(result.exception.message))
            is Try.Success -> postSideEffect(GroupContract.SideEffect.ShowReportSuccessMessage)
        }
    }

    private fun leaveGroup() = intent {
        when (val result = groupLeaveUseCase(GroupLeaveRequest(groupId, appId = appInfoSource.appId))) {
            is Try.Failure -> postSideEffect(GroupContract.SideEffect.ServerError(result.exception.message))
            is Try.Success -> {
                postSideEffect(GroupContract.SideEffect.ShowLeaveSuccessMessage)
                // The group and feed reload so the join button and blur follow the new status.
                loadGroup(refreshPosts = true)
            }
        }
    }

    private fun cancelJoinRequest() = intent {
        // The pending membership is removed by its member id, taken from the loaded group and null
        // before it loads.
        val request = MemberUpdateRequest(
            memberId = state.group?.memberId,
            groupId = groupId,
            actionType = MemberUpdateRequest.DELETE,
            appId = appInfoSource.appId
        )
        // Success reloads only the group; the feed is left as it is.
        when (val result = updateMemberUseCase(request)) {
            is Try.Failure -> postSideEffect(GroupContract.SideEffect.ServerError(result.exception.message))
            is Try.Success -> loadGroup(refreshPosts = false)
        }
    }

    private fun deletePost(postId: String) = intent {
        when (val result = deletePostUseCase(postId)) {
            is Try.Failure -> postSideEffect(GroupContract.SideEffect.ServerError(result.exception.message))
            is Try.Success -> {
                // The deleted post is dropped locally by id and the options dialog closes, with no
                // reload.
                reduce { state.copy(posts = state.posts.filterNot { it.id == postId }) }
                postSideEffect(GroupContract.SideEffect.HidePostOptionsDialog)
            }
        }
    }

    private fun menuItemClick(intent: GroupContract.Intent.GroupMenuItemClick) = intent {
        val menuRouter = intent.menu.router
        // The router handles the menu target and returns what this view model still has to do for
        // it.
        val action = router.navigateToFeature(
            BottomNavRouter(menuRouter.key, menuRouter.value, menuRouter.routerValue),
            groupId
        )
        when (action) {
            UiAction.SHARE_APP -> share(appConfig.applicationId, ShareType.APP) {
                GroupContract.SideEffect.ShowAppShareDialog(it)
            }
            // Support mail needs the app setup that listenSettings collects; without support
            // details nothing happens.
            UiAction.EMAIL_SUPPORT -> state.appSetup?.support?.let {
                postSideEffect(GroupContract.SideEffect.EmailSupportDialog(it.receiverEmail, it.defaultSubjectLine))
            }
            // External links go to the view as a dialog effect carrying the menu's router value.
            UiAction.EXTERNAL_LINK -> postSideEffect(GroupContract.SideEffect.ExternalLinkDialog(menuRouter.routerValue))
            UiAction.COMING_SOON -> postSideEffect(GroupContract.SideEffect.ComingSoonDialog)
            UiAction.NO_ACTION -> Unit
        }
    }

    private fun share(id: String, type: ShareType, effect: (String) -> GroupContract.SideEffect) = intent {
        // The share call runs on the io dispatcher in viewModelScope, so the intent returns at
        // once and the effect is posted when the link is ready.
        viewModelScope.launch(dispatchers.io) {
            when (val result = shareUseCase.get()(id, type, SharedVia.INTERNAL, listOf(), false, emptyList())) {
                is Try.Failure -> postSideEffect(GroupContract.SideEffect.ServerError(result.exception.message))
                is Try.Success -> (result.data as? ShareUi)?.let { postSideEffect(effect(it.link)) }
            }
        }
    }

    /**
     * Runs a post action for a signed-in user and puts the updated post in place of the old one.
     */
    private fun postAction(postId: String, action: suspend (PostInfo) -> Try<PostInfo>) = guarded {
        // A post that is missing or not a PostInfo is skipped, and no request is made.
        val post = state.posts.find { it.id == postId } as? PostInfo ?: return@guarded
        when (val result = action(post)) {
            is Try.Failure -> postSideEffect(GroupContract.SideEffect.ServerError(result.exception.message))
            is Try.Success -> updatePost(result.data)
        }
    }

    private suspend fun SimpleSyntax<GroupContract.State, GroupContract.SideEffect>.updatePost(post: Post) {
        // Replaces the item with the same id; a post that is not in the list is not added.
        reduce { state.copy(posts = state.posts.map { if (it.id == post.id) post else it }) }
    }

    private fun guarded(block: suspend SimpleSyntax<GroupContract.State, GroupContract.SideEffect>.() -> Unit) = intent {
        // Guests get the guest dialog and the block never runs.
        if (accountSource.isGuest) {
            postSideEffect(GroupContract.SideEffect.ShowGuestDialog)
        } else {
            block()
        }
    }

    private fun navigate(block: suspend () -> Unit) {
        // Runs outside the Orbit container, so it neither reads state nor waits for running
        // intents.
        viewModelScope.launch { block() }
    }

    // Takes title, image, member count and role from the state at the moment of the call, plus the
    // signed-in account's handle and id.
    private fun room(id: String, type: String) = RoomModel(
        id,
        container.stateFlow.value.title,
        type,
        container.stateFlow.value.image,
        "",
        false,
        0,
        false,
        null,
        null,
        null,
        accountSource.handle,
        emptyList(),
        container.stateFlow.value.memberCount.toString(),
        emptyList(),
        "",
        "",
        accountSource.accountId.toString(),
        "",
        container.stateFlow.value.group?.memberRole,
        ""
    )

    private fun listenSettings() {
        // Each setting stream is collected in its own intent only while the view is subscribed,
        // and is kept out of idling registration because it keeps running.
        intent(registerIdling = false) {
            repeatOnSubscription {
                groupWhiteLabelUseCase.invoke().collect { reduce { state.copy(groupSettingsDtoWhiteLabel = it) } }
            }
        }
        intent(registerIdling = false) {
            repeatOnSubscription {
                wallFilterUseCase.invoke().collect { reduce { state.copy(wallFilter = it) } }
            }
        }
        intent(registerIdling = false) {
            repeatOnSubscription {
                appSetupUseCase().collect { reduce { state.copy(appSetup = it) } }
            }
        }
    }

    /**
     * Keeps the feed in step with posts created, edited, deleted, liked or commented elsewhere,
     * for as long as the view model lives (as the wall does): a post the user publishes from the
     * create-post screen on top arrives while this screen is stopped.
     */
    private fun listenLiveEvents() = intent(registerIdling = false) {
        userLiveEventListener().collect { event ->
            when (event) {
                is LiveEvent.NewPost -> {
                    val post = event.post
                    // A new post goes on top only if it is a PostInfo of this group and not
                    // already listed, so a repeated event or an already loaded post is never shown
                    // twice.
                    if (post is PostInfo && post.groupId == groupId.toString() && state.posts.none { it.id == post.id }) {
                        reduce { state.copy(posts = listOf(post) + state.posts) }
                    }
                }
                is LiveEvent.EditPost -> updatePost(event.post)
                is LiveEvent.DeletePost -> reduce { state.copy(posts = state.posts.filterNot { it.id == event.postId }) }
                is LiveEvent.ReportPost -> reduce { state.copy(posts = state.posts.filterNot { it.id == event.postId }) }
                is LiveEvent.NewComment -> (state.posts.find { it.id == event.postId } as? PostInfo)?.let {
                    // Comment and like counts change only for posts that are already loaded.
                    updatePost(it.clone(commentCount = event.commentCount))
                }
                is LiveEvent.PostLikeChanged -> (state.posts.find { it.id == event.postId } as? PostInfo)?.let {
                    updatePost(it.clone(likeCount = event.likeCount))
                }
                else -> Unit
            }
        }
    }

    private fun listenForRefresh() = intent(registerIdling = false) {
        // Group models sent by the router are applied to state without reloading the feed.
        router.listenForRefresh().collect { applyGroup(it) }
    }

    // Failures of either call are ignored; the spotlight and the leaderboard are requested one
    // after the other and set separately.
    private fun loadRecognition() = intent {
        (recognitionUseCase(groupId) as? Try.Success)?.data?.let { spotlight ->
            reduce {
                // The spotlight of the day and its highlighted user are also copied out on their
                // own for the view.
                state.copy(
                    spotlight = spotlight,
                    spotlightOfTheDay = spotlight.setting.spotLightOftheDay,
                    highlightedUser = spotlight.setting.spotLightOftheDay.highlightedUser
                )
            }
        }
        (leaderBoardUseCase(groupId) as? Try.Success)?.data?.let { reduce { state.copy(leaderBoard = it) } }
    }

    // Banners always come from the fixed BANNER_CATEGORY; a failure leaves them unset.
    private fun loadBannerAds() = intent {
        (bannerStaticAdsUseCase(BANNER_CATEGORY) as? Try.Success)?.data?.let { reduce { state.copy(bannerStaticAds = it) } }
    }

    // Matches an enum name in any case; null or an unknown string gives null.
    private fun String?.toMemberRole(): MemberRole? = MemberRole.entries.find { it.name.equals(this, ignoreCase = true) }

    private companion object {
        /**
         * Used for both the first page and every later page.
         */
        const val PAGE_SIZE = 20
        const val PENDING = "pending"
        const val BANNER_CATEGORY = "Entertainment"
    }
}
