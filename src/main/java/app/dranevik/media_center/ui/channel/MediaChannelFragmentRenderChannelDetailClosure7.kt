/*
 * A String callback that ignores its argument and does nothing.
 */
package app.dranevik.media_center.ui.channel

internal object MediaChannelFragmentRenderChannelDetailClosure7 : (String) -> Unit {
  override fun invoke(it: String) {
  }
}
