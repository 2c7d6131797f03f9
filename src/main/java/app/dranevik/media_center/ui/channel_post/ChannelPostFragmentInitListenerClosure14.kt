package app.dranevik.media_center.ui.channel_post

import android.view.View

/**
 * Click listener that does nothing.
 */
internal object ChannelPostFragmentInitListenerClosure14 : (View) -> Unit {
  /**
   * Stateless singleton, so every use shares one instance; any click it handles is consumed with
   * no effect.
   */
  override fun invoke(view: View) {
  }
}
