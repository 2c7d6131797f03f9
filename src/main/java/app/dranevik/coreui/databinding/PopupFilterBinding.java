/*
 * Binds the popup_filter layout, a LinearLayoutCompat root holding three LinearLayoutCompat views
 * for the alphabetical, featured and recent options. bind resolves the three by id in that order
 * and stops at the first absent one, then reuses the root as container. The inflate overloads only
 * produce the tree for bind.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class PopupFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat btnAlphabetical;

  @NonNull
  public final LinearLayoutCompat btnFeatured;

  @NonNull
  public final LinearLayoutCompat btnRecent;

  /**
   * Alias of the root view, so callers can reach the root by this name as well as through getRoot.
   */
  @NonNull
  public final LinearLayoutCompat container;

  private PopupFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat btnAlphabetical, @NonNull LinearLayoutCompat btnFeatured,
      @NonNull LinearLayoutCompat btnRecent, @NonNull LinearLayoutCompat container) {
    this.rootView = rootView;
    this.btnAlphabetical = btnAlphabetical;
    this.btnFeatured = btnFeatured;
    this.btnRecent = btnRecent;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFilterBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break skips the return and falls into the exception below,
    // with id still holding the last id searched.
    missingId: {
      id = R.id.btn_alphabetical;
      LinearLayoutCompat btnAlphabetical = ViewBindings.findChildViewById(rootView, id);
      if (btnAlphabetical == null) {
        break missingId;
      }

      id = R.id.btn_featured;
      LinearLayoutCompat btnFeatured = ViewBindings.findChildViewById(rootView, id);
      if (btnFeatured == null) {
        break missingId;
      }

      id = R.id.btn_recent;
      LinearLayoutCompat btnRecent = ViewBindings.findChildViewById(rootView, id);
      if (btnRecent == null) {
        break missingId;
      }

      // This cast comes after the three lookups, so a root of the wrong type fails with
      // ClassCastException only once every option view has been found.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      return new PopupFilterBinding((LinearLayoutCompat) rootView, btnAlphabetical, btnFeatured,
          btnRecent, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
