/*
 * Renders wall-post media in Compose: one image or video for a post body, a first-item thumbnail
 * with badges for a grid cell, and a span-aware Grid layout. Images load through Coil's shared
 * loader, and a shimmer shows until the request succeeds or fails. Videos read a PlayerState from
 * the VideoPlayerController in LocalVideoPlayerController and copy its volume, and for post videos
 * its playing flag, onto an ExoPlayer on each recomposition. User taps go back to the controller
 * as modified copies of that state. Lifecycle observers and players are tied to DisposableEffects
 * so their disposal runs when the composable leaves. Grid measures children into equal cells
 * scaled by their spans, with row breaks worked out by calculateGridInfo.
 */
package app.dranevik.post.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView

import app.dranevik.compose.conditional
import app.dranevik.compose.controller.LocalVideoPlayerController
import app.dranevik.compose.controller.VideoPlayerController
import app.dranevik.compose.controller.rememberExoplayer
import app.dranevik.compose.modifier.shimmerBrush
import app.dranevik.feature.activity.wall.model.post.PostMediaInfo
import app.dranevik.feature.activity.wall.model.post.PostMediaType
import app.dranevik.feature.activity.wall.model.post.VideoPostClickOptionType

import coil.Coil
import coil.compose.AsyncImage

import timber.log.Timber

/**
 * Loads a PostMediaInfo's fileName with Coil and uses the load callbacks to switch between a
 * shimmer loading look and the final image modifier. A null model gives a null URL, which Coil
 * treats as absent data and draws fallback for. placeholder is nullable so a caller such as
 * GridMediaComponent can turn it off.
 */
@Composable
fun AsyncImageComponent(
    model: PostMediaInfo?,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    placeholder: Painter? = painterResource(R.drawable.placeholder),
    error: Painter = painterResource(R.drawable.placeholder),
    fallback: Painter = painterResource(R.drawable.placeholder),
    contentScale: ContentScale = ContentScale.FillWidth,
) {
    // Starts true so the shimmer shows from the first frame, before Coil reports onLoading; the
    // three load callbacks below are the only writers.
    var showCenterProgressBar by remember { mutableStateOf(true) }

    val imageUrl = model?.fileName

    val context = LocalContext.current
    // Coil.imageLoader returns the app-wide singleton loader, so the memory and disk caches are
    // shared with every other request made through it.
    val loader = Coil.imageLoader(context)

    // The background is applied in both states; only the brush is chosen from the loading flag, so
    // no separate branch removes it after the load.
    val shimmerModifier = modifier.background(shimmerBrush(showCenterProgressBar, 1300f))

    // Exactly one of the two conditionals takes effect at a time:
    // MediaComponentAsyncImageComponentClosure while loading, and
    // MediaComponentAsyncImageComponentClosure2 once the request has succeeded or failed.
    val loadingHeightModifier = shimmerModifier.conditional(showCenterProgressBar, MediaComponentAsyncImageComponentClosure)

    val imageModifier = loadingHeightModifier.conditional(!showCenterProgressBar, MediaComponentAsyncImageComponentClosure2)

    AsyncImage(
        model = imageUrl,
        contentDescription = contentDescription,
        imageLoader = loader,
        modifier = imageModifier,
        placeholder = placeholder,
        error = error,
        fallback = fallback,
        onLoading = {
            showCenterProgressBar = true
        },
        onSuccess = {
            showCenterProgressBar = false
        },
        onError = {
            showCenterProgressBar = false
        },
        contentScale = contentScale
    )
}

/**
 * Plays one post video in place from the controller's shared state rather than local state, so
 * every component reading the same controller sees the same playing flag and volume. isPlay
 * decides whether a PLAY tap starts playback here or is handed to onMediaClick.
 */
