package app.dranevik.discover.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Holds the composable lambdas of the grid post content that capture nothing, created once.
@Suppress("UNCHECKED_CAST")
internal object `ComposableSingletons$GridPostContentKt` {

    /**
     * The number is the group key Compose uses to identify this lambda's group, so each lambda
     * keeps a distinct key. The cast is unchecked, so its type parameters must match the closure's
     * arity: item scope, item index, then the Composer and the changed-flags Int.
     */
    internal val lambda_1: Function4<LazyItemScope, Int, Composer, Int, Unit> = composableLambdaInstance(
        -707126722,
        false,
        ComposableSingletonsGridPostContentKtClosure
    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>

    /**
     * Passing false marks the lambda as untracked; it captures nothing, so no captured value can
     * change and require it to recompose.
     */
    internal val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1154478313,
        false,
        ComposableSingletonsGridPostContentKtClosure2
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_3: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -1560740585,
        false,
        ComposableSingletonsGridPostContentKtClosure3
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_4: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -981974440,
        false,
        ComposableSingletonsGridPostContentKtClosure4
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_5: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        -48044895,
        false,
        ComposableSingletonsGridPostContentKtClosure5
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal val lambda_6: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        1596583192,
        false,
        ComposableSingletonsGridPostContentKtClosure6
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Takes no item scope, so it can only be used where a plain composable content lambda is
     * expected.
     */
    internal val lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1595856879,
        false,
        ComposableSingletonsGridPostContentKtClosure7
    ) as Function2<Composer, Int, Unit>
}
