package app.dranevik.chats.ui.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.emptyFlow

/**
 * Body of one pager page, choosing content by page index.
 */
@OptIn(ExperimentalPagerApi::class)
internal class PagerPageContent(private val dialog: ChatMediaLinksDialog) :
        Lambda<Unit>(4), Function4<PagerScope, Int, Composer, Int, Unit> {

    @Composable
    override operator fun invoke(scope: PagerScope, pageIndex: Int, composer: Composer, i: Int) {
        // mark the page index as changed or unchanged unless the caller already did
        val dirty = if (i and 112 == 0) (if (composer.changed(pageIndex)) 32 else 16) or i else i
        // 721 masks the pageIndex and composer-state bits; 144 means the index is unchanged, so
        // the page may be skipped.
        if (dirty and 721 != 144 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1890531151,
                    i,
                    -1,
                    "app.dranevik.chats.ui.dialogs.ChatMediaLinksDialog.Content.<anonymous>.<anonymous> (ChatMediaLinksDialog.kt:161)"
                )
            }
            // Page 0 shows media, page 1 shows links, and any other index emits an empty group.
            when (pageIndex) {
                0 -> {
                    // Each branch opens its own replaceable group with a distinct key so switching
                    // pages replaces rather than reuses slots.
                    composer.startReplaceableGroup(-1718659014)
                    // An empty flow is passed as MediaGrid's third stream, so it never emits
                    // there.
                    MediaGrid(
                        dialog.vm.stateFlow,
                        dialog.vm.mediaFlow,
                        emptyFlow(),
                        MediaClickReference(dialog.vm),
                        composer,
                        584
                    )
                    composer.endReplaceableGroup()
                }
                1 -> {
                    composer.startReplaceableGroup(-1718658747)
                    LinksList(
                        dialog.vm.stateFlow,
                        dialog.vm.linksFlow,
                        LinkClickReference(dialog.vm),
                        composer,
                        72
                    )
                    composer.endReplaceableGroup()
                }
                else -> {
                    // An empty group keeps start and end calls balanced for indices outside 0 and
                    // 1.
                    composer.startReplaceableGroup(-1718658478)
                    composer.endReplaceableGroup()
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
