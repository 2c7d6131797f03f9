/*
 * Maps a fragment to a NotificationViewBinding over that fragment's existing root view, inflating
 * nothing.
 */
package app.dranevik.notification.ui.notification

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import app.dranevik.notification.databinding.NotificationViewBinding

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
public class NotificationFragmentSpecialInlinedViewBindingFragmentDefaultClosure : Lambda<ViewBinding>(1), Function1<Fragment, ViewBinding> { 
	  
	  override fun invoke(fragment: Fragment): ViewBinding {
		    // requireView throws IllegalStateException when the fragment has no view, as before
		    // onCreateView or after onDestroyView, so call this only while the view exists.
		    return NotificationViewBinding.bind(fragment.requireView())
	  }
  }
