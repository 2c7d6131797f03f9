/*
 * Keeps typed references to the views of the item_my_users layout, so callers do not have to look
 * each view up again. Both inflate overloads build the view tree from that layout and pass it to
 * bind. bind looks up each required child by ID in a fixed order and gives the results to the
 * private constructor. bind can also be called directly on a tree inflated elsewhere. Each field
 * is final and set only in the constructor, and all fields are non-null because bind throws before
 * construction when any required child is absent.
 */
package app.dranevik.groups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.groups.R;

public final class ItemMyUsersBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. It is the same object as parentLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView approveButton;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final CardView imgIsOnline;

    @NonNull
    public final AppCompatImageView imgUserAvater;

    /**
     * Not looked up by ID. bind casts the root view itself into this field, so it always refers to
     * the same view as getRoot().
     */
    @NonNull
    public final ConstraintLayout parentLayout;

    @NonNull
    public final TextView userInfo;

    @NonNull
    public final TextView userName;

    private ItemMyUsersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView approveButton,
            @NonNull Guideline guideline, @NonNull CardView imgIsOnline,
            @NonNull AppCompatImageView imgUserAvater, @NonNull ConstraintLayout parentLayout,
            @NonNull TextView userInfo, @NonNull TextView userName) {
        this.rootView = rootView;
        this.approveButton = approveButton;
        this.guideline = guideline;
        this.imgIsOnline = imgIsOnline;
        this.imgUserAvater = imgUserAvater;
        this.parentLayout = parentLayout;
        this.userInfo = userInfo;
        this.userName = userName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyUsersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyUsersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false. The inflater can then build layout params
        // that match the parent's type, while the next step decides whether to attach.
        View root = inflater.inflate(R.layout.item_my_users, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so an attached root is still checked for its required
        // children.
        return bind(root);
    }

    @NonNull
    public static ItemMyUsersBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID that was not
        // found. The block can only finish normally by returning a binding.
        missingId: {
            id = R.id.approve_button;
            TextView approveButton = ViewBindings.findChildViewById(rootView, id);
            if (approveButton == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.img_is_online;
            CardView imgIsOnline = ViewBindings.findChildViewById(rootView, id);
            if (imgIsOnline == null) {
                break missingId;
            }

            id = R.id.img_user_avater;
            AppCompatImageView imgUserAvater = ViewBindings.findChildViewById(rootView, id);
            if (imgUserAvater == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Any other root type makes this cast throw
            // ClassCastException.
            ConstraintLayout parentLayout = (ConstraintLayout) rootView;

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

            return new ItemMyUsersBinding((ConstraintLayout) rootView, approveButton, guideline,
                    imgIsOnline, imgUserAvater, parentLayout, userInfo, userName);
        }
        // Turns the numeric ID into its resource name. For example, if approve_button is found but
        // guideline is not, id still holds R.id.guideline, so the message names that resource
        // instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
