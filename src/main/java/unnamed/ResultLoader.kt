/*
 * Moves an existing record to a new position by saving a copy; an unknown id is silently ignored.
 */
package unnamed

class ResultLoader(val source: Source) {
    suspend fun fetchPage(id: Int, position: Int) {
        val pageData = source.findById(id)
        if (pageData != null) {
            source.update(pageData.copy(position = position))
        }
    }
}
