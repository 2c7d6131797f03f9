/*
 * Gives typed access to the eight views of the flow_auth_fragment_referred_by layout, all of which
 * must be present for binding to succeed. inflate builds the tree, optionally attaches it to a
 * parent, and hands the root to bind. bind looks up each view by ID and throws a
 * NullPointerException naming the first one not found. It returns an instance whose root is a
 * ConstraintLayout.
 */
package app.dranevik.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.auth.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Binding class for the `flow_auth_fragment_referred_by.xml` layout file.
 * Provides access to views within the layout.
 */
public final class FlowAuthFragmentReferredByBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot as a ConstraintLayout; bind's cast means a root of any
     * other type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialToolbar appbar;
    @NonNull
    public final LinearProgressIndicator appendProgress;
    @NonNull
    public final View divider;
    @NonNull
    public final View divider1;
    @NonNull
    public final LinearProgressIndicator prependProgress;
    @NonNull
    public final RecyclerView rvUsers;
    @NonNull
    public final LinearLayoutCompat searchBar;
    @NonNull
    public final EditText searchEdittext;


    /**
     * Private, so instances come only from bind. Parameters match by position; divider and
     * divider1 are both View, and appendProgress and prependProgress are both
     * LinearProgressIndicator, so swapping either pair compiles but binds the wrong view.
     */
    private FlowAuthFragmentReferredByBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialToolbar appbar,
                                              @NonNull LinearProgressIndicator appendProgress, @NonNull View divider,
                                              @NonNull View divider1, @NonNull LinearProgressIndicator prependProgress,
                                              @NonNull RecyclerView rvUsers, @NonNull LinearLayoutCompat searchBar,
                                              @NonNull EditText searchEdittext) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.appendProgress = appendProgress;
        this.divider = divider;
        this.divider1 = divider1;
        this.prependProgress = prependProgress;
        this.rvUsers = rvUsers;
        this.searchBar = searchBar;
        this.searchEdittext = searchEdittext;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FlowAuthFragmentReferredByBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing true for attachToParent with a null parent fails, because addView is then called on
     * null.
     */
    @NonNull
    public static FlowAuthFragmentReferredByBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root. A non-null parent still
        // supplies its layout parameters.
        View root = inflater.inflate(R.layout.flow_auth_fragment_referred_by, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FlowAuthFragmentReferredByBinding bind(@NonNull View rootView) {
        int id;
        // The first failed lookup breaks out with id still set to that view's ID. The return below
        // runs only when all eight views were found.
        missingId: {
            id = R.id.appbar;
            MaterialToolbar appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }
            id = R.id.append_progress;
            LinearProgressIndicator appendProgress = ViewBindings.findChildViewById(rootView, id);
            if (appendProgress == null) {
                break missingId;
            }
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.divider_1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }
            id = R.id.prepend_progress;
            LinearProgressIndicator prependProgress = ViewBindings.findChildViewById(rootView, id);
            if (prependProgress == null) {
                break missingId;
            }
            id = R.id.rv_users;
            RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
            if (rvUsers == null) {
                break missingId;
            }
            id = R.id.search_bar;
            LinearLayoutCompat searchBar = ViewBindings.findChildViewById(rootView, id);
            if (searchBar == null) {
                break missingId;
            }
            id = R.id.search_edittext;
            EditText searchEdittext = ViewBindings.findChildViewById(rootView, id);
            if (searchEdittext == null) {
                break missingId;
            }

            return new FlowAuthFragmentReferredByBinding((ConstraintLayout) rootView, appbar,
                    appendProgress, divider, divider1, prependProgress, rvUsers, searchBar,
                    searchEdittext);
        }
        // getResourceName converts the failing numeric ID into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
