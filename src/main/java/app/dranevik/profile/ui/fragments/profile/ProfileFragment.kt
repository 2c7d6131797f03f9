/*
 * Shows one account's profile screen: header, bio, follow button, counters, streaks, badges,
 * highlights and a pager of content pages. onViewCreated wires click listeners that dispatch
 * intents to the view model, then feeds every state emission through a chain of renderers that
 * each redraw one part of the screen, while side effects open dialogs and snackbars. Several
 * fields are shared between renderers and helpers: the stored whitelabel settings drive tab
 * visibility and the "Add" highlight tile, badgeFilters decide which badges are kept, and
 * badgeList is edited in place when a live badge completes. A shimmer shown during setup stays
 * until analytics arrive, and a private or ghosted profile hides the content tabs and locks
 * app-bar scrolling. The bio is cut to two lines once laid out and switches between shrunk and
 * full text through a clickable link.
 */
package app.dranevik.profile.ui.fragments.profile

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.dranevik.core.Text
import app.dranevik.core.ext.countWithSuffix
import app.dranevik.core.ext.dpToPixels
import app.dranevik.core.ext.getString
import app.dranevik.core.status.FollowStatus
import app.dranevik.coreui.R.string as CoreUiResString
import app.dranevik.coreui.bottomsheet.SelfActions
import app.dranevik.coreui.bottomsheet.SelfActionsDialog
import app.dranevik.coreui.dialogs.LogoutConfirmationDialog
import app.dranevik.coreui.dialogs.create.CreatePostDialog
import app.dranevik.coreui.diffing.ViewRenderer
import app.dranevik.coreui.extentions.argumentNullable
import app.dranevik.coreui.extentions.clickWithDebounce
import app.dranevik.coreui.extentions.colorRes
import app.dranevik.coreui.extentions.getDrawable
import app.dranevik.coreui.extentions.hideKeyboard
import app.dranevik.coreui.extentions.loadImage
import app.dranevik.dialog.ShareDialog
import app.dranevik.dialog.ui.guest.GuestLoginDialog
import app.dranevik.feature.gamification.model.Badge
import app.dranevik.feature.gamification.model.livebadge.LiveBadge
import app.dranevik.feature.highlight.api.network.response.HighlightDto
import app.dranevik.feature.highlight.api.network.response.HighlightGroupShortDto
import app.dranevik.feature.highlight.api.network.response.HighlightsInfoDto
import app.dranevik.feature.highlight.model.Highlight
import app.dranevik.feature.highlight.model.HighlightGroupShort
import app.dranevik.feature.highlight.model.HighlightInfo
import app.dranevik.feature.profile.api.constant.ShareType
import app.dranevik.feature.profile.model.AccountAnalytics
import app.dranevik.feature.profile.model.InfluenceWidget
import app.dranevik.feature.profile.model.Profile
import app.dranevik.profile.R
import app.dranevik.profile.data.ui.ProfileFilterModel
import app.dranevik.profile.databinding.FlowProfileFragmentBinding
import app.dranevik.profile.ui.adapters.BadgesAdapter
import app.dranevik.profile.ui.adapters.HighlightStatsAdapter
import app.dranevik.profile.ui.adapters.HighlightsAdapter
import app.dranevik.profile.ui.adapters.ViewPager2Adapter
import app.dranevik.profile.ui.dialogs.ConfirmActionDialog
import app.dranevik.profile.ui.dialogs.HighlightOptionDialog
import app.dranevik.profile.ui.dialogs.ImageViewerDialog
import app.dranevik.profile.ui.dialogs.actions.other.OtherActions
import app.dranevik.profile.ui.dialogs.actions.other.OtherActionsDialog
import app.dranevik.profile.ui.dialogs.addaccount.AddAccountBottomSheet
import app.dranevik.profile.ui.dialogs.switchaccount.SwitchAccountDialog
import app.dranevik.profile.ui.fragments.media.MediaFragment
import app.dranevik.profile.ui.fragments.mentions.MentionsFragment
import app.dranevik.whitelabel.onboarding.api.response.ProfilePhotoDto
import app.dranevik.whitelabel.onboarding.model.BadgeFilter
import app.dranevik.whitelabel.onboarding.model.profile.ProfileFilterScreen
import app.dranevik.whitelabel.onboarding.model.profile.ProfileSettingsWhitelabel
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Collections
import java.util.regex.Pattern
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

