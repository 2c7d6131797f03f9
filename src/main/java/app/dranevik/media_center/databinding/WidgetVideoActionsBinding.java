/*
 * Binds widget_video_actions, a LinearLayoutCompat holding comment and like groups, a share
 * ImageView, a like ImageView and two count TextViews. Compared with the post-actions binding
 * above, it has no reshare views, and its like_button is a plain ImageView rather than a CheckBox,
 * so it carries no checked state of its own. inflate builds the tree and hands the root to bind,
 * which resolves all six IDs before any binding exists.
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

public final class WidgetVideoActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat actionComments;

  @NonNull
  public final LinearLayoutCompat actionLikes;

  @NonNull
  public final ImageView actionShare;

  @NonNull
  public final TextView commentCount;

  /**
   * Declared as ImageView, so in this layout the like_button ID must resolve to an ImageView, even
   * though the post-actions layout binds the same ID as a CheckBox.
   */
  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final TextView likeCount;

  private WidgetVideoActionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat actionComments, @NonNull LinearLayoutCompat actionLikes,
      @NonNull ImageView actionShare, @NonNull TextView commentCount,
      @NonNull ImageView likeButton, @NonNull TextView likeCount) {
    this.rootView = rootView;
    this.actionComments = actionComments;
    this.actionLikes = actionLikes;
    this.actionShare = actionShare;
    this.commentCount = commentCount;
    this.likeButton = likeButton;
    this.likeCount = likeCount;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetVideoActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetVideoActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params; attachToParent true needs a non-null parent because
    // addView is called on it.
    View root = inflater.inflate(R.layout.widget_video_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetVideoActionsBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so that after a break it names the first child not
    // found.
    int id;
    missingId: {
      id = R.id.action_comments;
      LinearLayoutCompat actionComments = ViewBindings.findChildViewById(rootView, id);
      if (actionComments == null) {
        break missingId;
      }

      id = R.id.action_likes;
      LinearLayoutCompat actionLikes = ViewBindings.findChildViewById(rootView, id);
      if (actionLikes == null) {
        break missingId;
      }

      id = R.id.action_share;
      ImageView actionShare = ViewBindings.findChildViewById(rootView, id);
      if (actionShare == null) {
        break missingId;
      }

      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.like_button;
      ImageView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast then requires the root to be a
      // LinearLayoutCompat, or it throws ClassCastException.
      return new WidgetVideoActionsBinding((LinearLayoutCompat) rootView, actionComments,
          actionLikes, actionShare, commentCount, likeButton, likeCount);
    }
    // For example, if action_comments and action_likes are present but action_share is missing, id
    // is R.id.action_share and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
