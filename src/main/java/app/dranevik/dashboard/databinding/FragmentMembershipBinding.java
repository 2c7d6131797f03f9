/*
 * Holds typed references to the views of the fragment_membership layout, whose root is a
 * ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks up ten
 * required children in a fixed order and passes them to the private constructor, or throws a
 * NullPointerException naming the first missing ID. Besides platform widgets the bound views
 * include a CustomAppbar from the coreui module, a RealtimeBlurView and a MaterialButton, so the
 * layout must declare those exact classes for the assignments to hold.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.CustomAppbar;
import app.dranevik.dashboard.R;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;

public final class FragmentMembershipBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, which narrows the type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAppbar appbar;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RealtimeBlurView bottomLayout;

  /**
   * Typed as plain View, so any view class carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final RecyclerView membershipTerms;

  @NonNull
  public final TextView price;

  @NonNull
  public final MaterialButton tryAndSubscribe;

  @NonNull
  public final TextView tvMembershipSubtitle;

  @NonNull
  public final TextView tvMembershipTitle;

  private FragmentMembershipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAppbar appbar, @NonNull ImageView background,
      @NonNull RealtimeBlurView bottomLayout, @NonNull View divider,
      @NonNull ImageView logoImage, @NonNull RecyclerView membershipTerms,
      @NonNull TextView price, @NonNull MaterialButton tryAndSubscribe,
      @NonNull TextView tvMembershipSubtitle, @NonNull TextView tvMembershipTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.background = background;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.logoImage = logoImage;
    this.membershipTerms = membershipTerms;
    this.price = price;
    this.tryAndSubscribe = tryAndSubscribe;
    this.tvMembershipSubtitle = tvMembershipSubtitle;
    this.tvMembershipTitle = tvMembershipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here on purpose: the parent only supplies layout params, and
    // attaching happens through addView so both paths share bind.
    View root = inflater.inflate(R.layout.fragment_membership, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipBinding bind(@NonNull View rootView) {
    // After a break, id still holds the ID of the lookup that returned null, which the error path
    // turns into a name.
    int id;
    missingId: {
      id = R.id.appbar;
      // Each lookup assigns id first, then checks the result; the order of these blocks sets which
      // ID is reported when several are missing, for example appbar before background.
      CustomAppbar appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // The result is typed as RealtimeBlurView, so a view with this ID of another class fails
      // when it is assigned rather than at the null check.
      RealtimeBlurView bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.membership_terms;
      RecyclerView membershipTerms = ViewBindings.findChildViewById(rootView, id);
      if (membershipTerms == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.try_and_subscribe;
      MaterialButton tryAndSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tryAndSubscribe == null) {
        break missingId;
      }

      id = R.id.tv_membership_subtitle;
      TextView tvMembershipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_membership_title;
      TextView tvMembershipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMembershipTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast fails with ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentMembershipBinding((ConstraintLayout) rootView, appbar, background,
          bottomLayout, divider, logoImage, membershipTerms, price, tryAndSubscribe,
          tvMembershipSubtitle, tvMembershipTitle);
    }
    // Converts the failing numeric ID into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
