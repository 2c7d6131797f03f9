/*
 * Empties the search field of the captured list binding each time it is invoked with any view.
 */
package app.dranevik.discover.ui.fragments.groups.list

import android.view.View

import app.dranevik.discover.databinding.FragmentGroupListBinding

internal class GroupSeeAllListFragmentInitUiClosure1x5(
    private val binding: FragmentGroupListBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.searchEdittext.setText("")
    }
}
