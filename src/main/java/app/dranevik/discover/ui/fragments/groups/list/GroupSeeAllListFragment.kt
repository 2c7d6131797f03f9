/*
 * Shows a searchable, paged list of groups and lets the user open a group, join it or leave it.
 * Clicks in the list, the toolbar, the search field and the voice result all become
 * GroupSeeAllListContract intents sent to the view model through dispatch. Changed state fields
 * are pushed onto the toolbar and progress bar by three diff renderers. Side effects come back
 * through sideEffect, which edits rows in the adapter's snapshot, shows snackbars and works with
 * the dialog fields that the adapter callbacks fill in. The voice launcher is registered in
 * onCreate and used later from initUi.
 */
package app.dranevik.discover.ui.fragments.groups.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.getDrawable
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.listenAfterTextChanged
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.R
import app.dranevik.discover.databinding.FragmentGroupListBinding
import app.dranevik.discover.ui.adapters.groups.GroupListAdapter
import app.dranevik.discover.ui.dialogs.DialogWithDescription
import app.dranevik.discover.ui.dialogs.DialogWithEditText
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import java.util.Locale

@AndroidEntryPoint
class GroupSeeAllListFragment : Hilt_GroupSeeAllListFragment(R.layout.fragment_group_list) {

    /**
     * Comes from a view-binding delegate, so it may only be read while the fragment's view exists.
     * Every handler below, including the adapter callbacks, reaches its views through it.
     */
    internal val binding: FragmentGroupListBinding by viewBinding(
        GroupSeeAllListFragmentSpecialInlinedViewBindingFragmentDefaultClosure()
    )

    // View model scoped to this fragment's own view model store
    internal val viewModel: GroupSeeAllListViewModel by run {
        // The owner is created lazily with LazyThreadSafetyMode.NONE, so it is resolved without
        // synchronization the first time viewModel is read.
        val ownerProducer = GroupSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            GroupSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        createViewModelLazy(
            GroupSeeAllListViewModel::class,
            GroupSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            GroupSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            GroupSeeAllListFragmentSpecialInlinedViewModelsDefaultClosure5(this, owner)
        )
    }
    /**
     * Holds the leave or join-private dialog the adapter showed most recently. Each new callback
     * replaces it, so only the latest dialog can still be reached.
     */
    var dialogWithDescription: DialogWithDescription? = null
    /**
     * Shared with sideEffect: ServerErrorGroupCode shows its error inside this dialog, and
     * ServerMessage and ChangeItemToJoin dismiss it.
     */
    var dialogWithEditText: DialogWithEditText? = null
    /**
     * Assigned in onCreate and launched by the voice button in initUi, so it is set before any
     * click can use it.
     */
    private lateinit var voiceRequest: ActivityResultLauncher<Intent>
    /**
     * Each of the three callbacks passes the current search text or the item's position along, so
     * the view model can refresh the right query and the right row can be patched later.
     */
    internal val groupListAdapter = GroupListAdapter(
        { groupId, memberRole, groupCode ->
            viewModel.dispatch(
                GroupSeeAllListContract.Intent.GroupClick(
                    groupId,
                    memberRole,
                    groupCode,
                    binding.searchEdittext.text.toString()
                )
            )
        },
        { groupId, isMember, position ->
            dialogWithDescription = DialogWithDescription(
                DialogWithDescription.ACTION_LEAVE,
                GroupSeeAllListFragmentGroupListAdapterClosure2x1(this, groupId, isMember, position)
            )
            dialogWithDescription?.show(childFragmentManager, "leaveDialog")
        },
        { groupId, groupType, groupCode, isMember, position ->
            if (groupType == "public") {
                // Public groups are joined at once, with no code and no dialog.
                viewModel.dispatch(
                    GroupSeeAllListContract.Intent.Join(
                        groupId,
                        groupType,
                        null,
                        binding.searchEdittext.text.toString(),
                        isMember,
                        position
                    )
                )
            } else if (groupType == "private") {
                // A private group with an empty groupCode gets the description dialog. Any other
                // code opens the edit-text dialog, which sideEffect reports code errors into.
                // Group types other than "public" and "private" do nothing.
                if (groupCode == "") {
                    dialogWithDescription = DialogWithDescription(
                        DialogWithDescription.ACTION_JOIN_PRIVATE,
                        GroupSeeAllListFragmentGroupListAdapterClosure3x1(this, groupId, groupType, isMember, position)
                    )
                    dialogWithDescription?.show(childFragmentManager, "JoinDialog")
                } else {
                    dialogWithEditText = DialogWithEditText(
                        DialogWithEditText.ACTION_JOIN_PRIVATE,
                        GroupSeeAllListFragmentGroupListAdapterClosure3x2(this, groupId, groupType, isMember, position)
                    )
                    dialogWithEditText?.show(childFragmentManager, "JoinDialog")
                }
            }
        }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration has to happen before the fragment reaches STARTED, which is why it is in
        // onCreate rather than in a click handler.
        voiceRequest = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                val res: ArrayList<String>? =
                    data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // The first recognised phrase replaces the search text, and a null result list
                // clears the field.
                binding.searchEdittext.setText(res?.get(0) ?: "")
                val numOfChars = res?.get(0)?.length ?: 0
                // Puts the cursor after the inserted text. For example, "coffee" gives selection 6
                // and an empty result gives 0.
                binding.searchEdittext.setSelection(numOfChars)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Listeners and the voice launcher wiring are set up before state observation starts, so
        // the first rendered state finds the views ready.
        initUi()
        // Each renderer only touches its view when the observed value has changed
        val diff = GroupSeeAllListFragmentOnViewCreatedInlinedDiffClosure()
        // Every binder starts with oldValue null, so the first state is always applied, and later
        // states are applied only when the watched field changes. For example, names A, A, B set
        // the toolbar title twice.
        diff.binders.add(object : ViewRenderer<GroupSeeAllListContract.State> {
            private var oldValue: Any? = null

            override fun render(model: GroupSeeAllListContract.State) {
                val name = model.name
                val previous = oldValue
                oldValue = name
                if (previous == null || name != previous) {
                    binding.toolbar.title = name
                }
            }
        })
        diff.binders.add(object : ViewRenderer<GroupSeeAllListContract.State> {
            private var oldValue: Any? = null

            override fun render(model: GroupSeeAllListContract.State) {
                val showBack = model.showBack
                val previous = oldValue
                oldValue = showBack
                if (previous == null || showBack != previous) {
                    // Switching showBack adds or removes the chevron that the toolbar's navigation
                    // listener responds to.
                    renderNavigationIcon(showBack)
                }
            }
        })
        diff.binders.add(object : ViewRenderer<GroupSeeAllListContract.State> {
            private var oldValue: Any? = null

            override fun render(model: GroupSeeAllListContract.State) {
                val loading = model.loading
                val previous = oldValue
                oldValue = loading
                if (previous == null || loading != previous) {
                    // The progress bar reflects only the view model's loading flag, not the
                    // adapter's paging load state.
                    binding.progressbar.isVisible = loading
                }
            }
        })
        val renderer: ViewRenderer<GroupSeeAllListContract.State> = diff
        // Observation is tied to viewLifecycleOwner, so the renderer and side-effect handler stop
        // with the view and start again when it is recreated.
        viewModel.observe(
            viewLifecycleOwner,
            state = GroupSeeAllListFragmentOnViewCreatedClosure(renderer),
            sideEffect = GroupSeeAllListFragmentOnViewCreatedClosure2(this)
        )
        renderList()
    }

