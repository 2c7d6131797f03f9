package app.dranevik.discover.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.dranevik.compose.theme.DranevikTheme
import app.dranevik.discover.ui.fragments.grid.GridPostContract
import app.dranevik.discover.ui.fragments.grid.GridPostContract.Intent
import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.model.post.PostMediaType
import coil.compose.AsyncImage

/**
 * The discover media screen: the posts as a grid of blocks, or, once a grid cell is opened
 * (showGrid false), as the full post list under a back arrow that returns to the grid.
 */
@Composable
fun GridPostContent(
    state: GridPostContract.State,
    listState: LazyListState,
    gridState: LazyListState,
    dispatch: (Intent) -> Unit,
) {
    Scaffold(
        topBar = {
            if (!state.showGrid) {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(
                            onClick = remember(dispatch) { GridPostContentGridPostContentClosure1x1x1(dispatch) },
                            content = ComposableSingletonsGridPostContentKt.lambda_7
                        )
                    },
                    backgroundColor = DranevikTheme.colors.primaryColors.background
                )
            }
        },
        backgroundColor = DranevikTheme.colors.primaryColors.background
    ) { paddingValues ->
        if (state.showGrid) {
            ShowGridList(paddingValues, state, gridState, dispatch)
        } else {
            ShowPostList(paddingValues, state, listState, dispatch)
        }
    }
}

/**
 * Hashtags (when shown) over the posts grouped in grid blocks, see [GridStyleView].
 */
@Composable
private fun ShowGridList(
    paddingValues: PaddingValues,
    state: GridPostContract.State,
    gridState: LazyListState,
    dispatch: (Intent) -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        LazyColumn(modifier = Modifier.fillMaxSize(), state = gridState) {
            if (state.showHashTags) {
                if (state.loadingHashTags) {
                    items(1, itemContent = ComposableSingletonsGridPostContentKt.lambda_1)
                } else {
                    item(content = GridPostContentShowGridListClosure1x1x1(paddingValues, state, dispatch, 0))
                }
                item(content = ComposableSingletonsGridPostContentKt.lambda_2)
            }
            if (state.gridPosts.isEmpty() && state.isLoading) {
                item(content = ComposableSingletonsGridPostContentKt.lambda_3)
            }
            if (state.gridPosts.isEmpty() && !state.isLoading) {
                item(content = ComposableSingletonsGridPostContentKt.lambda_4)
            }
            val gridPosts = state.gridPosts
            items(
                gridPosts.size,
                null,
                GridPostContentShowGridListInvokeInlinedItemsIndexedDefaultClosure1x1x2(gridPosts),
                GridPostContentShowGridListInvokeInlinedItemsIndexedDefaultClosure1x1x3(gridPosts, state, dispatch, 0)
            )
        }
    }
}

/**
 * The posts as full cards, opened from a grid cell.
 */
