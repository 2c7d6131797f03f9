/*
 * Wraps the inflated OAuth login layout and holds typed references to its back image, web view,
 * progress bar, title text and top bar. Callers get an instance from inflate, which inflates the
 * layout resource and hands the root to bind, or by calling bind directly on a view that is
 * already inflated. bind looks up each child by ID in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so every field of a returned binding is
 * set. The root is cast to LinearLayoutCompat, so the layout's top view must be of that type.
 */
package app.dranevik.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.auth.R;

public final class FlowAuthFragmentOauthLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final WebView oauthWebview;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ConstraintLayout topbar;

  /**
   * Private, so instances come only from bind, which calls this only after every lookup has
   * returned a non-null view.
   */
  private FlowAuthFragmentOauthLoginBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imgBack, @NonNull WebView oauthWebview,
      @NonNull ProgressBar progressBar, @NonNull TextView toolbarTitle,
      @NonNull ConstraintLayout topbar) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.oauthWebview = oauthWebview;
    this.progressBar = progressBar;
    this.toolbarTitle = toolbarTitle;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAuthFragmentOauthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated on its own and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAuthFragmentOauthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the call returns the layout's own root, which
    // bind needs. Attaching is then done by hand when requested, and parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.flow_auth_fragment_oauth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowAuthFragmentOauthLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is reported below.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.oauth_webview;
      WebView oauthWebview = ViewBindings.findChildViewById(rootView, id);
      if (oauthWebview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.topbar;
      ConstraintLayout topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }

      return new FlowAuthFragmentOauthLoginBinding((LinearLayoutCompat) rootView, imgBack,
          oauthWebview, progressBar, toolbarTitle, topbar);
    }
    // id still holds the ID that was being checked when the block was left, so the message names
    // the exact view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
