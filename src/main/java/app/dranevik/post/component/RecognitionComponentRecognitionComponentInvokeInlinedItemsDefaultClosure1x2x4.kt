/*
 * Composable lazy-list item content that looks up the LeaderBoard at a given index and draws it as
 * a 163 by 163 dp LeaderBoardItem, reporting taps through selectedLeaderItem.
 */
package app.dranevik.post.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.feature.gamification.model.LeaderBoard

class RecognitionComponentRecognitionComponentInvokeInlinedItemsDefaultClosure1x2x4(private val items: List<LeaderBoard>, private val selectedLeaderItem: (LeaderBoard) -> Unit) :
    @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // The entry is read once, so the board that is drawn and the one passed to
        // selectedLeaderItem on a tap are the same object; index must lie within items.
        val leaderBoardVal =
            items[index]

        LeaderBoardItem(
            board = leaderBoardVal,
            modifier = Modifier
                .size(
                    width = 163.dp,
                    height = 163.dp,
                ).clickable(
                    onClick = { selectedLeaderItem(leaderBoardVal) }
                )
        )
    }

}