@Composable
private fun VideoComponent(
    videoUrl: String?,
    modifier: Modifier = Modifier,
    isPlay: Boolean,
    onMediaClick: () -> Unit,
    onMediaOptionClick: (String) -> Unit,
) {
    val controller = LocalVideoPlayerController.current

    // The effect below is keyed on this owner, so a new owner disposes the old registration and
    // adds a fresh observer.
    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    val playerState by controller.collectAsState()

    // A null URL becomes an empty string, so rememberExoplayer always receives a non-null value.
    val player = rememberExoplayer(videoUrl.orEmpty())

    DisposableEffect(key1 = lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle

        // The observer is built from the controller alone and never receives this player.
        val observer = MediaComponentVideoComponentObserverClosure1x1(controller)

        lifecycle.addObserver(observer)

        // The returned result is the effect's disposal, given the same lifecycle and observer that
        // were registered above.
        MediaComponentVideoComponentInvokeInlinedOnDisposeClosure1x1(
            lifecycle,
            observer
        )
    }
    // These lines run on every recomposition, so each new PlayerState from the controller is
    // pushed onto the ExoPlayer. With playWhenReady true, playback begins once the media is ready
    // unless the branch below pauses it.
    player.volume = playerState.volume

    player.playWhenReady = true

    if (playerState.isPlaying) {
        player.play()
    } else if (!playerState.isPlaying) {
        player.pause()
    }

    VideoPlayer(
        modifier = modifier,
        state = playerState,
        player = player,
        onClick = { type ->
            Timber.tag("ACTIVITY_WALL_MEDIA").d("onVideClick -> type = $type")

            when (type) {
                // A pause always reports its option name and sends the controller a copy of the
                // current state with isPlaying false.
                VideoPostClickOptionType.PAUSE -> {
                    onMediaOptionClick(type.name)
                    controller.pause(playerState.copy(isPlaying = false))
                }

                VideoPostClickOptionType.PLAY -> {
                    // When isPlay is false the tap is not treated as a play request here: it goes
                    // to onMediaClick, and controller state is left as it is.
                    if (isPlay) {
                        onMediaOptionClick(type.name)
                        controller.play(playerState.copy(isPlaying = true))
                    } else {
                        onMediaClick()
                    }
                }

                VideoPostClickOptionType.MUTE -> {
                    Timber.tag("ACTIVITY_WALL_MEDIA").d("mute click volume = ${playerState.volume}")
                    // Volume toggles between exactly 0 and 1. A non-zero value such as 0.5 becomes
                    // 0 with no callback, while 0 becomes 1 and fires onMediaOptionClick("MUTE"),
                    // so only unmuting is reported. The copy keeps the current isPlaying.
                    if (playerState.volume == 0f) {
                        onMediaOptionClick(type.name)
                    }
                    controller.play(playerState.copy(volume = if (playerState.volume == 0f) 1f else 0f))
                }

                else -> Unit
            }
        }
    )


    // Keyed on Unit, this effect starts once, and the dispose result built from this player runs
    // when the composable leaves composition.
    DisposableEffect(Unit) {
        MediaComponentVideoComponentInvokeInlinedOnDisposeClosure3x1(player)
    }
}

/**
 * Grid-cell variant of VideoComponent that uses the same controller state and lifecycle observer.
 * The player is prepared but never told to play, so the media loads without starting.
 */
@Composable
private fun GridVideoComponent(
    videoUrl: String?,
    modifier: Modifier = Modifier,
) {
    val controller = LocalVideoPlayerController.current

    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    val playerState by controller.collectAsState()

    val player = rememberExoplayer(videoUrl.orEmpty())

    DisposableEffect(key1 = lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle

        val observer = MediaComponentGridVideoComponentObserverClosure1x1(controller)

        lifecycle.addObserver(observer)

        MediaComponentGridVideoComponentInvokeInlinedOnDisposeClosure1x1(
            lifecycle,
            observer
        )
    }
    player.volume = playerState.volume
    // Both calls run on every recomposition. Unlike VideoComponent, the controller's isPlaying
    // flag is never pushed onto this player.
    player.playWhenReady = false
    player.prepare()

    // Each callback sends the controller a copy of the shared state: play sets isPlaying true,
    // pause sets it false, and mute toggles volume between 0 and 1.
    GridVideoPlayer(
        modifier = modifier,
        state = playerState,
        player = player,
        onPlayPressed = {
            controller.play(playerState.copy(isPlaying = true))
        },
        onPausePressed = {
            controller.play(playerState.copy(isPlaying = false))
        },
        onMutePressed = {
            controller.play(playerState.copy(volume = if (playerState.volume == 0f) 1f else 0f))
        }
    )

    DisposableEffect(Unit) {
        MediaComponentGridVideoComponentInvokeInlinedOnDisposeClosure5x1(player)
    }
}

/**
 * Hosts a PlayerView in a Box. AndroidView runs factory only when it creates the view, so the
 * player passed on the first composition is the one bound to it. Built-in controls are off, and
 * RESIZE_MODE_FILL stretches the video to the view's bounds, ignoring its aspect ratio.
 */
