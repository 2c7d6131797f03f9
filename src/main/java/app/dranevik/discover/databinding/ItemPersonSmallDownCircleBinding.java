/*
 * Binds the item_person_small_down_circle layout: a ConstraintLayout root with a follow control, a
 * ShapeableImageView, a verified icon, an online CardView and three TextViews. inflate builds the
 * tree and calls bind. bind finds the seven children by ID in declaration order and builds the
 * binding only when all are present; otherwise it throws naming the first missing one. container
 * and rootView refer to the same root view.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPersonSmallDownCircleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnFollow;

  /**
   * Holds the root itself, cast in bind, so it is identical to what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView imgUserAvater;

  @NonNull
  public final AppCompatImageView imgVerified;

  @NonNull
  public final CardView online;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvName;

  private ItemPersonSmallDownCircleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnFollow, @NonNull ConstraintLayout container,
      @NonNull ShapeableImageView imgUserAvater, @NonNull AppCompatImageView imgVerified,
      @NonNull CardView online, @NonNull TextView tvDistance, @NonNull TextView tvHandle,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.container = container;
    this.imgUserAvater = imgUserAvater;
    this.imgVerified = imgVerified;
    this.online = online;
    this.tvDistance = tvDistance;
    this.tvHandle = tvHandle;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonSmallDownCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached every time, which keeps the returned View as the item root
   * that bind expects. The optional addView does the attaching, and a null parent with
   * attachToParent true makes that call fail.
   */
  @NonNull
  public static ItemPersonSmallDownCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_person_small_down_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonSmallDownCircleBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the ID being searched. When a view is missing, the break
    // exits with id still on that ID. For instance, a layout without tv_distance produces a
    // message naming tv_distance.
    int id;
    missingId: {
      id = R.id.btn_follow;
      AppCompatTextView btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // This cast is not an ID lookup, because findChildViewById searches only the root's
      // descendants. It throws ClassCastException if the root is another type.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.img_user_avater;
      ShapeableImageView imgUserAvater = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvater == null) {
        break missingId;
      }

      id = R.id.img_verified;
      AppCompatImageView imgVerified = ViewBindings.findChildViewById(rootView, id);
      if (imgVerified == null) {
        break missingId;
      }

      id = R.id.online;
      CardView online = ViewBindings.findChildViewById(rootView, id);
      if (online == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPersonSmallDownCircleBinding((ConstraintLayout) rootView, btnFollow, container,
          imgUserAvater, imgVerified, online, tvDistance, tvHandle, tvName);
    }
    // Runs only after a break, turning the numeric ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
