/*
 * Calls ImageFlex with two editable entries, one "IMAGE" and one "VIDEO", so both types appear
 * side by side.
 */
package app.dranevik.compose.preview

import androidx.compose.runtime.Composable

import app.dranevik.compose.component.ImageFlex

internal object ComposableSingletonsImageFlexPreviewKtClosure2 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ImageFlex(
            list = listOf("1", "1"),
            isEdit = listOf(true, true),
            listType = listOf("IMAGE", "VIDEO"),
            onItemAction = { _, _ -> },
            onItemClick = {},
        )
    }
}
