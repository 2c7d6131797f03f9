/*
 * Binds the share dialog layout to typed view references. inflate builds the tree from
 * R.layout.dialog_layout_share and hands its root to bind, which looks up every required child by
 * id and passes them to the private constructor. Because bind is the only path to that
 * constructor, every public field of a returned instance is non-null and lies under the root that
 * getRoot returns. Callers use inflate when they need a new tree and bind when the tree already
 * exists. A missing child stops the process with an exception instead of yielding a partial
 * binding.
 */
package app.dranevik.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.databinding.LayoutShimmerUserListBinding;
import app.dranevik.dialog.R;

/**
 * Holds one reference per required view, all fixed at construction; nothing is looked up again
 * after bind returns, so views added or replaced later are not reflected in these fields.
 */
public final class DialogLayoutShareBinding implements ViewBinding {
  /**
   * The view that bind received; it is exposed through getRoot as a ConstraintLayout, which is why
   * bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBookmark;

  @NonNull
  public final CardView cardCopyLink;

  @NonNull
  public final CardView cardEmail;

  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final CardView cardShareIn;

  @NonNull
  public final CardView cvLoader;

  /**
   * A ConstraintLayout Group draws nothing itself and applies its visibility to the views it
   * references, yet it is still a required id here.
   */
  @NonNull
  public final Group groupBookmark;

  @NonNull
  public final ImageView imgBookmark;

  @NonNull
  public final ImageView imgCopyLink;

  @NonNull
  public final ImageView imgDirectMessage;

  @NonNull
  public final ImageView imgEmail;

  @NonNull
  public final ImageView imgShareIn;

  /**
   * Holds a nested binding for the included shimmer layout rather than the raw view, so that
   * layout's children are reached through this object's own fields.
   */
  @NonNull
  public final LayoutShimmerUserListBinding layoutShimmer;

  @NonNull
  public final LinearLayout linearShareDirect;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final TextView tvBookmark;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvShareDirect;

  @NonNull
  public final TextView tvShareIn;