@Composable
private fun ShowPostList(
    paddingValues: PaddingValues,
    state: GridPostContract.State,
    listState: LazyListState,
    dispatch: (Intent) -> Unit,
) {
    val postOwnerPressed = remember(dispatch) { { info: PostInfo -> dispatch(Intent.ProfileClick(info.owner.id)) } }
    val postGroupPressed = remember(dispatch) {
        { info: PostInfo -> info.groupId?.toLongOrNull()?.let { dispatch(Intent.NavigateToGroup(it)) } ?: Unit }
    }
    val morePressed = remember(dispatch) { { info: PostInfo -> dispatch(Intent.PostOptions(info)) } }
    val commentPressed = remember(dispatch) { { info: PostInfo -> dispatch(Intent.NavigateToPostDetailsShow(info.id, "show")) } }
    val likePressed = remember(dispatch) { { info: PostInfo -> dispatch(Intent.LikePost(info.id)) } }
    val likeUserClick = remember(dispatch) { { info: PostInfo -> dispatch(Intent.LikeUserClick(info)) } }
    val repostPressed = remember(dispatch) { { info: PostInfo -> dispatch(Intent.PostRepostRequest(info, info.youShare)) } }
    val sharePressed = remember(dispatch) { { info: PostInfo -> dispatch(Intent.SharePost(info)) } }
    val highlightPressed = remember(dispatch) {
        { info: PostInfo -> info.highlightInfo?.let { dispatch(Intent.HighlightClick(it)) } ?: Unit }
    }
    val hashtagPressed = remember(dispatch) { { postId: String, hashtag: String -> dispatch(Intent.HashtagClick(postId, hashtag)) } }
    val mentionPressed = remember(dispatch) { { info: PostInfo, mention: String -> dispatch(Intent.MentionClick(info, mention)) } }
    val postPressed = remember(dispatch) { { info: PostInfo -> dispatch(Intent.NavigateToPostDetails(info.id)) } }
    val postDetailsPressed = remember(dispatch) { { postId: String -> dispatch(Intent.NavigateToPostDetails(postId)) } }
    val linkPressed = remember(dispatch) { { link: String -> dispatch(Intent.OpenLinkPost(link)) } }
    val mediaOptionPressed = remember(dispatch) { { clickType: String -> dispatch(Intent.MediaOptionClick(clickType)) } }
    val mediaPressed = remember(dispatch) { { post: Post, index: Int -> dispatch(Intent.MediaClick(post.id, index)) } }

    LazyColumn(modifier = Modifier.fillMaxSize().padding(paddingValues), state = listState) {
        if (state.posts.isEmpty() && state.isLoading) {
            item(content = ComposableSingletonsGridPostContentKt.lambda_5)
        }
        if (state.posts.isEmpty() && !state.isLoading) {
            item(content = ComposableSingletonsGridPostContentKt.lambda_6)
        }
        val posts = state.posts
        items(
            posts.size,
            GridPostContentShowPostListInvokeInlinedItemsIndexedDefaultClosure1x1x1({ index, item ->
                GridPostContentShowPostListClosure1x1x1(index, item as Post)
            }, posts),
            GridPostContentShowPostListInvokeInlinedItemsIndexedDefaultClosure1x1x2(posts),
            GridPostContentShowPostListInvokeInlinedItemsIndexedDefaultClosure1x1x3(
                posts, state, dispatch, postOwnerPressed, postGroupPressed, morePressed,
                GridPostContentShowPostListOnBuyPressedClosure, commentPressed, likePressed, likeUserClick,
                repostPressed, sharePressed, highlightPressed, hashtagPressed, mentionPressed, postPressed,
                postDetailsPressed, linkPressed, mediaOptionPressed, mediaPressed
            )
        )
    }
}

/**
 * One grid cell: the post's first media (its preview for a video), or its text. A tap opens the
 * post list at this post's index.
 */
@Composable
internal fun LoadData(index: Int, post: Post, dispatch: (Intent) -> Unit) {
    GridCell(index, post, dispatch, ContentScale.Crop)
}

/**
 * A tall (portrait) grid cell; the media keeps its full height.
 */
@Composable
internal fun LoadDataVertical(index: Int, post: Post, dispatch: (Intent) -> Unit) {
    GridCell(index, post, dispatch, ContentScale.FillHeight)
}

@Composable
private fun GridCell(index: Int, post: Post, dispatch: (Intent) -> Unit, contentScale: ContentScale) {
    val modifier = Modifier
        .fillMaxSize()
        .background(DranevikTheme.colors.primaryColors.mute)
        .clickable { dispatch(Intent.GridVisibility(false, index)) }
    if (post is MediaPost && post.mediaLinks.isNotEmpty()) {
        val media = post.mediaLinks.first()
        AsyncImage(
            model = if (media.mediaType == PostMediaType.VIDEO) post.preview ?: media.fileName else media.fileName,
            contentDescription = post.text,
            modifier = modifier,
            contentScale = contentScale
        )
    } else {
        Box(modifier = modifier.padding(8.dp), contentAlignment = Alignment.Center) {
            Text(text = post.text.orEmpty(), maxLines = 4, overflow = TextOverflow.Ellipsis)
        }
    }
}

/**
 * Square cells, three to a row.
 */
@Composable
internal fun GridLayoutStyleNormal(posts: List<Post>, content: @Composable BoxScope.(Int, Post) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        SquareRows(posts, 0, content)
    }
}

/**
 * The landscape post (slot 2) as a large cell on the right of posts 0 and 1; the rest in rows.
 */
@Composable
internal fun GridLayoutStyleLandscapeRight(posts: List<Post>, content: @Composable BoxScope.(Int, Post) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().aspectRatio(1.5f)) {
            SmallColumn(posts, listOf(0, 1), content)
            LargeCell(posts, 2, 2f, content)
        }
        SquareRows(posts, 3, content)
    }
}

