/*
 * Gives typed access to the views of the dialog_create_wall_filter layout: two option rows (all,
 * following), their labels (txAll, txFollowing) and an included divider. Both inflate overloads
 * end in bind. bind looks up each child by id. An instance is built only when every lookup
 * succeeds, and otherwise bind throws a NullPointerException naming the first id not found. The
 * divider is exposed as its own DividerBinding rather than a raw view. The container field is the
 * root view itself.
 */
package app.dranevik.activity.wall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.activity.wall.R;
import app.dranevik.coreui.databinding.DividerBinding;

public final class DialogCreateWallFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat all;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final DividerBinding divider;

  @NonNull
  public final LinearLayoutCompat following;

  @NonNull
  public final TextView txAll;

  @NonNull
  public final TextView txFollowing;

  private DialogCreateWallFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat all, @NonNull LinearLayoutCompat container,
      @NonNull DividerBinding divider, @NonNull LinearLayoutCompat following,
      @NonNull TextView txAll, @NonNull TextView txFollowing) {
    this.rootView = rootView;
    this.all = all;
    this.container = container;
    this.divider = divider;
    this.following = following;
    this.txAll = txAll;
    this.txFollowing = txFollowing;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateWallFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateWallFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView, so bind receives
    // the inflated view, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_create_wall_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateWallFilterBinding bind(@NonNull View rootView) {
    // id holds the id being checked, so a break reports exactly the view that failed, in the order
    // all, divider, following, txAll, txFollowing.
    int id;
    missingId: {
      id = R.id.all;
      LinearLayoutCompat all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      // The cast runs only after all is found, so a root of the wrong type with that child present
      // fails here with ClassCastException.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The included divider is wrapped in its own binding, and any failure from that bind
      // propagates out of this one.
      DividerBinding binding_divider = DividerBinding.bind(divider);

      id = R.id.following;
      LinearLayoutCompat following = ViewBindings.findChildViewById(rootView, id);
      if (following == null) {
        break missingId;
      }

      id = R.id.txAll;
      TextView txAll = ViewBindings.findChildViewById(rootView, id);
      if (txAll == null) {
        break missingId;
      }

      id = R.id.txFollowing;
      TextView txFollowing = ViewBindings.findChildViewById(rootView, id);
      if (txFollowing == null) {
        break missingId;
      }

      return new DialogCreateWallFilterBinding((LinearLayoutCompat) rootView, all, container,
          binding_divider, following, txAll, txFollowing);
    }
    // getResourceName converts the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
