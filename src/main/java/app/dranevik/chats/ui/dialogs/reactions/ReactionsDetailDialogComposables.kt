package app.dranevik.chats.ui.dialogs.reactions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dranevik.coreui.R

// Static composable lambdas shared by the reactions detail dialog.
object `ComposableSingletons$ReactionsDetailDialogKt` {
    /**
     * Leading gap of a lazy row: 32.dp, twice the 16.dp used by the other spacer items. Built once
     * here and not rebuilt on recomposition, since it captures nothing.
     */
    internal var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 1940324317,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            Spacer(modifier = Modifier.width(32.dp))
        }
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    internal var lambda_2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -1898057453,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            Spacer(modifier = Modifier.width(16.dp))
        }
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Label content for a row slot, taken from the shared core string resources rather than this
     * module.
     */
    internal var lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        key = 1159677370,
        tracked = false,
        block = @Composable { _: RowScope ->
            Text(text = stringResource(R.string.all))
        }
    ) as Function3<RowScope, Composer, Int, Unit>

    internal var lambda_4: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(
        key = -1712629685,
        tracked = false,
        block = @Composable { _: LazyItemScope ->
            Spacer(modifier = Modifier.width(16.dp))
        }
    ) as Function3<LazyItemScope, Composer, Int, Unit>

    /**
     * Renders the dialog content with a default State() and an onAction that ignores every action,
     * so no state outside the lambda is needed.
     */
    internal var lambda_5: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1581468147,
        tracked = false,
        block = @Composable {
            // Any parameter added to ReactionsDetailContent without a default must be supplied
            // here too.
            ReactionsDetailContent(
                state = State(),
                onAction = {}
            )
        }
    ) as Function2<Composer, Int, Unit>
}
