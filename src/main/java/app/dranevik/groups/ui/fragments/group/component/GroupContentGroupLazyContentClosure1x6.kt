package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.dranevik.feature.groups.model.constant.GroupType
import app.dranevik.feature.groups.model.constant.MemberRole
import app.dranevik.feature.groups.model.constant.MemberStatus
import app.dranevik.groups.ui.fragments.group.GroupContract
import app.dranevik.post.component.WebViewWithCustomSize

/**
 * Item content for the lazy list that shows the banner ad; dirty3 carries the changed bits for
 * adClick.
 */
internal class GroupContentGroupLazyContentClosure1x6(
  private val state: GroupContract.State,
  private val adClick: (String) -> Unit,
  private val dirty3: Int
) : Function3<@ParameterName(name = "it") LazyItemScope, Composer, @ParameterName(name =
    "changed") Int, Unit> {
  override fun invoke(
    it: LazyItemScope,
    composer: Composer,
    changed: Int
  ) {
    if (changed and 81 != 16 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(506997050, changed, -1,
            "app.dranevik.groups.ui.fragments.group.component.GroupLazyContent.<anonymous>.<anonymous> (GroupContent.kt:270)")
      }
      // A missing white-label settings object disables the banner, the same as the flag being
      // false.
      val enableBanner = state.groupSettingsDtoWhiteLabel?.enableBannerAdsInGroups ?: false
      val group = state.group
      // Both the white-label setting and the group's own enableAds must be true; a null group
      // disables ads.
      var enable = enableBanner && (group?.enableAds?:false)
      // Non-members never see ads of private or secret groups
      if (state.memberStatus != MemberStatus.MEMBER.status &&
          (state.groupType == GroupType.PRIVATE || state.groupType == GroupType.SECRET)) {
        enable = false
      }
      // Ads need both this membership check and enable, so a pending member of a public group
      // still sees none.
      val visible = when(state.memberRole) {
        MemberRole.ADMIN, MemberRole.OWNER -> true
        MemberRole.MEMBER -> state.memberStatus ==
            MemberStatus.MEMBER.status
        else -> false
      }
      AnimatedVisibility(enable && visible, null, null, null, null,
          composableLambda(composer, -1006056606, true) { _: AnimatedVisibilityScope,
              innerComposer: Composer, innerChanged: Int ->
            if (isTraceInProgress()) {
              traceEventStart(-1006056606, innerChanged, -1,
                  "app.dranevik.groups.ui.fragments.group.component.GroupLazyContent.<anonymous>.<anonymous>.<anonymous> (GroupContent.kt:283)")
            }
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Companion.CenterHorizontally) {
              // A blank URL leaves the column empty instead of loading a web view with nothing to
              // show.
              if (state.bannerStaticAds.url.isNotBlank()) {
                WebViewWithCustomSize(rawW = 390, rawH = 260, url = state.bannerStaticAds.url
                    , onClose = adClick, innerComposer, dirty3 shl 9 and 0x1c00 or 0x36, 0)
              }
            }
            if (isTraceInProgress()) {
              traceEventEnd()
            }
          } as Function3<AnimatedVisibilityScope, Composer, Int, Unit>, composer, 196608, 30)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  }
}
