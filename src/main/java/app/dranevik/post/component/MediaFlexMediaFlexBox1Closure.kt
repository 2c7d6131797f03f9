package app.dranevik.post.component

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier

/**
 * Retorna una nueva instancia de [Modifier] con la altura ajustada al contenido.
 */
internal object MediaFlexMediaFlexBox1Closure : (Modifier) -> Modifier {
    /**
     * Lets the content define its own height rather than filling the incoming constraint.
     */
    override fun invoke(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
