/*
 * Performs one of seven teardown actions when disposed, chosen by kind, each casting target and
 * argument to the types that action expects. Kinds 0 to 5 act on every call. Other kinds keep a
 * counter on a ViewHolderTracker and tear down the view's listeners only when it reaches zero.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

public final class TaskRunnable implements Disposer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // unnamed.Disposer
    public final void dispose() {
        int i = this.kind;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                // Kind 0 adds the argument to the handler's registrar at once rather than
                // releasing anything.
                LifecycleJobCancellationHandler handler = (LifecycleJobCancellationHandler) obj2;
                LifecycleListRegistrarOwner registrarOwner = (LifecycleListRegistrarOwner) obj;
                handler.observerHost.registrar.addImmediately(registrarOwner);
                return;
            case 1:
                ObserverRecord record = (ObserverRecord) obj2;
                Object reduceBatch = obj;
                record.owner.remove(reduceBatch);
                return;
            case 2:
                EntriesState entriesState = (EntriesState) obj2;
                NavigatorHost navigator = (NavigatorHost) obj;
                // Kind 2 finishes the transition of every handler in the entries list, in list
                // order.
                Iterator it = ((List) entriesState.getValue()).iterator();
                while (it.hasNext()) {
                    navigator.getBindingScope().finishTransition((LifecycleJobCancellationHandler) it.next());
                }
                return;
            case 3:
                BackCallbackHolder old = (BackCallbackHolder) obj2;
                BackCallbackController entry = (BackCallbackController) obj;
                // first is checked before second, so when both are set only the back handler is
                // removed.
                if (old.first != null) {
                    entry.backHandler.remove();
                } else if (old.second != null) {
                    entry.enabledGate.close();
                } else {
                    Failures.illegalState("Unreachable");
                }
                return;
            case 4:
                ChildPool parent = (ChildPool) obj2;
                ChildPool pool = (ChildPool) obj;
                parent.children.remove(pool);
                return;
            case 5:
                ChildPool parentPool = (ChildPool) obj2;
                ChildEntry entry2 = (ChildEntry) obj;
                // Kind 5 does nothing when the entry has no current value.
                ChildValue round = (ChildValue) entry2.state.getValue();
                if (round != null) {
                    ChildKey key = round.key;
                    parentPool.keys.remove(key);
                    return;
                }
                return;
            default:
                ViewHolderTracker tracker = (ViewHolderTracker) obj2;
                View view = (View) obj;
                // Counts down one attachment per dispose. For example, a count of 2 drops to 1
                // with no effect, and the next call reaches 0 and clears the view's listener,
                // callback and attach listener.
                int i2 = tracker.attachCount - 1;
                tracker.attachCount = i2;
                if (i2 == 0) {
                    WeakHashMap animatorMap = ViewStore.animatorMap;
                    ViewListeners.setListener(view, null);
                    ViewStore.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(tracker.attachListener);
                    return;
                }
                return;
        }
    }
}
