/*
 * Shows tag sections in a RecyclerView and forwards back and chip clicks to InterestsViewModel as
 * intents. State is drawn through a diff renderer, so each part of the view updates only when its
 * own field changes, and side effects are shown as a long Snackbar. The tag adapter is rebuilt
 * whenever the selection colours change, and tag lists always go to whichever adapter is current.
 */
package app.dranevik.dashboard.ui.fragments.interests

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.core.ext.getString
import app.dranevik.coreui.adapter.UserTagsSectionAdapter
import app.dranevik.coreui.diffing.diff
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.FragmentInterestsBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Lets the user pick the tags (interests) that shape their content; each chip change is saved.
 */
@AndroidEntryPoint
class InterestsFragment : Hilt_InterestsFragment(R.layout.fragment_interests) {

    private val binding by viewBinding(FragmentInterestsBinding::bind)
    private val vm: InterestsContract.ViewModel by viewModels<InterestsViewModel>()
    /**
     * Null until the colour branch first runs; tags submitted while it is null are dropped, which
     * is why that branch submits the current tags again.
     */
    private var tagsAdapter: UserTagsSectionAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTags.layoutManager = LinearLayoutManager(requireContext())
        binding.toolbar.setNavigationOnClickListener { vm.dispatch(InterestsContract.Intent.BackClick) }

        val renderer = diff<InterestsContract.State> {
            diff(InterestsContract.State::isLoading) { binding.progressBar.isVisible = it }
            diff(InterestsContract.State::showBack) { showBack ->
                if (showBack) binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
                else binding.toolbar.navigationIcon = null
            }
            // The adapter takes the selection colours at construction, so a colour change builds
            // a new one and hands it the current tags.
            diff({ it.selectedTagTextColor to it.selectedTagBackgroundColor }) { (textColor, backgroundColor) ->
                tagsAdapter = UserTagsSectionAdapter(textColor, backgroundColor) { tag, tagGroup ->
                    tag?.let { vm.dispatch(InterestsContract.Intent.ChipClick(tagGroup, it)) }
                }
                binding.rvTags.adapter = tagsAdapter
                // Reads the tags from the container instead of from the rendered values, so the
                // new adapter gets the latest list.
                tagsAdapter?.submitList(vm.container.stateFlow.value.tags)
            }
            // Goes to the adapter in use at that moment; with no adapter yet, nothing happens.
            diff(InterestsContract.State::tags) { tagsAdapter?.submitList(it) }
        }
        // Tied to viewLifecycleOwner, so collection follows the view's lifecycle; each new view
        // builds a fresh renderer here.
        vm.observe(viewLifecycleOwner, state = renderer::render, sideEffect = ::handleSideEffect)
    }

    private fun handleSideEffect(sideEffect: InterestsContract.SideEffect) {
        // Server errors turn their Text into a string through the context; the tags-required case
        // uses a fixed string resource.
        val message = when (sideEffect) {
            is InterestsContract.SideEffect.ServerError -> requireContext().getString(sideEffect.error)
            InterestsContract.SideEffect.UserTagsRequired -> getString(R.string.user_tags_required)
        }
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }
}
