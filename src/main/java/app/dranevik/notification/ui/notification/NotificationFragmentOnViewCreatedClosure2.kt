/*
 * Lets a fragment stand in for a suspending side-effect callback; each effect passed to invoke
 * goes straight to that fragment's handleSideEffect, one at a time.
 */
package app.dranevik.notification.ui.notification

import kotlin.jvm.internal.AdaptedFunctionReference

// Suspending adapter over NotificationFragment.handleSideEffect, used to collect side effects.
@Suppress(
	"NOTHING_TO_INLINE",
	"PropertyName",
	"FunctionName",
	"RemoveRedundantQualifierName",
	"RedundantVisibilityModifier"
)
internal class NotificationFragmentOnViewCreatedClosure2(
	  receiver: Any?
) : AdaptedFunctionReference(2, receiver, NotificationFragment::class.java, "handleSideEffect", "handleSideEffect(Lapp/dranevik/notification/ui/notification/NotificationContract${'$'}SideEffect;)V", 4), suspend (NotificationContract.SideEffect) -> Any? {

	  /**
	   * receiver must be a NotificationFragment; any other object fails the cast when the first
	   * effect is delivered.
	   */
	  override suspend fun invoke(effect: NotificationContract.SideEffect) {
		    (receiver as NotificationFragment).handleSideEffect(effect)
	  }
}
