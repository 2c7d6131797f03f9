/*
 * Inflates the item_episode layout, or wraps a view already inflated from it, and exposes the
 * ConstraintLayout root plus ten required child views as typed final fields. Both inflate
 * overloads end in bind. bind looks up the children one by one inside a labeled block. A missing
 * child breaks out and is reported by resource name in a NullPointerException. Otherwise all views
 * go to the private constructor, which assigns each field exactly once.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class ItemEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardEpisodeCover;

  /**
   * This is the same object as rootView. bind casts the root and passes it twice, so setting a
   * listener on container affects the whole item.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView episodeCover;

  @NonNull
  public final ImageView ivDownloadButton;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final LinearLayoutCompat llPlayButton;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final TextView tvEpisodeDescription;

  @NonNull
  public final TextView tvEpisodeDuration;

  @NonNull
  public final TextView tvEpisodeTitle;

  private ItemEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardEpisodeCover, @NonNull ConstraintLayout container,
      @NonNull ImageView episodeCover, @NonNull ImageView ivDownloadButton,
      @NonNull ImageView ivPlay, @NonNull ImageView ivPlayButton,
      @NonNull LinearLayoutCompat llPlayButton, @NonNull ImageView lockButton,
      @NonNull TextView tvEpisodeDescription, @NonNull TextView tvEpisodeDuration,
      @NonNull TextView tvEpisodeTitle) {
    this.rootView = rootView;
    this.cardEpisodeCover = cardEpisodeCover;
    this.container = container;
    this.episodeCover = episodeCover;
    this.ivDownloadButton = ivDownloadButton;
    this.ivPlay = ivPlay;
    this.ivPlayButton = ivPlayButton;
    this.llPlayButton = llPlayButton;
    this.lockButton = lockButton;
    this.tvEpisodeDescription = tvEpisodeDescription;
    this.tvEpisodeDuration = tvEpisodeDuration;
    this.tvEpisodeTitle = tvEpisodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root's own layout parameters are resolved without a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater for layout parameters only. A true attachToParent then adds
    // the view explicitly, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The card is checked before the root is cast. If the card is missing, the missing-view
      // error wins even when the root type is also wrong.
      id = R.id.card_episode_cover;
      CardView cardEpisodeCover = ViewBindings.findChildViewById(rootView, id);
      if (cardEpisodeCover == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root of any other type. It runs only after
      // card_episode_cover was found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The remaining lookups follow the order episode_cover, iv_download_button, iv_play,
      // iv_play_button, ll_play_button, lock_button, tv_episode_description, tv_episode_duration,
      // tv_episode_title. The first one absent decides the message. For example, with iv_play and
      // tv_episode_title both missing, only iv_play is named.
      id = R.id.episode_cover;
      ImageView episodeCover = ViewBindings.findChildViewById(rootView, id);
      if (episodeCover == null) {
        break missingId;
      }

      id = R.id.iv_download_button;
      ImageView ivDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadButton == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_play_button;
      ImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.ll_play_button;
      // Each lookup result is assigned to its declared type. A view of another class under this id
      // throws ClassCastException rather than reaching the null branch.
      LinearLayoutCompat llPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (llPlayButton == null) {
        break missingId;
      }

      id = R.id.lock_button;
      ImageView lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.tv_episode_description;
      TextView tvEpisodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.tv_episode_duration;
      TextView tvEpisodeDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeDuration == null) {
        break missingId;
      }

      id = R.id.tv_episode_title;
      TextView tvEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeTitle == null) {
        break missingId;
      }

      // Reaching this line means none of the ten lookups broke out, so every argument is non-null.
      return new ItemEpisodeBinding((ConstraintLayout) rootView, cardEpisodeCover, container,
          episodeCover, ivDownloadButton, ivPlay, ivPlayButton, llPlayButton, lockButton,
          tvEpisodeDescription, tvEpisodeDuration, tvEpisodeTitle);
    }
    // id keeps the last value written before the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
