/*
 * Supplies the fragment it was given as a zero-argument producer; every call returns that same
 * instance, and the closure holds a strong reference to it for its whole lifetime.
 */
package app.dranevik.notification.ui.notification

import androidx.fragment.app.Fragment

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
public class NotificationFragmentSpecialInlinedViewModelsDefaultClosure(
	  private val fragment: Fragment
) : Lambda<Fragment>(0), Function0<Fragment> { 
	  
	  override fun invoke(): Fragment {
		    return this.fragment
	  }
  }
