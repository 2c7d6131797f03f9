/*
 * Binds the item_blog_post layout, a ConstraintLayout root holding a card with a cover image and
 * three text views. It gives callers typed fields for each of these views. inflate creates the
 * tree and hands it to bind. bind finds each required child by id in a fixed order and returns a
 * binding only if all are present. The root itself is exposed twice, as rootView and as container.
 * Any missing child ends binding with a NullPointerException that names the first absent id.
 */
package app.dranevik.media_center.databinding;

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

import app.dranevik.media_center.R;

/**
 * The type Item blog post binding.
 */
public final class ItemBlogPostBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same object as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardEpisodeCover;

  /**
   * Not a separate child: bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView episodeCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEpisodeDescription;

  @NonNull
  public final TextView tvEpisodeTitle;

  /**
   * Private, so only bind can create instances, after all lookups have passed.
   */
  private ItemBlogPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardEpisodeCover, @NonNull ConstraintLayout container,
      @NonNull ImageView episodeCover, @NonNull TextView tvDate,
      @NonNull TextView tvEpisodeDescription, @NonNull TextView tvEpisodeTitle) {
    this.rootView = rootView;
    this.cardEpisodeCover = cardEpisodeCover;
    this.container = container;
    this.episodeCover = episodeCover;
    this.tvDate = tvDate;
    this.tvEpisodeDescription = tvEpisodeDescription;
    this.tvEpisodeTitle = tvEpisodeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item blog post binding.
   *
   * @param inflater the inflater
   * @return the item blog post binding
   */
  @NonNull
  public static ItemBlogPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a standalone tree.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item blog post binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item blog post binding
   */
  @NonNull
  public static ItemBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout root that bind expects.
    // The manual addView that follows requires a non-null parent when attaching is requested.
    View root = inflater.inflate(R.layout.item_blog_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item blog post binding.
   *
   * @param rootView the root view
   * @return the item blog post binding
   */
  @NonNull
  public static ItemBlogPostBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the exception
    // after it.
    missingId: {
      id = R.id.card_episode_cover;
      CardView cardEpisodeCover = ViewBindings.findChildViewById(rootView, id);
      if (cardEpisodeCover == null) {
        break missingId;
      }

      // Cast in the middle of the lookups, so a root of the wrong type fails with a
      // ClassCastException only if card_episode_cover was found first.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.episode_cover;
      ImageView episodeCover = ViewBindings.findChildViewById(rootView, id);
      if (episodeCover == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_episode_description;
      TextView tvEpisodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeDescription == null) {
        break missingId;
      }

      id = R.id.tv_episode_title;
      TextView tvEpisodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeTitle == null) {
        break missingId;
      }

      // Reached only after all four child lookups succeed. The root is cast again here for
      // rootView.
      return new ItemBlogPostBinding((ConstraintLayout) rootView, cardEpisodeCover, container,
          episodeCover, tvDate, tvEpisodeDescription, tvEpisodeTitle);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
