package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

/**
 * The type Inline vimeo player layout binding.
 */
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

  /**
   * Inflate inline vimeo player layout binding.
   *
   * @param inflater the inflater
   * @return the inline vimeo player layout binding
   */
  @NonNull
  public static InlineVimeoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate inline vimeo player layout binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the inline vimeo player layout binding
   */
  @NonNull
  public static InlineVimeoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.inline_vimeo_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind inline vimeo player layout binding.
   *
   * @param rootView the root view
   * @return the inline vimeo player layout binding
   */
  @NonNull
  public static InlineVimeoPlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clVimeoPlayer is the root view cast directly, so the same object is stored in both
      // rootView and clVimeoPlayer.
      ConstraintLayout clVimeoPlayer = (ConstraintLayout) rootView;

      id = R.id.myWebView;
      WebView myWebView = ViewBindings.findChildViewById(rootView, id);
      if (myWebView == null) {
        break missingId;
      }

      return new InlineVimeoPlayerLayoutBinding((ConstraintLayout) rootView, clVimeoPlayer,
          myWebView);
    }
    // Only reached when myWebView was not found, so id is R.id.myWebView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
