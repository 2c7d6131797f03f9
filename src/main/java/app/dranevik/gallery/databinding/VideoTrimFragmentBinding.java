/*
 * Binds the video_trim_fragment layout into final fields under a ConstraintLayout root: image
 * views icBack and icPlay, a Media3 PlayerControlView, the text views txDelete, txDone, txDuration
 * and txRetake, and a VideoTrimmerView timeline. inflate produces the tree and delegates to bind,
 * which resolves the eight children one by one and builds the holder only when all exist. A holder
 * therefore always refers to one complete inflated layout.
 */
package app.dranevik.gallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.gallery.R;
import app.dranevik.gallery.ui.videoTrim.view.VideoTrimmerView;

public final class VideoTrimFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icBack;

  @NonNull
  public final AppCompatImageView icPlay;

  @NonNull
  public final PlayerControlView playerView;

  @NonNull
  public final AppCompatTextView txDelete;

  @NonNull
  public final AppCompatTextView txDone;

  @NonNull
  public final AppCompatTextView txDuration;

  @NonNull
  public final AppCompatTextView txRetake;

  @NonNull
  public final VideoTrimmerView videoTimeLine;

  private VideoTrimFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icBack, @NonNull AppCompatImageView icPlay,
      @NonNull PlayerControlView playerView, @NonNull AppCompatTextView txDelete,
      @NonNull AppCompatTextView txDone, @NonNull AppCompatTextView txDuration,
      @NonNull AppCompatTextView txRetake, @NonNull VideoTrimmerView videoTimeLine) {
    this.rootView = rootView;
    this.icBack = icBack;
    this.icPlay = icPlay;
    this.playerView = playerView;
    this.txDelete = txDelete;
    this.txDone = txDone;
    this.txDuration = txDuration;
    this.txRetake = txRetake;
    this.videoTimeLine = videoTimeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTrimFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTrimFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned root is the layout's own ConstraintLayout.
    // It is added to parent only on request, which needs a non-null parent, and it stays added
    // even if bind then throws.
    View root = inflater.inflate(R.layout.video_trim_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTrimFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break leaves id pointing at the missing
    // view. The checks run in the order icBack, icPlay, playerView, txDelete, txDone, txDuration,
    // txRetake, videoTimeLine.
    missingId: {
      id = R.id.icBack;
      AppCompatImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.icPlay;
      AppCompatImageView icPlay = ViewBindings.findChildViewById(rootView, id);
      if (icPlay == null) {
        break missingId;
      }

      id = R.id.playerView;
      // The view under the playerView id is typed as PlayerControlView; a view of another type
      // under this id fails the cast at assignment.
      PlayerControlView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.txDelete;
      AppCompatTextView txDelete = ViewBindings.findChildViewById(rootView, id);
      if (txDelete == null) {
        break missingId;
      }

      id = R.id.txDone;
      AppCompatTextView txDone = ViewBindings.findChildViewById(rootView, id);
      if (txDone == null) {
        break missingId;
      }

      id = R.id.txDuration;
      AppCompatTextView txDuration = ViewBindings.findChildViewById(rootView, id);
      if (txDuration == null) {
        break missingId;
      }

      id = R.id.txRetake;
      AppCompatTextView txRetake = ViewBindings.findChildViewById(rootView, id);
      if (txRetake == null) {
        break missingId;
      }

      id = R.id.videoTimeLine;
      VideoTrimmerView videoTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (videoTimeLine == null) {
        break missingId;
      }

      // Reached only after all eight checks pass; the cast to ConstraintLayout throws for any
      // other root type.
      return new VideoTrimFragmentBinding((ConstraintLayout) rootView, icBack, icPlay, playerView,
          txDelete, txDone, txDuration, txRetake, videoTimeLine);
    }
    // Example: a layout without txDuration passes five checks and breaks on the sixth, so the
    // exception names txDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
