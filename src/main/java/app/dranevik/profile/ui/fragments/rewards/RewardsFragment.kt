/*
 * Hosts the rewards screen. Once the view exists, it wires the app bar back button and subscribes
 * to the view model's container. Each emitted state goes through render into the diff-based
 * renderer, and side effects go to sideEffect.
 */
package app.dranevik.profile.ui.fragments.rewards

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.profile.R
import app.dranevik.profile.databinding.FlowMenuProfileFragmentRewardsBinding

import by.kirich1409.viewbindingdelegate.viewBinding

import dagger.hilt.android.AndroidEntryPoint

import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
internal class RewardsFragment
    : Hilt_RewardsFragment(R.layout.flow_menu_profile_fragment_rewards),
    ViewRenderer<RewardsContract.State> {

    private val binding by viewBinding(FlowMenuProfileFragmentRewardsBinding::bind)
    // Typed as the contract interface, so the fragment reaches only the Orbit container; Hilt
    // builds the concrete RewardsViewModel.
    private val vm: RewardsContract.ViewModel by viewModels<RewardsViewModel>()

    // Forwards each state to all registered binders; none are registered yet.
    private val renderer: ViewRenderer<RewardsContract.State> =
        object : DiffBuilder<RewardsContract.State>(), ViewRenderer<RewardsContract.State> {
            override fun render(model: RewardsContract.State) {
                binders.forEach { it.render(model) }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.appbar.setUpBackButton { onBackPressed() }

        // Tying observation to viewLifecycleOwner rather than the fragment keeps states from
        // reaching binding after the view is destroyed.
        vm.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = this::render,
            sideEffect = this::sideEffect
        )
    }

    // Public ViewRenderer entry point; it delegates to the inner renderer.
    override fun render(model: RewardsContract.State) {
        renderer.render(model)
    }

    private fun sideEffect(sideEffect: RewardsContract.SideEffect) {

    }

}
