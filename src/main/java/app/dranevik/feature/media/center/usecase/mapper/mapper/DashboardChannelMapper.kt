/*
 * Converts one dashboard channel payload into its UI model by copying scalar fields and passing
 * nested sections through private helpers. The details JSON leads to native blocks, and both the
 * blocks and the targeting JSON reach the style, action, router, locked and visibility converters.
 * Action in turn reaches the external link converter. Each helper takes a nullable input and
 * returns a non-null UI object, so missing nested sections never become null fields. Unlike the
 * post detail mapper, cover image URLs and details content stay null when missing instead of
 * becoming empty strings.
 */
package app.dranevik.feature.media.center.usecase.mapper.mapper

import app.dranevik.core.mapper.SingleMapper
import app.dranevik.feature.media.center.api.network.response.Action
import app.dranevik.feature.media.center.api.network.response.CoverImage
import app.dranevik.feature.media.center.api.network.response.DashBoardChannelPayload
import app.dranevik.feature.media.center.api.network.response.DetailsJson
import app.dranevik.feature.media.center.api.network.response.ExternalLink
import app.dranevik.feature.media.center.api.network.response.Locked
import app.dranevik.feature.media.center.api.network.response.Native
import app.dranevik.feature.media.center.api.network.response.Router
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
import app.dranevik.feature.media.center.model.media.model.DashBoardChannelUi

import javax.inject.Inject

/**
 * Mapper to map the API response to the UI model
 *
 * @method invoke() - function to map the API response to the UI model
 * @param from - API response model
 * @return UI model
 */

class DashboardChannelMapper @Inject constructor() : SingleMapper<DashBoardChannelPayload, DashBoardChannelUi> {

    /**
     * Boolean fields default to false and searchKeywords to an empty list when absent. For
     * example, a payload with enableDetails null and isLocked true yields enableDetails false and
     * isLocked true. Other scalars such as status, url and the filter fields are copied unchanged.
     */
    override fun invoke(from: DashBoardChannelPayload): DashBoardChannelUi {
        return DashBoardChannelUi(
            categoryId = from.categoryId,
            channelId = from.channelId,
            channelName = from.channelName,
            channelSorting = from.channelSorting,
            coverImage = getCoverImage(from.coverImage),
            description = from.description,
            detailsJson = getDetailJson(from.detailsJson),
            enableDetails = from.enableDetails ?: false,
            enableTargeting = from.enableTargeting ?: false,
            filterName = from.filterName,
            filterOrder = from.filterOrder,
            filterId = from.filterId,
            isDeleted = from.isDeleted ?: false,
            searchKeyWords = from.searchKeywords ?: emptyList(),
            status = from.status,
            subCategoryId = from.subCategoryId,
            targetingJson = getTargetingJsonUi(from.targetingJson),
            isFavorites = from.isFavorites ?: false,
            mediaType = from.mediaType,
            url = from.url,
            isShowInApp = from.isShowInApp ?: false,
            isLocked = from.isLocked ?: false
        )
    }
    /**
     * A missing cover image gives a CoverImageUi with all three URLs null. Named arguments keep
     * each size in its own slot.
     */
    private fun getCoverImage(from: CoverImage?): CoverImageUi {
        return CoverImageUi(
            largeUrl = from?.largeUrl,
            mediumUrl = from?.mediumUrl,
            smallUrl = from?.smallUrl
        )
    }

    /**
     * Missing details give null content and, through getNative, an empty native list.
     */
    private fun getDetailJson(from: DetailsJson?): DetailsJsonUi {
        return DetailsJsonUi(
            content = from?.content,
            native = getNative(from?.native)
        )
    }

    /**
     * Produces one NativeUi per input block, in order, and a null input returns an empty list.
     * Each block's nested list defaults to empty, while its style, action and router are always
     * built.
     */
    private fun getNative(native: List<Native>?): List<NativeUi> {
        val nativeList = mutableListOf<NativeUi>()
        native?.forEach { nativeItem ->
            nativeList.add(
                NativeUi(
                    link = nativeItem.link,
                    list = nativeItem.list ?: emptyList(),
                    src = nativeItem.src,
                    style = getStyle(nativeItem.style),
                    action = getActionUi(nativeItem.action),
                    router = getRouterUi(nativeItem.router),
                    tag = nativeItem.tag,
                    text = nativeItem.text,
                    title = nativeItem.title,
                    type = nativeItem.type,
                    channelMediaId = nativeItem.channelMediaId,
                    bulletType = nativeItem.bulletType
                )
            )
        }
        return nativeList
    }

    /**
     * Bold, italic and underline become false when the style or the flag is absent. Colour,
     * position and size keep null.
     */
    private fun getStyle(style: Style?): StyleUi {
        return StyleUi(
            backgroundColor = style?.backgroundColor,
            bold = style?.bold == true,
            color = style?.color,
            italic = style?.italic == true,
            position = style?.position,
            size = style?.size,
            underline = style?.underline == true
        )
    }

    /**
     * Uses ?: false where the post detail mapper compares with true. Both turn null into false and
     * keep an explicit value. Nested locked, action, visibility and router objects are always
     * built.
     */
    private fun getTargetingJsonUi(targetingJson: TargetingJson?): TargetingJsonUi {
        return TargetingJsonUi(
            button_label = targetingJson?.button_label,
            buttonEnable = targetingJson?.buttonEnable ?: false,
            buttonLabel = targetingJson?.buttonLabel,
            enabled = targetingJson?.enabled ?: false,
            enabledButtonOnLockedMessage = targetingJson?.enabledButtonOnLockedMessage ?: false,
            locked = getLockedUi(targetingJson?.locked),
            lockedMessage = targetingJson?.lockedMessage,
            lockedMessageButtonAction = getActionUi(targetingJson?.lockedMessageButtonAction),
            locked_message = targetingJson?.lockedMessage,
            visibility = getVisibility(targetingJson?.visibility),
            router = getRouterUi(targetingJson?.router)
        )
    }

    /**
     * Only isLocked is coerced to false. The locked, unlocked and operation values pass through as
     * they are.
     */
    private fun getLockedUi(locked: Locked?): LockedUi {
        return LockedUi(
            isLocked = locked?.isLocked == true,
            locked = locked?.locked,
            operation = locked?.operation,
            unlocked = locked?.unlocked
        )
    }

    /**
     * isShowTo defaults to false. The paired camelCase and snake_case show and hide fields are
     * each copied from their own source field.
     */
    private fun getVisibility(visibility: Visibility?): VisibilityUi {
        return VisibilityUi(
            hideFrom = visibility?.hideFrom,
            hide_from = visibility?.hide_from,
            isShowTo = visibility?.isShowTo == true,
            operation = visibility?.operation,
            showTo = visibility?.showTo,
            show_to = visibility?.show_to
        )
    }

    /**
     * A null action still yields an ActionUi holding an external link with null fields.
     */
    private fun getActionUi(action: Action?): ActionUi {
        return ActionUi(
            externalLink = getExternalLinkUi(action?.externalLink)
        )
    }

    /**
     * Router key, value and routerValue pass through unchanged, nulls included.
     */
    private fun getRouterUi(router: Router?): RouterUi {
        return RouterUi(
            key = router?.key,
            value = router?.value,
            routerValue = router?.routerValue
        )
    }

    /**
     * A null external link gives null openWith and url.
     */
    private fun getExternalLinkUi(externalLink: ExternalLink?): ExternalLinkUi {
        return ExternalLinkUi(
            openWith = externalLink?.openWith,
            url = externalLink?.url
        )
    }
}
