/*
 * Answers window inset queries by turning this library's inset type mask into the platform's with
 * InsetsTypes.toPlatform and asking the wrapped WindowInsets directly. Inset results are turned
 * back with InsetsValue.fromPlatform.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsApi30Impl extends InsetsImplBase {

    /**
     * The platform's consumed insets, wrapped once at class load for reuse.
     */
    public static final InsetsCompat CONSUMED_INSETS = InsetsCompat.wrap(WindowInsets.CONSUMED, null);

    public InsetsApi30Impl(InsetsCompat compat, WindowInsets windowInsets) {
        super(compat, windowInsets);
    }

    @Override
    public InsetsValue getInsets(int i) {
        return InsetsValue.fromPlatform(this.platformInsets.getInsets(InsetsTypes.toPlatform(i)));
    }

    @Override
    public InsetsValue getInsetsIgnoringVisibility(int i) {
        return InsetsValue.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatform(i)));
    }

    @Override
    public boolean isVisible(int n) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatform(n));
    }

    @Override
    public final void onViewAttached(View view) {
    }
}
