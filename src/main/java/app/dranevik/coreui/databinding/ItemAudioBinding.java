/*
 * Binds the audio item layout: a title TextView, a CardView, a media3 PlayerControlView and a
 * PlayerView, all under a ConstraintLayout root. inflate builds the tree and bind resolves the
 * four children in the order title, card, controller, player. Binding stops at the first missing
 * child with a NullPointerException naming it. clAudioLayout and getRoot share the root object.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class ItemAudioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final CardView cardVideoPlayer;

  @NonNull
  public final ConstraintLayout clAudioLayout;

  @NonNull
  public final PlayerControlView controller;

  @NonNull
  public final PlayerView videoPlayer;

  private ItemAudioBinding(@NonNull ConstraintLayout rootView, @NonNull TextView audioTitle,
      @NonNull CardView cardVideoPlayer, @NonNull ConstraintLayout clAudioLayout,
      @NonNull PlayerControlView controller, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.audioTitle = audioTitle;
    this.cardVideoPlayer = cardVideoPlayer;
    this.clAudioLayout = clAudioLayout;
    this.controller = controller;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only provides layout params. Attachment is the explicit
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audio_title;
      TextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.card_video_player;
      CardView cardVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cardVideoPlayer == null) {
        break missingId;
      }

      // The cast runs after the title and card are found; a missing one of those is reported
      // before a wrong root type would raise ClassCastException.
      ConstraintLayout clAudioLayout = (ConstraintLayout) rootView;

      id = R.id.controller;
      PlayerControlView controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      // video_player is checked last, so its absence is reported only when the title, card and
      // controller were all found.
      id = R.id.video_player;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ItemAudioBinding((ConstraintLayout) rootView, audioTitle, cardVideoPlayer,
          clAudioLayout, controller, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