/**
 * The landscape post (slot 0) as a large cell on the left of posts 1 and 2; the rest in rows.
 */
@Composable
internal fun GridLayoutStyleLandscapeLeft(posts: List<Post>, content: @Composable BoxScope.(Int, Post) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().aspectRatio(1.5f)) {
            LargeCell(posts, 0, 2f, content)
            SmallColumn(posts, listOf(1, 2), content)
        }
        SquareRows(posts, 3, content)
    }
}

/**
 * The portrait post (slot 4) as a tall cell on the right of posts 0 to 3; the rest in rows.
 */
@Composable
internal fun GridLayoutStylePortraitRight(posts: List<Post>, content: @Composable BoxScope.(Int, Post) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().aspectRatio(1.5f)) {
            Column(modifier = Modifier.weight(2f)) {
                SquareRow(posts, listOf(0, 1), content)
                SquareRow(posts, listOf(2, 3), content)
            }
            LargeCell(posts, 4, 1f, content)
        }
        SquareRows(posts, 5, content)
    }
}

/**
 * The portrait post (slot 0) as a tall cell on the left of posts 1 to 4; the rest in rows.
 */
@Composable
internal fun GridLayoutStylePortraitLeft(posts: List<Post>, content: @Composable BoxScope.(Int, Post) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().aspectRatio(1.5f)) {
            LargeCell(posts, 0, 1f, content)
            Column(modifier = Modifier.weight(2f)) {
                SquareRow(posts, listOf(1, 2), content)
                SquareRow(posts, listOf(3, 4), content)
            }
        }
        SquareRows(posts, 5, content)
    }
}

@Composable
private fun RowScope.LargeCell(posts: List<Post>, index: Int, weight: Float, content: @Composable BoxScope.(Int, Post) -> Unit) {
    Box(modifier = Modifier.weight(weight).fillMaxSize().padding(1.dp)) {
        posts.getOrNull(index)?.let { content(index, it) }
    }
}

@Composable
private fun RowScope.SmallColumn(posts: List<Post>, indexes: List<Int>, content: @Composable BoxScope.(Int, Post) -> Unit) {
    Column(modifier = Modifier.weight(1f)) {
        indexes.forEach { index ->
            Box(modifier = Modifier.weight(1f).fillMaxWidth().padding(1.dp)) {
                posts.getOrNull(index)?.let { content(index, it) }
            }
        }
    }
}

@Composable
private fun SquareRow(posts: List<Post>, indexes: List<Int>, content: @Composable BoxScope.(Int, Post) -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
        indexes.forEach { index ->
            Box(modifier = Modifier.weight(1f).aspectRatio(1f).padding(1.dp)) {
                posts.getOrNull(index)?.let { content(index, it) }
            }
        }
    }
}

/**
 * Posts from [from] on, three square cells to a row; a short last row keeps its cells square.
 */
@Composable
private fun SquareRows(posts: List<Post>, from: Int, content: @Composable BoxScope.(Int, Post) -> Unit) {
    (from until posts.size).chunked(3).forEach { row ->
        SquareRow(posts, row + List(3 - row.size) { -1 }, content)
    }
}

// Holds the composable lambdas of the grid post content that capture nothing, created once.
internal object ComposableSingletonsGridPostContentKt {

    /**
     * Takes the item scope and the item index, for items(count) blocks.
     */
    internal val lambda_1: @Composable LazyItemScope.(Int) -> Unit = ComposableSingletonsGridPostContentKtClosure

    /**
     * Captures nothing, so no captured value can change and require it to recompose.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = ComposableSingletonsGridPostContentKtClosure2

    internal val lambda_3: @Composable LazyItemScope.() -> Unit = ComposableSingletonsGridPostContentKtClosure3

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = ComposableSingletonsGridPostContentKtClosure4

    internal val lambda_5: @Composable LazyItemScope.() -> Unit = ComposableSingletonsGridPostContentKtClosure5

    internal val lambda_6: @Composable LazyItemScope.() -> Unit = ComposableSingletonsGridPostContentKtClosure6

    /**
     * Takes no item scope, so it can only be used where a plain composable content lambda is
     * expected.
     */
    internal val lambda_7: @Composable () -> Unit = ComposableSingletonsGridPostContentKtClosure7
}
