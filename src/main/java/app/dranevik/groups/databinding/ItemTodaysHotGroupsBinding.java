/*
 * Keeps typed references to the views of the item_todays_hot_groups layout, with the same fields
 * as the other group item bindings but bound to a different layout. inflate builds the tree from
 * that layout and passes it to bind. bind uses the root as the container, then finds five required
 * children by ID in sequence and constructs the binding. If any child is absent, bind throws
 * instead of returning a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.groups.R;

public final class ItemTodaysHotGroupsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Holds the root itself, cast by bind, so it refers to the same view as getRoot().
     */
    @NonNull
    public final LinearLayoutCompat container;

    @NonNull
    public final TextView groupDescription;

    @NonNull
    public final ImageView groupImage;

    @NonNull
    public final CardView groupImageLayout;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final TextView membersSize;

    private ItemTodaysHotGroupsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat container, @NonNull TextView groupDescription,
            @NonNull ImageView groupImage, @NonNull CardView groupImageLayout,
            @NonNull TextView groupName, @NonNull TextView membersSize) {
        this.rootView = rootView;
        this.container = container;
        this.groupDescription = groupDescription;
        this.groupImage = groupImage;
        this.groupImageLayout = groupImageLayout;
        this.groupName = groupName;
        this.membersSize = membersSize;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTodaysHotGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent, so the caller must attach it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTodaysHotGroupsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent only supplies layout params, and the
        // attach is done by addView below if requested.
        View root = inflater.inflate(R.layout.item_todays_hot_groups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTodaysHotGroupsBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks out of this block. id then holds the first missing ID,
        // because each step assigns id before searching.
        missingId: {
            // Casting first means a root that is not a LinearLayoutCompat throws
            // ClassCastException before any child is checked.
            LinearLayoutCompat container = (LinearLayoutCompat) rootView;

            id = R.id.group_description;
            TextView groupDescription = ViewBindings.findChildViewById(rootView, id);
            if (groupDescription == null) {
                break missingId;
            }

            id = R.id.group_image;
            ImageView groupImage = ViewBindings.findChildViewById(rootView, id);
            if (groupImage == null) {
                break missingId;
            }

            id = R.id.group_image_layout;
            CardView groupImageLayout = ViewBindings.findChildViewById(rootView, id);
            if (groupImageLayout == null) {
                break missingId;
            }

            id = R.id.group_name;
            TextView groupName = ViewBindings.findChildViewById(rootView, id);
            if (groupName == null) {
                break missingId;
            }

            id = R.id.members_size;
            TextView membersSize = ViewBindings.findChildViewById(rootView, id);
            if (membersSize == null) {
                break missingId;
            }

            // Runs only when all five children were found. The same root object becomes both
            // rootView and container.
            return new ItemTodaysHotGroupsBinding((LinearLayoutCompat) rootView, container,
                    groupDescription, groupImage, groupImageLayout, groupName, membersSize);
        }
        // Reports the missing child by resource name. For example, a tree without group_image
        // stops at that step, so the message names group_image's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