@Composable
private fun GridVideoPlayer(
    modifier: Modifier,
    state: VideoPlayerController.PlayerState,
    player: ExoPlayer,
    onPlayPressed: () -> Unit,
    onPausePressed: () -> Unit,
    onMutePressed: () -> Unit,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            factory = {
                PlayerView(it).apply {
                    useController = false
                    this.player = player
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                }
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}

/**
 * Picks the renderer from model.mediaType: IMAGE goes to AsyncImageComponent, VIDEO goes to
 * VideoComponent with fileName as the URL, and a null model or any other type draws nothing. The
 * two click callbacks are used only for video.
 */
@Composable
fun MediaComponent(
    isPlay: Boolean,
    model: PostMediaInfo?,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
    placeholder: Painter = painterResource(R.drawable.placeholder),
    error: Painter = painterResource(R.drawable.placeholder),
    fallback: Painter = painterResource(R.drawable.placeholder),
    contentScale: ContentScale = ContentScale.FillWidth,
    onMediaClick: () -> Unit,
    onMediaOptionClick: (String) -> Unit,
) {
    when (model?.mediaType) {
        PostMediaType.IMAGE -> AsyncImageComponent(
            model = model,
            contentDescription,
            modifier,
            placeholder,
            error,
            fallback,
            contentScale
        )

        PostMediaType.VIDEO -> VideoComponent(
            videoUrl = model.fileName,
            modifier = modifier,
            isPlay = isPlay,
            onMediaClick = onMediaClick,
            onMediaOptionClick = onMediaOptionClick
        )

        else -> Unit
    }
}

/**
 * Shows only the first item of list as a cell thumbnail, with a multi-image badge when the list
 * holds more than one item. An empty list gives a null type and draws nothing.
 */
@Composable
fun GridMediaComponent(
    list: List<PostMediaInfo>,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    error: Painter = painterResource(R.drawable.placeholder),
    fallback: Painter = painterResource(R.drawable.placeholder),
    contentScale: ContentScale = ContentScale.Crop,
) {
    val info = list.firstOrNull()

    when (info?.mediaType) {
        PostMediaType.IMAGE -> {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // list.first() is reached only after firstOrNull returned an item. With
                // placeholder null, the 220dp minimum height keeps the cell's size while the
                // shimmer shows.
                AsyncImageComponent(
                    model = list.first(),
                    contentDescription,
                    Modifier.fillMaxWidth().defaultMinSize(minHeight = 220.dp),
                    placeholder = null,
                    error = error,
                    fallback = fallback,
                    contentScale = contentScale
                )

                // The badge sits in the bottom-start corner and fades in or out over 500 ms as
                // list.size crosses 1.
                AnimatedVisibility(
                    visible = list.size > 1,
                    modifier = Modifier.align(Alignment.BottomStart),
                    enter = fadeIn(tween(500)),
                    exit = fadeOut(tween(500))
                ) {
                    AsyncImage(
                        model = R.drawable.ic_multi_image,
                        contentDescription = "multi image",
                        modifier = Modifier.padding(8.dp)
                            .align(Alignment.Center)
                            .size(30.dp)
                    )
                }
            }
        }

        PostMediaType.VIDEO -> {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.TopStart
            ) {
                // The video fills the Box, and the icons that follow are drawn after it, so they
                // appear on top.
                GridVideoComponent(
                    videoUrl = list.first().fileName,
                    modifier = Modifier.fillMaxSize()
                )

                // visible is always true, so the play icon is drawn over the centre of the video
                // in every state.
                AnimatedVisibility(
                    visible = true,
                    modifier = Modifier.align(Alignment.Center),
                    enter = fadeIn(tween(500)),
                    exit = fadeOut(tween(500))
                ) {
                    AsyncImage(
                        model = R.drawable.ic_play,
                        contentDescription = "play",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(50.dp)
                            .fillMaxWidth(0.8f)
                    )
                }

                AnimatedVisibility(
                    visible = list.size > 1,
                    modifier = Modifier.align(Alignment.BottomStart),
                    enter = fadeIn(tween(500)),
                    exit = fadeOut(tween(500))
                ) {
                    AsyncImage(
                        model = R.drawable.ic_multi_image,
                        contentDescription = "multi image",
                        modifier = Modifier.padding(8.dp)
                            .align(Alignment.Center)
                            .size(30.dp)
                    )
                }
            }
        }

        else -> Unit
    }
}

