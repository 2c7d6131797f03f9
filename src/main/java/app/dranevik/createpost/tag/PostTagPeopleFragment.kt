/*
 * Lets the user choose people to tag on a post. Search text goes to the view model, a paged list
 * of followings shows candidates, and a horizontal strip shows the people already chosen. Both
 * adapters are built over the one taggedPeopleList, and every change goes through addTaggedPeople
 * or removeTaggedPeople, which edit that list and then refresh both lists. Each paging emission
 * rebuilds both adapters and attaches them again. Done sends the current list to the view model.
 */
package app.dranevik.createpost.tag

import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.map
import androidx.recyclerview.widget.LinearLayoutManager
import app.dranevik.coreui.extentions.listenAfterTextChanged
import app.dranevik.coreui.extentions.onBackPressed
import app.dranevik.createpost.R
import app.dranevik.createpost.adapters.TagPeopleAdapter
import app.dranevik.createpost.adapters.TaggedPeopleAdapter
import app.dranevik.createpost.databinding.FragmentPostTagPeopleBinding
import app.dranevik.feature.profile.model.AccountFollowerUi
import app.dranevik.post.PostFlowArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class PostTagPeopleFragment :
    Hilt_PostTagPeopleFragment(R.layout.fragment_post_tag_people) {

    internal val binding by viewBinding(FragmentPostTagPeopleBinding::bind)

    /**
     * Both adapters are assigned only inside the followings collector, so the add, remove and
     * update methods must not run before the first paging emission.
     */
    lateinit var taggedPeopleAdapter: TaggedPeopleAdapter
    lateinit var tagPeopleAdapter: TagPeopleAdapter

    val vm: PostTagSettingsContract.ViewModel by viewModels<PostTagSettingsViewModel>()
    /**
     * Holds the chosen people in the order they were tagged; the same instance goes to both
     * adapters and to the Done intent.
     */
    val taggedPeopleList = arrayListOf<AccountFollowerUi>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val slAppbar = binding.slAppbar
        slAppbar.setupBackButton {
            onBackPressed()
        }
        slAppbar.setupAppbarTitle("Tag People")
        slAppbar.setupActionButton("Done") {
            // Passes the live list itself, so it carries whatever is tagged at the moment of the
            // tap.
            vm.dispatch(PostTagSettingsContract.Intent.PostSettingClick(taggedPeopleList))
        }

        // Null text values are dropped, and each remaining change sends a SearchChanged;
        // collection stops with the view lifecycle scope.
        binding.slSearchbar
            .editText
            .listenAfterTextChanged()
            .filterNotNull()
            .onEach {
                vm.dispatch(PostTagSettingsContract.Intent.SearchChanged(it))
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        vm.observe(
            viewLifecycleOwner
        )

        viewLifecycleOwner.lifecycleScope.launch {

            // flowWithLifecycle pauses collection while the view is below STARTED; collectLatest
            // cancels an unfinished block when newer data arrives.
            vm.followings.flowWithLifecycle(
                viewLifecycleOwner.lifecycle
            ).collectLatest { data ->

                tagPeopleAdapter = TagPeopleAdapter(taggedPeopleList) { item ->
                    if (taggedPeopleList.contains(item)) {
                        // Tapping a candidate toggles it: a tagged row is removed and any other
                        // row is added, with matching decided by equals on AccountFollowerUi.
                        removeTaggedPeople(item)
                    } else {
                        addTaggedPeople(item)
                    }
                }

                taggedPeopleAdapter = TaggedPeopleAdapter(taggedPeopleList) { item ->
                    if (taggedPeopleList.contains(item)) {
                        // In the strip a tap can only remove, since every row there is already
                        // tagged.
                        removeTaggedPeople(item)
                    }
                }

                binding.recyclerViewPeople.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = tagPeopleAdapter
                }

                binding.recyclerViewTaggedPeople.apply {
                    layoutManager = LinearLayoutManager(
                        requireContext(),
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    adapter = taggedPeopleAdapter
                }

                // Pre-tag the people whose account ids the view model already holds
                val preTag = vm.accountIds.isNotEmpty() && taggedPeopleList.isEmpty()
                // Only while both adapters share an empty taggedPeopleList, so a fresh page
                // emission never adds duplicates. PagingData.map is lazy: the submitted data runs
                // the lambda for each row as its page loads, and each account id is compared as a
                // Long against it.
                tagPeopleAdapter.submitData(data.map {
                    // preTag is fixed once per emission, so if accountIds holds "42", a loaded row
                    // whose accountId is 42L is added as it appears.
                    if (preTag) vm.accountIds.forEach { accountId ->
                        if (it.accountId == accountId.toLong()) {
                            addTaggedPeople(it)
                        }
                    }
                    it
                })
            }
        }
    }

    internal fun addTaggedPeople(item: AccountFollowerUi) {
        taggedPeopleList.add(item)
        // The item is appended first, so indexOf returns its new position, e.g. adding C to [A, B]
        // gives index 2, unless an equal item was already in the list.
        val index = taggedPeopleList.indexOf(item)
        taggedPeopleAdapter.notifyItemInserted(index)
        updateTaggedPeopleView(item)
    }

    internal fun removeTaggedPeople(item: AccountFollowerUi) {
        // The index must be read before removal; remove drops the first equal entry, the same one
        // indexOf found.
        val index = taggedPeopleList.indexOf(item)
        taggedPeopleList.remove(item)
        taggedPeopleAdapter.notifyItemRemoved(index)
        updateTaggedPeopleView(item)
    }

    private fun updateTaggedPeopleView(item: AccountFollowerUi) {
        // The transition animates the strip appearing or disappearing when its visibility changes
        // below.
        TransitionManager.beginDelayedTransition(binding.layoutFragmentTagPeople as ViewGroup)
        // Redraws every candidate row so each one shows its current tagged state.
        tagPeopleAdapter.notifyDataSetChanged()
        binding.layoutTaggedPeople.visibility =
            if (taggedPeopleList.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        /**
         * Stores the create-post arguments in the bundle under a fixed key, so they travel with
         * the fragment.
         */
        fun newInstance(arg: PostFlowArgs.CreatePostArgs) = PostTagPeopleFragment().apply {
            arguments = Bundle().apply {
                putParcelable("app.dranevik.post.ui.create", arg)
            }
        }
    }
}
