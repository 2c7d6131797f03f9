/*
 * Shows a group's pending join requests in a searchable list and lets the user approve or decline
 * each one. On view creation the fragment asks the view model for an unfiltered load. After that
 * it reloads with debounced search text, which can also be filled from speech recognition. A diff
 * renderer pushes the state's total count and request list into the header, empty view and
 * adapter, and side effects become toasts. Adapter callbacks and the scroll listener's load-more
 * callback route approvals, declines and paging back to the view model.
 */
package app.dranevik.groups.ui.fragments.pending_request

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.core.Text
import app.dranevik.core.ext.afterTextChangedDebounce
import app.dranevik.core.ext.getString
import app.dranevik.coreui.diffing.diff
import app.dranevik.coreui.extentions.showShortToast
import app.dranevik.coreui.extentions.toast
import app.dranevik.coreui.recyclerview.RecyclerViewLoadMoreScroll
import app.dranevik.groups.R
import app.dranevik.groups.databinding.FragmentGroupPendingRequestBinding
import app.dranevik.groups.ui.adapters.PendingRequestAdapter
import app.dranevik.groups.ui.fragments.pending_request.GroupPendingRequestContract.SideEffect
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class GroupPendingRequestFragment : Hilt_GroupPendingRequestFragment(R.layout.fragment_group_pending_request) {

    private val binding by viewBinding(FragmentGroupPendingRequestBinding::bind)
    private val viewModel by viewModels<GroupPendingRequestViewModel>()

    private var pendingRequestAdapter: PendingRequestAdapter? = null
    private var recyclerViewLoadMoreScroll: RecyclerViewLoadMoreScroll? = null
    /**
     * This flag belongs to the fragment instance, not the view, so it stays false if the view is
     * recreated.
     */
    private var isFirstTime = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title falls back to an empty string when there are no arguments or no group name.
        binding.appbar.title = arguments?.getString("groupName") ?: ""
        setupRecyclerView()
        initSetonClickListeners()
        // An empty query requests the full list, and this runs on every view creation.
        viewModel.loadPendingRequest("")
        val renderer = diff<GroupPendingRequestContract.State> {
            diff(
                get = { it.totalMembers },
                set = { totalMembers ->
                    totalMembers?.let {
                        // A total of 3 shows "(3)"; a null total leaves both the header and the
                        // empty view unchanged.
                        binding.tvPendingRequestsCount.text = "($it)"
                        // The first count only updates the header; the empty view is toggled from then on
                        if(!isFirstTime){
                            binding.tvNoRecords.visibility =
                                if (it > 0) GONE else VISIBLE
                        } else{
                            isFirstTime = false
                        }
                    }
                },
            )
            diff(
                get = { it.pendingList },
                set = { pendingRequestAdapter?.submitList(it) },
            )
        }

        // Observing with viewLifecycleOwner ties rendering and side effects to the view, so
        // nothing touches the binding after the view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = renderer::render, sideEffect = ::handleSideEffect)
    }

    private fun initSetonClickListeners() {
        binding.appbar.setNavigationOnClickListener {
            viewModel.backClick()
        }

        binding.searchBar.buttonMic.setOnClickListener {
            startSpeaking()
        }

        // The typed text becomes the new query only after the debounce of 1000, so fast typing
        // does not send one request per keystroke.
        binding.searchBar.editText.afterTextChangedDebounce(1000) {
            viewModel.loadPendingRequest(it)
        }
    }

    private fun handleSideEffect(sideEffect : SideEffect){
        when(sideEffect){
            is SideEffect.Error -> {
                // The error value is turned into text with the current context before it is shown.
                toast(getString(requireContext(), sideEffect.error))
            }
            is SideEffect.ApproveSuccessMessage -> {
                showShortToast(Text.PlainText(getString(R.string.approved_success_message, sideEffect.name)))
            }
        }
    }

    private fun setupRecyclerView() {
        // Approval passes the whole member to the view model, while decline passes only its id.
        pendingRequestAdapter = PendingRequestAdapter(
            { member ->
                viewModel.approveRequest(member)
            },
            { memberId ->
                viewModel.declineRequest(memberId)
            }
        )
        val manager = LinearLayoutManager(context)
        recyclerViewLoadMoreScroll = RecyclerViewLoadMoreScroll(manager).apply {
            setOnLoadMoreListener(object : RecyclerViewLoadMoreScroll.OnLoadMoreListener {
                override fun onLoadMore() {
                    viewModel.loadMore()
                }
            })
        }
        binding.pendingRequestsList.apply {
            setHasFixedSize(false)
            layoutManager = manager
            // The listener was assigned just above, so the non-null assertion holds.
            addOnScrollListener(recyclerViewLoadMoreScroll!!)
            adapter = pendingRequestAdapter
        }
    }

    private fun startSpeaking() {
        val speech = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, "free_form")
        speech.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        speech.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speak to text")
        // The launch can throw when no installed activity handles speech recognition, and the
        // catch then shows the exception message.
        try {
            speechResult.launch(speech)
        } catch (ignored: Exception) {
            Toast.makeText(requireActivity(), " " + ignored.message, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The launcher is registered in a property initializer, during fragment construction, because
     * the result API requires registration before the fragment is created.
     */
    private val speechResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val speechToTxt = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) as ArrayList<String>
                    // Only the first entry of the recognition results is used, and it replaces any
                    // text already in the search field.
                    binding.searchBar.editText.setText(speechToTxt!![0])
                    // This moves the cursor to the end of the inserted text.
                    binding.searchBar.editText.setSelection(binding.searchBar.editText.text.toString().length)
                }
            }
        }
}
