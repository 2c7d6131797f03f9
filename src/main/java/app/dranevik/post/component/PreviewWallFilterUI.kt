package app.dranevik.post.component

import app.dranevik.whitelabel.onboarding.model.wallfilter.DefWallFilterUi
import app.dranevik.whitelabel.onboarding.model.wallfilter.WallFilterUi

/** Sample filter bar for previews: every flag on, the home feed chosen. */
internal val PreviewWallFilterUI = WallFilterUi(
    true,
    true,
    true,
    DefWallFilterUi("HOME", "Activity Wall", "Home Feed", "All Feed")
)
