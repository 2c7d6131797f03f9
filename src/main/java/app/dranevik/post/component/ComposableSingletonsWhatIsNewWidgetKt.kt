/*
 * Keeps composable lambdas for the what's-new widget. One is a text-field decoration that shows a
 * gray placeholder from a string resource. Another previews WhatIsNewWidget with empty text and
 * no-op callbacks, and a third wraps that preview in a Material Surface.
 */
package app.dranevik.post.component

import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

internal object ComposableSingletonsWhatIsNewWidgetKt {

  // Text field decoration: shows the placeholder while the (empty) text is blank
  internal val placeholderDecoration: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
    if (!"".isEmpty()) {
        // The field's editable text only appears if innerTextField is called, so a branch that
        // skips it shows no input.
        innerTextField()
    }
    else {
        Text(
          text = stringResource(
            id = R.string.what_s_new),
            color = Color.Gray
        )
    }
  }

  /**
   * The four empty lambdas mean every callback passed to the widget does nothing in this preview.
   */
  internal val whatIsNewWidgetPreview: @Composable () -> Unit = {
    WhatIsNewWidget(
      "",
      {  },
      {  },
      {  },
      {  }
    )
  }

  internal val whatIsNewWidgetPreviewSurface: @Composable () -> Unit = {
    Surface {
        whatIsNewWidgetPreview()
    }
  }
}
