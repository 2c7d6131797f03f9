/*
 * Binds the view tree of the fragment_discover_group layout to typed fields for its root and five
 * named views, among them a RecyclerView, a SwipeRefreshLayout and a ShimmerFrameLayout. inflate
 * creates the tree without letting the inflater attach it, optionally adds it to the parent, then
 * hands it to bind. bind resolves the IDs one after another. Only when every one resolves does it
 * call the private constructor, so a constructed binding never holds a null view.
 */
package app.dranevik.discover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class FragmentDiscoverGroupBinding implements ViewBinding {
    /**
     * Returned by getRoot as a ConstraintLayout, the type bind casts to.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView recentTitle;

    @NonNull
    public final RecyclerView rvDiscoverUserGroup;

    /**
     * The shimmer ID constant is also bound in other layouts of this package. The lookup in bind
     * is scoped to the root it is given, so a view in another tree is never picked up.
     */
    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final SwipeRefreshLayout srlDiscoverUserGroup;

    @NonNull
    public final AppCompatTextView tvEmptyGroup;

    /**
     * Private; bind is its only caller and passes the views in the same order it looked them up.
     */
    private FragmentDiscoverGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView recentTitle, @NonNull RecyclerView rvDiscoverUserGroup,
            @NonNull ShimmerFrameLayout shimmer, @NonNull SwipeRefreshLayout srlDiscoverUserGroup,
            @NonNull AppCompatTextView tvEmptyGroup) {
        this.rootView = rootView;
        this.recentTitle = recentTitle;
        this.rvDiscoverUserGroup = rvDiscoverUserGroup;
        this.shimmer = shimmer;
        this.srlDiscoverUserGroup = srlDiscoverUserGroup;
        this.tvEmptyGroup = tvEmptyGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoverGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, so the inflater returns the root rather than the
        // parent. The parent, which may be null, is used only for layout params.
        View root = inflater.inflate(R.layout.fragment_discover_group, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoverGroupBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump straight to the error path with id naming
        // that view. A successful run returns from inside the block and never reaches the lines
        // after it.
        missingId: {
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

            id = R.id.tvEmptyGroup;
            AppCompatTextView tvEmptyGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyGroup == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all five
            // lookups have passed.
            return new FragmentDiscoverGroupBinding((ConstraintLayout) rootView, recentTitle,
                    rvDiscoverUserGroup, shimmer, srlDiscoverUserGroup, tvEmptyGroup);
        }
        // For example, an absent tvEmptyGroup gives a message ending in :id/tvEmptyGroup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
