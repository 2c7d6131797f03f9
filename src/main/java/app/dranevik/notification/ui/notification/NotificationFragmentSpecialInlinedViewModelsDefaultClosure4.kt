/*
 * Chooses the CreationExtras used to build a view model: an explicit extras producer wins,
 * otherwise the owner's default extras, otherwise empty extras.
 */
package app.dranevik.notification.ui.notification

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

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
public class NotificationFragmentSpecialInlinedViewModelsDefaultClosure4(
	  private val extrasProducer: Function0<CreationExtras>?,
	  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> { 
	  
	  override fun invoke(): CreationExtras {
		    // The owner Lazy is resolved only when extrasProducer is null; given a producer, its
		    // result is returned even if the owner has default extras of its own.
		    return extrasProducer?.invoke() ?: ownerDelegate.value.let { 
      if (it is HasDefaultViewModelProviderFactory) return@let it.defaultViewModelCreationExtras
      return@let CreationExtras.Empty
    }
	  }
  }
