/*
 * Binds the fragment_discover_user layout to typed fields for its root and seven named views,
 * including a progress bar, a toolbar, a RecyclerView, a SwipeRefreshLayout and a
 * ShimmerFrameLayout. Instances are built only by bind, which both inflate overloads call after
 * creating the tree. bind finds the views in declaration order and stops at the first ID that does
 * not resolve, throwing with its resource name. recentTitle, rvDiscoverUserGroup, shimmer and
 * srlDiscoverUserGroup are the same ID constants bound by FragmentDiscoverGroupBinding, but each
 * binding searches only within the root it is given.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dranevik.discover.R;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentDiscoverUserBinding implements ViewBinding {
    /**
     * Private, so the root is read only through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final AppCompatTextView recentTitle;

    @NonNull
    public final RecyclerView rvDiscoverUserGroup;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final SwipeRefreshLayout srlDiscoverUserGroup;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final AppCompatTextView tvEmptyDiscover;

    /**
     * Takes one argument per field, in lookup order. Adding a view to the layout means extending
     * this list, the fields and bind together.
     */
    private FragmentDiscoverUserBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressbar, @NonNull AppCompatTextView recentTitle,
            @NonNull RecyclerView rvDiscoverUserGroup, @NonNull ShimmerFrameLayout shimmer,
            @NonNull SwipeRefreshLayout srlDiscoverUserGroup, @NonNull MaterialToolbar toolbar,
            @NonNull AppCompatTextView tvEmptyDiscover) {
        this.rootView = rootView;
        this.progressbar = progressbar;
        this.recentTitle = recentTitle;
        this.rvDiscoverUserGroup = rvDiscoverUserGroup;
        this.shimmer = shimmer;
        this.srlDiscoverUserGroup = srlDiscoverUserGroup;
        this.toolbar = toolbar;
        this.tvEmptyDiscover = tvEmptyDiscover;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoverUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so it returns the inflated root. The parent argument only
        // shapes the root's layout params and may be null when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_discover_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoverUserBinding bind(@NonNull View rootView) {
        // Updated before each lookup so that, on failure, it names exactly the view that was not
        // found.
        int id;
        // Seven lookups run in order. For example, if toolbar is absent, the first five succeed,
        // id is left at R.id.toolbar, tvEmptyDiscover is never searched, and control jumps past
        // the return to the throw.
        missingId: {
            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.recentTitle;
            AppCompatTextView recentTitle = ViewBindings.findChildViewById(rootView, id);
            if (recentTitle == null) {
                break missingId;
            }

            id = R.id.rvDiscoverUserGroup;
            RecyclerView rvDiscoverUserGroup = ViewBindings.findChildViewById(rootView, id);
            if (rvDiscoverUserGroup == null) {
                break missingId;
            }

            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.srlDiscoverUserGroup;
            SwipeRefreshLayout srlDiscoverUserGroup = ViewBindings.findChildViewById(rootView, id);
            if (srlDiscoverUserGroup == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvEmptyDiscover;
            AppCompatTextView tvEmptyDiscover = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyDiscover == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a ConstraintLayout.
            return new FragmentDiscoverUserBinding((ConstraintLayout) rootView, progressbar,
                    recentTitle, rvDiscoverUserGroup, shimmer, srlDiscoverUserGroup, toolbar,
                    tvEmptyDiscover);
        }
        // getResourceName throws Resources.NotFoundException if the ID does not belong to these
        // resources, replacing the intended message.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates out of bind and inflate without any throws declaration.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
