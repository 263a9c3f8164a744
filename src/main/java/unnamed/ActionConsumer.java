/*
 * Bundles many small, unrelated functions into one Consumer. The kind number fixed at construction
 * picks which branch invoke runs on its single argument. Some kinds read aisle or location rows,
 * or the highest rank, from a database connection. Others register singleton and factory
 * definitions in a DI module, unwrap contexts, pick a UI style, forward an action to shared
 * listeners or check linked node positions. Callers must pass the argument type that their kind
 * casts to, and every failure leaves through one catch that rethrows it unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import com.rallerel.domain.FilterType;
import com.rallerel.ui.menu.NavigationDrawerFragment;
import com.rallerel.ui.product.ProductFragment;
import com.rallerel.ui.shop.ShopFragment;
import com.rallerel.ui.shoplist.ShopListFragment;
import com.rallerel.ui.shopmenu.ShopMenuFragment;
import com.rallerel.ui.shoppinglist.ShoppingListFragment;
import com.rallerel.ui.welcome.WelcomeFragment;

import java.util.ArrayList;
import java.util.List;

public final class ActionConsumer implements Consumer {
    /**
     * Chooses the branch of invoke for the instance's whole life. Kinds 0 to 28 have their own
     * cases, and any other value, negative ones included, takes the default branch.
     */
    public final int kind;

    // This overload always builds the kind 18 function.
    public ActionConsumer(int code, ConstructorTag tag) {
        this.kind = 18;
    }

    /**
     * This form stores the given kind directly, so the caller decides here which function the
     * instance performs.
     */
    public ActionConsumer(int kind) {
        this.kind = kind;
    }

    public ActionConsumer(AisleLoader loader, int kind) {
        this.kind = kind;
    }

    /**
     * The argument's meaning depends on kind: a Context, a connection, a DI module, a list, a
     * range, a scope or a node. Results are boxed objects, UnitResult.INSTANCE for
     * side-effect-only kinds, or null.
     */
    @Override
    public final Object invoke(Object action) {
        // Every branch runs inside this try, so any Throwable leaves through the single rethrow
        // below. That includes a ClassCastException from an argument of the wrong type, and
        // checked exceptions from the statement calls.
        try {
            int k = kind;
            switch (k) {
                case 0: {
                    // Unwraps exactly one level: a ContextWrapper yields its base context, which
                    // may itself be a wrapper. Any other Context, or null, yields null.
                    Context ctx = (Context) action;
                    return ctx instanceof ContextWrapper ? ((ContextWrapper) ctx).getBaseContext() : null;
                }
                // Maps rows into AisleEntity objects through the connection passed in. The
                // connection stays open for the caller; only the prepared statement is closed
                // here.
                case 1: {
                    SqlConnection connection = (SqlConnection) action;
                    // Only aisles flagged default and not removed are read, and with no ORDER BY
                    // the row order is whatever the database returns.
                    final String sql = "SELECT * FROM Aisle WHERE isDefault = 1 AND isRemoved = 0";
                    final SqlStatement query = connection.prepare(sql);
                    try {
                        // Column positions are resolved by name once, before stepping, so each row
                        // reads by index and the SELECT * column order does not matter.
                        final int idIndex = StatementUtil.columnIndexOrThrow(query, "id");
                        final int nameIndex = StatementUtil.columnIndexOrThrow(query, "name");
                        final int locationIdIndex = StatementUtil.columnIndexOrThrow(query, "locationId");
                        final int rankIndex = StatementUtil.columnIndexOrThrow(query, "rank");
                        final int isDefaultIndex = StatementUtil.columnIndexOrThrow(query, "isDefault");
                        final int expandedIndex = StatementUtil.columnIndexOrThrow(query, "expanded");
                        final int syncIdIndex = StatementUtil.columnIndexOrThrow(query, "syncId");
                        final int isRemovedIndex = StatementUtil.columnIndexOrThrow(query, "isRemoved");
                        final int lastModifiedAtIndex = StatementUtil.columnIndexOrThrow(query, "lastModifiedAt");
                        final int serverUpdatedAtIndex = StatementUtil.columnIndexOrThrow(query, "serverUpdatedAt");
                        final List<AisleEntity> list = new ArrayList<>();
                        // step returns false when rows run out, which ends the loop; rows are
                        // appended in the order they arrive.
                        while (query.step()) {
                            // Integer columns are read as long and narrowed to int, so a value
                            // outside int range would wrap around.
                            final int id = (int) query.getLong(idIndex);
                            final String name = query.getText(nameIndex);
                            final int locationId = (int) query.getLong(locationIdIndex);
                            final int rank = (int) query.getLong(rankIndex);
                            // Booleans are stored as integers, and any nonzero value reads as
                            // true: 1 gives true, 0 gives false.
                            final boolean isDefault = ((int) query.getLong(isDefaultIndex)) != 0;
                            final boolean expanded = ((int) query.getLong(expandedIndex)) != 0;
                            // Nullable columns are tested with isNull first, so a SQL NULL becomes
                            // Java null rather than empty text or 0.
                            final String syncId = query.isNull(syncIdIndex) ? null : query.getText(syncIdIndex);
                            final boolean isRemoved = ((int) query.getLong(isRemovedIndex)) != 0;
                            final long lastModifiedAt = query.getLong(lastModifiedAtIndex);
                            final Long serverUpdatedAt = query.isNull(serverUpdatedAtIndex) ? null : query.getLong(serverUpdatedAtIndex);
                            list.add(new AisleEntity(id, name, locationId, rank, isDefault, expanded, syncId, isRemoved, lastModifiedAt, serverUpdatedAt));
                        }
                        // No matching rows gives an empty list, never null.
                        return list;
                    } finally {
                        // Closing in finally releases the statement even when reading or mapping a
                        // row throws.
                        query.close();
                    }
                }
                case 2: {
                    EventSource events = (EventSource) action;
                    return EventSourceAdapter.adapt(events);
                }
                case 3:
                    return UnitResult.INSTANCE;
                case 4: {
                    LocalReader factory = (LocalReader) action;
                    LocalKey key = Locals.CONTEXT;
                    // Looks up the Android Context stored under the CONTEXT key of the local
                    // reader. The cast fails if that key holds anything else.
                    Context ctx2 = (Context) LocalLookup.read(factory, key);
                    // Devices that report the android.software.leanback system feature (TV
                    // devices) get LeanbackStyle.DEFAULT, and all other devices get
                    // StandardStyle.DEFAULT.
                    return ctx2.getPackageManager().hasSystemFeature("android.software.leanback") ? LeanbackStyle.DEFAULT : StandardStyle.DEFAULT;
                }
                case 5:
                    return UnitResult.INSTANCE;
                case 6:
                    throw new ClassCastException();
                case 7:
                    throw new ClassCastException();
                case 8: {
                    ContextElement element = (ContextElement) action;
                    // Narrows the element to TaskDispatcher. Any other element type, and null,
                    // gives null because instanceof is false.
                    return element instanceof TaskDispatcher ? (TaskDispatcher) element : null;
                }
                case 9: {
                    // Registers eight root-scope singletons. DefinitionFactory kinds 7 through 14
                    // pair, in the order written, with AisleLoader, AisleRepository,
                    // AisleProductRepository, ProductRepository, ShopRepository,
                    // LocationRepository, LocationLoader and NoteRepository.
                    DiModule module = (DiModule) action;
                    DefinitionFactory definition1 = new DefinitionFactory(7);
                    // Every entry in this branch shares the root scope qualifier and the Singleton
                    // kind, and each is wrapped in a SingletonProvider.
                    ScopeQualifier scopeQualifier = ScopeRegistry.ROOT;
                    DefinitionKind singleton = DefinitionKind.Singleton;
                    DefinitionEntry entry1 = new DefinitionEntry(scopeQualifier, TypeRefs.of(AisleLoader.class), definition1, singleton);
                    module.register(new SingletonProvider(entry1));
                    DefinitionFactory definition2 = new DefinitionFactory(8);
                    DefinitionEntry entry2 = new DefinitionEntry(scopeQualifier, TypeRefs.of(AisleRepository.class), definition2, singleton);
                    module.register(new SingletonProvider(entry2));
                    DefinitionFactory definition3 = new DefinitionFactory(9);
                    DefinitionEntry entry3 = new DefinitionEntry(scopeQualifier, TypeRefs.of(AisleProductRepository.class), definition3, singleton);
                    module.register(new SingletonProvider(entry3));
                    DefinitionFactory definition4 = new DefinitionFactory(10);
                    DefinitionEntry entry4 = new DefinitionEntry(scopeQualifier, TypeRefs.of(ProductRepository.class), definition4, singleton);
                    module.register(new SingletonProvider(entry4));
                    DefinitionFactory definition5 = new DefinitionFactory(11);
                    DefinitionEntry entry5 = new DefinitionEntry(scopeQualifier, TypeRefs.of(ShopRepository.class), definition5, singleton);
                    module.register(new SingletonProvider(entry5));
                    DefinitionFactory definition6 = new DefinitionFactory(12);
                    DefinitionEntry entry6 = new DefinitionEntry(scopeQualifier, TypeRefs.of(LocationRepository.class), definition6, singleton);
                    module.register(new SingletonProvider(entry6));
                    DefinitionFactory definition7 = new DefinitionFactory(13);
                    DefinitionEntry entry7 = new DefinitionEntry(scopeQualifier, TypeRefs.of(LocationLoader.class), definition7, singleton);
                    module.register(new SingletonProvider(entry7));
                    DefinitionFactory definition8 = new DefinitionFactory(14);
                    DefinitionEntry entry8 = new DefinitionEntry(scopeQualifier, TypeRefs.of(NoteRepository.class), definition8, singleton);
                    module.register(new SingletonProvider(entry8));
                    return UnitResult.INSTANCE;
                }
                case 10: {
                    PropertyReceiver receiver = (PropertyReceiver) action;
                    // Sets the FLAG property on the receiver to true and returns the unit result.
                    receiver.set(Properties.FLAG, Boolean.TRUE);
                    return UnitResult.INSTANCE;
                }
                case 11:
                    // Returns a fixed long, boxed as a Long, whatever the argument.
                    return 300L;
                case 12: {
                    // Registers seven fragment types with the Factory kind through
                    // FactoryProvider, not as singletons. DefinitionFactory kinds 19 through 25
                    // match ShoppingListFragment, ProductFragment, ShopFragment, ShopListFragment,
                    // ShopMenuFragment, NavigationDrawerFragment and WelcomeFragment, in that
                    // order.
                    DiModule module = (DiModule) action;
                    DefinitionFactory definition1 = new DefinitionFactory(19);
                    ScopeQualifier scopeQualifier = ScopeRegistry.ROOT;
                    DefinitionKind factoryKind = DefinitionKind.Factory;
                    DefinitionEntry entry1 = new DefinitionEntry(scopeQualifier, TypeRefs.of(ShoppingListFragment.class), definition1, factoryKind);
                    module.register(new FactoryProvider(entry1));
                    DefinitionFactory definition2 = new DefinitionFactory(20);
                    DefinitionEntry entry2 = new DefinitionEntry(scopeQualifier, TypeRefs.of(ProductFragment.class), definition2, factoryKind);
                    module.register(new FactoryProvider(entry2));
                    DefinitionFactory definition3 = new DefinitionFactory(21);
                    DefinitionEntry entry3 = new DefinitionEntry(scopeQualifier, TypeRefs.of(ShopFragment.class), definition3, factoryKind);
                    module.register(new FactoryProvider(entry3));
                    DefinitionFactory definition4 = new DefinitionFactory(22);
                    DefinitionEntry entry4 = new DefinitionEntry(scopeQualifier, TypeRefs.of(ShopListFragment.class), definition4, factoryKind);
                    module.register(new FactoryProvider(entry4));
                    DefinitionFactory definition5 = new DefinitionFactory(23);
                    DefinitionEntry entry5 = new DefinitionEntry(scopeQualifier, TypeRefs.of(ShopMenuFragment.class), definition5, factoryKind);
                    module.register(new FactoryProvider(entry5));
                    DefinitionFactory definition6 = new DefinitionFactory(24);
                    DefinitionEntry entry6 = new DefinitionEntry(scopeQualifier, TypeRefs.of(NavigationDrawerFragment.class), definition6, factoryKind);
                    module.register(new FactoryProvider(entry6));
                    DefinitionFactory definition7 = new DefinitionFactory(25);
                    DefinitionEntry entry7 = new DefinitionEntry(scopeQualifier, TypeRefs.of(WelcomeFragment.class), definition7, factoryKind);
                    module.register(new FactoryProvider(entry7));
                    return UnitResult.INSTANCE;
                }
                case 13:
                    // Returns a fresh builder on each call and ignores the argument.
                    return new TelemetryFactory.Builder();
                case 14: {
                    // Mixes two kinds of registration. BackupService, RestoreService and
                    // DatabaseService become singletons with factories 26 to 28, while BackupJob,
                    // SettingsHandler and XmlSettingsFactory are registered with the Factory kind.
                    DiModule module = (DiModule) action;
                    DefinitionFactory definition1 = new DefinitionFactory(26);
                    ScopeQualifier scopeQualifier = ScopeRegistry.ROOT;
                    DefinitionKind singleton = DefinitionKind.Singleton;
                    DefinitionEntry entry1 = new DefinitionEntry(scopeQualifier, TypeRefs.of(BackupService.class), definition1, singleton);
                    module.register(new SingletonProvider(entry1));
                    DefinitionFactory definition2 = new DefinitionFactory(27);
                    DefinitionEntry entry2 = new DefinitionEntry(scopeQualifier, TypeRefs.of(RestoreService.class), definition2, singleton);
                    module.register(new SingletonProvider(entry2));
                    DefinitionFactory definition3 = new DefinitionFactory(28);
                    DefinitionEntry entry3 = new DefinitionEntry(scopeQualifier, TypeRefs.of(DatabaseService.class), definition3, singleton);
                    module.register(new SingletonProvider(entry3));
                    DefinitionFactory definition4 = new DefinitionFactory(29);
                    // Declared partway through because only the last three entries use the Factory
                    // kind.
                    DefinitionKind factoryKind = DefinitionKind.Factory;
                    DefinitionEntry entry4 = new DefinitionEntry(scopeQualifier, TypeRefs.of(BackupJob.class), definition4, factoryKind);
                    module.register(new FactoryProvider(entry4));
                    // The last two entries use ExtraDefinitionFactory kinds 0 and 1 rather than
                    // DefinitionFactory.
                    ExtraDefinitionFactory definition5 = new ExtraDefinitionFactory(0);
                    DefinitionEntry entry5 = new DefinitionEntry(scopeQualifier, TypeRefs.of(SettingsHandler.class), definition5, factoryKind);
                    module.register(new FactoryProvider(entry5));
                    ExtraDefinitionFactory definition6 = new ExtraDefinitionFactory(1);
                    DefinitionEntry entry6 = new DefinitionEntry(scopeQualifier, TypeRefs.of(XmlSettingsFactory.class), definition6, factoryKind);
                    module.register(new FactoryProvider(entry6));
                    return UnitResult.INSTANCE;
                }
                case 15:
                    // The shared lock is held for the whole pass, so listeners run one after
                    // another on this thread. Other code that also locks sees the list unchanged
                    // during the pass, and a slow listener delays it.
                    synchronized (ActionListeners.LOCK) {
                        List listeners = ActionListeners.LISTENERS;
                        // The size is read once before the loop, and each listener receives the
                        // same action object, in list order.
                        int size = listeners.size();
                        for (int i = 0; i < size; i++) {
                            ((Consumer) listeners.get(i)).invoke(action);
                        }
                    }
                    return UnitResult.INSTANCE;
                case 16:
                    // Returns null whatever the argument.
                    return null;
                case 17: {
                    // Expects at least two numeric elements, since List.get throws
                    // IndexOutOfBoundsException on a shorter list. intValue truncates: [3, 7.9]
                    // gives IntPair(3, 7).
                    List values = (List) action;
                    return new IntPair(((Number) values.get(0)).intValue(), ((Number) values.get(1)).intValue());
                }
                case 18:
                    return UnitResult.INSTANCE;
                case 19: {
                    SqlConnection connection = (SqlConnection) action;
                    // Reads shops that are not removed, sorted by rank in ascending order.
                    final String sql = "SELECT * FROM Location WHERE type = 'SHOP' AND isRemoved = 0 ORDER BY rank";
                    final SqlStatement query = connection.prepare(sql);
                    try {
                        final int idIndex = StatementUtil.columnIndexOrThrow(query, "id");
                        final int typeIndex = StatementUtil.columnIndexOrThrow(query, "type");
                        final int defaultFilterIndex = StatementUtil.columnIndexOrThrow(query, "defaultFilter");
                        final int nameIndex = StatementUtil.columnIndexOrThrow(query, "name");
                        final int pinnedIndex = StatementUtil.columnIndexOrThrow(query, "pinned");
                        final int showDefaultAisleIndex = StatementUtil.columnIndexOrThrow(query, "showDefaultAisle");
                        final int noteIdIndex = StatementUtil.columnIndexOrThrow(query, "noteId");
                        final int expandedIndex = StatementUtil.columnIndexOrThrow(query, "expanded");
                        final int rankIndex = StatementUtil.columnIndexOrThrow(query, "rank");
                        final int syncIdIndex = StatementUtil.columnIndexOrThrow(query, "syncId");
                        final int isRemovedIndex = StatementUtil.columnIndexOrThrow(query, "isRemoved");
                        final int lastModifiedAtIndex = StatementUtil.columnIndexOrThrow(query, "lastModifiedAt");
                        final int serverUpdatedAtIndex = StatementUtil.columnIndexOrThrow(query, "serverUpdatedAt");
                        final List<LocationEntity> list2 = new ArrayList<>();
                        while (query.step()) {
                            final int id = (int) query.getLong(idIndex);
                            // The text columns type and defaultFilter are turned into LocationType
                            // and FilterType values through the AisleLoader parse helpers.
                            final LocationType parseLocationType = AisleLoader.parseLocationType(query.getText(typeIndex));
                            final FilterType parseFilterType = AisleLoader.parseFilterType(query.getText(defaultFilterIndex));
                            final String name = query.getText(nameIndex);
                            final boolean pinned = ((int) query.getLong(pinnedIndex)) != 0;
                            final boolean showDefaultAisle = ((int) query.getLong(showDefaultAisleIndex)) != 0;
                            // noteId stays a boxed Integer so that a NULL column maps to null
                            // rather than 0.
                            final Integer noteId = query.isNull(noteIdIndex) ? null : ((int) query.getLong(noteIdIndex));
                            final boolean expanded = ((int) query.getLong(expandedIndex)) != 0;
                            final int rank = (int) query.getLong(rankIndex);
                            final String syncId = query.isNull(syncIdIndex) ? null : query.getText(syncIdIndex);
                            final boolean isRemoved = ((int) query.getLong(isRemovedIndex)) != 0;
                            final long lastModifiedAt = query.getLong(lastModifiedAtIndex);
                            final Long serverUpdatedAt = query.isNull(serverUpdatedAtIndex) ? null : query.getLong(serverUpdatedAtIndex);
                            list2.add(new LocationEntity(id, parseLocationType, parseFilterType, name, pinned, showDefaultAisle, noteId, expanded, rank, syncId, isRemoved, lastModifiedAt, serverUpdatedAt));
                        }
                        // No matching shops gives an empty list.
                        return list2;
                    } finally {
                        // Closed on every path, as in kind 1.
                        query.close();
                    }
                }
                case 20: {
                    SqlConnection connection = (SqlConnection) action;
                    // Same mapping as kind 19 with an added pinned = 1 filter, so only pinned,
                    // non-removed shops come back, ordered by rank.
                    final String sql = "SELECT * FROM Location WHERE type = 'SHOP' AND pinned = 1 AND isRemoved = 0 ORDER BY rank";
                    final SqlStatement query = connection.prepare(sql);
                    try {
                        final int idIndex = StatementUtil.columnIndexOrThrow(query, "id");
                        final int typeIndex = StatementUtil.columnIndexOrThrow(query, "type");
                        final int defaultFilterIndex = StatementUtil.columnIndexOrThrow(query, "defaultFilter");
                        final int nameIndex = StatementUtil.columnIndexOrThrow(query, "name");
                        final int pinnedIndex = StatementUtil.columnIndexOrThrow(query, "pinned");
                        final int showDefaultAisleIndex = StatementUtil.columnIndexOrThrow(query, "showDefaultAisle");
                        final int noteIdIndex = StatementUtil.columnIndexOrThrow(query, "noteId");
                        final int expandedIndex = StatementUtil.columnIndexOrThrow(query, "expanded");
                        final int rankIndex = StatementUtil.columnIndexOrThrow(query, "rank");
                        final int syncIdIndex = StatementUtil.columnIndexOrThrow(query, "syncId");
                        final int isRemovedIndex = StatementUtil.columnIndexOrThrow(query, "isRemoved");
                        final int lastModifiedAtIndex = StatementUtil.columnIndexOrThrow(query, "lastModifiedAt");
                        final int serverUpdatedAtIndex = StatementUtil.columnIndexOrThrow(query, "serverUpdatedAt");
                        final List<LocationEntity> list2 = new ArrayList<>();
                        while (query.step()) {
                            final int id = (int) query.getLong(idIndex);
                            final LocationType parseLocationType = AisleLoader.parseLocationType(query.getText(typeIndex));
                            final FilterType parseFilterType = AisleLoader.parseFilterType(query.getText(defaultFilterIndex));
                            final String name = query.getText(nameIndex);
                            final boolean pinned = ((int) query.getLong(pinnedIndex)) != 0;
                            final boolean showDefaultAisle = ((int) query.getLong(showDefaultAisleIndex)) != 0;
                            final Integer noteId = query.isNull(noteIdIndex) ? null : ((int) query.getLong(noteIdIndex));
                            final boolean expanded = ((int) query.getLong(expandedIndex)) != 0;
                            final int rank = (int) query.getLong(rankIndex);
                            final String syncId = query.isNull(syncIdIndex) ? null : query.getText(syncIdIndex);
                            final boolean isRemoved = ((int) query.getLong(isRemovedIndex)) != 0;
                            final long lastModifiedAt = query.getLong(lastModifiedAtIndex);
                            final Long serverUpdatedAt = query.isNull(serverUpdatedAtIndex) ? null : query.getLong(serverUpdatedAtIndex);
                            list2.add(new LocationEntity(id, parseLocationType, parseFilterType, name, pinned, showDefaultAisle, noteId, expanded, rank, syncId, isRemoved, lastModifiedAt, serverUpdatedAt));
                        }
                        return list2;
                    } finally {
                        query.close();
                    }
                }
                case 21: {
                    SqlConnection connection = (SqlConnection) action;
                    // Expects a single HOME location. There is no ORDER BY, so if several rows
                    // match, the first one returned is used and the rest are ignored.
                    final String sql = "SELECT * FROM Location WHERE type = 'HOME' AND isRemoved = 0";
                    final SqlStatement query = connection.prepare(sql);
                    try {
                        final int idIndex = StatementUtil.columnIndexOrThrow(query, "id");
                        final int typeIndex = StatementUtil.columnIndexOrThrow(query, "type");
                        final int defaultFilterIndex = StatementUtil.columnIndexOrThrow(query, "defaultFilter");
                        final int nameIndex = StatementUtil.columnIndexOrThrow(query, "name");
                        final int pinnedIndex = StatementUtil.columnIndexOrThrow(query, "pinned");
                        final int showDefaultAisleIndex = StatementUtil.columnIndexOrThrow(query, "showDefaultAisle");
                        final int noteIdIndex = StatementUtil.columnIndexOrThrow(query, "noteId");
                        final int expandedIndex = StatementUtil.columnIndexOrThrow(query, "expanded");
                        final int rankIndex = StatementUtil.columnIndexOrThrow(query, "rank");
                        final int syncIdIndex = StatementUtil.columnIndexOrThrow(query, "syncId");
                        final int isRemovedIndex = StatementUtil.columnIndexOrThrow(query, "isRemoved");
                        final int lastModifiedAtIndex = StatementUtil.columnIndexOrThrow(query, "lastModifiedAt");
                        final int serverUpdatedAtIndex = StatementUtil.columnIndexOrThrow(query, "serverUpdatedAt");
                        // Steps only once and maps the row with the same column rules as kind 19.
                        // When no row exists the value is null, which triggers the exception
                        // below.
                        final LocationEntity locationEntity2 = query.step() ? new LocationEntity((int) query.getLong(idIndex), AisleLoader.parseLocationType(query.getText(typeIndex)), AisleLoader.parseFilterType(query.getText(defaultFilterIndex)), query.getText(nameIndex), ((int) query.getLong(pinnedIndex)) != 0, ((int) query.getLong(showDefaultAisleIndex)) != 0, query.isNull(noteIdIndex) ? null : ((int) query.getLong(noteIdIndex)), ((int) query.getLong(expandedIndex)) != 0, (int) query.getLong(rankIndex), query.isNull(syncIdIndex) ? null : query.getText(syncIdIndex), ((int) query.getLong(isRemovedIndex)) != 0, query.getLong(lastModifiedAtIndex), query.isNull(serverUpdatedAtIndex) ? null : query.getLong(serverUpdatedAtIndex)) : null;
                        if (locationEntity2 == null) {
                            // An empty result is an error for this kind, never a null return.
                            throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.rallerel.`data`.location.LocationEntity'.");
                        }
                        return locationEntity2;
                    } finally {
                        query.close();
                    }
                }
                case 22: {
                    SqlConnection connection = (SqlConnection) action;
                    // MAX gives NULL when no rows match, and COALESCE turns that into 0. Ranks 1,
                    // 4 and 2 give 4, and a table with only removed rows gives 0.
                    final String sql = "SELECT COALESCE(MAX(rank), 0) FROM Location WHERE isRemoved = 0";
                    final SqlStatement query2 = connection.prepare(sql);
                    // Also serves as the result if step finds no row at all.
                    int maxRank = 0;
                    try {
                        if (query2.step()) {
                            // Column 0 is the single aggregate value.
                            maxRank = ((int) query2.getLong(0));
                        }
                    } finally {
                        query2.close();
                    }
                    // Returned boxed as an Integer once the statement has been closed.
                    return maxRank;
                }
                case 23: {
                    HalfOpenRange range = (HalfOpenRange) action;
                    // Builds half-open interval text. For start 2 and end 5 the builder holds "[2,
                    // ", and appendAndFinish receives 5 and the closing ')'.
                    return SharedHelpers.appendAndFinish(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
                }
                case 24: {
                    DiScope scope = (DiScope) action;
                    // Creates a new ContextService on each call, around the context looked up for
                    // the given scope.
                    return new ContextService(ScopeContexts.contextOf(scope));
                }
                case 25: {
                    DiScope scope = (DiScope) action;
                    // Same as kind 24, but wraps the scope's context in a new ContextStore.
                    return new ContextStore(ScopeContexts.contextOf(scope));
                }
                case 26: {
                    Context ctx3 = (Context) action;
                    // Same one-level unwrap as kind 0.
                    return ctx3 instanceof ContextWrapper ? ((ContextWrapper) ctx3).getBaseContext() : null;
                }
                case 27: {
                    LinkedNode node = (LinkedNode) action;
                    // The attachment counts only when its owner's index equals this node's
                    // position; a mismatch, or no attachment, gives null. Position 3 with owner
                    // index 3 returns the attachment, and owner index 5 returns null.
                    AttachedNode attached = node.attached;
                    return attached != null && attached.owner.index == node.info.position ? attached : null;
                }
                case 28: {
                    // Identical check to kind 27.
                    LinkedNode node = (LinkedNode) action;
                    AttachedNode attached = node.attached;
                    return attached != null && attached.owner.index == node.info.position ? attached : null;
                }
                default: {
                    // Any kind without its own case reads the node's position.
                    LinkedNode node = (LinkedNode) action;
                    return node.info.position;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing it as a throw gives the catch block an ending the
            // language accepts without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception from the statement handling unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at runtime, so a checked exception is
        // thrown as is, without wrapping or a throws clause on invoke.
        throw (T) thrown;
    }
}
