package unnamed

class RowExpander(
    private val entity: PageEntity,
    private val source: RowSource
) : suspend () -> Int {

    // Stores the entity, adds one row per group for it and returns the new id
    override suspend fun invoke(): Int {
        val n4 = source
        val insertedId = n4.repository.countItems(entity)
        // The copy carries the id returned by the insert.
        val ev = entity.copy(id = insertedId)
        val variable = ArrayList(n4.groupsQuery.source.getGroups())
        val rowWriter = n4.rowWriter
        val rows = variable.map { group ->
            val groupId = group.id
            // Each row's count is one past the group's current count, so 3 existing rows give 4.
            val count = n4.countQuery.source.countFor(groupId).toInt() + 1
            PaymentMethodEntity2(count, groupId, ev, 0)
        }
        rowWriter.write(rows)
        return ev.id
    }
}
