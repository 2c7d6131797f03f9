/*
 * Entry point in the fragment component whose method lets Hilt inject ActivityWallFragment's
 * fields with dependencies from that fragment's component.
 */
package app.dranevik.activity.wall.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ActivityWallFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivityWallFragment_GeneratedInjector {
  void injectActivityWallFragment(ActivityWallFragment activityWallFragment);
}
