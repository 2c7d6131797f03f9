/*
 * Holds typed references to the views of the item_membership_list_item layout: a ConstraintLayout
 * root with amount, currency, membership_heading and membership_subheadline texts, a logo
 * ImageView, a learn_more MaterialButton, a membership_item LinearLayout and a RealtimeBlurView.
 * Both inflate overloads create the layout and pass its root to bind, which looks up each child by
 * id and builds the instance through the private constructor. bind can also be called directly on
 * a view that was inflated elsewhere. A failed lookup stops construction with an exception naming
 * the missing id, so every public field is non-null once an instance exists.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.button.MaterialButton;

public final class ItemMembershipListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView currency;

  @NonNull
  public final MaterialButton learnMore;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView membershipHeading;

  @NonNull
  public final LinearLayout membershipItem;

  @NonNull
  public final TextView membershipSubheadline;

  @NonNull
  public final RealtimeBlurView realtimeBlur;

  private ItemMembershipListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull TextView currency, @NonNull MaterialButton learnMore,
      @NonNull ImageView logo, @NonNull TextView membershipHeading,
      @NonNull LinearLayout membershipItem, @NonNull TextView membershipSubheadline,
      @NonNull RealtimeBlurView realtimeBlur) {
    this.rootView = rootView;
    this.amount = amount;
    this.currency = currency;
    this.learnMore = learnMore;
    this.logo = logo;
    this.membershipHeading = membershipHeading;
    this.membershipItem = membershipItem;
    this.membershipSubheadline = membershipSubheadline;
    this.realtimeBlur = realtimeBlur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout_* attributes on the layout's root
    // are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are computed from it, but attaching is
    // always false here. When attachToParent is true the root is added by hand afterwards, so in
    // that case parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_membership_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipListItemBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, from amount to realtime_blur. If several views are
      // missing, only the first one in this order is reported.
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.learn_more;
      MaterialButton learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.membership_heading;
      TextView membershipHeading = ViewBindings.findChildViewById(rootView, id);
      if (membershipHeading == null) {
        break missingId;
      }

      id = R.id.membership_item;
      LinearLayout membershipItem = ViewBindings.findChildViewById(rootView, id);
      if (membershipItem == null) {
        break missingId;
      }

      id = R.id.membership_subheadline;
      TextView membershipSubheadline = ViewBindings.findChildViewById(rootView, id);
      if (membershipSubheadline == null) {
        break missingId;
      }

      id = R.id.realtime_blur;
      RealtimeBlurView realtimeBlur = ViewBindings.findChildViewById(rootView, id);
      if (realtimeBlur == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here.
      return new ItemMembershipListItemBinding((ConstraintLayout) rootView, amount, currency,
          learnMore, logo, membershipHeading, membershipItem, membershipSubheadline, realtimeBlur);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
