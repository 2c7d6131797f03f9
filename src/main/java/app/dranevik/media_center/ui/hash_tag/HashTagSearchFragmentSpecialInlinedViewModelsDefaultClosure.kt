package app.dranevik.media_center.ui.hash_tag

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment it was built with as a zero-argument producer.
 */
public class HashTagSearchFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : (() -> Fragment) {
    override fun invoke(): Fragment = fragment
}
