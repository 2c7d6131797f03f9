/*
 * Binds the shimmer_user_list layout: a ConstraintLayout root, exposed again as father, and one
 * child found by id img_profile. That child is typed only as View, so any widget kind is accepted
 * there. bind fails with a NullPointerException naming img_profile when it is absent.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class ShimmerUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout father;

  /**
   * Held as a plain View because the lookup does not narrow its type; callers that need a specific
   * widget must cast it.
   */
  @NonNull
  public final View imgProfile;

  private ShimmerUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout father, @NonNull View imgProfile) {
    this.rootView = rootView;
    this.father = father;
    this.imgProfile = imgProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerUserListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before id is assigned; that compiles because the only path to the
      // exception below is the break, which runs after id is set.
      ConstraintLayout father = (ConstraintLayout) rootView;

      id = R.id.img_profile;
      View imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      return new ShimmerUserListBinding((ConstraintLayout) rootView, father, imgProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
