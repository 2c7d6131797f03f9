/*
 * Renders the activity wall screen: a scaffold with an optional floating post button above a
 * pull-to-refresh list. The public composable hands the screen State, the caller-owned scroll
 * state and a dispatch function to a private overload, which turns each user action into a typed
 * Intent sent through dispatch. Each handler is a lambda remembered against dispatch (one also
 * against state). The list content builder is remembered against all of those handlers plus state
 * and dispatch, so it is rebuilt only when one of these keys changes. Nothing here changes state
 * directly; every effect goes through dispatch.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.activity.wall.ui.ActivityWallContract.Intent
import app.dranevik.activity.wall.ui.ActivityWallContract.State
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilterUi

import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState

import timber.log.Timber

/**
 * Scroll position lives in listState, which the caller owns, so it is kept across recompositions
 * of this screen.
 */
@Composable
internal fun ActivityWallContent(
    state: State,
    listState: LazyListState,
    dispatch: (Intent) -> Unit,
) {
    // Container and content colors both use the same theme content color, and the Scaffold's inner
    // padding is forwarded to the list as its content padding.
    Scaffold(
        floatingActionButton = {
            if (remember(state.home) { state.home?.postButtonSettings?.enablePostButtonOnHomeFeature == true }) {
                // Shown only when state.home is non-null and its post button settings have
                // enablePostButtonOnHomeFeature equal to true; a null home or null settings hide
                // the button. The check is remembered against state.home, so it is re-evaluated
                // only when that object changes, and the press handler is built from dispatch and
                // kept until dispatch changes.
                PostAddComponent(
                    postingButton = state.postingButton,
                    settings = state.home?.postButtonSettings,
                    modifier = Modifier.size(64.dp, 64.dp),
                    onPressed = remember(dispatch) { ActivityWallContentActivityWallContentClosure1x1x1(dispatch) }
                )
            }
        },
        containerColor = DranevikTheme.colors.contentColors.normal,
        contentColor = DranevikTheme.colors.contentColors.normal,
        content = { paddingValue ->
            ActivityWallContent(
                state = state,
                listState = listState,
                paddingValues = paddingValue,
                dispatch = dispatch
            )
        }
    )
}

/**
 * Differs from the public overload only by also taking the Scaffold padding.
 */
