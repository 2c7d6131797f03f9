/*
 * Supplies the ViewModelStore of the owner held in a Lazy; the first call resolves that Lazy,
 * running its initializer, and later calls reuse the same owner, since a Lazy value never changes
 * once set.
 */
package app.dranevik.notification.ui.notification

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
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
public class NotificationFragmentSpecialInlinedViewModelsDefaultClosure3(
	  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> { 
	  
	  override fun invoke(): ViewModelStore {
		    return ownerDelegate.value.viewModelStore
	  }
  }
