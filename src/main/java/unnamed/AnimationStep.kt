/*
 * Takes the component of initial along holder.axis, runs it through holder.adjust, passes it with
 * the holder's handler and an AnimationLabel to e33.Z, and writes the adjusted number back into
 * that axis of target.remaining.
 */
package unnamed

class AnimationStep(
    private val holder: StateHolder,
    private val target: Target,
    private val initial: Vector2
) : suspend (StepScope) -> Unit {

    override suspend fun invoke(scope: StepScope) {
        val label = AnimationLabel(holder, scope)
        val handler = holder.flingHandler
        val start = target.remaining
        val axis = holder.axis
        // Only the component along the holder's axis is animated
        val adjusted = holder.adjust(if (axis == Axis.Horizontal) initial.x else initial.y)
        val result = e33.Z(handler.context, PassphraseManager(adjusted, handler, label, null)) as Number
        val consumed = holder.adjust(result.toFloat())
        // The other axis keeps the value it had in start.
        target.remaining =
            if (holder.axis == Axis.Horizontal) start.copy(x = consumed) else start.copy(y = consumed)
    }
}
