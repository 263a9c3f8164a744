/*
 * Wraps one of three loads on a ShoppingListItemHandler as a one-argument function, and caseIndex
 * picks which load runs. i() takes the completion, builds a fresh copy bound to it with the same
 * value and caseIndex, and runs that copy's n() with gu2.a. n() passes its argument to dz0.P, then
 * calls loadPrimary, loadSecondary or loadForItem and returns what that call returns.
 */
package unnamed;

public final class FetchSuspendLambda extends ol2 implements rm0 {
    public final int caseIndex;
    public final Object value;

    public FetchSuspendLambda(Object value, fz completion, int caseIndex) {
        super(1, completion);
        this.caseIndex = caseIndex;
        this.value = value;
    }

    @Override
    public final Object n(Object result) {
        int caseIndex = this.caseIndex;
        Object value = this.value;
        switch (caseIndex) {
            case 0:
                dz0.P(result);
                ShoppingListItemHandler handler = (ShoppingListItemHandler)value;
                return handler.loadPrimary();
            case 1:
                dz0.P(result);
                ShoppingListItemHandler secondaryHandler = (ShoppingListItemHandler)value;
                return secondaryHandler.loadSecondary();
            default:
                dz0.P(result);
                // Any caseIndex other than 0 or 1 lands here, and value must be both a
                // ShoppingListItem and a ShoppingListItemHandler, or a cast throws
                // ClassCastException.
                ShoppingListItemHandler itemHandler = (ShoppingListItemHandler)(ShoppingListItem)value;
                return itemHandler.loadForItem();
        }
    }

    @Override
    public final Object i(Object p0) {
        int caseIndex = this.caseIndex;
        gu2 unit = gu2.a;
        Object value = this.value;
        fz completion = (fz) p0;
        switch (caseIndex) {
            case 0:
                return (new FetchSuspendLambda((ShoppingListItemHandler) value, completion, 0)).n(unit);
            case 1:
                return (new FetchSuspendLambda((ShoppingListItemHandler) value, completion, 1)).n(unit);
            default:
                return (new FetchSuspendLambda((ShoppingListItem) value, completion, 2)).n(unit);
        }
    }
}
