package app.dranevik.post.ui.create.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.dranevik.createpost.R

// Shared composable lambda instances used by the top bar.
internal object ComposableSingletonsTopBarKt {
  /**
   * Each instance holds one lambda for the whole process so recomposition reuses the same
   * reference. The integer is its group key; it must stay distinct among these instances.
   */
  internal val backIcon: @Composable () -> Unit = ComposableSingletonsTopBarKtClosure

  /**
   * The false argument marks the instance untracked, so its lambda is not expected to change after
   * creation.
   */
  internal val postButtonLabel: @Composable RowScope.() -> Unit =
      ComposableSingletonsTopBarKtClosure3

  internal val imageIcon: @Composable () -> Unit = ComposableSingletonsTopBarKtClosure4

  internal val cameraIcon: @Composable () -> Unit = {
      // The content description repeats the drawable name, so accessibility services read that
      // literal string.
      Icon(
        painterResource(R.drawable.create_post_camera),
        "create_post_camera",
      )
    }

  internal val gifIcon: @Composable () -> Unit = {
      Icon(
        painterResource(R.drawable.create_post_add_gif),
        "create_post_add_gif",
      )
    }

  internal val slidersIcon: @Composable () -> Unit = {
      Icon(
        painterResource(R.drawable.create_post_sliders),
        "create_post_sliders",
      )
    }

  internal val topBarPreview: @Composable () -> Unit = {
      // This preview-style bar has all four flags off and no-op callbacks, so tapping its actions
      // does nothing.
      TopBarWidget(false, false, false, false, {
      }, {
      })
    }

  internal val topBarPreviewSurface: @Composable () -> Unit = {
      // topBarPreview must be initialized before this line runs, because properties of an object are
      // set in declaration order. If topBarPreviewSurface is moved above topBarPreview, Surface receives null
      // content.
      Surface(
        content = topBarPreview,
      )
    }

  internal val bottomBarPreview: @Composable () -> Unit = ComposableSingletonsTopBarKtClosure10

  internal val bottomBarPreviewSurface: @Composable () -> Unit = ComposableSingletonsTopBarKtClosure2
}
