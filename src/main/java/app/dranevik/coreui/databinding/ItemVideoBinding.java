/*
 * Binds the item_video layout to typed fields, so callers reach its card container, three player
 * holders and a YouTubePlayerView without repeated id lookups. Either inflate overload builds the
 * view tree and passes it to bind. bind resolves each required child by id and wraps the three
 * holder views in their own binding classes before calling the private constructor. The root view
 * also serves as clVideo, and every field refers to a view of that one inflated tree.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final ConstraintLayout clVideo;

  /**
   * Sub-binding made by passing the media_player_holder view to
   * InlineMediaPlayerLayoutBinding.bind, so the holder's inner views are reached through this
   * field.
   */
  @NonNull
  public final InlineMediaPlayerLayoutBinding mediaPlayerHolder;

  @NonNull
  public final InlineVimeoPlayerLayoutBinding vimeoPlayerHolder;

  @NonNull
  public final InlineYoutubePlayerLayoutBinding youtubePlayerHolder;

  @NonNull
  public final YouTubePlayerView ytp;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout cardContainer,
      @NonNull ConstraintLayout clVideo, @NonNull InlineMediaPlayerLayoutBinding mediaPlayerHolder,
      @NonNull InlineVimeoPlayerLayoutBinding vimeoPlayerHolder,
      @NonNull InlineYoutubePlayerLayoutBinding youtubePlayerHolder,
      @NonNull YouTubePlayerView ytp) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.clVideo = clVideo;
    this.mediaPlayerHolder = mediaPlayerHolder;
    this.vimeoPlayerHolder = vimeoPlayerHolder;
    this.youtubePlayerHolder = youtubePlayerHolder;
    this.ytp = ytp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root, while
    // the addView below decides attachment; with a null parent the root's layout_ attributes are
    // not turned into params.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // naming the first view not found; for example, if card_container exists but
    // media_player_holder does not, the message names media_player_holder and the later ids are
    // never searched.
    missingId: {
      id = R.id.card_container;
      FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      // The root itself is clVideo, so this cast throws ClassCastException for a root that is not
      // a ConstraintLayout, but only after card_container was found.
      ConstraintLayout clVideo = (ConstraintLayout) rootView;

      id = R.id.media_player_holder;
      View mediaPlayerHolder = ViewBindings.findChildViewById(rootView, id);
      if (mediaPlayerHolder == null) {
        break missingId;
      }
      InlineMediaPlayerLayoutBinding binding__mediaPlayerHolder = InlineMediaPlayerLayoutBinding.bind(mediaPlayerHolder);

      id = R.id.vimeo_player_holder;
      View vimeoPlayerHolder = ViewBindings.findChildViewById(rootView, id);
      if (vimeoPlayerHolder == null) {
        break missingId;
      }
      InlineVimeoPlayerLayoutBinding binding__vimeoPlayerHolder = InlineVimeoPlayerLayoutBinding.bind(vimeoPlayerHolder);

      id = R.id.youtube_player_holder;
      View youtubePlayerHolder = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerHolder == null) {
        break missingId;
      }
      InlineYoutubePlayerLayoutBinding binding__youtubePlayerHolder = InlineYoutubePlayerLayoutBinding.bind(youtubePlayerHolder);

      id = R.id.ytp;
      YouTubePlayerView ytp = ViewBindings.findChildViewById(rootView, id);
      if (ytp == null) {
        break missingId;
      }

      return new ItemVideoBinding((ConstraintLayout) rootView, cardContainer, clVideo,
          binding__mediaPlayerHolder, binding__vimeoPlayerHolder, binding__youtubePlayerHolder,
          ytp);
    }
    // The label and this local variable share a name without clashing because Java keeps labels
    // and variables apart; getResourceName gives the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
