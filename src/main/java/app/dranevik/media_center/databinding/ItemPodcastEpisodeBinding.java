/*
 * Binds the item_podcast_episode layout to typed references for a card with a cover image, several
 * TextViews, two ImageViews and a plain placeholder View. The two inflate overloads create the
 * tree and pass it to bind, which checks nine child IDs in a fixed order. A missing ID makes bind
 * throw a NullPointerException naming it. Only a fully resolved tree becomes a binding, whose
 * fields and getRoot expose the views.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

/**
 * The constructor is private and called only from bind, so all eleven fields are non-null in any
 * returned instance.
 */
public final class ItemPodcastEpisodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardEpisodeCover;

  /**
   * Holds the root itself, assigned by cast in bind, so this and getRoot return one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView episodeCover;

  @NonNull
  public final ImageView ivDownloadButton;

  @NonNull
  public final ImageView ivPlayButton;

  /**
   * Typed as plain View, so any view class carrying the place_holder ID satisfies bind.
   */
  @NonNull
  public final View placeHolder;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEpisodeDescription;

  @NonNull
  public final TextView tvEpisodeDuration;

  @NonNull
  public final TextView tvEpisodeTitle;

  private ItemPodcastEpisodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardEpisodeCover, @NonNull ConstraintLayout container,
      @NonNull ImageView episodeCover, @NonNull ImageView ivDownloadButton,
      @NonNull ImageView ivPlayButton, @NonNull View placeHolder, @NonNull TextView tvDate,
      @NonNull TextView tvEpisodeDescription, @NonNull TextView tvEpisodeDuration,
      @NonNull TextView tvEpisodeTitle) {
    this.rootView = rootView;
    this.cardEpisodeCover = cardEpisodeCover;
    this.container = container;
    this.episodeCover = episodeCover;
    this.ivDownloadButton = ivDownloadButton;
    this.ivPlayButton = ivPlayButton;
    this.placeHolder = placeHolder;
    this.tvDate = tvDate;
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
  public static ItemPodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent, the root receives no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPodcastEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root. When attachToParent is
    // true, the addView call below requires a non-null parent.
    View root = inflater.inflate(R.layout.item_podcast_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPodcastEpisodeBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, so after any break id names the view that was absent.
    int id;
    missingId: {
      id = R.id.card_episode_cover;
      // This is the first check, so a missing cover card is reported before any other missing
      // view.
      CardView cardEpisodeCover = ViewBindings.findChildViewById(rootView, id);
      if (cardEpisodeCover == null) {
        break missingId;
      }

      // The cast follows the card_episode_cover check, so a root that is not a ConstraintLayout
      // throws ClassCastException only after that first lookup succeeds.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.iv_play_button;
      ImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.place_holder;
      // The declared type is plain View, so whatever view class holds this ID is accepted.
      View placeHolder = ViewBindings.findChildViewById(rootView, id);
      if (placeHolder == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // Reached only after all nine lookups succeed; the root is passed twice, as rootView and as
      // container.
      return new ItemPodcastEpisodeBinding((ConstraintLayout) rootView, cardEpisodeCover, container,
          episodeCover, ivDownloadButton, ivPlayButton, placeHolder, tvDate, tvEpisodeDescription,
          tvEpisodeDuration, tvEpisodeTitle);
    }
    // For example, with tv_date and tv_episode_title both missing, tv_date is checked first, so
    // its full resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
