package unnamed

// Stores the link copy and points the target at the new link id.
class ProductQtyUpdateStep(
    private val owner: ItemLinkCopier,
    private val item: ItemLink,
    private val target: LinkTarget,
) : suspend () -> Int {
    override suspend fun invoke(): Int {
        // Insert runs first because its returned id is what the target is updated to.
        val ret = owner.store.insert(item)
        owner.targetUpdater.update(target, ret)
        return ret
    }
}