/**
 * Reads its account id from the ACCOUNT_ID argument; when that argument is absent, accountId is
 * null, no media load is started and the content pages receive a null id.
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment(R.layout.flow_profile_fragment) {

	/**
	 * The three tab constants serve as both the tag and the index of each tab; viewPagers inserts
	 * the tabs so that their positions match these values, which getTabAt relies on.
	 */
	private companion object {
		private const val HIGHLIGHTS_TAB_POSITION = 0
		private const val BADGES_TAB_POSITION = 1
		private const val STATS_TAB_POSITION = 2
		/**
		 * Argument key read by the accountId delegate at the bottom of the class.
		 */
		const val ACCOUNT_ID = "ACCOUNT_ID"
		/**
		 * Live badge statuses that count as completed; any other status is ignored by the live
		 * badge renderer.
		 */
		const val COMPLETED = "completed"
		const val BADGE_COMPLETED = "badge_completed"
		/**
		 * Line limit for the shrunk bio; it is used both as the TextView's maxLines and as the
		 * threshold above which the bio gets shrunk.
		 */
		const val MAX_SHRUNKEN_LINE_COUNT = 2
		const val MAX_EXPANDED_CHAR_COUNT = 100
	}

	/**
	 * The binding is tied to the fragment's view, so it may only be read while the view exists;
	 * every caller here runs from view setup, view-lifecycle collectors or view listeners.
	 */
	internal val binding: FlowProfileFragmentBinding by viewBinding(FlowProfileFragmentBinding::bind)
	internal val vm: ProfileContract.ViewModel by viewModels<ProfileViewModel>()

	/**
	 * Stays null until the settings renderer stores a non-null value; setProfileWhitelabel,
	 * updateHighlights and the highlights renderer all read this field.
	 */
	private var profileSettingsWhitelabel: ProfileSettingsWhitelabel? = null

	/**
	 * Filled by setProfileWhitelabel and passed to SelfActionsDialog when the own-profile actions
	 * menu opens.
	 */
	private var isHelp: Boolean = false

	/**
	 * Lazy, so the adapter is built on first use and kept by the fragment instance rather than by
	 * the view.
	 */
	private val highlightsAdapter by lazy {
		HighlightsAdapter(
			ProfileFragmentHighlightsAdapterClosure2x1(this),
			ProfileFragmentHighlightsAdapterClosure2x2(this)
		)
	}
	internal val highlightStatsAdapter: HighlightStatsAdapter by lazy(ProfileFragmentHighlightStatsAdapterClosure2)
	private val badgesAdapter by lazy {
		BadgesAdapter(
			ProfileFragmentBadgesAdapterClosure2x1(this),
			ProfileFragmentBadgesAdapterClosure2x2(this)
		)
	}

	/**
	 * Built by initContentTabLayout without being attached; renderBlur attaches it only when the
	 * content may be shown and detaches it again for private or ghosted profiles.
	 */
	private var tabLayoutMediator: TabLayoutMediator? = null

	/**
	 * Replaced by the trophy renderer; renderBadges keeps only badges whose category matches an
	 * active entry here.
	 */
	private var badgeFilters: List<BadgeFilter> = emptyList()


	/**
	 * Tabs, adapters and click listeners are set up before the state is observed, so the first
	 * state emission finds the views ready. initToolbar also starts the loading shimmer.
	 */
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Media loading starts only when the fragment received an account id.
		accountId?.let {
			vm.loadUserMedias(it)
		}

		initToolbar()
		viewPagers()
		initHighLights()
		initClickListeners()

		// Each renderer only reacts when its part of the state has changed
		val builder = ProfileFragmentOnViewCreatedInlinedDiffClosure()
		// Each renderer keeps the last value it saw. A null old value never counts as unchanged,
		// so the first emission always renders, and a renderer without its own null check runs
		// again on every emission while its field stays null. This first one rebuilds the content
		// pages from the filter list.
		builder.binders.add(object : ViewRenderer<ProfileContract.State> {
			private var oldValue: Any? = null

			override fun render(model: ProfileContract.State) {
				val content = model.profileFilterList
				val old = oldValue
				oldValue = content
				if (old == null || content != old) {
					initProfileFilter(content)
				}
			}
		})
		// Registered before the highlights renderer, so settings that arrive in the same emission
		// are stored before the highlights renderer reads them. updateHighlights covers the other
		// order, where highlights are already shown when the settings arrive.
		builder.binders.add(object : ViewRenderer<ProfileContract.State> {
			private var oldValue: Any? = null

			override fun render(model: ProfileContract.State) {
				val content = model.profileSettingsWhitelabel
				val old = oldValue
				oldValue = content
				if ((old == null || content != old) && content != null) {
					profileSettingsWhitelabel = content
					setProfileWhitelabel()
					updateHighlights()
				}
			}
		})
		// An empty highlights list is skipped and the previous list stays. The copy in
		// ArrayList(content) lets the "Add" tile be appended or removed without changing the list
		// held in state.
		builder.binders.add(object : ViewRenderer<ProfileContract.State> {
			private var oldValue: Any? = null

			override fun render(model: ProfileContract.State) {
				val content = model.highLights
				val old = oldValue
				oldValue = content
				if (old == null || content != old) {
					if (content.isNotEmpty()) {
						highLightsList = ArrayList(content)
						val whitelabel = profileSettingsWhitelabel
						// Decision: settings present, creation allowed and own profile gives
						// "add"; creation allowed on another user's profile leaves the list as it
						// is; creation not allowed or settings missing gives "remove".
						if (whitelabel != null) {
							if (whitelabel.profileSettings?.canUsersCreateHighlights == true) {
								if (vm.isMyProfile) {
									addOwnHighlightItem("add")
								}
							} else {
								addOwnHighlightItem("remove")
							}
						} else {
							addOwnHighlightItem("remove")
						}
						highlightsAdapter.submitList(highLightsList)
					}
				}
			}
		})
		builder.binders.add(object : ViewRenderer<ProfileContract.State> {
			private var oldValue: Any? = null

			override fun render(model: ProfileContract.State) {
				val content = model.profile
				val old = oldValue
				oldValue = content
				if ((old == null || content != old) && content != null) {
					renderProfile(content)
				}
			}
		})
		// badgeFilters is written by the trophy renderer, which is registered after this one, so
		// badges arriving in the same emission as new filters are matched against the filters
		// stored earlier.
		builder.binders.add(object : ViewRenderer<ProfileContract.State> {
			private var oldValue: Any? = null

			override fun render(model: ProfileContract.State) {
				val content = model.badgeList
				val old = oldValue
				oldValue = content
				if (old == null || content != old) {
					renderBadges(content)
				}
			}
		})
		// Only stores the filters; badges already rendered are not filtered again when they
		// change.
		builder.binders.add(object : ViewRenderer<ProfileContract.State> {
			private var oldValue: Any? = null

			override fun render(model: ProfileContract.State) {
				val content = model.trophyWL
				val old = oldValue
				oldValue = content
				if ((old == null || content != old) && content != null) {
					badgeFilters = content.trophyCase.badgeFilters
				}
			}
		})
		builder.binders.add(object : ViewRenderer<ProfileContract.State> {
			private var oldValue: Any? = null

			override fun render(model: ProfileContract.State) {
				val content = model.accountAnalytics
				val old = oldValue
				oldValue = content
				if ((old == null || content != old) && content != null) {
					renderAnalytics(content)
				}
			}
		})
		// A null logo URL reaches renderVerificationLogo on every emission, where it has no
		// effect.
		builder.binders.add(object : ViewRenderer<ProfileContract.State> {
			private var oldValue: Any? = null

			override fun render(model: ProfileContract.State) {
				val content = model.verificationLogoUrl
				val old = oldValue
				oldValue = content
				if (old == null || content != old) {
					renderVerificationLogo(content)
				}
			}
		})
		builder.binders.add(object : ViewRenderer<ProfileContract.State> {
			private var oldValue: Any? = null

			override fun render(model: ProfileContract.State) {
				val content = model.isSelf
				val old = oldValue
				oldValue = content
				if (old == null || content != old) {
					renderSelf(content)
				}
			}
		})
		builder.binders.add(object : ViewRenderer<ProfileContract.State> {
			private var oldValue: Any? = null

			override fun render(model: ProfileContract.State) {
				val content = model.followStatus
				val old = oldValue
				oldValue = content
				if (old == null || content != old) {
					renderFollowStatus(content)
				}
			}
		})
		// The message button is shown or hidden directly from the flag, without a helper.
		builder.binders.add(object : ViewRenderer<ProfileContract.State> {
			private var oldValue: Any? = null

			override fun render(model: ProfileContract.State) {
				val content = model.isChatEnabled
				val old = oldValue
				oldValue = content
				if (old == null || content != old) {
					binding.btnMessage.isVisible = content
				}
			}
		})
		builder.binders.add(object : ViewRenderer<ProfileContract.State> {
			private var oldValue: Any? = null

			override fun render(model: ProfileContract.State) {
				val content = model.isLoading
				val old = oldValue
				oldValue = content
				if (old == null || content != old) {
					renderLoading(content)
				}
			}
		})
		builder.binders.add(object : ViewRenderer<ProfileContract.State> {
			private var oldValue: Any? = null

			override fun render(model: ProfileContract.State) {
				val content = model.influenceWidget
				val old = oldValue
				oldValue = content
				if ((old == null || content != old) && content != null) {
					renderInfluenceWidget(content)
				}
			}
		})
		// With the back button visible the user name moves closer to it: its start margin is 8dp
		// instead of 16dp.
		builder.binders.add(object : ViewRenderer<ProfileContract.State> {
			private var oldValue: Any? = null

			override fun render(model: ProfileContract.State) {
				val content = model.showBack
				val old = oldValue
				oldValue = content
				if (old == null || content != old) {
					val params = binding.userName.layoutParams as ConstraintLayout.LayoutParams

					params.marginStart = if (content) {
						8.dpToPixels(requireContext())
					} else {
						16.dpToPixels(requireContext())
					}

					binding.backButton.isVisible = content
				}
			}
		})
		// Compares the whole state, so the blur is re-evaluated whenever any field changes.
		// Because it runs after the filter renderer, a mediator created in the same emission can
		// be attached here.
		builder.binders.add(object : ViewRenderer<ProfileContract.State> {
			private var oldValue: Any? = null

			override fun render(model: ProfileContract.State) {
				val content = model
				val old = oldValue
				oldValue = content
				if (old == null || content != old) {
					renderBlur(content)
				}
			}
		})
		// Handles only completed live badges that carry badge details. Every index in badgeList
		// whose badgeId matches the live badge is passed to setBadge; the list produced by map is
		// discarded.
		builder.binders.add(object : ViewRenderer<ProfileContract.State> {
			private var oldValue: Any? = null

			override fun render(model: ProfileContract.State) {
				val content = model.liveBadge
				val old = oldValue
				oldValue = content
				if ((old == null || content != old) && content != null &&
					(content.payload.status == BADGE_COMPLETED || content.payload.status == COMPLETED)
				) {
					badgeList.withIndex().filter { (_, badge) ->
						val badgeDetails = content.payload.badgeDetails
						badgeDetails != null && badge.badgeId == badgeDetails.badgeId
					}.map { (position) ->
						setBadge(position, content)
					}
				}
			}
		})
		// The builder is itself a ViewRenderer, so one render call runs all renderers in the order
		// they were added.
		val renderer: ViewRenderer<ProfileContract.State> = builder

		// Tied to the view lifecycle: state goes through the renderer chain and each side effect
		// through handleSideEffect.
		vm.observe(
			viewLifecycleOwner,
			state = renderer::render,
			sideEffect = ::handleSideEffect
		)

		// flowWithLifecycle stops collecting while the view is below STARTED and resumes
		// afterwards; collectLatest cancels any submission still in progress when newer stats
		// arrive.
		viewLifecycleOwner.lifecycleScope.launch {
			vm.highlightStats.flowWithLifecycle(viewLifecycleOwner.lifecycle)
				.collectLatest { highlightStatsAdapter.submitData(it) }
		}

		// Does nothing until the settings renderer has stored settings; otherwise it applies them
		// again to the tabs just created.
		setProfileWhitelabel()

		// Each onboarding value only sets defaultProfileImage; a profile rendered before this
		// arrives falls back to the current, possibly empty, default.
		viewLifecycleOwner.lifecycleScope.launch {
			vm.onboardFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect {
				renderOnboarding(it)
			}
		}

		viewLifecycleOwner.lifecycleScope.launch {
			vm.hasMedias.flowWithLifecycle(viewLifecycleOwner.lifecycle)
				.collect(ProfileFragmentOnViewCreatedClosure6x1(this@ProfileFragment))
		}

	}

	/**
	 * A null URL leaves the icon as it was; whether the icon is visible at all is set by
	 * renderProfile from isVerified.
	 */
	private fun renderVerificationLogo(logoUrl: String?) {
		logoUrl?.let {
			binding.imgVerifiedStatus.loadImage(it, R.drawable.flow_menu_profile_ic_verified)
		}
	}

	/**
	 * Replaces the badge at pos with a copy holding the live badge's details and count; badgeId
	 * and badgeGroupId use !!, which the caller's non-null details check satisfies. The badge is
	 * then swapped to the front, so with pos 5 the updated badge moves to index 0 and the former
	 * first badge moves to index 5, and it is shown among the first eight.
	 */
	private fun setBadge(pos: Int, content: LiveBadge) {

		val currentBadge = badgeList[pos]
		val badge = currentBadge.copy(
			badgeId = content.payload.badgeDetails?.badgeId!!,
			badgeGroupId = content.payload.badgeDetails?.badgeGroupId!!,
			badgeType = content.payload.badgeDetails?.badgeType,
			badgeImage = content.payload.badgeDetails?.badgeImage,
			badgeCategoryId = content.payload.badgeDetails?.badgeCategoryId ?: 0,
			description = content.payload.badgeDetails?.description,
			frequencyAccumlative = content.payload.badgeDetails?.frequencyAccumlative,
			count = content.payload.count
		)
		badgeList[pos] = badge

		Collections.swap(badgeList, pos, 0)

		badgesAdapter.notifyDataSetChanged()
		// Only the first eight badges are ever shown.
		badgesAdapter.submitList(badgeList.take(8))
	}

	/**
	 * Builds a placeholder entry and compares it with contains, so matching depends on
	 * HighlightsInfoDto's equality. "add" appends the tile at most once; "remove" drops the last
	 * element, relying on the tile being where "add" put it, at the end.
	 */
	private fun addOwnHighlightItem(type: String) {
		val createHighlight: HighlightsInfoDto = HighlightsInfoDto(
			HighlightGroupShortDto("", ""), HighlightDto("", "", false, "Add", "", "", "", null)
		)

		if (type == "add" && !highLightsList.contains(createHighlight)) {
			highLightsList.add(createHighlight)
		}
		if (type == "remove" && highLightsList.contains(createHighlight)) {
			highLightsList.removeAt(highLightsList.size - 1)
		}


	}

	/**
	 * Re-applies the "Add" tile when settings arrive after the highlights. It does nothing while
	 * no highlights have been loaded, and adds no tile to another user's profile.
	 */
	private fun updateHighlights() {
		if (highLightsList.size == 0)
			return
		profileSettingsWhitelabel?.let {
			if (it.profileSettings?.canUsersCreateHighlights == false) {
				addOwnHighlightItem("remove")
				// After removal the size equals the former index of the tile: four entries with
				// the tile last become three, and index 3 is reported as removed.
				highlightsAdapter.notifyItemRemoved(highLightsList.size)
				return
			}
		}
		if (!vm.isMyProfile)
			return
		// Reached only when creation is not explicitly forbidden and the profile is the user's
		// own; the new tile is reported at the last index.
		addOwnHighlightItem("add")
		highlightsAdapter.notifyItemInserted(highLightsList.size - 1)
	}

	/**
	 * Only stores the default image; it is used the next time renderProfile loads a profile with
	 * an empty image URL.
	 */
	internal fun renderOnboarding(it: ProfilePhotoDto) {

		defaultProfileImage = it.profileImage
	}

	/**
	 * Shared by the bio link callbacks: the flag holds the current expanded state and
	 * mExpandedUserBio the full bio text that toggleUserBio shrinks or shows.
	 */
	var mUserBioExpanded = false
	var mExpandedUserBio = ""

	/**
	 * Waits for the next layout pass so that the bio's line breaks are known, then replaces an
	 * over-long bio with a shrunk version plus a "more" link.
	 */
	@Suppress("NestedBlockDepth")
	private fun adjustBioText() {
		val viewTreeObserver: ViewTreeObserver = binding.userBio.viewTreeObserver
		viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				val viewTreeObserver: ViewTreeObserver = binding.userBio.viewTreeObserver
				// The listener removes itself before doing any work, so each call of adjustBioText
				// shrinks the text at most once.
				viewTreeObserver.removeOnGlobalLayoutListener(this)
				val layout = binding.userBio.layout
				// Without a layout the line count is 0 and the bio is left untouched.
				val lines = layout?.lineCount ?: 0

				// When the bio takes more lines than allowed, shrink it and append a "more" link
				Timber.tag("Profile Bio").d("lines > max line = $lines > ${MAX_SHRUNKEN_LINE_COUNT}")
				if (lines > MAX_SHRUNKEN_LINE_COUNT) {
					val firstLineLastIndex = layout.getLineEnd(0)
					val secondLineLastIndex = layout.getLineEnd(1)
					val firstLineCount = secondLineLastIndex - firstLineLastIndex
					val ellipsisStartIndex =
						if (firstLineCount < firstLineLastIndex / 2 || firstLineCount <= firstLineLastIndex) {
							secondLineLastIndex
						} else {
							secondLineLastIndex - 4
						}
					Timber.tag("Profile Bio").d("line count: $lines")
					Timber.tag("Profile Bio").d("is elipsized ${binding.userBio.isTruncated()}")
					Timber.tag("Profile Bio").d("first line last index: $firstLineLastIndex")
					Timber.tag("Profile Bio").d("second line last index: $secondLineLastIndex")
					Timber.tag("Profile Bio").d("final end index: $ellipsisStartIndex")
					// getShrunkBio measures against the layout of this same full text, so its
					// indices match the string passed in.
					val userBioTxt = binding.userBio.text.toString()
					val shrunkBio = getShrunkBio(userBioTxt, lines)
					val iconCode = iconDownCode

					// The expand callback flips the shared flag first and then calls
					// toggleUserBio, which reads the flag to choose the line limit, the text and
					// the link word.
					val spannableTxt = getSpannableUserBio(
						userBio = shrunkBio,
						isExpanded = false,
						isExpandable = true,
						drawableRight = iconCode,
						onHashtagClick = { hashtag ->
							vm.dispatch(ProfileContract.Intent.HashTagClick(hashtag))
						},
						onMentionClick = { mention ->
							showSnackMessage(mention)
						},
						onExpandChanged = {
							mUserBioExpanded = !mUserBioExpanded
							toggleUserBio(
								mExpandedUserBio,
								if (mUserBioExpanded) iconUpCode else iconDownCode
							)
						}
					)
					binding.userBio.text = spannableTxt
					Timber.tag("Profile Bio").d("line count after all: $lines")
				}
			}
		})
	}

	/**
	 * Compares the height needed for every line with the view's height; three lines of 20px need
	 * 60px, so a 40px tall view counts as truncated.
	 */
	fun TextView.isTruncated(): Boolean {
		val totalTextHeight: Int = lineCount * lineHeight
		return totalTextHeight > height
	}

	/**
	 * A missing setting counts as enabled except for the trophy case, which needs an explicit
	 * true. Tabs are hidden through their views, so their indices do not change.
	 */
	private fun setProfileWhitelabel() {
		profileSettingsWhitelabel?.let {
			// A missing isHelpEnabledOnProfile value counts as help disabled.
			isHelp = it.privacySettings?.isHelpEnabledOnProfile == true
			if (it.profileSettings?.isTrophyCaseEnabled == true) {
				binding.tabLayout.getTabAt(BADGES_TAB_POSITION)?.view?.isVisible = true
			} else {
				binding.tabLayout.getTabAt(BADGES_TAB_POSITION)?.view?.isVisible = false
			}
			if (it.profileSettings?.isInfluenceWidgetEnabled == false) {
				binding.statsContent.isVisible = false
			} else {
				binding.statsContent.isVisible = true
			}
			if (it.profileSettings?.isHighlightStatsEnabled == false) {
				binding.rvHighlightStats.isVisible = false
			} else {
				binding.rvHighlightStats.isVisible = true
			}

			// The stats tab is hidden only when both the influence widget and the highlight stats
			// are explicitly disabled.
			if (it.profileSettings?.isInfluenceWidgetEnabled != false || it.profileSettings?.isHighlightStatsEnabled != false) {
				binding.tabLayout.getTabAt(STATS_TAB_POSITION)?.view?.isVisible = true
			} else {
				binding.tabLayout.getTabAt(STATS_TAB_POSITION)?.view?.isVisible = false
			}
			// Hiding the highlights tab also selects the badges tab, so the hidden tab does not
			// stay selected.
			if (it.profileSettings?.isHighlightEnabled == false) {
				binding.tabLayout.getTabAt(HIGHLIGHTS_TAB_POSITION)?.view?.isVisible = false
				binding.tabLayout.getTabAt(BADGES_TAB_POSITION)?.select()
			} else {
				binding.tabLayout.getTabAt(HIGHLIGHTS_TAB_POSITION)?.view?.isVisible = true
			}
			if (it.profileSettings?.isProfileStreaksEnabled == false) {
				binding.llStreak.isVisible = false
			} else {
				binding.llStreak.isVisible = true
			}
		}
	}

	/**
	 * Routes each view model side effect to the matching dialog or snackbar; side effects not
	 * listed are ignored.
	 */
	internal fun handleSideEffect(sideEffect: ProfileContract.SideEffect) {
		when (sideEffect) {
			is ProfileContract.SideEffect.ServerError -> serverErrorHandler(sideEffect.text)
			is ProfileContract.SideEffect.GetAccountListError -> serverErrorHandler(sideEffect.text)
			is ProfileContract.SideEffect.ShowShareDialog -> shareProfileLink()
			is ProfileContract.SideEffect.ShowPostDialog -> showPostDialog(sideEffect.x, sideEffect.y)
			is ProfileContract.SideEffect.FollowRequested -> followRequested()
			is ProfileContract.SideEffect.ProfileImages -> profileImages(sideEffect.imageList)
			is ProfileContract.SideEffect.ProfileMessage -> displayMessage(sideEffect.message)
			is ProfileContract.SideEffect.DisplayMessage -> displayMessage(sideEffect.message)
			is ProfileContract.SideEffect.ProfileActions -> handleActions(sideEffect.isSelf, sideEffect.isBlocked)
			is ProfileContract.SideEffect.ShowHighlightOptionsDialog -> showHighlightOptionDialog(sideEffect.highlightsInfoDto)
			is ProfileContract.SideEffect.ShowSwitchAccountDialog -> switchAccountDialog()
			is ProfileContract.SideEffect.ShowGuestDialog -> showGuestDialog(sideEffect.isGuest)
			else -> {}
		}
	}

	/**
	 * Shows the guest login dialog only for guests; otherwise nothing happens.
	 */
	private fun showGuestDialog(isGuest: Boolean) {
		if (isGuest) {
			GuestLoginDialog().show(childFragmentManager, "GuestLoginDialog")
		}
	}

	private fun switchAccountDialog() {
		SwitchAccountDialog(
			ProfileFragmentSwitchAccountDialogClosure(vm),
			ProfileFragmentSwitchAccountDialogClosure2(this)
		).show(childFragmentManager, "SwitchAccountDialog")
	}

	internal fun addNewAccountDialog() {
		AddAccountBottomSheet().show(childFragmentManager, "AddAccountBottomSheet")
	}

	/**
	 * The account id is read from the current view model state, not from the fragment argument.
	 */
	private fun shareProfileLink() {
		ShareDialog.show(
			vm.container.stateFlow.value.accountId.toString(),
			ShareType.PROFILE,
			childFragmentManager,
		)
	}

	/**
	 * Opens the create-post dialog at the coordinates carried by the side effect; each chosen
	 * action goes back to the view model as an intent.
	 */
	private fun showPostDialog(x: Int, y: Int) {
		CreatePostDialog(
			x,
			y,
			{ action -> vm.dispatch(ProfileContract.Intent.CreateDialogClick(action)) },

			).show(childFragmentManager, "CreatePostDialog")
	}

	/**
	 * The accounts button and the user name dispatch the same intent, so both lead to the same
	 * account handling in the view model.
	 */
	private fun initToolbar() {
		binding.appbarMoreButton.clickWithDebounce {
			vm.dispatch(ProfileContract.Intent.ActionsClick)
		}

		binding.appbarAccountsButton.clickWithDebounce {
			vm.dispatch(ProfileContract.Intent.UserNameClick)
		}

		// The accounts button stays hidden (renderSelf): the user name opens the account switcher
		binding.userName.clickWithDebounce {
			vm.dispatch(ProfileContract.Intent.UserNameClick)
		}

		binding.tokens.clickWithDebounce {
			vm.dispatch(ProfileContract.Intent.TokensClick)
		}

		// The tapped button's x and y are passed to the view model as whole pixels.
		binding.appbarAddButton.clickWithDebounce {
			vm.appBarPlusClick(it.x.toInt(), it.y.toInt())
		}

		// The shimmer covers the profile layout from here until renderAnalytics hides it, so the
		// profile stays hidden until analytics arrive.
		Timber.tag("ProfileShimmerDebug").d("Show Shimmer")
		binding.profileStateView.isVisible = true
		binding.profileStateView.startShimmer()
		binding.profileLayout.isGone = true
	}

	/**
	 * Anchored on the donate button rather than the root, unlike the other snackbars here.
	 */
	private fun displayMessage(message: String) {
		val view = binding.btnDonate
		Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
			view.hideKeyboard()
		}.show()
	}

	/**
	 * Creates three tabs whose tags equal their intended positions and switches the shared list
	 * and the stats layout when one is selected.
	 */
	private fun viewPagers() {
		val tabHighlight = binding.tabLayout.newTab().apply {
			tag = HIGHLIGHTS_TAB_POSITION
			setText(R.string.flow_menu_profile_highlights)
		}
		val tabBadge = binding.tabLayout.newTab().apply {
			tag = BADGES_TAB_POSITION
			setText(R.string.flow_menu_profile_badges)
		}
		val tabStats = binding.tabLayout.newTab().apply {
			tag = STATS_TAB_POSITION
			setText(R.string.flow_menu_profile_stats)
		}
		binding.tabLayout.addTab(tabHighlight)
		binding.tabLayout.addTab(tabStats)
		// Stats was added second, so inserting badges at index 1 gives the order highlights 0,
		// badges 1, stats 2, matching the constants.
		binding.tabLayout.addTab(tabBadge, BADGES_TAB_POSITION)
		binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			override fun onTabSelected(tab: TabLayout.Tab?) {
				tab?.let {
					when (it.tag) {
						HIGHLIGHTS_TAB_POSITION -> {
							// While the private-profile blur is shown, selecting a tab leaves the
							// content as it is.
							if (binding.blurTop.isVisible == true)
								return
							binding.highlights.isVisible = true
							binding.content.isVisible = true
							binding.statsViewLayout.isVisible = false
							// Highlights and badges share one RecyclerView; choosing a tab only
							// swaps its adapter.
							initHighLights()
						}

						BADGES_TAB_POSITION -> {
							if (binding.blurTop.isVisible == true)
								return
							binding.content.isVisible = true
							binding.highlights.isVisible = true
							binding.statsViewLayout.isVisible = false
							initBadges()
						}

						STATS_TAB_POSITION -> {
							if (binding.blurTop.isVisible == true)
								return
							binding.statsViewLayout.isVisible = true
							binding.highlights.isVisible = false
							binding.content.isVisible = false
						}
					}
				}
			}

			override fun onTabUnselected(tab: TabLayout.Tab?) {
			}

			override fun onTabReselected(tab: TabLayout.Tab?) {
			}

		})
	}

	/**
	 * Built up by renderBadges and edited in place by setBadge.
	 */
	private var badgeList = arrayListOf<Badge>()
	/**
	 * Each incoming badge is appended once for every active filter with its category, so with no
	 * active filters nothing is added. The list is submitted only when it holds at least one
	 * badge, and only its first eight entries.
	 */
	private fun renderBadges(badges: List<Badge>) {
		for (badge in badges) {
			badgeFilters.forEach { badgeFilter ->
				if (badgeFilter.isActive && badge.badgeCategoryId == badgeFilter.badgeCategoryId)
					badgeList.add(badge)
			}
		}
		if (badgeList.isNotEmpty())
			badgesAdapter.submitList(badgeList.take(8))
	}

	/**
	 * Holds the current highlights plus, at its end, an optional "Add" tile; the highlights
	 * renderer replaces it and updateHighlights edits it.
	 */
	private var highLightsList: ArrayList<HighlightsInfoDto> = arrayListOf()
	private fun initHighLights() {
		binding.highlights.adapter = highlightsAdapter
	}

	private fun initBadges() {
		binding.highlights.adapter = badgesAdapter
	}

	/**
	 * Fallback image URL for profiles without one; empty until renderOnboarding sets it.
	 */
	private var defaultProfileImage: String = ""
	private fun initClickListeners() {
		binding.btnFollow.clickWithDebounce {
			vm.dispatch(ProfileContract.Intent.FollowClick)
		}
		binding.userDetailsLayout.followingLayout.clickWithDebounce {
			vm.dispatch(ProfileContract.Intent.FollowingClick)
		}
		binding.userDetailsLayout.followersLayout.clickWithDebounce {
			vm.dispatch(ProfileContract.Intent.FollowersClick)
		}
		binding.btnShare.clickWithDebounce {
			vm.dispatch(ProfileContract.Intent.ShareClick)
		}
		binding.btnMessage.clickWithDebounce {
			vm.dispatch(ProfileContract.Intent.MessageClick)
		}
		binding.profileImage.clickWithDebounce {
			vm.dispatch(ProfileContract.Intent.ProfileImageClick)
		}

		binding.rvHighlightStats.adapter = highlightStatsAdapter
	}

	/**
	 * Only the EVERYTHING and MEDIA_AND_IMAGES screens produce a page; every other screen is
	 * skipped. Both pages receive the same account id, which may be null.
	 */
	private fun initProfileFilter(content: List<ProfileFilterModel>) {
		val fragments = mutableListOf<Fragment>()
		content.forEach {
			when (it.screen) {
				ProfileFilterScreen.EVERYTHING -> MentionsFragment.newInstance(accountId)
					.let { fragment -> fragments.add(fragment) }

				ProfileFilterScreen.MEDIA_AND_IMAGES -> {
					Timber.tag("SKYL-817").d("media fragment $accountId")
					fragments.add(MediaFragment.newInstance(accountId))
				}

				else -> {}
			}
		}

		Timber.tag("ProfileSettingsDebug").d(content.toString())
		Timber.tag("SKYL-817").d("init profile filter")
		Timber.tag("SKYL-817").d("fragments size = ${fragments.size}")

		initContentTabLayout(fragments, content)
	}

	/**
	 * Replaces the pager adapter and creates a new mediator that is not attached here; tabs are
	 * only linked to the pager once renderBlur attaches it.
	 */
	private fun initContentTabLayout(fragments: List<Fragment>, filterList: List<ProfileFilterModel>) {
		binding.viewpager.adapter = ViewPager2Adapter(fragments, childFragmentManager, lifecycle)

		tabLayoutMediator = TabLayoutMediator(
			binding.contentTabLayout,
			binding.viewpager,
			{ tab, position ->
				Timber.tag("SKYL-817").d("view pager position $position")
				// Looks up the tab icon by pager position in the filter list passed in.
				tab.icon = getDrawable(filterList[position].icon)
			}
		)
	}

	/**
	 * Fills the header from the profile and prepares the bio; image loading falls back to
	 * defaultProfileImage and shows the avatar drawable if loading fails.
	 */
	private fun renderProfile(profile: Profile) {
		binding.profileImage.load(profile.profileImageUrl.ifEmpty { defaultProfileImage }) {
			error(R.drawable.avatar)
			transformations(CircleCropTransformation())
		}

		binding.userName.text = profile.userName
		binding.tvNickname.text = "@${profile.handle}"

		binding.imgVerifiedStatus.isVisible = profile.isVerified

		binding.tvJoinedDate.text = profile.joinedDate

		if (profile.address.isNotBlank()) {
			binding.groupLocation.isVisible = true
			binding.tvLocation.text = profile.address
		} else {
			binding.groupLocation.isVisible = false
		}

		binding.backButton.clickWithDebounce { vm.dispatch(ProfileContract.Intent.BackClick) }

		// Order matters: the line limit and full text are set before adjustBioText, whose listener
		// runs after the next layout and by then finds mExpandedUserBio filled and the flag reset.
		if (profile.bio.isNotBlank()) {
			binding.userBio.isVisible = true
			binding.userBio.maxLines = MAX_SHRUNKEN_LINE_COUNT
			// LinkMovementMethod lets the clickable spans in the bio, meaning the link, hashtags
			// and mentions, receive taps.
			binding.userBio.movementMethod = LinkMovementMethod.getInstance()
			binding.userBio.text = profile.bio
			adjustBioText()
			Timber.tag("Profile Bio").d("real bio text = ${profile.bio}")
			mUserBioExpanded = false
			mExpandedUserBio = profile.bio
			binding.imgBack!!.setOnClickListener { vm.dispatch(ProfileContract.Intent.BackClick) }
		} else {
			binding.userBio.isVisible = false
		}
	}

	/**
	 * These two characters are passed along as drawableRight when the bio text is rebuilt.
	 */
	val iconDownCode = '\u2304'
	val iconUpCode = '\u2303'

	/**
	 * Rebuilds the bio from the full text for the current value of mUserBioExpanded: expanded
	 * allows ten lines and the full text, shrunk allows two lines and the text cut by
	 * getShrunkBio.
	 */
	internal fun toggleUserBio(userBioTxt: String, iconCode: Char) {
		// The line count is read before maxLines changes, so it reflects the text shown before the
		// switch.
		val lines = binding.userBio.lineCount
		// Switches between the full bio and the shrunk one
		binding.userBio.maxLines = if (mUserBioExpanded) {
			10
		} else {
			MAX_SHRUNKEN_LINE_COUNT
		}
		val shownBioTxt = if (mUserBioExpanded) {
			userBioTxt
		} else {
			getShrunkBio(
				userBioTxt,
				lines
			)
		}
		val spannableTxt = getSpannableUserBio(
			userBio = shownBioTxt,
			isExpanded = mUserBioExpanded,
			isExpandable = true,
			drawableRight = iconCode,
			onHashtagClick = { hashtag ->
				vm.dispatch(ProfileContract.Intent.HashTagClick(hashtag))
			},
			onMentionClick = { mention ->
				showSnackMessage(mention)
			},
			onExpandChanged = {
				mUserBioExpanded = !mUserBioExpanded
				toggleUserBio(
					mExpandedUserBio,
					if (mUserBioExpanded) iconUpCode else iconDownCode
				)
			}
		)

		binding.userBio.text = spannableTxt
		Timber.tag("Profile Bio").d("Line count: $lines")
	}

	/**
	 * Cuts the bio near the end of the second line and appends "...". With line ends at 35 and 90
	 * the second line holds 55 characters, more than 40, so the text is cut at 35 + 40 = 75. With
	 * line ends at 35 and 55 in a longer bio whose second line ends in a new line, the cut is at
	 * that new line. Without a layout both ends read 0, and the result is only the ellipsis.
	 */
	@Suppress("MagicNumber")
	private fun getShrunkBio(userBioTxt: String, lines: Int): String {
		val firstLineLastIndex: Int = binding.userBio.layout?.getLineEnd(0) ?: 0
		// getting second line last index
		val secondLineLastIndex: Int = binding.userBio.layout?.getLineEnd(1) ?: 0
		// secondLineCount means, char count in second line. For eg: secondLineCount = 25
		val secondLineCount = secondLineLastIndex - firstLineLastIndex
		// text up to the end of the second line
		val secondLineText = if (lines >= 2) {
			binding.userBio.text
				.subSequence(0, binding.userBio.layout?.getLineEnd(1)!!).toString()
		} else {
			""
		}
		// maximum number of chars kept from the second line
		val maxCharCount = 40
		// true if secondLineCount > 40
		val maxCharCondition = secondLineCount > maxCharCount
		// true if secondLineText ends with "\n"
		val secondLineEndsWithNewLineCondition = secondLineText.endsWith("\n")
		// true if the bio is longer than the shrunk line count and the short second line ends with a new line
		val combineCondition = lines > MAX_SHRUNKEN_LINE_COUNT && !maxCharCondition && secondLineEndsWithNewLineCondition
		// When the second line fits in 40 characters this is simply the end of the second line.
		val ellipsisStartIndex = if (maxCharCondition) firstLineLastIndex + maxCharCount else firstLineLastIndex + secondLineCount

		Timber.tag("Profile Bio").d("secondLineText = $secondLineText")
		val end = if (combineCondition) {
			// getting index of new line char in secondLineText string
			val newLineCharIndex: Int = secondLineText.lastIndexOf("\n")
			Timber.tag("Profile Bio").d("newLineCharIndex = $newLineCharIndex")
			newLineCharIndex
		} else {
			ellipsisStartIndex
		}
		// The indices come from the view's current layout but are applied to userBioTxt, so the
		// two must line up for the cut to land where intended.
		return userBioTxt.substring(0, end) + "..."
	}

	/**
	 * Builds the bio shown in the view: the text plus a "more" or "less" word that toggles the
	 * bio, with clickable hashtags and mentions. With bio "Hi" and a four-letter link word the
	 * result is "Hi more", with the link spanning indices 3 to 7.
	 */
	@Suppress("LongMethod")
	private fun getSpannableUserBio(
		userBio: String,
		isExpanded: Boolean,
		isExpandable: Boolean = true,
		drawableRight: Char,
		onHashtagClick: (String) -> Unit,
		onMentionClick: (String) -> Unit,
		onExpandChanged: () -> Unit
	): Spannable {
		Timber.tag("Profile Bio").d("isExpandable = $isExpandable")

		val summaryTxt =
			if (isExpanded) getString(CoreUiResString.less_lowercase) else getString(CoreUiResString.more)
		// The link word is appended after a space, so when expandable its last occurrence is
		// always after index 0.
		val txt: String = if (isExpandable) {
			"$userBio $summaryTxt"
		} else {
			userBio
		}
		Timber.tag("Profile Bio").d("txt = $txt")
		// The link is placed at the last occurrence of the "more"/"less" word in the combined
		// text. It is only styled when that index is above 0.
		val startIndexOfLink = txt.lastIndexOf(summaryTxt)
		val endIndexOfLink = startIndexOfLink + summaryTxt.length
		val spannableTxt = SpannableString(txt)

		if (isExpandable) {
			if (startIndexOfLink > 0) {
				// use this to change the color of part of the text
				spannableTxt.setSpan(
					ForegroundColorSpan(Color.parseColor("#006BD6")),
					startIndexOfLink,
					endIndexOfLink,
					Spannable.SPAN_EXCLUSIVE_INCLUSIVE
				)

				// The link span wraps onExpandChanged; a tap on the word flips the bio through the
				// shared expand flag.
				spannableTxt.setSpan(
					ProfileFragmentGetSpannableUserBioClosure(
						onExpandChanged
					),
					startIndexOfLink,
					endIndexOfLink,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
				)
			}
		}

		// Find hashtag
		setSpanClick(
			pattern = "#\\w+",
			text = txt,
			spannable = spannableTxt,
			onClick = ProfileFragmentGetSpannableUserBioClosure2(onHashtagClick)
		)

		// Find mentions
		setSpanClick(
			pattern = "@(\\w+)",
			text = txt,
			spannable = spannableTxt,
			onClick = ProfileFragmentGetSpannableUserBioClosure3(onMentionClick)
		)

		return spannableTxt
	}

	/**
	 * Runs the regex over the text and adds one span per match, built from the match bounds and
	 * onClick; text without matches gets no spans.
	 */
	private fun setSpanClick(
		pattern: String,
		text: String,
		spannable: SpannableString,
		onClick: (String) -> Unit
	) {
		val compiledPattern = Pattern.compile(pattern)
		val matcher = compiledPattern.matcher(text)

		while (matcher.find()) {
			val startIndex = matcher.start()
			val endIndex = matcher.end()
			spannable.setSpan(
				ProfileFragmentSetSpanClickClickableSpanClosure(
					text,
					startIndex,
					endIndex,
					onClick
				),
				startIndex,
				endIndex,
				android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
			)
		}
	}

	/**
	 * Fills the counters and streaks, then ends the loading state that initToolbar started by
	 * hiding the shimmer and showing the profile layout.
	 */
	private fun renderAnalytics(analytics: AccountAnalytics) {
		val userDetailsLayout = binding.userDetailsLayout
		userDetailsLayout.tvFollowerCount.text = analytics.followerCount.countWithSuffix()
		userDetailsLayout.tvFollowingCount.text = analytics.followingCount.countWithSuffix()
		userDetailsLayout.tvPostCount.text = analytics.postCount.countWithSuffix()

		binding.streakViewBest.setStreak(analytics.bestStreak, R.string.flow_menu_profile_best_streak)
		binding.streakViewCurrent.setStreak(analytics.currentStreak, R.string.flow_menu_profile_current_streak)

		Timber.tag("ProfileShimmerDebug").d("Hide Shimmer")
		binding.profileStateView.isVisible = false
		binding.profileStateView.stopShimmer()
		binding.profileLayout.isVisible = true
	}

	/**
	 * The accounts button is hidden on every profile; the follow button appears only on other
	 * users' profiles and the add button only on the user's own.
	 */
	private fun renderSelf(isSelf: Boolean) {
		binding.btnFollow.isVisible = !isSelf
		binding.appbarAccountsButton.isVisible = false
		binding.appbarAddButton.isVisible = isSelf
	}

	private fun renderInfluenceWidget(influenceWidget: InfluenceWidget) {
		binding.statRippleCount.setValue(influenceWidget.rippleCount)
		binding.statShareCount.setValue(influenceWidget.shareCount)
		binding.statSignUpCount.setValue(influenceWidget.signUpCount)
	}

	/**
	 * Null or any status not listed leaves the button as it was.
	 */
	private fun renderFollowStatus(status: FollowStatus?) {
		val btn = binding.btnFollow
		when (status) {
			FollowStatus.NOT_FOLLOWER -> {
				btn.setTextColor(btn.context.colorRes(R.color.white))
				btn.background = getDrawable(R.drawable.flow_menu_profile_follow_btn_bg)
				btn.text = getString(R.string.flow_menu_profile_follow)
			}

			FollowStatus.FOLLOWER -> {
				btn.background = getDrawable(R.drawable.unfollow_button_profile_bg)
				btn.setTextColor(btn.context.colorRes(R.color.black))
				btn.text = getString(R.string.flow_menu_profile_unfollow)
			}

			FollowStatus.FOLLOW_REQUESTED -> {
				btn.background = getDrawable(R.drawable.unfollow_button_profile_bg)
				btn.setTextColor(btn.context.colorRes(R.color.black))
				btn.text = getString(R.string.follow_requested)
			}

			else -> {}
		}
	}

	/**
	 * Three cases: a private profile that the viewer neither follows nor owns gets the blur, has
	 * its tabs detached and scrolling locked. A ghosted profile that is not the user's own shows
	 * the ghost container, detaches the tabs and locks scrolling without changing the blur. Any
	 * other profile removes both overlays, attaches the tabs and allows scrolling.
	 */
	private fun renderBlur(state: ProfileContract.State) {
		with(binding) {
			val isPrivate = state.profile?.isPrivate == true
			val followStatus = state.followStatus
			// A null isSelf counts as not the user's own profile.
			if (isPrivate && followStatus != FollowStatus.FOLLOWER && state.isSelf != true) {
				blurTop.isVisible = true
				blurBottom.isVisible = true
				containerPrivate.isVisible = true
				tvFollowPrivate.isVisible = true
				containerGhostUser!!.isVisible = false
				tvAccountPrivate.text = getString(R.string.flow_menu_profile_accout_private)
				tabLayoutMediator?.let {
					if (it.isAttached) {
						it.detach()
					}
				}
				disableScroll()
			} else {

				// The null-safe equals is false when the profile or its status is null, which
				// falls through to the visible case.
				if (state.profile?.status.equals("GHOSTED") && !vm.isMyProfile) {
					containerGhostUser!!.isVisible = true
					tabLayoutMediator?.let {
						if (it.isAttached) {
							it.detach()
						}
					}
					disableScroll()
				} else {
					blurTop.isVisible = false
					blurBottom.isVisible = false
					containerPrivate.isVisible = false
					containerGhostUser!!.isVisible = false
					tabLayoutMediator?.let {
						if (!it.isAttached) {
							it.attach()
						}
					}
					enableScroll()
				}
			}
		}
	}

	/**
	 * Lets the toolbar scroll away until it collapses.
	 */
	private fun enableScroll() {
		val params: AppBarLayout.LayoutParams = binding.toolbarLayout.layoutParams as AppBarLayout.LayoutParams
		params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
			AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
		// The params are assigned back so the view picks up the new scroll flags.
		binding.toolbarLayout.layoutParams = params
	}

	/**
	 * Pins the toolbar while the profile content is hidden.
	 */
	private fun disableScroll() {
		val params: AppBarLayout.LayoutParams = binding.toolbarLayout.layoutParams as AppBarLayout.LayoutParams
		params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
		binding.toolbarLayout.layoutParams = params
	}

	private fun renderLoading(isLoading: Boolean) {
		binding.linearProgress.isVisible = isLoading
	}

	/**
	 * The error Text is resolved through the view's context before it is shown.
	 */
	private fun serverErrorHandler(error: Text) {
		val view = binding.root
		Snackbar.make(view, view.context.getString(error), Snackbar.LENGTH_LONG).apply {
			view.hideKeyboard()
		}.show()
	}

	internal fun showSnackMessage(message: String) {
		val view = binding.root
		Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
			view.hideKeyboard()
		}.show()
	}

	/**
	 * Own profiles get the self actions menu; other profiles get the other-user menu, which
	 * depends on the blocked state.
	 */
	private fun handleActions(isSelf: Boolean, isBlocked: Boolean) {
		if (isSelf) {
			handleSelfAction()
		} else {
			handleOtherAction(isBlocked)
		}
	}

	/**
	 * Logout goes through a confirmation dialog first; every other self action is dispatched right
	 * away.
	 */
	private fun handleSelfAction() {
		SelfActionsDialog(isHelp) { action ->
			when (action) {
				SelfActions.LOGOUT -> showLogoutConfirmation()
				else -> vm.dispatch(ProfileContract.Intent.SelfActionClick(action))
			}
		}.show(childFragmentManager, "ProfileActionsDialog")
	}

	private fun showLogoutConfirmation() {
		LogoutConfirmationDialog {
			vm.dispatch(ProfileContract.Intent.SelfActionClick(SelfActions.LOGOUT))
		}.show(childFragmentManager, "ProfileActionsDialog")
	}

	/**
	 * Share is dispatched at once. Any other action shows the guest login to guests and otherwise
	 * asks for confirmation before the confirm callback runs.
	 */
	private fun handleOtherAction(isBlocked: Boolean) {
		OtherActionsDialog(isBlocked) { action ->
			if (action != OtherActions.SHARE) {
				if (vm.isGuest) {
					showGuestDialog(vm.isGuest)
				} else {
					showConfirmationDialog(action, ProfileFragmentHandleOtherActionClosure1x1(this, action))
				}
			} else {
				vm.dispatch(ProfileContract.Intent.OtherActionClick(action))
			}
		}.show(childFragmentManager, "OtherActionsDialog")
	}

	private fun showConfirmationDialog(action: OtherActions, onConfirm: () -> Unit) {
		ConfirmActionDialog(action, onConfirm).show(childFragmentManager, "ConfirmActionDialog")
	}

	/**
	 * Delete sends only the highlight id; edit converts the DTO into HighlightInfo with its group
	 * and highlight fields.
	 */
	private fun showHighlightOptionDialog(highlight: HighlightsInfoDto) {
		HighlightOptionDialog(
			{
				vm.dispatch(ProfileContract.Intent.HighlightDelete(highlight.highlights.highlightId))
			},
			{
				vm.dispatch(
					ProfileContract.Intent.HighlightEdit(
						HighlightInfo(
							HighlightGroupShort(
								highlight.group.categoryId,
								highlight.group.groupName
							),
							Highlight(
								highlight.highlights.groupId,
								highlight.highlights.highlightId,
								highlight.highlights.icon,
								highlight.highlights.isCustom,
								highlight.highlights.title
							)
						)
					)
				)
			}
		).show(childFragmentManager)
	}

	private fun profileImages(imageList: List<String>) {
		ImageViewerDialog.newInstance(imageList).show(childFragmentManager, "ImageViewerDialog")
	}

	/**
	 * Tells the user that a follow request is already pending.
	 */
	private fun followRequested() {
		val view = binding.root
		Snackbar.make(
			view,
			view.resources.getString(R.string.flow_menu_profile_follow_already_requested),
			Snackbar.LENGTH_LONG
		).apply {
			view.hideKeyboard()
		}.show()
	}

	/**
	 * Null when the fragment was created without the ACCOUNT_ID argument.
	 */
	internal val accountId: Long? by argumentNullable(ACCOUNT_ID)
}
