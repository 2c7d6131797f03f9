package app.dranevik.post.component

import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Retorna una nueva instancia de [Modifier] con la altura fija de 200dp.
 */
internal object MediaComponentAsyncImageComponentClosure : (Modifier) -> Modifier {
    /**
     * Appended after the incoming chain, so it applies to whatever modifiers the caller already
     * set.
     */
    override fun invoke(modifier: Modifier): Modifier = modifier.height(200.dp)
}
