/*
 * Converts a channel view-detail payload into the UI model the media center shows, walking the
 * nested response tree from the top down. The entry point copies the media type fields and hands
 * contents, completion counts and link to private helpers. The content helper then calls helpers
 * for cover image, targeting, content JSON, status, completion and link, and those call further
 * helpers for style, action, router, locked state, visibility and external link. Every helper
 * accepts a null source and still returns a UI object, with booleans falling back to false and
 * other fields copied as received.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.Action
import app.dranevik.feature.media.center.api.network.response.ChannelViewDetailPayload
import app.dranevik.feature.media.center.api.network.response.Completed
import app.dranevik.feature.media.center.api.network.response.Content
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
import app.dranevik.feature.media.center.model.media.model.ChannelMediaUi
import app.dranevik.feature.media.center.model.media.model.CompletedUi
import javax.inject.Inject

/**
 * Has no fields, so a single instance can map any number of payloads without carrying anything
 * between calls.
 */
class ChannelMediaResponseMapper @Inject constructor() :
    SingleMapper<ChannelViewDetailPayload, ChannelMediaUi> {

    /**
     * Media type and title are copied as received; only the contents, the completion counts and
     * the link go through helpers.
     */
    override fun invoke(from: ChannelViewDetailPayload): ChannelMediaUi {

        return ChannelMediaUi(
            mediaType = from.mediaType,
            mediaTypeTitle = from.mediaTypeTitle,
            contents = getContentUi(from.contents),
            mediaCompleted = getCompletedUi(from.mediaCompleted),
            link = getLinkUi(from.link)
        )
    }

    /**
     * A null content list yields an empty list rather than null. Otherwise each Content becomes
     * exactly one ContentUi in the same order, so three contents, duplicates included, give three
     * items.
     */
    private fun getContentUi(contents: List<Content>?): List<ContentUi> {
        val contentUis = ArrayList<ContentUi>()
        // Each mapped item is appended through also(add), which gives the same result as mapping
        // the list element by element.
        contents?.forEach { content ->
            ContentUi(
                categoryId = content.categoryId,
                channelId = content.channelId,
                contentId = content.contentId,
                contentType = content.contentType,
                coverImage = getCoverImage(content.coverImage),
                createdBy = content.createdBy,
                createdOn = content.createdOn,
                description = content.description,
                isActive = content.isActive,
                isDeleted = content.isDeleted,
                isEnableScheduling = content.isEnableScheduling,
                isEnableTargeting = content.isEnableTargeting,
                isShowChannelPostHeader = content.isShowChannelPostHeader,
                isShowPreviewImage = content.isShowPreviewImage,
                scheduledDateTime = content.scheduledDateTime,
                searchKeywords = content.searchKeywords,
                status = content.status,
                subCategoryId = content.subCategoryId,
                targetingJson = getTargetingJsonUi(content.targetingJson),
                title = content.title,
                updatedBy = content.updatedBy,
                updatedOn = content.updatedOn,
                contentJson = getContentJsonUi(content.contentJson),
                isFavorites = content.isFavorites,
                mediaUrl = content.mediaUrl,
                contentStatus = getContentStatusUi(content.contentStatus),
                showInApp = content.showInApp,
                isMediaCompleted = content.isMediaCompleted,
                mediaType = content.mediaType,
                mediaTypeTitle = content.mediaTypeTitle,
                mediaCompleted = getCompletedUi(content.mediaCompleted),
                link = getLinkUi(content.link),
                isContentLocked = content.isContentLocked,
                channelName = content.channelName
            ).also { contentUi -> contentUis.add(contentUi) }
        }

        return contentUis
    }

    /**
     * A missing cover image, or any missing URL inside it, becomes an empty string, so callers
     * always get three non-null URLs even when there is no image.
     */
    private fun getCoverImage(coverImage: CoverImage?) =
        CoverImageUi(
            largeUrl = coverImage?.largeUrl ?: "",
            mediumUrl = coverImage?.mediumUrl ?: "",
            smallUrl = coverImage?.smallUrl ?: ""
        )

    /**
     * A null ContentJson gives empty content text and an empty native list. Each native element
     * keeps its own fields, except that a null list becomes an empty list and style, action and
     * router are always built as objects by the helpers below.
     */
    private fun getContentJsonUi(from: ContentJson?) =
        ContentJsonUi(
            content = from?.content ?: "",
            native = from?.native?.map { native ->
                NativeUi(
                    link = native.link,
                    list = native.list ?: emptyList(),
                    src = native.src,
                    style = getStyleUi(native.style),
                    action = getActionUi(native.action),
                    router = getRouterUi(native.router),
                    tag = native.tag,
                    text = native.text,
                    title = native.title,
                    type = native.type,
                    channelMediaId = native.channelMediaId,
                    bulletType = native.bulletType
                )
            } ?: emptyList()
        )

    /**
     * Only bold, italic and underline default to false. Colours, position and size stay null when
     * absent, which leaves the choice of fallback to whoever renders them.
     */
    private fun getStyleUi(from: Style?) =
        StyleUi(
            backgroundColor = from?.backgroundColor,
            bold = from?.bold ?: false,
            color = from?.color,
            italic = from?.italic ?: false,
            position = from?.position,
            size = from?.size,
            underline = from?.underline ?: false
        )

    /**
     * Both snake_case and camelCase fields are filled. button_label comes from its own source
     * field, but locked_message is filled from lockedMessage, so the two locked-message fields
     * always hold the same value.
     */
    private fun getTargetingJsonUi(from: TargetingJson?) =
        TargetingJsonUi(
            button_label = from?.button_label,
            buttonEnable = from?.buttonEnable ?: false,
            buttonLabel = from?.buttonLabel,
            enabled = from?.enabled ?: false,
            enabledButtonOnLockedMessage = from?.enabledButtonOnLockedMessage ?: false,
            locked = getLockedUi(from?.locked),
            lockedMessage = from?.lockedMessage,
            lockedMessageButtonAction = getActionUi(from?.lockedMessageButtonAction),
            locked_message = from?.lockedMessage,
            visibility = getVisibility(from?.visibility),
            router = getRouterUi(from?.router)
        )

    /**
     * isLocked becomes false when either the locked object or its flag is missing, while locked,
     * operation and unlocked pass through unchanged.
     */
    private fun getLockedUi(from: Locked?) =
        LockedUi(
            isLocked = from?.isLocked ?: false,
            locked = from?.locked,
            operation = from?.operation,
            unlocked = from?.unlocked
        )

    /**
     * isShowTo defaults to false. The hide and show values in both spellings, along with the
     * operation, are copied as received.
     */
    private fun getVisibility(from: Visibility?) =
        VisibilityUi(
            hideFrom = from?.hideFrom,
            hide_from = from?.hide_from,
            show_to = from?.show_to,
            isShowTo = from?.isShowTo ?: false,
            operation = from?.operation,
            showTo = from?.showTo
        )

    /**
     * Uses the same defaulting as the blog-post completion mapper: each of the four flags becomes
     * false when it or the whole status is missing.
     */
    private fun getContentStatusUi(from: ContentStatus?) =
        ContentStatusUi(
            audioStatus = from?.audioStatus ?: false,
            videoStatus = from?.videoStatus ?: false,
            contentStatus = from?.contentStatus ?: false,
            overallStatus = from?.overallStatus ?: false
        )

    /**
     * Counts stay null when absent rather than becoming 0, so missing progress remains
     * distinguishable from zero viewed media.
     */
    private fun getCompletedUi(from: Completed?) =
        CompletedUi(
            totalMedia = from?.totalMedia,
            viewedMedia = from?.viewedMedia
        )

    /**
     * None of the four link fields gets a default, so isShowInApp and the call-to-action fields
     * may be null.
     */
    private fun getLinkUi(from: Link?) =
        LinkUi(
            url = from?.url,
            isShowInApp = from?.isShowInApp,
            enableCtaButton = from?.enableCtaButton,
            enableCtaTitle = from?.enableCtaTitle
        )

    /**
     * Wraps only the external link. A null Action still yields an ActionUi whose ExternalLinkUi
     * has null openWith and url.
     */
    private fun getActionUi(from: Action?) =
        ActionUi(
            externalLink = getExternalLinkUi(from?.externalLink)
        )

    /**
     * Key, value and routerValue are copied as received, or set to null when the router is
     * missing.
     */
    private fun getRouterUi(from: Router?) =
        RouterUi(
            key = from?.key,
            value = from?.value,
            routerValue = from?.routerValue
        )

    /**
     * openWith and url pass through unchanged, or are null when the external link is missing.
     */
    private fun getExternalLinkUi(from: ExternalLink?) =
        ExternalLinkUi(
            openWith = from?.openWith,
            url = from?.url
        )

}
