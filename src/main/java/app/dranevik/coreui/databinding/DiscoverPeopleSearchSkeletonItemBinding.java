/*
 * Binds discover_people_search_skeleton_item, a ConstraintLayout row of placeholders: a clear
 * card, an avatar card, and plain views for a name and a username. bind resolves four child IDs in
 * order and takes container directly from the root, so container and getRoot return the same view.
 * The layout shares child IDs with the recent-people skeleton item, but here clear must be a
 * CardView. The first child ID that cannot be found aborts bind with a NullPointerException naming
 * it.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class DiscoverPeopleSearchSkeletonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a CardView, unlike the recent item where the same ID is a plain View; reusing this
   * binding on that layout fails with ClassCastException.
   */
  @NonNull
  public final CardView clear;

  /**
   * Not looked up; the same object as the root.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView imgUserAvater;

  @NonNull
  public final View personName;

  @NonNull
  public final View personUsername;

  private DiscoverPeopleSearchSkeletonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView clear, @NonNull ConstraintLayout container,
      @NonNull CardView imgUserAvater, @NonNull View personName, @NonNull View personUsername) {
    this.rootView = rootView;
    this.clear = clear;
    this.container = container;
    this.imgUserAvater = imgUserAvater;
    this.personName = personName;
    this.personUsername = personUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverPeopleSearchSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no container supplies layout params to the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverPeopleSearchSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; adding happens below,
    // and attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.discover_people_search_skeleton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverPeopleSearchSkeletonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear;
      // A clear view that exists but is not a CardView throws ClassCastException here, rather than
      // taking the missing-ID path.
      CardView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // Cast between lookups, so a wrong root type is reported only after clear has been found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_user_avater;
      CardView imgUserAvater = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvater == null) {
        break missingId;
      }

      id = R.id.person_name;
      // Plain View, accepting any widget class under person_name.
      View personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_username;
      View personUsername = ViewBindings.findChildViewById(rootView, id);
      if (personUsername == null) {
        break missingId;
      }

      // The root is passed both as the binding root and as container.
      return new DiscoverPeopleSearchSkeletonItemBinding((ConstraintLayout) rootView, clear,
          container, imgUserAvater, personName, personUsername);
    }
    // With img_user_avater missing, id still holds R.id.img_user_avater here and the name ends in
    // id/img_user_avater.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
