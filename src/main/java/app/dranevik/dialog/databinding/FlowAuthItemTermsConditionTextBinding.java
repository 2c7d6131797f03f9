/*
 * Binds one list item layout for terms text, whose root is itself the ll_text container holding a
 * single title view. inflate builds it from R.layout.flow_auth_item_terms_condition_text and bind
 * checks that the title exists before creating the instance.
 */
package app.dranevik.dialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.dialog.R;

public final class FlowAuthItemTermsConditionTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llText;

  @NonNull
  public final TextView tvTitle;

  private FlowAuthItemTermsConditionTextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llText = llText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowAuthItemTermsConditionTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowAuthItemTermsConditionTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToParent to false returns the item's own root; when a parent is passed, it
    // only supplies layout parameters unless attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.flow_auth_item_terms_condition_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * llText comes from casting the root rather than from a lookup, because findChildViewById
   * searches only below the root. The cast throws ClassCastException if the root is not a
   * LinearLayoutCompat, and the resulting binding holds the same object in rootView and llText.
   */
  @NonNull
  public static FlowAuthItemTermsConditionTextBinding bind(@NonNull View rootView) {
    // The root view itself is the ll_text layout.
    LinearLayoutCompat llText = (LinearLayoutCompat) rootView;

    // tv_title is the only required child, so it is the only id the error message can ever name.
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FlowAuthItemTermsConditionTextBinding((LinearLayoutCompat) rootView, llText,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when tv_title is absent; its resource name completes the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
