/*
 * Provides a singleton Function1<String, Unit> whose invoke ignores the link it is given.
 */
package app.dranevik.post.component

/** No-op string callback. */
internal object ComposableSingletonsWebViewWithCustomSizeKtClosure1x1 : Function1<String, Unit> {
  override fun invoke(link: String) {
  }
}
