/*
 * Holds typed references to the views of inline_media_player_layout, whose root ConstraintLayout
 * also serves as the clMediaPlayer field. The inflate overloads produce the tree and delegate to
 * bind. bind checks five child ids in order and returns a binding only if every one is found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package app.dranevik.media_center.databinding;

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

import app.dranevik.media_center.R;

public final class InlineMediaPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind assigns it from the root cast rather than a child lookup, so
   * it has no null check.
   */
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlineMediaPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root; attaching, if
    // requested, is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.inline_media_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlineMediaPlayerLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that failed.
    int id;
    missingId: {
      // Taken from the root itself. A root that is not a ConstraintLayout throws a
      // ClassCastException here, before any child is checked.
      ConstraintLayout clMediaPlayer = (ConstraintLayout) rootView;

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

      // Reached only when all five child lookups succeeded. The same root reference is passed as
      // both rootView and clMediaPlayer.
      return new InlineMediaPlayerLayoutBinding((ConstraintLayout) rootView, clMediaPlayer,
          imgThumbnail, play, playControl, playerView, progressbar);
    }
    // Builds the error from the resource name of the id that failed; for example, a missing
    // progressbar yields a message ending in that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
