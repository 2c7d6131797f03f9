/*
 * Turns a library event response into a list of UI models, one per payload entry, copying scalar
 * fields as they are and rebuilding each nested object through a private helper. Control runs from
 * invoke into getViewLibraryUi, which calls getCoverImage, getDetailJson and getTargetingJsonUi
 * for every entry. getDetailJson goes on to getNativeUi, which uses getStyle, getActionUi and
 * getRouterUi per block, and getTargetingJsonUi uses getLockedUi, getActionUi, getVisibility and
 * getRouterUi. Every helper accepts a nullable source and returns a non-null UI object, with null
 * fields or false flags where the source is missing. The mapper holds no state, so one injected
 * instance can serve any number of calls.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.Action
import app.dranevik.feature.media.center.api.network.response.CoverImage
import app.dranevik.feature.media.center.api.network.response.DetailsJson
import app.dranevik.feature.media.center.api.network.response.ExternalLink
import app.dranevik.feature.media.center.api.network.response.Locked
import app.dranevik.feature.media.center.api.network.response.Native
import app.dranevik.feature.media.center.api.network.response.Router
import app.dranevik.feature.media.center.api.network.response.Style
import app.dranevik.feature.media.center.api.network.response.TargetingJson
import app.dranevik.feature.media.center.api.network.response.ViewLibrariesEventResponse
import app.dranevik.feature.media.center.api.network.response.ViewLibraryResponse
import app.dranevik.feature.media.center.api.network.response.Visibility
import app.dranevik.feature.media.center.model.media.ActionUi
import app.dranevik.feature.media.center.model.media.CoverImageUi
import app.dranevik.feature.media.center.model.media.DetailsJsonUi
import app.dranevik.feature.media.center.model.media.ExternalLinkUi
import app.dranevik.feature.media.center.model.media.LockedUi
import app.dranevik.feature.media.center.model.media.NativeUi
import app.dranevik.feature.media.center.model.media.RouterUi
import app.dranevik.feature.media.center.model.media.StyleUi
import app.dranevik.feature.media.center.model.media.TargetingJsonUi
import app.dranevik.feature.media.center.model.media.VisibilityUi
import app.dranevik.feature.media.center.model.media.model.ViewLibraryUi

import javax.inject.Inject

/**
 * Library API Response Mapper - Library API Response maps to Ui Model
 *
 * @constructor Create empty View library response mapper
 */


