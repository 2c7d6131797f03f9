/*
 * Renders a state by passing it to every binder registered in this DiffBuilder. Each binder
 * decides what to do with the property it tracks.
 */
package app.dranevik.media_center.ui.channel_post

import app.dranevik.coreui.diffing.DiffBuilder
import app.dranevik.coreui.diffing.ViewRenderer

/**
 * Diff builder for ChannelPostFragment.
 */
class ChannelPostFragmentOnViewCreatedInlinedDiffClosure : DiffBuilder<ChannelPostContract.State>() ,
    ViewRenderer<ChannelPostContract.State> {
  override fun render(model: ChannelPostContract.State) {
    binders.forEach { render: ViewRenderer<ChannelPostContract.State> ->
      render.render(model)
    }
  }
}
