/*
 * Hosts the discover screen: a search bar, a row of bottom tabs built from view model data, and
 * one child fragment at a time in the bottom host container. State, side effects and several flows
 * from the view model drive the UI, and user actions go back to it as intents. A tab selection
 * goes to the view model as a TabClick; the search text and the visibility of the search panel
 * decide which people or group screen is created. The router map and the selected tag are shared
 * by the tab, search and back-press code. Location permission is checked at creation, and
 * coordinates are sent to the view model once access exists.
 */
package app.dranevik.discover.ui.fragments.main

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.coreui.dialogs.create.CreatePostDialog
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.extentions.afterTextChangedDelay
import app.dranevik.coreui.extentions.check
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.device.location.MyLocationProvider
import app.dranevik.device.location.getLocationPermissions
import app.dranevik.device.location.hasLocationPermission
import app.dranevik.device.location.shouldAskPermission
import app.dranevik.dialog.ui.permission.Permission
import app.dranevik.dialog.ui.permission.PermissionDeniedDialog
import app.dranevik.dialog.ui.rationale.LocationRationaleDialog
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.DiscoverArgs.DiscoverPeopleGroupArg
import app.dranevik.discover.DiscoverArgs.HashTagArg
import app.dranevik.discover.DiscoverScreens
import app.dranevik.discover.R
import app.dranevik.discover.data.DiscoverNavRouterKey
import app.dranevik.discover.data.DiscoverNavRouterKey.EVERYTHING
import app.dranevik.discover.data.DiscoverNavRouterKey.GROUPS
import app.dranevik.discover.data.DiscoverNavRouterKey.GROUP_RECENT
import app.dranevik.discover.data.DiscoverNavRouterKey.GROUP_SEARCH
import app.dranevik.discover.data.DiscoverNavRouterKey.MEDIA
import app.dranevik.discover.data.DiscoverNavRouterKey.PEOPLE
import app.dranevik.discover.data.DiscoverNavRouterKey.PEOPLE_RECENT
import app.dranevik.discover.data.DiscoverNavRouterKey.PEOPLE_SEARCH
import app.dranevik.discover.data.DiscoverTab
import app.dranevik.discover.databinding.FragmentDiscoverBinding
import app.dranevik.discover.ui.fragments.grid.GridPostFragment
import app.dranevik.discover.ui.fragments.groups.discover.DiscoverGroupsFragment
import app.dranevik.discover.ui.fragments.groups.recent.SearchGroupsRecentListFragment
import app.dranevik.discover.ui.fragments.groups.search_groups.SearchGroupsAllListFragment
import app.dranevik.discover.ui.fragments.list.DiscoverPostFragment
import app.dranevik.discover.ui.fragments.main.DiscoverContract.SideEffect
import app.dranevik.discover.ui.fragments.people.discover_people.DiscoverPeopleFragment
import app.dranevik.discover.ui.fragments.people.recent_people.SearchPeoplesRecentListFragment
import app.dranevik.discover.ui.fragments.people.search_people.SearchPeoplesAllListFragment
import app.dranevik.navigation.core.BackButtonListener
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener
import com.google.android.material.tabs.TabLayout.Tab
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
internal class DiscoverFragment : Hilt_DiscoverFragment(R.layout.fragment_discover), BackButtonListener {

