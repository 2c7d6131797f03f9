/*
 * Keeps typed references to the views of the item_recognition_widget layout, whose root is a
 * LinearLayoutCompat. inflate creates the tree and passes it to bind. bind finds six required
 * children by ID, in alphabetical order of their fields, and passes them with the cast root to the
 * private constructor. A missing child makes bind throw with the ID's resource name, so no partly
 * filled binding is ever returned.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.groups.R;

public final class ItemRecognitionWidgetBinding implements ViewBinding {
    /**
     * Root of the tree, a LinearLayoutCompat returned by getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView centerImage;

    /**
     * Unlike the container field in the group item bindings, this is a child found by ID, not the
     * root. It is a ConstraintLayout inside the LinearLayoutCompat root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView itemSubtitle;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    private ItemRecognitionWidgetBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ImageView centerImage, @NonNull ConstraintLayout container,
            @NonNull TextView itemSubtitle, @NonNull TextView itemTitle,
            @NonNull ImageView leftImage, @NonNull ImageView rightImage) {
        this.rootView = rootView;
        this.centerImage = centerImage;
        this.container = container;
        this.itemSubtitle = itemSubtitle;
        this.itemTitle = itemTitle;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecognitionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload. It inflates with no parent and no attach, so the caller must add
        // the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecognitionWidgetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the layout params, because attachToRoot is false.
        // Attaching happens in the next step if requested.
        View root = inflater.inflate(R.layout.item_recognition_widget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecognitionWidgetBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in sequence and each one overwrites id first. After a break, id therefore
        // identifies the first child that was missing.
        missingId: {
            id = R.id.center_image;
            ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
            if (centerImage == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.item_subtitle;
            TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (itemSubtitle == null) {
                break missingId;
            }

            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            id = R.id.left_image;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }

            id = R.id.right_image;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }

            // Reached only when all six children were found. The root must be a
            // LinearLayoutCompat, or this cast throws ClassCastException.
            return new ItemRecognitionWidgetBinding((LinearLayoutCompat) rootView, centerImage,
                    container, itemSubtitle, itemTitle, leftImage, rightImage);
        }
        // Gets the resource name of the missing ID for the message. For example, a tree lacking
        // right_image gives a message ending in that ID's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
