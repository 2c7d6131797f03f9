/*
 * Forwards every call straight to onCameraPressed, adding no other behavior.
 */
package app.dranevik.post.ui.create.components

internal class TopBarBottomBarWidgetClosure1x2x1(
    private val onCameraPressed: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCameraPressed.invoke()
    }
}
