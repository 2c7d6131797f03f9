/*
 * Binds the post_details layout to typed references for a back icon, a count text and a ViewPager2
 * under a ConstraintLayout root. Callers get a binding either from an inflate overload, which
 * inflates the layout and delegates to bind, or from bind on a view that is already inflated. bind
 * resolves icBack, txCount and viewPager by ID in that order and throws with the resource name of
 * the first one absent. The container field is the root itself, not a separate child.
 */
package app.dranevik.createpost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.dranevik.createpost.R;

public final class PostDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatTextView txCount;

  @NonNull
  public final ViewPager2 viewPager;

  private PostDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView icBack,
      @NonNull AppCompatTextView txCount, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.icBack = icBack;
    this.txCount = txCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false here. A true attachToParent adds the view afterwards, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.post_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Same object as rootView; the cast throws a ClassCastException if the layout's root is some
      // other view type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.txCount;
      AppCompatTextView txCount = ViewBindings.findChildViewById(rootView, id);
      if (txCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The result is assigned to a ViewPager2-typed local. If a view with this ID exists but is
      // another type, the assignment fails with a ClassCastException rather than the missing-view
      // exception.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PostDetailsBinding((ConstraintLayout) rootView, container, icBack, txCount,
          viewPager);
    }
    // Only reachable through break missingId. For example, if icBack is found but txCount is not,
    // id is R.id.txCount and the message ends in its id/txCount resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
