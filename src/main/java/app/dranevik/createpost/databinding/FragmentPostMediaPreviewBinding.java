/*
 * Holds typed references to the fragment_post_media_preview layout: a ConstraintLayout root with a
 * close ImageView and a ViewPager2. Both inflate overloads delegate to bind. bind checks img_close
 * and then view_pager_2, and builds the binding only when both exist, so its public fields are
 * never null.
 */
package app.dranevik.createpost.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.dranevik.createpost.R;

public final class FragmentPostMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentPostMediaPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgClose, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root and not the parent; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_post_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostMediaPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it identifies the missing view; img_close
    // is checked first, so it is the one reported if both are absent.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentPostMediaPreviewBinding((ConstraintLayout) rootView, imgClose, viewPager2);
    }
    // Converts the numeric id to its resource name for the message, for example one ending in
    // id/view_pager_2 when only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
