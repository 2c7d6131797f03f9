/*
 * Binds a layout whose ConstraintLayout root holds a single WebView. Inflating hands the root to
 * bind, which casts it, finds the WebView by id and returns the binding. clVimeoPlayer and getRoot
 * are that same root. Without the WebView, bind throws a NullPointerException naming the id.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class InlineVimeoPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVimeoPlayer;

  @NonNull
  public final WebView myWebView;

  private InlineVimeoPlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVimeoPlayer, @NonNull WebView myWebView) {
    this.rootView = rootView;
    this.clVimeoPlayer = clVimeoPlayer;
    this.myWebView = myWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineVimeoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineVimeoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only contributes layout params; addView below attaches when
    // asked, and needs parent non-null then.
    View root = inflater.inflate(R.layout.inline_vimeo_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineVimeoPlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root of another type fails with ClassCastException before the
      // WebView lookup.
      ConstraintLayout clVimeoPlayer = (ConstraintLayout) rootView;

      id = R.id.myWebView;
      WebView myWebView = ViewBindings.findChildViewById(rootView, id);
      if (myWebView == null) {
        break missingId;
      }

      return new InlineVimeoPlayerLayoutBinding((ConstraintLayout) rootView, clVimeoPlayer,
          myWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
