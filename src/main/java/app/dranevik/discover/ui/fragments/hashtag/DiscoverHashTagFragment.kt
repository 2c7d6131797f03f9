/*
 * Shows everything found for a hashtag or a search string as tabbed pages, one child fragment per
 * discover section, with a search panel whose text filters all pages at once. The ViewModel loads
 * the discover settings, and renderTab turns a tab list into pager pages and tabs. manageSearch
 * wires the panel buttons, voice input and a delayed text flow that pushes each keyword to every
 * page of the current pageAdapter. Errors arrive as side effects and are shown in a snackbar.
 */
package app.dranevik.discover.ui.fragments.hashtag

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
import androidx.lifecycle.lifecycleScope
import app.dranevik.core.ext.getString
import app.dranevik.coreui.extentions.afterTextChangedDelay
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.discover.DISCOVER_POST_ARG
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.R
import app.dranevik.discover.data.DiscoverNavRouterKey
import app.dranevik.discover.data.DiscoverTab
import app.dranevik.discover.databinding.FragmentHashTagDiscoverBinding
import app.dranevik.discover.ui.adapters.FragmentSlidePagerAdapter
import app.dranevik.discover.ui.fragments.dummy.DummyViewFragment
import app.dranevik.discover.ui.fragments.grid.GridPostFragment
import app.dranevik.discover.ui.fragments.groups.hashtag.GroupHashTagListFragment
import app.dranevik.discover.ui.fragments.list.DiscoverPostFragment
import app.dranevik.discover.ui.fragments.people.hashtag.PeopleHashTagListFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Everything found for one hashtag (or search): one tab per enabled discover section (media,
 * posts, people, groups), each a page searched by the hashtag.
 */
@AndroidEntryPoint
class DiscoverHashTagFragment : Hilt_DiscoverHashTagFragment(R.layout.fragment_hash_tag_discover) {

    internal val binding: FragmentHashTagDiscoverBinding by viewBinding(
        DiscoverHashTagFragmentSpecialInlinedViewBindingFragmentDefaultClosure()
    )

    internal val viewModel: DiscoverHashTagViewModel by run {
        val ownerProducer = DiscoverHashTagFragmentSpecialInlinedViewModelsDefaultClosure(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            DiscoverHashTagFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        createViewModelLazy(
            DiscoverHashTagViewModel::class,
            DiscoverHashTagFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            DiscoverHashTagFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            DiscoverHashTagFragmentSpecialInlinedViewModelsDefaultClosure5(this, owner)
        )
    }

    /**
     * The pages of the current tabs, in tab order.
     */
    internal lateinit var pageAdapter: FragmentSlidePagerAdapter
    /**
     * Registered in onCreate because activity-result launchers must be registered before the
     * fragment is started. Its result fills the search field with the first recognized phrase.
     */
    private lateinit var voiceRequest: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        voiceRequest = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val res = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                binding.searchEdittext.setText(res?.get(0) ?: "")
                // The cursor goes after the recognized text. With no result, the field is emptied
                // and the selection is 0.
                binding.searchEdittext.setSelection(res?.get(0)?.length ?: 0)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty adapter exists before any tab list arrives, so the search flow can iterate
        // pages before the first list; renderTab later replaces it.
        pageAdapter = FragmentSlidePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        initUi()
        val renderer = DiscoverHashTagFragmentOnViewCreatedInlinedDiffClosure()
        // Two parts of the state are watched, the header flag and the tab list. Each handler
        // launches on the view lifecycle scope, so its work is cancelled when the view is
        // destroyed.
        renderer.diff(get = { it.showHeader }) { visible ->
            viewLifecycleOwner.lifecycleScope.launch(block = DiscoverHashTagFragmentOnViewCreatedRendererClosure1x4x1(this, visible))
        }
        renderer.diff(get = { it.discoverSettingsList }) { list ->
            viewLifecycleOwner.lifecycleScope.launch(block = DiscoverHashTagFragmentOnViewCreatedRendererClosure1x6x1(this, list))
        }
        viewModel.observe(
            viewLifecycleOwner,
            state = DiscoverHashTagFragmentOnViewCreatedClosure(renderer),
            sideEffect = DiscoverHashTagFragmentOnViewCreatedClosure2(this)
        )
        // Dispatched only after observe is set up, so both the resulting state and any error side
        // effect are collected by this view.
        viewModel.dispatch(DiscoverHashTagContract.Intent.FetchDiscoverSettingsHashTag)
        manageSearch()
    }

    private fun initUi() = with(binding) {
        appBar.hashTagHeader.isVisible = true
        appBar.llLayoutAppbar.isVisible = false
        // A search argument shows its text as it is; otherwise the hashtags value gets a leading
        // #.
        appBar.title.text = if (viewModel.arg.isSearch) viewModel.arg.search else "#${viewModel.arg.hashTags}"
        appBar.backButtonTop.clickWithDebounce {
            viewModel.dispatch(DiscoverHashTagContract.Intent.Back)
        }
        // The search panel starts closed; its text searches every page.
        clMain.isVisible = false
        closeButton.isVisible = false
    }