@Composable
private fun ActivityWallContent(
    state: State,
    listState: LazyListState,
    paddingValues: PaddingValues,
    dispatch: (Intent) -> Unit,
) {
    // Keyed only on dispatch: these lambdas get the post as an argument when called, so they stay
    // valid across state changes without being recreated.
    val morePressed = remember(dispatch) {
        { postInfo: PostInfo ->
            dispatch(Intent.PostOptions(postInfo))
        }
    }

    // Opens the post's sponsorUrl through the same OpenLinkPost intent that linkPressed uses for
    // plain links.
    val buyPressed = remember(dispatch) {
        { postInfo: PostInfo ->
            dispatch(Intent.OpenLinkPost(postInfo.sponsorUrl!!))
        }
    }

    // Navigates by the post owner's id, not by the post id.
    val postOwnerPressed = remember(dispatch) {
        { postOwner: PostInfo ->
            dispatch(Intent.ProfileClick(postOwner.owner.id))
        }
    }

    // Logs each tap under the POST_DEBUG tag, then opens post details with showkey "show" in every
    // branch.
    val commentPressed = remember(dispatch) {
        { postInfo: PostInfo ->
            Timber.tag("POST_DEBUG").d("commentPressed " + postInfo.toString())
            // A non-null, non-zero repostedAccountId marks a repost: an id of 42 sends repostedId
            // 42 together with the post's repostCount, with toInt narrowing the Long id.
            postInfo.repostedAccountId?.let { repostId ->
                if (repostId != 0L) {
                    dispatch(
                        Intent.NavigateToPostDetailsShow(
                            postId = postInfo.id,
                            showkey = "show",
                            repostedId = repostId.toInt(),
                            count = postInfo.repostCount
                        )
                    )
                } else {
                    // A repostedAccountId of 0 is handled the same way as a missing one.
                    dispatch(
                        Intent.NavigateToPostDetailsShow(
                            postId = postInfo.id,
                            showkey = "show",
                        )
                    )
                }

            } ?: run {
                // A null repostedAccountId gives plain details navigation with no repost fields.
                dispatch(
                    Intent.NavigateToPostDetailsShow(
                        postId = postInfo.id,
                        showkey = "show",
                    )
                )
            }
        }
    }

    val likePressed = remember(dispatch) {
        { postInfo: PostInfo ->
            dispatch(Intent.LikePost(postInfo.id))
        }
    }

    val likedUsersClick = remember(dispatch) {
        { postInfo: PostInfo ->
            dispatch(Intent.LikedUsersClick(postInfo))
        }
    }

    val sharePressed = remember(dispatch) {
        { postInfo: PostInfo ->
            dispatch(Intent.SharePost(postInfo))
        }
    }

    // A post with a non-empty bannerName opens the sponsored flow instead of sending a repost
    // request; null and "" both count as having no banner.
    val repostPressed = remember(dispatch) {
        { postInfo: PostInfo ->
            if (postInfo.bannerName != null && postInfo.bannerName != "") {
                dispatch(Intent.OpenSponsored)
            } else {
                dispatch(Intent.PostRepostRequest(postInfo))
            }
        }
    }

    // Badge posts open badge details whichever media index was tapped; other posts send the tapped
    // index together with the post id.
    val mediaPressed = remember(dispatch) {
        { postInfo: PostInfo, index: Int ->
            if (postInfo.isBadge == true) {
                dispatch(Intent.NavigateToBadgePostDetails(postInfo.id))
            } else {
                dispatch(Intent.MediaClick(postInfo.id, index))
            }
        }
    }

    val mediaOptionPressed = remember(dispatch) {
        { clickType: String ->
            dispatch(Intent.MediaOptionClick(clickType))
        }
    }

    val hashtagPressed = remember(dispatch) {
        { postId: String, hashtag: String ->
            dispatch(Intent.HashtagClick(postId, hashtag))
        }
    }

    // The first parameter is the whole PostInfo, not an id, despite its name.
    val onMentionPressed = remember(dispatch) {
        { postId: PostInfo, mention: String ->
            dispatch(Intent.MentionClick(postId, mention))
        }
    }

    val linkPressed = remember(dispatch) {
        { link: String ->
            dispatch(Intent.OpenLinkPost(link))
        }
    }

    // isBadge must be exactly true, so null counts as false; a non-badge post without
    // highlightInfo makes the tap do nothing.
    val highlightPressed: (PostInfo) -> Unit = remember(dispatch) {
        { post: PostInfo ->
            if (post.isBadge == true) {
                dispatch(Intent.NavigateToBadgePostDetails(post.id))
            } else {
                post.highlightInfo?.let {
                    dispatch(Intent.HighlightClick(it))
                }
            }
        }
    }

    val mediaCenterPressed = remember(dispatch) {
        { highlight: String ->
            dispatch(Intent.MediaCenterPressed(highlight))
        }
    }

    // Also keyed on state because it reads state.isGuest when it is created, so a stale lambda
    // would use an old guest flag; filter taps from guests are silently dropped.
    val wallFilterPressed = remember(state, dispatch) {
        { wallFilterUi: WallFilterUi, itemPosition: Int, filterPosition: Int ->
            if (!state.isGuest) dispatch(
                Intent.WallFilterClickIntent(wallFilterUi, itemPosition, filterPosition)
            )
        }
    }

    // Posts without a groupId ignore the tap; the group id is converted to Long for the intent.
    val postGroupPressed: (PostInfo) -> Unit = remember(dispatch) {
        { it: PostInfo ->
            it.groupId?.let {
                dispatch(Intent.NavigateToGroup(it.toLong()))
            }
        }
    }

    // Each of the four "what's new" handlers takes no argument and maps to exactly one create-post
    // intent.
    val whatsNewPressed = remember(dispatch) {
        { dispatch(Intent.NavigateToCreatePost) }
    }

    val whatsNewCameraPressed = remember(dispatch) {
        { dispatch(Intent.NavigateToCameraCreatePost) }
    }

    val whatsNewGalleryPressed = remember(dispatch) {
        { dispatch(Intent.GalleryCreatePost) }
    }

    val whatsNewGifPressed = remember(dispatch) {
        { dispatch(Intent.GifCreatePost) }
    }

    // Unlike commentPressed, this opens details by a bare post id with an empty showkey.
    val onPostDetailsPressed = remember(dispatch) {
        { it: String ->
            dispatch(
                Intent.NavigateToPostDetailsShow(
                    postId = it,
                    showkey = ""
                )
            )
        }
    }

    val onSponsoredLink = remember(dispatch) {
        { it: String ->
            dispatch(
                Intent.SponsorLinks(it)
            )
        }
    }

    // Media-center posts go to MediaCenterPressed with their mediaCenterPostId and do nothing if
    // that id is null; all other posts open post details by id.
    val onPostPressed: (PostInfo) -> Unit = remember(dispatch) {
        { it: PostInfo ->
            if (it.isMediaCenter == true) {
                it.mediaCenterPostId?.let {
                    dispatch(
                        Intent.MediaCenterPressed(it)
                    )
                }
            } else {
                dispatch(
                    Intent.NavigateToPostDetails(it.id)
                )
            }
        }
    }


    // The refresh indicator follows state.isLoading, so it keeps spinning until the state reports
    // that loading has finished.
    val swipeRefreshState = rememberSwipeRefreshState(state.isLoading)
    val refresh = remember(dispatch) {
        { dispatch(Intent.RefreshPosts) }
    }

    // Pulling down dispatches RefreshPosts through the remembered refresh lambda.
    SwipeRefresh(state = swipeRefreshState, onRefresh = refresh) {
        // The content builder is remembered against state, dispatch and every handler. A handler
        // added to the builder call must also be added to these keys, or the list keeps using the
        // old instance.
        LazyColumn(
            modifier = Modifier.background(DranevikTheme.colors.primaryColors.background),
            state = listState,
            contentPadding = paddingValues,
            horizontalAlignment = Alignment.CenterHorizontally,
            content = remember(
                state,
                dispatch,
                onSponsoredLink,
                whatsNewPressed,
                whatsNewCameraPressed,
                whatsNewGalleryPressed,
                whatsNewGifPressed,
                wallFilterPressed,
                postOwnerPressed,
                postGroupPressed,
                morePressed,
                buyPressed,
                commentPressed,
                likePressed,
                likedUsersClick,
                repostPressed,
                sharePressed,
                highlightPressed,
                hashtagPressed,
                onMentionPressed,
                onPostPressed,
                onPostDetailsPressed,
                linkPressed,
                mediaCenterPressed,
                mediaOptionPressed,
                mediaPressed
            ) {
                // Arguments are passed by position, so their order must match the builder's
                // parameter order; the literal 0 sits between dispatch and the first handler.
                ActivityWallContentActivityWallContentClosure5x1x1(
                    state,
                    dispatch,
                    0,
                    onSponsoredLink,
                    whatsNewPressed,
                    whatsNewCameraPressed,
                    whatsNewGalleryPressed,
                    whatsNewGifPressed,
                    wallFilterPressed,
                    postOwnerPressed,
                    postGroupPressed,
                    morePressed,
                    buyPressed,
                    commentPressed,
                    likePressed,
                    likedUsersClick,
                    repostPressed,
                    sharePressed,
                    highlightPressed,
                    hashtagPressed,
                    onMentionPressed,
                    onPostPressed,
                    onPostDetailsPressed,
                    linkPressed,
                    mediaCenterPressed,
                    mediaOptionPressed,
                    mediaPressed
                )
            }
        )
    }
}
