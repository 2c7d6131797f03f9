/*
 * Draws one activity wall post inside a lazy list, picking the component by the post's runtime
 * type. The instance holds the post list, the screen state, a dispatch function for intents and
 * one callback per user action. Each invoke reads the post at the given index, may ask for the
 * next page, and then passes the matching callbacks to TextPostComponent, MediaPostComponent or
 * SponsoredPostComponent. A post of any other type, or a sponsored post with no ads code, draws
 * nothing.
 */
package app.dranevik.activity.wall.ui.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import app.dranevik.activity.wall.ui.ActivityWallContract
import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.OpenGraphResult
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.PostInfo
import app.dranevik.feature.activity.wall.model.post.SponsoredPost
import app.dranevik.feature.activity.wall.model.post.TextPost
import app.dranevik.post.component.MediaPostComponent
import app.dranevik.post.component.SponsoredPostComponent
import app.dranevik.post.component.TextPostComponent
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilter

/**
 * Most callbacks reach the post components unchanged. dispatch is used directly for paging and is
 * also wrapped and remembered. linkPressed is remembered in a wrapper for media posts but passed
 * raw to text posts. mediaPressed always goes through a per-item wrapper, while mediaCenterPressed
 * is both wrapped and passed directly.
 */
class ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3(
  private val items: List<Post>,
  private val state: ActivityWallContract.State,
  private val dispatch: (ActivityWallContract.Intent) -> Unit,
  private val postOwnerPressed: (PostInfo) -> Unit,
  private val postGroupPressed: (PostInfo) -> Unit,
  private val morePressed: (PostInfo) -> Unit,
  private val buyPressed: (PostInfo) -> Unit,
  private val commentPressed: (PostInfo) -> Unit,
  private val likePressed: (PostInfo) -> Unit,
  private val likedUsersClick: (PostInfo) -> Unit,
  private val repostPressed: (PostInfo) -> Unit,
  private val sharePressed: (PostInfo) -> Unit,
  private val highlightPressed: (PostInfo) -> Unit,
  private val hashtagPressed: (String, String) -> Unit,
  private val onMentionPressed: (PostInfo, String) -> Unit,
  private val onPostPressed: (PostInfo) -> Unit,
  private val onPostDetailsPressed: (String) -> Unit,
  private val linkPressed: (String) -> Unit,
  private val dirty: Int,
  private val mediaCenterPressed: (String) -> Unit,
  private val mediaOptionPressed: (String) -> Unit,
  private val mediaPressed: (PostInfo, Int) -> Unit
): @Composable (LazyItemScope, Int) -> Unit {
  /**
   * The lazy list calls this for each composed index; index points into items, and itemsScope is
   * not read.
   */
  @Composable
  public override fun invoke(itemsScope: LazyItemScope, index: Int) {
    // get throws for an index outside items.
    val item: Post = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.items.get(index)
    // Reaching the last post asks for the next page unless one is already loading.
    if (index >= this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.state.posts.size - 1 &&
        !this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.state.isLoading) {
      // The test compares against state.posts.size, not items.size. With 20 posts, index 19 passes
      // 19 >= 19 and sends LoadNextPage(19) when isLoading is false, while index 18 sends nothing.
      // With no posts the bound is -1, so any index passes. The check runs on every composition of
      // the item, so the intent is sent each time the last item is composed while isLoading is
      // still false.
      this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.dispatch(
          ActivityWallContract.Intent.LoadNextPage(index))
    }
    // The negated checks order the branches: text posts first, then media posts, then sponsored
    // posts. Each is-check smart-casts item, so its subtype members can be used inside the branch.
    if (item !is TextPost) {
      if (item !is MediaPost) {
        if (item is SponsoredPost) {
          // A null ads code skips the whole sponsored branch, leaving the item empty.
          val adsCode: String? = item.adsCode
          if (adsCode != null) {
            // Here wallFilter is passed as it is, possibly null and without !!, and
            // postOwnerPressed is not passed at all. Three parameter slots take the shared objects
            // ending in x5x1, x5x2 and x5x3 instead of constructor callbacks.
            SponsoredPostComponent(
                this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.state.wallFilter,
                item, adsCode, false,
                ActivityWallContentActivityWallContentClosure5x1x1x12x5x1,
                this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.postGroupPressed,
                ActivityWallContentActivityWallContentClosure5x1x1x12x5x2,
                this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.morePressed,
                this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.commentPressed,
                this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.likePressed,
                this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.likedUsersClick,
                this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.repostPressed,
                this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.sharePressed,
                this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.highlightPressed,
                ActivityWallContentActivityWallContentClosure5x1x1x12x5x3,
                this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.buyPressed)
          }
        }
      } else {
        // accountId may be null; only this media branch reads it.
        val accountId: Long? = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.state.accountId
        // A media post requires state.wallFilter to be non-null; the !! throws otherwise.
        val wallFilter: WallFilter = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.state.wallFilter!!
        // This and the following locals hold the same callback references as the fields and are
        // only renamed for the call below.
        val postOwnerPressed: (PostInfo) -> Unit = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.postOwnerPressed
        val postGroupPressed: (PostInfo) -> Unit = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.postGroupPressed
        val morePressed: (PostInfo) -> Unit = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.morePressed
        val commentPressed: (PostInfo) -> Unit = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.commentPressed
        val likePressed: (PostInfo) -> Unit = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.likePressed
        val likedUsersClick: (PostInfo) -> Unit = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.likedUsersClick
        val repostPressed: (PostInfo) -> Unit = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.repostPressed
        val sharePressed: (PostInfo) -> Unit = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.sharePressed
        val highlightPressed: (PostInfo) -> Unit = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.highlightPressed
        // Keyed on dispatch, the wrapper is created once and reused across recompositions until a
        // different dispatch instance arrives, so MediaPostComponent receives the same object each
        // time.
        val value = remember(this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.dispatch) {
          ActivityWallContentActivityWallContentClosure5x1x1x12x2x1(
              this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.dispatch)
        }
        val mediaCenterPressed: (String) -> Unit = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.mediaCenterPressed
        // This wrapper is not remembered, so a new one is built on each composition. It captures
        // the current item together with mediaPressed and mediaCenterPressed to form the (Int) ->
        // Unit that MediaPostComponent takes.
        val mediaPressAction: (Int) -> Unit = ActivityWallContentActivityWallContentClosure5x1x1x12x3(item,
            this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.mediaPressed,
            this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.mediaCenterPressed)
        val mediaOptionPressed: (String) -> Unit = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.mediaOptionPressed
        val hashtagPressed: (String, String) -> Unit = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.hashtagPressed
        val onMentionPressed: (PostInfo, String) -> Unit = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.onMentionPressed
        val onPostPressed: (PostInfo) -> Unit = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.onPostPressed
        val buyPressed: (PostInfo) -> Unit = this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.buyPressed
        // As with dispatch above, the linkPressed wrapper lives until linkPressed itself changes.
        val value1 = remember(this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.linkPressed) {
          ActivityWallContentActivityWallContentClosure5x1x1x12x4x1(
              this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.linkPressed)
        }
        // The arguments are positional. sharePressed comes before repostPressed here, while the
        // text branch passes repostPressed first, so reordering either call silently swaps the two
        // actions.
        MediaPostComponent(accountId, wallFilter, item,
            false, postOwnerPressed, postGroupPressed, morePressed, commentPressed, likePressed,
            likedUsersClick, sharePressed, repostPressed, highlightPressed, value,
            mediaCenterPressed, mediaPressAction, mediaOptionPressed, hashtagPressed, onMentionPressed,
            onPostPressed, buyPressed, value1)
      }
    } else {
      // Text posts get item.linkPrev first and state.wallFilter without !!, so a null filter is
      // allowed. They also get the raw linkPressed and onPostDetailsPressed, the shared object
      // ending in x12x1, and item.id near the end.
      TextPostComponent(item.linkPrev, false,
          this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.state.wallFilter, item,
          this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.postOwnerPressed,
          this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.postGroupPressed,
          this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.morePressed,
          this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.buyPressed,
          this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.commentPressed,
          this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.likePressed,
          this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.likedUsersClick,
          this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.repostPressed,
          this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.sharePressed,
          this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.highlightPressed,
          this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.hashtagPressed,
          this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.onMentionPressed,
          this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.onPostPressed,
          ActivityWallContentActivityWallContentClosure5x1x1x12x1,
          this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.onPostDetailsPressed,
          this@ActivityWallContentActivityWallContentInvokeInlinedItemsIndexedDefaultClosure5x1x1x3.linkPressed,
          true, item.id, false)
    }
  }
}
