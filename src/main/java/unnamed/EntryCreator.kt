package unnamed

// Creates an item from a template and commits it
class EntryCreator(
    val repository: ItemRepository,
    val transactor: Transactor,
    val validator: EntryValidator,
    val mapper: EntryMapper,
    val dispatcher: TransactionRunner
) {
    // Copies the template under the new name, validates the copy and runs the commit step.
    suspend fun createAndCommit(template: PageEntity, name: String): Any? {
        // Setting id to 0 and clearing both category fields makes a new uncategorised entry, and
        // the template is not modified.
        val modifiedItem = template.copy(id = 0, name = name, categoryId = null, category = null)
        // A failed validation throws before the commit step runs.
        if (!validator.validate(modifiedItem)) {
            throw InvalidEntryException(6)
        }

        return dispatcher.execute(EntryCreatorStep(this, modifiedItem, template, null))
    }
}
