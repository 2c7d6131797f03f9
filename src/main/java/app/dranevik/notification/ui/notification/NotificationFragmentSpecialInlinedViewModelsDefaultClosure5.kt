/*
 * Picks the ViewModelProvider.Factory used to build a view model: the owner's own default factory
 * when it offers one, otherwise the fragment's default factory.
 */
package app.dranevik.notification.ui.notification

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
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
public class NotificationFragmentSpecialInlinedViewModelsDefaultClosure5(
	  private val fragment: Fragment,
	  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> { 
	  
	  override fun invoke(): ViewModelProvider.Factory {
		    // The owner is checked rather than the fragment, so when the owner is another fragment
		    // or an activity, its factory is used; the fragment's factory serves only owners
		    // lacking one.
		    return ownerDelegate.value.let { 
      if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else 
      fragment.defaultViewModelProviderFactory
    }
	  }
  }
