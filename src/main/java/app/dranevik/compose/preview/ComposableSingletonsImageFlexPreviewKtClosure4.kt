/*
 * Calls ImageFlex with four editable entries whose types alternate "IMAGE" and "VIDEO", with each
 * of the three lists sized four.
 */
package app.dranevik.compose.preview

import androidx.compose.runtime.Composable

import app.dranevik.compose.component.ImageFlex

internal object ComposableSingletonsImageFlexPreviewKtClosure4 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The object holds no state, so every invoke passes the same input.
        ImageFlex(
            list = listOf("1", "1", "1", "1"),
            isEdit = listOf(true, true, true, true),
            listType = listOf("IMAGE", "VIDEO", "IMAGE", "VIDEO"),
            onItemAction = { _, _ -> },
            onItemClick = {},
        )
    }
}
