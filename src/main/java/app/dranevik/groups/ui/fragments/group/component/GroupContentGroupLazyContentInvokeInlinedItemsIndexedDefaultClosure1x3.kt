package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import app.dranevik.feature.activity.wall.model.post.MediaPost
import app.dranevik.feature.activity.wall.model.post.Post
import app.dranevik.feature.activity.wall.model.post.SponsoredPost
import app.dranevik.feature.activity.wall.model.post.TextPost
import app.dranevik.groups.ui.fragments.group.GroupContract
import app.dranevik.post.component.MediaPostComponent
import app.dranevik.post.component.SponsoredPostComponent
import app.dranevik.post.component.TextPostComponent

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Item content for an indexed lazy list of posts. dirty1 and dirty2 hold change flags from the
 * enclosing composable and are shifted into each child component's flag words.
 */
class GroupContentGroupLazyContentInvokeInlinedItemsIndexedDefaultClosure1x3(
    private val items: List<Post>,
    private val state: GroupContract.State,
    private val onLoadNextPage: Function1<Any?, Unit>,
    private val onPostOwnerPressed: Function1<Any?, Unit>,
    private val onPostGroupPressed: Function1<Any?, Unit>,
    private val onMorePressed: Function1<Any?, Unit>,
    private val onBuyPressed: Function1<Any?, Unit>,
    private val onCommentPressed: Function1<Any?, Unit>,
    private val onLikePressed: Function1<Any?, Unit>,
    private val onRepostPressed: Function1<Any?, Unit>,
    private val onSharePressed: Function1<Any?, Unit>,
    private val onHighlightPressed: Function1<Any?, Unit>,
    private val onHashtagPressed: Function2<Any?, Any?, Unit>,
    private val dirty2: Int,
    private val onMentionPressed: Function2<Any?, Any?, Unit>,
    private val onPostPressed: Function1<Any?, Unit>,
    private val onPostDetails: Function1<Any?, Unit>,
    private val dirty1: Int,
    private val onMediaOptionPressed: Function1<Any?, Unit>,
    private val onMediaPressed: Function2<Any?, Any?, Unit>,
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, flags: Int) {
        sourceInformation(composer, "C180@8239L26:LazyDsl.kt#428nma")
        var dirty = flags
        // Bits 0xE describe scope. If the caller gave no state for it, the composer is asked: 0x4
        // means changed, 0x2 means unchanged.
        if ((flags and 0xE) == 0) {
            dirty = flags or (if (composer.changed(scope)) 0x0004 else 0x0002)
        }
        // Bits 0x70 describe index in the same way: 0x20 means changed, 0x10 means unchanged.
        if ((flags and 0x70) == 0) {
            dirty = dirty or (if (composer.changed(index)) 0x0020 else 0x0010)
        }
        // 146 is 0x92. Under mask 0x2DB it means scope and index are both unchanged. If the
        // composer also allows skipping, the whole item keeps its previous output.
        if ((dirty and 0x2DB) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1091073711,
                dirty,
                -1,
                "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)"
            )
        }
        // Throws if index is outside items, so items must match the count given to the lazy list.
        val item = items[index]
        // Request the next page once the last loaded post is reached
        if (index >= state.posts.size - 1 && !state.isLoading) {
            onLoadNextPage.invoke(index)
        }
        when {
            item is TextPost -> {
                // Each branch opens a group with its own key. If the post type at an index
                // changes, the old slots are replaced instead of being reused for a different
                // component.
                composer.startReplaceableGroup(1242266798)
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                // The wrapper is remembered against the onHashtagPressed instance. It is rebuilt
                // only when that callback changes, so TextPostComponent sees a stable lambda
                // between recompositions.
                val hashtagChanged = composer.changed(onHashtagPressed)
                var hashtagAction = composer.rememberedValue()
                if (hashtagChanged || hashtagAction == Composer.Empty) {
                    // This also runs on first composition, when nothing is stored yet
                    // (Composer.Empty).
                    hashtagAction = GroupContentGroupLazyContentClosure1x10x1x1(onHashtagPressed)
                    composer.updateRememberedValue(hashtagAction)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                // Same remember pattern as the hashtag wrapper, keyed on onMentionPressed.
                val mentionChanged = composer.changed(onMentionPressed)
                var mentionAction = composer.rememberedValue()
                if (mentionChanged || mentionAction == Composer.Empty) {
                    mentionAction = GroupContentGroupLazyContentClosure1x10x2x1(onMentionPressed)
                    composer.updateRememberedValue(mentionAction)
                }
                composer.endReplaceableGroup()
                TextPostComponent(
                    modifier = null,
                    isGroupsList = false,
                    wallFilter = state.wallFilter,
                    post = item,
                    onPostOwnerPressed = onPostOwnerPressed,
                    onPostGroupPressed = onPostGroupPressed,
                    onMorePressed = onMorePressed,
                    onBuyPressed = onBuyPressed,
                    onCommentPressed = onCommentPressed,
                    onLikeTextPressed = onLikePressed,
                    onLikePressed = onLikePressed,
                    onRepostPressed = onRepostPressed,
                    onSharePressed = onSharePressed,
                    onHighlightTextPressed = onHighlightPressed,
                    onHashtagPressed = hashtagAction as Function2<Any?, Any?, Unit>,
                    onMentionPressed = mentionAction as Function2<Any?, Any?, Unit>,
                    onPostPressed = onPostPressed,
                    onBuyNeedPressed = GroupContentGroupLazyContentClosure1x10x3,
                    onPostDetails = onPostDetails,
                    onSkuPressed = GroupContentGroupLazyContentClosure1x10x4,
                    showGallery = true,
                    mediaId = item.id,
                    clipSupported = true,
                    composer,
                    ((TextPost.`$stable` shl 9) or 0x236) or ((dirty1 shr 9) and 0x00E000) or ((dirty1 shr 9) and 0x070000) or ((dirty1 shl 15) and 0x380000) or ((dirty1 shl 15) and 0x1C00000) or ((dirty1 shl 6) and 0x0E000000) or ((dirty1 shl 18) and 0x70000000),
                    ((dirty1 shr 9) and 0xE) or 0x30C00000 or ((dirty1 shr 12) and 0x0070) or ((dirty1 shr 6) and 0x0380) or ((dirty2 shl 6) and 0x1C00) or ((dirty2 shl 3) and 0x380000) or (dirty2 and 0x0E000000),
                    390,
                    0
                )
                // Must pair with the start at the top of the branch. A missing end corrupts the
                // group structure of the rest of the list.
                composer.endReplaceableGroup()
            }
            item is MediaPost -> {
                composer.startReplaceableGroup(1242268131)
                // Not remembered, so a new lambda capturing this item is created on every
                // recomposition of the branch.
                val mediaIndexAction = GroupContentGroupLazyContentClosure1x10x7(onMediaPressed, item)
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                // Same keyed remember as the TextPost branch, but with its own wrapper type, so
                // the two branches never share a cached value.
                val hashtagChanged = composer.changed(onHashtagPressed)
                var hashtagAction = composer.rememberedValue()
                if (hashtagChanged || hashtagAction == Composer.Empty) {
                    hashtagAction = GroupContentGroupLazyContentClosure1x10x8x1(onHashtagPressed)
                    composer.updateRememberedValue(hashtagAction)
                }
                composer.endReplaceableGroup()
                composer.startReplaceableGroup(1157296644)
                sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
                val mentionChanged = composer.changed(onMentionPressed)
                var mentionAction = composer.rememberedValue()
                if (mentionChanged || mentionAction == Composer.Empty) {
                    mentionAction = GroupContentGroupLazyContentClosure1x10x9x1(onMentionPressed)
                    composer.updateRememberedValue(mentionAction)
                }
                composer.endReplaceableGroup()
                MediaPostComponent(
                    modifier = null,
                    wallFilter = state.wallFilter,
                    post = item,
                    clipSupported = true,
                    onPostOwnerPressed = onPostOwnerPressed,
                    onPostGroupPressed = onPostGroupPressed,
                    onMorePressed = onMorePressed,
                    onCommentPressed = onCommentPressed,
                    onLikeMediaPressed = onLikePressed,
                    onLikePressed = onLikePressed,
                    onSharePressed = onSharePressed,
                    onRepostPressed = onRepostPressed,
                    onHighlightMediaPressed = onHighlightPressed,
                    onBuyNeedPressed = GroupContentGroupLazyContentClosure1x10x5,
                    onSkuPressed = GroupContentGroupLazyContentClosure1x10x6,
                    onMediaPressed = mediaIndexAction,
                    onMediaOptionPressed = onMediaOptionPressed,
                    onHashtagPressed = hashtagAction as Function2<Any?, Any?, Unit>,
                    onMentionPressed = mentionAction as Function2<Any?, Any?, Unit>,
                    onPostPressed = onPostPressed,
                    onBuyPressed = onBuyPressed,
                    onMediaOptionCopyLink = GroupContentGroupLazyContentClosure1x10x10,
                    composer,
                    ((MediaPost.`$stable` shl 6) or 0xC46) or ((dirty1 shr 9) and 0x00E000) or ((dirty1 shr 9) and 0x070000) or ((dirty1 shl 15) and 0x380000) or ((dirty1 shl 3) and 0x1C00000) or ((dirty1 shl 15) and 0x0E000000) or ((dirty1 shl 18) and 0x70000000),
                    ((dirty1 shr 12) and 0x00E) or 0x6C00 or ((dirty1 shr 12) and 0x0070) or ((dirty2 shl 3) and 0x0380) or ((dirty2 shl 18) and 0x380000) or ((dirty2 shl 12) and 0x70000000),
                    ((dirty1 shr 6) and 0x000E or 0x0030)
                )
                composer.endReplaceableGroup()
            }
            item is SponsoredPost -> {
                composer.startReplaceableGroup(1242269546)
                // When adsCode is null nothing is drawn. The group is still opened and closed so
                // the slot layout stays balanced.
                item.adsCode?.let { adsCode ->
                    SponsoredPostComponent(
                        wallFilter = state.wallFilter,
                        post = item,
                        adsCode = adsCode,
                        useFullWidth = true,
                        onInfoPressed = GroupContentGroupLazyContentClosure1x10x11x1,
                        onPostGroupPressed = onPostGroupPressed,
                        onBuyNeedPressed = GroupContentGroupLazyContentClosure1x10x11x2,
                        onMorePressed = onMorePressed,
                        onCommentPressed = onCommentPressed,
                        onLikeSponsoredPressed = onLikePressed,
                        onLikePressed = onLikePressed,
                        onRepostPressed = onRepostPressed,
                        onSharePressed = onSharePressed,
                        onHighlightPressed = onHighlightPressed,
                        onAdInformationPressed = GroupContentGroupLazyContentClosure1x10x11x3,
                        onBuyPressed = onBuyPressed,
                        composer,
                        0x186C48 or ((dirty1 shr 9) and 0x070000) or ((dirty1 shl 18) and 0x1C00000) or ((dirty1 shl 6) and 0xE000000) or ((dirty1 shl 18) and 0x70000000),
                        ((dirty1 shr 9) and 0x000E or 0x6000) or ((dirty1 shr 12) and 0x0070) or ((dirty1 shr 6) and 0x0380) or ((dirty2 shl 6) and 0x1C00) or ((dirty1 shl 9) and 0x070000)
                    )
                } ?: Unit
                composer.endReplaceableGroup()
            }
            else -> {
                // Unknown post types take up an empty group and draw nothing. The group keeps
                // positions consistent when an item changes to or from another type.
                composer.startReplaceableGroup(1242270502)
                composer.endReplaceableGroup()
            }
        }
        // Closes the trace section only under the same condition that opened it.
        if (isTraceInProgress()) traceEventEnd()
    }
}
