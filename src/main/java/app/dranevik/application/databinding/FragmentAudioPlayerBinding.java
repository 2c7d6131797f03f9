/*
 * Wraps the inflated fragment_audio_player layout in one object that holds typed references to its
 * twelve child views. The inflate overloads build the view tree, may attach it to a parent, and
 * then hand it to bind. bind looks up each child by id, in a fixed order. It throws on the first
 * one that is absent, so a returned binding always has every field set. The root itself must be an
 * AudioPlayerMotionLayout, and getRoot returns it as that subtype.
 */
package app.dranevik.application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.AudioPlayerMotionLayout;
import app.dranevik.application.R;

/**
 * Instances come only from bind. All fields are final, so a binding keeps pointing at the views it
 * was built with, even if the layout is inflated again later.
 */
public final class FragmentAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final AudioPlayerMotionLayout rootView;

  @NonNull
  public final TextView audioNameTextViewMin;

  @NonNull
  public final CardView cardVideoPlayer;

  @NonNull
  public final ImageView collapseImageView;

  @NonNull
  public final PlayerControlView controllerFullView;

  @NonNull
  public final PlayerControlView controllerMinView;

  @NonNull
  public final PlayerControlView controllerVolumeSpeed;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPlayerClose;

  @NonNull
  public final CardView playerBackgroundView;

  @NonNull
  public final FrameLayout topFrameLayoutClose;

  @NonNull
  public final FrameLayout topFrameLayoutMin;

  @NonNull
  public final PlayerView videoPlayer;

  private FragmentAudioPlayerBinding(@NonNull AudioPlayerMotionLayout rootView,
      @NonNull TextView audioNameTextViewMin, @NonNull CardView cardVideoPlayer,
      @NonNull ImageView collapseImageView, @NonNull PlayerControlView controllerFullView,
      @NonNull PlayerControlView controllerMinView, @NonNull PlayerControlView controllerVolumeSpeed,
      @NonNull ImageView ivImage, @NonNull ImageView ivPlayerClose,
      @NonNull CardView playerBackgroundView, @NonNull FrameLayout topFrameLayoutClose,
      @NonNull FrameLayout topFrameLayoutMin, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.audioNameTextViewMin = audioNameTextViewMin;
    this.cardVideoPlayer = cardVideoPlayer;
    this.collapseImageView = collapseImageView;
    this.controllerFullView = controllerFullView;
    this.controllerMinView = controllerMinView;
    this.controllerVolumeSpeed = controllerVolumeSpeed;
    this.ivImage = ivImage;
    this.ivPlayerClose = ivPlayerClose;
    this.playerBackgroundView = playerBackgroundView;
    this.topFrameLayoutClose = topFrameLayoutClose;
    this.topFrameLayoutMin = topFrameLayoutMin;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public AudioPlayerMotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no LayoutParams derived from a parent and
    // stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed here, even though the inflater is told not to attach, so that it
    // can derive the root's LayoutParams from that parent. Attaching is then done explicitly on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_audio_player, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws a NullPointerException
      // before any view lookup happens.
      parent.addView(root);
    }
    // Inflation does not check the ids, so a layout missing any bound view only fails here, inside
    // bind.
    return bind(root);
  }

  @NonNull
  public static FragmentAudioPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in field order, so this order decides which id is reported. For example, if
    // both iv_image and video_player are absent, the error names iv_image.
    missingId: {
      id = R.id.audio_name_text_view_min;
      // findChildViewById searches the descendants of rootView but never matches rootView itself.
      // It returns null when rootView is not a ViewGroup, which then reports the first id.
      TextView audioNameTextViewMin = ViewBindings.findChildViewById(rootView, id);
      if (audioNameTextViewMin == null) {
        break missingId;
      }

      id = R.id.card_video_player;
      CardView cardVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (cardVideoPlayer == null) {
        break missingId;
      }

      id = R.id.collapse_image_view;
      ImageView collapseImageView = ViewBindings.findChildViewById(rootView, id);
      if (collapseImageView == null) {
        break missingId;
      }

      id = R.id.controller_full_view;
      PlayerControlView controllerFullView = ViewBindings.findChildViewById(rootView, id);
      if (controllerFullView == null) {
        break missingId;
      }

      id = R.id.controller_min_view;
      PlayerControlView controllerMinView = ViewBindings.findChildViewById(rootView, id);
      if (controllerMinView == null) {
        break missingId;
      }

      id = R.id.controller_volume_speed;
      PlayerControlView controllerVolumeSpeed = ViewBindings.findChildViewById(rootView, id);
      if (controllerVolumeSpeed == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_player_close;
      ImageView ivPlayerClose = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayerClose == null) {
        break missingId;
      }

      id = R.id.player_background_view;
      CardView playerBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (playerBackgroundView == null) {
        break missingId;
      }

      id = R.id.top_frame_layout_close;
      FrameLayout topFrameLayoutClose = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayoutClose == null) {
        break missingId;
      }

      id = R.id.top_frame_layout_min;
      FrameLayout topFrameLayoutMin = ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayoutMin == null) {
        break missingId;
      }

      id = R.id.video_player;
      PlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed. A root of any other type therefore
      // passes every lookup and then fails here with a ClassCastException instead of the
      // missing-view error.
      return new FragmentAudioPlayerBinding((AudioPlayerMotionLayout) rootView,
          audioNameTextViewMin, cardVideoPlayer, collapseImageView, controllerFullView,
          controllerMinView, controllerVolumeSpeed, ivImage, ivPlayerClose, playerBackgroundView,
          topFrameLayoutClose, topFrameLayoutMin, videoPlayer);
    }
    // This is reached only through a break, so id still holds the resource id of the lookup that
    // returned null. getResourceName turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a bad layout must catch NullPointerException, since that is the
    // only failure bind raises for missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
