/*
 * Binds the discover_people_recent_skeleton_item layout, a ConstraintLayout row whose children are
 * placeholder views for an avatar card, a name, a username and a clear control. bind resolves four
 * child IDs and takes container from the root itself, so the root is exposed both through getRoot
 * and as container. Each name and username placeholder is a plain View, so callers can only style,
 * size or show it, not set text. Any missing child ID ends bind in a NullPointerException naming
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

public final class DiscoverPeopleRecentSkeletonItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View here, unlike the search item where the same ID is bound as a CardView.
   */
  @NonNull
  public final View clear;

  /**
   * Always the same object as the root; it comes from a cast, not a lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView imgUserAvater;

  @NonNull
  public final View personName;

  @NonNull
  public final View personUsername;

  private DiscoverPeopleRecentSkeletonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clear, @NonNull ConstraintLayout container, @NonNull CardView imgUserAvater,
      @NonNull View personName, @NonNull View personUsername) {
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
  public static DiscoverPeopleRecentSkeletonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the row gets no layout params from a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverPeopleRecentSkeletonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the row the parent's layout params;
    // only attachToParent true adds it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.discover_people_recent_skeleton_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverPeopleRecentSkeletonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clear;
      // Typed as View, so any widget class under the clear ID is accepted.
      View clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      // The cast runs after the clear lookup, so a non-ConstraintLayout root with a valid clear
      // child throws ClassCastException here before the avatar is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_user_avater;
      // Must be a CardView or the assignment throws ClassCastException.
      CardView imgUserAvater = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvater == null) {
        break missingId;
      }

      id = R.id.person_name;
      View personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.person_username;
      View personUsername = ViewBindings.findChildViewById(rootView, id);
      if (personUsername == null) {
        break missingId;
      }

      // container and the root cast are the same view passed twice.
      return new DiscoverPeopleRecentSkeletonItemBinding((ConstraintLayout) rootView, clear,
          container, imgUserAvater, personName, personUsername);
    }
    // If person_username is the only missing ID, this yields a name ending in id/person_username.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
