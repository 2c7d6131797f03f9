package app.dranevik.post.component

import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier

/**
 * Retorna una nueva instancia de [Modifier] con la altura ajustada al contenido.
 */
internal object MediaComponentAsyncImageComponentClosure2 : (Modifier) -> Modifier {
    /**
     * Lets the content pick its own height instead of taking the incoming constraint's height.
     */
    override fun invoke(modifier: Modifier): Modifier = modifier.wrapContentHeight()
}
