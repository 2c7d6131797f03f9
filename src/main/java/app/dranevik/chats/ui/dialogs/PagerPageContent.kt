/*
 * Draws one pager page chosen by index. Each page reads the view model's state flow together with
 * its media or links flow, and routes clicks back to the view model.
 */
package app.dranevik.chats.ui.dialogs

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import kotlinx.coroutines.flow.emptyFlow

@OptIn(ExperimentalPagerApi::class)
internal class PagerPageContent(private val dialog: ChatMediaLinksDialog) :
        @Composable (PagerScope, Int) -> Unit {
    @Composable
    override operator fun invoke(scope: PagerScope, pageIndex: Int) {
        // The when has no else branch, so any index other than 0 or 1 renders nothing.
        when (pageIndex) {
            // The third argument is emptyFlow, which completes without ever emitting.
            0 -> MediaGrid(
                dialog.vm.stateFlow,
                dialog.vm.mediaFlow,
                emptyFlow(),
                MediaClickReference(dialog.vm)
            )
            1 -> LinksList(
                dialog.vm.stateFlow,
                dialog.vm.linksFlow,
                LinkClickReference(dialog.vm)
            )
        }
    }
}
