/*
 * Shows a leaderboard screen driven by an Orbit view model, rendering state changes through a diff
 * renderer and showing one-off side effects as snackbars. initUi must run before the renderer is
 * observed, because the list and ads callbacks reach the adapter through safe calls and do nothing
 * while it is null. User actions such as back, row click, profile click and pull-to-refresh go to
 * the view model as intents or direct calls. The adapter belongs to the current view and is
 * dropped in onDestroyView.
 */
package app.dranevik.dashboard.ui.fragments.leaderboard

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.FragmentMainLeaderboardsBinding
import app.dranevik.dashboard.ui.adapters.LeaderBoardAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class LeaderboardsFragment() : Hilt_LeaderboardsFragment(R.layout.fragment_main_leaderboards) {

    /**
     * Packs the optional ids and the back flag into the arguments bundle under the companion keys,
     * so a null id is stored as a null entry.
     */
    constructor(
        groupId: Long?,
        leaderBoardId: Int?,
        showBack: Boolean
    ) : this() {
        arguments = bundleOf(
            GROUP_ID to groupId,
            LEADERBOARD_ID to leaderBoardId,
            SHOW_BACK to showBack
        )
    }

    private val vm: LeaderboardsViewModel by viewModels()
    /**
     * The binding is built from requireView(), so it may be read only while the fragment has a
     * view.
     */
    private val binding by viewBinding { FragmentMainLeaderboardsBinding.bind(requireView()) }

    private var leaderBoardAdapter: LeaderBoardAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.tag("LEADERBOARD_DEBUG").d("LeaderboardFragment")

        initUi()

        // Each nested block is keyed to one State property and updates only the widgets that
        // depend on it.
        val renderer = diff<LeaderboardsContract.State> {
            diff(get = LeaderboardsContract.State::showBack) {
                // Only removes the icon, so a later true value does not restore it.
                if (it.not()) {
                    binding.appbar.navigationIcon = null
                }
            }
            diff(get = LeaderboardsContract.State::items) {
                // The URL is set before submitting, so rows bound from this list already see the
                // current ad URL.
                leaderBoardAdapter?.setSponsoredAdsUrl(vm.sponsorAdsUrl)
                leaderBoardAdapter?.submitList(it)
            }
            diff(get = LeaderboardsContract.State::leaderboardSponsorAds) {
                // The ads may come after the list, so the rows already bound are bound again with
                // the URL.
                leaderBoardAdapter?.setSponsoredAdsUrl(it?.url)
                leaderBoardAdapter?.notifyDataSetChanged()
            }
            diff(get = LeaderboardsContract.State::isLoading) {
                // The two visibilities are opposites: while loading, the shimmer is shown and the
                // main content is gone.
                binding.leaderboardMain.visibility = if (it.not()) View.VISIBLE else View.GONE
                binding.leaderboardShimmer.visibility = if (it.not()) View.GONE else View.VISIBLE
            }
        }

        vm.observe(
            viewLifecycleOwner, state = renderer::render, sideEffect = ::handleSideEffect
        )

        binding.swipeRefresh.setOnRefreshListener {
            // The pull indicator is cleared at once instead of tracking the reload.
            binding.swipeRefresh.isRefreshing = false
            vm.swipeRefresh()
        }
    }

    private fun initUi() = with(binding) {
        appbar.setNavigationOnClickListener {
            vm.dispatch(LeaderboardsContract.Intent.BackClick)
        }

        // The first lambda handles leaderboard row clicks and the second handles profile clicks,
        // so their order matters.
        leaderBoardAdapter = LeaderBoardAdapter(
            {
                vm.dispatch(LeaderboardsContract.Intent.LadderBoardClick(it))
            },
            {
                vm.dispatch(LeaderboardsContract.Intent.ProfileClick(it))
            },
        )
        rvLiking.setHasFixedSize(true)
        rvLiking.adapter = leaderBoardAdapter
    }

    /**
     * Because the when is used as an expression, every SideEffect subtype needs a branch here.
     */
    private fun handleSideEffect(sideEffect: LeaderboardsContract.SideEffect) = when (sideEffect) {
        is LeaderboardsContract.SideEffect.ServerError -> showServerError(sideEffect.text)
        is LeaderboardsContract.SideEffect.ServerMessage -> showServerMessage(sideEffect.message)
    }

    private fun showServerError(text: Text) {
        with(binding.root) {
            // The Text value is turned into a string by the core getString extension, using the
            // root view's context.
            Snackbar.make(this, context.getString(text), Snackbar.LENGTH_LONG).apply {
                hideKeyboard()
                show()
            }

        }
    }

    private fun showServerMessage(message: String) {
        with(binding.root) {
            Snackbar.make(this, message, Snackbar.LENGTH_LONG).apply {
                hideKeyboard()
                show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the adapter keeps it from outliving the view, so renders after this point skip
        // the list.
        leaderBoardAdapter = null
    }

    companion object {
        const val LEADERBOARD_ID = "leaderboardId"
        const val GROUP_ID = "groupId"
        const val SHOW_BACK = "SHOW_BACK"
    }
}
