package app.dranevik.core.ext

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive

/**
 * Can be interrupted by cancelling the job where collection takes place
 *
 * For one-shot tasks, consider using [delay]-[repeat] combination
 */
fun tickerFlow(period: Duration, initialDelay: Duration = Duration.ZERO): Flow<Unit> = flow {
    // Waits once before the first emission; later emissions are spaced by period plus collector
    // time.
    delay(initialDelay)
    while (coroutineContext.isActive) {
        emit(Unit)
        delay(period)
    }
}

/** Emits an increasing counter, starting at 1, once every [period] */
fun timerFlow(period: Duration) = flow {
    var counter = 0L
    // The bound stops the counter before it can overflow.
    while (coroutineContext.isActive && counter < Long.MAX_VALUE) {
        counter++
        emit(counter)
        delay(period)
    }
}
