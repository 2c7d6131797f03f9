/*
 * Gives typed access to the views of the app_bar_edit_group layout. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up every required child by id and builds the
 * binding only when all of them are found; otherwise it throws, naming the first missing id. The
 * fields are final, so a binding stays tied to the view tree it was made from.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.groups.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class AppBarEditGroupBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ShapeableImageView groupImage;

  @NonNull
  public final LinearProgressIndicator linearProgress;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvSave;

  private AppBarEditGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonBack, @NonNull ShapeableImageView groupImage, @NonNull LinearProgressIndicator linearProgress, @NonNull TextView textTitle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.groupImage = groupImage;
    this.linearProgress = linearProgress;
    this.textTitle = textTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to resolve against until the
    // root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent only lets the root's layout
    // attributes resolve against it, and attaching is done by addView below. attachToParent set to
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.app_bar_edit_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarEditGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first view not found, in the order listed.
    missingId: {
      id = R.id.button_back;
      // Assigning the generic result to ImageView inserts a cast, so a view with this id but a
      // different class throws ClassCastException here.
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.group_image;
      ShapeableImageView groupImage = ViewBindings.findChildViewById(rootView, id);
      if (groupImage == null) {
        break missingId;
      }

      id = R.id.linear_progress;
      LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(rootView, id);
      if (linearProgress == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view handed to bind is not a ConstraintLayout.
      return new AppBarEditGroupBinding((ConstraintLayout) rootView, buttonBack, groupImage, linearProgress, textTitle, tvSave);
    }
    // getResourceName returns the full name in package:id/entry form, so a missing tv_save is
    // reported with id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
