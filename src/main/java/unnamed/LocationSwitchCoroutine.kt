/*
 * Switches a TransitionState to a new value. One function runs a StateSwitchBlock through
 * runInScope; the other resets timing and progress, stores the value, and passes a code to
 * resetProgress. Both end with finish().
 */
package unnamed

suspend fun locationSwitchCoroutine(viewModel: TransitionController, stateHolder: TransitionState, value: Any) {
    val job = StateSwitchBlock(stateHolder, value, viewModel, null)
    runInScope(job)
    viewModel.finish()
}

suspend fun locationSwitchUpdate(stateHolder: TransitionState, value: Any, viewModel: TransitionController) {
    stateHolder.stopAnimations()
    val animatedValue = stateHolder.animatedValue
    stateHolder.lastFrameTime = Long.MIN_VALUE
    stateHolder.setProgress(0.0f)
    val targetState = stateHolder.targetState
    // If value equals the target value the code is -4; otherwise, equal to the animated value
    // gives -5, and anything else gives -3. Only -3 waits on awaitUpdate before finishing.
    val stateVal = if (value.equals(targetState.value)) {
        -4.0f
    } else {
        if (value.equals(animatedValue.value)) -5.0f else -3.0f
    }

    viewModel.updateTarget(value)
    viewModel.setPlayTime(0L)
    animatedValue.value = value
    stateHolder.setProgress(0.0f)
    stateHolder.setCurrent(value)
    viewModel.resetProgress(stateVal)
    if (stateVal == -3.0f) {
        stateHolder.awaitUpdate()
    }
    viewModel.finish()
}