    /**
     * Tag of the tab fragment most recently created through selectFragment or createFragment; it
     * is the lookup key for the current child fragment and decides which tab is pre-selected when
     * tabs are rebuilt.
     */
    var isSelected: String? = null
    internal val binding: FragmentDiscoverBinding by viewBinding(
        DiscoverFragmentSpecialInlinedViewBindingFragmentDefaultClosure()
    )
    private lateinit var voiceRequest: ActivityResultLauncher<Intent>
    private lateinit var locationPermission: ActivityResultLauncher<Array<String>>
    /**
     * The owner producer is wrapped in a lazy with LazyThreadSafetyMode.NONE, so it is resolved
     * without synchronization on first access; this is fine only because the fragment touches vm
     * on the main thread.
     */
    internal val vm: DiscoverViewModel by run {
        val ownerProducer = DiscoverFragmentSpecialInlinedViewModelsDefaultClosure(this)
        val owner = lazy(
            LazyThreadSafetyMode.NONE,
            DiscoverFragmentSpecialInlinedViewModelsDefaultClosure2(ownerProducer)
        )
        createViewModelLazy(
            DiscoverViewModel::class,
            DiscoverFragmentSpecialInlinedViewModelsDefaultClosure3(owner),
            DiscoverFragmentSpecialInlinedViewModelsDefaultClosure4(null, owner),
            DiscoverFragmentSpecialInlinedViewModelsDefaultClosure5(this, owner)
        )
    }
    /**
     * Holds the latest text emitted by the search flow in manageSearch.
     */
    private var keyboard: String = ""
    /**
     * Maps tab tags to navigation keys and is rebuilt on every renderBottomTab call; until then
     * createTabFragment finds no entry and falls back to the dummy screen.
     */
    private val routerMap: HashMap<String, DiscoverNavRouterKey> = hashMapOf()
    /**
     * Set by newInstance and read by initUi to decide whether the back arrow in the app bar is
     * shown.
     */
    private var showback = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launchers must be registered in onCreate, before the fragment is started, or
        // registerForActivityResult throws.
        voiceRequest =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val textMatchList =
                        result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    // Takes the first recognition result and falls back to an empty string when
                    // the result carries no extras; the cursor is then placed after the inserted
                    // text.
                    val panValue = textMatchList?.get(0) ?: ""
                    binding.searchEdittext.setText(panValue)
                    binding.searchEdittext.setSelection(textMatchList?.get(0)?.length ?: 0)
                }
            }

        Timber.tag("PermissionDebug").d("onCreate called")
        locationPermission =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grantedStatus ->
                Timber.tag("PermissionDebug").d("registerForActivityResult called")

                // Fine location is checked first and coarse second; either one is enough to fetch
                // a position, and only when both are refused is the denied dialog shown.
                if (grantedStatus.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)) {
                    getUserLocation()
                } else if (grantedStatus.getOrDefault(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        false
                    )
                ) {
                    getUserLocation()
                } else {
                    Timber.tag("PermissionDebug").d("No location access granted.")
                    showPermissionDeniedDialog()
                }
            }
        // Fetches the position right away when permission already exists; getUserLocation does
        // nothing otherwise.
        getUserLocation()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initUi shows the shimmer before anything else, and it stays until renderBottomTab fills
        // the tabs.
        initUi()
        // The tab listener is attached before any tab exists, so a tab added with setSelected true
        // in renderBottomTab already reaches onTabSelected and sends a TabClick.
        setUpNavigation()
        vm.sendHeaderEnable()
        val renderer = DiscoverFragmentOnViewCreatedInlinedDiffClosure()
        renderer.binders.add(object : ViewRenderer<DiscoverContract.State> {
            private var oldValue: Any? = null

            // Reloads the logo only when it changes
            override fun render(model: DiscoverContract.State) {
                val appLogo = model.appLogo
                // Reads the previous logo before storing the new one, so the first state always
                // loads the logo because the old value is still null.
                val oldValue = this.oldValue
                this.oldValue = appLogo
                if (oldValue == null || appLogo != oldValue) {
                    renderAppLogo(appLogo)
                }
            }
        })
        // State and side effects are observed with the view lifecycle, so updates stop once the
        // view is destroyed.
        vm.observe(
            viewLifecycleOwner,
            state = DiscoverFragmentOnViewCreatedClosure(renderer),
            sideEffect = DiscoverFragmentOnViewCreatedClosure2(this)
        )
        // Each flow below is wrapped in flowWithLifecycle, which collects only while the view
        // lifecycle is at least STARTED and restarts collection when it returns there.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.bottomTabList
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(DiscoverFragmentOnViewCreatedClosure3x1(this@DiscoverFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            vm.isSearch()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(DiscoverFragmentOnViewCreatedClosure4x1(this@DiscoverFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            vm.isSearchIcon()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(DiscoverFragmentOnViewCreatedClosure5x1(this@DiscoverFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            vm.isHeader()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(DiscoverFragmentOnViewCreatedClosure6x1(this@DiscoverFragment))
        }
        binding.appBar.imgBack.clickWithDebounce {
            vm.dispatch(DiscoverContract.Intent.BackClick)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            vm.buttonTabColor.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(DiscoverFragmentOnViewCreatedClosure8x1(this@DiscoverFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            vm.appDefaultFeature.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collect(DiscoverFragmentOnViewCreatedClosure9x1(this@DiscoverFragment))
        }
        manageSearch()
    }

    /**
     * Loads the location when fine location is already granted, asks for both fine and coarse
     * permission when it is not, and shows the denied dialog when a rationale is due.
     */
    private fun checkLocationPermission() {
        check(
            Manifest.permission.ACCESS_FINE_LOCATION,
            isGranted = {
                Timber.tag("PermissionDebug").d("Location Permission isGranted -> $it")
                if (it) getUserLocation()
                else locationPermission.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            },
            showRationale = {
                showPermissionDeniedDialog()
                Timber.tag("PermissionDebug").d("Location Permission Rationale")
            }
        )
    }

    /**
     * Offers the rationale dialog; on accept it loads the location if permission is now held,
     * otherwise it asks again only when shouldAskPermission allows it, and on decline it shows the
     * denied dialog.
     */
    private fun showLocationRationaleDialog(appName: String) {
        LocationRationaleDialog(appName, {
            if (requireContext().hasLocationPermission()) {
                getUserLocation()
            } else {
                if (shouldAskPermission()) {
                    locationPermission.launch(getLocationPermissions())
                }
            }
        }, {
            Timber.tag("PermissionDebug").d("permission denied")
            showPermissionDeniedDialog()
        })
            .show(childFragmentManager, "PermissionDenied")
    }

    private fun showPermissionDeniedDialog() {
        // The dialog callback tells the view model that location access was refused.
        PermissionDeniedDialog(Permission.LOCATION) {
            vm.dispatch(DiscoverContract.Intent.LocationPermissionDenied)
        }.show(childFragmentManager, "PermissionDenied")
    }

    private fun renderAppLogo(appLogo: String) {
        val logoImage = binding.appBar.logoImage
        // Uses the shared Coil loader for this context; enqueue loads asynchronously and sets the
        // image on the target view when done.
        val imageLoader = Coil.imageLoader(logoImage.context)
        val request =
            ImageRequest.Builder(logoImage.context)
                .data(appLogo)
                .target(logoImage)
                .build()
        imageLoader.enqueue(request)
    }

    private fun initUi() {
        binding.discoverMain.visibility = GONE
        binding.shimmer.visibility = VISIBLE
        binding.appBar.imgBack.visibility = if (showback) VISIBLE else GONE
    }

    /**
     * Called for each side effect from the view model and sends each of the three kinds to its own
     * dialog or error display.
     */
    internal fun sideEffect(sideEffect: SideEffect) {
        when (sideEffect) {
            is SideEffect.ShowPostDialog -> {
                showPostDialog(sideEffect.x, sideEffect.y)
            }

            is SideEffect.Error -> {
                showServerError(sideEffect.error)
            }

            is SideEffect.ShowLocationRationale -> {
                showLocationRationaleDialog(sideEffect.appName)
            }
        }
    }

    private fun showServerError(error: Text) {
        // Resolves the Text into a string with the context, hides the keyboard, and shows a long
        // snackbar anchored to the root view.
        with(binding.root) {
            val snack = Snackbar.make(
                this,
                context.getString(error),
                Snackbar.LENGTH_LONG
            )
            hideKeyboard()
            snack.show()
        }
    }

    private fun setUpNavigation() {
        binding.tabLayout.addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab?) {
                tab?.let {
                    tabSelected(it)
                }
            }

            override fun onTabUnselected(tab: Tab?) {
            }

            override fun onTabReselected(tab: Tab?) {
            }
        })
    }

    /**
     * A people or groups tab turns into its search screen when the search panel is visible and
     * text is entered, into its recent screen when the panel is visible and empty, and stays as it
     * is when the panel is hidden. Other tags pass through unchanged.
     */
    private fun tabSelected(tab: Tab) {
        var tag = tab.tag.toString()
        if (tag == PEOPLE.value) {
            tag = if (binding.clMain.isVisible && binding.searchEdittext.text.toString()
                    .isNotEmpty()
            ) PEOPLE_SEARCH.value else if (binding.clMain.isVisible && binding.searchEdittext.text.toString()
                    .isEmpty()
            ) PEOPLE_RECENT.value else tag
        }
        if (tag == GROUPS.value) {
            tag = if (binding.clMain.isVisible && binding.searchEdittext.text.toString()
                    .isNotEmpty()
            ) GROUP_SEARCH.value else if (binding.clMain.isVisible && binding.searchEdittext.text.toString()
                    .isEmpty()
            ) GROUP_RECENT.value else tag
        }
        vm.dispatch(DiscoverContract.Intent.TabClick(tag))
    }

    /**
     *  This is responsible for manage the fragment that were created from the BOTTOM TAB
     * **/
    internal fun selectFragment(tag: String) {
        // Returns early when the fragment already registered under the tag is also the first
        // visible child fragment, so the same tab is not rebuilt.
        val currentTabFragment = getCurrentTabFragment()
        val targetFragment = childFragmentManager.findFragmentByTag(tag)
        if (currentTabFragment != null && targetFragment != null && currentTabFragment == targetFragment) {
            return
        }
        val fragment = createTabFragment(tag)
        isSelected = tag
        val transaction = childFragmentManager.beginTransaction()
        // The container is replaced only when no fragment with this tag exists yet; commitNow
        // applies it at once so later tag lookups see it.
        if (targetFragment == null) {
            transaction.replace(R.id.bottom_host_fragment, fragment, tag)
        }
        transaction.commitNow()
    }

    /**
     *  This is responsible for manage the fragment that were created from the BOTTOM TAB
     * **/
    private fun createFragment(tag: String) {
        // Unlike selectFragment this always replaces the container, which rebuilds the screen with
        // the current search text even when the tag is unchanged.
        val fragment = createTabFragment(tag)
        isSelected = tag
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.bottom_host_fragment, fragment, tag)
        transaction.commitNow()
    }

    /**
     * Rebuilds the bottom tabs and the router map from @param list -> [DiscoverTab]
     * and restores the currently selected tab
     * **/
    internal fun renderBottomTab(list: List<DiscoverTab>?) {
        // Also keeps the width division below from dividing by zero when the list is empty.
        if (list.isNullOrEmpty()) return
        binding.tabLayout.removeAllTabs()
        routerMap.clear()
        val size = list.size
        var tag = ""
        // Each tab gets an equal share of the measured layout width, for example 1080 pixels over
        // 4 tabs gives 270; this only applies to tabs that have a custom view.
        val width = binding.tabLayout.measuredWidth / size
        for ((i, tab) in list.withIndex()) {
            val index = tab.key
            val tabItem = binding.tabLayout.newTab()
            if (tag.isEmpty()) tag = tab.tag
            // Registers the tab's own key, and for people and groups also the recent and search
            // keys, so tabSelected and the validate methods can route to them.
            routerMap[tab.tag] = index
            if (tab.tag == PEOPLE.value) {
                routerMap[PEOPLE_RECENT.value] = PEOPLE_RECENT
                routerMap[PEOPLE_SEARCH.value] = PEOPLE_SEARCH
            }
            if (tab.tag == GROUPS.value) {
                routerMap[GROUP_RECENT.value] = GROUP_RECENT
                routerMap[GROUP_SEARCH.value] = GROUP_SEARCH
            }
            tabItem.customView?.minimumWidth = width
            tabItem.tag = tab.tag
            tabItem.setIcon(tab.drawable)
            tabItem.text = tab.title
            // A tab is pre-selected when the stored tag contains the tab's tag as a substring,
            // which keeps the tab highlighted when the stored tag is a derived one.
            val isSelect = if (isSelected.isNullOrEmpty()) false
            else isSelected?.contains(tabItem.tag.toString()) ?: false
            binding.tabLayout.addTab(
                tabItem,
                i,
                isSelect
            )
        }
        // Selects the first tab only when nothing was ever selected; an empty but non-null tag
        // does not trigger this.
        if (binding.tabLayout.tabCount > 0 && isSelected == null) {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(0))
        }
        binding.discoverMain.visibility = VISIBLE
        // The shimmer is hidden once the content is switched on.
        binding.shimmer.visibility = GONE
    }

    /**
     * Returns the first child fragment that is not hidden, in the order the child manager lists
     * them, or null when all are hidden or there are none.
     */
    private fun getCurrentTabFragment(): Fragment? {
        val fragments = childFragmentManager.fragments
        fragments.forEach {
            if (!it.isHidden) return it
        }
        return null
    }

    private fun createTabFragment(tag: String): Fragment {
        // Looks the tag up in the router map; a tag with no entry, or a key not listed here, gives
        // the dummy screen. The search and post screens receive the current text of the search
        // field.
        return when (routerMap[tag]) {
            PEOPLE -> {
                DiscoverScreens.DiscoverPeople()
            }
            PEOPLE_RECENT -> {
                DiscoverScreens.PeopleSearchRecentListScreen()
            }
            PEOPLE_SEARCH -> {
                DiscoverScreens.PeoplesSearchListScreen(DiscoverPeopleGroupArg(keyword = binding.searchEdittext.text.toString()))
            }
            GROUPS -> {
                DiscoverScreens.DiscoverGroup()
            }
            GROUP_RECENT -> {
                DiscoverScreens.GroupSearchRecentListScreen()
            }
            GROUP_SEARCH -> {
                DiscoverScreens.GroupsSearchListScreen(DiscoverPeopleGroupArg(keyword = binding.searchEdittext.text.toString()))
            }
            EVERYTHING -> {
                DiscoverScreens.DiscoverPostView(
                    HashTagArg(
                        hashTags = "",
                        search = binding.searchEdittext.text.toString(),
                        navigation = DiscoverArgs.DiscoverNavRouterKey.EVERYTHING
                    )
                )
            }
            MEDIA -> {
                DiscoverScreens.DiscoverGridView(
                    HashTagArg(
                        hashTags = "",
                        search = binding.searchEdittext.text.toString(),
                        navigation = DiscoverArgs.DiscoverNavRouterKey.MEDIA
                    )
                )
            }
            else -> {
                DiscoverScreens.DiscoverDummy()
            }

        }.createFragment(childFragmentManager.fragmentFactory)
    }

    private fun showPostDialog(x: Int, y: Int) {
        // The tap position of the add button is passed on so the dialog can place itself; the
        // chosen value goes back to the view model.
        CreatePostDialog(
            x, y,
            onClick = { value ->
                vm.dispatch(DiscoverContract.Intent.CreateDialogClick(value))
            }
        )
            .show(childFragmentManager, "CreatePostDialog")
    }

    private fun askSpeechInput(): Intent {
        // Asks the recognizer for free-form speech in English with a fixed prompt; the result
        // comes back through voiceRequest.
        return Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.ENGLISH)
            putExtra(RecognizerIntent.EXTRA_PROMPT, "Say something")
        }
    }

    private fun manageSearch() {
        binding.appBar.appbarAddButton.clickWithDebounce {
            // The position of the tapped view is truncated to whole pixels before being sent.
            vm.dispatch(
                DiscoverContract.Intent.CreatePostClick(
                    x = it.x.toInt(),
                    y = it.y.toInt()
                )
            )
        }
        binding.voiceButton.clickWithDebounce {
            voiceRequest.launch(askSpeechInput())
        }
        binding.appBar.appbarSearchButton.clickWithDebounce {
            vm.dispatch(DiscoverContract.Intent.SearchClick)
        }
        // The search button and the search back button both send SearchClick, so the view model
        // decides whether the search panel opens or closes.
        binding.closeButton.clickWithDebounce(
            action = DiscoverFragmentManageSearchClosure1x4(binding, this)
        )
        binding.backSearch.clickWithDebounce {
            vm.dispatch(DiscoverContract.Intent.SearchClick)
        }
        // Text arrives from afterTextChangedDelay with a 1000 ms delay and null values dropped;
        // each value updates the view model and button visibility and then rebuilds the current
        // child screen.
        binding.searchEdittext.afterTextChangedDelay(1000)
            .filterNotNull()
            .onEach {
                Timber.tag("SEARCH_DEBUG").d("search edit tech change -> $it")
                keyboard = it
                vm.dispatch(DiscoverContract.Intent.SetSearchData(it))
                // The voice button shows only for empty text and the close button only for
                // non-empty text, so exactly one of them is visible.
                binding.voiceButton.isVisible = it.isEmpty()
                binding.closeButton.isVisible = it.isNotEmpty()
                searchEnable()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Hides the keyboard as soon as the search field loses focus.
        binding.searchEdittext.setOnFocusChangeListener { _, isFocused ->
            if (!isFocused) {
                hideKeyboard()
            }
        }
    }

    /**
     * Picks the rebuild from the type of the fragment under the selected tag: people and group
     * screens choose their search, recent or default variant again, while post and grid screens
     * are recreated to take the new text. With no fragment found nothing happens.
     */
    internal fun searchEnable() {
        Timber.tag("SEARCH_DEBUG").d("searchEnable called")
        val fragment = childFragmentManager.findFragmentByTag(isSelected)
        when (fragment) {
            is DiscoverPeopleFragment,
            is SearchPeoplesRecentListFragment,
            is SearchPeoplesAllListFragment -> {
                validatePeople()
            }
            is DiscoverGroupsFragment,
            is SearchGroupsRecentListFragment,
            is SearchGroupsAllListFragment -> {
                validateGroup()
            }
            is DiscoverPostFragment -> {
                createFragment(EVERYTHING.value)
            }
            is GridPostFragment -> {
                createFragment(MEDIA.value)
            }
        }
    }

    /**
     * Same decision as tabSelected for groups: panel visible with text gives search, panel visible
     * without text gives recent, a hidden panel gives the default groups screen.
     */
    private fun validateGroup() {
        when {
            binding.clMain.isVisible && binding.searchEdittext.text.toString().isNotEmpty() -> {
                createFragment(GROUP_SEARCH.value)
            }
            binding.clMain.isVisible && binding.searchEdittext.text.toString()
                .isEmpty() -> {
                createFragment(GROUP_RECENT.value)
            }
            else -> {
                createFragment(GROUPS.value)
            }
        }
    }

    /**
     * Same decision for people: panel visible with text gives search, panel visible without text
     * gives recent, a hidden panel gives the default people screen.
     */
    private fun validatePeople() {
        when {
            binding.clMain.isVisible && binding.searchEdittext.text.toString().isNotEmpty() -> {
                createFragment(PEOPLE_SEARCH.value)
            }
            binding.clMain.isVisible && binding.searchEdittext.text.toString()
                .isEmpty() -> {
                createFragment(PEOPLE_RECENT.value)
            }
            else -> {
                createFragment(PEOPLE.value)
            }
        }
    }

    private fun getUserLocation() {
        Timber.tag("LOCATION_DEBUG").d("fetchLocation called")
        // Does nothing without location permission; the provider's callback hands latitude and
        // longitude to the view model as SaveLatLong.
        if (requireContext().hasLocationPermission()) {
            val locationProvider = MyLocationProvider(requireActivity())
            locationProvider.getUserLocation { latitude, longitude ->

                Timber.tag("LOCATION_DEBUG").d("location: $latitude $longitude")
                vm.dispatch(DiscoverContract.Intent.SaveLatLong(latitude, longitude))
            }
        }
    }

    /**
     * Consumes back only when the selected screen is the grid and the tab layout is not visible,
     * letting the grid handle it; otherwise it returns false so the caller handles back.
     */
    override fun onBackPressed(): Boolean {
        val fragment = childFragmentManager.findFragmentByTag(isSelected)
        if (fragment is GridPostFragment && binding.tabLayout.visibility != VISIBLE) {
            fragment.backPressed()
            return true
        }
        return false
    }

    companion object {
        /**
         * Stores the argument under a fixed key in the arguments bundle and sets showback on the
         * new instance before it is attached.
         */
        fun newInstance(
            arg: DiscoverArgs.DiscoverMain,
            showBack: Boolean = false
        ): DiscoverFragment {
            return DiscoverFragment().apply {
                val args = Bundle()
                args.putParcelable("discover.post.position.arg", arg)
                this.showback = showBack
                this.arguments = args
            }
        }
    }
}
