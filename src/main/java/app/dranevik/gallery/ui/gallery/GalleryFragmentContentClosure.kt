/*
 * Builds the gallery screen's black top app bar as a composable closure object: a caller
 * constructs it with the tab flag, fragment, tab and album state, coroutine scope and pager state,
 * and Compose calls invoke to draw it. Reads of the tab and album through delegated State
 * properties make the bar recompose when either changes. Each item in the row fades in or out by
 * its own rule, based on the tab, the album and tabVisible. Tab selection goes to a separate
 * listener object that receives the scope, the pager state and the mutable tab state.
 */
package app.dranevik.gallery.ui.gallery

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.dranevik.gallery.R
import app.dranevik.gallery.ui.widgets.HomeTabBar
import app.dranevik.gallery.ui.widgets.TabPage
import app.dranevik.media.model.Album

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalPagerApi::class)
internal class GalleryFragmentContentClosure(
    private val tabVisible: Boolean,
    private val fragment: GalleryFragment,
    private val tabPageState: MutableState<TabPage>,
    private val currentAlbumState: State<Album>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
) : @Composable () -> Unit {
    /**
     * Delegation reads the state's value on every access, so reads inside invoke subscribe this
     * composable to later changes.
     */
    private val tabPage by tabPageState
    private val currentAlbum by currentAlbumState

    @Suppress("ComplexCondition")
    @Composable
    override fun invoke() = TopAppBar(
        backgroundColor = Color.Black,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Shown only on the Albums tab while inside an album other than Root; the content
            // receives this AnimatedVisibilityScope as its argument.
            AnimatedVisibility(
                tabPage == TabPage.Albums && currentAlbum != Album.Root,
                enter = fadeIn(),
                exit = fadeOut(),
                content = { GalleryFragmentContentClosure1x1x1x1(fragment).invoke(this) },
            )

            // tabVisible is a plain constructor value rather than state, so changing it needs a
            // new closure instance.
            AnimatedVisibility(
                visible = tabVisible,
                enter = fadeIn(),
                exit = fadeOut(),
                content = { GalleryFragmentContentClosure1x1x1x2(fragment).invoke(this) },
            )

            // weight(1f) lets the tab bar take the row's leftover width; if the album title is
            // also shown, the two weighted items split that width equally.
            AnimatedVisibility(
                visible = tabVisible,
                enter = fadeIn(),
                exit = fadeOut(),
                modifier = Modifier.weight(1f),
            ) {
                HomeTabBar(
                    backgroundColor = colorResource(R.color.neutral_gray_700),
                    tabPage = tabPage,
                    selectedColor = colorResource(R.color.neutral_gray_500),
                    paddingButton = 6.dp,
                    modifier = Modifier
                        .padding(horizontal = 32.dp, vertical = 12.dp)
                        .clip(RoundedCornerShape(6.dp)),
                    onTabSelected = GalleryFragmentContentClosure1x1x1x3x1(scope, pagerState, tabPageState),
                )
            }

            // The type check guards the cast to Album.Child on the title text; without it, any
            // other album value would throw ClassCastException there.
            if (currentAlbum is Album.Child) {
                AnimatedVisibility(
                    visible = tabPage == TabPage.Albums && currentAlbum != Album.Root,
                    enter = fadeIn(),
                    exit = fadeOut(),
                    modifier = Modifier.weight(1f),
                ) {
                    Text(
                        text = (currentAlbum as Album.Child).name,
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        ),
                        color = Color.White,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }

            // The button stays in the row on every tab, and only its label fades, so onAddPressed
            // can still fire while the label is hidden.
            TextButton(
                onClick = fragment.vm::onAddPressed,
            ) {
                AnimatedVisibility(
                    visible = tabPage == TabPage.Photos
                        || tabPage == TabPage.Albums && currentAlbum != Album.Root,
                    enter = fadeIn(),
                    exit = fadeOut(),
                ) {
                    Text(
                        text = "Add",
                        color = Color.White,
                    )
                }
            }
        }
    }
}
