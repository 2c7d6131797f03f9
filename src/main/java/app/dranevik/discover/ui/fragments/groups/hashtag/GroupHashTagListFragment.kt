/*
 * Shows a paged, searchable list of groups and turns row actions into intents for
 * GroupHashTagListViewModel. Row clicks dispatch GroupClick at once, while leaving and joining a
 * private group first open a confirmation or code-entry dialog whose callback dispatches the
 * intent and dismisses the dialog. Every intent carries the current keyword, which setSearch
 * updates before it dispatches SearchChanged. onViewCreated wires swipe-to-refresh, observes state
 * and side effects, then attaches the adapter and starts collecting paging data; onDestroyView
 * detaches the adapter again.
 */
package app.dranevik.discover.ui.fragments.groups.hashtag

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.R
import app.dranevik.discover.databinding.FragmentPeopleGroupHashTagListBinding
import app.dranevik.discover.ui.adapters.groups.GroupListAdapter
import app.dranevik.discover.ui.dialogs.DialogWithDescription
import app.dranevik.discover.ui.dialogs.DialogWithEditText
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class GroupHashTagListFragment : Hilt_GroupHashTagListFragment(R.layout.fragment_people_group_hash_tag_list) {
    internal val binding by viewBinding(FragmentPeopleGroupHashTagListBinding::bind)
    private val viewModel by viewModels<GroupHashTagListViewModel>()
    /**
     * Holds the open dialog so its own callback can dismiss it; each leave or join tap replaces it
     * with a new instance.
     */
    var dialogWithDescription: DialogWithDescription? = null
    var dialogWithEditText: DialogWithEditText? = null
    /**
     * Current search text, attached to every GroupClick, Leave and Join intent; it stays empty
     * until setSearch is called.
     */
    var keyword: String = ""

    /**
     * The three callbacks are, in order, row click, leave and join. The adapter is built once per
     * fragment instance rather than per view, which is why onDestroyView clears it from the
     * RecyclerView.
     */
    internal val groupListAdapter =
        GroupListAdapter({ id, role, oriGroupType ->
            viewModel.dispatch(GroupHashTagListContract.Intent.GroupClick(id, role , oriGroupType , keyword))
        },
            { id, isLeaveRequest, position ->
                dialogWithDescription = DialogWithDescription(DialogWithDescription.ACTION_LEAVE) {
                    // Runs only from the dialog's confirm callback, not on the tap itself.
                    viewModel.dispatch(
                        GroupHashTagListContract.Intent.Leave(
                            id,
                            keyword,
                            isLeaveRequest,
                            position
                        )
                    )
                    dialogWithDescription?.dismiss()
                }
                dialogWithDescription?.show(childFragmentManager, "leaveDialog")
            },
            { id, groupType, groupCode, isPrivate, position ->
                if (groupType == "public") {
                    // Public groups join at once, with no dialog and a null code. A groupType that
                    // is neither "public" nor "private" matches no branch and does nothing.
                    viewModel.dispatch(
                        GroupHashTagListContract.Intent.Join(
                            id, groupType, null, keyword,
                            isPrivate, position
                        )
                    )
                } else if (groupType == "private") {
                    // Private groups without a code ask for confirmation, otherwise the code is entered
                    if (groupCode == "") {
                        dialogWithDescription = DialogWithDescription(DialogWithDescription.ACTION_JOIN_PRIVATE) {
                            viewModel.dispatch(
                                GroupHashTagListContract.Intent.Join(
                                    id,
                                    groupType,
                                    null,
                                    keyword,
                                    isPrivate,
                                    position
                                )
                            )
                            dialogWithDescription?.dismiss()
                        }
                        dialogWithDescription?.show(childFragmentManager, "JoinDialog")
                    } else {
                        // The code typed into the dialog is sent as the join code; the title
                        // argument is not used.
                        dialogWithEditText = DialogWithEditText(DialogWithEditText.ACTION_JOIN_PRIVATE) { title, code ->
                            viewModel.dispatch(
                                GroupHashTagListContract.Intent.Join(
                                    id,
                                    groupType,
                                    code,
                                    keyword,
                                    isPrivate,
                                    position
                                )
                            )
                            dialogWithEditText?.dismiss()
                        }
                        dialogWithEditText?.show(childFragmentManager, "JoinDialog")
                    }
                }
            })

    private fun renderList() {
        // Both collectors run in the view's lifecycle scope, and flowWithLifecycle pauses them
        // below STARTED, so they stop along with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            groupListAdapter.loadStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(GroupHashTagListFragmentRenderListClosure1x1(this@GroupHashTagListFragment))
        }
        // collectLatest cancels handling of an earlier value from discoverGroupList as soon as a
        // newer one arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .discoverGroupList
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest(GroupHashTagListFragmentRenderListClosure2x1(this@GroupHashTagListFragment))
        }
        // The adapter is attached after both collectors are launched. renderList needs the
        // binding, so it must run only once the view exists.
        binding.rvPeopleGroup.adapter = groupListAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching lets the destroyed view's RecyclerView be released, because groupListAdapter
        // outlives the view.
        binding.rvPeopleGroup.adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initSwipeRefreshView()
        val renderer = GroupHashTagListFragmentOnViewCreatedInlinedDiffClosure()
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = renderer::render,
            sideEffect = ::sideEffect,
        )

        renderList()


    }

    /**
     * Each side effect maps to exactly one UI action. ServerError and RefreshAdapter both end in a
     * reload of the paged list.
     */
    internal fun sideEffect(sideEffect: GroupHashTagListContract.SideEffect) {
        when (sideEffect) {
            is GroupHashTagListContract.SideEffect.ServerError -> handleServerError(sideEffect.error)
            is GroupHashTagListContract.SideEffect.RefreshAdapter -> groupListAdapter.refresh()
            is GroupHashTagListContract.SideEffect.ServerMessage -> serverMessage(sideEffect.message)
            GroupHashTagListContract.SideEffect.ShowGuestDialog -> showGuestDialog()
        }
    }

    private fun serverMessage(message: String) {
        // The keyboard is hidden while the snackbar is being built, before show is called.
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).also {
            binding.root.hideKeyboard()
        }.show()
    }

    private fun handleServerError(text: Text) {
        Snackbar.make(
            binding.rvPeopleGroup,
            binding.rvPeopleGroup.context.getString(text),
            Snackbar.LENGTH_LONG
        ).also {
            binding.rvPeopleGroup.hideKeyboard()
        }.show()
        // After an error the list is reloaded, so its rows are fetched from the server again.
        groupListAdapter.refresh()
    }

    private fun initSwipeRefreshView() {
        binding.srlPeopleGroup.setOnRefreshListener {
            groupListAdapter.refresh()
        // The spinner is cleared right after asking for the reload. It does not wait for the reload
        // to finish.
        binding.srlPeopleGroup.isRefreshing = false
        }
    }

    private fun showGuestDialog() {
        GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
    }

    fun setSearch(keyword: String) {
        // The keyword is stored first, so later row intents carry the same text the view model
        // searches with.
        this.keyword = keyword
        viewModel.dispatch(GroupHashTagListContract.Intent.SearchChanged(keyword))
    }

    fun enableSearch(visible: Boolean) {

    }

    companion object {
        fun newInstance(arg: DiscoverArgs.HashTagArg) =
            GroupHashTagListFragment().apply {
                // The arg is stored under "discover.post.hash.arg", so any code that reads it must
                // use the same key.
                arguments = Bundle().apply {
                    putParcelable("discover.post.hash.arg", arg)
                }
            }
    }
}
