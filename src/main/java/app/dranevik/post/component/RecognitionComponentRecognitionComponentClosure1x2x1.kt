/*
 * Composable lazy-list item content that draws one SpotLightOftheDay as a 163 by 163 dp
 * RecognitionItem and reports a tap on it through the selectedItem callback.
 */
package app.dranevik.post.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.dranevik.feature.gamification.model.SpotLightOftheDay

internal class RecognitionComponentRecognitionComponentClosure1x2x1(private val
    spotLightOftheDay: SpotLightOftheDay, private val
    selectedItem: (SpotLightOftheDay) -> Unit
) :
    @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(
        it: LazyItemScope
    ) {
        // The LazyItemScope argument is not used; size comes before clickable, so the tap area is
        // the 163 dp square.
        RecognitionItem(
            day = spotLightOftheDay,
            modifier = Modifier
                .size(
                    width = 163.dp,
                    height = 163.dp,
                ).clickable(
                    onClick = { selectedItem(spotLightOftheDay) }
                )
        )
    }
}
