/*
 * Binds the item_tagged_people layout to typed references for a remove icon, a username text and a
 * user image under a ConstraintLayout root. The inflate overloads inflate the layout and hand the
 * root to bind, which resolves the child views by ID in order and throws an exception naming the
 * first one missing. The layoutAddHighlight field is never looked up: bind fills it with the root
 * itself, so it and getRoot() return the same object.
 */
package app.dranevik.createpost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.createpost.R;

public final class ItemTaggedPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutAddHighlight;

  @NonNull
  public final ImageView removeTagged;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final AppCompatImageView userImageView;

  /**
   * Private, and bind is its only caller; bind passes the root twice, once as rootView and once as
   * layoutAddHighlight.
   */
  private ItemTaggedPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutAddHighlight, @NonNull ImageView removeTagged,
      @NonNull TextView textUsername, @NonNull AppCompatImageView userImageView) {
    this.rootView = rootView;
    this.layoutAddHighlight = layoutAddHighlight;
    this.removeTagged = removeTagged;
    this.textUsername = textUsername;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaggedPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaggedPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent only supplies layout params. When
    // attachToParent is true, addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tagged_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaggedPeopleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Cast straight from the root, so this reference and rootView are the same view. A root that
      // is not a ConstraintLayout throws a ClassCastException before any lookup runs.
      ConstraintLayout layoutAddHighlight = (ConstraintLayout) rootView;

      // Lookups go remove_tagged, then text_username, then user_image_view. The first null result
      // breaks out with id still holding that ID, so the exception below names it.
      id = R.id.remove_tagged;
      ImageView removeTagged = ViewBindings.findChildViewById(rootView, id);
      if (removeTagged == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      id = R.id.user_image_view;
      AppCompatImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      return new ItemTaggedPeopleBinding((ConstraintLayout) rootView, layoutAddHighlight,
          removeTagged, textUsername, userImageView);
    }
    // Reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
