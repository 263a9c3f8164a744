/*
 * Builds view items for a board screen. createSummary turns a Board into a HeaderItem, and
 * toViewItem turns a PaymentMethodEntity2 row into a ProductRowItem. Each one sets the flag passed
 * as isHeader from whether the key set contains a matching ItemKey: HEADER with the board id, or
 * PRODUCT with the row id. Some of the held providers are then assigned onto the new item as
 * properties.
 */
package unnamed

class SummaryMapper(
    val prefs: Prefs,
    val resources: ResourceProvider,
    val formatter: ValueFormatter,
    val colors: ColorProvider,
    val layout: LayoutProvider,
    val strings: StringProvider,
    val icons: IconProvider,
    val theme: ThemeProvider,
    val metrics: MetricsProvider,
    val ticker: TickerProvider,
    val clock: ClockProvider,
    val dispatcher: EntryLookup
) {

    suspend fun createSummary(board: Board, set: Set<ItemKey>): HeaderItem {
        val id = board.id
        val sections = board.sections
        val isHeader = set.contains(ItemKey(ItemKeyType.HEADER, id))
        // Counts entries across all sections, so sections with 2 and 3 entries give 5, and a board
        // with no sections gives 0.
        val totalSets = sections.sumOf { it.entries.size }
        val pinned = board.pinned
        val position = board.position
        val title = board.title
        // Id of the first section that is not completed yet
        val firstOpenId = sections.firstOrNull { !it.completed }?.id ?: 0
        // Only whether the lookup returns a non-null value is kept.
        val found = dispatcher.source.find(id) != null
        val summary = HeaderItem(totalSets, position, id, firstOpenId, title, isHeader, pinned, found)
        // The providers are set after construction, so the returned item shares the instances this
        // mapper holds.
        summary.metrics = metrics
        summary.ticker = ticker
        summary.clock = clock
        summary.dispatcher = dispatcher
        return summary
    }

    /**
     * index and total pass through unchanged. The row supplies its count, groupId and rowId, and
     * the wrapped entity supplies the rest; the category name is null when the category is null.
     */
    fun toViewItem(row: PaymentMethodEntity2, index: Int, total: Int, set: Set<ItemKey>): ProductRowItem {
        val isHeader = set.contains(ItemKey(ItemKeyType.PRODUCT, row.rowId))
        val entity = row.entity
        val k = ProductRowItem(
            index,
            isHeader,
            total,
            entity.checked,
            entity.quantity,
            entity.categoryId,
            entity.category?.name,
            entity.price,
            entity.note,
            entity.kind,
            row.count,
            entity.id,
            entity.name,
            row.groupId,
            row.rowId
        )
        k.layout = layout
        k.formatter = formatter
        k.strings = strings
        k.icons = icons
        k.theme = theme
        return k
    }
}
