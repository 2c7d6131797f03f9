/*
 * Binds the views of the web screen layout: a ConstraintLayout root holding a toolbar, back,
 * forward, reload and close icons, a progress bar and a WebView. Both inflate methods build the
 * view tree from the layout resource and pass it to bind. bind looks up every child by ID and
 * returns a binding that holds all seven views, or throws with the name of the first view it
 * cannot find. Every field is final, so one binding describes one inflated tree.
 */
package app.dranevik.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.dranevik.notification.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentWebLayoutBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type, and getRoot returns it
   * with the same type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backward;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView reload;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final WebView webView;

  private FragmentWebLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backward, @NonNull ImageView close, @NonNull ImageView forward, @NonNull ProgressBar progressBar, @NonNull ImageView reload, @NonNull MaterialToolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backward = backward;
    this.close = close;
    this.forward = forward;
    this.progressBar = progressBar;
    this.reload = reload;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. The parent, if there is one, only supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_web_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before it searches. When a lookup returns null and breaks
    // out of this block, id still names the missing view for the message below. Lookups run in
    // field order and stop at the first miss.
    missingId: {
      id = R.id.backward;
      ImageView backward = ViewBindings.findChildViewById(rootView, id);
      if (backward == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reload;
      ImageView reload = ViewBindings.findChildViewById(rootView, id);
      if (reload == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all seven views were found. A root that is not a ConstraintLayout fails
      // this cast with a ClassCastException.
      return new FragmentWebLayoutBinding((ConstraintLayout) rootView, backward, close, forward, progressBar, reload, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
