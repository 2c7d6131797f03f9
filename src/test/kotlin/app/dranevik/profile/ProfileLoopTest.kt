package app.dranevik.profile

import app.dranevik.app.App
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class ProfileLoopTest {
    @Test fun a() = ProfileJobsTest().seePostsThatMentionAUser()
    @Test fun b() = ProfileJobsTest().seePostsThatMentionAUser()
    @Test fun c() = ProfileJobsTest().seePostsThatMentionAUser()
    @Test fun d() = ProfileJobsTest().seePostsThatMentionAUser()
    @Test fun e() = ProfileJobsTest().seePostsThatMentionAUser()
    @Test fun f() = ProfileJobsTest().seePostsThatMentionAUser()
    @Test fun g() = ProfileJobsTest().seePostsThatMentionAUser()
    @Test fun h() = ProfileJobsTest().seePostsThatMentionAUser()
}
