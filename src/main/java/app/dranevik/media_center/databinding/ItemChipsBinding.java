/*
 * Binds the chip layout, whose root is itself the single TextView; bind checks and casts the root,
 * and makes no child lookups and has no missing-ID path.
 */
package app.dranevik.media_center.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.dranevik.media_center.R;

public final class ItemChipsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView chip;

  private ItemChipsBinding(@NonNull TextView rootView, @NonNull TextView chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChipsBinding bind(@NonNull View rootView) {
    // A cast of null would pass silently and let a null reach the constructor, so this check keeps
    // both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // chip and rootView end up as the same TextView; a root of any other type throws
    // ClassCastException.
    TextView chip = (TextView) rootView;

    return new ItemChipsBinding((TextView) rootView, chip);
  }
}
