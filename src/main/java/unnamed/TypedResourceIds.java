/*
 * Reads two resource ids from a styled attribute array at indices 28 and 53, each 0 when the
 * attribute has no resource. It also starts an empty sparse cache alongside its parent helper.
 */
package unnamed;

import android.content.res.TypedArray;
import android.util.SparseArray;

public final class TypedResourceIds {

    public final AppearanceHelper parent;
    public final int styleResId;
    public final int textAppearanceResId;
    public final SparseArray resourceCache;

    public TypedResourceIds(AppearanceHelper parent, StyledAttributes typedArray) {
        this.resourceCache = new SparseArray();
        this.parent = parent;
        TypedArray array = (TypedArray) typedArray.array;
        this.styleResId = array.getResourceId(28, 0);
        this.textAppearanceResId = array.getResourceId(53, 0);
    }
}
