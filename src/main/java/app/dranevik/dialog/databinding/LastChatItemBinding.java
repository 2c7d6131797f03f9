/*
 * Binds the views of the last_chat_item layout to typed fields. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent only when asked, and pass the root to bind.
 * bind looks up each required child by id and builds the holder only when all four are found;
 * otherwise it throws an exception that names the first missing id. The root ConstraintLayout is
 * stored twice, once as rootView and once as container, and both fields refer to the same object.
 */
package app.dranevik.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dialog.R;

public final class LastChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final CardView viewIsOnline;

  private LastChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imgProfile,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle,
      @NonNull CardView viewIsOnline) {
    this.rootView = rootView;
    this.container = container;
    this.imgProfile = imgProfile;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewIsOnline = viewIsOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LastChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout params are not resolved against any parent, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LastChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by the addView below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.last_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LastChatItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id left in "id".
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order, so if both img_profile and tv_desc are absent, the message
      // names img_profile.
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_is_online;
      CardView viewIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (viewIsOnline == null) {
        break missingId;
      }

      return new LastChatItemBinding((ConstraintLayout) rootView, container, imgProfile, tvDesc,
          tvTitle, viewIsOnline);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
