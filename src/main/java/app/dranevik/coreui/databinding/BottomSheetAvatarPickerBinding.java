/*
 * Holds typed references to the four children of the bottom_sheet_avatar_picker layout under a
 * ConstraintLayout root: a header card, a RecyclerView for avatars and two text views. inflate
 * builds the view tree and passes it to bind. bind resolves each child by id and either returns a
 * complete binding or throws, naming the first id it could not find.
 */
package app.dranevik.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.coreui.R;

public final class BottomSheetAvatarPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardHeader;

  @NonNull
  public final RecyclerView rvAvatars;

  @NonNull
  public final AppCompatTextView tvBack;

  @NonNull
  public final AppCompatTextView tvPickAndAvatar;

  private BottomSheetAvatarPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardHeader, @NonNull RecyclerView rvAvatars,
      @NonNull AppCompatTextView tvBack, @NonNull AppCompatTextView tvPickAndAvatar) {
    this.rootView = rootView;
    this.cardHeader = cardHeader;
    this.rvAvatars = rvAvatars;
    this.tvBack = tvBack;
    this.tvPickAndAvatar = tvPickAndAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAvatarPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAvatarPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attachment happens below through
    // addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_avatar_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAvatarPickerBinding bind(@NonNull View rootView) {
    // Lookups run card_header, rv_avatars, tv_back, tv_pick_and_avatar; if both rv_avatars and
    // tv_back are absent, the exception names rv_avatars because it is checked first.
    int id;
    missingId: {
      id = R.id.card_header;
      CardView cardHeader = ViewBindings.findChildViewById(rootView, id);
      if (cardHeader == null) {
        break missingId;
      }

      id = R.id.rv_avatars;
      RecyclerView rvAvatars = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatars == null) {
        break missingId;
      }

      id = R.id.tv_back;
      AppCompatTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_pick_and_avatar;
      AppCompatTextView tvPickAndAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvPickAndAvatar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root itself must be a ConstraintLayout or
      // the cast throws.
      return new BottomSheetAvatarPickerBinding((ConstraintLayout) rootView, cardHeader, rvAvatars,
          tvBack, tvPickAndAvatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