// Grid span info is carried in the child's parent data; missing data means a 1x1 cell.
private fun getGridData(measurable: Measurable) = measurable.parentData as? GridData
private fun getColumnSpan(measurable: Measurable) = getGridData(measurable)?.columnSpan ?: 1
private fun getRowSpan(measurable: Measurable) = getGridData(measurable)?.rowSpan ?: 1

@Composable
fun Grid(
    columns: Int,
    modifier: Modifier = Modifier,
    content: @Composable GridScope.() -> Unit,
) {
    // Checked before measuring because columns is the divisor for the cell width.
    if (columns <= 0) {
        throw IllegalStateException("Columns must be greater than 0")
    }

    val measurePolicy = object : MeasurePolicy {
        override fun MeasureScope.measure(
            measurables: List<Measurable>,
            constraints: Constraints,
        ): MeasureResult {
            // Children without GridData count as 1x1 for row splitting, matching getColumnSpan and
            // getRowSpan.
            val defaultGridData = GridData(columnSpan = 1, rowSpan = 1)
            val spans = measurables.map {
                getGridData(it) ?: defaultGridData
            }

            // Example with columns = 3 and spans 2x1, 2x2, 1x1: the second item would need 4
            // columns, so row one closes holding one item, and row two holds the other two with
            // height 2. rows below is then 1 + 2 = 3.
            val rowsColumnsCount = calculateGridInfo(spans, columns)
            // Each row contributes its tallest rowSpan; with no children calculateGridInfo still
            // returns one empty row of height 0, so rows is 0 and the height division below
            // uses at least 1.
            val rows = rowsColumnsCount.fold(0) { acc, info ->
                acc + info.rowSpan
            }
            // All cells are equal. In the example, a 300 by 300 px maximum gives 100 by 100 px
            // cells, and integer division drops any remainder.
            val cellConstraints = Constraints.fixed(
                width = constraints.maxWidth / columns,
                height = constraints.maxHeight / rows.coerceAtLeast(1)
            )
            // Each child is fixed to span times cell size, so the 2x2 child is 200 by 200 px. This
            // uses the raw GridData span; the clamp to columns in calculateGridInfo affects only
            // row breaking.
            val childConstraints = measurables.map { measurable ->
                Constraints.fixed(
                    width = cellConstraints.maxWidth * getColumnSpan(measurable),
                    height = cellConstraints.maxHeight * getRowSpan(measurable)
                )
            }
            val placeables = measurables.mapIndexed { index, measurable ->
                measurable.measure(childConstraints[index])
            }

            // The grid takes the full maximum size whatever its content. Placement goes to
            // MediaComponentGridMeasureClosure3x1, which gets the row info, the cell size and the
            // measured children.
            return layout(
                constraints.maxWidth,
                constraints.maxHeight,
                placementBlock = MediaComponentGridMeasureClosure3x1(rowsColumnsCount, cellConstraints, placeables)
            )
        }
    }
    Layout(
        content = { GridScope.content() },
        measurePolicy = measurePolicy,
        modifier = modifier
    )
}

// Splits the spans into rows, starting a new row whenever the next item would exceed [columns].
private fun calculateGridInfo(spans: List<GridData>, columns: Int): List<GridInfo> {
    val rowsColumnsCount = mutableListOf<GridInfo>()
    var items = 0
    var columnsTemp = 0
    var rowsTemp = 0

    spans.forEach {
        // A span wider than the grid counts as the full width, so that item ends up alone on its
        // row.
        val nextColumns = it.columnSpan.coerceAtMost(columns)
        val rows = it.rowSpan

        // Overflow closes the current row with its item count, used columns and tallest rowSpan,
        // then opens a new row seeded with this item.
        if (columnsTemp + nextColumns > columns) {
            rowsColumnsCount.add(GridInfo(items, columnsTemp, rowsTemp))
            items = 1
            columnsTemp = nextColumns
            rowsTemp = rows
        } else {
            items++
            columnsTemp += nextColumns
            // A row's height is the tallest rowSpan among its items.
            rowsTemp = rowsTemp.coerceAtLeast(rows)
        }
    }
    // The last open row is always added, even when spans is empty.
    rowsColumnsCount.add(GridInfo(items, columnsTemp, rowsTemp))
    return rowsColumnsCount
}
