/*
 * Hosts the app's bottom tab bar and swaps one child fragment per tab in and out of a single
 * container. Data from the view model flows in through collectors that build the tabs, while tab
 * taps go through the tab listener to tabSelected. tabSelected asks createTabFragment for a
 * screen, using the router stored for the tab's tag. Rendering and selection share three pieces of
 * state: routerMap, isSelected (the tag of the tab now shown) and the default tab position. Tabs
 * must be rendered, which fills routerMap, before a selection can produce a fragment. One-off view
 * model events arrive as side effects and are turned into dialogs, share sheets or a snackbar.
 */
package app.dranevik.main.ui

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dranevik.activity.wall.ActivityWallScreens
import app.dranevik.chats.ChatsScreens
import app.dranevik.core.Text
import app.dranevik.core.ext.getString
import app.dranevik.core.whitelabel.router.BottomNavRouter
import app.dranevik.core.whitelabel.router.BottomNavRouterKey
import app.dranevik.core.whitelabel.router.value.RouterFeature
import app.dranevik.core.whitelabel.router.value.RouterPlatformAction
import app.dranevik.coreui.audio.AudioPlayListener
import app.dranevik.coreui.dialogs.comingsoon.DialogComingSoon
import app.dranevik.coreui.extentions.getDp
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.util.openLinkInBrowser
import app.dranevik.dashboard.DashboardScreens
import app.dranevik.dialog.ui.deactivate.DeactivateDialog
import app.dranevik.discover.DiscoverArgs
import app.dranevik.discover.DiscoverScreens
import app.dranevik.feature.groups.model.constant.GroupBundle
import app.dranevik.groups.DashboardGroupScreens
import app.dranevik.highlight.HighlightFlowArgs
import app.dranevik.highlight.HighlightFlowScreens
import app.dranevik.main.R
import app.dranevik.main.databinding.MainFragmentBinding
import app.dranevik.media_center.MediaCenterScreens
import app.dranevik.navigation.core.BackButtonListener
import app.dranevik.navigation.core.HostCustomAnimation
import app.dranevik.notification.NotificationScreen
import app.dranevik.post.PostFlowArgs.CreatePostArgs
import app.dranevik.post.PostFlowScreens
import app.dranevik.whitelabel.navigation.model.BottomTabItem
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class MainFragment : Hilt_MainFragment(R.layout.main_fragment), BackButtonListener,
    HostCustomAnimation {

    /**
     * Bound lazily from the fragment's view, so it is only usable between onViewCreated and view
     * destruction.
     */
    internal val binding by viewBinding(MainFragmentBinding::bind)
    private val vm: MainFragmentViewModel by viewModels()

    /**
     * Index among the tabs actually added, not among the list items; renderBottomTab selects it on
     * the first render.
     */
    private var appDefaultTabPosition = 0
    /**
     * Set to the tab count just before the profile tab is added, so it equals that tab's index.
     */
    internal var profileTabPosition: Int? = null
    internal var defaultProfilePhoto: String? = null
    /**
     * Tag of the tab whose fragment is shown, or null before any selection. It is also the child
     * fragment tag, so findFragmentByTag(isSelected) finds the visible tab.
     */
    private var isSelected: String? = null
    /**
     * Tab tag to router, rebuilt on every render; createTabFragment reads only this map, so a tag
     * missing here yields the home screen.
     */
    private val routerMap: HashMap<String, BottomNavRouter> = hashMapOf()

    /**
     * Compared with each tab item's title to choose the starting tab.
     */
    internal var appDefaultScreen: String = "Activity Wall"
    /**
     * All four transitions fade, whether entering, leaving or popping back.
     */
    override val enterAnimation: Int
        get() = android.R.anim.fade_in
    override val exitAnimation: Int
        get() = android.R.anim.fade_out
    override val popEnterAnimation: Int
        get() = android.R.anim.fade_in
    override val popExitAnimation: Int
        get() = android.R.anim.fade_out

    /**
     * Navigation listeners are attached before any collector starts, so the first tabs added by
     * BottomTabCollector already trigger tabSelected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpNavigation()
        // flowWithLifecycle on the fragment lifecycle pauses each collection below STARTED and
        // restarts it on return.
        lifecycleScope.launch {
            vm.sideEffect.flowWithLifecycle(lifecycle).collect { sideEffect(it) }
        }

        lifecycleScope.launch {
            // Loading only toggles the spinner; renderBottomTab also shows it while the tab list
            // is empty.
            vm.isLoading.flowWithLifecycle(lifecycle).collect { isLoading ->
                binding.circularProgress.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }

        lifecycleScope.launch {
            vm.appDefaultFeature.flowWithLifecycle(lifecycle).collect(AppDefaultScreenCollector(this@MainFragment))
        }

        lifecycleScope.launch {
            vm.profilePhoto.flowWithLifecycle(lifecycle).collect(DefaultProfilePhotoCollector(this@MainFragment))
        }

        lifecycleScope.launch {
            // collectLatest drops an unfinished update when a newer connectivity value arrives;
            // the tab bar is disabled while offline.
            vm.isOnline.flowWithLifecycle(lifecycle).collectLatest { isOnline ->
                binding.bottomTabLayout.isEnabled = isOnline
                updateNoConnection(isOnline)
            }
        }

        // The tab list is the only flow tied to the view lifecycle scope; each emission goes to
        // renderBottomTab through the collector.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.bottomTabList
                .flowWithLifecycle(lifecycle)
                .collect(BottomTabCollector(this@MainFragment))
        }
    }

    /**
     * Only selection and reselection matter: a new tab switches content, and tapping the shown tab
     * again goes to tabContentScroll.
     */
    private fun setUpNavigation() {
        binding.bottomTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { tabSelected(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let { tabContentScroll(it) }
            }
        })
    }

    /**
     * Acts only when the reselected tab's fragment is already the visible one, by the same lookup
     * tabSelected uses.
     */
    private fun tabContentScroll(tab: TabLayout.Tab) {
        val tag = "${tab.tag}"
        val currentTabFragment = getCurrentTabFragment()
        val desiredTabFragment = childFragmentManager.findFragmentByTag(tag)

        if (currentTabFragment != null && desiredTabFragment != null) {
            if (currentTabFragment == desiredTabFragment)
                ActivityWallScreens.MoveToTop(desiredTabFragment)
        }
    }

    /**
     * Rebuilds every tab from scratch for each emitted list, launching badge and profile
     * collectors for the tabs that need them.
     */
    internal suspend fun renderBottomTab(
        bottomTabList: List<BottomTabItem>?,
        badgeColor: Int?
    ) {

        Timber.tag("DebugNavigation").d("Render Bottom tab -> $bottomTabList")

        // A null or empty list keeps the spinner up and leaves the current tabs untouched.
        if (bottomTabList.isNullOrEmpty()) {
            binding.circularProgress.visibility = View.VISIBLE
            return
        }

        binding.circularProgress.visibility = View.GONE

        // Tabs and routers are cleared together so no router from an earlier list survives.
        binding.bottomTabLayout.removeAllTabs()
        routerMap.clear()

        // Capped at five: a list of 7 items gives 5, and a list of 3 gives 3. The cap sets only
        // the item count and width, while every item with a router still gets a tab.
        val navItemCount = if (bottomTabList.size < 5) bottomTabList.size else 5
        // Never divides by zero, since the empty list returned above. For example, a 1080-pixel
        // screen with 5 items gives 216.
        val tabWidth = getScreenTabWidth(navItemCount)

        // changeItemCount comes from an extension not defined in this class; it receives the
        // capped count.
        binding.bottomTabLayout.changeItemCount(navItemCount)

        bottomTabList.forEachIndexed { index, bottomTabItem ->
            bottomTabItem.router?.let { navRouter ->

                val tab = binding.bottomTabLayout.newTab()
                // Stored before the tab is added, because addTab with selection can call
                // tabSelected at once, and that reads routerMap.
                routerMap[bottomTabItem.tag] = navRouter

                // Matching ignores case by lowercasing with Locale.ROOT, so "Chat" and "CHAT" both
                // get the chat badge.
                when (navRouter.value.lowercase(Locale.ROOT)) {
                    "notification center" -> {
                        // The badge is shown or hidden on each emission, and is tinted only when a
                        // badge colour was passed.
                        lifecycleScope.launch {
                            vm.showNotificationBadge.flowWithLifecycle(lifecycle)
                                .collect { show ->
                                    tab.orCreateBadge.apply {
                                        isVisible = show
                                        badgeColor?.let { backgroundColor = it }
                                    }
                                }
                        }
                    }
                    "chat" -> {
                        lifecycleScope.launch {
                            vm.showChatBadge.flowWithLifecycle(lifecycle)
                                .collect { show ->
                                    tab.orCreateBadge.apply {
                                        isVisible = show
                                        badgeColor?.let { backgroundColor = it }
                                    }
                                }
                        }
                    }
                    "profile" -> {
                        // Read before addTab: with two tabs already added this is 2, the index the
                        // profile tab receives.
                        profileTabPosition = binding.bottomTabLayout.tabCount
                        tab.setCustomView(R.layout.custom_profile_tab)

                        lifecycleScope.launch {
                            // The latest profile is kept as the custom view's tag, looked up by
                            // the stored position.
                            vm.profile.flowWithLifecycle(lifecycle).collect { profile ->
                                profileTabPosition?.let { position ->
                                    binding.bottomTabLayout.getTabAt(position)?.customView?.tag = profile
                                }
                            }
                        }
                        // The tab's picture follows the profile: its avatar, else the community's
                        // default photo.
                        lifecycleScope.launch {
                            vm.profile.flowWithLifecycle(lifecycle).collect(ProfilePictureCollector(this@MainFragment))
                        }
                    }
                }

                tab.text = bottomTabItem.title
                tab.tag = bottomTabItem.tag
                tab.icon = bottomTabItem.drawable
                // Keeps the previously shown tab selected across re-renders, matched by tag rather
                // than position.
                val isTabSelected: Boolean = tab.tag == isSelected
                // When isTabSelected is true the TabLayout selects it as it is added, which runs
                // tabSelected through the listener.
                binding.bottomTabLayout.addTab(tab, isTabSelected)
                // The width from getScreenTabWidth goes through getDp before becoming the custom
                // view's minimum width; tabs without a custom view skip this.
                tab.customView?.minimumWidth = tabWidth.getDp()

            }

            // The default position is matched against the title only for items that produced a
            // tab.
            if (bottomTabItem.router != null && bottomTabItem.title == appDefaultScreen) {
                // tabCount minus one is the index of the tab just added: with three tabs added,
                // the default becomes 2.
                appDefaultTabPosition = binding.bottomTabLayout.tabCount - 1
            }
        }

        Timber.tag("PictureCheck").d("--- Bottom Tab Rendered ---")

        // Only on the first render, before anything was selected, is the default tab chosen; later
        // renders rely on the tag match above.
        if (binding.bottomTabLayout.tabCount > 0 && isSelected == null) {

            binding.bottomTabLayout.selectTab(
                binding.bottomTabLayout.getTabAt(appDefaultTabPosition)
            )

        }
    }

    /**
     * Uses the system display metrics, so the width is the whole screen divided evenly by the
     * capped item count.
     */
    private fun getScreenTabWidth(count: Int): Int {
        //get screen width
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels

        return screenWidth / count
    }

    /**
     * Tab fragments are hidden rather than removed, so the first child not hidden is treated as
     * the one on screen.
     */
    private fun getCurrentTabFragment(): Fragment? {
        return childFragmentManager.fragments
            .firstOrNull { !it.isHidden }
    }

    /**
     * Switches the container to the tapped tab. Fragments for other tabs stay added but hidden,
     * and are limited to STARTED.
     */
    private fun tabSelected(tab: TabLayout.Tab) {

        val tag = "${tab.tag}"
        val currentTabFragment = getCurrentTabFragment()
        val desiredTabFragment = childFragmentManager.findFragmentByTag(tag)

        if (currentTabFragment != null && desiredTabFragment != null) {
            // Re-selecting the tab already on screen does nothing.
            if (currentTabFragment == desiredTabFragment) return
        }

        // A router that only performs an action, such as opening a browser or a dialog, yields
        // null. The content then stays as it was and isSelected is not changed. A fragment is
        // built even when the tab's fragment already exists, but it is only added when none is
        // found.
        val fragment = createTabFragment(tag) ?: return
        isSelected = tag
        childFragmentManager.beginTransaction().also {
            if (desiredTabFragment == null) {
                // Added under the tab's tag so later selections find it and show it again instead
                // of creating another.
                it.add(R.id.bottom_host_fragment, fragment, tag)
            }
            if (currentTabFragment != null) {
                // The outgoing tab is held at STARTED while hidden, and the returning one gets
                // RESUMED below, so only the visible tab is resumed.
                it.setMaxLifecycle(
                    currentTabFragment,
                    Lifecycle.State.STARTED
                )
                it.hide(currentTabFragment)
            }
            if (desiredTabFragment != null) {
                it.setMaxLifecycle(
                    desiredTabFragment,
                    Lifecycle.State.RESUMED
                )
                // A newly added fragment is visible already, so show and RESUMED apply only to one
                // found by tag.
                it.show(desiredTabFragment)
            }
        }.commitNow()
    }

    /**
     * Maps the stored router's key to a screen, then builds it with the child manager's fragment
     * factory; a null screen gives a null fragment.
     */
    private fun createTabFragment(componentKey: String): Fragment? {
        val router = routerMap[componentKey]

        Timber.tag("BOTTOM_NAVIGATION").d("Component Key -> $componentKey")
        Timber.tag("BOTTOM_NAVIGATION").d("KEY -> ${router?.key}")
        Timber.tag("BOTTOM_NAVIGATION").d("VALUE -> ${router?.value}")
        Timber.tag("BOTTOM_NAVIGATION").d("ROUTER_VALUE -> ${router?.routerValue}")
        val fragmentScreen = when (router?.key) {
            // Some handlers only start an action and return null, while others return a screen.
            BottomNavRouterKey.PLATFORM_ACTION -> platformActionRouter(router)
            BottomNavRouterKey.GROUP_HIGHLIGHTS -> groupHighlightsRouter(router)
            BottomNavRouterKey.SINGLE_HIGHLIGHTS -> singleHighlightsRouter(router)
            BottomNavRouterKey.FEATURE -> featureRouter(router)
            BottomNavRouterKey.CHANNEL -> channelRouter(router)
            BottomNavRouterKey.CHANNEL_POST -> channelPostRouter(router)
            BottomNavRouterKey.CHANNEL_FILTER -> channelFilterRouter(router)
            BottomNavRouterKey.GROUPS -> groupsRouter(router)
            BottomNavRouterKey.GROUP_FILTER -> groupFilterRouter(router)
            BottomNavRouterKey.LEADERBOARD -> leaderboardRouter(router)
            BottomNavRouterKey.PEOPLE -> peopleRouter(router)
            BottomNavRouterKey.IN_APP_LINK -> inAppLinkRouter(router)
            BottomNavRouterKey.EXTERNAL_LINK -> externalLinkRouter(router)
            // In-app and external-in-app links both open the web screen with the router value as
            // its address.
            BottomNavRouterKey.EXTERNAL_LINK_IN_APP -> inAppLinkRouter(router)
            // Reached when routerMap has no entry for the tag; the tab falls back to the main
            // activity wall.
            null -> ActivityWallScreens.Main()
        }

        return fragmentScreen?.createFragment(childFragmentManager.fragmentFactory)
    }

    /**
     * Exhaustive over the side effects, each mapped to one UI action.
     */
    internal fun sideEffect(sideEffect: MainFragmentContract.SideEffect) =
        when (sideEffect) {
            is MainFragmentContract.SideEffect.ShowShareDialog -> showPlatformShare(sideEffect.url)
            is MainFragmentContract.SideEffect.ServerError -> showServerError(sideEffect.error)
            is MainFragmentContract.SideEffect.ShowDeactivateDialog -> showDeactivateDialog()
        }

    private fun showDeactivateDialog() {
        DeactivateDialog().show(childFragmentManager, "DeactivateDialog")
    }

    /**
     * The error text is resolved through the getString extension for Text before the keyboard is
     * hidden and the snackbar shown.
     */
    private fun showServerError(error: Text) {
        val root = binding.root
        val snackbar = Snackbar.make(root, root.context.getString(error), Snackbar.LENGTH_SHORT)
        root.hideKeyboard()
        snackbar.show()
    }

    /**
     * Compares routerValue with each platform action code. Actions that produce a screen return
     * it, and the others run a side action and fall through to null.
     */
    private fun platformActionRouter(bottomNavRouter: BottomNavRouter): FragmentScreen? {

        when (bottomNavRouter.routerValue) {
            RouterPlatformAction.SELECT_TAGS.code -> {
                return DashboardScreens.InterestsScreen(false)
            }
            RouterPlatformAction.SHARE_APP.code -> {
                // The share URL comes back later as a ShowShareDialog side effect, which
                // sideEffect turns into showPlatformShare.
                vm.dispatch(MainFragmentContract.Intent.ShowShareDialog)
            }
            RouterPlatformAction.EMAIL_SUPPORT.code -> {
                // Support details are fetched in a coroutine, so the intent starts after this
                // method has already returned null.
                viewLifecycleOwner.lifecycleScope.launch {
                    val support = vm.getSupportDetail().support
                    Intent(Intent.ACTION_SENDTO).apply {
                        // A mailto: URI with ACTION_SENDTO limits the chooser to mail handlers.
                        // The resolveActivity check skips starting it when none is installed.
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(support.receiverEmail))
                        putExtra(Intent.EXTRA_SUBJECT, support.defaultSubjectLine)
                        if (this.resolveActivity(requireContext().packageManager) != null) {
                            startActivity(
                                Intent.createChooser(
                                    this,
                                    getString(R.string.share)
                                )
                            )
                        }
                    }
                }
            }
            RouterPlatformAction.CAMERA_LIBRARY.code -> {
                return PostFlowScreens.CreatePostScreen(
                    CreatePostArgs.GALLERYCreatePost(
                        CreatePostArgs.Action.GALLERY
                    )
                )
            }
            RouterPlatformAction.CAMERA_MODULE.code -> {
                return PostFlowScreens.CreatePostScreen(
                    CreatePostArgs.CameraCreatePost(
                        action = CreatePostArgs.Action.CAMERA
                    )
                )
            }
            RouterPlatformAction.COMING_SOON.code -> {
                showComingSoonDialog()
            }
            RouterPlatformAction.GIF_WIDGET.code -> {
                return PostFlowScreens.CreatePostScreen(
                    CreatePostArgs.GIFCreatePost(
                        CreatePostArgs.Action.GIF
                    )
                )
            }
            RouterPlatformAction.TEXT_POST.code -> {
                return PostFlowScreens.CreatePostScreen(CreatePostArgs.Default())
            }
            RouterPlatformAction.TRACK_IT.code -> {
                return PostFlowScreens.CreatePostScreen(
                    CreatePostArgs.Default(
                        CreatePostArgs.Action.TRACK_IT
                    )
                )
            }

        }

        return null
    }

    /**
     * A missing routerValue becomes an empty category id; the title is the router's display value.
     */
    private fun groupHighlightsRouter(bottomNavRouter: BottomNavRouter): FragmentScreen {
        return HighlightFlowScreens.HighlightCategoryScreen(
            HighlightFlowArgs.HighlightCategoryArg(
                title = bottomNavRouter.value,
                categoryId = bottomNavRouter.routerValue ?: "",
                isCustom = false,
                "",
                "",
                null,
                null,
                null
            )
        )
    }

    private fun peopleRouter(bottomNavRouter: BottomNavRouter): FragmentScreen {
        return DiscoverScreens.PeopleListScreen(
            DiscoverArgs.DiscoverPeopleGroupArg(
                sectionName = bottomNavRouter.value,
                filterId = bottomNavRouter.routerValue,
                defaultFilterName = bottomNavRouter.value,
                showBack = false
            )
        )
    }

    /**
     * The highlight id is the router value, or empty when it is missing.
     */
    private fun singleHighlightsRouter(bottomNavRouter: BottomNavRouter): FragmentScreen {
        return PostFlowScreens.CreatePostScreen(
            CreatePostArgs.SingleHighlight(
                bottomNavRouter.routerValue ?: "",
                action = CreatePostArgs.Action.SINGLE_HIGHLIGHTS
            )
        )
    }

    /**
     * Codes with no screen here return null, so selecting such a tab leaves the current content in
     * place, as do unknown codes through else.
     */
    private fun featureRouter(bottomNavRouter: BottomNavRouter): FragmentScreen? {
        Timber.tag("NAVIGATION_DEBUG").d("featureRouter -> ${bottomNavRouter.routerValue}")

        val isStoryScreen = false
        return when (bottomNavRouter.routerValue) {
            RouterFeature.CHALLENGE_FILTER.code -> null
            RouterFeature.CHALLENGES.code -> null
            RouterFeature.MEDIA_CENTER.code -> MediaCenterScreens.MediaDashboardScreen()
            RouterFeature.CHANNEL_FILTER.code -> MediaCenterScreens.MediaDashboardScreen(isStoryScreen)
            RouterFeature.CHANNELS.code -> MediaCenterScreens.MediaDashboardScreen(isStoryScreen)
            RouterFeature.CHAT.code -> ChatsScreens.MainScreen()
            RouterFeature.CHECK_IN.code -> null
            RouterFeature.COMMUNITY_IMPACT.code -> null
            RouterFeature.DISCOVER.code -> DiscoverScreens.DiscoverScreen(
                DiscoverArgs.DiscoverMain(navigation = DiscoverArgs.DiscoverNavRouterKey.NONE),
                false
            )
            RouterFeature.E_WALLET.code -> null
            RouterFeature.EVENTS.code -> null
            RouterFeature.EVENTS_FILTER.code -> null
            // The followers, following and profile screens are supplied by the view model instead
            // of being built here.
            RouterFeature.FOLLOWERS.code -> vm.followersFragment()
            RouterFeature.FOLLOWING.code -> vm.followingsFragment()
            RouterFeature.GROUP_FILTER.code -> DiscoverScreens.DiscoverGroup()
            RouterFeature.GROUPS.code -> DashboardGroupScreens.MainGroupsScreen(false)
            RouterFeature.HOME.code -> ActivityWallScreens.Main()
            RouterFeature.LEADERBOARD.code -> DashboardScreens.LeaderboardsScreen(showBack = false)
            RouterFeature.LIVESTREAM.code -> null
            RouterFeature.MEMBERSHIP.code -> DashboardScreens.MembershipListScreen(false)
            RouterFeature.MENU_MORE.code -> DashboardScreens.MainDashboardScreen()
            RouterFeature.NOTIFICATION_CENTER.code -> NotificationScreen.NotificationScreen(false)
            RouterFeature.OFFERS.code -> null
            RouterFeature.OFFERS_FILTER.code -> null
            RouterFeature.PEOPLE.code -> DiscoverScreens.DiscoverPeople()
            RouterFeature.PLACES.code -> null
            RouterFeature.PLACES_FILTER.code -> null
            RouterFeature.PROFILE.code -> vm.profileFragment()
            RouterFeature.REEL.code -> null
            RouterFeature.STORY.code -> null
            RouterFeature.TAGS.code -> DashboardScreens.InterestsScreen()
            RouterFeature.TROPHY_CASE.code -> DashboardScreens.TrophyCaseScreen(showBack = false)
            else -> null
        }
    }

    private fun channelRouter(bottomNavRouter: BottomNavRouter): FragmentScreen {
        return MediaCenterScreens.MediaChannelScreen(
            bottomNavRouter.routerValue ?: "",
            false
        )
    }

    /**
     * A blank or missing value opens the media dashboard, and any other value is passed as the
     * channel post id.
     */
    private fun channelPostRouter(bottomNavRouter: BottomNavRouter): FragmentScreen {
        return if (bottomNavRouter.routerValue.isNullOrBlank()) {
            MediaCenterScreens.MediaDashboardScreen()
        } else {
            MediaCenterScreens.ChannelPostScreen(bottomNavRouter.routerValue ?: "", false)
        }
    }

    /**
     * A non-blank value filters channels, with the router's display value as the filter name;
     * otherwise the media dashboard opens.
     */
    private fun channelFilterRouter(bottomNavRouter: BottomNavRouter): FragmentScreen {
        val param = bottomNavRouter.routerValue ?: ""
        return if (param.isNotBlank()) {
            MediaCenterScreens.FilterChannelsScreen(
                filterId = param,
                filterName = bottomNavRouter.value,
                false
            )
        } else {
            MediaCenterScreens.MediaDashboardScreen()
        }
    }

    private fun groupFilterRouter(bottomNavRouter: BottomNavRouter): FragmentScreen {
        // The literal "Groups" opens the group discovery screen, while any other value, null
        // included, becomes a filter id for the group list.
        return if (bottomNavRouter.routerValue == "Groups") {
            DiscoverScreens.DiscoverGroup()
        } else {
            DiscoverScreens.GroupListScreen(
                DiscoverArgs.DiscoverPeopleGroupArg(
                    sectionName = bottomNavRouter.value,
                    filterId = bottomNavRouter.routerValue,
                    defaultFilterName = bottomNavRouter.value,
                    showBack = false
                )
            )
        }
    }

    /**
     * A blank value opens the groups overview; otherwise the value is parsed as a Long group id
     * and wrapped in a GroupBundle under the key "bundle".
     */
    private fun groupsRouter(bottomNavRouter: BottomNavRouter): FragmentScreen {
        return if (bottomNavRouter.routerValue.isNullOrBlank()) {
            DashboardGroupScreens.MainGroupsScreen(false)
        } else {
            DashboardGroupScreens.GroupScreen(
                bundleOf("bundle" to GroupBundle(bottomNavRouter.routerValue?.toLong() ?: 0, false))
            )
        }
    }

    /**
     * A blank value shows all leaderboards, and any other value is passed as the leaderboard to
     * list.
     */
    private fun leaderboardRouter(bottomNavRouter: BottomNavRouter): FragmentScreen {
        return if (bottomNavRouter.routerValue.isNullOrBlank()) {
            DashboardScreens.LeaderboardsScreen(showBack = false)
        } else {
            DashboardScreens.LeaderboardListScreen(
                bottomNavRouter.routerValue ?: "",
                false
            )
        }
    }

    private fun inAppLinkRouter(bottomNavRouter: BottomNavRouter): FragmentScreen {
        return NotificationScreen.WebScreen(bottomNavRouter.routerValue ?: "", false)
    }

    private fun showComingSoonDialog() {
        DialogComingSoon().show(childFragmentManager, "ServerErrorDialog")
    }

    /**
     * Builds a plain-text send intent and opens a chooser. When the fragment has no context,
     * nothing is started.
     */
    private fun showPlatformShare(url: String) {

        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TITLE, getString(R.string.application))
            putExtra(
                Intent.EXTRA_TEXT,
                url
            )
            context?.startActivity(Intent.createChooser(this, getString(R.string.share_app)))
        }
    }

    /**
     * Opens the link outside the tab container and returns null, so tabSelected keeps the current
     * tab's content.
     */
    private fun externalLinkRouter(router: BottomNavRouter): FragmentScreen? {
        openLinkInBrowser(
            router.routerValue ?: ""
        )
        return null
    }

    /**
     * Back is offered to the shown tab's fragment; false is returned when no such fragment is
     * found or it does not implement BackButtonListener.
     */
    override fun onBackPressed(): Boolean {
        val currentTab = childFragmentManager.findFragmentByTag(isSelected)
        return currentTab is BackButtonListener && currentTab.onBackPressed()
    }

    /**
     * Returns the visible tab's fragment, or null before any tab has been selected.
     */
    fun findFragment(): Fragment? =
        if (isSelected != null) {
            childFragmentManager.findFragmentByTag(isSelected)
        } else {
            null
        }

    /**
     * The host activity must implement AudioPlayListener; each resume passes it this fragment's
     * name and a margin of 200.
     */
    override fun onResume() {
        super.onResume()
        (activity as AudioPlayListener).setAudioMargin("MainFragment", 200)
    }
}
