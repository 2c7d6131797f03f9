/*
 * Binds the widget_filter layout, whose LinearLayoutCompat root contains one required TextView.
 * inflate creates the view tree and delegates to bind. bind casts the root and finds the text view
 * by ID, throwing with its resource name when it is absent.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

public final class WidgetFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The same object as rootView, taken by cast in bind rather than by ID lookup.
   */
  @NonNull
  public final LinearLayoutCompat layoutItemFilter;

  @NonNull
  public final TextView textFilterName;

  private WidgetFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layoutItemFilter, @NonNull TextView textFilterName) {
    this.rootView = rootView;
    this.layoutItemFilter = layoutItemFilter;
    this.textFilterName = textFilterName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attachToRoot false so that bind gets the layout root. It is then
   * added manually when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static WidgetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFilterBinding bind(@NonNull View rootView) {
    // The root is cast, not looked up, because findChildViewById searches only below it. A root of
    // another type throws ClassCastException before the ID check.
    LinearLayoutCompat layoutItemFilter = (LinearLayoutCompat) rootView;

    int id = R.id.text_filter_name;
    TextView textFilterName = ViewBindings.findChildViewById(rootView, id);
    // With a single required child, no labeled block is needed; the failure path sits inline and
    // names text_filter_name in the message.
    if (textFilterName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WidgetFilterBinding((LinearLayoutCompat) rootView, layoutItemFilter, textFilterName);
  }
}
