package app.dranevik.post.ui.create.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import app.dranevik.createpost.R

// Shared composable lambda instances used by the top bar.
internal object ComposableSingletonsTopBarKt {
  /**
   * Each instance holds one lambda for the whole process so recomposition reuses the same
   * reference. The integer is its group key; it must stay distinct among these instances.
   */
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
    101192109,
    false,
    ComposableSingletonsTopBarKtClosure,
  ) as @Composable () -> Unit

  /**
   * The false argument marks the instance untracked, so its lambda is not expected to change after
   * creation.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit =
      composableLambdaInstance(
    350232242,
    false,
    ComposableSingletonsTopBarKtClosure3,
  ) as @Composable RowScope.() -> Unit

  internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(
    1163066456,
    false,
    ComposableSingletonsTopBarKtClosure4,
  ) as @Composable () -> Unit

  internal val lambda_4: @Composable () -> Unit = composableLambdaInstance(
    1460469519,
    false,
    @Composable
    {
      // The content description repeats the drawable name, so accessibility services read that
      // literal string.
      Icon(
        painterResource(R.drawable.create_post_camera),
        "create_post_camera",
      )
    },
  ) as @Composable () -> Unit

  internal val lambda_5: @Composable () -> Unit = composableLambdaInstance(
    -1616218160,
    false,
    @Composable
    {
      Icon(
        painterResource(R.drawable.create_post_add_gif),
        "create_post_add_gif",
      )
    },
  ) as @Composable () -> Unit

  internal val lambda_6: @Composable () -> Unit = composableLambdaInstance(
    -877603395,
    false,
    @Composable
    {
      Icon(
        painterResource(R.drawable.create_post_sliders),
        "create_post_sliders",
      )
    },
  ) as @Composable () -> Unit

  internal val lambda_7: @Composable () -> Unit = composableLambdaInstance(
    -1565138382,
    false,
    @Composable
    {
      // This preview-style bar has all four flags off and no-op callbacks, so tapping its actions
      // does nothing.
      TopBarWidget(false, false, false, false, {
      }, {
      })
    },
  ) as @Composable () -> Unit

  internal val lambda_8: @Composable () -> Unit = composableLambdaInstance(
    840154862,
    false,
    @Composable
    {
      // lambda_7 must be initialized before this line runs, because properties of an object are
      // set in declaration order. If lambda_8 is moved above lambda_7, Surface receives null
      // content.
      Surface(
        content = lambda_7,
      )
    },
  ) as @Composable () -> Unit

  internal val lambda_9: @Composable () -> Unit = composableLambdaInstance(
    203529562,
    false,
    ComposableSingletonsTopBarKtClosure10,
  ) as @Composable () -> Unit

  internal val lambda_10: @Composable () -> Unit = composableLambdaInstance(
    -939804898,
    false,
    ComposableSingletonsTopBarKtClosure2,
  ) as @Composable () -> Unit
}
