/*
 * Declares one method that receives a BookmarksFragment so its dependencies can be injected into
 * it.
 */
package app.dranevik.media_center.ui.bookmark;

public interface BookmarksFragment_GeneratedInjector {

    void injectBookmarksFragment(BookmarksFragment bookmarksFragment);
}
