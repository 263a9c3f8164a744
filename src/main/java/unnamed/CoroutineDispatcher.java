/*
 * An abstract dispatcher that is a context element under the interceptor key and decides where
 * runnable blocks run. Subclasses implement dispatchCore, while dispatch goes through
 * Shape.dispatchSafely. limitedParallelism checks n and then wraps this dispatcher in a
 * BoundedDispatcher. get and minusKey answer both the plain interceptor key and any SubtypeKey
 * that is this element's key or whose topmost key is; the key's cast function then decides whether
 * this instance qualifies.
 */
package unnamed;

public abstract class CoroutineDispatcher extends ContextElementBase implements ContextElement {
    /**
     * Subtype key built on the interceptor key, with a CastLambda of kind 8 as its cast function.
     */
    public static final SubtypeKey KEY = new SubtypeKey(InterceptorKey.INSTANCE, new CastLambda(8));

    public CoroutineDispatcher() {
        super(InterceptorKey.INSTANCE);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        // Forces a null check, so a null key throws NullPointerException before any comparison.
        key.getClass();
        if (!(key instanceof SubtypeKey)) {
            if (InterceptorKey.INSTANCE == key) {
                return this;
            }
            return null;
        }
        SubtypeKey typedKey = (SubtypeKey) key;
        ContextKey itemToCompare = this.elementKey;
        // A subtype key matches only when it is this element's own key or its topmost key is; any
        // other subtype key finds nothing.
        if (itemToCompare != typedKey && typedKey.topmostKey != itemToCompare) {
            return null;
        }
        // The key's cast function decides whether this instance belongs to the subtype; a null
        // result means it does not, and the lookup yields null.
        ContextElement result = (ContextElement) typedKey.safeCast.invoke(this);
        if (result != null) {
            return result;
        }
        return null;
    }

    public void dispatch(ExecutionContext context, Runnable block) {
        Shape.dispatchSafely(this, context, block);
    }

    public abstract void dispatchCore(ExecutionContext context, Runnable block);

    public boolean isDispatchNeeded(ExecutionContext context) {
        // Only InlineDispatcher instances report that no dispatch is needed; every other
        // dispatcher asks for one.
        return !(this instanceof InlineDispatcher);
    }

    public CoroutineDispatcher limitedParallelism(int n) {
        // n is checked before the wrapper is built, so an invalid count fails here and not inside
        // the BoundedDispatcher.
        ParallelismChecks.check(n);
        return new BoundedDispatcher(this, n);
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        key.getClass();
        if (!(key instanceof SubtypeKey)) {
            if (InterceptorKey.INSTANCE == key) {
                return EmptyContext.INSTANCE;
            }
            return this;
        }
        SubtypeKey typedKey = (SubtypeKey) key;
        ContextKey itemToCompare = this.elementKey;
        if (itemToCompare != typedKey && typedKey.topmostKey != itemToCompare) {
            return this;
        }
        if ((ContextElement) typedKey.safeCast.invoke(this) != null) {
            return EmptyContext.INSTANCE;
        }
        return this;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + DebugStrings.hexAddress(this);
    }
}
