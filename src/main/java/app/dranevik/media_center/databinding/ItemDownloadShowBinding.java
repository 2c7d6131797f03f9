/*
 * Binds a downloaded-episode row built from R.layout.item_download_show and keeps typed references
 * to its root and five required children. inflate builds the tree and passes it to bind. bind
 * casts the root to LinearLayoutCompat, then looks up each child in a fixed order. The first
 * absent child ends the chain with a NullPointerException naming it, so a returned binding holds
 * no nulls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class ItemDownloadShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, got by casting the root, since child lookups search only below
   * it.
   */
  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView episodeDesc;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final ImageView playButton;

  /**
   * A TextView; bind fails with ClassCastException if the video_length view is of another class.
   */
  @NonNull
  public final TextView videoLength;

  private ItemDownloadShowBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull ImageView deleteButton,
      @NonNull TextView episodeDesc, @NonNull TextView episodeName, @NonNull ImageView playButton,
      @NonNull TextView videoLength) {
    this.rootView = rootView;
    this.container = container;
    this.deleteButton = deleteButton;
    this.episodeDesc = episodeDesc;
    this.episodeName = episodeName;
    this.playButton = playButton;
    this.videoLength = videoLength;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent only supplies layout params, and
    // addView attaches the view when asked.
    View root = inflater.inflate(R.layout.item_download_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadShowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // first.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // Lookups run in this order: delete_button, episode_desc, episode_name, play_button,
      // video_length. With episode_desc absent, the chain stops there, and later views are never
      // checked.
      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.episode_desc;
      TextView episodeDesc = ViewBindings.findChildViewById(rootView, id);
      if (episodeDesc == null) {
        break missingId;
      }

      id = R.id.episode_name;
      TextView episodeName = ViewBindings.findChildViewById(rootView, id);
      if (episodeName == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.video_length;
      TextView videoLength = ViewBindings.findChildViewById(rootView, id);
      if (videoLength == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new ItemDownloadShowBinding((LinearLayoutCompat) rootView, container, deleteButton,
          episodeDesc, episodeName, playButton, videoLength);
    }
    // Runs after a break; id names the first child that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
