/*
 * Handles a tab pick by launching a coroutine that first sets the shared tab state and then
 * animates the pager to that tab.
 */
package app.dranevik.gallery.ui.gallery

import androidx.compose.runtime.MutableState
import app.dranevik.gallery.ui.widgets.TabPage
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GalleryFragmentContentClosure1x1x1x3x1(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val tabPage: MutableState<TabPage>,
) : (TabPage) -> Unit {

    override fun invoke(tab: TabPage) {
        scope.launch {
            tabPage.value = tab
            // The page index is the enum ordinal, so TabPage declaration order must match pager
            // page order. For example, ordinal 1 goes to page 1.
            pagerState.animateScrollToPage(tab.ordinal)
        }
    }
}
