package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

internal object ComposableSingletonsEmptyPostComponentKt {
    @Suppress("ObjectPropertyName", "UNCHECKED_CAST")
    internal val `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(-407642233, false) @Composable {
            EmptyPostComponent()
        } as @Composable () -> Unit
}
