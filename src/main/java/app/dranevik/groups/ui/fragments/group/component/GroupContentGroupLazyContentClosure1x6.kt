/*
 * Renders the banner-ad item of the group lazy list. It shows only when the white-label settings
 * and the group both enable ads, the private/secret rule allows it and the viewer's role passes.
 * The ad itself also needs a non-blank static URL, and its clicks go to adClick with a String.
 */
package app.dranevik.groups.ui.fragments.group.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.dranevik.feature.groups.model.constant.GroupType
import app.dranevik.feature.groups.model.constant.MemberRole
import app.dranevik.feature.groups.model.constant.MemberStatus
import app.dranevik.groups.ui.fragments.group.GroupContract
import app.dranevik.post.component.WebViewWithCustomSize

/**
 * Item content for the lazy list that shows the banner ad.
 */
internal class GroupContentGroupLazyContentClosure1x6(
  private val state: GroupContract.State,
  private val adClick: (String) -> Unit
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
      val enableBanner = state.groupSettingsDtoWhiteLabel?.enableBannerAdsInGroups ?: false
      val group = state.group
      // A null settings object or a null group counts as ads disabled.
      var enable = enableBanner && (group?.enableAds?:false)
      // Non-members never see ads of private or secret groups
      if (state.memberStatus != MemberStatus.MEMBER.status &&
          (state.groupType == GroupType.PRIVATE || state.groupType == GroupType.SECRET)) {
        // This also hides ads from admins or owners whose status is not member, because enable and
        // visible are combined with AND.
        enable = false
      }
      // Same role rule as the actions item.
      val visible = when(state.memberRole) {
        MemberRole.ADMIN, MemberRole.OWNER -> true
        MemberRole.MEMBER -> state.memberStatus ==
            MemberStatus.MEMBER.status
        else -> false
      }
      AnimatedVisibility(enable && visible) {
            Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Companion.CenterHorizontally) {
              // A blank URL leaves an empty column inside the visible item rather than hiding it.
              if (state.bannerStaticAds.url.isNotBlank()) {
                WebViewWithCustomSize(390, 260, state.bannerStaticAds.url, adClick)
              }
            }
      }
  }
}
