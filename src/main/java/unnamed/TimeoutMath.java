/*
 * Computes a deadline from the current monotonic reading plus a duration. The two extreme long
 * values go to TimeBounds.infinityFor instead of being added.
 */
package unnamed;

public abstract class TimeoutMath implements Comparable {
    public static long addToNow(long duration) {
        long instant = MonotonicClock.read();
        // duration is Long.MAX_VALUE or Long.MIN_VALUE
        if ((1 | (duration - 1)) == Long.MAX_VALUE) {
            return TimeBounds.infinityFor(CursorUtil.toLongValue(duration));
        }
        return CursorUtil.addSaturating(instant, duration);
    }
}
