/*
 * Typed view binding for the exo_player layout, whose root view is itself a media3 PlayerView, so
 * getRoot returns it with no lookup of child views.
 */
package app.dranevik.post.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

import app.dranevik.post.component.R;

public final class ExoPlayerBinding implements ViewBinding {
  private final PlayerView rootView;

  private ExoPlayerBinding(PlayerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public PlayerView getRoot() {
    return rootView;
  }

  public static ExoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ExoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind always receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ExoPlayerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a PlayerView.
    return new ExoPlayerBinding((PlayerView) rootView);
  }
}
