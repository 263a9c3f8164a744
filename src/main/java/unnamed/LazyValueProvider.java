/*
 * A property delegate that builds its lazy value from the given producer through
 * LazyFactory.create and returns that value's result for whatever property is read.
 */
package unnamed;

public final class LazyValueProvider implements PropertyDelegate {

    public final LazyValue lazyValue;

    public LazyValueProvider(Producer function0) {
        this.lazyValue = LazyFactory.create(function0);
    }

    @Override
    public final Object getValue(PropertyRef property) {
        return this.lazyValue.getValue();
    }

}
