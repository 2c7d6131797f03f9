/*
 * Wraps the fragment_channel_post layout: it looks up each required child view by id once and
 * keeps a typed, final reference to it, so callers use fields instead of repeated lookups. Callers
 * either go through one of the two inflate methods, which both end in bind, or pass an already
 * inflated tree straight to bind. bind checks the views one at a time, stops at the first id it
 * can't find and throws with that id's resource name, so an instance exists only when every field
 * is filled. Six included sub-layouts come back as nested bindings, five DividerBinding and one
 * WidgetVideoActionsBinding, rather than as bare views.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.databinding.DividerBinding;
import app.dranevik.media_center.R;
import app.dranevik.media_center.util.MentionEditText;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding, so code written against that interface can read the root through getRoot
 * without knowing this layout. Holds no mutable state: every field is final and is set once by the
 * private constructor, so an instance always describes one fixed view tree.
 */
public final class FragmentChannelPostBinding implements ViewBinding {
  /**
   * Top-level view of the tree; it must be a FrameLayout because bind casts to that type, and it
   * stays private so getRoot is the only way to reach it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLay;

  @NonNull
  public final MaterialButton btnExternalLink;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ConstraintLayout cardPostCoverImage;

  /**
   * Holds a binding for an included divider layout, not the included view itself; that layout's
   * views are reached through the binding's own fields, and the same holds for the other
   * DividerBinding fields here.
   */
  @NonNull
  public final DividerBinding channelCommentDivider;

  @NonNull
  public final DividerBinding channelDetailDivider;

  @NonNull
  public final ShimmerFrameLayout channelPostShimmerView;

  @NonNull
  public final ConstraintLayout clChannelPost;

  @NonNull
  public final CardView cvSendComment;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView episodeCoverImage;

  @NonNull
  public final TextView episodeDesc;

  @NonNull
  public final TextView episodeName;

  /**
   * Typed as the app's MentionEditText, so the view with id et_message must be of that class;
   * otherwise the implicit cast when bind assigns the lookup result fails with ClassCastException
   * rather than taking the missing-view path.
   */
  @NonNull
  public final MentionEditText etMessage;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final AppCompatImageView ivAudioChecklist;

  @NonNull
  public final ImageView ivCommentOptionsClose;

  @NonNull
  public final AppCompatImageView ivContentChecklist;

  @NonNull
  public final ImageView ivPlayButton;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivReplyCancel;

  @NonNull
  public final AppCompatImageView ivVideoChecklist;

  @NonNull
  public final LinearLayoutCompat linearLayout1;

  @NonNull
  public final LinearLayoutCompat llActions;

  @NonNull
  public final LinearLayoutCompat llAppbar;

  @NonNull
  public final LinearLayoutCompat llAudioChecklist;

  @NonNull
  public final LinearLayoutCompat llChannelPost;

  @NonNull
  public final LinearLayoutCompat llCommentOptions;

  @NonNull
  public final LinearLayoutCompat llContentChecklist;

  @NonNull
  public final LinearLayoutCompat llContentComment;

  @NonNull
  public final LinearLayoutCompat llMediaActions;

  /**
   * A plain LinearLayout, unlike the LinearLayoutCompat used for the other ll-prefixed fields, so
   * the view at ll_see_more_comments must be at least a LinearLayout for the cast in bind to pass.
   */
  @NonNull
  public final LinearLayout llSeeMoreComments;

  @NonNull
  public final LinearLayoutCompat llSendComment;

  @NonNull
  public final LinearLayoutCompat llVideoChecklist;

  /**
   * Separate from progressbar further down: the two fields map to the ids mProgress and
   * progressbar, and so to two different ProgressBar views.
   */
  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final DividerBinding mediaActionDividerBottom;

  @NonNull
  public final DividerBinding mediaActionDividerTop;

