/*
 * Forwards every call straight to onGalleryPressed, adding no other behavior.
 */
package app.dranevik.post.ui.create.components

internal class TopBarBottomBarWidgetClosure1x1x1(
    private val onGalleryPressed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onGalleryPressed.invoke()
    }
}