    /**
     * One page per tab, each searching the hashtag of the argument; the tab the hashtag was
     * opened from is selected.
     */
    internal fun renderTab(list: List<DiscoverTab>) {
        // An empty list leaves the current pages and tabs untouched.
        if (list.isEmpty()) return
        val arg = viewModel.arg
        // A fresh adapter for every list, so pages from an earlier list are dropped. The search
        // flow reads pageAdapter at each keyword, so it only reaches these pages.
        pageAdapter = FragmentSlidePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        list.forEach { tab -> pageAdapter.addFragment(createPage(tab.key, arg)) }
        binding.viewpager.adapter = pageAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tabItem, position ->
            tabItem.tag = list[position].tag
            tabItem.icon = list[position].drawable
            tabItem.text = list[position].title
        }.attach()
        // Compared by name because the argument's key is a DiscoverArgs.DiscoverNavRouterKey, a
        // different enum from the tab key. Example: navigation MEDIA selects the tab whose key is
        // MEDIA; with no match, the pager stays on its first page.
        val selected = list.indexOfFirst { it.key.name == arg.navigation.name }
        if (selected >= 0) binding.viewpager.setCurrentItem(selected, false)
    }

    /**
     * POSTS and EVERYTHING share the post list page, which always gets EVERYTHING as its
     * navigation, and MEDIA gets the grid with MEDIA. People and groups pages take the argument
     * unchanged. Any other key gets a DummyViewFragment, which the search loop skips.
     */
    private fun createPage(key: DiscoverNavRouterKey, arg: DiscoverArgs.HashTagArg): Fragment = when (key) {
        DiscoverNavRouterKey.MEDIA -> GridPostFragment.newInstance(arg.copy(navigation = DiscoverArgs.DiscoverNavRouterKey.MEDIA))
        DiscoverNavRouterKey.EVERYTHING, DiscoverNavRouterKey.POSTS ->
            DiscoverPostFragment.newInstance(arg.copy(navigation = DiscoverArgs.DiscoverNavRouterKey.EVERYTHING))
        DiscoverNavRouterKey.PEOPLE -> PeopleHashTagListFragment.newInstance(arg)
        DiscoverNavRouterKey.GROUPS -> GroupHashTagListFragment.newInstance(arg)
        else -> DummyViewFragment()
    }

    private fun manageSearch() {
        binding.appBar.appbarSearchButton.clickWithDebounce(action = DiscoverHashTagFragmentManageSearchClosure1x3(binding, this))
        binding.backButton.clickWithDebounce(action = DiscoverHashTagFragmentManageSearchClosure1x3(binding, this))
        binding.closeButton.clickWithDebounce(action = DiscoverHashTagFragmentManageSearchClosure1x4(binding, this))
        binding.voiceButton.clickWithDebounce {
            voiceRequest.launch(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH)
                putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something")
            })
        }
        // Each text emitted after the 1000 delay switches the buttons: close shows only when there
        // is text, voice only when the field is empty. Example: typing cat sends cat to every
        // people, group, grid and post page, and clearing the field sends the empty keyword.
        binding.searchEdittext.afterTextChangedDelay(1000)
            .filterNotNull()
            .onEach { keyword ->
                binding.voiceButton.isVisible = keyword.isEmpty()
                binding.closeButton.isVisible = keyword.isNotEmpty()
                // pageAdapter is read at each keyword, so the keyword reaches the pages of the
                // latest tab list; pages of any other type are skipped.
                pageAdapter.getAllFragment().forEach { page ->
                    when (page) {
                        is PeopleHashTagListFragment -> page.setSearch(keyword)
                        is GroupHashTagListFragment -> page.setSearch(keyword)
                        is GridPostFragment -> page.setSearch(keyword)
                        is DiscoverPostFragment -> page.setSearch(keyword)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    internal fun sideEffect(sideEffect: DiscoverHashTagContract.SideEffect) {
        when (sideEffect) {
            is DiscoverHashTagContract.SideEffect.Error -> {
                binding.root.hideKeyboard()
                Snackbar.make(binding.root, requireContext().getString(sideEffect.error), Snackbar.LENGTH_LONG).show()
            }
        }
    }

    companion object {
        /**
         * The argument is stored in the arguments bundle under DISCOVER_POST_ARG, so it is kept
         * when the fragment is recreated.
         */
        fun newInstance(arg: DiscoverArgs.HashTagArg) = DiscoverHashTagFragment().apply {
            arguments = Bundle().apply { putParcelable(DISCOVER_POST_ARG, arg) }
        }
    }
}
