/*
 * Clears the search field's text on the held binding each time it is invoked, ignoring the view
 * argument it receives.
 */
package app.dranevik.discover.ui.fragments.people.people_list

import android.view.View

import app.dranevik.discover.databinding.FragmentPeopleListBinding

internal class PeopleSeeAllListFragmentInitUiClosure1x6(
    private val binding: FragmentPeopleListBinding
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.searchEdittext.setText("")
    }
}
