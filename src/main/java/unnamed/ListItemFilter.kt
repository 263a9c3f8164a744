/*
 * Sets the selected flag on the items dao.getItems returns for an aisle id. Only items whose flag
 * differs are written, and no update runs when none differ.
 */
package unnamed

import java.util.ArrayList

class ListItemFilter(val dao: ListItemDao) {

    suspend fun moveItemsOutOfAisle(aisleToDeleteId: Int, selected: Boolean) {
        val listItems = dao.getItems(aisleToDeleteId)
        val updatedListItem = ArrayList<ListItem>()
        listItems.forEach { listItem ->
            if (listItem.selected != selected) {
                updatedListItem.add(listItem)
            }
        }
        val list = ArrayList<ListItem>()
        for (item in updatedListItem) {
            list.add(item.copy(selected = selected))
        }
        if (list.isEmpty()) {
            return
        }
        dao.updateItems(list)
    }
}
