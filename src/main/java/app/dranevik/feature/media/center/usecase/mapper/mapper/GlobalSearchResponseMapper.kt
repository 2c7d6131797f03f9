/*
 * Turns a SearchMediaResponse into GlobalSearchUi, which holds separate channel and post lists.
 * Both lists are built with the same item converter, and a flag decides which title field to use.
 * Every nested part (cover image, details, native blocks, style, targeting, lock, visibility,
 * action, router, external link) is rebuilt by its own helper. Each helper accepts null and
 * returns a UI object whose fields are null or false, so an absent part never becomes a null
 * object.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.Action
import app.dranevik.feature.media.center.api.network.response.CoverImage
import app.dranevik.feature.media.center.api.network.response.DetailsJson
import app.dranevik.feature.media.center.api.network.response.ExternalLink
import app.dranevik.feature.media.center.api.network.response.GlobalSearchPayload
import app.dranevik.feature.media.center.api.network.response.Locked
import app.dranevik.feature.media.center.api.network.response.Native
import app.dranevik.feature.media.center.api.network.response.Router
import app.dranevik.feature.media.center.api.network.response.SearchMediaResponse
import app.dranevik.feature.media.center.api.network.response.Style
import app.dranevik.feature.media.center.api.network.response.TargetingJson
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
import app.dranevik.feature.media.center.model.media.model.GlobalSearchUi
import app.dranevik.feature.media.center.model.media.model.GlobalSearchUiItem

import javax.inject.Inject

class GlobalSearchResponseMapper @Inject constructor() : SingleMapper<SearchMediaResponse, GlobalSearchUi> {
    override fun invoke(from: SearchMediaResponse): GlobalSearchUi = getSearchPayload(from)

    /**
     * Missing channels or posts become empty lists. For example, a response with two channels and
     * null posts gives two channel items and an empty posts list.
     */
    private fun getSearchPayload(data: SearchMediaResponse?) = GlobalSearchUi(
        channels = data?.channels?.map { getData(it, true) } ?: emptyList(),
        posts = data?.posts?.map { getData(it, false) } ?: emptyList(),
    )

    /**
     * isChannel picks the title. Channel entries use channelName and posts use postTitle, while
     * every other scalar field is copied directly.
     */
    private fun getData(from: GlobalSearchPayload, isChannel: Boolean) = GlobalSearchUiItem(
        categoryId = from.categoryId,
        channelId = from.channelId,
        title = if (isChannel) from.channelName else from.postTitle,
        channelSorting = from.channelSorting,
        coverImage = getCoverImage(from.coverImage),
        createdBy = from.createdBy,
        createdOn = from.createdOn,
        description = from.description,
        detailsJson = getDetailJson(from.detailsJson),
        searchKeywords = from.searchKeywords,
        status = from.status,
        subCategoryId = from.subCategoryId,
        targetingJson = getTargetingJsonUi(from.targetingJson),
        enableDetails = from.enableDetails,
        enableTargeting = from.enableTargeting,
        updatedBy = from.updatedBy,
        updatedOn = from.updatedOn,
        mediaType = from.mediaType,
        displayOrder = from.displayOrder,
        url = from.url,
        migration = from.migration,
        appId = from.appId,
        searchValue = from.searchValue,
        keyword = from.keyword,
        isDeleted = from.isDeleted,
        isShowInApp = from.isShowInApp,
        isAutoSort = from.isAutoSort,
        isLocked = from.isLocked,
        contentId = from.contentId,
    )

    /**
     * A null cover image still gives a CoverImageUi, with all three URLs set to null.
     */
    private fun getCoverImage(from: CoverImage?) = CoverImageUi(
        largeUrl = from?.largeUrl,
        mediumUrl = from?.mediumUrl,
        smallUrl = from?.smallUrl,
    )

    private fun getDetailJson(from: DetailsJson?) = DetailsJsonUi(
        content = from?.content,
        native = getNative(from?.native)
    )

    /**
     * Builds a new list in the same order as the source. When natives is null, the result is an
     * empty list.
     */
    private fun getNative(natives: List<Native>?): List<NativeUi> {
        val result = arrayListOf<NativeUi>()
        natives?.forEach { native ->
            result.add(NativeUi(
                bulletType = native.bulletType,
                channelMediaId = native.channelMediaId,
                title = native.title,
                type = native.type,
                text = native.text,
                src = native.src,
                tag = native.tag,
                link = native.link,
                style = getStyle(native.style),
                action = getActionUi(native.action),
                router = getRouterUi(native.router),
                list = native.list ?: listOf(),
            ))
        }
        return result
    }

    /**
     * Null bold, italic or underline become false. The colour, position and size fields stay null.
     */
    private fun getStyle(from: Style?) = StyleUi(
        backgroundColor = from?.backgroundColor,
        bold = from?.bold ?: false,
        color = from?.color,
        italic = from?.italic ?: false,
        position = from?.position,
        size = from?.size,
        underline = from?.underline ?: false,
    )

    /**
     * The arguments are positional, so their order must match the TargetingJsonUi constructor. The
     * == true checks turn a null or missing flag into false.
     */
    private fun getTargetingJsonUi(from: TargetingJson?) = TargetingJsonUi(
        from?.buttonLabel,
        from?.buttonEnable == true,
        from?.button_label,
        from?.enabled == true,
        from?.enabledButtonOnLockedMessage == true,
        getLockedUi(from?.locked),
        from?.lockedMessage,
        getActionUi(from?.lockedMessageButtonAction),
        from?.lockedMessage,
        getVisibility(from?.visibility),
        getRouterUi(from?.router),
    )

    /**
     * isLocked defaults to false. The other lock fields keep null.
     */
    private fun getLockedUi(from: Locked?) = LockedUi(
        isLocked = from?.isLocked ?: false,
        locked = from?.locked,
        operation = from?.operation,
        unlocked = from?.unlocked,
    )

    /**
     * The camel-case and snake-case fields are copied separately without being merged, and only
     * isShowTo gets a default, which is false.
     */
    private fun getVisibility(from: Visibility?) = VisibilityUi(
        hideFrom = from?.hideFrom,
        hide_from = from?.hide_from,
        isShowTo = from?.isShowTo ?: false,
        operation = from?.operation,
        showTo = from?.showTo,
        show_to = from?.show_to,
    )

    /**
     * Always builds an ActionUi. A missing action passes null on, which yields an ExternalLinkUi
     * with a null openWith and a null url.
     */
    private fun getActionUi(from: Action?) = ActionUi(
        externalLink = getExternalLinkUi(from?.externalLink)
    )

    /**
     * key, value and routerValue are copied as they are, and a null router gives all three as
     * null.
     */
    private fun getRouterUi(from: Router?) = RouterUi(
        key = from?.key,
        value = from?.value,
        routerValue = from?.routerValue,
    )

    private fun getExternalLinkUi(from: ExternalLink?) = ExternalLinkUi(
        openWith = from?.openWith,
        url = from?.url,
    )
}
