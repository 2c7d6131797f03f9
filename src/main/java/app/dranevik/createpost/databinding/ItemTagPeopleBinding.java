/*
 * Binds the item_tag_people layout to typed references: the root ConstraintLayout, the
 * cardIsOnline card, a checkbox image, full-name and username texts, and a user image. Both
 * inflate overloads inflate the layout and then call bind. bind looks up each child view by ID in
 * a fixed order and either builds the holder or throws an exception naming the first ID it did not
 * find.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.createpost.R;

public final class ItemTagPeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardIsOnline;

  @NonNull
  public final ImageView checkboxImageView;

  @NonNull
  public final TextView textFullname;

  @NonNull
  public final TextView textUsername;

  @NonNull
  public final AppCompatImageView userImageView;

  /**
   * Private, so a binding can only come from bind, after every view has been checked as non-null.
   */
  private ItemTagPeopleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardIsOnline, @NonNull ImageView checkboxImageView,
      @NonNull TextView textFullname, @NonNull TextView textUsername,
      @NonNull AppCompatImageView userImageView) {
    this.rootView = rootView;
    this.cardIsOnline = cardIsOnline;
    this.checkboxImageView = checkboxImageView;
    this.textFullname = textFullname;
    this.textUsername = textUsername;
    this.userImageView = userImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so a given parent only
    // supplies layout params. Attaching happens explicitly on the next lines, and bind runs on the
    // root either way.
    View root = inflater.inflate(R.layout.item_tag_people, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagPeopleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of the labeled block, skipping the constructor call and
    // reaching the throw with id still set to that lookup's ID. Because lookups run in this order,
    // only the first missing view is reported. Example: if card_is_online and checkbox_image_view
    // are found but text_fullname is not, id stays R.id.text_fullname and the message ends with
    // that resource name.
    missingId: {
      id = R.id.card_is_online;
      CardView cardIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (cardIsOnline == null) {
        break missingId;
      }

      id = R.id.checkbox_image_view;
      ImageView checkboxImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkboxImageView == null) {
        break missingId;
      }

      id = R.id.text_fullname;
      TextView textFullname = ViewBindings.findChildViewById(rootView, id);
      if (textFullname == null) {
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

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws a
      // ClassCastException here.
      return new ItemTagPeopleBinding((ConstraintLayout) rootView, cardIsOnline, checkboxImageView,
          textFullname, textUsername, userImageView);
    }
    // getResourceName returns the package:type/entry form, so the message names the exact view ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
