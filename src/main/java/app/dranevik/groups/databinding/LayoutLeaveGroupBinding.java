/*
 * Keeps typed references to the views of the layout_leave_group layout. The inflate overloads
 * create the tree and pass it to bind. bind resolves four required children by ID and casts the
 * root into the parent field, then builds the immutable binding. A missing child makes bind throw
 * with that ID's resource name, so a returned binding always has all its fields set.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.groups.R;

public final class LayoutLeaveGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnLeaveGroup;

    /**
     * The root itself, cast in bind, not a separate child. It is the same object returned by
     * getRoot().
     */
    @NonNull
    public final ConstraintLayout parent;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvLeaveGroup;

    /**
     * Typed as plain View, so the lookup accepts any view class under that ID.
     */
    @NonNull
    public final View viewDivider;

    private LayoutLeaveGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnLeaveGroup, @NonNull ConstraintLayout parent,
            @NonNull TextView tvDescription, @NonNull TextView tvLeaveGroup,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnLeaveGroup = btnLeaveGroup;
        this.parent = parent;
        this.tvDescription = tvDescription;
        this.tvLeaveGroup = tvLeaveGroup;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLeaveGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLeaveGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent shapes layout params, and
        // the attach below is optional.
        View root = inflater.inflate(R.layout.layout_leave_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLeaveGroupBinding bind(@NonNull View rootView) {
        int id;
        // Any lookup returning null breaks out of this block, with id still set to the ID just
        // searched.
        missingId: {
            id = R.id.btn_leave_group;
            TextView btnLeaveGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnLeaveGroup == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. This cast runs after only one lookup, so a
            // wrong root type may throw ClassCastException before later children are checked.
            ConstraintLayout parent = (ConstraintLayout) rootView;

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_leave_group;
            TextView tvLeaveGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvLeaveGroup == null) {
                break missingId;
            }

            id = R.id.view_divider;
            // The last check. When it passes, all four children exist and construction follows.
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new LayoutLeaveGroupBinding((ConstraintLayout) rootView, btnLeaveGroup, parent,
                    tvDescription, tvLeaveGroup, viewDivider);
        }
        // Reports the missing view by resource name. For example, a layout without tv_description
        // stops at that step and names its ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
