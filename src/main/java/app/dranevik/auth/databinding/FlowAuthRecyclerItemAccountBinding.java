/*
 * Wraps the account row layout for a recycler list. inflate builds the view tree from the layout
 * resource and hands it to bind, which checks that every required child view is present and keeps
 * typed references to them. The root view is also stored as container, so getRoot and container
 * return the same LinearLayoutCompat.
 */
package app.dranevik.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.auth.R;

public final class FlowAuthRecyclerItemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView imgLink;

  @NonNull
  public final AppCompatImageView imgProfile;

  @NonNull
  public final ImageView imgTick;

  @NonNull
  public final TextView userName;

  private FlowAuthRecyclerItemAccountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull ImageView imgLink,
      @NonNull AppCompatImageView imgProfile, @NonNull ImageView imgTick,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.container = container;
    this.imgLink = imgLink;
    this.imgProfile = imgProfile;
    this.imgTick = imgTick;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAuthRecyclerItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAuthRecyclerItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent only supplies layout params, and attaching is
    // done by hand below. When attachToParent is true, parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.flow_auth_recycler_item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAuthRecyclerItemAccountBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayoutCompat fails here with ClassCastException, before any child
    // lookup runs.
    LinearLayoutCompat container = (LinearLayoutCompat) rootView;

    // id always holds the id being looked up, so after a break it names the first missing view.
    int id;
    // Lookups run in the order img_link, img_profile, img_tick, user_name; the first null leaves
    // the block and skips construction.
    missingId: {
      id = R.id.img_link;
      ImageView imgLink = ViewBindings.findChildViewById(rootView, id);
      if (imgLink == null) {
        break missingId;
      }

      id = R.id.img_profile;
      AppCompatImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.img_tick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new FlowAuthRecyclerItemAccountBinding((LinearLayoutCompat) rootView, container,
          imgLink, imgProfile, imgTick, userName);
    }
    // Reached only through break; the missing id's resource name goes into the thrown exception's
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
