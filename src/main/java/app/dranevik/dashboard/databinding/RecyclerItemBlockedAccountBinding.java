/*
 * Binds the recycler_item_blocked_account layout: a ConstraintLayout root with a card_is_online
 * CardView, an img_user_avater image view, a user_name text and a tv_unblock text. The inflate
 * overloads build the layout and call bind. bind looks each child up by id and throws, naming the
 * id, if one is missing. The container field is the root itself, so getRoot() and container both
 * refer to the whole row.
 */
package app.dranevik.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dashboard.R;

public final class RecyclerItemBlockedAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardIsOnline;

  /**
   * The same object as rootView, assigned by cast in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgUserAvater;

  @NonNull
  public final AppCompatTextView tvUnblock;

  @NonNull
  public final AppCompatTextView userName;

  private RecyclerItemBlockedAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardIsOnline, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView imgUserAvater, @NonNull AppCompatTextView tvUnblock,
      @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.cardIsOnline = cardIsOnline;
    this.container = container;
    this.imgUserAvater = imgUserAvater;
    this.tvUnblock = tvUnblock;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemBlockedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemBlockedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only, and attaching is done by addView afterwards.
    // attachToParent true with a null parent therefore throws there.
    View root = inflater.inflate(R.layout.recycler_item_blocked_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemBlockedAccountBinding bind(@NonNull View rootView) {
    // Any missing child view jumps out of the block with its id, which is then reported.
    int id;
    missingId: {
      // card_is_online is checked first, so if it is missing the message names it even when other
      // views are missing too.
      id = R.id.card_is_online;
      CardView cardIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (cardIsOnline == null) {
        break missingId;
      }

      // The cast comes between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only after card_is_online was found. If that lookup fails, the
      // missing-view exception comes first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_user_avater;
      AppCompatImageView imgUserAvater = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvater == null) {
        break missingId;
      }

      id = R.id.tv_unblock;
      AppCompatTextView tvUnblock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnblock == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new RecyclerItemBlockedAccountBinding((ConstraintLayout) rootView, cardIsOnline,
          container, imgUserAvater, tvUnblock, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
