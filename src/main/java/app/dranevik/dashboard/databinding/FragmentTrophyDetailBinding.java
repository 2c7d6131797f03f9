/*
 * Holds typed references to the views of the fragment_trophy_detail layout, rooted in a
 * RelativeLayout. inflate builds the tree and passes the root to bind. bind looks up eight
 * required children in a fixed order, from img_badge through tv_title, and passes them to the
 * private constructor. A missing child stops binding with a NullPointerException naming its ID.
 * The five text fields are typed as AppCompatTextView and the image as AppCompatImageView, so the
 * layout must yield views of those classes under these IDs.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentTrophyDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a RelativeLayout, narrowing the ViewBinding return type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBadge;

  @NonNull
  public final MaterialCardView imgCard;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final AppCompatTextView tvBadgeTitle;

  @NonNull
  public final AppCompatTextView tvClose;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind calls this constructor, and only after every argument was found non-null.
   */
  private FragmentTrophyDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBadge, @NonNull MaterialCardView imgCard,
      @NonNull CircularProgressIndicator loader, @NonNull AppCompatTextView tvBadgeTitle,
      @NonNull AppCompatTextView tvClose, @NonNull AppCompatTextView tvCount,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.imgBadge = imgBadge;
    this.imgCard = imgCard;
    this.loader = loader;
    this.tvBadgeTitle = tvBadgeTitle;
    this.tvClose = tvClose;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrophyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated with no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrophyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; the parent, if any, only supplies layout params, and attaching is
    // done by addView.
    View root = inflater.inflate(R.layout.fragment_trophy_detail, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrophyDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each null lookup jump straight to the error path; id keeps the value
    // of the lookup that failed.
    missingId: {
      id = R.id.img_badge;
      // Returns null when no descendant has the ID; the assignment also requires the found view to
      // be an AppCompatImageView.
      AppCompatImageView imgBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBadge == null) {
        break missingId;
      }

      id = R.id.img_card;
      MaterialCardView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.loader;
      // A missing loader is reported even if later IDs such as tv_title are also absent, because
      // lookups stop at the first null.
      CircularProgressIndicator loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.tv_badge_title;
      AppCompatTextView tvBadgeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeTitle == null) {
        break missingId;
      }

      id = R.id.tv_close;
      AppCompatTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException
      // otherwise, after all eight children were found.
      return new FragmentTrophyDetailBinding((RelativeLayout) rootView, imgBadge, imgCard, loader,
          tvBadgeTitle, tvClose, tvCount, tvDescription, tvTitle);
    }
    // Turns the numeric ID into a package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
