package app.dranevik.post.component

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

/**
 * Retorna una nueva instancia de [Modifier] con todos sus bordes redondeados a una dimensión de 12dp.
 */
internal object MediaFlexMediaFlexBoxClosure1x1x1 : (Modifier) -> Modifier {
    /**
     * Clipping also hides content drawn outside the rounded shape, for modifiers chained after
     * this one.
     */
    override fun invoke(modifier: Modifier): Modifier = modifier.clip(roundedCornerShapeAll12Dp)
}
