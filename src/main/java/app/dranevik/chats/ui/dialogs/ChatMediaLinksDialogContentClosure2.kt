/*
 * Fills the dialog's content area with a two-page horizontal pager driven by pagerState, and
 * applies the incoming padding as the pager's content padding.
 */
package app.dranevik.chats.ui.dialogs

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
internal class ChatMediaLinksDialogContentClosure2(
    private val pagerState: PagerState,
    private val dialog: ChatMediaLinksDialog
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override operator fun invoke(paddingValues: PaddingValues) {
        // The count of 2 matches the page indices 0 and 1 that PagerPageContent handles; a higher
        // count would add blank pages.
        HorizontalPager(
            count = 2,
            state = pagerState,
            contentPadding = paddingValues,
            content = { i -> PagerPageContent(dialog).invoke(this, i) }
        )
    }
}
