package app.dranevik.chats.ui.dialogs

import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.dranevik.gallery.ui.widgets.TabPage
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope

/**
 * Top bar content of the dialog, holding the tab row state, the scope that drives the pager and
 * the dialog for the close action.
 */
@OptIn(ExperimentalPagerApi::class)
internal class ChatMediaLinksDialogContentClosure(
    private val tabPageState: MutableState<TabPage>,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val dialog: ChatMediaLinksDialog
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Composable
    override operator fun invoke(composer: Composer, i: Int) {
        // Same skip test as the other slots: a mask of 2 under 11 means unchanged inputs.
        if (i and 11 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1219689037,
                    i,
                    -1,
                    "app.dranevik.chats.ui.dialogs.ChatMediaLinksDialog.Content.<anonymous> (ChatMediaLinksDialog.kt:107)"
                )
            }
            // Background is always black; the content color passed next is the zero color value.
            val black = Color.Black
            // modifier, contentColor and elevation fall back to their defaults (mask 98)
            TopAppBar(
                composableLambda(
                    composer = composer,
                    key = 49620847,
                    tracked = true,
                    block = ChatMediaLinksDialogContentClosure1x1(
                        tabPageState,
                        scope,
                        pagerState
                    )
                ),
                null,
                composableLambda(
                    composer = composer,
                    key = -1674987475,
                    tracked = true,
                    block = NavigationIconContent(dialog)
                ),
                `ComposableSingletons$ChatMediaLinksDialogKt`.`lambda-2`,
                black,
                Color(0UL),
                Dp(0.0f),
                composer,
                28038,
                98
            )
            // Trace end must pair with the start above, or trace sections stay open.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
