/*
 * Starts a motion toward the spec's target, steps frames over a copied state, and returns that
 * state with whether a bound ended it.
 */
package unnamed

import java.util.concurrent.CancellationException

private suspend fun AnimatedValue.flowCollectionCoroutine(
    initialVelocity: Any?,
    animation: MotionSpec,
    startTime: Long
) = try {
    internalState.velocityVector = converter.toVector(initialVelocity) as MotionVector
    targetValue = animation.targetValue
    isRunning = true
    // The run works on a copy of the current state, with the finish time left unset
    val current = internalState
    val endState = MotionState(
        current.converter,
        current.value,
        copyVector(current.velocityVector),
        current.lastFrameTimeNanos,
        Long.MIN_VALUE,
        current.isRunning
    )
    var boundReached = false
    runFrames(endState, animation, startTime) {
        // Any frame whose sync returns true marks the run as bound-ended, and later frames cannot
        // clear that mark.
        if (syncFrame(endState)) boundReached = true
    }
    val endReason = if (boundReached) MotionEndReason.BoundReached else MotionEndReason.Finished
    endMotion()
    MotionResult(endState, endReason)
} catch (e: CancellationException) {
    // Cancellation still ends the motion, then is rethrown so callers see it.
    endMotion()
    throw e
}
