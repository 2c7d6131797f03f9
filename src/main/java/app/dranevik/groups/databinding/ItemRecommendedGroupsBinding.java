/*
 * Keeps typed references to the views of the item_recommended_groups layout. The inflate overloads
 * create the tree from that layout, and bind checks it. bind treats the LinearLayoutCompat root as
 * the container, then looks up five required children by ID in order. If one is absent, bind
 * throws with that ID's resource name. Otherwise it returns an immutable binding whose fields are
 * all non-null.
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

public final class ItemRecommendedGroupsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The same object as the root. bind casts the root into this field instead of looking it up.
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

    private ItemRecommendedGroupsBinding(@NonNull LinearLayoutCompat rootView,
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
    public static ItemRecommendedGroupsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendedGroupsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets its layout params apply without adding
        // the root yet. The optional attach follows.
        View root = inflater.inflate(R.layout.item_recommended_groups, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendedGroupsBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that returns null jumps out of this block, and id still holds the ID just
        // searched for.
        missingId: {
            // The root must be a LinearLayoutCompat. This cast runs before any lookup, so a wrong
            // root type throws ClassCastException even when all children exist.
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

            // Reached only when all five lookups succeeded. The root is passed twice, as rootView
            // and as container.
            return new ItemRecommendedGroupsBinding((LinearLayoutCompat) rootView, container,
                    groupDescription, groupImage, groupImageLayout, groupName, membersSize);
        }
        // Names the missing view in the exception. For example, if members_size is the only absent
        // child, id was set to it last, and the message ends in its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
