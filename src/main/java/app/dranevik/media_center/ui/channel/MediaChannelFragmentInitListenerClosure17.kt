/*
 * A View callback whose invoke ignores the view and does nothing.
 */
package app.dranevik.media_center.ui.channel

import android.view.View

internal object MediaChannelFragmentInitListenerClosure17 : (View) -> Unit {
  override fun invoke(view: View) {
  }
}
