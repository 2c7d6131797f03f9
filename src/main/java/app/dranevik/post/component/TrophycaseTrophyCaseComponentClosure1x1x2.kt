/*
 * Draws a view-more widget as one lazy list item and calls viewMoreClick when it is tapped,
 * showing an unbounded ripple of 60 dp radius.
 */
package app.dranevik.post.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.compose.rippleClickable

internal class TrophycaseTrophyCaseComponentClosure1x1x2(
    private val viewMoreClick: () -> Unit,
    private val dirty: Int,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The click lambda is remembered with viewMoreClick as its key, so the same instance is
        // kept across recompositions until a different callback arrives.
        ViewMoreWidget(
            modifier = Modifier
                .rippleClickable(
                    indication = ripple(bounded = false, radius = 60.dp),
                    onClick = remember(viewMoreClick) { { viewMoreClick() } },
                ),
        )
    }
}
