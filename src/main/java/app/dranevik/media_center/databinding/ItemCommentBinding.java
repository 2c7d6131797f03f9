/*
 * Binds a comment row built from R.layout.item_comment and keeps typed references to its root and
 * thirteen required children. These include a nested RecyclerView and views from the core UI
 * module. inflate builds the tree and passes it to bind. bind resolves the children one at a time
 * in a fixed order and builds the binding only when all are found. The first absent child stops
 * the chain, and its resource name goes into a NullPointerException. Once constructed, the
 * binding's fields never change and none is null.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.customview.RoundedCornerLayout;
import app.dranevik.coreui.customview.social_textview.SocialTextView;
import app.dranevik.media_center.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All thirteen child fields below are required: bind throws rather than build a binding with any
   * of them missing.
   */
  @NonNull
  public final CardView avatarCard;

  @NonNull
  public final LinearLayoutCompat layReply;

  @NonNull
  public final LinearLayout llReplay;

  @NonNull
  public final LinearLayout llViewReplayComments;

  @NonNull
  public final AppCompatTextView messageDate;

  @NonNull
  public final RecyclerView rvReplayComments;

  /**
   * Its lookup succeeds only if the view with ID stub is a RoundedCornerLayout; any other class
   * fails with ClassCastException in bind.
   */
  @NonNull
  public final RoundedCornerLayout stub;

  /**
   * Must be a SocialTextView, a custom view type, for bind to succeed.
   */
  @NonNull
  public final SocialTextView tvCommentText;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvRepliesCount;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final AppCompatTextView userName;

  /**
   * Typed only as View, so callers get no subclass API, and any view class with the v_divider ID
   * satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull CardView avatarCard,
      @NonNull LinearLayoutCompat layReply, @NonNull LinearLayout llReplay,
      @NonNull LinearLayout llViewReplayComments, @NonNull AppCompatTextView messageDate,
      @NonNull RecyclerView rvReplayComments, @NonNull RoundedCornerLayout stub,
      @NonNull SocialTextView tvCommentText, @NonNull TextView tvReplay,
      @NonNull TextView tvRepliesCount, @NonNull ImageView userAvatar,
      @NonNull AppCompatTextView userName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.avatarCard = avatarCard;
    this.layReply = layReply;
    this.llReplay = llReplay;
    this.llViewReplayComments = llViewReplayComments;
    this.messageDate = messageDate;
    this.rvReplayComments = rvReplayComments;
    this.stub = stub;
    this.tvCommentText = tvCommentText;
    this.tvReplay = tvReplay;
    this.tvRepliesCount = tvRepliesCount;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent lends layout params, and addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // id is reassigned before each of the thirteen lookups. If every view up to message_date
    // resolves but rv_replay_comments is absent, the break leaves id at R.id.rv_replay_comments,
    // and the later lookups never run.
    missingId: {
      id = R.id.avatar_card;
      // The generic result is cast on assignment, so a view with this ID but of the wrong class
      // throws ClassCastException here, not the missing-view error.
      CardView avatarCard = ViewBindings.findChildViewById(rootView, id);
      if (avatarCard == null) {
        break missingId;
      }

      id = R.id.layReply;
      LinearLayoutCompat layReply = ViewBindings.findChildViewById(rootView, id);
      if (layReply == null) {
        break missingId;
      }

      id = R.id.ll_replay;
      LinearLayout llReplay = ViewBindings.findChildViewById(rootView, id);
      if (llReplay == null) {
        break missingId;
      }

      id = R.id.ll_view_replay_Comments;
      LinearLayout llViewReplayComments = ViewBindings.findChildViewById(rootView, id);
      if (llViewReplayComments == null) {
        break missingId;
      }

      id = R.id.message_date;
      AppCompatTextView messageDate = ViewBindings.findChildViewById(rootView, id);
      if (messageDate == null) {
        break missingId;
      }

      id = R.id.rv_replay_comments;
      RecyclerView rvReplayComments = ViewBindings.findChildViewById(rootView, id);
      if (rvReplayComments == null) {
        break missingId;
      }

      id = R.id.stub;
      RoundedCornerLayout stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.tv_comment_text;
      SocialTextView tvCommentText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentText == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = ViewBindings.findChildViewById(rootView, id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_replies_count;
      TextView tvRepliesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepliesCount == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups succeed, so a missing child is reported
      // even when the root is not a ConstraintLayout.
      return new ItemCommentBinding((ConstraintLayout) rootView, avatarCard, layReply, llReplay,
          llViewReplayComments, messageDate, rvReplayComments, stub, tvCommentText, tvReplay,
          tvRepliesCount, userAvatar, userName, vDivider);
    }
    // getResourceName turns the numeric id into its package:type/name form, which gives the
    // message a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
