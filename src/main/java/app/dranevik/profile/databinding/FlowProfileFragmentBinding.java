/*
 * Holds typed references to the views of the profile screen layout, resolved once so a fragment
 * can read them as fields. Both inflate overloads load the layout and pass its root to bind. bind
 * looks up each id in field order, stops at the first required view that is absent and reports it,
 * and otherwise builds the instance with one constructor call. Six views may be absent and are
 * then left null. The user details section is wrapped in its own nested binding built from the
 * included layout's root.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.dranevik.coreui.customview.StatsView;
import app.dranevik.coreui.customview.StreakView;
import app.dranevik.profile.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class FlowProfileFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * appBar and appbar differ only in letter case. They come from separate ids, app_bar and appbar,
   * and hold different view types, so a change meant for one must not be applied to the other.
   */
  @NonNull
  public final ConstraintLayout appBar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton appbarAccountsButton;

  @NonNull
  public final ImageView appbarAddButton;

  @NonNull
  public final ImageView appbarMoreButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final RealtimeBlurView blurBottom;

  @NonNull
  public final RealtimeBlurView blurDialog;

  /**
   * Nullable because bind does not check this lookup, so readers must handle null whenever the
   * inflated layout has no blur_full_view.
   */
  @Nullable
  public final RealtimeBlurView blurFullView;

  @NonNull
  public final RealtimeBlurView blurTop;

  @NonNull
  public final ImageButton btnDonate;

  @NonNull
  public final AppCompatTextView btnFollow;

  @NonNull
  public final ImageButton btnMessage;

  @NonNull
  public final ImageButton btnShare;

  /**
   * Nullable for the same reason as blurFullView; containerGhostUser and txtGhostUser are each
   * looked up on their own, so one may be present while the other is null.
   */
  @Nullable
  public final ConstraintLayout containerGhostUser;

  @NonNull
  public final ConstraintLayout containerPrivate;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final TabLayout contentTabLayout;

  /**
   * Typed as plain View, so whatever widget carries the divider id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final Group groupLocation;

  /**
   * Nullable: unlike groupLocation, bind has no null check for this Group.
   */
  @Nullable
  public final Group groupMainActions;

  @NonNull
  public final RecyclerView highlights;

  /**
   * Nullable, and separate from the required backButton; the two come from different ids, imgBack
   * and back_button.
   */
  @Nullable
  public final ImageView imgBack;

  /**
   * Typed as AppCompatTextView, not ImageView, so image-view calls on this field do not compile;
   * the same holds for imgMapPin.
   */
  @NonNull
  public final AppCompatTextView imgCalendar;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final AppCompatTextView imgMapPin;

  @NonNull
  public final ImageView imgVerifiedStatus;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final LinearLayout llStreak;

  /**
   * Nullable, and separate from the required imgLock, which is looked up under img_lock.
   */
  @Nullable
  public final ImageView lock;

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final CoordinatorLayout profileLayout;

  @NonNull
  public final ShimmerFrameLayout profileStateView;

  @NonNull
  public final RecyclerView rvHighlightStats;

  @NonNull
  public final StatsView statRippleCount;

  @NonNull
  public final StatsView statShareCount;

  @NonNull
  public final StatsView statSignUpCount;

  @NonNull
  public final LinearLayoutCompat statsContent;

  /**
   * Typed as plain View, like divider, so any widget type under stats_view_layout is accepted.
   */
  @NonNull
  public final View statsViewLayout;

  @NonNull
  public final StreakView streakViewBest;

  @NonNull
  public final StreakView streakViewCurrent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tokens;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAccountPrivate;

  @NonNull
  public final TextView tvFollowPrivate;

  @NonNull
  public final AppCompatTextView tvJoinedDate;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvNickname;

  @Nullable
  public final TextView txtGhostUser;

  @NonNull
  public final TextView userBio;

  /**
   * A nested binding over the included user details section rather than a view. Its root was
   * checked for presence before the nested binding was built.
   */
  @NonNull
  public final FlowMenuProfileLayoutUserDetailsViewBinding userDetailsLayout;

  @NonNull
  public final AppCompatTextView userName;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The parameters follow field order, and bind's call must match it exactly. Several neighbours
   * share a type, such as the three StatsView and two StreakView parameters, so a swap would still
   * compile but wire the wrong view.
   */
  private FlowProfileFragmentBinding(@NonNull View rootView, @NonNull ConstraintLayout appBar,
      @NonNull AppBarLayout appbar, @NonNull ImageButton appbarAccountsButton,
      @NonNull ImageView appbarAddButton, @NonNull ImageView appbarMoreButton,
      @NonNull ImageView backButton, @NonNull RealtimeBlurView blurBottom,
      @NonNull RealtimeBlurView blurDialog, @Nullable RealtimeBlurView blurFullView,
      @NonNull RealtimeBlurView blurTop, @NonNull ImageButton btnDonate,
      @NonNull AppCompatTextView btnFollow, @NonNull ImageButton btnMessage,
      @NonNull ImageButton btnShare, @Nullable ConstraintLayout containerGhostUser,
      @NonNull ConstraintLayout containerPrivate, @NonNull LinearLayoutCompat content,
      @NonNull TabLayout contentTabLayout, @NonNull View divider, @NonNull Group groupLocation,
      @Nullable Group groupMainActions, @NonNull RecyclerView highlights, @Nullable ImageView imgBack,
      @NonNull AppCompatTextView imgCalendar, @NonNull ImageView imgLock,
      @NonNull AppCompatTextView imgMapPin, @NonNull ImageView imgVerifiedStatus,
      @NonNull LinearProgressIndicator linearProgress, @NonNull LinearLayout llStreak,
      @Nullable ImageView lock, @NonNull CardView profileCard,
      @NonNull ShapeableImageView profileImage, @NonNull CoordinatorLayout profileLayout,
      @NonNull ShimmerFrameLayout profileStateView, @NonNull RecyclerView rvHighlightStats,
      @NonNull StatsView statRippleCount, @NonNull StatsView statShareCount,
      @NonNull StatsView statSignUpCount, @NonNull LinearLayoutCompat statsContent,
      @NonNull View statsViewLayout, @NonNull StreakView streakViewBest,
      @NonNull StreakView streakViewCurrent, @NonNull TabLayout tabLayout,
      @NonNull ImageView tokens, @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull TextView tvAccountPrivate, @NonNull TextView tvFollowPrivate,
      @NonNull AppCompatTextView tvJoinedDate, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvNickname, @Nullable TextView txtGhostUser,
      @NonNull TextView userBio, @NonNull FlowMenuProfileLayoutUserDetailsViewBinding userDetailsLayout,
      @NonNull AppCompatTextView userName, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appbar = appbar;
    this.appbarAccountsButton = appbarAccountsButton;
    this.appbarAddButton = appbarAddButton;
    this.appbarMoreButton = appbarMoreButton;
    this.backButton = backButton;
    this.blurBottom = blurBottom;
    this.blurDialog = blurDialog;
    this.blurFullView = blurFullView;
    this.blurTop = blurTop;
    this.btnDonate = btnDonate;
    this.btnFollow = btnFollow;
    this.btnMessage = btnMessage;
    this.btnShare = btnShare;
    this.containerGhostUser = containerGhostUser;
    this.containerPrivate = containerPrivate;
    this.content = content;
    this.contentTabLayout = contentTabLayout;
    this.divider = divider;
    this.groupLocation = groupLocation;
    this.groupMainActions = groupMainActions;
    this.highlights = highlights;
    this.imgBack = imgBack;
    this.imgCalendar = imgCalendar;
    this.imgLock = imgLock;
    this.imgMapPin = imgMapPin;
    this.imgVerifiedStatus = imgVerifiedStatus;
    this.linearProgress = linearProgress;
    this.llStreak = llStreak;
    this.lock = lock;
    this.profileCard = profileCard;
    this.profileImage = profileImage;
    this.profileLayout = profileLayout;
    this.profileStateView = profileStateView;
    this.rvHighlightStats = rvHighlightStats;
    this.statRippleCount = statRippleCount;
    this.statShareCount = statShareCount;
    this.statSignUpCount = statSignUpCount;
    this.statsContent = statsContent;
    this.statsViewLayout = statsViewLayout;
    this.streakViewBest = streakViewBest;
    this.streakViewCurrent = streakViewCurrent;
    this.tabLayout = tabLayout;
    this.tokens = tokens;
    this.toolbarLayout = toolbarLayout;
    this.tvAccountPrivate = tvAccountPrivate;
    this.tvFollowPrivate = tvFollowPrivate;
    this.tvJoinedDate = tvJoinedDate;
    this.tvLocation = tvLocation;
    this.tvNickname = tvNickname;
    this.txtGhostUser = txtGhostUser;
    this.userBio = userBio;
    this.userDetailsLayout = userDetailsLayout;
    this.userName = userName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root receives no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is attached afterwards by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.flow_profile_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the exception leaves this method. When attachToParent was true, the root has
    // already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static FlowProfileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing;
    // views that only some layout variants contain may stay null.
    int id;
    missingId: {
      // Each required lookup assigns id before the search, so a break leaves id naming exactly the
      // view that was missing. Lookups run in field order, which decides which id is reported: if
      // back_button and blur_top are both absent, back_button is named, because it is checked
      // first.
      id = R.id.app_bar;
      // findChildViewById is generic over the view type, so the cast to ConstraintLayout happens
      // at this assignment. A view of another type under app_bar throws ClassCastException here
      // instead of being reported as missing.
      ConstraintLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.appbar_accounts_button;
      ImageButton appbarAccountsButton = ViewBindings.findChildViewById(rootView, id);
      if (appbarAccountsButton == null) {
        break missingId;
      }

      id = R.id.appbar_add_button;
      ImageView appbarAddButton = ViewBindings.findChildViewById(rootView, id);
      if (appbarAddButton == null) {
        break missingId;
      }

      id = R.id.appbar_more_button;
      ImageView appbarMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (appbarMoreButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blur_bottom;
      RealtimeBlurView blurBottom = ViewBindings.findChildViewById(rootView, id);
      if (blurBottom == null) {
        break missingId;
      }

      id = R.id.blur_dialog;
      RealtimeBlurView blurDialog = ViewBindings.findChildViewById(rootView, id);
      if (blurDialog == null) {
        break missingId;
      }

      // No null check here. id is overwritten by the next assignment before any break, so
      // blur_full_view can never be the id reported in the message.
      id = R.id.blur_full_view;
      RealtimeBlurView blurFullView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.blur_top;
      RealtimeBlurView blurTop = ViewBindings.findChildViewById(rootView, id);
      if (blurTop == null) {
        break missingId;
      }

      id = R.id.btn_donate;
      ImageButton btnDonate = ViewBindings.findChildViewById(rootView, id);
      if (btnDonate == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      AppCompatTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_message;
      ImageButton btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // Optional like blurFullView. The id keeps the mixed-case name containerGhostUser, unlike
      // the snake_case ids around it.
      id = R.id.containerGhostUser;
      ConstraintLayout containerGhostUser = ViewBindings.findChildViewById(rootView, id);

      id = R.id.container_private;
      ConstraintLayout containerPrivate = ViewBindings.findChildViewById(rootView, id);
      if (containerPrivate == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content_tab_layout;
      TabLayout contentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentTabLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A ConstraintLayout Group is found like any other view, so it must sit beneath rootView to
      // pass this required check.
      id = R.id.group_location;
      Group groupLocation = ViewBindings.findChildViewById(rootView, id);
      if (groupLocation == null) {
        break missingId;
      }

      id = R.id.group_main_actions;
      // Optional: a missing group_main_actions leaves this local null and it reaches the
      // constructor unchanged.
      Group groupMainActions = ViewBindings.findChildViewById(rootView, id);

      id = R.id.highlights;
      RecyclerView highlights = ViewBindings.findChildViewById(rootView, id);
      if (highlights == null) {
        break missingId;
      }

      id = R.id.imgBack;
      // Optional, and looked up independently of back_button above, so both, either or only
      // back_button may exist in a given layout.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);

      id = R.id.img_calendar;
      AppCompatTextView imgCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imgCalendar == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_map_pin;
      AppCompatTextView imgMapPin = ViewBindings.findChildViewById(rootView, id);
      if (imgMapPin == null) {
        break missingId;
      }

      id = R.id.img_verified_status;
      ImageView imgVerifiedStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgVerifiedStatus == null) {
        break missingId;
      }

      id = R.id.linear_progress;
      LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.ll_streak;
      LinearLayout llStreak = ViewBindings.findChildViewById(rootView, id);
      if (llStreak == null) {
        break missingId;
      }

      id = R.id.lock;
      // Optional lock is read separately from the required img_lock checked earlier.
      ImageView lock = ViewBindings.findChildViewById(rootView, id);

      id = R.id.profile_card;
      CardView profileCard = ViewBindings.findChildViewById(rootView, id);
      if (profileCard == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.profile_layout;
      CoordinatorLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileLayout == null) {
        break missingId;
      }

      id = R.id.profile_state_view;
      ShimmerFrameLayout profileStateView = ViewBindings.findChildViewById(rootView, id);
      if (profileStateView == null) {
        break missingId;
      }

      id = R.id.rv_highlight_stats;
      RecyclerView rvHighlightStats = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlightStats == null) {
        break missingId;
      }

      id = R.id.stat_ripple_count;
      StatsView statRippleCount = ViewBindings.findChildViewById(rootView, id);
      if (statRippleCount == null) {
        break missingId;
      }

      id = R.id.stat_share_count;
      StatsView statShareCount = ViewBindings.findChildViewById(rootView, id);
      if (statShareCount == null) {
        break missingId;
      }

      id = R.id.stat_sign_up_count;
      StatsView statSignUpCount = ViewBindings.findChildViewById(rootView, id);
      if (statSignUpCount == null) {
        break missingId;
      }

      id = R.id.stats_content;
      LinearLayoutCompat statsContent = ViewBindings.findChildViewById(rootView, id);
      if (statsContent == null) {
        break missingId;
      }

      id = R.id.stats_view_layout;
      // Accepted as any View type, so only its absence can stop bind at this step.
      View statsViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (statsViewLayout == null) {
        break missingId;
      }

      id = R.id.streak_view_best;
      StreakView streakViewBest = ViewBindings.findChildViewById(rootView, id);
      if (streakViewBest == null) {
        break missingId;
      }

      id = R.id.streak_view_current;
      StreakView streakViewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (streakViewCurrent == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tokens;
      ImageView tokens = ViewBindings.findChildViewById(rootView, id);
      if (tokens == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.tv_account_private;
      TextView tvAccountPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountPrivate == null) {
        break missingId;
      }

      id = R.id.tv_follow_private;
      TextView tvFollowPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowPrivate == null) {
        break missingId;
      }

      id = R.id.tv_joined_date;
      AppCompatTextView tvJoinedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinedDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.txtGhostUser;
      // Optional like containerGhostUser; the two ghost-user views are not tied to each other by
      // any check.
      TextView txtGhostUser = ViewBindings.findChildViewById(rootView, id);

      id = R.id.user_bio;
      TextView userBio = ViewBindings.findChildViewById(rootView, id);
      if (userBio == null) {
        break missingId;
      }

      id = R.id.user_details_layout;
      // The include's root is fetched as plain View first, so its absence is reported under
      // user_details_layout in this method's own message before the nested binding is created.
      View userDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDetailsLayout == null) {
        break missingId;
      }
      // The nested bind runs at once and nothing here catches what it throws. A failure inside it
      // leaves this method before user_name and viewpager are looked up.
      FlowMenuProfileLayoutUserDetailsViewBinding binding_userDetailsLayout = FlowMenuProfileLayoutUserDetailsViewBinding.bind(userDetailsLayout);

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Every required local is non-null at this point, and the six optional ones may be null. The
      // argument order must mirror the constructor's parameter list.
      return new FlowProfileFragmentBinding(rootView, appBar, appbar, appbarAccountsButton,
          appbarAddButton, appbarMoreButton, backButton, blurBottom, blurDialog, blurFullView,
          blurTop, btnDonate, btnFollow, btnMessage, btnShare, containerGhostUser, containerPrivate,
          content, contentTabLayout, divider, groupLocation, groupMainActions, highlights, imgBack,
          imgCalendar, imgLock, imgMapPin, imgVerifiedStatus, linearProgress, llStreak, lock,
          profileCard, profileImage, profileLayout, profileStateView, rvHighlightStats,
          statRippleCount, statShareCount, statSignUpCount, statsContent, statsViewLayout,
          streakViewBest, streakViewCurrent, tabLayout, tokens, toolbarLayout, tvAccountPrivate,
          tvFollowPrivate, tvJoinedDate, tvLocation, tvNickname, txtGhostUser, userBio,
          binding_userDetailsLayout, userName, viewpager);
    }
    // Reached only through a break, with id naming the failed lookup. The block label missingId
    // and this local share a name legally, because labels and variables are separate namespaces in
    // Java.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a layout that lacks a required view fails when bind is called, rather
    // than later when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
