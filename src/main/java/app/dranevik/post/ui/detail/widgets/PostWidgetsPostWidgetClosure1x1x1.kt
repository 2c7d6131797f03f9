/*
 * A no-argument function object whose invocation does nothing.
 */
package app.dranevik.post.ui.detail.widgets

internal object PostWidgetsPostWidgetClosure1x1x1: () -> Unit {
    override fun invoke() = Unit
}
