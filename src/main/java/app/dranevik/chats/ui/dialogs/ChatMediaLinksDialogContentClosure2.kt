package app.dranevik.chats.ui.dialogs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.unit.Dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import kotlin.jvm.internal.Lambda

/**
 * Scaffold body that lays out a two-page horizontal pager inside the given padding.
 */
@OptIn(ExperimentalPagerApi::class)
internal class ChatMediaLinksDialogContentClosure2(
    private val pagerState: PagerState,
    private val dialog: ChatMediaLinksDialog
) : Lambda<Unit>(3), Function3<PaddingValues, Composer, Int, Unit> {

    @Composable
    override operator fun invoke(paddingValues: PaddingValues, composer: Composer, i: Int) {
        var it = i
        // When the caller left the padding bits at 0, the composer decides: 4 means changed, 2
        // unchanged.
        if (it and 14 == 0) {
            it = it or if (composer.changed(paddingValues)) 4 else 2
        }
        // 91 masks the padding and composer bits; 18 means padding unchanged and the body may be
        // skipped.
        if (it and 91 != 18 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1255314092,
                    it,
                    -1,
                    "app.dranevik.chats.ui.dialogs.ChatMediaLinksDialog.Content.<anonymous> (ChatMediaLinksDialog.kt:156)"
                )
            }
            // only count, state, contentPadding and content are passed; the rest use defaults (mask 986)
            HorizontalPager(
                2,
                null,
                pagerState,
                false,
                Dp(0.0f),
                paddingValues,
                null,
                null,
                null,
                false,
                composableLambda(
                    composer = composer,
                    key = -1890531151,
                    tracked = true,
                    block = PagerPageContent(dialog)
                ),
                composer,
                6 or (it shl 15 and 458752),
                6,
                986
            )
            // Ends the trace section opened above, only when tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