  /**
   * Nested WidgetVideoActionsBinding built from the view with id media_actions, so the children of
   * that included layout are reached through it rather than through fields of this class.
   */
  @NonNull
  public final WidgetVideoActionsBinding mediaActions;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final DividerBinding pageEndDivider;

  @NonNull
  public final FrameLayout playScreenFrameLayout;

  /**
   * A bare View, unlike the dividers held as DividerBinding; replyDivider, vDividerEnd and
   * vDividerStart are bare Views too, so none of these four exposes any children.
   */
  @NonNull
  public final View postLinkDivider;

  @NonNull
  public final ProgressBar progressbar;

  /**
   * One of three RecyclerView fields, each tied to its own id (recyclerView, rv_content_comments,
   * rv_content_details); an adapter or layout manager set on one has no effect on the others.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View replyDivider;

  @NonNull
  public final RelativeLayout rlCompletionChecklist;

  @NonNull
  public final LinearLayoutCompat rlReplyView;

  @NonNull
  public final RecyclerView rvContentComments;

  @NonNull
  public final RecyclerView rvContentDetails;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tvAudioChecklist;

  @NonNull
  public final TextView tvCommentHeading;

  @NonNull
  public final TextView tvContentChecklist;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvReplyUserName;

  @NonNull
  public final TextView tvReplyUserText;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSeeMoreComments;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoChecklist;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final View vDividerEnd;

  @NonNull
  public final View vDividerStart;

  @NonNull
  public final TextView videoLength;

  private FragmentChannelPostBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomLay, @NonNull MaterialButton btnExternalLink,
      @NonNull ImageView buttonBack, @NonNull ConstraintLayout cardPostCoverImage,
      @NonNull DividerBinding channelCommentDivider, @NonNull DividerBinding channelDetailDivider,
      @NonNull ShimmerFrameLayout channelPostShimmerView, @NonNull ConstraintLayout clChannelPost,
      @NonNull CardView cvSendComment, @NonNull ImageView downloadButton,
      @NonNull ImageView episodeCoverImage, @NonNull TextView episodeDesc,
      @NonNull TextView episodeName, @NonNull MentionEditText etMessage, @NonNull ImageView heart,
      @NonNull AppCompatImageView ivAudioChecklist, @NonNull ImageView ivCommentOptionsClose,
      @NonNull AppCompatImageView ivContentChecklist, @NonNull ImageView ivPlayButton,
      @NonNull ImageView ivReply, @NonNull ImageView ivReplyCancel,
      @NonNull AppCompatImageView ivVideoChecklist, @NonNull LinearLayoutCompat linearLayout1,
      @NonNull LinearLayoutCompat llActions, @NonNull LinearLayoutCompat llAppbar,
      @NonNull LinearLayoutCompat llAudioChecklist, @NonNull LinearLayoutCompat llChannelPost,
      @NonNull LinearLayoutCompat llCommentOptions, @NonNull LinearLayoutCompat llContentChecklist,
      @NonNull LinearLayoutCompat llContentComment, @NonNull LinearLayoutCompat llMediaActions,
      @NonNull LinearLayout llSeeMoreComments, @NonNull LinearLayoutCompat llSendComment,
      @NonNull LinearLayoutCompat llVideoChecklist, @NonNull ProgressBar mProgress,
      @NonNull DividerBinding mediaActionDividerBottom,
      @NonNull DividerBinding mediaActionDividerTop, @NonNull WidgetVideoActionsBinding mediaActions,
      @NonNull CardView myCardView, @NonNull NestedScrollView nestedScrollView,
      @NonNull DividerBinding pageEndDivider, @NonNull FrameLayout playScreenFrameLayout,
      @NonNull View postLinkDivider, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView recyclerView, @NonNull View replyDivider,
      @NonNull RelativeLayout rlCompletionChecklist, @NonNull LinearLayoutCompat rlReplyView,
      @NonNull RecyclerView rvContentComments, @NonNull RecyclerView rvContentDetails,
      @NonNull TextView sendButton, @NonNull ImageView share, @NonNull TextView tvAudioChecklist,
      @NonNull TextView tvCommentHeading, @NonNull TextView tvContentChecklist,
      @NonNull TextView tvCopy, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvReplyUserName, @NonNull TextView tvReplyUserText,
      @NonNull TextView tvReport, @NonNull TextView tvSeeMoreComments, @NonNull TextView tvTitle,
      @NonNull TextView tvVideoChecklist, @NonNull ImageView userAvatar,
      @NonNull View vDividerEnd, @NonNull View vDividerStart, @NonNull TextView videoLength) {
    // Only stores references; no view is measured, changed or re-parented, so building the binding
    // has no visible effect on the screen.
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.btnExternalLink = btnExternalLink;
    this.buttonBack = buttonBack;
    this.cardPostCoverImage = cardPostCoverImage;
    this.channelCommentDivider = channelCommentDivider;
    this.channelDetailDivider = channelDetailDivider;
    this.channelPostShimmerView = channelPostShimmerView;
    this.clChannelPost = clChannelPost;
    this.cvSendComment = cvSendComment;
    this.downloadButton = downloadButton;
    this.episodeCoverImage = episodeCoverImage;
    this.episodeDesc = episodeDesc;
    this.episodeName = episodeName;
    this.etMessage = etMessage;
    this.heart = heart;
    this.ivAudioChecklist = ivAudioChecklist;
    this.ivCommentOptionsClose = ivCommentOptionsClose;
    this.ivContentChecklist = ivContentChecklist;
    this.ivPlayButton = ivPlayButton;
    this.ivReply = ivReply;
    this.ivReplyCancel = ivReplyCancel;
    this.ivVideoChecklist = ivVideoChecklist;
    this.linearLayout1 = linearLayout1;
    this.llActions = llActions;
    this.llAppbar = llAppbar;
    this.llAudioChecklist = llAudioChecklist;
    this.llChannelPost = llChannelPost;
    this.llCommentOptions = llCommentOptions;
    this.llContentChecklist = llContentChecklist;
    this.llContentComment = llContentComment;
    this.llMediaActions = llMediaActions;
    this.llSeeMoreComments = llSeeMoreComments;
    this.llSendComment = llSendComment;
    this.llVideoChecklist = llVideoChecklist;
    this.mProgress = mProgress;
    this.mediaActionDividerBottom = mediaActionDividerBottom;
    this.mediaActionDividerTop = mediaActionDividerTop;
    this.mediaActions = mediaActions;
    this.myCardView = myCardView;
    this.nestedScrollView = nestedScrollView;
    this.pageEndDivider = pageEndDivider;
    this.playScreenFrameLayout = playScreenFrameLayout;
    this.postLinkDivider = postLinkDivider;
    this.progressbar = progressbar;
    this.recyclerView = recyclerView;
    this.replyDivider = replyDivider;
    this.rlCompletionChecklist = rlCompletionChecklist;
    this.rlReplyView = rlReplyView;
    this.rvContentComments = rvContentComments;
    this.rvContentDetails = rvContentDetails;
    this.sendButton = sendButton;
    this.share = share;
    this.tvAudioChecklist = tvAudioChecklist;
    this.tvCommentHeading = tvCommentHeading;
    this.tvContentChecklist = tvContentChecklist;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvReplyUserName = tvReplyUserName;
    this.tvReplyUserText = tvReplyUserText;
    this.tvReport = tvReport;
    this.tvSeeMoreComments = tvSeeMoreComments;
    this.tvTitle = tvTitle;
    this.tvVideoChecklist = tvVideoChecklist;
    this.userAvatar = userAvatar;
    this.vDividerEnd = vDividerEnd;
    this.vDividerStart = vDividerStart;
    this.videoLength = videoLength;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use FrameLayout methods
   * without a cast; it returns the same object on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater doesn't turn the root's layout_* attributes into layout params,
    // and the caller has to attach the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must not be null, because addView is then
   * called on it.
   */
  @NonNull
  public static FragmentChannelPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked for true, so the inflater
    // returns the layout's own root; with true it would return parent, and bind would then search
    // under the parent and cast the parent to FrameLayout. A non-null parent is still passed so
    // the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.fragment_channel_post, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child before binding; bind only searches inside root,
      // so doing this first doesn't change which views are found.
      parent.addView(root);
    }
    // May throw NullPointerException if a required id is missing; when attachToParent was true,
    // the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout, including one inflated elsewhere; the argument must
   * be a FrameLayout holding all the ids looked up below somewhere beneath it.
   */
  @NonNull
  public static FragmentChannelPostBinding bind(@NonNull View rootView) {
    // Every view is required; the first one not found is reported by its resource name.
    int id;
    // The labeled block gives one shared error path: a failed lookup breaks out of it to the code
    // after the block, and id still holds the failing id because it is assigned before each
    // lookup.
    missingId: {
      id = R.id.bottomLay;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches; the result is cast to the declared local type, so a view of the
      // wrong class throws ClassCastException instead of reaching the null branch.
      LinearLayoutCompat bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.btn_external_link;
      MaterialButton btnExternalLink = ViewBindings.findChildViewById(rootView, id);
      if (btnExternalLink == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.card_post_cover_image;
      ConstraintLayout cardPostCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPostCoverImage == null) {
        break missingId;
      }

      // This id belongs to an included layout, so the lookup is kept as a plain View and is
      // wrapped in a nested binding only once it is known to exist.
      id = R.id.channel_comment_divider;
      View channelCommentDivider = ViewBindings.findChildViewById(rootView, id);
      if (channelCommentDivider == null) {
        break missingId;
      }
      // Runs only after the null check above, so DividerBinding.bind is never handed a null view;
      // the nested binding, not the raw view, is what the constructor receives.
      DividerBinding binding_channelCommentDivider = DividerBinding.bind(channelCommentDivider);

      id = R.id.channel_detail_divider;
      View channelDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (channelDetailDivider == null) {
        break missingId;
      }
      DividerBinding binding_channelDetailDivider = DividerBinding.bind(channelDetailDivider);

      id = R.id.channel_post_shimmer_view;
      ShimmerFrameLayout channelPostShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (channelPostShimmerView == null) {
        break missingId;
      }

      id = R.id.cl_channel_post;
      ConstraintLayout clChannelPost = ViewBindings.findChildViewById(rootView, id);
      if (clChannelPost == null) {
        break missingId;
      }

      id = R.id.cv_send_comment;
      CardView cvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (cvSendComment == null) {
        break missingId;
      }

      id = R.id.download_button;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.episode_cover_image;
      ImageView episodeCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (episodeCoverImage == null) {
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

      id = R.id.et_message;
      MentionEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.heart;
      ImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.iv_audio_checklist;
      AppCompatImageView ivAudioChecklist = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioChecklist == null) {
        break missingId;
      }

      id = R.id.iv_comment_options_close;
      ImageView ivCommentOptionsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentOptionsClose == null) {
        break missingId;
      }

      id = R.id.iv_content_checklist;
      AppCompatImageView ivContentChecklist = ViewBindings.findChildViewById(rootView, id);
      if (ivContentChecklist == null) {
        break missingId;
      }

      id = R.id.iv_play_button;
      ImageView ivPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayButton == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = ViewBindings.findChildViewById(rootView, id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_reply_cancel;
      ImageView ivReplyCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivReplyCancel == null) {
        break missingId;
      }

      id = R.id.iv_video_checklist;
      AppCompatImageView ivVideoChecklist = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoChecklist == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayoutCompat linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayoutCompat llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_appbar;
      LinearLayoutCompat llAppbar = ViewBindings.findChildViewById(rootView, id);
      if (llAppbar == null) {
        break missingId;
      }

      id = R.id.ll_audio_checklist;
      LinearLayoutCompat llAudioChecklist = ViewBindings.findChildViewById(rootView, id);
      if (llAudioChecklist == null) {
        break missingId;
      }

      id = R.id.ll_channel_post;
      LinearLayoutCompat llChannelPost = ViewBindings.findChildViewById(rootView, id);
      if (llChannelPost == null) {
        break missingId;
      }

      id = R.id.ll_comment_options;
      LinearLayoutCompat llCommentOptions = ViewBindings.findChildViewById(rootView, id);
      if (llCommentOptions == null) {
        break missingId;
      }

      id = R.id.ll_content_checklist;
      LinearLayoutCompat llContentChecklist = ViewBindings.findChildViewById(rootView, id);
      if (llContentChecklist == null) {
        break missingId;
      }

      id = R.id.ll_content_comment;
      LinearLayoutCompat llContentComment = ViewBindings.findChildViewById(rootView, id);
      if (llContentComment == null) {
        break missingId;
      }

      id = R.id.ll_media_actions;
      LinearLayoutCompat llMediaActions = ViewBindings.findChildViewById(rootView, id);
      if (llMediaActions == null) {
        break missingId;
      }

      id = R.id.ll_see_more_comments;
      LinearLayout llSeeMoreComments = ViewBindings.findChildViewById(rootView, id);
      if (llSeeMoreComments == null) {
        break missingId;
      }

      id = R.id.ll_send_comment;
      LinearLayoutCompat llSendComment = ViewBindings.findChildViewById(rootView, id);
      if (llSendComment == null) {
        break missingId;
      }

      id = R.id.ll_video_checklist;
      LinearLayoutCompat llVideoChecklist = ViewBindings.findChildViewById(rootView, id);
      if (llVideoChecklist == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.media_action_divider_bottom;
      View mediaActionDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (mediaActionDividerBottom == null) {
        break missingId;
      }
      // Same pattern as the earlier dividers: look up, null check, then wrap; the local named
      // binding_mediaActionDividerBottom is what goes to the constructor, while
      // mediaActionDividerBottom is the bare view.
      DividerBinding binding_mediaActionDividerBottom = DividerBinding.bind(mediaActionDividerBottom);

      id = R.id.media_action_divider_top;
      View mediaActionDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (mediaActionDividerTop == null) {
        break missingId;
      }
      DividerBinding binding_mediaActionDividerTop = DividerBinding.bind(mediaActionDividerTop);

      id = R.id.media_actions;
      // Kept as a plain View, since the nested WidgetVideoActionsBinding decides for itself how to
      // treat the root of its included layout.
      View mediaActions = ViewBindings.findChildViewById(rootView, id);
      if (mediaActions == null) {
        break missingId;
      }
      // Wraps the included video-actions layout so its children are reached through the nested
      // binding; this is the only non-divider nested binding in the class.
      WidgetVideoActionsBinding binding_mediaActions = WidgetVideoActionsBinding.bind(mediaActions);

      id = R.id.myCardView;
      CardView myCardView = ViewBindings.findChildViewById(rootView, id);
      if (myCardView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.page_end_divider;
      View pageEndDivider = ViewBindings.findChildViewById(rootView, id);
      if (pageEndDivider == null) {
        break missingId;
      }
      DividerBinding binding_pageEndDivider = DividerBinding.bind(pageEndDivider);

      id = R.id.play_screen_frame_layout;
      FrameLayout playScreenFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (playScreenFrameLayout == null) {
        break missingId;
      }

      id = R.id.post_link_divider;
      View postLinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (postLinkDivider == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reply_divider;
      View replyDivider = ViewBindings.findChildViewById(rootView, id);
      if (replyDivider == null) {
        break missingId;
      }

      id = R.id.rl_completion_checklist;
      RelativeLayout rlCompletionChecklist = ViewBindings.findChildViewById(rootView, id);
      if (rlCompletionChecklist == null) {
        break missingId;
      }

      id = R.id.rl_reply_view;
      LinearLayoutCompat rlReplyView = ViewBindings.findChildViewById(rootView, id);
      if (rlReplyView == null) {
        break missingId;
      }

      id = R.id.rv_content_comments;
      RecyclerView rvContentComments = ViewBindings.findChildViewById(rootView, id);
      if (rvContentComments == null) {
        break missingId;
      }

      id = R.id.rv_content_details;
      RecyclerView rvContentDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvContentDetails == null) {
        break missingId;
      }

      id = R.id.send_button;
      TextView sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_audio_checklist;
      TextView tvAudioChecklist = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioChecklist == null) {
        break missingId;
      }

      id = R.id.tv_comment_heading;
      TextView tvCommentHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHeading == null) {
        break missingId;
      }

      id = R.id.tv_content_checklist;
      TextView tvContentChecklist = ViewBindings.findChildViewById(rootView, id);
      if (tvContentChecklist == null) {
        break missingId;
      }

      // Lookup order decides the error text: if both tv_copy and tv_edit were missing, the break
      // happens at tv_copy, which comes first, so only that name is reported and the tv_edit check
      // is never reached.
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_reply_user_name;
      TextView tvReplyUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyUserName == null) {
        break missingId;
      }

      id = R.id.tv_reply_user_text;
      TextView tvReplyUserText = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyUserText == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_see_more_comments;
      TextView tvSeeMoreComments = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeMoreComments == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_checklist;
      TextView tvVideoChecklist = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoChecklist == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.v_divider_end;
      View vDividerEnd = ViewBindings.findChildViewById(rootView, id);
      if (vDividerEnd == null) {
        break missingId;
      }

      id = R.id.v_divider_start;
      View vDividerStart = ViewBindings.findChildViewById(rootView, id);
      if (vDividerStart == null) {
        break missingId;
      }

      id = R.id.video_length;
      TextView videoLength = ViewBindings.findChildViewById(rootView, id);
      if (videoLength == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast of rootView to FrameLayout
      // happens only here, so a root of another type that does contain all the ids fails with
      // ClassCastException rather than with the missing-view message.
      return new FragmentChannelPostBinding((FrameLayout) rootView, bottomLay, btnExternalLink,
          buttonBack, cardPostCoverImage, binding_channelCommentDivider, binding_channelDetailDivider,
          channelPostShimmerView, clChannelPost, cvSendComment, downloadButton, episodeCoverImage,
          episodeDesc, episodeName, etMessage, heart, ivAudioChecklist, ivCommentOptionsClose,
          ivContentChecklist, ivPlayButton, ivReply, ivReplyCancel, ivVideoChecklist, linearLayout1,
          llActions, llAppbar, llAudioChecklist, llChannelPost, llCommentOptions, llContentChecklist,
          llContentComment, llMediaActions, llSeeMoreComments, llSendComment, llVideoChecklist,
          mProgress, binding_mediaActionDividerBottom, binding_mediaActionDividerTop,
          binding_mediaActions, myCardView, nestedScrollView, binding_pageEndDivider,
          playScreenFrameLayout, postLinkDivider, progressbar, recyclerView, replyDivider,
          rlCompletionChecklist, rlReplyView, rvContentComments, rvContentDetails, sendButton, share,
          tvAudioChecklist, tvCommentHeading, tvContentChecklist, tvCopy, tvDelete, tvEdit,
          tvReplyUserName, tvReplyUserText, tvReport, tvSeeMoreComments, tvTitle, tvVideoChecklist,
          userAvatar, vDividerEnd, vDividerStart, videoLength);
    }
    // Reached only through a break, so id is the first id in lookup order that wasn't found;
    // getResourceName gives it in package:type/entry form, so a missing tv_title appears as a name
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the string local named missingId doesn't clash with the
    // block label of the same name, because Java keeps labels and variables in separate name
    // spaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
