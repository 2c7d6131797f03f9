/*
 * Suspend invoke taking an account id and returning a Try of InfluenceWidget.
 */
package app.dranevik.feature.profile.usecase

import app.dranevik.feature.profile.model.InfluenceWidget
import app.dranevik.network.Try

public interface InfluenceWidgetUse {
    public suspend operator fun invoke(accountId: Long): Try<InfluenceWidget>
}
