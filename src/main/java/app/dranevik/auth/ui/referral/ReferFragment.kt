/*
 * Shows a paged, searchable list of profiles and forwards user actions to the view model as
 * intents. Typed search text, toolbar back clicks and profile taps each become a dispatched
 * intent. Paging data from the view model's accounts flow is fed into the adapter, and the
 * adapter's load states switch the progress indicators on and off. State and side effects are
 * observed through the view model for the view's lifecycle.
 */
package app.dranevik.auth.ui.referral

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.dranevik.auth.R
import app.dranevik.auth.databinding.FlowAuthFragmentReferredByBinding
import app.dranevik.auth.ui.referral.ReferContract.Intent
import app.dranevik.auth.ui.referral.ReferContract.SideEffect
import app.dranevik.auth.ui.referral.adapter.SearchProfileAdapter
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.listenAfterTextChanged
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class ReferFragment : Hilt_ReferFragment(R.layout.flow_auth_fragment_referred_by) {

    val binding by viewBinding(FlowAuthFragmentReferredByBinding::bind)
    private val vm: ReferContract.ViewModel by viewModels<ReferViewModel>()
    /**
     * Created with the fragment, so every tapped row dispatches a ProfileClicked intent carrying
     * that row's profile.
     */
    internal val profileAdapter = SearchProfileAdapter { profile ->
        vm.dispatch(Intent.ProfileClicked(profile))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUi()
        val renderer: ViewRenderer<ReferContract.State> = diff { }
        // Binding to viewLifecycleOwner stops state and side-effect delivery once the view is
        // destroyed.
        vm.observe(viewLifecycleOwner, state = renderer::render, sideEffect = ::handleSideEffect)

        lifecycleScope.launch {
            // flowWithLifecycle collects only while the fragment is at least STARTED and restarts
            // collection when it returns.
            profileAdapter.loadStateFlow.flowWithLifecycle(lifecycle).collect { states ->
                binding.prependProgress.isVisible = states.source.prepend is LoadState.Loading
                binding.appendProgress.isVisible = states.source.append is LoadState.Loading
                binding.prependProgress.isVisible = states.source.refresh is LoadState.Loading
            }
        }

        lifecycleScope.launch {
            // collectLatest matters because submitData suspends until the next PagingData arrives,
            // so a new emission cancels the previous submission.
            vm.accounts.flowWithLifecycle(lifecycle).collectLatest { data ->
                profileAdapter.submitData(data)
            }
        }
    }

    private fun initUi(): Unit = with(binding) {
        // Null text values are dropped, and each remaining value is dispatched as a SearchChanged
        // intent.
        searchEdittext.listenAfterTextChanged().filterNotNull().onEach {
            vm.dispatch(Intent.SearchChanged(it))
        }.launchIn(lifecycleScope)

        appbar.setNavigationOnClickListener {
            vm.dispatch(Intent.BackClick)
        }

        rvUsers.adapter = profileAdapter
    }

    private fun handleSideEffect(sideEffect: SideEffect) {
    }
}
