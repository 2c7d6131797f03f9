/*
 * Binds the exo_player_audio_volume_control_view layout to two volume image buttons, a playback
 * speed text and a volume SeekBar under a LinearLayoutCompat root. inflate and bind follow one
 * path: the view tree is created, optionally attached, then each required child is resolved by id
 * before an instance is built. Holders of an instance can therefore use every field without null
 * checks.
 */
package app.dranevik.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.application.R;

public final class ExoPlayerAudioVolumeControlViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnVolumeDown;

  @NonNull
  public final AppCompatImageView btnVolumeUp;

  @NonNull
  public final TextView exoPlaybackSpeed;

  @NonNull
  public final SeekBar volumeSeekbar;

  private ExoPlayerAudioVolumeControlViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnVolumeDown, @NonNull AppCompatImageView btnVolumeUp,
      @NonNull TextView exoPlaybackSpeed, @NonNull SeekBar volumeSeekbar) {
    this.rootView = rootView;
    this.btnVolumeDown = btnVolumeDown;
    this.btnVolumeUp = btnVolumeUp;
    this.exoPlaybackSpeed = exoPlaybackSpeed;
    this.volumeSeekbar = volumeSeekbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerAudioVolumeControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the returned root is detached and
    // still has to be added to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlayerAudioVolumeControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exo_player_audio_volume_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlayerAudioVolumeControlViewBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_volume_down, btn_volume_up, exo_playback_speed, volume_seekbar. If
    // btn_volume_up is missing, the checks stop there, and the thrown message names btn_volume_up
    // even if later views are missing too.
    missingId: {
      id = R.id.btn_volume_down;
      AppCompatImageView btnVolumeDown = ViewBindings.findChildViewById(rootView, id);
      if (btnVolumeDown == null) {
        break missingId;
      }

      id = R.id.btn_volume_up;
      AppCompatImageView btnVolumeUp = ViewBindings.findChildViewById(rootView, id);
      if (btnVolumeUp == null) {
        break missingId;
      }

      id = R.id.exo_playback_speed;
      TextView exoPlaybackSpeed = ViewBindings.findChildViewById(rootView, id);
      if (exoPlaybackSpeed == null) {
        break missingId;
      }

      id = R.id.volume_seekbar;
      SeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      return new ExoPlayerAudioVolumeControlViewBinding((LinearLayoutCompat) rootView,
          btnVolumeDown, btnVolumeUp, exoPlaybackSpeed, volumeSeekbar);
    }
    // Only reached by a break, so id holds one of the four ids set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
