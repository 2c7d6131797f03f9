/*
 * Zero-argument function that returns the fragment it wraps, giving the same instance on each
 * call.
 */
package app.dranevik.post.ui.detail

import androidx.fragment.app.Fragment

class PostDetailsFragmentSpecialInlinedViewModelsDefaultClosure(
	private val fragment: Fragment,
) : () -> Fragment {
	
	override operator fun invoke(): Fragment {
		return fragment
	}
}
