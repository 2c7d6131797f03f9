/*
 * Fills a horizontal lazy list with reaction filter buttons: a leading spacer, a button whose
 * content is allLabel, one text button per reaction showing its emoji and count, then a trailing
 * spacer. The class is a function object applied to a LazyListScope. It reads the reaction list
 * from state, and every click becomes intents passed to dispatch.
 */
package app.dranevik.chats.ui.dialogs.reactions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import app.dranevik.chats.ui.dialogs.reactions.components.textColor
import app.dranevik.compose.theme.DranevikTheme

internal class ReactionsDetailDialogReactionsDetailContentClosure1x2(
    private val state: ReactionsDetailContract.State,
    private val dispatch: (ReactionsDetailContract.Intent) -> Unit,
    private val dirty: Int,
) : Function1<LazyListScope, Unit>  {
    /**
     * Opt-in is required because animateItemPlacement is an experimental foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    override operator fun invoke(
        lazyRow: LazyListScope
    ) {
        lazyRow.item(content = ComposableSingletonsReactionsDetailDialogKt.leadingSpacer)
        lazyRow.item {
            // Keying remember on dispatch keeps the same click handler across recompositions and
            // rebuilds it only when dispatch changes.
            val onClick = remember(dispatch) { ReactionsDetailDialogReactionsDetailContentClosure1x2x1x1x1(dispatch) }
            // The container color is the active border color at 20% alpha.
            Button(onClick = onClick, shape = DranevikTheme.shapes.buttonShape,
                colors = ButtonDefaults.buttonColors(containerColor = DranevikTheme.colors.borderColors.active.copy(alpha = 0.2f),
                    contentColor = textColor),
                content = ComposableSingletonsReactionsDetailDialogKt.allLabel)
        }
        // One button per reaction, keyed by its reaction id
        lazyRow.items(
            items = state.messageReaction, key = { reaction -> reaction.reactionId }
        ) { reaction ->
            TextButton(onClick = { dispatch(ReactionsDetailContract.Intent.LoadReactionDetails(reaction.reactionId)); dispatch(ReactionsDetailContract.Intent.LoadReactionBasedOnEmoji((reaction.emoji))) },
                modifier = Modifier.animateItemPlacement(),
                content = { Text(text = "${reaction.emoji}\t${reaction.reactionCount}",
                    color = textColor)} )
        }
        // The trailing spacer pads the end of the row, matching the leading one.
        lazyRow.item(content = ComposableSingletonsReactionsDetailDialogKt.trailingSpacer)
    }


}
