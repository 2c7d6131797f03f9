/*
 * Binds the fragment_channel layout to typed, final references, so callers reach its views without
 * repeated lookups. Creation starts either in inflate, which inflates the layout and passes its
 * root to bind, or in bind directly when a caller already holds an inflated root. bind looks up
 * each required child by id in a fixed order, wraps the included layouts in their own binding
 * classes, and passes everything to the private constructor. The first id it cannot find aborts
 * the whole bind with an exception naming that id. A built instance only holds references and
 * never reassigns them, and getRoot returns the same FrameLayout that flChannel holds.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Implements ViewBinding so generic code can ask for the root through getRoot. Every public field
 * is final and set once in the constructor. Every field is marked non-null because bind refuses to
 * build an instance while any required view is absent.
 */
public final class FragmentChannelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that bind casts from its
   * argument and also stores in flChannel.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayoutCompat bottomLay;

  @NonNull
  public final ImageView buttonBack;

  /**
   * Holds the binding object for an included layout, not a View. bind finds the include's root by
   * its id and wraps it with DividerBinding.bind before storing the result here.
   */
  @NonNull
  public final DividerBinding channelCommentDivider;

  @NonNull
  public final View channelDetailDivider;

  @NonNull
  public final View channelMediaDivider;

  @NonNull
  public final ShimmerFrameLayout channelMediaPostShimmerView;

  @NonNull
  public final ShimmerFrameLayout channelShimmerView;

  @NonNull
  public final ConstraintLayout clChannel;

  @NonNull
  public final CardView cvSendComment;

  @NonNull
  public final MentionEditText etMessage;

  /**
   * Not found by id like the other views. bind fills it with the root itself, because
   * findChildViewById searches only the root's descendants and never returns the root.
   */
  @NonNull
  public final FrameLayout flChannel;

  @NonNull
  public final ImageView heart;

  @NonNull
  public final ImageView ivChannelHeader;

  @NonNull
  public final ImageView ivCommentOptionsClose;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivReplyCancel;

  @NonNull
  public final LinearLayoutCompat layoutAppbar;

  @NonNull
  public final LinearLayoutCompat llActions;

  @NonNull
  public final LinearLayoutCompat llChannel;

  @NonNull
  public final LinearLayoutCompat llChannelComment;

  @NonNull
  public final LinearLayoutCompat llChannelDetail;

  @NonNull
  public final LinearLayoutCompat llChannelMedia;

  @NonNull
  public final LinearLayoutCompat llChannelMediaPost;

  @NonNull
  public final LinearLayoutCompat llChannelMediaPostHeader;

  @NonNull
  public final LinearLayoutCompat llChannelTitle;

  @NonNull
  public final LinearLayoutCompat llCommentOptions;

  @NonNull
  public final LinearLayoutCompat llMediaActions;

  @NonNull
  public final LinearLayoutCompat llPostCompletionProgress;

  /**
   * Typed as a plain LinearLayout, unlike the neighbouring LinearLayoutCompat containers. The
   * typed lookup in bind must match the class the layout really creates, or the assignment there
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llSeeMoreComments;

  @NonNull
  public final LinearLayoutCompat llSendComment;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final MaterialButton mbChannelMediaLink;

  /**
   * Like channelCommentDivider, this is the wrapper binding of an included layout rather than the
   * include's root view.
   */
  @NonNull
  public final DividerBinding mediaActionDividerBottom;

  /**
   * Has the same type as mediaActionDividerBottom, so the two can be swapped by mistake in bind or
   * in the constructor call without any compile error.
   */
  @NonNull
  public final DividerBinding mediaActionDividerTop;

  /**
   * Stores the WidgetVideoActionsBinding built in bind from the media_actions include root. The
   * included layout's own views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final WidgetVideoActionsBinding mediaActions;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final View pageEndDivider;

  @NonNull
  public final ProgressBar pbComments;

  @NonNull
  public final ProgressBar progressMediaCompletion;

  @NonNull
  public final View replyDivider;

  @NonNull
  public final LinearLayoutCompat rlReplyView;

  @NonNull
  public final RecyclerView rvChannelDetails;

  @NonNull
  public final RecyclerView rvChannelMediaPost;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvMentions;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView tvChannelCommentHeader;

  @NonNull
  public final TextView tvChannelDescription;

  @NonNull
  public final TextView tvChannelTitle;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvMediaType;

  @NonNull
  public final TextView tvPostCompletionCount;

  @NonNull
  public final TextView tvReplyUserName;

  @NonNull
  public final TextView tvReplyUserText;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvSeeMoreComments;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final View vDividerEnd;

  @NonNull
  public final View vDividerStart;

  /**
   * Private, so bind is the only way to build an instance, and the null checks there stand in for
   * checks here. The parameters follow the field order. Many neighbours share a type, such as runs
   * of LinearLayoutCompat or TextView, so a swapped argument would still compile and point a field
   * at the wrong view.
   */
  private FragmentChannelBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat bottomLay, @NonNull ImageView buttonBack,
      @NonNull DividerBinding channelCommentDivider, @NonNull View channelDetailDivider,
      @NonNull View channelMediaDivider, @NonNull ShimmerFrameLayout channelMediaPostShimmerView,
      @NonNull ShimmerFrameLayout channelShimmerView, @NonNull ConstraintLayout clChannel,
      @NonNull CardView cvSendComment, @NonNull MentionEditText etMessage,
      @NonNull FrameLayout flChannel, @NonNull ImageView heart, @NonNull ImageView ivChannelHeader,
      @NonNull ImageView ivCommentOptionsClose, @NonNull ImageView ivReply,
      @NonNull ImageView ivReplyCancel, @NonNull LinearLayoutCompat layoutAppbar,
      @NonNull LinearLayoutCompat llActions, @NonNull LinearLayoutCompat llChannel,
      @NonNull LinearLayoutCompat llChannelComment, @NonNull LinearLayoutCompat llChannelDetail,
      @NonNull LinearLayoutCompat llChannelMedia, @NonNull LinearLayoutCompat llChannelMediaPost,
      @NonNull LinearLayoutCompat llChannelMediaPostHeader,
      @NonNull LinearLayoutCompat llChannelTitle, @NonNull LinearLayoutCompat llCommentOptions,
      @NonNull LinearLayoutCompat llMediaActions,
      @NonNull LinearLayoutCompat llPostCompletionProgress,
      @NonNull LinearLayout llSeeMoreComments, @NonNull LinearLayoutCompat llSendComment,
      @NonNull ProgressBar mProgress, @NonNull MaterialButton mbChannelMediaLink,
      @NonNull DividerBinding mediaActionDividerBottom,
      @NonNull DividerBinding mediaActionDividerTop, @NonNull WidgetVideoActionsBinding mediaActions,
      @NonNull CardView myCardView, @NonNull NestedScrollView nestedScrollView,
      @NonNull View pageEndDivider, @NonNull ProgressBar pbComments,
      @NonNull ProgressBar progressMediaCompletion, @NonNull View replyDivider,
      @NonNull LinearLayoutCompat rlReplyView, @NonNull RecyclerView rvChannelDetails,
      @NonNull RecyclerView rvChannelMediaPost, @NonNull RecyclerView rvComments,
      @NonNull RecyclerView rvMentions, @NonNull TextView sendButton, @NonNull ImageView share,
      @NonNull TextView tvChannelCommentHeader, @NonNull TextView tvChannelDescription,
      @NonNull TextView tvChannelTitle, @NonNull TextView tvCopy, @NonNull TextView tvDelete,
      @NonNull TextView tvEdit, @NonNull TextView tvMediaType,
      @NonNull TextView tvPostCompletionCount, @NonNull TextView tvReplyUserName,
      @NonNull TextView tvReplyUserText, @NonNull TextView tvReport, @NonNull TextView tvSeeAll,
      @NonNull TextView tvSeeMoreComments, @NonNull TextView tvTitle,
      @NonNull ImageView userAvatar, @NonNull View vDividerEnd, @NonNull View vDividerStart) {
    // Arguments are stored as given with no check. The @NonNull marks are annotations only, so
    // they reject nothing at run time.
    this.rootView = rootView;
    this.bottomLay = bottomLay;
    this.buttonBack = buttonBack;
    this.channelCommentDivider = channelCommentDivider;
    this.channelDetailDivider = channelDetailDivider;
    this.channelMediaDivider = channelMediaDivider;
    this.channelMediaPostShimmerView = channelMediaPostShimmerView;
    this.channelShimmerView = channelShimmerView;
    this.clChannel = clChannel;
    this.cvSendComment = cvSendComment;
    this.etMessage = etMessage;
    // In every call bind makes, this receives the same object as rootView, so flChannel and
    // getRoot() refer to one view.
    this.flChannel = flChannel;
    this.heart = heart;
    this.ivChannelHeader = ivChannelHeader;
    this.ivCommentOptionsClose = ivCommentOptionsClose;
    this.ivReply = ivReply;
    this.ivReplyCancel = ivReplyCancel;
    this.layoutAppbar = layoutAppbar;
    this.llActions = llActions;
    this.llChannel = llChannel;
    this.llChannelComment = llChannelComment;
    this.llChannelDetail = llChannelDetail;
    this.llChannelMedia = llChannelMedia;
    this.llChannelMediaPost = llChannelMediaPost;
    this.llChannelMediaPostHeader = llChannelMediaPostHeader;
    this.llChannelTitle = llChannelTitle;
    this.llCommentOptions = llCommentOptions;
    this.llMediaActions = llMediaActions;
    this.llPostCompletionProgress = llPostCompletionProgress;
    this.llSeeMoreComments = llSeeMoreComments;
    this.llSendComment = llSendComment;
    this.mProgress = mProgress;
    this.mbChannelMediaLink = mbChannelMediaLink;
    this.mediaActionDividerBottom = mediaActionDividerBottom;
    this.mediaActionDividerTop = mediaActionDividerTop;
    // The wrapper for the included actions layout, built in bind once the include's root was
    // found.
    this.mediaActions = mediaActions;
    this.myCardView = myCardView;
    this.nestedScrollView = nestedScrollView;
    this.pageEndDivider = pageEndDivider;
    this.pbComments = pbComments;
    this.progressMediaCompletion = progressMediaCompletion;
    this.replyDivider = replyDivider;
    this.rlReplyView = rlReplyView;
    this.rvChannelDetails = rvChannelDetails;
    this.rvChannelMediaPost = rvChannelMediaPost;
    this.rvComments = rvComments;
    this.rvMentions = rvMentions;
    this.sendButton = sendButton;
    this.share = share;
    this.tvChannelCommentHeader = tvChannelCommentHeader;
    this.tvChannelDescription = tvChannelDescription;
    this.tvChannelTitle = tvChannelTitle;
    this.tvCopy = tvCopy;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvMediaType = tvMediaType;
    this.tvPostCompletionCount = tvPostCompletionCount;
    this.tvReplyUserName = tvReplyUserName;
    this.tvReplyUserText = tvReplyUserText;
    this.tvReport = tvReport;
    this.tvSeeAll = tvSeeAll;
    this.tvSeeMoreComments = tvSeeMoreComments;
    this.tvTitle = tvTitle;
    this.userAvatar = userAvatar;
    this.vDividerEnd = vDividerEnd;
    this.vDividerStart = vDividerStart;
  }

  /**
   * Declared to return FrameLayout although ViewBinding only promises a View, so callers get
   * FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. With a null parent, LayoutInflater ignores the layout_ attributes
    // on the root tag until the view is added to some container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call below dereferences null and throws NullPointerException.
   */
  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment, even when the caller asks to attach. When LayoutInflater
    // attaches, it returns the parent instead of the new view, and bind needs the layout root.
    // Passing parent still lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    // Attaches by hand after inflation, so root stays the layout root. addView with no index
    // places it after parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here. By then the root may already have been
    // added to parent in the step above.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. rootView must be a FrameLayout, because it is cast
   * without a check further down. If earlier lookups fail first, the caller sees the missing-id
   * exception instead of ClassCastException.
   */
  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in "id" for the error message.
    int id;
    // The only normal exit from this block is the return at its end. So the code after the block
    // runs only after a break, with id set to the view that was not found.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the earliest one
      // in this sequence is reported. For example, if tv_copy and tv_edit were both absent, the
      // message would name tv_copy.
      id = R.id.bottomLay;
      // findChildViewById walks the root's direct children and searches each child's subtree,
      // returning the first match. The result is cast to the declared type at this assignment, so
      // a view of another class under this id fails here.
      LinearLayoutCompat bottomLay = ViewBindings.findChildViewById(rootView, id);
      if (bottomLay == null) {
        break missingId;
      }

      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      // The include's root is fetched as a plain View. It is wrapped only after the null check, so
      // the wrapper never receives null.
      id = R.id.channel_comment_divider;
      View channelCommentDivider = ViewBindings.findChildViewById(rootView, id);
      if (channelCommentDivider == null) {
        break missingId;
      }
      // Wrapped at once, before the next lookup. An exception thrown inside DividerBinding.bind
      // propagates out of bind unchanged, not through the missing-id message below.
      DividerBinding binding_channelCommentDivider = DividerBinding.bind(channelCommentDivider);

      id = R.id.channel_detail_divider;
      View channelDetailDivider = ViewBindings.findChildViewById(rootView, id);
      if (channelDetailDivider == null) {
        break missingId;
      }

      id = R.id.channel_media_divider;
      View channelMediaDivider = ViewBindings.findChildViewById(rootView, id);
      if (channelMediaDivider == null) {
        break missingId;
      }

      id = R.id.channel_media_post_shimmer_view;
      ShimmerFrameLayout channelMediaPostShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (channelMediaPostShimmerView == null) {
        break missingId;
      }

      id = R.id.channel_shimmer_view;
      ShimmerFrameLayout channelShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (channelShimmerView == null) {
        break missingId;
      }

      id = R.id.cl_channel;
      ConstraintLayout clChannel = ViewBindings.findChildViewById(rootView, id);
      if (clChannel == null) {
        break missingId;
      }

      id = R.id.cv_send_comment;
      CardView cvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (cvSendComment == null) {
        break missingId;
      }

      // The cast to MentionEditText happens on assignment, so the layout must create that exact
      // class, or a subclass of it, under this id.
      id = R.id.et_message;
      MentionEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      // The root is not looked up, since findChildViewById never examines rootView itself. This
      // cast runs only once every lookup above has succeeded.
      FrameLayout flChannel = (FrameLayout) rootView;

      id = R.id.heart;
      ImageView heart = ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.iv_channel_header;
      ImageView ivChannelHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelHeader == null) {
        break missingId;
      }

      id = R.id.iv_comment_options_close;
      ImageView ivCommentOptionsClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentOptionsClose == null) {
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

      id = R.id.layout_appbar;
      LinearLayoutCompat layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.ll_actions;
      LinearLayoutCompat llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.ll_channel;
      LinearLayoutCompat llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.ll_channel_comment;
      LinearLayoutCompat llChannelComment = ViewBindings.findChildViewById(rootView, id);
      if (llChannelComment == null) {
        break missingId;
      }

      id = R.id.ll_channel_detail;
      LinearLayoutCompat llChannelDetail = ViewBindings.findChildViewById(rootView, id);
      if (llChannelDetail == null) {
        break missingId;
      }

      id = R.id.ll_channel_media;
      LinearLayoutCompat llChannelMedia = ViewBindings.findChildViewById(rootView, id);
      if (llChannelMedia == null) {
        break missingId;
      }

      id = R.id.ll_channel_media_post;
      LinearLayoutCompat llChannelMediaPost = ViewBindings.findChildViewById(rootView, id);
      if (llChannelMediaPost == null) {
        break missingId;
      }

      id = R.id.ll_channel_media_post_header;
      LinearLayoutCompat llChannelMediaPostHeader = ViewBindings.findChildViewById(rootView, id);
      if (llChannelMediaPostHeader == null) {
        break missingId;
      }

      id = R.id.ll_channel_title;
      LinearLayoutCompat llChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (llChannelTitle == null) {
        break missingId;
      }

      id = R.id.ll_comment_options;
      LinearLayoutCompat llCommentOptions = ViewBindings.findChildViewById(rootView, id);
      if (llCommentOptions == null) {
        break missingId;
      }

      id = R.id.ll_media_actions;
      LinearLayoutCompat llMediaActions = ViewBindings.findChildViewById(rootView, id);
      if (llMediaActions == null) {
        break missingId;
      }

      id = R.id.ll_post_completion_progress;
      LinearLayoutCompat llPostCompletionProgress = ViewBindings.findChildViewById(rootView, id);
      if (llPostCompletionProgress == null) {
        break missingId;
      }

      // The assignment's target is LinearLayout, matching the field. A LinearLayoutCompat would
      // not satisfy it, because it does not extend LinearLayout.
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

      id = R.id.mProgress;
      ProgressBar mProgress = ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.mb_channel_media_link;
      MaterialButton mbChannelMediaLink = ViewBindings.findChildViewById(rootView, id);
      if (mbChannelMediaLink == null) {
        break missingId;
      }

      id = R.id.media_action_divider_bottom;
      View mediaActionDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (mediaActionDividerBottom == null) {
        break missingId;
      }
      // The bottom and top dividers share one binding type, so each is wrapped from its own
      // include root. Getting the ids crossed would compile and swap the two fields.
      DividerBinding binding_mediaActionDividerBottom = DividerBinding.bind(mediaActionDividerBottom);

      id = R.id.media_action_divider_top;
      View mediaActionDividerTop = ViewBindings.findChildViewById(rootView, id);
      if (mediaActionDividerTop == null) {
        break missingId;
      }
      DividerBinding binding_mediaActionDividerTop = DividerBinding.bind(mediaActionDividerTop);

      // Fetched as a View, like the other include roots, because the wrapper class rather than the
      // view type is what the field stores.
      id = R.id.media_actions;
      View mediaActions = ViewBindings.findChildViewById(rootView, id);
      if (mediaActions == null) {
        break missingId;
      }
      // Only runs when the include root exists. The resulting binding, not the View, is what
      // reaches the constructor.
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

      id = R.id.pb_comments;
      ProgressBar pbComments = ViewBindings.findChildViewById(rootView, id);
      if (pbComments == null) {
        break missingId;
      }

      id = R.id.progress_media_completion;
      ProgressBar progressMediaCompletion = ViewBindings.findChildViewById(rootView, id);
      if (progressMediaCompletion == null) {
        break missingId;
      }

      id = R.id.reply_divider;
      View replyDivider = ViewBindings.findChildViewById(rootView, id);
      if (replyDivider == null) {
        break missingId;
      }

      // Declared as LinearLayoutCompat, so the view under rl_reply_view must be that class or a
      // subclass for this assignment to succeed.
      id = R.id.rl_reply_view;
      LinearLayoutCompat rlReplyView = ViewBindings.findChildViewById(rootView, id);
      if (rlReplyView == null) {
        break missingId;
      }

      id = R.id.rv_channel_details;
      RecyclerView rvChannelDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelDetails == null) {
        break missingId;
      }

      id = R.id.rv_channel_media_post;
      RecyclerView rvChannelMediaPost = ViewBindings.findChildViewById(rootView, id);
      if (rvChannelMediaPost == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rv_mentions;
      RecyclerView rvMentions = ViewBindings.findChildViewById(rootView, id);
      if (rvMentions == null) {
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

      id = R.id.tv_channel_comment_header;
      TextView tvChannelCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelCommentHeader == null) {
        break missingId;
      }

      id = R.id.tv_channel_description;
      TextView tvChannelDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelDescription == null) {
        break missingId;
      }

      id = R.id.tv_channel_title;
      TextView tvChannelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelTitle == null) {
        break missingId;
      }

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

      id = R.id.tv_media_type;
      TextView tvMediaType = ViewBindings.findChildViewById(rootView, id);
      if (tvMediaType == null) {
        break missingId;
      }

      id = R.id.tv_post_completion_count;
      TextView tvPostCompletionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPostCompletionCount == null) {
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

      id = R.id.tv_see_all;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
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

      // The last lookup. Once it succeeds, every local passed below is non-null, which is what
      // makes the field annotations hold.
      id = R.id.v_divider_start;
      View vDividerStart = ViewBindings.findChildViewById(rootView, id);
      if (vDividerStart == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. rootView is cast again for the first
      // parameter, while flChannel carries the earlier cast, so both fields get the same
      // reference. The argument order must match the constructor's parameter order exactly.
      return new FragmentChannelBinding((FrameLayout) rootView, bottomLay, buttonBack,
          binding_channelCommentDivider, channelDetailDivider, channelMediaDivider,
          channelMediaPostShimmerView, channelShimmerView, clChannel, cvSendComment, etMessage,
          flChannel, heart, ivChannelHeader, ivCommentOptionsClose, ivReply, ivReplyCancel,
          layoutAppbar, llActions, llChannel, llChannelComment, llChannelDetail, llChannelMedia,
          llChannelMediaPost, llChannelMediaPostHeader, llChannelTitle, llCommentOptions,
          llMediaActions, llPostCompletionProgress, llSeeMoreComments, llSendComment, mProgress,
          mbChannelMediaLink, binding_mediaActionDividerBottom, binding_mediaActionDividerTop,
          binding_mediaActions, myCardView, nestedScrollView, pageEndDivider, pbComments,
          progressMediaCompletion, replyDivider, rlReplyView, rvChannelDetails, rvChannelMediaPost,
          rvComments, rvMentions, sendButton, share, tvChannelCommentHeader, tvChannelDescription,
          tvChannelTitle, tvCopy, tvDelete, tvEdit, tvMediaType, tvPostCompletionCount,
          tvReplyUserName, tvReplyUserText, tvReport, tvSeeAll, tvSeeMoreComments, tvTitle,
          userAvatar, vDividerEnd, vDividerStart);
    }
    // id still holds the value set just before the failed lookup. getResourceName turns it into
    // the full name in package:type/entry form. It throws Resources.NotFoundException itself if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals a layout lacking a required view. For example, a layout without
    // et_message fails with a message ending in id/et_message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
