/*
 * Holds typed references to the root and four named views of the fragment_discover_grid_view
 * layout: two RecyclerViews, a SwipeRefreshLayout and a text view. Both inflate overloads build
 * the view tree and pass it to bind. bind looks each view up by ID in a fixed order, then either
 * returns a fully filled binding or throws naming the first absent ID.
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

public final class FragmentDiscoverGridViewBinding implements ViewBinding {
    /**
     * Exposed through getRoot with the narrowed ConstraintLayout type, which matches the cast in
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final RecyclerView rvGrid;

    @NonNull
    public final SwipeRefreshLayout srlGrid;

    @NonNull
    public final AppCompatTextView tvEmpty;

    /**
     * Reached only from bind, once all four lookups have returned non-null views.
     */
    private FragmentDiscoverGridViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvGrid,
            @NonNull SwipeRefreshLayout srlGrid, @NonNull AppCompatTextView tvEmpty) {
        this.rootView = rootView;
        this.rvFilter = rvFilter;
        this.rvGrid = rvGrid;
        this.srlGrid = srlGrid;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDiscoverGridViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDiscoverGridViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is deferred, so the inflater returns the root itself and the parent only
        // supplies layout params. The root is added below when requested, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.fragment_discover_grid_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDiscoverGridViewBinding bind(@NonNull View rootView) {
        int id;
        // On the first null result control leaves this block with id still set to that lookup's
        // ID. For example, if rv_grid is absent, id stays R.id.rv_grid and srl_grid is never
        // searched.
        missingId: {
            id = R.id.rv_filter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.rv_grid;
            RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
            if (rvGrid == null) {
                break missingId;
            }

            id = R.id.srl_grid;
            SwipeRefreshLayout srlGrid = ViewBindings.findChildViewById(rootView, id);
            if (srlGrid == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // Throws ClassCastException rather than the missing-view error when the root is some
            // other view type.
            return new FragmentDiscoverGridViewBinding((ConstraintLayout) rootView, rvFilter, rvGrid,
                    srlGrid, tvEmpty);
        }
        // The resource name, in package:id/entry form, makes the message point at the layout entry
        // that is absent. An ID unknown to these resources throws Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
