package app.dranevik.compose.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds one composable lambda per preview so each is created once and shared across recompositions
 * rather than rebuilt on every call.
 */
internal object `ComposableSingletons$ImageFlexPreviewKt` {
  /**
   * The integer key must stay unique within this object; the false flag marks the lambda as not
   * tracked, so it never needs restarting on state reads.
   */
  val lambda_1: @Composable () -> Unit = composableLambdaInstance(
    -485289857,
    false,
    ComposableSingletonsImageFlexPreviewKtClosure,
  ) as @Composable () -> Unit

  /**
   * Keys here step down by 208698303 from the previous one, e.g. -485289857 - 208698303 =
   * -693988160.
   */
  val lambda_2: @Composable () -> Unit = composableLambdaInstance(
    -693988160,
    false,
    ComposableSingletonsImageFlexPreviewKtClosure2,
  ) as @Composable () -> Unit

  val lambda_3: @Composable () -> Unit = composableLambdaInstance(
    -902686463,
    false,
    ComposableSingletonsImageFlexPreviewKtClosure3,
  ) as @Composable () -> Unit

  val lambda_4: @Composable () -> Unit = composableLambdaInstance(
    -1111384766,
    false,
    ComposableSingletonsImageFlexPreviewKtClosure4,
  ) as @Composable () -> Unit

  val lambda_5: @Composable () -> Unit = composableLambdaInstance(
    -1320083069,
    false,
    ComposableSingletonsImageFlexPreviewKtClosure5,
  ) as @Composable () -> Unit

  val lambda_6: @Composable () -> Unit = composableLambdaInstance(
    -1528781372,
    false,
    ComposableSingletonsImageFlexPreviewKtClosure6,
  ) as @Composable () -> Unit
}
