/*
 * Function whose kind selects the work done on its argument. Kind 0 treats the argument as a
 * database and loads the non-removed aisle whose id equals id. The AisleProductsLoader payload
 * fills the product lists keyed by aisle id, and the aisle is returned with its products. Any
 * other kind inserts the payload collection into the argument list at position id and returns the
 * result of addAll. Every throwable, checked or not, leaves apply unchanged through rethrow.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class QueryFunction implements Consumer {
   public final int id;
   public final int kind;
   public final Object payload;

   public QueryFunction(int id, int kind, Object payload) {
      this.kind = kind;
      this.id = id;
      this.payload = payload;
   }

   @Override
   public final Object apply(Object arg) {
      try {
         switch (this.kind) {
         case 0:
            AisleProductsLoader loader = (AisleProductsLoader)this.payload;
            Database database = (Database)arg;
            database.getClass();
            // The query has one parameter, bound below to the aisle id as a long; because of the
            // isRemoved = 0 filter, a removed aisle yields no row.
            Cursor cursor = database.query("SELECT * FROM Aisle WHERE id = ? AND isRemoved = 0");
            long aisleId = (long)this.id;
            try {
               cursor.bindLong(1, aisleId);
               int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
               int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
               int locationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "locationId");
               int rankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
               int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDefault");
               int expandedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expanded");
               int syncIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "syncId");
               int isRemovedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRemoved");
               int lastModifiedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedAt");
               int serverUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "serverUpdatedAt");
               // Maps each aisle id to its product list; an id seen twice keeps its first list.
               RelationMap productsByAisle = new RelationMap(null);

               // first pass collects the keys for the related products
               while(cursor.step()) {
                  long key = cursor.getLong(idIndex);
                  if (!productsByAisle.containsKey(key)) {
                     productsByAisle.put(key, new ArrayList());
                  }
               }

               // The key pass left the cursor past the last row, so it is rewound before the row
               // is read again below.
               cursor.reset();
               // The loader receives the map with every key already present.
               loader.load(database, productsByAisle);
               // An empty result, for example an id of 7 that does not exist or is removed, throws
               // instead of returning null.
               if (!cursor.step()) {
                  StringBuilder message = new StringBuilder("The query result was empty, but expected a single row to return a NON-NULL object of type '");
                  message.append("com.rallerel.`data`.aisle.AisleWithProducts");
                  message.append("'.");
                  throw new IllegalStateException(message.toString());
               }

               int aisleIdValue = (int)cursor.getLong(idIndex);
               String name = cursor.getText(nameIndex);
               int locationId = (int)cursor.getLong(locationIdIndex);
               int rank = (int)cursor.getLong(rankIndex);
               boolean isDefault;
               // Booleans are stored as integers: any non-zero value reads as true.
               if ((int)cursor.getLong(isDefaultIndex) != 0) {
                  isDefault = true;
               } else {
                  isDefault = false;
               }

               boolean expanded;
               if ((int)cursor.getLong(expandedIndex) != 0) {
                  expanded = true;
               } else {
                  expanded = false;
               }

               String syncId;
               // syncId and serverUpdatedAt may be NULL in the row and then come back as Java
               // null.
               if (cursor.isNull(syncIdIndex)) {
                  syncId = null;
               } else {
                  syncId = cursor.getText(syncIdIndex);
               }

               boolean isRemoved;
               if ((int)cursor.getLong(isRemovedIndex) != 0) {
                  isRemoved = true;
               } else {
                  isRemoved = false;
               }

               long lastModifiedAt = cursor.getLong(lastModifiedAtIndex);
               Long serverUpdatedAt;
               if (cursor.isNull(serverUpdatedAtIndex)) {
                  serverUpdatedAt = null;
               } else {
                  serverUpdatedAt = cursor.getLong(serverUpdatedAtIndex);
               }

               AisleEntity aisle = new AisleEntity(aisleIdValue, name, locationId, rank, isDefault, expanded, syncId, isRemoved, lastModifiedAt, serverUpdatedAt);
               // Looks up the list for this row's id: with id 7, this is the list stored under key
               // 7 in the first pass.
               Object products = productsByAisle.get(cursor.getLong(idIndex));
               if (products == null) {
                  throw new IllegalStateException("Required value was null.");
               }

               // Only the first row is read; any rows after it are ignored.
               return new AisleWithProducts(aisle, (List)products);
            } finally {
               // The cursor is closed on every path, including the empty-result exception.
               cursor.close();
            }
         default:
            List list = (List)arg;
            int index = this.id;
            // Index follows the List.addAll rules: it must lie between 0 and the list size, or
            // IndexOutOfBoundsException is thrown.
            return list.addAll(index, (Collection)this.payload);
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The cast to T is erased, so the original throwable is thrown as is. At the call site T is
    * inferred as RuntimeException, which lets apply rethrow checked exceptions without declaring
    * or wrapping them.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
