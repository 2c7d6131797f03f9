/*
 * Shows a trophy case screen as a vertical list of badge categories, driven by the state and side
 * effects of an Orbit view model. onViewCreated first wires the navigation and pull-to-refresh
 * listeners, then subscribes a diff renderer in which each block reads one state field and updates
 * its part of the view. The category list is also kept in a fragment field. That lets a completed
 * live badge patch a single badge in place and refresh only its row. Server errors and messages
 * arrive as side effects and are shown as long snackbars.
 */
package app.dranevik.dashboard.ui.fragments.trophy

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.dashboard.R
import app.dranevik.dashboard.databinding.FragmentMainTrophyBinding
import app.dranevik.dashboard.ui.adapters.TrophyCaseAdapter
import app.dranevik.dashboard.ui.adapters.TrophyCaseAdapter.TrophyCaseListener
import app.dranevik.dashboard.ui.fragments.trophy.TrophyCaseContract.Intent
import app.dranevik.dashboard.ui.fragments.trophy.TrophyCaseContract.SideEffect
import app.dranevik.dashboard.ui.fragments.trophy.TrophyCaseContract.State
import app.dranevik.feature.gamification.model.Badge
import app.dranevik.feature.gamification.model.BadgeCategory
import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class TrophyCaseFragment : Hilt_TrophyCaseFragment(R.layout.fragment_main_trophy) {

    private val binding by viewBinding(FragmentMainTrophyBinding::bind)

    private val vm by viewModels<TrophyCaseViewModel>()

    private lateinit var trophyCaseAdapter: TrophyCaseAdapter

    /**
     * Copy of the last rendered category list. setBadge edits its badge lists in place, and the
     * trophyWL block re-renders from it, so it must be assigned before any render that reads it.
     */
    private var trophy: List<BadgeCategory> = listOf()

    companion object {

        private const val ACCOUNT_ID = "ACCOUNT_ID"
        private const val SHOW_BACK = "SHOW_BACK"

        // Packs both values into the arguments bundle under the keys above; a null accountId is
        // stored as a null entry.
        fun newInstance(accountId: Long? = null, showBack: Boolean): TrophyCaseFragment {
            return TrophyCaseFragment().apply {
                arguments = bundleOf(ACCOUNT_ID to accountId, SHOW_BACK to showBack)
            }
        }
    }

    /**
     * Listeners are attached before observation starts, so they are in place when the first state
     * is rendered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initUi()
        initMvi()
    }

    private fun initMvi() {
        val renderer = diff<State> {
            // Sets the toolbar title from the trophy case settings, and blanks it while no trophy
            // case is loaded.
            diff(
                get = { it.trophyCase },
                set = { trophyCase ->
                    if (trophyCase != null) {
                        binding.appbar.title = trophyCase.settings?.title.toString()
                    } else {
                        binding.appbar.title = ""
                    }
                },
                compare = { old, new ->
                    old == new
                }
            )
            // Stores the list before rendering, so later live badge events index the same list
            // that the adapter shows.
            diff(
                get = {
                    it.trophy
                },
                set = { trophy ->
                    this@TrophyCaseFragment.trophy = trophy
                    renderTrophy(this@TrophyCaseFragment.trophy)
                },
                compare = { old, new ->
                    old == new
                }
            )
            // The new value is ignored and no compare is given. A trophyWL change only redraws the
            // stored list with a fresh adapter.
            diff(
                get = {
                    it.trophyWL
                },
                set = {
                    this@TrophyCaseFragment.renderTrophy(this@TrophyCaseFragment.trophy)
                }
            )
            diff(
                get = { it.isLoading },
                set = { isLoading ->
                    if (isLoading) {
                        binding.shimmerTrophy.visibility = View.VISIBLE
                    } else {
                        binding.shimmerTrophy.visibility = View.GONE
                        // Finishing a load also stops any pull-to-refresh spinner that is still
                        // showing.
                        if (binding.swipeRefresh.isRefreshing) {
                            binding.swipeRefresh.isRefreshing = false
                        }
                    }
                }
            )
            diff(
                get = { it.showBack },
                set = { showBack ->
                    if (showBack == false) {
                        binding.appbar.navigationIcon = null
                    }
                },
                compare = { old, new ->
                    old == new
                }
            )
            // Acts only on an action of "badge_completed" with a status of "completed". Every
            // category whose id equals the event's category id is patched. For example, with
            // category ids [3, 7, 3] and an event for category 3, setBadge runs for positions 0
            // and 2.
            diff(
                get = { it.liveBadge },
                set = { liveBadge ->
                    if (liveBadge != null && (liveBadge.payload.action == "badge_completed")) {
                        if (liveBadge.payload.status == "completed") {
                            // Update every category the completed badge belongs to
                            this@TrophyCaseFragment.trophy.withIndex().filter { (_, category) ->
                                liveBadge.payload.badgeDetails != null && category.badgeCategoryId == liveBadge.payload.badgeDetails!!.badgeCategoryId
                            }.forEach { (pos, _) ->
                                setBadge(pos, liveBadge)
                            }
                        }
                    }
                }
            )
        }
        vm.observe(
            viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::handleSideEffect
        )
    }

    /**
     * Replaces each badge in the category whose badgeId matches the event with a copy that takes
     * its details and count from the payload. The category id falls back to 0 when there are no
     * details. This assigns into badgeList, so that list must be mutable.
     */
    private fun setBadge(pos: Int, liveBadge: LiveBadge) {
        trophy[pos].badgeList.withIndex().filter { (_, badge) ->
            liveBadge.payload != null && liveBadge.payload.badgeId == badge.badgeId
        }.forEach { (badgePos, badge) ->
            val new = badge.copy(
                badgeGroupId = liveBadge.payload.badgeDetails?.badgeGroupId!!,
                badgeType = liveBadge.payload.badgeDetails?.badgeType,
                badgeImage = liveBadge.payload.badgeDetails?.badgeImage,
                title = liveBadge.payload.badgeDetails?.title,
                subTitle = liveBadge.payload.badgeDetails?.subTitle,
                badgeCategoryId = liveBadge.payload.badgeDetails?.badgeCategoryId
                    ?: 0,
                description = liveBadge.payload.badgeDetails?.description,
                frequencyAccumlative = liveBadge.payload.badgeDetails?.frequencyAccumlative,
                count = liveBadge.payload.count
            )
            trophy[pos].badgeList[badgePos] = new
            // Move the updated badge to the front of its category
            Collections.swap(trophy[pos].badgeList, badgePos, 0)
            // Adapter rows are categories, so the category position is notified, not the badge
            // position.
            trophyCaseAdapter.notifyItemChanged(pos)
        }
    }

    /**
     * Each call builds a new adapter and layout manager and binds them to the list. A badge click
     * dispatches LadderBoardClick carrying that badge.
     */
    private fun renderTrophy(tagList: List<BadgeCategory>) = with(binding) {
        trophyCaseAdapter = TrophyCaseAdapter(
            object : TrophyCaseListener {
                override fun openTrophyCase(pos: Int, badge: Badge) {
                    vm.dispatch(
                        Intent.LadderBoardClick(
                            badge = badge
                        )
                    )
                }
            }
        )
        trophyCaseAdapter.submitList(
            tagList
        )
        rvLiking.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvLiking.adapter = trophyCaseAdapter
        // Forces a full redraw after submitList, because the new adapter replaces the old one.
        trophyCaseAdapter.notifyDataSetChanged()
    }

    private fun initUi() = with(binding) {
        appbar.setNavigationOnClickListener {
            vm.dispatch(
                Intent.BackClick
            )
        }
        // The spinner is cleared at once, and progress is then shown by the loading shimmer
        // through isLoading.
        swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = false
            vm.swipeRefresh()
        }
    }

    /**
     * Because this when is used as an expression, it must cover every SideEffect type, so a new
     * side effect needs a branch here.
     */
    private fun handleSideEffect(sideEffect: SideEffect) = when (sideEffect) {
        is SideEffect.ServerError -> showServerError(sideEffect.error)
        is SideEffect.ServerMessage -> showServerMessage(sideEffect.message)
    }

    private fun showServerError(error: Text) {
        // The Text error is resolved to a string with the root view's context before it is shown.
        Snackbar.make(
            binding.root,
            getString(binding.root.context, error),
            Snackbar.LENGTH_LONG
        ).also { snack ->
            binding.root.hideKeyboard()
            snack.show()
        }
    }

    private fun showServerMessage(message: String) {
        Snackbar.make(
            binding.root,
            message,
            Snackbar.LENGTH_LONG
        ).also { snack ->
            binding.root.hideKeyboard()
            snack.show()
        }
    }
}
