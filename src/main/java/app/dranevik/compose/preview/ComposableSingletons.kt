/*
 * Holds six composable lambdas, one per item count, each of which only forwards to the invoke of
 * its matching closure object.
 */
package app.dranevik.compose.preview

import androidx.compose.runtime.Composable

/**
 * Since this is an object, each lambda is built once, and every read of a property returns that
 * same instance.
 */
internal object `ComposableSingletons$ImageFlexPreviewKt` {
  val imageFlexOneItem: @Composable () -> Unit = { ComposableSingletonsImageFlexPreviewKtClosure.invoke() }

  val imageFlexTwoItems: @Composable () -> Unit = { ComposableSingletonsImageFlexPreviewKtClosure2.invoke() }

  val imageFlexThreeItems: @Composable () -> Unit = { ComposableSingletonsImageFlexPreviewKtClosure3.invoke() }

  val imageFlexFourItems: @Composable () -> Unit = { ComposableSingletonsImageFlexPreviewKtClosure4.invoke() }

  val imageFlexFiveItems: @Composable () -> Unit = { ComposableSingletonsImageFlexPreviewKtClosure5.invoke() }

  val imageFlexSixItems: @Composable () -> Unit = { ComposableSingletonsImageFlexPreviewKtClosure6.invoke() }
}