class ViewLibraryResponseMapper @Inject constructor() :
    SingleMapper<ViewLibrariesEventResponse, List<ViewLibraryUi>> {

    /**
     * Only the payload is mapped; a response whose payload is null yields an empty list.
     */
    override fun invoke(from: ViewLibrariesEventResponse): List<ViewLibraryUi> {
        return getViewLibraryUi(from.payload)
    }

    /**
     * Entries are mapped one to one in payload order, with no filtering or de-duplication, so
     * three responses give three UI items in the same positions.
     */
    private fun getViewLibraryUi(libraryList: List<ViewLibraryResponse>?): List<ViewLibraryUi> {
        val viewLibrary = mutableListOf<ViewLibraryUi>()
        libraryList?.forEach { from ->
            viewLibrary.add(
                ViewLibraryUi(
                    categoryId = from.categoryId,
                    channelId = from.channelId,
                    channelName = from.channelName,
                    channelSorting = from.channelSorting,
                    coverImage = getCoverImage(from.coverImage),
                    createdBy = from.createdBy,
                    createdOn = from.createdOn,
                    description = from.description,
                    detailsJson = getDetailJson(from.detailsJson),
                    enableDetails = from.enableDetails,
                    enableTargeting = from.enableTargeting,
                    isDeleted = from.isDeleted,
                    searchKeywords = from.searchKeywords,
                    status = from.status,
                    subCategoryId = from.subCategoryId,
                    targetingJson = getTargetingJsonUi(from.targetingJson),
                    updatedBy = from.updatedBy,
                    updatedOn = from.updatedOn,
                    mediaType = from.mediaType,
                    displayOrder = from.displayOrder,
                    url = from.url,
                    isShowInApp = from.isShowInApp,
                    migration = from.migration,
                    isAutoSort = from.isAutoSort,
                    appId = from.appId
                )
            )
        }
        return viewLibrary
    }

    /**
     * A missing cover still produces a CoverImageUi, with all three URLs null, so callers never
     * see a null cover object.
     */
    private fun getCoverImage(from: CoverImage?): CoverImageUi {
        return CoverImageUi(
            largeUrl = from?.largeUrl, mediumUrl = from?.mediumUrl, smallUrl = from?.smallUrl
        )
    }

    /**
     * A missing details object or a null native list both end up as an empty native list, while
     * content simply stays null.
     */
    private fun getDetailJson(from: DetailsJson?): DetailsJsonUi {
        return DetailsJsonUi(
            content = from?.content,
            native = getNativeUi(from?.native.orEmpty())
        )
    }

    /**
     * Each native block keeps its position, and its style, action and router are always non-null
     * objects even when the source left them out; a null list becomes an empty list.
     */
    private fun getNativeUi(from: List<Native>): List<NativeUi> {
        val nativeList = mutableListOf<NativeUi>()
        from.forEach { native ->
            nativeList.add(
                NativeUi(
                    type = native.type,
                    text = native.text,
                    src = native.src,
                    tag = native.tag,
                    link = native.link,
                    style = getStyle(native.style),
                    action = getActionUi(native.action),
                    router = getRouterUi(native.router),
                    list = native.list.orEmpty(),
                    bulletType = native.bulletType,
                    title = native.title,
                    channelMediaId = native.channelMediaId,
                )
            )
        }
        return nativeList
    }

    /**
     * Only the three text flags get a default: each is false when the style or the flag itself is
     * null. For example, bold null and italic true give bold false and italic true. Colour,
     * position and size stay nullable.
     */
    private fun getStyle(style: Style?): StyleUi {
        return StyleUi(
            backgroundColor = style?.backgroundColor,
            bold = style?.bold ?: false,
            color = style?.color,
            italic = style?.italic ?: false,
            position = style?.position,
            size = style?.size,
            underline = style?.underline ?: false,
        )
    }

    /**
     * Every nested object (locked, visibility, router and button action) is built even when the
     * targeting source is null, so consumers can read them without null checks; the three boolean
     * flags fall back to false.
     */
    private fun getTargetingJsonUi(from: TargetingJson?): TargetingJsonUi {
        return TargetingJsonUi(
            buttonLabel = from?.button_label,
            buttonEnable = from?.buttonEnable ?: false,
            button_label = from?.buttonLabel,
            enabled = from?.enabled ?: false,
            enabledButtonOnLockedMessage = from?.enabledButtonOnLockedMessage ?: false,
            locked = getLockedUi(from?.locked),
            lockedMessage = from?.lockedMessage,
            lockedMessageButtonAction = getActionUi(from?.lockedMessageButtonAction),
            locked_message = from?.lockedMessage,
            visibility = getVisibility(from?.visibility),
            router = getRouterUi(from?.router)
        )
    }

    /**
     * isLocked defaults to false when the locked block or its flag is absent; the other three
     * fields pass through as given.
     */
    private fun getLockedUi(locked: Locked?): LockedUi {
        return LockedUi(
            isLocked = locked?.isLocked ?: false,
            unlocked = locked?.unlocked,
            operation = locked?.operation,
            locked = locked?.locked
        )
    }

    /**
     * Both spellings of the hide and show fields are copied separately, and isShowTo is the only
     * value that gets a default (false).
     */
    private fun getVisibility(from: Visibility?): VisibilityUi {
        return VisibilityUi(
            hideFrom = from?.hideFrom,
            hide_from = from?.hide_from,
            isShowTo = from?.isShowTo ?: false,
            operation = from?.operation,
            showTo = from?.showTo,
            show_to = from?.show_to
        )
    }

    /**
     * Only the external link is carried over; a null action still yields an ActionUi whose link
     * has null fields.
     */
    private fun getActionUi(action: Action?): ActionUi {
        return ActionUi(
            externalLink = getExternalLinkUi(action?.externalLink)
        )
    }

    /**
     * All three router fields stay null when the router is missing.
     */
    private fun getRouterUi(router: Router?): RouterUi {
        return RouterUi(
            key = router?.key,
            value = router?.value,
            routerValue = router?.routerValue
        )
    }

    /**
     * Both fields are null when the link is absent.
     */
    private fun getExternalLinkUi(externalLink: ExternalLink?): ExternalLinkUi {
        return ExternalLinkUi(
            openWith = externalLink?.openWith, url = externalLink?.url
        )
    }
}
