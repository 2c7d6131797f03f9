/*
 * Wraps the widget_recognition_block layout, whose root is a LinearLayoutCompat with no child
 * views referenced here; inflate reads the layout and passes its root to bind.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import app.dranevik.groups.R;

public final class WidgetRecognitionBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private WidgetRecognitionBlockBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRecognitionBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRecognitionBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // because the view is then added to it.
    View root = inflater.inflate(R.layout.widget_recognition_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRecognitionBlockBinding bind(@NonNull View rootView) {
    // No ids are looked up, so this never fails for a missing child, only for a root that is not a
    // LinearLayoutCompat.
    return new WidgetRecognitionBlockBinding((LinearLayoutCompat) rootView);
  }
}
