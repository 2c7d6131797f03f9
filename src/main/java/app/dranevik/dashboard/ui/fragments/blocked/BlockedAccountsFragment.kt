/*
 * Shows a paged list of blocked accounts, with actions to open a profile or unblock an account, an
 * empty-state animation and snackbars for server messages. The view model's blockedAccounts flow
 * is collected into the adapter, and the adapter's load states drive whether the list or the empty
 * view is visible. Row clicks go back to the view model as intents. Its side effects come back as
 * snackbars, one of which can send an undo intent. All flow collection is tied to the view
 * lifecycle, so collection stops while the view is below STARTED and ends when the view is
 * destroyed.
 */
package app.dranevik.dashboard.ui.fragments.blocked

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.FragmentBlockedAccountsBinding
import app.dranevik.dashboard.ui.fragments.blocked.adapter.BlockedAccountsAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class BlockedAccountsFragment :
    Hilt_BlockedAccountsFragment(R.layout.fragment_blocked_accounts) {

    internal val binding: FragmentBlockedAccountsBinding by viewBinding(
        BlockedAccountsFragmentSpecialInlinedViewBindingFragmentDefaultClosure()
    )
    /**
     * Builds the view model lazily from the class, a store producer, an extras producer and a
     * factory producer. The owner is resolved through an unsynchronized lazy
     * (LazyThreadSafetyMode.NONE), so vm must only be touched from the main thread.
     */
    private val vm: BlockedAccountsVm by run {
        val ownerProducer = BlockedAccountsFragmentSpecialInlinedViewModelsDefaultClosure(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            BlockedAccountsFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        createViewModelLazy(
            BlockedAccountsVm::class,
            BlockedAccountsFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            BlockedAccountsFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            BlockedAccountsFragmentSpecialInlinedViewModelsDefaultClosure5(this, owner)
        )
    }
    /**
     * The adapter is a fragment field, so it outlives each view instance; that is why listeners
     * added per view are removed when the view is destroyed.
     */
    internal val blockedAccountsAdapter = BlockedAccountsAdapter(::profileClick, ::unblockClick)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUi()

        val blockedAccountsDiff = diff<BlockedAccountContract.State> { }
        // Side effects are handled by handleSideEffect, and state goes through the diff renderer,
        // both only while the view lifecycle is active.
        vm.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = blockedAccountsDiff::render,
            sideEffect = ::handleSideEffect
        )

        val loadStateListener: (CombinedLoadStates) -> Unit = { loadState ->
                binding.run {
                    // Acts only once appending has settled with the end reached; while loading or
                    // after an error, visibility is left as it was. Example: a first page with
                    // zero items shows the empty animation and text and hides the list, while
                    // three items hide the empty view and show the list.
                    if (loadState.source.append is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached
                    ) {
                        if (blockedAccountsAdapter.itemCount == 0) {
                            lottieView.visibility = View.VISIBLE
                            tvEmpty.visibility = View.VISIBLE
                            rvBlockedAccounts.visibility = View.GONE
                            lottieView.setAnimation(R.raw.empty_search)
                        } else {
                            // The animation is paused before hiding so it does not keep running
                            // while invisible.
                            lottieView.pauseAnimation()
                            lottieView.visibility = View.GONE
                            tvEmpty.visibility = View.GONE
                            rvBlockedAccounts.visibility = View.VISIBLE
                        }
                    }
                }
            }
        blockedAccountsAdapter.addLoadStateListener(loadStateListener)
        // The listener captures this view's binding, so it must be detached on view destroy or a
        // later view would trigger updates on a dead binding.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                blockedAccountsAdapter.removeLoadStateListener(loadStateListener)
            }
        })

        // Retries whichever page load last failed.
        binding.btnRetry.clickWithDebounce { blockedAccountsAdapter.retry() }

        viewLifecycleOwner.lifecycleScope.launch {
            blockedAccountsAdapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(BlockedAccountsFragmentOnViewCreatedClosure5x1(this@BlockedAccountsFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops work on an older emission as soon as a newer one arrives, so
            // only the latest data is handed on.
            vm.blockedAccounts
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest(BlockedAccountsFragmentOnViewCreatedClosure6x1(this@BlockedAccountsFragment))
        }
    }

    private fun initUi() {
        binding.run {
            rvBlockedAccounts.run {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                adapter = blockedAccountsAdapter
            }

            appbar.setNavigationOnClickListener {
                vm.dispatch(BlockedAccountContract.Intent.BackClick)
            }
        }
    }

    /**
     * Maps each side effect to a snackbar; BlockSuccess additionally offers an undo action.
     */
    private fun handleSideEffect(sideEffect: BlockedAccountContract.SideEffect) {
        when (sideEffect) {
            is BlockedAccountContract.SideEffect.ServerError -> {
                handleServerError(sideEffect.text)
            }
            is BlockedAccountContract.SideEffect.BlockSuccess -> {
                blockSuccess(sideEffect.message, sideEffect.accountId)
            }
            is BlockedAccountContract.SideEffect.ServerMessage -> {
                showServerMessage(sideEffect.message)
            }
        }
    }

    private fun showServerMessage(message: String) {
        binding.root.run {
            Snackbar.make(this, message, Snackbar.LENGTH_LONG).run {
                hideKeyboard()
                show()
            }
        }
    }

    private fun handleServerError(text: Text) {
        binding.root.run {
            // The Text payload is resolved to a string against the view's context before display.
            Snackbar.make(this, context.getString(text), Snackbar.LENGTH_LONG).run {
                hideKeyboard()
                show()
            }
        }
    }

    /**
     * Passed to the adapter as the row profile callback.
     */
    internal fun profileClick(accountId: Long) {
        vm.dispatch(BlockedAccountContract.Intent.ProfileClick(accountId))
    }

    /**
     * Passed to the adapter as the row unblock callback.
     */
    internal fun unblockClick(accountId: Long) {
        vm.dispatch(BlockedAccountContract.Intent.UnblockClick(accountId))
    }

    /**
     * Shows the unblock result with an Undo action that dispatches UndoUnblock for the same
     * account id.
     */
    private fun blockSuccess(message: String, accountId: Long) {
        binding.root.run {
            Snackbar.make(this, message, Snackbar.LENGTH_LONG).run {
                hideKeyboard()
                setAction(R.string.undo) {
                    vm.dispatch(BlockedAccountContract.Intent.UndoUnblock(accountId))
                }
                addCallback(
                    object : Snackbar.Callback() {
                        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                            // Only a timeout refreshes the list. If the user taps Undo, swipes the
                            // snackbar away or another snackbar replaces it, the dismiss event
                            // differs and no refresh happens here.
                            if (event == Snackbar.Callback.DISMISS_EVENT_TIMEOUT) {
                                blockedAccountsAdapter.refresh()
                            }
                        }
                    }
                )
                show()
            }
        }
    }
}
