/*
 * Runs one of several unrelated suspend blocks, chosen by id, after casting the receiver to the
 * type that block expects. Ids 0 to 16 each have their own block, and any other id falls to the
 * WelcomeFragment collector. The primary constructor takes any receiver and id, while the
 * secondary one fixes id 6 and supplies the scroll page. Most blocks return Unit, but blocks 0, 7,
 * 8, 10 and the fallback return whatever their last call yields.
 */
package unnamed

import com.rallerel.ui.welcome.WelcomeFragment

// Suspend blocks shared by several owners; id selects the block to run on receiver.
class OverWriteLoop(private val receiver: Any, private val id: Int) : suspend (Any?) -> Any? {
    // Target item index, only used by block 6.
    private var page = 0

    /**
     * Only this constructor sets page, so a block 6 built through the primary constructor scrolls
     * to index 0.
     */
    constructor(state: ListScrollState, page: Int) : this(state, 6) {
        this.page = page
    }

    override suspend fun invoke(scope: Any?): Any? {
        // A receiver whose type does not match the chosen id fails at its cast with
        // ClassCastException.
        return when (id) {
            0 -> {
                val owner = receiver as StateHostFragment
                // collect suspends for as long as the flow emits, so this block finishes only when
                // collection ends.
                owner.viewModel().uiState.collect(StateCollector(0, owner))
            }
            1 -> {
                // Fresh holders are made on every invocation and handed to the back stack update
                // together with the owner.
                val first = ValueHolder()
                val second = ValueHolder()
                val third = ValueHolder()
                val owner = receiver as BackStackOwner
                val backStack = owner.navigation.backStack
                backStack.update(BackStackUpdate(first, second, third, owner, 2))
                Unit
            }
            2 -> {
                (receiver as EventSink).send(EventType.INITIAL)
                Unit
            }
            3 -> {
                awaitCompletion(receiver as PendingWork, null)
                Unit
            }
            4 -> {
                (receiver as StartupTask).execute()
                Unit
            }
            5 -> {
                val animator = (receiver as AnimatedOffsetHolder).animator as FloatAnimator
                animateFloat(animator, 0.0f, springSpec(stiffness = 400.0f, visibilityThreshold = 0.5f), true)
                Unit
            }
            6 -> {
                val state = receiver as ListScrollState
                val position = state.scrollPosition
                // The animator is reset only when the position differs from (page, 0); for
                // example, page 3 at index 3 with offset 0 skips the reset, but the position is
                // still updated below.
                if ((position.index as IntState).value() != page || (position.offset as IntState).value() != 0) {
                    val itemAnimator = state.itemAnimator
                    itemAnimator.reset()
                    itemAnimator.pending = null
                }
                // Every run sets offset 0, clears lastKey and requests a remeasure if a handle
                // exists.
                position.update(page, 0)
                position.lastKey = null
                state.remeasureHandle?.remeasure()
                Unit
            }
            7 -> {
                val source = (receiver as SourceOwner).source
                runScoped(ScopedTask(source, null, 17))
            }
            8 -> {
                val owner = receiver as UiStateFragment
                owner.viewModel().uiState.collect(StateCollector(5, owner))
            }
            9 -> {
                val owner = receiver as PageLoader
                // With no current page, load is still called, with -1.
                val pageId = owner.currentPage?.id ?: -1
                owner.load(pageId)
                Unit
            }
            10 -> (receiver as ResultProvider).provide()
            11 -> {
                (receiver as RefreshController).refresh()
                Unit
            }
            12 -> {
                val owner = receiver as CountObserver
                // The count is read once before collecting, so the collector keeps that value even
                // while the flow emits.
                val count = owner.countSource.dao.fetch().count
                val flow = owner.flowProvider.get()
                flow.collect(CountCollector(count, 1, owner))
                Unit
            }
            13 -> {
                val change = receiver as QtyChange
                val owner = change.viewModel
                // updateQty throws IllegalArgumentException if the converted qty is negative.
                val qty = change.qty.toDouble()
                owner.updateProductQtyNeededUseCase.updateQty(owner.productId, qty)
                Unit
            }
            14 -> {
                (receiver as TaskOwner).task?.execute()
                Unit
            }
            15 -> {
                val node = receiver as PointerInputNode
                with(node.handler) { node.invoke() }
                Unit
            }
            16 -> {
                (receiver as Starter).start()
                Unit
            }
            else -> {
                val fragment = receiver as WelcomeFragment
                fragment.viewModel().uiState.flow.collect(StateCollector(9, fragment))
            }
        }
    }
}
