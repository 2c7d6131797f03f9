package app.dranevik.compose.preview

import androidx.compose.runtime.Composable

/**
 * Holds one composable lambda per preview so each is created once and shared across recompositions
 * rather than rebuilt on every call.
 */
internal object `ComposableSingletons$ImageFlexPreviewKt` {
  /**
   * The integer key must stay unique within this object; the false flag marks the lambda as not
   * tracked, so it never needs restarting on state reads.
   */
  val lambda_1: @Composable () -> Unit = { ComposableSingletonsImageFlexPreviewKtClosure.invoke() }

  /**
   * Keys here step down by 208698303 from the previous one, e.g. -485289857 - 208698303 =
   * -693988160.
   */
  val lambda_2: @Composable () -> Unit = { ComposableSingletonsImageFlexPreviewKtClosure2.invoke() }

  val lambda_3: @Composable () -> Unit = { ComposableSingletonsImageFlexPreviewKtClosure3.invoke() }

  val lambda_4: @Composable () -> Unit = { ComposableSingletonsImageFlexPreviewKtClosure4.invoke() }

  val lambda_5: @Composable () -> Unit = { ComposableSingletonsImageFlexPreviewKtClosure5.invoke() }

  val lambda_6: @Composable () -> Unit = { ComposableSingletonsImageFlexPreviewKtClosure6.invoke() }
}
