/*
 * Turns the list returned for a channel post detail request into one ContentUi by reading only the
 * first payload. It copies plain fields as they are and converts each nested network object
 * through the private helpers below. The helpers form a tree: the content JSON leads to its native
 * blocks. Each block and the targeting JSON reach the style, action, router, locked and visibility
 * converters, and action in turn reaches an external link converter. Every helper accepts a
 * nullable input and still returns a non-null UI object. A missing nested section therefore yields
 * an object of nulls, empty strings and false flags rather than a null field.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.Action
import app.dranevik.feature.media.center.api.network.response.ChannelPostDetailPayload
import app.dranevik.feature.media.center.api.network.response.Completed
import app.dranevik.feature.media.center.api.network.response.ContentJson
import app.dranevik.feature.media.center.api.network.response.ContentStatus
import app.dranevik.feature.media.center.api.network.response.CoverImage
import app.dranevik.feature.media.center.api.network.response.ExternalLink
import app.dranevik.feature.media.center.api.network.response.Link
import app.dranevik.feature.media.center.api.network.response.Locked
import app.dranevik.feature.media.center.api.network.response.Native
import app.dranevik.feature.media.center.api.network.response.Router
import app.dranevik.feature.media.center.api.network.response.Style
import app.dranevik.feature.media.center.api.network.response.TargetingJson
import app.dranevik.feature.media.center.api.network.response.Visibility
import app.dranevik.feature.media.center.model.media.ActionUi
import app.dranevik.feature.media.center.model.media.ContentJsonUi
import app.dranevik.feature.media.center.model.media.ContentStatusUi
import app.dranevik.feature.media.center.model.media.ContentUi
import app.dranevik.feature.media.center.model.media.CoverImageUi
import app.dranevik.feature.media.center.model.media.ExternalLinkUi
import app.dranevik.feature.media.center.model.media.LinkUi
import app.dranevik.feature.media.center.model.media.LockedUi
import app.dranevik.feature.media.center.model.media.NativeUi
import app.dranevik.feature.media.center.model.media.RouterUi
import app.dranevik.feature.media.center.model.media.StyleUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.VisibilityUi
import app.dranevik.feature.media.center.model.media.model.CompletedUi

import javax.inject.Inject

/**
 * Mapper to map the API response to the UI model
 *
 * @method invoke() - function to map the API response to the UI model
 * @param from - API response model
 * @return UI model
 */

