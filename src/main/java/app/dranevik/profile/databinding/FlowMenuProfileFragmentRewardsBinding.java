/*
 * Binds the rewards screen under a LinearLayoutCompat root: a CustomAppbar, two ImageViews, eight
 * TextViews and two plain Views. The inflate overloads build
 * R.layout.flow_menu_profile_fragment_rewards and hand the root to bind. bind resolves thirteen
 * ids one after another before it calls the private constructor. Any missing id ends bind with a
 * NullPointerException naming that id, so a binding never exists with only some views set. The
 * fields only hold views; text and images are set by whoever holds the binding.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.CustomAppbar;
import app.dranevik.profile.R;

public final class FlowMenuProfileFragmentRewardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * CustomAppbar comes from the app.dranevik.coreui.customview package rather than from Material,
   * so this binding needs that class at runtime.
   */
  @NonNull
  public final CustomAppbar appbar;

  @NonNull
  public final ImageView awardImage;

  @NonNull
  public final View background;

  @NonNull
  public final TextView congratsText;

  @NonNull
  public final TextView rewardCountAndName;

  @NonNull
  public final ImageView rewardImage;

  @NonNull
  public final TextView rewardName;

  /**
   * textView2 to textView4 take their names from the ids text_view_2 to text_view_4; the
   * underscores before the digits drop out in the field names.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View tokenLevelBg;

  @NonNull
  public final TextView userCount;

  @NonNull
  public final TextView youEarned;

  /**
   * All thirteen views are passed by position. Several neighbouring parameters share the TextView
   * type, so swapping two arguments here or in the call in bind would still compile and would bind
   * the wrong views.
   */
  private FlowMenuProfileFragmentRewardsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomAppbar appbar, @NonNull ImageView awardImage, @NonNull View background,
      @NonNull TextView congratsText, @NonNull TextView rewardCountAndName,
      @NonNull ImageView rewardImage, @NonNull TextView rewardName, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView textView4, @NonNull View tokenLevelBg,
      @NonNull TextView userCount, @NonNull TextView youEarned) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.awardImage = awardImage;
    this.background = background;
    this.congratsText = congratsText;
    this.rewardCountAndName = rewardCountAndName;
    this.rewardImage = rewardImage;
    this.rewardName = rewardName;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tokenLevelBg = tokenLevelBg;
    this.userCount = userCount;
    this.youEarned = youEarned;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileFragmentRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileFragmentRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind always receives the layout root itself.
    // When attachToParent is true, the root is added to parent, which then must not be null.
    View root = inflater.inflate(R.layout.flow_menu_profile_fragment_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileFragmentRewardsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Thirteen lookups follow in field order. With a layout missing both award_image and
      // user_count, bind stops at award_image and never reaches user_count.
      id = R.id.appbar;
      CustomAppbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.award_image;
      ImageView awardImage = ViewBindings.findChildViewById(rootView, id);
      if (awardImage == null) {
        break missingId;
      }

      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.congrats_text;
      TextView congratsText = ViewBindings.findChildViewById(rootView, id);
      if (congratsText == null) {
        break missingId;
      }

      id = R.id.reward_count_and_name;
      TextView rewardCountAndName = ViewBindings.findChildViewById(rootView, id);
      if (rewardCountAndName == null) {
        break missingId;
      }

      id = R.id.reward_image;
      ImageView rewardImage = ViewBindings.findChildViewById(rootView, id);
      if (rewardImage == null) {
        break missingId;
      }

      id = R.id.reward_name;
      TextView rewardName = ViewBindings.findChildViewById(rootView, id);
      if (rewardName == null) {
        break missingId;
      }

      id = R.id.text_view_2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.text_view_3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view_4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.token_level_bg;
      View tokenLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (tokenLevelBg == null) {
        break missingId;
      }

      id = R.id.user_count;
      TextView userCount = ViewBindings.findChildViewById(rootView, id);
      if (userCount == null) {
        break missingId;
      }

      id = R.id.you_earned;
      TextView youEarned = ViewBindings.findChildViewById(rootView, id);
      if (youEarned == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat to match the getRoot return type. A layout root of
      // any other type fails here with ClassCastException, even after all lookups have succeeded.
      return new FlowMenuProfileFragmentRewardsBinding((LinearLayoutCompat) rootView, appbar,
          awardImage, background, congratsText, rewardCountAndName, rewardImage, rewardName,
          textView2, textView3, textView4, tokenLevelBg, userCount, youEarned);
    }
    // Only the first absent view is reported, so fixing it may reveal another missing view on the
    // next run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
