/*
 * Calls ImageFlex with six editable entries, three "IMAGE" and three "VIDEO" in alternation,
 * through a stateless object usable as a composable lambda.
 */
package app.dranevik.compose.preview

import androidx.compose.runtime.Composable

import app.dranevik.compose.component.ImageFlex

internal object ComposableSingletonsImageFlexPreviewKtClosure6 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ImageFlex(
            list = listOf("1", "1", "1", "1", "1", "1"),
            isEdit = listOf(true, true, true, true, true, true),
            listType = listOf("IMAGE", "VIDEO", "IMAGE", "VIDEO", "IMAGE", "VIDEO"),
            onItemAction = { _, _ -> },
            onItemClick = {},
        )
    }
}
