/*
 * A single function object whose create(Object) runs one of many small conversions, chosen by the
 * arity value fixed at construction. The branches cover several jobs: navigation lookups such as
 * the back-stack model, parent and start nodes, and enter and exit transitions; walking Android
 * context and view chains; declaring use cases and repositories in a dependency module; reading
 * non-removed Product rows into entities; and rebuilding text-styling values from saved lists or
 * boxed numbers. Each branch casts its argument to the type it expects, so the wrong argument type
 * for an arity fails with ClassCastException. No branch keeps state between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewParent;

import com.rallerel.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements rm0, the same interface the saver branches below call through when they restore
 * nested values.
 */
public final class ComponentFactory implements rm0 {
    // Selects which of the bundled functions create() runs
    public final int arity;

    public ComponentFactory(int arity) {
        this.arity = arity;
    }

    @Override
    public final Object create(Object obj) {
        // These locals are read up front for two uses: the module branches, which declare every
        // definition with the root qualifier and the Factory kind, and the branches that return
        // the shared value held in unit.
        ScopeQualifier rootQualifier = ScopeRoots.rootQualifier;
        DefinitionKind factoryKind = DefinitionKind.Factory;
        gu2 unit = gu2.a;
        switch (this.arity) {
            case 0:
                ((CreationParams) obj).getClass();
                return new BackStackModel();
            case 1:
                Context context = (Context) obj;
                context.getClass();
                // Returns the next context inward when the argument wraps another and null for any
                // non-wrapper, so applying this branch repeatedly walks the wrapper chain and
                // stops at null.
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            case 2:
                Context context2 = (Context) obj;
                context2.getClass();
                // Returns the context itself only when it is an Activity, otherwise null.
                return context2 instanceof Activity ? (Activity) context2 : null;
            case 3:
                NavNode node = (NavNode) obj;
                node.getClass();
                return node.parent;
            case 4:
                NavNode node2 = (NavNode) obj;
                node2.getClass();
                // Only a group has a start destination, so any other node maps to null.
                if (!(node2 instanceof NavGroup)) {
                    node2 = null;
                }
                NavGroup group = (NavGroup) node2;
                if (group == null) {
                    return null;
                }
                NodeTable nodes = group.nodes;
                // Looks up the group's child by its startId in the group's own node table.
                return nodes.find(nodes.startId);
            case 5:
                EntryScope scope = (EntryScope) obj;
                // The enter transition here and the exit transition in the later branch get
                // identical tween arguments, so both directions animate with the same spec.
                return TransitionFactory.enter(AnimationSpecs.tween(700, 6, null));
            case 6:
                // The current entry's node is cast to GraphNode, so an entry whose node is another
                // NavNode type fails here with ClassCastException.
                NavNode node3 = ((BackStackItem) ((EntryScope) obj).current()).node;
                node3.getClass();
                GraphNode graph = (GraphNode) node3;
                int defaultId = NavNode.defaultId;
                for (Iterator iterator = SupportBase.hierarchy(graph).iterator(); iterator.hasNext();) {
                    NavNode ancestor = (NavNode) iterator.next();
                }
                return null;
            case 7:
                EntryScope scope2 = (EntryScope) obj;
                return TransitionFactory.exit(AnimationSpecs.tween(700, 6, null));
            case 8:
                return ((BackStackItem) obj).content;
            case 9:
                View view = (View) obj;
                view.getClass();
                ViewParent parent = view.getParent();
                // Only a parent that is itself a View is returned; a top-level view's parent is
                // not a View, so a walk up the tree ends with null there.
                return parent instanceof View ? (View) parent : null;
            case 10:
                View view2 = (View) obj;
                view2.getClass();
                // The controller may be stored under this tag either directly or through a
                // WeakReference.
                Object tag = view2.getTag(R.id.nav_controller_view_tag);
                WeakReference weakReference = tag instanceof WeakReference ? (WeakReference) tag : null;
                if (weakReference != null) {
                    // A weak tag whose referent has been collected returns null here, without
                    // checking the tag a second time.
                    return (NavigationController) weakReference.get();
                }
                return tag instanceof NavigationController ? (NavigationController) tag : null;
            case 11:
                PendingAction pendingAction = ((ActionHolder) obj).action;
                if (pendingAction != null) {
                    // The pending action may be absent; the shared unit value is returned either
                    // way.
                    pendingAction.dispatch();
                }
                return unit;
            case 12:
                ((Long) obj).getClass();
                return unit;
            case 13:
                LocalScope localScope = (LocalScope) obj;
                int flags = ComposeConfig.flags;
                LocalKey contextKey = Locals.localContext;
                localScope.getClass();
                // Context, density and overscroll settings are all read from the local scope, and
                // the settings lookup decides whether an effect is built at all.
                Context context3 = (Context) SharedUtils.readLocal(localScope, contextKey);
                DensityInfo density = (DensityInfo) SharedUtils.readLocal(localScope, UiLocals.density);
                OverscrollSettings settings = (OverscrollSettings) SharedUtils.readLocal(localScope, OverscrollLocals.settings);
                // With no settings in scope, null is returned instead of an effect built from
                // defaults.
                if (settings == null) {
                    return null;
                }
                return new OverscrollEffectImpl(context3, density, settings.glowColor, settings.padding);
            case 14:
                ModuleBuilder module = (ModuleBuilder) obj;
                module.getClass();
                // Five use-case types are declared, each with its own DefinitionLambda index from
                // 6 to 10, plus the root qualifier and the Factory kind.
                module.declare(new FactoryHolder(new ProviderDefinition(rootQualifier, ClassRefs.of(SearchUseCase.class), new DefinitionLambda(6), factoryKind)));
                module.declare(new FactoryHolder(new ProviderDefinition(rootQualifier, ClassRefs.of(UpdateUseCase.class), new DefinitionLambda(7), factoryKind)));
                module.declare(new FactoryHolder(new ProviderDefinition(rootQualifier, ClassRefs.of(FilterUseCase.class), new DefinitionLambda(8), factoryKind)));
                module.declare(new FactoryHolder(new ProviderDefinition(rootQualifier, ClassRefs.of(ProductUseCase.class), new DefinitionLambda(9), factoryKind)));
                module.declare(new FactoryHolder(new ProviderDefinition(rootQualifier, ClassRefs.of(SortUseCase.class), new DefinitionLambda(10), factoryKind)));
                return unit;
            case 15:
                Database database = (Database) obj;
                database.getClass();
                // Only rows with isRemoved = 0 are loaded, so soft-deleted products never reach
                // the returned list.
                QueryStatement statement = database.prepare("SELECT * FROM Product WHERE isRemoved = 0");
                try {
                    // Columns are located by name rather than by position, so the mapping below
                    // does not depend on the column order that SELECT * returns.
                    int idIndex = SupportUtils.columnIndex(statement, "id");
                    int nameIndex = SupportUtils.columnIndex(statement, "name");
                    int inStockIndex = SupportUtils.columnIndex(statement, "inStock");
                    int qtyNeededIndex = SupportUtils.columnIndex(statement, "qtyNeeded");
                    int noteIdIndex = SupportUtils.columnIndex(statement, "noteId");
                    int qtyIncrementIndex = SupportUtils.columnIndex(statement, "qtyIncrement");
                    int unitOfMeasureIndex = SupportUtils.columnIndex(statement, "unitOfMeasure");
                    int trackingModeIndex = SupportUtils.columnIndex(statement, "trackingMode");
                    int syncIdIndex = SupportUtils.columnIndex(statement, "syncId");
                    int isRemovedIndex = SupportUtils.columnIndex(statement, "isRemoved");
                    int lastModifiedAtIndex = SupportUtils.columnIndex(statement, "lastModifiedAt");
                    int serverUpdatedAtIndex = SupportUtils.columnIndex(statement, "serverUpdatedAt");
                    ArrayList arrayList = new ArrayList();
                    // Each step advances one row; an empty result leaves the list empty rather
                    // than null.
                    while (statement.step()) {
                        int id = (int) statement.getLong(idIndex);
                        String name = statement.getText(nameIndex);
                        // Booleans are stored as integers and any non-zero value reads as true: a
                        // stored 1 gives inStock true, and 0 gives false.
                        boolean inStock = ((int) statement.getLong(inStockIndex)) != 0;
                        double qtyNeeded = statement.getDouble(qtyNeededIndex);
                        // Each nullable column is tested with isNull before it is read, so SQL
                        // NULL maps to a Java null in the entity.
                        Integer noteId = statement.isNull(noteIdIndex) ? null : Integer.valueOf((int) statement.getLong(noteIdIndex));
                        double qtyIncrement = statement.getDouble(qtyIncrementIndex);
                        String unitOfMeasure = statement.getText(unitOfMeasureIndex);
                        // Tracking mode is stored as text and is converted through
                        // ProductConverters only when present.
                        TrackingMode trackingMode = statement.isNull(trackingModeIndex) ? null : ProductConverters.toTrackingMode(statement.getText(trackingModeIndex));
                        String syncId = statement.isNull(syncIdIndex) ? null : statement.getText(syncIdIndex);
                        boolean isRemoved = ((int) statement.getLong(isRemovedIndex)) != 0;
                        long lastModifiedAt = statement.getLong(lastModifiedAtIndex);
                        Long serverUpdatedAt = statement.isNull(serverUpdatedAtIndex) ? null : Long.valueOf(statement.getLong(serverUpdatedAtIndex));
                        arrayList.add(new ProductEntity(id, name, inStock, qtyNeeded, noteId, qtyIncrement, unitOfMeasure, trackingMode, syncId, isRemoved, lastModifiedAt, serverUpdatedAt));
                    }
                    return arrayList;
                } finally {
                    // The finally block closes the statement both on the normal return and when
                    // reading a row throws.
                    statement.close();
                }
            case 16:
                ModuleBuilder module2 = (ModuleBuilder) obj;
                module2.getClass();
                // Six repository types are declared in the same way, with DefinitionLambda indexes
                // 11 to 16.
                module2.declare(new FactoryHolder(new ProviderDefinition(rootQualifier, ClassRefs.of(ListRepository.class), new DefinitionLambda(11), factoryKind)));
                module2.declare(new FactoryHolder(new ProviderDefinition(rootQualifier, ClassRefs.of(AisleRepository.class), new DefinitionLambda(12), factoryKind)));
                module2.declare(new FactoryHolder(new ProviderDefinition(rootQualifier, ClassRefs.of(AisleItemRepository.class), new DefinitionLambda(13), factoryKind)));
                module2.declare(new FactoryHolder(new ProviderDefinition(rootQualifier, ClassRefs.of(ItemRepository.class), new DefinitionLambda(14), factoryKind)));
                module2.declare(new FactoryHolder(new ProviderDefinition(rootQualifier, ClassRefs.of(NoteRepository.class), new DefinitionLambda(15), factoryKind)));
                module2.declare(new FactoryHolder(new ProviderDefinition(rootQualifier, ClassRefs.of(ProductRepository.class), new DefinitionLambda(16), factoryKind)));
                return unit;
            case 17:
                ((ErrorContext) obj).getClass();
                // Once the argument passes the null check, every call for this arity ends in
                // UnsupportedCallException.
                throw new UnsupportedCallException(0);
            case 18:
                return new SaveableContentHolder((Map) obj);
            case 19:
                return obj;
            case 20:
                List list = (List) obj;
                list.getClass();
                // The list must hold at least four entries. Each entry is either Boolean.FALSE or
                // null for an absent span, or saved span data that is passed back through
                // spanSaver's restorer. Example: [FALSE, data, null, FALSE] gives
                // StyledSpans(null, restored span, null, null).
                Object firstSpan = list.get(0);
                rm0 spanRestorer = (rm0) StateSavers.spanSaver.restorer;
                Boolean no = Boolean.FALSE;
                TextStyleSpan span1 = SharedUtils.areEqual(firstSpan, no) || firstSpan == null ? null : (TextStyleSpan) spanRestorer.create(firstSpan);
                Object secondSpan = list.get(1);
                TextStyleSpan span2 = SharedUtils.areEqual(secondSpan, no) || secondSpan == null ? null : (TextStyleSpan) spanRestorer.create(secondSpan);
                Object thirdSpan = list.get(2);
                TextStyleSpan span3 = SharedUtils.areEqual(thirdSpan, no) || thirdSpan == null ? null : (TextStyleSpan) spanRestorer.create(thirdSpan);
                Object fourthSpan = list.get(3);
                TextStyleSpan span4 = SharedUtils.areEqual(fourthSpan, no) || fourthSpan == null ? null : (TextStyleSpan) spanRestorer.create(fourthSpan);
                return new StyledSpans(span1, span2, span3, span4);
            case 21:
                List list2 = (List) obj;
                list2.getClass();
                // Index 1 holds the saved span list and index 0 the text. The spans use the same
                // FALSE-or-null convention for absent, while the text must be present.
                Object savedSpans = list2.get(1);
                ListSaver listSaver = StateSavers.listSaver;
                List spans = SharedUtils.areEqual(savedSpans, Boolean.FALSE) || savedSpans == null ? null : (List) ((rm0) listSaver.restorer).create(savedSpans);
                Object savedText = list2.get(0);
                String text = savedText != null ? (String) savedText : null;
                text.getClass();
                return new StyledText(spans, text);
            case 22:
                return new DecorationValue(((Integer) obj).intValue());
            case 23:
                List list3 = (List) obj;
                list3.getClass();
                // Number.floatValue accepts any boxed numeric type, so saved Integer or Double
                // values both restore as floats.
                return new TextTransformValue(((Number) list3.get(0)).floatValue(), ((Number) list3.get(1)).floatValue());
            case 24:
                List list4 = (List) obj;
                list4.getClass();
                Object defaultIndent = IndentValue.defaultValue;
                // Both saved unit values, at indexes 0 and 1, must be present. Each is restored
                // through unitSaver, and only its packed long is kept, as the first-line and
                // rest-line indents.
                Object firstUnitSaved = list4.get(0);
                UnitKind[] kinds = UnitValue.kinds;
                rm0 unitRestorer = StateSavers.unitSaver.restoreFn;
                Boolean no2 = Boolean.FALSE;
                SharedUtils.areEqual(firstUnitSaved, no2);
                UnitValue firstUnit = firstUnitSaved != null ? (UnitValue) unitRestorer.create(firstUnitSaved) : null;
                firstUnit.getClass();
                long firstLine = firstUnit.packed;
                Object restUnitSaved = list4.get(1);
                SharedUtils.areEqual(restUnitSaved, no2);
                UnitValue restUnit = restUnitSaved != null ? (UnitValue) unitRestorer.create(restUnitSaved) : null;
                restUnit.getClass();
                long restLine = restUnit.packed;
                return new IndentValue(firstLine, restLine);
            case 25:
                Object defaultWeight = WeightValue.defaultWeight;
                ((Integer) obj).getClass();
                return new WeightValue(((Integer) obj).intValue());
            case 26:
                return new ShiftValue(((Float) obj).floatValue());
            case 27:
                List list5 = (List) obj;
                list5.getClass();
                // The two saved ints are combined into one packed value by SupportUtils.packInts
                // before being wrapped.
                return new RangeValue(SupportUtils.packInts(((Integer) list5.get(0)).intValue(), ((Integer) list5.get(1)).intValue()));
            case 28:
                List list6 = (List) obj;
                list6.getClass();
                Object defaultShadow = ShadowValue.defaultShadow;
                // Index 0 holds the colour. Boolean.FALSE restores as the unspecified colour, an
                // Integer is treated as ARGB and converted, and null is rejected by the check
                // below.
                Object savedColor = list6.get(0);
                int spaceId = ColorValue.spaceId;
                Boolean no3 = Boolean.FALSE;
                SharedUtils.areEqual(savedColor, no3);
                ColorValue color;
                if (savedColor != null) {
                    if (SharedUtils.areEqual(savedColor, Boolean.FALSE)) {
                        color = new ColorValue(ColorValue.unspecified);
                    } else {
                        color = new ColorValue(ColorConverter.fromArgb((Integer) savedColor));
                    }
                } else {
                    color = null;
                }
                color.getClass();
                long colorPacked = color.packed;
                // The offset at index 1 is restored through offsetSaver, and the blur at index 2
                // must be a Float. Colour, offset and blur must all be non-null before the shadow
                // is built from the packed colour, the packed offset and the blur.
                Object savedOffset = list6.get(1);
                ValueSaver offsetSaver = StateSavers.offsetSaver;
                SharedUtils.areEqual(savedOffset, no3);
                OffsetValue offset;
                if (savedOffset != null) {
                    offset = (OffsetValue) offsetSaver.restoreFn.create(savedOffset);
                } else {
                    offset = null;
                }
                offset.getClass();
                long offsetPacked = offset.packed;
                Object savedBlur = list6.get(2);
                Number blur = savedBlur != null ? (Float) savedBlur : null;
                blur.getClass();
                return new ShadowValue(colorPacked, offsetPacked, blur.floatValue());
            default:
                // Any arity outside 0 to 28, including negative values, lands here and reads the
                // argument as an Integer alignment.
                return new AlignValue(((Integer) obj).intValue());
        }
    }

    public ComponentFactory(int i, Object obj) {
        this.arity = i;
    }
}
