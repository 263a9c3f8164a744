/*
 * Packs several unrelated behaviours into one class chosen by an integer mode given at
 * construction. Most interface methods switch on mode, so one instance can act as a sharing
 * policy, a parser for sort or display enums, a profile-installer diagnostics sink or a typeface
 * provider. Static helpers ignore mode. One removes an entry from a shared linked ordered set held
 * in a state flow, retrying with compare-and-set. Others build typefaces, compute tab indicator
 * rectangles, read packed bit fields and convert between product and page entities.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

public class MultiModeAdapter implements Converter, TypefaceProvider, ScrollFeedback, IndicatorInterpolator, EnumParser, SharingPolicy, InstallDiagnostics, SlotMarker {
    public final int mode;

    public MultiModeAdapter(int mode) {
        this.mode = mode;
    }

    // Removes the adapter from the shared ordered set and relinks its neighbours.
    public static final void removeFromMap(MultiModeAdapter adapter) {
        MutableStateFlow mutableStateFlow;
        Object value;
        OrderedSet set;
        // Each pass reads the current set and builds a new one without the adapter. It loops while
        // another writer has replaced the value in the meantime.
        do {
            mutableStateFlow = SharedState.registry;
            value = mutableStateFlow.getValue();
            set = (OrderedSet) value;
            PersistentMap map = set.map;
            Links links = (Links) map.get(adapter);
            // If the adapter is absent, the set is kept as it is, and the identity check below
            // exits without writing.
            if (links == null) {
                set = set;
            } else {
                Object previous = links.previous;
                Object next = links.next;
                TrieNode root = map.root;
                // A null key hashes as 0. An unchanged root means nothing was removed, so the map
                // object is kept.
                TrieNode newRoot = root.remove(adapter != null ? adapter.hashCode() : 0, 0, adapter);
                if (root != newRoot) {
                    if (newRoot == null) {
                        map = PersistentMap.EMPTY;
                    } else {
                        // The size drops by one only when the trie really changed, and an emptied
                        // trie becomes the shared empty map.
                        map = new PersistentMap(newRoot, map.size - 1);
                    }
                }
                // Order lives in each value's previous and next links, with END marking either end
                // of the chain. Each neighbour is relinked to point past the removed entry, and
                // getClass throws if a linked neighbour has no entry.
                if (previous != Sentinels.END) {
                    Object previousLinks = map.get(previous);
                    previousLinks.getClass();
                    map = map.put(previous, new Links(((Links) previousLinks).previous, next));
                }
                if (next != Sentinels.END) {
                    Object nextLinks = map.get(next);
                    nextLinks.getClass();
                    map = map.put(next, new Links(previous, ((Links) nextLinks).next));
                }
                // first moves to next only when the removed entry had no predecessor, and last
                // moves to previous only when it had no successor. For example, removing the sole
                // entry sets both first and last to END.
                set = new OrderedSet(previous != Sentinels.END ? set.first : next, next != Sentinels.END ? set.last : previous, map);
            }
            // Reference equality holds only when nothing was built, so no write is needed.
            if (value == set) {
                return;
            }
        } while (!mutableStateFlow.compareAndSet(value, set));
    }

    private final void reset() {
    }

    private final void notifyChange(int code, Object data) {
    }

    /**
     * Mode 19 returns a flow built around the START command. Every other mode wraps the
     * subscription count it is given.
     */
    @Override
    public DataFlow command(ObservableState subscriptionCount) {
        switch (mode) {
            case 19 -> {
                return new SimpleFlow(1, ShareCommand.START);
            }
            default -> {
                return new SimpleFlow(3, subscriptionCount);
            }
        }
    }

    /**
     * The input is cast to ProductEntity, so any other type throws ClassCastException.
     */
    @Override
    public Object convert(Object value) {
        return toModel((ProductEntity) value);
    }

    /**
     * Mode 11 yields SortMode and every other mode yields DisplayMode. valueOf splits the same
     * way.
     */
    @Override
    public Enum defaultType() {
        switch (mode) {
            case 11 -> {
                return SortMode.INITIAL;
            }
            default -> {
                return DisplayMode.INITIAL;
            }
        }
    }

    /**
     * Mode 7 suppresses this message, and every other mode logs it at debug level.
     */
    @Override
    public void logCompressedProfile() {
        switch (mode) {
            case 7 -> {
                return;
            }
            default -> {
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                return;
            }
        }
    }

    /**
     * Mode 7 logs nothing. Otherwise each result code maps to a name, and code 9 or an unknown
     * code gives an empty name.
     */
    @Override
    public void onResultCode(int resultCode, Object data) {
        String name;
        switch (mode) {
            case 7 -> {
                return;
            }
            default -> {
                switch (resultCode) {
                    case 1:
                        name = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        name = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        name = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        name = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        name = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        name = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        name = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        name = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 9:
                    default:
                        name = "";
                        break;
                    case 10:
                        name = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        name = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }
                // Codes 6 to 8 log at error level with data cast to Throwable, so for them data
                // must be a Throwable or null. For example, code 7 logs RESULT_IO_EXCEPTION with
                // its exception. All other codes log at debug level.
                switch (resultCode) {
                    case 6:
                    case 7:
                    case 8:
                        Log.e("ProfileInstaller", name, (Throwable) data);
                        return;
                    default:
                        Log.d("ProfileInstaller", name);
                        return;
                }
            }
        }
    }

    /**
     * The interface's default valueOf does the lookup. Its result is cast to SortMode in mode 11
     * and to DisplayMode otherwise.
     */
    @Override
    public Enum valueOf(String name) {
        switch (mode) {
            case 11 -> {
                return (SortMode) EnumParser.super.valueOf(name);
            }
            default -> {
                return (DisplayMode) EnumParser.super.valueOf(name);
            }
        }
    }

    @Override
    public void onScrollLimit(int deviceId, int source, int axis, boolean atStart) {
    }

    // Reads the 15-bit field at the given index.
    public static final int extractBits(int index, long packed) {
        int width = Checks.packedWidth;
        // Shifts right by 15 bits per index, then masks with 32767, which keeps fifteen one bits.
        // For example, index 1 of packed 0x18000 gives (0x18000 >> 15) & 0x7FFF = 3.
        return (int) (packed >> (index * 15)) & 32767;
    }

    @Override
    public void onScrollProgress(int deviceId, int source, int axis, int delta) {
    }

    /**
     * A normal-weight, style-0 request with no family goes straight to the default face. Otherwise
     * a base is built from the family in style 0 and given the numeric weight, italic only when
     * style is 1.
     */
    public static Typeface createTypefaceWithWeight(String familyName, TextWeight weight, int style) {
        if (style == 0 && Checks.areEqual(weight, TextWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        Typeface base = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0);
        return Typeface.create(base, weight.weight, style == 1);
    }

    /**
     * Mode 3 applies the weight to plain sans-serif. Other modes turn the weight's hundreds bucket
     * into a named variant: 0 to 1 thin, 2 to 3 light, 4 plain, 5 medium, 6 to 7 plain, 8 to 10
     * black, anything else plain.
     */
    public Typeface createSansSerifTypeface(FontFamilyRef fontFamily, TextWeight weight, int style) {
        Typeface typeface;
        switch (mode) {
            case 3 -> {
                fontFamily.getClass();
                return createTypefaceWithWeight("sans-serif", weight, style);
            }
            default -> {
                fontFamily.getClass();
                // Integer division, so weight 550 gives bucket 5 and picks sans-serif-medium.
                int bucket = weight.weight / 100;
                String familyName = "sans-serif";
                if ((0 <= bucket && bucket < 2) == true) {
                    familyName = "sans-serif-thin";
                } else {
                    if ((2 <= bucket && bucket < 4) == true) {
                        familyName = "sans-serif-light";
                    } else {
                        if (bucket != 4) {
                            if (bucket == 5) {
                                familyName = "sans-serif-medium";
                            } else {
                                if ((6 > bucket || bucket >= 8) == true) {
                                    if ((8 <= bucket && bucket < 11) == true) {
                                        familyName = "sans-serif-black";
                                    }
                                }
                            }
                        }
                    }
                }
                // The variant is kept only if it differs both from the default face in this weight
                // and style and from the familyless result. Otherwise plain sans-serif is used, so
                // a name that resolves to the default face is rejected.
                if (!"".equals(familyName) && !Checks.areEqual(typeface = createTypefaceWithFallback(familyName, weight, style), Typeface.create(Typeface.DEFAULT, CoreUtils.typefaceStyle(weight, style))) && !Checks.areEqual(typeface, createTypefaceWithFallback(null, weight, style))) {
                    return typeface;
                }
                return createTypefaceWithFallback("sans-serif", weight, style);
            }
        }
    }

    /**
     * The same shortcut as createTypefaceWithWeight. Otherwise weight and style are folded into
     * one style value, applied to the family when its name is non-empty and to the default family
     * when it is not.
     */
    public static Typeface createTypefaceWithFallback(String familyName, TextWeight weight, int style) {
        Typeface typeface;
        if (style == 0 && Checks.areEqual(weight, TextWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int typefaceStyle = CoreUtils.typefaceStyle(weight, style);
        if (familyName != null && familyName.length() != 0) {
            typeface = Typeface.create(familyName, typefaceStyle);
        } else {
            typeface = Typeface.defaultFromStyle(typefaceStyle);
        }
        return typeface;
    }

    /**
     * A null view gives an empty rectangle. When tabLayout.I is false and the view is a
     * TabItemView, the bounds hug its content, centred on the view. Otherwise the bounds are the
     * view's full frame.
     */
    public static RectF calculateIndicatorBounds(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (!tabLayout.I && view instanceof TabItemView) {
            TabItemView tabView = (TabItemView) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            // The content rectangle is never narrower than 24dp, even for a shorter label.
            int minWidth = (int) AndroidExt.dpToPx(tabView.getContext(), 24);
            if (contentWidth < minWidth) {
                contentWidth = minWidth;
            }
            int left = tabView.getLeft();
            int centerX = (tabView.getRight() + left) / 2;
            int top = tabView.getTop();
            int centerY = (tabView.getBottom() + top) / 2;
            int halfWidth = contentWidth / 2;
            // Integer halving: content 50 wide around centre 100 spans 75 to 125, and odd sizes
            // lose one pixel to truncation.
            int contentTop = centerY - (contentHeight / 2);
            int contentBottom = (contentHeight / 2) + centerY;
            return new RectF(centerX - halfWidth, contentTop, halfWidth + centerX, contentBottom);
        }
        return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    /**
     * Only left and right are interpolated between the two tabs' bounds by fraction. The drawable
     * keeps its current top and bottom.
     */
    public void setIndicatorBounds(TabLayout tabLayout, View startView, View endView, float fraction, Drawable drawable) {
        RectF startBounds = calculateIndicatorBounds(tabLayout, startView);
        RectF endBounds = calculateIndicatorBounds(tabLayout, endView);
        int left = Interpolation.lerp((int) startBounds.left, fraction, (int) endBounds.left);
        int right = Interpolation.lerp((int) startBounds.right, fraction, (int) endBounds.right);
        drawable.setBounds(left, drawable.getBounds().top, right, drawable.getBounds().bottom);
    }

    /**
     * The name is trimmed, and a null display mode becomes DisplayMode.DEFAULT. The final 32 is
     * passed to PageEntity as it is.
     */
    public static PageEntity toModel(ProductEntity product) {
        product.getClass();
        DisplayMode displayMode = product.displayMode;
        if (displayMode == null) {
            displayMode = DisplayMode.DEFAULT;
        }
        return new PageEntity(product.id, StringUtils.trim(product.name).toString(), product.category, product.position, product.description, product.label, product.tag, displayMode, 32);
    }

    /**
     * Page fields come from the product. cachedValue, pinned and extra carry over from the
     * existing profile, or become null, false and null when there is none. The timestamp is the
     * current wall-clock time.
     */
    public static ProductEntity mergeProfile(PageEntity product, ProductEntity profile) {
        product.getClass();
        return new ProductEntity(product.id, StringUtils.trim(product.name).toString(), product.category, product.position, product.description, product.label, product.tag, product.displayMode, profile != null ? profile.cachedValue : null, profile != null ? profile.pinned : false, System.currentTimeMillis(), profile != null ? profile.extra : null);
    }

    /**
     * Modes 19, 20 and 22 have fixed names, and all others fall back to Object's default form.
     */
    @Override
    public String toString() {
        switch (mode) {
            case 19 -> {
                return "SharingStarted.Eagerly";
            }
            case 20 -> {
                return "SharingStarted.Lazily";
            }
            case 22 -> {
                return "ReusedSlotId";
            }
            default -> {
                return super.toString();
            }
        }
    }
}
