/*
 * Forwards to the given owner producer on each call and adds no caching; calling it twice runs the
 * producer twice, so any memoizing must come from whoever wraps it.
 */
package app.dranevik.notification.ui.notification

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

@Suppress(
	  "NOTHING_TO_INLINE",
	  "PropertyName",
	  "FunctionName",
	  "RemoveRedundantQualifierName",
	  "RedundantVisibilityModifier",
	  "ClassName",
	  "UNCHECKED_CAST",
)
public class NotificationFragmentSpecialInlinedViewModelsDefaultClosure2(
	  private val ownerProducer: Function0<ViewModelStoreOwner>
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> { 
	  
	  override fun invoke(): ViewModelStoreOwner {
		    return this.ownerProducer.invoke()
	  }
  }
