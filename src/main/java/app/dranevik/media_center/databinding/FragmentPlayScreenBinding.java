/*
 * Provides typed references to the play-screen layout, whose root is the app's
 * PlayerScreenMotionLayout. The layout includes a media3 PlayerView and three separate
 * PlayerControlView instances. Callers either inflate through an inflate overload or wrap an
 * existing hierarchy with bind, and both paths end in bind. bind resolves the ten children in
 * declaration order and stops at the first one that is absent. getRoot returns the root with its
 * concrete type, so callers need no cast.
 */
package app.dranevik.media_center.databinding;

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

import app.dranevik.media_center.PlayerScreenMotionLayout;
import app.dranevik.media_center.R;

public final class FragmentPlayScreenBinding implements ViewBinding {
  /**
   * Typed as PlayerScreenMotionLayout. bind casts the supplied root to this type only after every
   * child lookup succeeds, so a wrong root type surfaces as a ClassCastException at that point.
   */
  @NonNull
  private final PlayerScreenMotionLayout rootView;

  @NonNull
  public final TextView audioNameTextViewMin;

  @NonNull
  public final CardView cardVideoPlayer;

  @NonNull
  public final ImageView collapseImageView;

  /**
   * controller, controller1 and controller2 are distinct required views, each with its own ID. A
   * layout missing any one of them fails bind even if the other two exist.
   */
  @NonNull
  public final PlayerControlView controller;

  @NonNull
  public final PlayerControlView controller1;

  @NonNull
  public final PlayerControlView controller2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView playerBackgroundView;

  @NonNull
  public final FrameLayout topFrameLayoutMin;

  @NonNull
  public final PlayerView videoPlayer;

  private FragmentPlayScreenBinding(@NonNull PlayerScreenMotionLayout rootView,
      @NonNull TextView audioNameTextViewMin, @NonNull CardView cardVideoPlayer,
      @NonNull ImageView collapseImageView, @NonNull PlayerControlView controller,
      @NonNull PlayerControlView controller1, @NonNull PlayerControlView controller2,
      @NonNull ImageView ivImage, @NonNull CardView playerBackgroundView,
      @NonNull FrameLayout topFrameLayoutMin, @NonNull PlayerView videoPlayer) {
    this.rootView = rootView;
    this.audioNameTextViewMin = audioNameTextViewMin;
    this.cardVideoPlayer = cardVideoPlayer;
    this.collapseImageView = collapseImageView;
    this.controller = controller;
    this.controller1 = controller1;
    this.controller2 = controller2;
    this.ivImage = ivImage;
    this.playerBackgroundView = playerBackgroundView;
    this.topFrameLayoutMin = topFrameLayoutMin;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public PlayerScreenMotionLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created without container layout parameters and left
   * unattached.
   */
  @NonNull
  public static FragmentPlayScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. attachToRoot
    // stays false so that inflate returns the layout root, which bind requires. addView then
    // attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_play_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the target ID in id before the lookup, so a null result followed by break
   * leaves id pointing at the missing view. For example, with a layout lacking controller1, the
   * first four lookups succeed, id holds R.id.controller1, and the exception message names that
   * resource.
   */
  @NonNull
  public static FragmentPlayScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.audio_name_text_view_min;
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

      id = R.id.controller;
      PlayerControlView controller = ViewBindings.findChildViewById(rootView, id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.controller1;
      PlayerControlView controller1 = ViewBindings.findChildViewById(rootView, id);
      if (controller1 == null) {
        break missingId;
      }

      id = R.id.controller2;
      PlayerControlView controller2 = ViewBindings.findChildViewById(rootView, id);
      if (controller2 == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.player_background_view;
      CardView playerBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (playerBackgroundView == null) {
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

      return new FragmentPlayScreenBinding((PlayerScreenMotionLayout) rootView,
          audioNameTextViewMin, cardVideoPlayer, collapseImageView, controller, controller1,
          controller2, ivImage, playerBackgroundView, topFrameLayoutMin, videoPlayer);
    }
    // Reached only through a break. The numeric ID is turned into its full resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
