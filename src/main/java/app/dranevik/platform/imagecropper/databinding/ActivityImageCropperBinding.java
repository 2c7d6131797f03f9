/*
 * Wraps the ConstraintLayout root inflated from the activity_image_cropper layout and returns it
 * through the ViewBinding interface. Both inflate overloads end in bind, which checks the view for
 * null and casts it. No child views are exposed.
 */
package app.dranevik.platform.imagecropper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.dranevik.platform.imagecropper.R;

public final class ActivityImageCropperBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityImageCropperBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityImageCropperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityImageCropperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, so the parent only supplies layout params and addView
        // does the attaching. With attachToParent true, parent must be non-null.
        View view = inflater.inflate(R.layout.activity_image_cropper, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityImageCropperBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a ConstraintLayout.
        return new ActivityImageCropperBinding((ConstraintLayout) view);
    }
}
