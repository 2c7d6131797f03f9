/*
 * Inflates the item_episode2 layout, or wraps a view already inflated from it, and exposes its
 * ConstraintLayout root plus seven required children as typed final fields. Both inflate overloads
 * end in bind. bind checks each child id in a fixed order and stops at the first one not found,
 * throwing with that id's resource name. Otherwise it builds the object through the private
 * constructor, which assigns every field once.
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

public final class ItemEpisode2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root view itself, not a separate child. bind casts the root once and passes the
   * same object here and to rootView, so container and getRoot() return one instance.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView episodeImage;

  @NonNull
  public final CardView episodeImageLayout;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayoutCompat llDetail;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final ImageView playButton;

  private ItemEpisode2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView episodeImage,
      @NonNull CardView episodeImageLayout, @NonNull TextView episodeName,
      @NonNull ImageView ivCheck, @NonNull LinearLayoutCompat llDetail,
      @NonNull ImageView lockButton, @NonNull ImageView playButton) {
    this.rootView = rootView;
    this.container = container;
    this.episodeImage = episodeImage;
    this.episodeImageLayout = episodeImageLayout;
    this.episodeName = episodeName;
    this.ivCheck = ivCheck;
    this.llDetail = llDetail;
    this.lockButton = lockButton;
    this.playButton = playButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so layout parameters resolve against it.
    // Attachment happens in the next step, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_episode2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisode2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast sits inside the block but before any lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The lookups run in this order: episode_image, episode_image_layout, episode_name,
      // iv_check, ll_detail, lock_button, play_button. Only the first missing id is reported. For
      // example, if both iv_check and play_button are absent, the message names iv_check.
      id = R.id.episode_image;
      ImageView episodeImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeImage == null) {
        break missingId;
      }

      id = R.id.episode_image_layout;
      CardView episodeImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (episodeImageLayout == null) {
        break missingId;
      }

      id = R.id.episode_name;
      TextView episodeName = ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
        break missingId;
      }

      id = R.id.iv_check;
      // Each lookup result is assigned to its declared widget type. A view found under this id but
      // of another class fails with ClassCastException instead of taking the null branch.
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayoutCompat llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.lock_button;
      ImageView lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // This return is reached only when none of the seven lookups broke out, so every constructor
      // argument is non-null.
      return new ItemEpisode2Binding((ConstraintLayout) rootView, container, episodeImage,
          episodeImageLayout, episodeName, ivCheck, llDetail, lockButton, playButton);
    }
    // id still holds the value set just before the failing lookup. That is why each step writes id
    // first and looks up second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
