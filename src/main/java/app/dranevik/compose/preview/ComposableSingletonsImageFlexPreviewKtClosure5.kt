/*
 * Calls ImageFlex with five editable entries whose types alternate "IMAGE" and "VIDEO", ending on
 * "IMAGE" at index 4.
 */
package app.dranevik.compose.preview

import androidx.compose.runtime.Composable

import app.dranevik.compose.component.ImageFlex

internal object ComposableSingletonsImageFlexPreviewKtClosure5 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ImageFlex(
            list = listOf("1", "1", "1", "1", "1"),
            isEdit = listOf(true, true, true, true, true),
            listType = listOf("IMAGE", "VIDEO", "IMAGE", "VIDEO", "IMAGE"),
            onItemAction = { _, _ -> },
            onItemClick = {},
        )
    }
}
