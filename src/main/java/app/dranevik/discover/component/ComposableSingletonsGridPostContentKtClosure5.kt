/*
 * A singleton composable taking a LazyItemScope that draws one ShimmerSingleDiscoverPost
 * placeholder, so one object can be passed to several item slots.
 */
package app.dranevik.discover.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.dranevik.compose.component.ShimmerSingleDiscoverPost

internal object ComposableSingletonsGridPostContentKtClosure5 : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    ShimmerSingleDiscoverPost()
  }
}
