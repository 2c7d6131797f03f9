/*
 * Keeps typed references to the views of the layout_blur_post layout, including a BlurView from
 * the blurview library. inflate builds the tree and hands it to bind. bind finds five required
 * children by ID, casts the root for the root field, and constructs the binding. If a child is
 * missing, bind throws with its resource name, so an instance exists only when every view was
 * found.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.groups.R;

import eightbitlab.com.blurview.BlurView;

public final class LayoutBlurPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView more1;

  @NonNull
  public final ImageView more2;

  @NonNull
  public final ImageView profileImage1;

  @NonNull
  public final ImageView profileImage2;

  /**
   * A public alias of the root, assigned by casting the root view in bind. It holds the same
   * object that getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout root;

  private LayoutBlurPostBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull ImageView more1, @NonNull ImageView more2, @NonNull ImageView profileImage1,
      @NonNull ImageView profileImage2, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.more1 = more1;
    this.more2 = more2;
    this.profileImage1 = profileImage1;
    this.profileImage2 = profileImage2;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlurPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlurPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, affects only the layout params, because attachToRoot is false. The
    // attach happens separately below.
    View root = inflater.inflate(R.layout.layout_blur_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlurPostBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out here with id holding the missing ID. Only a complete set
    // reaches the return.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.more1;
      ImageView more1 = ViewBindings.findChildViewById(rootView, id);
      if (more1 == null) {
        break missingId;
      }

      id = R.id.more2;
      ImageView more2 = ViewBindings.findChildViewById(rootView, id);
      if (more2 == null) {
        break missingId;
      }

      id = R.id.profileImage1;
      ImageView profileImage1 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage1 == null) {
        break missingId;
      }

      id = R.id.profileImage2;
      ImageView profileImage2 = ViewBindings.findChildViewById(rootView, id);
      if (profileImage2 == null) {
        break missingId;
      }

      // Done after all lookups, so a root that is not a ConstraintLayout throws ClassCastException
      // only when every child was found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new LayoutBlurPostBinding((ConstraintLayout) rootView, blurView, more1, more2,
          profileImage1, profileImage2, root);
    }
    // Turns the failed ID into its resource name. For example, a tree lacking more2 gives a
    // message naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