  /**
   * Guidelines are layout anchors with no drawing of their own, but they are still required, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final Guideline verticalGuideEnd26dp;

  @NonNull
  public final Guideline verticalGuideStart26dp;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what makes
   * the public fields safe to use without null checks.
   */
  private DialogLayoutShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBookmark, @NonNull CardView cardCopyLink, @NonNull CardView cardEmail,
      @NonNull CardView cardHeader, @NonNull CardView cardShareIn, @NonNull CardView cvLoader,
      @NonNull Group groupBookmark, @NonNull ImageView imgBookmark, @NonNull ImageView imgCopyLink,
      @NonNull ImageView imgDirectMessage, @NonNull ImageView imgEmail, @NonNull ImageView imgShareIn,
      @NonNull LayoutShimmerUserListBinding layoutShimmer, @NonNull LinearLayout linearShareDirect,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvChats, @NonNull TextView tvBookmark,
      @NonNull TextView tvCancel, @NonNull TextView tvCopy, @NonNull TextView tvEmail,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvShareDirect,
      @NonNull TextView tvShareIn, @NonNull Guideline verticalGuideEnd26dp,
      @NonNull Guideline verticalGuideStart26dp) {
    this.rootView = rootView;
    this.cardBookmark = cardBookmark;
    this.cardCopyLink = cardCopyLink;
    this.cardEmail = cardEmail;
    this.cardHeader = cardHeader;
    this.cardShareIn = cardShareIn;
    this.cvLoader = cvLoader;
    this.groupBookmark = groupBookmark;
    this.imgBookmark = imgBookmark;
    this.imgCopyLink = imgCopyLink;
    this.imgDirectMessage = imgDirectMessage;
    this.imgEmail = imgEmail;
    this.imgShareIn = imgShareIn;
    this.layoutShimmer = layoutShimmer;
    this.linearShareDirect = linearShareDirect;
    this.progressBar = progressBar;
    this.rvChats = rvChats;
    this.tvBookmark = tvBookmark;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvEmail = tvEmail;
    this.tvShare = tvShare;
    this.tvShareDirect = tvShareDirect;
    this.tvShareIn = tvShareIn;
    this.verticalGuideEnd26dp = verticalGuideEnd26dp;
    this.verticalGuideStart26dp = verticalGuideStart26dp;
  }

  /**
   * Returns the exact view passed to bind; when inflate ran without attaching, the caller must add
   * this view to a hierarchy itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes from the XML are not resolved against any
   * container, and nothing is attached.
   */
  @NonNull
  public static DialogLayoutShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so the inflater returns the layout's own root
    // rather than the parent, while a non-null parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.dialog_layout_share, parent, false);
    // Attaching happens here instead, so attachToParent true requires a non-null parent, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required id in a fixed order and builds the binding only if all are found; that
   * order decides which id is reported when several are missing. The root must be a
   * ConstraintLayout, or the cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static DialogLayoutShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if card_bookmark is found but card_copy_link is not, id holds R.id.card_copy_link
      // at the break, and no later lookup runs.
      id = R.id.card_bookmark;
      // findChildViewById searches below rootView rather than rootView itself, and it returns null
      // instead of throwing when nothing matches.
      CardView cardBookmark = ViewBindings.findChildViewById(rootView, id);
      if (cardBookmark == null) {
        break missingId;
      }

      id = R.id.card_copy_link;
      CardView cardCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (cardCopyLink == null) {
        break missingId;
      }

      id = R.id.card_email;
      CardView cardEmail = ViewBindings.findChildViewById(rootView, id);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.card_header;
      CardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.card_share_in;
      CardView cardShareIn = ViewBindings.findChildViewById(rootView, id);
      if (cardShareIn == null) {
        break missingId;
      }

      id = R.id.cvLoader;
      CardView cvLoader = ViewBindings.findChildViewById(rootView, id);
      if (cvLoader == null) {
        break missingId;
      }

      id = R.id.group_bookmark;
      Group groupBookmark = ViewBindings.findChildViewById(rootView, id);
      if (groupBookmark == null) {
        break missingId;
      }

      id = R.id.img_bookmark;
      ImageView imgBookmark = ViewBindings.findChildViewById(rootView, id);
      if (imgBookmark == null) {
        break missingId;
      }

      id = R.id.img_copy_link;
      ImageView imgCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyLink == null) {
        break missingId;
      }

      id = R.id.img_direct_message;
      ImageView imgDirectMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgDirectMessage == null) {
        break missingId;
      }

      id = R.id.img_email;
      ImageView imgEmail = ViewBindings.findChildViewById(rootView, id);
      if (imgEmail == null) {
        break missingId;
      }

      id = R.id.img_share_in;
      ImageView imgShareIn = ViewBindings.findChildViewById(rootView, id);
      if (imgShareIn == null) {
        break missingId;
      }

      id = R.id.layout_shimmer;
      // Looked up as a plain View, because the field stores the nested binding built on the next
      // step rather than this view.
      View layoutShimmer = ViewBindings.findChildViewById(rootView, id);
      if (layoutShimmer == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so the nested binding is already built if a
      // later id turns out to be missing.
      LayoutShimmerUserListBinding binding_layoutShimmer = LayoutShimmerUserListBinding.bind(layoutShimmer);

      id = R.id.linear_share_direct;
      LinearLayout linearShareDirect = ViewBindings.findChildViewById(rootView, id);
      if (linearShareDirect == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_chats;
      RecyclerView rvChats = ViewBindings.findChildViewById(rootView, id);
      if (rvChats == null) {
        break missingId;
      }

      id = R.id.tv_bookmark;
      TextView tvBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmark == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_direct;
      AppCompatTextView tvShareDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvShareDirect == null) {
        break missingId;
      }

      id = R.id.tv_share_in;
      TextView tvShareIn = ViewBindings.findChildViewById(rootView, id);
      if (tvShareIn == null) {
        break missingId;
      }

      id = R.id.vertical_guide_end_26dp;
      Guideline verticalGuideEnd26dp = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideEnd26dp == null) {
        break missingId;
      }

      id = R.id.vertical_guide_start_26dp;
      Guideline verticalGuideStart26dp = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideStart26dp == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the order of arguments must match the
      // constructor's parameters, since several share a type and a swap would still compile.
      return new DialogLayoutShareBinding((ConstraintLayout) rootView, cardBookmark, cardCopyLink,
          cardEmail, cardHeader, cardShareIn, cvLoader, groupBookmark, imgBookmark, imgCopyLink,
          imgDirectMessage, imgEmail, imgShareIn, binding_layoutShimmer, linearShareDirect,
          progressBar, rvChats, tvBookmark, tvCancel, tvCopy, tvEmail, tvShare, tvShareDirect,
          tvShareIn, verticalGuideEnd26dp, verticalGuideStart26dp);
    }
    // Reached only through a break. The label and this local both use the name missingId without
    // conflict, because Java keeps labels and variables apart. getResourceName returns a name in
    // package:type/entry form, so in the example above the message ends in id/card_copy_link.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of inflate and bind never receive a
    // binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
