/*
 * Gives typed access to the inline media player layout: a media3 PlayerView, a thumbnail image, a
 * play button, a CardView and a progress bar. Inflation produces the view tree, bind resolves the
 * five children by id, and the constructor stores them with the root. clMediaPlayer and getRoot
 * refer to the same ConstraintLayout. A missing child aborts binding with a NullPointerException
 * naming its id.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class InlineMediaPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMediaPlayer;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final CardView playControl;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressbar;

  private InlineMediaPlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMediaPlayer, @NonNull ImageView imgThumbnail,
      @NonNull ImageButton play, @NonNull CardView playControl, @NonNull PlayerView playerView,
      @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.clMediaPlayer = clMediaPlayer;
    this.imgThumbnail = imgThumbnail;
    this.play = play;
    this.playControl = playControl;
    this.playerView = playerView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlineMediaPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout params; the caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineMediaPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only supplies layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.inline_media_player_layout, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineMediaPlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing child could be reported.
      ConstraintLayout clMediaPlayer = (ConstraintLayout) rootView;

      // Lookup order is imgThumbnail, play, play_control, playerView, progressbar; when several
      // are missing, only the first in this order is named in the exception.
      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.play_control;
      CardView playControl = ViewBindings.findChildViewById(rootView, id);
      if (playControl == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      return new InlineMediaPlayerLayoutBinding((ConstraintLayout) rootView, clMediaPlayer,
          imgThumbnail, play, playControl, playerView, progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
