/*
 * Holds stored composable lambdas that render a fixed HTML ad snippet in a 200 by 200
 * WebViewWithCustomSize, once on its own and once inside a Material 3 Surface. Because they are
 * properties of an object, each lambda is created once and the same instance is reused on every
 * composition.
 */
package app.dranevik.post.component

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsWebViewWithCustomSizeKt {

  // Sample ad markup rendered in a 200x200 web view
  internal val adWebView: @Composable () -> Unit = {
    WebViewWithCustomSize(200, 200, "<script type=\"text/javascript\">new Image().src = \"https://ads.example/impression?DC=WZ\";</script><a href=\"https://advertiser.example/\" onmousedown=\"(function(a){a&&a.href&&(a.onmousedown='',a.href='https://ads.example/click?DC=WZ&u=https%3A%2F%2Fadvertiser.example%2F')})(this);return!1;\"  target=\"_blank\"><img border=\"0\" alt=\"\" src=\"https://media.example/banner.jpeg\" width=\"390\" height=\"260\"></a><script type=\"text/javascript\">document.cookie='UUID=7ee8fa60-17e5-55be-9884-b562d3eae7bf; Expires=Wed, 28-Aug-2024 04:58:55 GMT; Path=/; Secure; SameSite=None';</script>"){  }
  }

  /**
   * Wrapping in a Surface puts the theme's surface colour behind the web view.
   */
  internal val adWebViewSurface: @Composable () -> Unit = {
    Surface {
        // Delegates to adWebView so the markup lives in one place.
        adWebView()
    }
  }
}
