/*
 * Builds the dialog's top app bar on a black background. The title slot runs
 * ChatMediaLinksDialogContentClosure1x1 with the tab state, coroutine scope and pager state. The
 * navigation slot runs NavigationIconContent for the dialog, and the actions slot uses a shared
 * singleton composable.
 */
package app.dranevik.chats.ui.dialogs

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.dranevik.gallery.ui.widgets.TabPage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is needed because PagerState comes from the experimental pager API.
 */
@OptIn(ExperimentalPagerApi::class)
internal class ChatMediaLinksDialogContentClosure(
    private val tabPageState: MutableState<TabPage>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val dialog: ChatMediaLinksDialog
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        val black = Color.Black
        TopAppBar(
            title = { ChatMediaLinksDialogContentClosure1x1(
                tabPageState,
                scope,
                pagerState
            ).invoke() },
            navigationIcon = { NavigationIconContent(dialog).invoke() },
            actions = ComposableSingletonsChatMediaLinksDialogKt.actionsSpacer,
            backgroundColor = black
        )
    }
}
