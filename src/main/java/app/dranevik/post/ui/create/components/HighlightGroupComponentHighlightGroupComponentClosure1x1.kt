/*
 * Builds the content for the black "add" entry of a lazy list. The returned lambda, run inside a
 * LazyItemScope, draws a 72 by 96 dp FloatActionButton with a white-tinted icon and calls
 * onNewHighlightClicked on click.
 */
package app.dranevik.post.ui.create.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dranevik.createpost.R

/**
 * Nothing is composed here: the string and icon resources resolve only when the lazy list invokes
 * the returned lambda.
 */
@Suppress("FunctionName")
internal fun HighlightGroupComponentHighlightGroupComponentClosure1x1(
    onNewHighlightClicked: () -> Unit
): @Composable LazyItemScope.() -> Unit = {
    FloatActionButton(
        title = stringResource(id = R.string.add),
        painter = painterResource(id = R.drawable.ic_add_highlight_tag),
        modifier = Modifier.size(72.dp, 96.dp),
        backgroundColor = Color.Black,
        iconTintColor = Color.White,
        onClick = onNewHighlightClicked
    )
}
