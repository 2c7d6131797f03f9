/*
 * Binds widget_post_actions, a LinearLayoutCompat row of post controls. It holds three
 * LinearLayoutCompat groups for comments, likes and reshares, a share ImageView, CheckBoxes for
 * like and reshare, and TextViews for three counts. inflate builds the tree and passes its root to
 * bind, which resolves all nine child IDs before creating the binding. The public fields are
 * final, so each binding keeps the views found at bind time. Because the like and reshare controls
 * are CheckBoxes, callers can read or set their checked state through these fields.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.media_center.R;

public final class WidgetPostActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat actionComments;

  @NonNull
  public final LinearLayoutCompat actionLikes;

  @NonNull
  public final LinearLayoutCompat actionReshares;

  @NonNull
  public final ImageView actionShare;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final CheckBox likeButton;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final CheckBox reshareButton;

  @NonNull
  public final TextView reshareCount;

  private WidgetPostActionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat actionComments, @NonNull LinearLayoutCompat actionLikes,
      @NonNull LinearLayoutCompat actionReshares, @NonNull ImageView actionShare,
      @NonNull TextView commentCount, @NonNull CheckBox likeButton, @NonNull TextView likeCount,
      @NonNull CheckBox reshareButton, @NonNull TextView reshareCount) {
    this.rootView = rootView;
    this.actionComments = actionComments;
    this.actionLikes = actionLikes;
    this.actionReshares = actionReshares;
    this.actionShare = actionShare;
    this.commentCount = commentCount;
    this.likeButton = likeButton;
    this.likeCount = likeCount;
    this.reshareButton = reshareButton;
    this.reshareCount = reshareCount;
  }

  @NonNull
  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPostActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPostActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false borrows its layout params without attaching; attachToParent true
    // then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.widget_post_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPostActionsBinding bind(@NonNull View rootView) {
    // The nine lookups run in field order, and a break leaves id at the first one that failed. For
    // example, if only reshare_count is absent, the first eight succeed and the exception names
    // reshare_count.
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

      id = R.id.action_reshares;
      LinearLayoutCompat actionReshares = ViewBindings.findChildViewById(rootView, id);
      if (actionReshares == null) {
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
      CheckBox likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.like_count;
      TextView likeCount = ViewBindings.findChildViewById(rootView, id);
      if (likeCount == null) {
        break missingId;
      }

      id = R.id.reshare_button;
      CheckBox reshareButton = ViewBindings.findChildViewById(rootView, id);
      if (reshareButton == null) {
        break missingId;
      }

      id = R.id.reshare_count;
      TextView reshareCount = ViewBindings.findChildViewById(rootView, id);
      if (reshareCount == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; another root type throws ClassCastException here,
      // only after all nine children were found.
      return new WidgetPostActionsBinding((LinearLayoutCompat) rootView, actionComments, actionLikes,
          actionReshares, actionShare, commentCount, likeButton, likeCount, reshareButton,
          reshareCount);
    }
    // getResourceName turns the numeric ID into a readable name, so the exception says which view
    // is missing rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
