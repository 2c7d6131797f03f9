/*
 * Fills the activity wall's lazy column with rows. It adds a top bar first, then one section for
 * each entry of state.homeLayoutList in list order, chosen by the entry's key, with a divider
 * after every entry. Each section's content is built by a numbered closure class that gets only
 * the state, dispatch, dirty value and callbacks it needs. The "activitywall" key is the one
 * branch that reads more state: wall filter settings, sending status and the posts list decide
 * which feed rows appear. Rows are only added when invoke runs, so the output matches the state
 * given to the constructor.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Divider

import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.whitelabel.onboarding.model.wallfilter.ActivityWallFilterType
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilterUi

/**
 * Because it implements (LazyListScope) -> Unit, an instance can be passed directly where a lazy
 * list content lambda is expected. All inputs are fixed at construction, so a new instance is
 * needed to show a different state or to use other callbacks.
 */
internal class ActivityWallContentActivityWallContentClosure5x1x1(
    private val state: ActivityWallContract.State,
    private val dispatch: (ActivityWallContract.Intent) -> Unit,
    private val dirty: Int,
    private val onSponsoredLink: (String) -> Unit,
    private val whatsNewPressed: () -> Unit,
    private val whatsNewCameraPressed: () -> Unit,
    private val whatsNewGalleryPressed: () -> Unit,
    private val whatsNewGifPressed: () -> Unit,
    private val wallFilterPressed: (WallFilterUi, Int, Int) -> Unit,
    private val postOwnerPressed: (item: PostInfo) -> Unit,
    private val postGroupPressed: (item: PostInfo) -> Unit,
    private val morePressed: (item: PostInfo) -> Unit,
    private val buyPressed: (item: PostInfo) -> Unit,
    private val commentPressed: (item: PostInfo) -> Unit,
    private val likePressed: (item: PostInfo) -> Unit,
    private val likedUsersClick: (item: PostInfo) -> Unit,
    private val repostPressed: (item: PostInfo) -> Unit,
    private val sharePressed: (item: PostInfo) -> Unit,
    private val highlightPressed: (item: PostInfo) -> Unit,
    private val hashtagPressed: (item: String, postId: String) -> Unit,
    private val onMentionPressed: (item: PostInfo, userId: String) -> Unit,
    private val onPostPressed: (item: PostInfo) -> Unit,
    private val onPostDetailsPressed: (postId: String) -> Unit,
    private val linkPressed: (item: String) -> Unit,
    private val mediaCenterPressed: (tileId: String) -> Unit,
    private val mediaOptionPressed: (fileId: String) -> Unit,
    private val mediaPressed: (item: PostInfo, selectedPos: Int) -> Unit,
) : (LazyListScope) -> Unit {

    // Rows come out in the order they are added here, so the order of homeLayoutList sets the
    // screen's top-to-bottom order after the top bar.
    override fun invoke(lazyColumn: LazyListScope) {

        // Added unconditionally and before the loop, so the top bar is the first row even when
        // homeLayoutList is empty.
        lazyColumn.item(
            key = "TopBar",
            content = { ActivityWallContentActivityWallContentClosure5x1x1x1(state, dispatch, dirty).invoke(this) }
        )
        // For example, entries with keys "ads" then "stories" produce TopBar,
        // ImageBannerComponent, divider, StoriesComponent, divider.
        state.homeLayoutList.forEach {
            // Keys are matched by exact, case-sensitive string equality. Any other key falls to
            // the else branch and adds only the trailing divider.
            when (it.key) {
                "stories" -> {
                    // The item takes the "StoriesComponent" key but has empty content, so it draws
                    // nothing and only its trailing divider is visible.
                    lazyColumn.item(
                        key = "StoriesComponent"
                    ) {}
                }

                "trophycase" -> {
                    lazyColumn.item(
                        key = "TrophyCaseComponent",
                        content = { ActivityWallContentActivityWallContentClosure5x1x1x4(state, dispatch, dirty).invoke(this) }
                    )
                }

                "communityimpactstatus" -> {
                    // The stats section receives only state and the sponsored-link callback. It
                    // gets no dispatch or dirty value, unlike the trophy case and action sections.
                    lazyColumn.item(
                        key = "StatsComponent",
                        content = { ActivityWallContentActivityWallContentClosure5x1x1x6(state, onSponsoredLink).invoke(this) }
                    )
                }

                "actiondashboard" -> {
                    lazyColumn.item(
                        key = "ActionComponent",
                        content = { ActivityWallContentActivityWallContentClosure5x1x1x2(
                            state,
                            dispatch,
                            dirty,
                            onSponsoredLink
                        ).invoke(this) }
                    )
                }

                "ads" -> {
                    // The banner section, like the stats section, receives only state and the
                    // sponsored-link callback.
                    lazyColumn.item(
                        key = "ImageBannerComponent",
                        content = { ActivityWallContentActivityWallContentClosure5x1x1x5(state, onSponsoredLink).invoke(this) }
                    )
                }

                "recognitionwidget" -> {
                    lazyColumn.item(
                        key = "RecognitionComponent",
                        content = { ActivityWallContentActivityWallContentClosure5x1x1x3(state, dispatch, dirty).invoke(this) }
                    )
                }

                "whatsnewwidget" -> {
                    lazyColumn.item(
                        key = "CreatePostComponent",
                        content = { ActivityWallContentActivityWallContentClosure5x1x1x7(
                            state,
                            whatsNewPressed,
                            whatsNewCameraPressed,
                            whatsNewGalleryPressed,
                            whatsNewGifPressed
                        ).invoke(this) }
                    )

                    // Add divider after create post
                    lazyColumn.item {
                        // This unkeyed divider is added in addition to the per-entry divider after
                        // the when, so the create-post section is followed by two dividers in a
                        // row.
                        Divider(
                            thickness = Size.One,
                            color = ColorPalette.Outline
                        )
                    }
                }

                "activitywall" -> {
                    // The feed rows are added only when a wall filter exists and has
                    // enableWallFilter set. Otherwise "activitywall" adds nothing but its trailing
                    // divider. Inside this block state.wallFilter is used as non-null.
                    if (state.wallFilter != null &&
                        state.wallFilter.activityWallSettings.enableWallFilter
                    ) {

                        // Add Wall filter, if wall header enabled
                        if (state.wallFilter.activityWallSettings.enableWallHeader) {
                            // The filter bar depends on a second flag, enableWallHeader, so the
                            // feed can be shown without it.
                            lazyColumn.item(
                                key = "WallFilterComponent",
                                content = { ActivityWallContentActivityWallContentClosure5x1x1x8(
                                    state,
                                    wallFilterPressed
                                ).invoke(this) }
                            )
                        }

                        // Shown while a post is being sent
                        if (state.isSending)
                            // While isSending is true this row sits above the posts, after the
                            // filter bar if one is shown.
                            lazyColumn.item(
                                key = "PostComponent",
                                content = { ActivityWallContentActivityWallContentClosure5x1x1x9(state).invoke(this) }
                            )

                        // Empty home feed: greeting and suggested users
                        if (state.posts.isEmpty() &&
                            state.wallFilter.activityWallSettings.defWallFilter.filterType == ActivityWallFilterType.HOME.type
                        ) {
                            // Greeting and suggested users need both an empty posts list and a
                            // default filter type equal to HOME's type. With no posts and any
                            // other default type, neither row is added and only the loading row
                            // follows.
                            lazyColumn.item(
                                key = "GreetingsComponent",
                                content = { ActivityWallContentActivityWallContentClosure5x1x1x10(state).invoke(this) }
                            )
                            lazyColumn.item(
                                key = "SuggestedUsersComponent",
                                content = { ActivityWallContentActivityWallContentClosure5x1x1x11(state, dispatch, dirty).invoke(this) }
                            )
                        }

                        // Posts
                        val posts = state.posts
                        // Passing key = null lets the list key rows by position. Item state
                        // therefore follows the index rather than a particular post, and the
                        // contentType closure and the row closure both read from the same posts
                        // reference. Each row closure receives its index i together with the full
                        // list and every post callback.
                        lazyColumn.items(
                            count = posts.size,
                            key = null,
                            contentType = ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x2(posts),
                            itemContent = { i -> ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3(
                                posts,
                                state,
                                dispatch,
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
                                dirty,
                                mediaCenterPressed,
                                mediaOptionPressed,
                                mediaPressed
                            ).invoke(this, i) }
                        )

                        // Added whenever the feed is enabled, including when posts is empty, so it
                        // always comes after the last post or after the greeting rows.
                        lazyColumn.item(
                            key = "NewPostsLoadingWidget",
                            content = { ActivityWallContentActivityWallContentClosure5x1x1x13(state).invoke(this) }
                        )
                    }
                }
                else -> {}
            }
            // Appended for every homeLayoutList entry, including the empty stories item, a
            // disabled feed and unmatched keys. The final row of the list is therefore always a
            // divider when homeLayoutList is not empty.
            lazyColumn.item {
                Divider(
                    thickness = Size.One,
                    color = ColorPalette.Outline
                )
            }
        }
    }
}
