/*
 * Binds the exo_player_audio_control_full_view layout to typed references for its ten required
 * children: a progress bar, position and duration texts, rewind, play, pause and fast-forward
 * buttons, a DefaultTimeBar, an inner LinearLayoutCompat and a title text. Callers either inflate
 * the layout, which then calls bind, or pass an already inflated root straight to bind. bind looks
 * the children up one by one and either returns a fully populated object or throws, so every
 * public field is set once the object exists.
 */
package app.dranevik.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.ui.DefaultTimeBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.application.R;

public final class ExoPlayerAudioControlFullViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ProgressBar audioPlayProgress;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoFfwd;

  @NonNull
  public final ImageButton exoPause;

  @NonNull
  public final ImageButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRew;

  /**
   * Found by id under the root, so it is a separate view from rootView even though both are
   * LinearLayoutCompat.
   */
  @NonNull
  public final LinearLayoutCompat llAudioPlay;

  @NonNull
  public final TextView videoTitle;

  private ExoPlayerAudioControlFullViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar audioPlayProgress, @NonNull TextView exoDuration,
      @NonNull ImageButton exoFfwd, @NonNull ImageButton exoPause, @NonNull ImageButton exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRew, @NonNull LinearLayoutCompat llAudioPlay,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.audioPlayProgress = audioPlayProgress;
    this.exoDuration = exoDuration;
    this.exoFfwd = exoFfwd;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoRew = exoRew;
    this.llAudioPlay = llAudioPlay;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerAudioControlFullViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the root element are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerAudioControlFullViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does that when attachToParent is true,
    // and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.exo_player_audio_control_full_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerAudioControlFullViewBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, and id is reassigned before each one, so a break leaves it
    // naming the missing view. For example, if exo_ffwd is absent, the first two lookups succeed,
    // id is exo_ffwd, and the message ends with that entry's resource name.
    missingId: {
      id = R.id.audio_play_progress;
      ProgressBar audioPlayProgress = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayProgress == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_ffwd;
      ImageButton exoFfwd = ViewBindings.findChildViewById(rootView, id);
      if (exoFfwd == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_rew;
      ImageButton exoRew = ViewBindings.findChildViewById(rootView, id);
      if (exoRew == null) {
        break missingId;
      }

      id = R.id.ll_audio_play;
      LinearLayoutCompat llAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (llAudioPlay == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The root is cast, not searched.
      return new ExoPlayerAudioControlFullViewBinding((LinearLayoutCompat) rootView, audioPlayProgress, exoDuration, exoFfwd, exoPause, exoPlay, exoPosition, exoProgress, exoRew, llAudioPlay, videoTitle);
    }
    // getResourceName gives the package-qualified form package:id/entry, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
