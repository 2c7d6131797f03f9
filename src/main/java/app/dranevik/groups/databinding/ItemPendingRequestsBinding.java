/*
 * Keeps typed references to the views of the item_pending_requests layout, so callers reach them
 * without repeated lookups. The inflate overloads create the tree from that layout and hand it to
 * bind. bind resolves six required children by ID, one after another, then casts the root and
 * builds the immutable binding. If any child is missing, bind throws before an instance exists, so
 * a returned binding always has every field set.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.groups.R;

public final class ItemPendingRequestsBinding implements ViewBinding {
    /**
     * Root of the bound tree, exposed through getRoot and cast from the view given to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnApprove;

    @NonNull
    public final TextView btnDecline;

    @NonNull
    public final CardView imgIsOnline;

    @NonNull
    public final ImageView imgUserAvater;

    @NonNull
    public final TextView userInfo;

    @NonNull
    public final TextView userName;

    private ItemPendingRequestsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnApprove, @NonNull TextView btnDecline,
            @NonNull CardView imgIsOnline, @NonNull ImageView imgUserAvater,
            @NonNull TextView userInfo, @NonNull TextView userName) {
        this.rootView = rootView;
        this.btnApprove = btnApprove;
        this.btnDecline = btnDecline;
        this.imgIsOnline = imgIsOnline;
        this.imgUserAvater = imgUserAvater;
        this.userInfo = userInfo;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPendingRequestsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root stays detached and gets no container-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPendingRequestsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater size the root for that
        // parent without adding it; attaching is done separately below.
        View root = inflater.inflate(R.layout.item_pending_requests, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPendingRequestsBinding bind(@NonNull View rootView) {
        int id;
        // A null from any lookup breaks here with id left at the ID that was not found, and
        // control skips to the error path below the block.
        missingId: {
            id = R.id.btn_approve;
            TextView btnApprove = ViewBindings.findChildViewById(rootView, id);
            if (btnApprove == null) {
                break missingId;
            }

            id = R.id.btn_decline;
            TextView btnDecline = ViewBindings.findChildViewById(rootView, id);
            if (btnDecline == null) {
                break missingId;
            }

            id = R.id.img_is_online;
            CardView imgIsOnline = ViewBindings.findChildViewById(rootView, id);
            if (imgIsOnline == null) {
                break missingId;
            }

            id = R.id.img_user_avater;
            ImageView imgUserAvater = ViewBindings.findChildViewById(rootView, id);
            if (imgUserAvater == null) {
                break missingId;
            }

            id = R.id.user_info;
            TextView userInfo = ViewBindings.findChildViewById(rootView, id);
            if (userInfo == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // The cast happens only after all six lookups succeed. A root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view error.
            return new ItemPendingRequestsBinding((ConstraintLayout) rootView, btnApprove,
                    btnDecline, imgIsOnline, imgUserAvater, userInfo, userName);
        }
        // Resolves the last assigned ID to its resource name for the message. For example, a
        // layout lacking btn_decline reports that name, because id was set to it just before the
        // failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
