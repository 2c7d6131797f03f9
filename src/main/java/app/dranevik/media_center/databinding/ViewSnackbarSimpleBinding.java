/*
 * Binds four child views of view_snackbar_simple: a left image, a ConstraintLayout, an image under
 * the tv_action ID, and a message text. Unlike the single-argument or three-argument inflate forms
 * elsewhere, inflate here always adds the layout directly into a required parent and then binds
 * that parent. As a result, getRoot returns the caller's ViewGroup rather than a newly created
 * view. bind looks up each ID in turn and fails on the first one it cannot find.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class ViewSnackbarSimpleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imActionLeft;

  @NonNull
  public final ConstraintLayout snackConstraint;

  @NonNull
  public final AppCompatImageView tvAction;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ViewSnackbarSimpleBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imActionLeft, @NonNull ConstraintLayout snackConstraint,
      @NonNull AppCompatImageView tvAction, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.imActionLeft = imActionLeft;
    this.snackConstraint = snackConstraint;
    this.tvAction = tvAction;
    this.tvMessage = tvMessage;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnackbarSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is inflated into it and it becomes the binding's
    // root, the view every child is searched under.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_snackbar_simple, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSnackbarSimpleBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the last ID
    // tried, which is the first one missing.
    int id;
    missingId: {
      id = R.id.im_action_left;
      AppCompatImageView imActionLeft = ViewBindings.findChildViewById(rootView, id);
      if (imActionLeft == null) {
        break missingId;
      }

      id = R.id.snack_constraint;
      ConstraintLayout snackConstraint = ViewBindings.findChildViewById(rootView, id);
      if (snackConstraint == null) {
        break missingId;
      }

      id = R.id.tv_action;
      AppCompatImageView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ViewSnackbarSimpleBinding(rootView, imActionLeft, snackConstraint, tvAction,
          tvMessage);
    }
    // Turns the numeric ID into its resource name for the message. For example, if im_action_left
    // is found but snack_constraint is not, the break happens at the second check and
    // snack_constraint is named; tv_action and tv_message are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