    internal suspend fun onViewCreatedSideEffect(sideEffect: GroupSeeAllListContract.SideEffect) {
        sideEffect(sideEffect)
    }

    internal suspend fun onViewCreatedRender(
        listRenderer: ViewRenderer<GroupSeeAllListContract.State>,
        state: GroupSeeAllListContract.State
    ) = listRenderer.render(state)

    private fun renderList() {
        // Render list
        viewLifecycleOwner.lifecycleScope.launch {
            // flowWithLifecycle here uses the fragment's lifecycle, while the coroutine lives in
            // the view's scope. Collection pauses below STARTED and ends when the view is
            // destroyed.
            groupListAdapter.loadStateFlow
                .flowWithLifecycle(lifecycle)
                .collect(GroupSeeAllListFragmentRenderListClosure1x1(this@GroupSeeAllListFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of an older emission as soon as the next one arrives,
            // so only the newest list data is processed to completion.
            viewModel.discoverGroupList.flowWithLifecycle(lifecycle)
                .collectLatest(GroupSeeAllListFragmentRenderListClosure2x1(this@GroupSeeAllListFragment))
        }

        // Setup adapter
        binding.rvGroup.apply {
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = groupListAdapter
        }
    }

    private fun initUi() {
        // The search panel starts hidden, and the search menu item toggles it between GONE and
        // VISIBLE.
        binding.clMain.visibility = View.GONE
        binding.backButton.visibility = View.GONE

        binding.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.search -> {
                    binding.clMain.visibility =
                        if (binding.clMain.isVisible) View.GONE else View.VISIBLE
                }
            }
            // Returning true marks every menu click as handled, including ids other than search.
            true
        }

        binding.backButton.clickWithDebounce {
            // The back button and the toolbar's navigation icon both send the same Back intent.
            viewModel.dispatch(GroupSeeAllListContract.Intent.Back)
        }

        binding.toolbar.setNavigationOnClickListener {
            viewModel.dispatch(GroupSeeAllListContract.Intent.Back)
        }

        binding.voiceButton.clickWithDebounce {
            voiceRequest.launch(askSpeechInput())
        }

        binding.closeButton.clickWithDebounce(action = GroupSeeAllListFragmentInitUiClosure1x5(binding))

        // Every non-null text change, including text set by voice input, dispatches SearchChanged.
        // The trailing buttons swap too: an empty field shows the voice button, and any text such
        // as "a" shows the close button instead.
        binding.searchEdittext.listenAfterTextChanged()
            .filterNotNull()
            .onEach {
                viewModel.dispatch(GroupSeeAllListContract.Intent.SearchChanged(it))
                binding.voiceButton.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                binding.closeButton.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        initSwipeRefreshView()
    }

    /**
     * Row edits below change the item objects in the adapter's snapshot in place and then call
     * notifyItemChanged to rebind that row. A null item at the position is skipped by the safe
     * calls.
     */
    internal fun sideEffect(sideEffect: GroupSeeAllListContract.SideEffect) {
        when (sideEffect) {
            is GroupSeeAllListContract.SideEffect.ServerError -> handleServerError(sideEffect.error)
            is GroupSeeAllListContract.SideEffect.RefreshAdapter -> groupListAdapter.refresh()
            is GroupSeeAllListContract.SideEffect.ServerMessage -> {
                serverMessage(sideEffect.message)
                dialogWithEditText?.dismiss()
            }
            is GroupSeeAllListContract.SideEffect.ServerErrorGroupCode -> dialogWithEditText?.showError(
                sideEffect.error
            )
            is GroupSeeAllListContract.SideEffect.ChangeItemToJoin -> {
                // A missing member count is treated as 0, so it becomes 1. A count of 4 becomes 5.
                groupListAdapter.snapshot()[sideEffect.position]?.totalMembers = (groupListAdapter.snapshot()[sideEffect.position]?.totalMembers ?: 0) + 1
                groupListAdapter.snapshot()[sideEffect.position]?.isMember = true
                groupListAdapter.notifyItemChanged(sideEffect.position)

                // dismiss dialog on success join
                dialogWithEditText?.dismiss()
            }
            is GroupSeeAllListContract.SideEffect.ChangeItemToLeave -> {
                // A missing member count is treated as 1, so it becomes 0. A count of 5 becomes 4.
                groupListAdapter.snapshot()[sideEffect.position]?.totalMembers = (groupListAdapter.snapshot()[sideEffect.position]?.totalMembers ?: 1) - 1
                groupListAdapter.snapshot()[sideEffect.position]?.isMember = false
                groupListAdapter.notifyItemChanged(sideEffect.position)
            }
            is GroupSeeAllListContract.SideEffect.ChangeItemToRequested -> {
                // Private joins that need approval only mark the row as requested; the member
                // count is not changed.
                groupListAdapter.snapshot()[sideEffect.position]?.isJoinRequested = true
                groupListAdapter.notifyItemChanged(sideEffect.position)
            }

            GroupSeeAllListContract.SideEffect.ShowGuestDialog -> {
                showGuestDialog()
            }

            else -> {}
        }
    }

    private fun serverMessage(errorMessage: String) {
        // The keyboard is hidden before the snackbar shows, so the message is not covered.
        Snackbar.make(binding.root, errorMessage, Snackbar.LENGTH_LONG).also {
            binding.root.hideKeyboard()
            it.show()
        }
    }

    private fun renderNavigationIcon(isVisible: Boolean) {
        binding.toolbar.navigationIcon =
            if (isVisible) getDrawable(R.drawable.ic_chevron_left) else null
    }

    /**
     * The error is resolved to a string through the list's context. After the snackbar, the
     * adapter is refreshed so the rows reload from the source.
     */
    private fun handleServerError(error: Text) {
        Snackbar.make(
            binding.rvGroup,
            binding.rvGroup.context.getString(error),
            Snackbar.LENGTH_LONG
        ).also {
            binding.rvGroup.hideKeyboard()
            it.show()
        }

        groupListAdapter.refresh()
    }

    private fun initSwipeRefreshView() {
        binding.srlGroup.setOnRefreshListener {
            // Pulling to refresh reloads the adapter's pages for the current search text.
            groupListAdapter.refresh()
            // The spinner is cleared right after refresh() is called, so the swipe indicator
            // disappears without waiting for the reload.
            binding.srlGroup.isRefreshing = false
        }
    }

    private fun askSpeechInput(): Intent {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        // Free-form recognition with English as the requested language. The prompt string is what
        // the speech screen displays.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH)
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something")
        return intent
    }

    private fun showGuestDialog() {
        val dialog = GuestLoginDialog()
        dialog.show(childFragmentManager, "GuestLoginDialog")
    }

    companion object {
        /**
         * The argument is stored under "discover.people.group.arg", so any code that reads it must
         * use exactly the same key.
         */
        fun newInstance(arg: DiscoverArgs.DiscoverPeopleGroupArg) = GroupSeeAllListFragment().apply {
            arguments = Bundle().apply {
                putParcelable("discover.people.group.arg", arg)
            }
        }
    }
}
