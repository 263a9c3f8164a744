/*
 * Adapter base that keeps its items in an AsyncDiffer and reads the count and items from the
 * differ's read-only list. submitList bumps the differ's generation counter on every call. It then
 * clears the list, fills it, or hands the old and new lists to a DiffRunnable on a two-thread pool
 * shared by every ListAdapter.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ListAdapter extends AdapterBase {
   public final AsyncDiffer differ;

   public ListAdapter(ListConfig config) {
      ListChangedListener listener = new ListChangedListener(this);
      Object defaultExecutor = AsyncDiffer.defaultExecutor;
      AdapterCallback callback = new AdapterCallback(4, this);
      // the background diff executor is created once and shared
      synchronized (DiffExecutors.lock) {
         if (DiffExecutors.executor == null) {
            DiffExecutors.executor = Executors.newFixedThreadPool(2);
         }
      }
      ExecutorService executor = DiffExecutors.executor;
      DifferConfig differConfig = new DifferConfig(9, executor, config);
      this.differ = new AsyncDiffer(callback, differConfig);
      this.differ.listeners.add(listener);
   }

   @Override
   public final int getItemCount() {
      return this.differ.readOnlyList.size();
   }

   public final Object getItem(int position) {
      // An out-of-range position throws IndexOutOfBoundsException from the list.
      return this.differ.readOnlyList.get(position);
   }

   public final void submitList(List newList) {
      AsyncDiffer differ = this.differ;
      AdapterCallback callback = differ.callback;
      int generation = differ.maxScheduledGeneration + 1;
      differ.maxScheduledGeneration = generation;
      List oldList = differ.list;
      // Submitting the same list instance again changes nothing beyond the generation bump; null
      // after null also stops here.
      if (newList != oldList) {
         if (newList == null) {
            int removedCount = oldList.size();
            differ.list = null;
            differ.readOnlyList = Collections.emptyList();
            // Clearing reports every old row as removed: an old list of 5 gives onRemoved(0, 5).
            callback.onRemoved(0, removedCount);
            differ.onCurrentListChanged();
         } else if (oldList == null) {
            differ.list = newList;
            // The list is wrapped, not copied, so later changes to newList show through
            // readOnlyList.
            differ.readOnlyList = Collections.unmodifiableList(newList);
            callback.onInserted(0, newList.size());
            differ.onCurrentListChanged();
         } else {
            ((Executor)differ.config.executor).execute(new DiffRunnable(differ, oldList, newList, generation));
         }
      }
   }
}
