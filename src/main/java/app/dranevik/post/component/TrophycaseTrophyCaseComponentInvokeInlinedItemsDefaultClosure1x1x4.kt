/*
 * Draws the badge at a given list index as a trophy-case item of fixed size, whose tap hands that
 * badge to badgeClick. The item's alpha comes from the badge's achieved flag, and the click uses
 * an unbounded ripple.
 */
package app.dranevik.post.component

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.compose.rippleClickable
import app.dranevik.feature.gamification.model.Badge

class TrophycaseTrophyCaseComponentInvokeInlinedItemsDefaultClosure1x1x4(
    private val items: List<Badge>,
    private val badgeClick: (Badge) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing items directly throws if index falls outside the list.
        val item: Badge = items[index]
        // Badges not yet achieved are drawn half transparent
        val alpha by remember(item.isAchieved) {
            // The remember key is isAchieved, so the alpha state is rebuilt when the flag differs:
            // true gives 1f, false gives 0.5f.
            derivedStateOf { if (item.isAchieved) 1f else 0.5f }
        }
        // With an unbounded ripple of 60 dp radius, the 120 dp circle is wider than the 100 dp
        // item, so it spreads past the item's sides.
        TrophyCaseItem(
            trophy = item,
            modifier = Modifier
                .size(100.dp, 110.dp)
                .rippleClickable(
                    indication = ripple(bounded = false, radius = 60.dp),
                    onClick = { badgeClick(item) },
                ),
            alpha = alpha,
        )
    }
}