class ChannelPostDetailResponseMapper @Inject constructor()
    : SingleMapper<List<ChannelPostDetailPayload>, ContentUi> {
    /**
     * Any entries after the first are ignored. For example, a list of three payloads yields a
     * ContentUi built from index 0 alone. Scalar fields are copied unchanged, while cover image,
     * targeting, content, content status, completion and link go through the helpers.
     */
    override fun invoke(from: List<ChannelPostDetailPayload>): ContentUi {
        val firstItem = from.firstOrNull()
        // An empty list makes firstOrNull return null. That skips the full build and falls through
        // to the minimal object below.
        if (firstItem != null) {
            return ContentUi(
                categoryId = firstItem.categoryId,
                channelId = firstItem.channelId,
                contentId = firstItem.contentId,
                contentType = firstItem.contentType,
                coverImage = getPostCoverImage(firstItem.coverImage),
                createdBy = firstItem.createdBy,
                createdOn = firstItem.createdOn,
                description = firstItem.description,
                isActive = firstItem.isActive,
                isDeleted = firstItem.isDeleted,
                isEnableScheduling = firstItem.isEnableScheduling,
                isEnableTargeting = firstItem.isEnableTargeting,
                isShowChannelPostHeader = firstItem.isShowChannelPostHeader,
                isShowPreviewImage = firstItem.isShowPreviewImage,
                scheduledDateTime = firstItem.scheduledDateTime,
                searchKeywords = firstItem.searchKeywords,
                status = firstItem.status,
                subCategoryId = firstItem.subCategoryId,
                targetingJson = getPostTargetingJson(firstItem.targetingJson),
                title = firstItem.title,
                updatedBy = firstItem.updatedBy,
                updatedOn = firstItem.updatedOn,
                contentJson = getPostContentJson(firstItem.contentJson),
                isFavorites = firstItem.isFavorites,
                mediaUrl = firstItem.mediaUrl,
                contentStatus = getPostContentStatus(firstItem.contentStatus),
                showInApp = firstItem.showInApp,
                isMediaCompleted = firstItem.isMediaCompleted,
                mediaType = firstItem.mediaType,
                mediaTypeTitle = firstItem.mediaTypeTitle,
                mediaCompleted = getPostCompleted(firstItem.mediaCompleted),
                isContentLocked = firstItem.isContentLocked,
                link = getPostLink(firstItem.link),
                enableCtaButton = firstItem.enableCtaButton,
                enableCtaTitle = firstItem.enableCtaTitle
            )
        }
        // No payload: only the channel id is set, everything else keeps its default
        return ContentUi(channelId = "")
    }

    /**
     * Each missing size, or a missing cover image as a whole, becomes an empty string rather than
     * null. The dashboard mapper keeps nulls for the same fields.
     */
    private fun getPostCoverImage(postCoverImage: CoverImage?): CoverImageUi {
        val smallUrl = postCoverImage?.smallUrl ?: ""
        val mediumUrl = postCoverImage?.mediumUrl ?: ""
        val largeUrl = postCoverImage?.largeUrl ?: ""
        // The arguments are positional, so the order large, medium, small decides which URL fills
        // which slot. Swapping the locals here would silently swap image sizes.
        return CoverImageUi(
            largeUrl,
            mediumUrl,
            smallUrl
        )
    }

    /**
     * A null content section gives empty content text and, through getNative, an empty block list.
     */
    private fun getPostContentJson(postContentJson: ContentJson?): ContentJsonUi {
        return ContentJsonUi(
            content = postContentJson?.content ?: "",
            native = getNative(postContentJson?.native)
        )
    }

    /**
     * Builds a fresh list with one NativeUi per input block, in the same order. A null input
     * returns an empty list, never null.
     */
    private fun getNative(postNativeList: List<Native>?): List<NativeUi> {
        val nativeList = mutableListOf<NativeUi>()
        // Each block's nested list defaults to empty. Its style, action and router are always
        // converted even when absent, so readers of NativeUi get non-null sub-objects.
        postNativeList?.let { postNative ->
            postNative.forEach { native ->
                nativeList.add(
                    element = NativeUi(
                        link = native.link,
                        list = native.list ?: emptyList(),
                        src = native.src,
                        style = getStyle(native.style),
                        action = getAction(native.action),
                        router = getRouter(native.router),
                        tag = native.tag,
                        text = native.text,
                        title = native.title,
                        type = native.type,
                        channelMediaId = native.channelMediaId,
                        bulletType = native.bulletType
                    )
                )
            }
        }
        return nativeList
    }

    /**
     * Comparing with true turns both a missing style and a missing flag into false. For example, a
     * null style gives bold, italic and underline all false, while colour, position and size stay
     * null.
     */
    private fun getStyle(postStyle: Style?): StyleUi {
        return StyleUi(
            backgroundColor = postStyle?.backgroundColor,
            bold = postStyle?.bold == true,
            color = postStyle?.color,
            italic = postStyle?.italic == true,
            position = postStyle?.position,
            size = postStyle?.size,
            underline = postStyle?.underline == true
        )
    }

    /**
     * The button, enabled and locked-message-button flags become false when the targeting section
     * or the flag itself is missing. The nested locked, action, visibility and router parts are
     * always built, so the result has no null sub-objects.
     */
    private fun getPostTargetingJson(postTargetingJson: TargetingJson?): TargetingJsonUi {
        return TargetingJsonUi(
            button_label = postTargetingJson?.button_label,
            buttonEnable = postTargetingJson?.buttonEnable == true,
            buttonLabel = postTargetingJson?.buttonLabel,
            enabled = postTargetingJson?.enabled == true,
            enabledButtonOnLockedMessage = postTargetingJson?.enabledButtonOnLockedMessage == true,
            locked = getLocked(postTargetingJson?.locked),
            lockedMessage = postTargetingJson?.lockedMessage,
            lockedMessageButtonAction = getAction(postTargetingJson?.lockedMessageButtonAction),
            locked_message = postTargetingJson?.lockedMessage,
            visibility = getVisibility(postTargetingJson?.visibility),
            router = getRouter(postTargetingJson?.router)
        )
    }

    /**
     * Only isLocked is coerced to false. The locked, unlocked and operation values pass through
     * and may stay null.
     */
    private fun getLocked(postLocked: Locked?): LockedUi {
        return LockedUi(
            isLocked = postLocked?.isLocked == true,
            locked = postLocked?.locked,
            operation = postLocked?.operation,
            unlocked = postLocked?.unlocked
        )
    }

    /**
     * isShowTo is the only flag coerced to false. The camelCase and snake_case variants of the
     * show and hide values are each copied from their matching source field.
     */
    private fun getVisibility(postVisibility: Visibility?): VisibilityUi {
        return VisibilityUi(
            hideFrom = postVisibility?.hideFrom,
            hide_from = postVisibility?.hide_from,
            isShowTo = postVisibility?.isShowTo == true,
            operation = postVisibility?.operation,
            showTo = postVisibility?.showTo,
            show_to = postVisibility?.show_to
        )
    }

    /**
     * All four statuses default to false, so a missing content status reads as every status being
     * false.
     */
    private fun getPostContentStatus(postContentStatus: ContentStatus?): ContentStatusUi {
        return ContentStatusUi(
            audioStatus = postContentStatus?.audioStatus == true,
            videoStatus = postContentStatus?.videoStatus == true,
            contentStatus = postContentStatus?.contentStatus == true,
            overallStatus = postContentStatus?.overallStatus == true
        )
    }

    /**
     * Counts are copied as they are, with no default. A missing section gives null totals and
     * viewed counts rather than zero.
     */
    private fun getPostCompleted(postCompleted: Completed?): CompletedUi {
        return CompletedUi(
            totalMedia = postCompleted?.totalMedia,
            viewedMedia = postCompleted?.viewedMedia
        )
    }

    /**
     * isShowInApp is copied without a false default, unlike the boolean fields elsewhere in this
     * mapper.
     */
    private fun getPostLink(postLink: Link?): LinkUi {
        return LinkUi(
            url = postLink?.url,
            isShowInApp = postLink?.isShowInApp
        )
    }

    /**
     * Delegates to getExternalLink, so a null action still yields an ActionUi whose external link
     * has null openWith and url.
     */
    private fun getAction(action: Action?): ActionUi {
        return ActionUi(
            externalLink = getExternalLink(action?.externalLink)
        )
    }

    /**
     * Key, value and routerValue are copied unchanged, nulls included.
     */
    private fun getRouter(router: Router?): RouterUi {
        return RouterUi(
            key = router?.key,
            value = router?.value,
            routerValue = router?.routerValue
        )
    }

    private fun getExternalLinkUi(externalLink: ExternalLinkUi?): ExternalLinkUi {
        return ExternalLinkUi(
            openWith = externalLink?.openWith,
            url = externalLink?.url
        )
    }

    /**
     * Converts the network external link field by field. A null input gives null for both openWith
     * and url.
     */
    private fun getExternalLink(externalLink: ExternalLink?): ExternalLinkUi {
        return ExternalLinkUi(
            openWith = externalLink?.openWith,
            url = externalLink?.url
        )
    }

}
