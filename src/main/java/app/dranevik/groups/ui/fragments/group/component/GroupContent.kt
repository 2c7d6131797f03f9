/*
 * Renders a group screen in Jetpack Compose from a GroupContract.State snapshot. GroupContent
 * builds a scaffold with a top bar and pull-to-refresh, turns user actions into intents through
 * dispatch, and hands the body to a closure together with the scaffold padding. GroupLazyContent
 * lays out one lazy column of fixed-key header items followed by one item per post, each built by
 * a helper closure that receives the state and the callbacks it needs. SponsoredWidget draws a
 * "sponsored by" row showing either a logo image or an HTML ad in a web view. BlurView and
 * getBlurAlgorithm cover blurring, with the blur implementation chosen by API level.
 */
package app.dranevik.groups.ui.fragments.group.component

import android.content.Context
import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidViewBinding
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.ads.model.Ads
import app.dranevik.feature.gamification.model.SpotLightOftheDay
import app.dranevik.feature.gamification.model.Spotlight
import app.dranevik.groups.ui.fragments.group.GroupContract
import app.dranevik.post.component.WebViewWithCustomSize
import coil.compose.AsyncImage
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

@Composable
fun GroupContent(
    state: GroupContract.State,
    listState: LazyListState,
    dispatch: (GroupContract.Intent) -> Unit
) {
    // Read from the theme during composition, so the scaffold background follows theme changes on
    // the next recomposition.
    val background = DranevikTheme.colors.contentColors.normal

    // isPostEnable is false whenever state.group is null, for example before the group has loaded.
    // Each callback is wrapped in remember(dispatch), so the same closure instance is reused
    // across recompositions until a different dispatch is passed in.
    Scaffold(
        modifier = Modifier,
        topBar = {
            TopBar(
                title = state.title,
                showBack = state.showBack,
                memberRole = state.memberRole,
                memberStatus = state.memberStatus,
                isPostEnable = state.group?.let { it.enablePosting } ?: false,
                groupSettings = state.groupSettingsDtoWhiteLabel,
                modifier = Modifier,
                onBackPressed = remember(dispatch) { GroupContentGroupContentClosure1x1x1(dispatch) },
                onBroadcastPressed = remember(dispatch) { GroupContentGroupContentClosure1x2x1(dispatch) },
                onPostCreatePressed = remember(dispatch) { GroupContentGroupContentClosure1x3x1(dispatch) }
            )
        },
        backgroundColor = background
    ) { padding ->

        val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = state.isLoading)

        // The refresh indicator mirrors state.isLoading. The content closure receives the scaffold
        // padding, the state, the list state and dispatch, so everything the body shows comes from
        // that one state snapshot.
        SwipeRefresh(
            state = swipeRefreshState,
            onRefresh = remember(dispatch) { GroupContentGroupContentClosure2x1x1(dispatch) },
            content = { GroupContentGroupContentClosure2x2(padding, state, listState, dispatch).invoke() }
        )
    }
}

/**
 * Holds no state of its own: every value comes from state, and every callback is passed on
 * unchanged to the closure of the item that uses it.
 */
