/*
 * Dagger module that binds ActivityWallRouterImpl as the instance injected wherever
 * ActivityWallContract.Router is requested.
 */
package app.dranevik.activity.wall.router

import app.dranevik.activity.wall.ui.ActivityWallContract

import dagger.Binds
import dagger.Module

@Module
interface HiltBinder_SingletonComponentModule {
  @Binds
  fun bind_app_dranevik_activity_wall_router_ActivityWallRouterImpl(impl: ActivityWallRouterImpl):
      ActivityWallContract.Router
}
