/*
 * Lets a renderer stand in for a suspending state callback; each state passed to invoke is
 * rendered at once without suspending.
 */
package app.dranevik.notification.ui.notification

import app.dranevik.coreui.diffing.ViewRenderer

import kotlin.jvm.internal.AdaptedFunctionReference

// Suspending adapter over ViewRenderer.render, used to collect state updates.
@Suppress(
	"NOTHING_TO_INLINE",
	"PropertyName",
	"FunctionName",
	"RemoveRedundantQualifierName",
	"RedundantVisibilityModifier",
	"UNCHECKED_CAST"
)
internal class NotificationFragmentOnViewCreatedClosure(
	  receiver: Any?
) : AdaptedFunctionReference(2, receiver, ViewRenderer::class.java, "render", "render(Ljava/lang/Object;)V", 4), suspend (NotificationContract.State) -> Any? {

	  /**
	   * receiver must be a ViewRenderer; any other object fails the cast when the first state
	   * arrives.
	   */
	  override suspend fun invoke(state: NotificationContract.State) {
		    (receiver as ViewRenderer<NotificationContract.State>).render(state)
	  }
}