@Composable
internal fun GroupLazyContent(
    state: GroupContract.State,
    modifier: Modifier,
    listState: LazyListState,
    onJoinPressed: () -> Unit,
    onChatPressed: () -> Unit,
    onMenuPressed: () -> Unit,
    onInvitePressed: () -> Unit,
    onGroupMorePressed: () -> Unit,
    onGroupTitlePressed: () -> Unit,
    onGroupMembersPressed: () -> Unit,
    onLoadNextPage: (Int) -> Unit,
    onMorePressed: (PostInfo) -> Unit,
    onBuyPressed: (PostInfo) -> Unit,
    onLikePressed: (PostInfo) -> Unit,
    onSharePressed: (PostInfo) -> Unit,
    onRepostPressed: (PostInfo) -> Unit,
    onCommentPressed: (PostInfo) -> Unit,
    onPostOwnerPressed: (PostInfo) -> Unit,
    onPostGroupPressed: (PostInfo) -> Unit,
    onMediaPressed: (PostInfo, Int) -> Unit,
    onMediaOptionPressed: (String) -> Unit,
    onHighlightPressed: (PostInfo) -> Unit,
    onSpotlightPress: (SpotLightOftheDay) -> Unit,
    onLeaderBoardPress: (Long, Int) -> Unit,
    onRequestPendingPressed: () -> Unit,
    onPostPressed: (PostInfo) -> Unit,
    onHashtagPressed: (String, String) -> Unit,
    onMentionPressed: (PostInfo, String) -> Unit,
    onPostDetails: (String) -> Unit,
    onSponsoredPressed: (String) -> Unit,
    adClick: (String) -> Unit,
) {
    // listState belongs to the caller, so scroll position survives recomposition of this function
    // and can be read or driven from outside.
    LazyColumn(
        modifier = modifier,
        state = listState,
    ) {
        // The header items use constant string keys, so each slot keeps its identity across
        // recompositions. Every header item is registered on each pass, and whether one actually
        // draws anything is decided inside its closure.
        item(key = "BannerComponent", content = { GroupContentGroupLazyContentClosure1x1(state).invoke(this) })
        item(
            key = "GroupInfoComponent",
            content = { GroupContentGroupLazyContentClosure1x2(
                state,
                onGroupTitlePressed,
                onGroupMorePressed,
                onGroupMembersPressed
            ).invoke(this) }
        )
        item(key = "JoinComponent", content = { GroupContentGroupLazyContentClosure1x3(state, onJoinPressed).invoke(this) })
        item(
            key = "RequestPendingComponent",
            content = { GroupContentGroupLazyContentClosure1x4(state, onRequestPendingPressed).invoke(this) }
        )
        item(
            key = "ActionsComponent",
            content = { GroupContentGroupLazyContentClosure1x5(state, onChatPressed, onMenuPressed, onInvitePressed).invoke(this) }
        )
        item(key = "ImageBannerComponent", content = { GroupContentGroupLazyContentClosure1x6(state, adClick).invoke(this) })
        // The spacer items have no key, so Compose identifies them by their position in the list.
        item {
            Spacer(modifier = Modifier.height(10.dp))
        }
        // Receives onSponsoredPressed next to the spotlight and leaderboard callbacks, which
        // matches SponsoredWidget's click callback taking a String.
        item(
            key = "RecognitionComponent",
            content = { GroupContentGroupLazyContentClosure1x7(
                state,
                onSpotlightPress,
                onSponsoredPressed,
                onLeaderBoardPress
            ).invoke(this) }
        )
        // Registered before the posts on every pass, so it sits in the same place whether or not
        // state.posts is empty.
        item(key = "EmptyPostComponent", content = { GroupContentGroupLazyContentClosure1x8(state).invoke(this) })
        item {
            Spacer(modifier = Modifier.height(10.dp))
        }
        // Failures while building the post list are reported instead of crashing the screen
        try {
            // Sits inside the try block together with the post items, so a failure while
            // registering either one is handled by the same catch.
            item(key = "BlurPost", content = { GroupContentGroupLazyContentClosure1x9(state).invoke(this) })
            val posts = state.posts
            // With key = null, posts are identified by index, so inserting a post at the top
            // shifts item state onto its neighbours. With an empty list, count is 0 and no post
            // items are added. Each item closure gets the index, so it can look up posts[index]
            // and pass the index to onLoadNextPage.
            items(
                count = posts.size,
                key = null,
                contentType = GroupContentGroupLazyContentInvokeInlinedItemsIndexedDefaultClosure1x2(posts),
                itemContent = { index -> GroupContentGroupLazyContentInvokeInlinedItemsIndexedDefaultClosure1x3(
                    posts,
                    state,
                    onLoadNextPage,
                    onPostOwnerPressed,
                    onPostGroupPressed,
                    onMorePressed,
                    onBuyPressed,
                    onCommentPressed,
                    onLikePressed,
                    onRepostPressed,
                    onSharePressed,
                    onHighlightPressed,
                    onHashtagPressed,
                    onMentionPressed,
                    onPostPressed,
                    onPostDetails,
                    onMediaOptionPressed,
                    onMediaPressed
                ).invoke(this, index) }
            )
        } catch (e: Exception) {
            // The exception is recorded in Crashlytics as a non-fatal and then swallowed, so the
            // column keeps whatever items were registered before the failure.
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}

/**
 * The whole row is clickable, but a click reaches onSponsoredClicked only when trackingUrl is
 * non-empty. With an empty trackingUrl, the click does nothing.
 */
@Composable
internal fun SponsoredWidget(spotlight: Spotlight, leaderboardSponsorAds: Ads?, onSponsoredClicked: (String) -> Unit) {
    Row(
        modifier = Modifier
            .clickable(
                onClick = {
                    if (spotlight.setting.trackingUrl.isNotEmpty()) {
                        onSponsoredClicked(spotlight.setting.trackingUrl)
                    }
                }
            )
            .fillMaxWidth()
            .height(35.dp)
            .padding(bottom = 10.dp),
        horizontalArrangement = Arrangement.Center, // Center the content horizontally
        verticalAlignment = Alignment.CenterVertically // Center the content vertically
    ) {
        // The label uses End alignment and is followed by a 5 dp gap, so it sits right next to the
        // logo or ad that comes after it.
        Text(
            text = stringResource(app.dranevik.coreui.R.string.sponsored_by),
            color = DranevikTheme.colors.primaryColors.alt,
            style = DranevikTheme.typography.titleSmall,
            textAlign = TextAlign.End
        )
        Spacer(modifier = Modifier.width(5.dp))
        // Only when advertising is enabled can the ad markup replace the sponsor logo. When it is
        // disabled, the logo is always shown.
        if (spotlight.setting.utilizeAdvertisement) {

            // The web view is chosen only when the ad url is non-empty and contains "a href", such
            // as an anchor tag wrapping an image. A plain image address, an empty url or a null
            // leaderboardSponsorAds all fall back to the logo. If the ad is null, isNullOrEmpty is
            // already true, so the "null" string from toString is never checked.
            if (leaderboardSponsorAds?.url.isNullOrEmpty() || !leaderboardSponsorAds?.url.toString().contains("a href")) {
                AsyncImage(
                    modifier = Modifier.height(30.dp),
                    alignment = Alignment.CenterStart,
                    contentScale = ContentScale.Fit, // Ensures the image fits within the allocated space
                    model = spotlight.setting.sponsorLogo,
                    contentDescription = "Logo URL"
                )
            } else {
                // The safe call only satisfies nullability, because this branch is reached only
                // when the url is non-null and non-empty. The web view is given a fixed size of
                // 220 by 25.
                leaderboardSponsorAds?.url?.let { url ->
                    WebViewWithCustomSize(220, 25, url)
                }
            }
        } else {
            // Same logo rendering as the fallback above: a 30 dp tall image that is fitted and
            // aligned to the start.
            AsyncImage(
                modifier = Modifier.height(30.dp),
                alignment = Alignment.CenterStart,
                contentScale = ContentScale.Fit, // Ensures the image fits within the allocated space
                model = spotlight.setting.sponsorLogo,
                contentDescription = "Logo URL"
            )
        }
    }
}

/**
 * Wraps a view-binding layout in Compose. GroupContentBlurViewClosure builds the binding once, and
 * GroupContentBlurViewClosure2 runs on each recomposition to update it.
 */
@Composable
fun BlurView() {
    AndroidViewBinding(
        factory = GroupContentBlurViewClosure,
        update = GroupContentBlurViewClosure2
    )
}

/**
 * The Context receiver is needed because RenderScriptBlur takes a Context.
 */
internal fun Context.getBlurAlgorithm(): BlurAlgorithm {
    // RenderEffect-based blur requires API 31 or higher. Older devices use the RenderScript
    // implementation.
    return if (Build.VERSION.SDK_INT >= 31) {
        RenderEffectBlur()
    } else {
        RenderScriptBlur(this)
    }
}
