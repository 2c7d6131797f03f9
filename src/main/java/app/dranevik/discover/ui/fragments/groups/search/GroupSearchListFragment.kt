/*
 * Runs a group search screen that lists recent groups while the search box is empty and search
 * results once it holds text, by swapping the adapter on one RecyclerView. Typed text, or a voice
 * recognition result written into the box, updates keyword and viewType; initRecyclerView then
 * picks the adapter and dispatches SearchChanged to the view model. Adapter callbacks for
 * clicking, leaving and joining become view model intents, some only after a dialog. The view
 * model's state drives the progress bar, and its side effects show snackbars, refresh an adapter
 * or open a guest dialog. renderList collects both adapters' load states and the view model's two
 * list flows.
 */
package app.dranevik.discover.ui.fragments.groups.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.listenAfterTextChanged
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.discover.R
import app.dranevik.discover.databinding.FragmentPeopleSearchListBinding
import app.dranevik.discover.ui.adapters.groups.GroupListAdapter
import app.dranevik.discover.ui.adapters.groups.RecentGroupListAdapter
import app.dranevik.discover.ui.dialogs.DialogWithDescription
import app.dranevik.discover.ui.dialogs.DialogWithEditText
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class GroupSearchListFragment : Hilt_GroupSearchListFragment(R.layout.fragment_people_search_list) {
    /**
     * Assigned in onCreate, because the Activity Result API requires registration before the
     * fragment reaches STARTED; the voice button launches it later.
     */
    private lateinit var voiceRequest: ActivityResultLauncher<Intent>
    internal val binding: FragmentPeopleSearchListBinding by viewBinding(
        GroupSearchListFragmentSpecialInlinedViewBindingFragmentDefaultClosure()
    )
    internal val viewModel: GroupSearchListViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        GroupSearchListFragmentSpecialInlinedViewModelsDefaultClosure2(
            GroupSearchListFragmentSpecialInlinedViewModelsDefaultClosure(this)
        )
    ).let { owner ->
        createViewModelLazy(
            GroupSearchListViewModel::class,
            GroupSearchListFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            GroupSearchListFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            GroupSearchListFragmentSpecialInlinedViewModelsDefaultClosure5(this, owner)
        )
    }
    /**
     * Holds the latest non-null text from the search box; an empty value means the recent list
     * (viewType 1) is shown.
     */
    private var keyword: String = ""

    // 1 shows the recent groups, 2 shows the search results
    internal var viewType = 1

    /**
     * The callbacks, in order, are click, leave and join. Click sends the current search text with
     * GroupClick. Leave opens a confirmation dialog. Join picks its path from type: "public"
     * dispatches Join at once with a null code, "private" opens a dialog first, and any other type
     * does nothing.
     */
    internal val groupListAdapter = GroupListAdapter(
        { groupId, memberRole, groupImage ->
            viewModel.dispatch(GroupSearchListContract.Intent.GroupClick(groupId, memberRole, groupImage, binding.searchEdittext.text.toString()))
        }, { groupId, isAdmin, position ->
            dialogWithDescription = DialogWithDescription(
                DialogWithDescription.ACTION_LEAVE,
                GroupSearchListFragmentGroupListAdapterClosure2x1(this@GroupSearchListFragment, groupId, isAdmin, position)
            )
            dialogWithDescription?.show(childFragmentManager, "leaveDialog")
        }, { groupId, type, code, isAdmin, position ->
            if (type == "public") {
                viewModel.dispatch(GroupSearchListContract.Intent.Join(groupId, type, null, binding.searchEdittext.text.toString(), isAdmin, position))
            } else if (type == "private") {
                // An empty code opens the description dialog; any other code opens the edit-text
                // dialog instead.
                if (code == "") {
                    dialogWithDescription = DialogWithDescription(
                        DialogWithDescription.ACTION_JOIN_PRIVATE,
                        GroupSearchListFragmentGroupListAdapterClosure3x1(this@GroupSearchListFragment, groupId, type, isAdmin, position)
                    )
                    dialogWithDescription?.show(childFragmentManager, "JoinDialog")

                } else {
                    dialogWithEditText = DialogWithEditText(
                        DialogWithEditText.ACTION_JOIN_PRIVATE,
                        GroupSearchListFragmentGroupListAdapterClosure3x2(this@GroupSearchListFragment, groupId, type, isAdmin, position)
                    )
                    dialogWithEditText?.show(childFragmentManager, "JoinDialog")
                }
            }
        })

    /**
     * The first callback removes an entry and the second updates it with the group's details; both
     * ignore position.
     */
    internal var recentGroupListAdapter: RecentGroupListAdapter =
        RecentGroupListAdapter({ id, position ->
            viewModel.dispatch(GroupSearchListContract.Intent.Remove(id))
        }, { id, groupId, memberRole, groupImage, position ->
            viewModel.dispatch(GroupSearchListContract.Intent.Update(id, groupId, memberRole, groupImage))
        })

    /**
     * Each holds the last dialog created by the group adapter's callbacks and stays null until one
     * is first shown.
     */
    internal var dialogWithDescription: DialogWithDescription? = null
    internal var dialogWithEditText: DialogWithEditText? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        voiceRequest = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: ArrayList<String>? = result.data?.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS
                )
                // Takes only the first recognition result. A null list gives empty text, and the
                // cursor moves to the end, for example position 4 for "cats". Writing into the
                // search box, not into keyword, sends the result down the same path as typed text.
                binding.searchEdittext.apply { setText(data?.get(0) ?: "") ; setSelection(data?.get(0)?.length ?: 0) }
            }
        }
    }

    /**
     * manageSearch runs first so the header and listeners exist before initRecyclerView attaches
     * the recent adapter and dispatches the first SearchChanged with an empty keyword.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        manageSearch()
        initSwipeRefreshView()
        initRecyclerView()
        initObservers()
        renderList()
    }


    private fun manageSearch() {
        binding.apply {
            appBar.hashTagHeader.visibility = View.VISIBLE
            appBar.llLayoutAppbar.visibility = View.GONE
            appBar.appbarAddButton.visibility = View.GONE
            clMain.visibility = View.VISIBLE
            backButton.visibility = View.GONE
            appBar.appbarSearchButton.visibility = View.VISIBLE
            appBar.title.text = getString(R.string.recent_groups)

            voiceButton.clickWithDebounce { voiceRequest.launch(askSpeechInput()) }
            appBar.backButtonTop.clickWithDebounce { viewModel.dispatch(GroupSearchListContract.Intent.Back) }
            appBar.appbarSearchButton.clickWithDebounce(
                action = GroupSearchListFragmentManageSearchClosure1x3(this, this@GroupSearchListFragment)
            )
            closeButton.clickWithDebounce(
                action = GroupSearchListFragmentManageSearchClosure1x4(this, this@GroupSearchListFragment)
            )

            // Each text change stores the keyword and shows the voice button or the close button,
            // never both. It then sets viewType, updates the results label and calls
            // initRecyclerView. For example, typing "ab" shows the close button, sets viewType to
            // 2 and attaches groupListAdapter. Collection runs in the view lifecycle scope, so it
            // stops when the view is destroyed.
            searchEdittext.listenAfterTextChanged().filterNotNull().onEach { keywordChanged ->
                keyword = keywordChanged
                voiceButton.isVisible = keywordChanged.isEmpty()
                closeButton.isVisible = keywordChanged.isNotEmpty()
                viewType = if (keyword.isEmpty()) 1 else 2
                showSearchKey()
                initRecyclerView()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        }

    }

    private fun showSearchKey() {
        if (keyword.isEmpty()) {
            binding.tvSearchResult.visibility = View.GONE
            binding.tvSearchResult.text = ""
        } else {
            binding.tvSearchResult.visibility = View.VISIBLE
            // For keyword cats the label reads the results_for string, a space, then "cats" in
            // quotes with one trailing space.
            binding.tvSearchResult.text = getString(R.string.results_for) + " " + "\"" + keyword + "\" "
        }
    }

    private fun initSwipeRefreshView() {

        // Refreshes only the adapter for the current viewType, clears the spinner at once without
        // waiting for the load, and then dispatches SearchChanged again through initRecyclerView.
        binding.srlDiscoverUserGroup.setOnRefreshListener {
            if (viewType == 1) {
                recentGroupListAdapter.refresh()
            }
            if (viewType == 2) {
                groupListAdapter.refresh()
            }
            binding.srlDiscoverUserGroup.isRefreshing = false
            initRecyclerView()
        }
    }

    private fun initObservers() {
        val diffBuilder = GroupSearchListFragmentInitObserversInlinedDiffClosure()
        diffBuilder.binders.add(object : ViewRenderer<GroupSearchListContract.State> {
            // Starts as null so the first state always sets the progress bar; after that it is
            // touched only when loading changes.
            private var oldValue: Boolean? = null

            override fun render(model: GroupSearchListContract.State) {
                val loading = model.loading
                val previous = oldValue
                oldValue = loading
                if (previous == null || loading != previous) {
                    binding.progressbar.isVisible = !loading
                }
            }
        })
        val renderer: ViewRenderer<GroupSearchListContract.State> = diffBuilder
        // Bound to viewLifecycleOwner, so states and side effects arrive only while the view
        // exists. Each state passes through the renderer built above.
        viewModel.observe(
            viewLifecycleOwner,
            state = GroupSearchListFragmentInitObserversClosure(renderer),
            sideEffect = GroupSearchListFragmentInitObserversClosure2(this)
        )
    }

    /**
     * Both branches dispatch the same intent and differ only in the adapter they attach; a
     * viewType other than 1 or 2 changes nothing.
     */
    private fun initRecyclerView() {
        if (viewType == 1) {
            binding.rvDiscoverUserGroup.adapter = recentGroupListAdapter
            viewModel.dispatch(GroupSearchListContract.Intent.SearchChanged(keyword))
        }
        if (viewType == 2) {
            binding.rvDiscoverUserGroup.adapter = groupListAdapter
            viewModel.dispatch(GroupSearchListContract.Intent.SearchChanged(keyword))
        }
    }

    /**
     * Dispatches on the side effect's kind. ShowGuestDialog is matched by equality rather than by
     * type, and any other kind is ignored.
     */
    internal fun sideEffect(sideEffect: GroupSearchListContract.SideEffect) {
        if (sideEffect is GroupSearchListContract.SideEffect.ServerError) {
            handleServerError(sideEffect.error)
        } else if (sideEffect is GroupSearchListContract.SideEffect.RefreshRecentAdapter) {
            recentGroupListAdapter.refresh()
        } else if (sideEffect is GroupSearchListContract.SideEffect.RefreshSearchAdapter) {
            groupListAdapter.refresh()
        } else if (sideEffect is GroupSearchListContract.SideEffect.ServerMessage) {
            serverMessage(sideEffect.message)
        } else if (sideEffect == GroupSearchListContract.SideEffect.ShowGuestDialog) {
            showGuestDialog()
        }
    }

    /**
     * Hides the keyboard before showing the message so the keyboard does not cover the snackbar.
     */
    private fun serverMessage(message: String) =
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).run {
            binding.root.hideKeyboard()
            show()
        }

    /**
     * Resolves the Text through the list's context. After showing the snackbar it refreshes both
     * adapters, whichever one is attached.
     */
    private fun handleServerError(error: Text) =
        Snackbar.make(binding.rvDiscoverUserGroup, binding.rvDiscoverUserGroup.context.getString(error), Snackbar.LENGTH_LONG)
            .run {
                binding.rvDiscoverUserGroup.hideKeyboard()
                show()
                recentGroupListAdapter.refresh()
                groupListAdapter.refresh()
            }

    /**
     * Asks for free-form recognition in English with a spoken-input prompt; the result comes back
     * through voiceRequest.
     */
    private fun askSpeechInput(): Intent {
        return Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH)
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something")
        }
    }

    /**
     * Starts four collectors in the view lifecycle scope. flowWithLifecycle pauses each one while
     * the view is below STARTED. For the two view model lists, collectLatest cancels work on an
     * older list once a newer one arrives.
     */
    private fun renderList() {
        viewLifecycleOwner.lifecycleScope.launch {
            groupListAdapter.loadStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(GroupSearchListFragmentRenderListClosure1x1(this@GroupSearchListFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            recentGroupListAdapter.loadStateFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(GroupSearchListFragmentRenderListClosure2x1(this@GroupSearchListFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.discoverSearchList.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest(GroupSearchListFragmentRenderListClosure3x1(this@GroupSearchListFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.discoverRecentList.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest(GroupSearchListFragmentRenderListClosure4x1(this@GroupSearchListFragment))
        }
    }

    private fun showGuestDialog() {
        // Shown through childFragmentManager, so the dialog belongs to this fragment rather than
        // to its activity.
        this.let { GuestLoginDialog().show(it.childFragmentManager, "GuestLoginDialog") }
    }
}
