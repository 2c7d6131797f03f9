/*
 * Binds the views of the fragment_badge_post layout to typed fields, with a RelativeLayout as the
 * root. Both inflate overloads inflate that layout and hand the root to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks up seven views in a fixed order and stops at the
 * first one it cannot find, so any instance it returns has every field set to a view found under
 * the same root.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentBadgePostBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, whose return type is narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBadge;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final AppCompatTextView tvBadgeTitle;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentBadgePostBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBadge, @NonNull CircularProgressIndicator loader,
      @NonNull AppCompatTextView tvBadgeTitle, @NonNull AppCompatTextView tvClose,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.loader = loader;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvClose = tvClose;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root from the
    // XML; attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_badge_post, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgePostBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id holding the view that was not found, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.img_badge;
      AppCompatImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.loader;
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tv_badge_title;
      AppCompatTextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new FragmentBadgePostBinding((RelativeLayout) rootView, imgBadge, loader, tvBadgeTitle,
          tvClose, tvCount, tvDescription, tvTitle);
    }
    // Example: if tv_count is absent, the first four lookups succeed, the fifth breaks with id
    // equal to R.id.tv_count, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
