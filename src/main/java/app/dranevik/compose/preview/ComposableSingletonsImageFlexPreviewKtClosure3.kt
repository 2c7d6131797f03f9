/*
 * Calls ImageFlex with three editable entries whose types alternate "IMAGE", "VIDEO", "IMAGE",
 * from a stateless composable lambda object.
 */
package app.dranevik.compose.preview

import androidx.compose.runtime.Composable

import app.dranevik.compose.component.ImageFlex

internal object ComposableSingletonsImageFlexPreviewKtClosure3 : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ImageFlex(
            list = listOf("1", "1", "1"),
            isEdit = listOf(true, true, true),
            listType = listOf("IMAGE", "VIDEO", "IMAGE"),
            onItemAction = { _, _ -> },
            onItemClick = {},
        )
    }
}
