/*
 * Resolves a view model from the MainActivity's scope on each get(): kind 0 yields
 * ProductLabelViewModel and any other kind ProductAislesViewModel, both looked up with null for
 * the remaining two arguments.
 */
package unnamed;

import com.rallerel.MainActivity;

public final class ViewModelSupplier implements ValueSource {
    public final int kind;
    public final MainActivity activity;

    public ViewModelSupplier(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // unnamed.ValueSource
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ComponentUtil.getScope(this.activity).get(ClassRefs.of(ProductLabelViewModel.class), null, null);
            default:
                return ComponentUtil.getScope(this.activity).get(ClassRefs.of(ProductAislesViewModel.class), null, null);
        }
    }
}
