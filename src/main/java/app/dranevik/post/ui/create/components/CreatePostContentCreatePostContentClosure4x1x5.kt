/*
 * A shared callback with no arguments that does nothing when invoked.
 */
package app.dranevik.post.ui.create.components

internal object CreatePostContentCreatePostContentClosure4x1x5 : () -> Unit {
  override fun invoke() {}
}
