/*
 * Holds typed, non-null references to the views of the flow_menu_profile_dialog_remove_follower
 * layout, whose root is a ConstraintLayout. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each of the six child views by id and calls the private
 * constructor only when every one is found; otherwise it throws. All fields are final and set
 * once, so a binding always refers to the single tree it was built from.
 */
package app.dranevik.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.profile.R;

import com.google.android.material.button.MaterialButton;

public final class FlowMenuProfileDialogRemoveFollowerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final CardView cardImg;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final ImageView imgProfile;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * each argument is non-null.
   */
  private FlowMenuProfileDialogRemoveFollowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull CardView cardContainer,
      @NonNull CardView cardImg, @NonNull TextView dialogTitle,
      @NonNull MaterialButton doneButton, @NonNull ImageView imgProfile) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardContainer = cardContainer;
    this.cardImg = cardImg;
    this.dialogTitle = dialogTitle;
    this.doneButton = doneButton;
    this.imgProfile = imgProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowMenuProfileDialogRemoveFollowerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without layout params from any parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowMenuProfileDialogRemoveFollowerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and then adds the root by hand, so bind receives the root itself
    // either way; a given parent still supplies the root's layout params. When attachToParent is
    // true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.flow_menu_profile_dialog_remove_follower, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowMenuProfileDialogRemoveFollowerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the id just tried,
    // which skips the constructor call; lookups run in alphabetical order of the id names.
    missingId: {
      id = R.id.cancel_button;
      // findChildViewById searches below the root, never the root itself; a view with this id but
      // of another class fails here with ClassCastException rather than the missing-view message.
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.card_container;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.card_img;
      CardView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.done_button;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a ConstraintLayout; any other root throws
      // ClassCastException, even after all lookups have succeeded.
      return new FlowMenuProfileDialogRemoveFollowerBinding((ConstraintLayout) rootView,
          cancelButton, cardContainer, cardImg, dialogTitle, doneButton, imgProfile);
    }
    // For example, if card_img is absent, id was last set to R.id.card_img, so the message ends
    // with a name of the form package:id/card_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
