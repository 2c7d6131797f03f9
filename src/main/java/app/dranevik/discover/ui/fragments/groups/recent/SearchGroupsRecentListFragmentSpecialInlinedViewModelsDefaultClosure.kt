/*
 * Returns the fragment captured at construction on every call, serving as a producer for that
 * fragment.
 */
package app.dranevik.discover.ui.fragments.groups.recent

import androidx.fragment.app.Fragment

  class SearchGroupsRecentListFragmentSpecialInlinedViewModelsDefaultClosure(private val
                                                                         fragment:Fragment): () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
