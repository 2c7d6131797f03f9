/*
 * Wraps the profile search row layout, whose root is a VeilLayout. inflate builds the view tree
 * from the layout resource and passes it to bind, which finds each required child by id and keeps
 * typed references to them. The root is stored twice, as rootView for getRoot and as veilLayout,
 * so both fields hold the same object. Unlike the account row, container here is a separate
 * ConstraintLayout found by id, not the root itself.
 */
package app.dranevik.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.auth.R;

import com.skydoves.androidveil.VeilLayout;

public final class FlowAuthRecyclerItemProfileSearchBinding implements ViewBinding {
  @NonNull
  private final VeilLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView imgIsOnline;

  @NonNull
  public final AppCompatImageView imgUserAvater;

  @NonNull
  public final TextView tvUserHandle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Same object as rootView; both are set from the root passed to bind.
   */
  @NonNull
  public final VeilLayout veilLayout;

  private FlowAuthRecyclerItemProfileSearchBinding(@NonNull VeilLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView imgIsOnline,
      @NonNull AppCompatImageView imgUserAvater, @NonNull TextView tvUserHandle,
      @NonNull TextView tvUserName, @NonNull VeilLayout veilLayout) {
    this.rootView = rootView;
    this.container = container;
    this.imgIsOnline = imgIsOnline;
    this.imgUserAvater = imgUserAvater;
    this.tvUserHandle = tvUserHandle;
    this.tvUserName = tvUserName;
    this.veilLayout = veilLayout;
  }

  @Override
  @NonNull
  public VeilLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAuthRecyclerItemProfileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAuthRecyclerItemProfileSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; parent only supplies layout params. A true
    // attachToParent needs a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.flow_auth_recycler_item_profile_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAuthRecyclerItemProfileSearchBinding bind(@NonNull View rootView) {
    // id holds the id currently being looked up, so after a break it names the view that is
    // missing.
    int id;
    // Children are checked in the order container, img_is_online, img_user_avater, tv_user_handle,
    // tv_user_name; the first null stops the search.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_is_online;
      CardView imgIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (imgIsOnline == null) {
        break missingId;
      }

      id = R.id.img_user_avater;
      AppCompatImageView imgUserAvater = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvater == null) {
        break missingId;
      }

      id = R.id.tv_user_handle;
      TextView tvUserHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHandle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A missing child is therefore
      // reported before a wrong root type could raise ClassCastException.
      VeilLayout veilLayout = (VeilLayout) rootView;

      return new FlowAuthRecyclerItemProfileSearchBinding((VeilLayout) rootView, container,
          imgIsOnline, imgUserAvater, tvUserHandle, tvUserName, veilLayout);
    }
    // Reached only through break; the message carries the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
