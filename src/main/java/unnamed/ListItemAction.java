/*
 * Acts as a one-argument callback. Which constructor was used fixes mode, and mode picks one of
 * two jobs over the same fields. Mode 0 takes a Float, pulls a pending change from the tc1 state,
 * records it in two trackers, folds it into the change held in cache, stores a recomputed value in
 * store and returns whether a change was found. Mode 1 takes an hf1 entry, hands the controller
 * the entries from the saved start up to and including that entry, and returns gu2.a.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ListItemAction implements rm0 {
    public final int mode;
    public final Object source;
    public final Serializable cache;
    public final Object store;
    public final Object extras;
    public final f02 owner;

    public ListItemAction(tc1 source, j02 cache, g02 store, p72 extras, f02 owner) {
        this.mode = 0;
        this.source = source;
        this.cache = cache;
        this.store = store;
        this.extras = extras;
        this.owner = owner;
    }

    public ListItemAction(f02 owner, ArrayList source, h02 cache, rf1 store, Bundle extras) {
        this.mode = 1;
        this.owner = owner;
        this.source = source;
        this.cache = cache;
        this.store = store;
        this.extras = extras;
    }

    @Override
    public final Object i(Object p0) {
        switch (mode) {
            case 0:
                tc1 state = (tc1) source;
                j02 changeRef = (j02) cache;
                g02 valueRef = (g02) store;
                p72 target = (p72) extras;
                float floatValue = (Float) p0;
                oc1 change = tc1.g(state.g);
                // With no pending change, nothing is recorded or stored and the callback returns
                // false.
                if (change != null) {
                    pg trackers = state.e;
                    long uptime = change.b;
                    // position packs two floats: its high 32 bits go to trackers.f and its low 32
                    // bits to trackers.g, and both are stamped with uptime.
                    long position = change.a;
                    ((tw2) trackers.f).a(uptime, Float.intBitsToFloat((int)(position >> 32)));
                    ((tw2) trackers.g).a(uptime, Float.intBitsToFloat((int)(position & 0xffffffffL)));
                    oc1 updated = ((oc1) changeRef.e).a(change);
                    changeRef.e = updated;
                    // owner.e is set to the negation of what pz0.c says about the gap between the
                    // new stored value and the Float passed in.
                    owner.e = !pz0.c((valueRef.e = target.i(target.e(updated.a))) - floatValue);
                }
                return change != null;
            default:
                ArrayList entries = (ArrayList)source;
                h02 startRef = (h02)cache;
                rf1 controller = (rf1)store;
                Bundle arguments = (Bundle)extras;
                hf1 entry = (hf1)p0;
                // getClass() makes a null entry fail with NullPointerException before owner.e is
                // touched.
                entry.getClass();
                owner.e = true;
                int index = entries.indexOf(entry);
                List restored;
                if (index != -1) {
                    int end = index + 1;
                    // With entries [A, B, C] and start 0, entry B yields [A, B] and moves start to
                    // 2, then C yields [C]; start must not pass the entry's index + 1, or subList
                    // throws.
                    restored = entries.subList(startRef.e, end);
                    startRef.e = end;
                } else {
                    restored = tc0.e;
                }
                controller.a(entry.f, arguments, entry, restored);
                return gu2.a;
        }
    }
}
