/*
 * A single function object whose apply method runs one of thirty branches, kinds 0 to 28 plus a
 * default for any other value, using two captured values, argument and payload, together with the
 * value passed to apply. Many kinds work against a database connection: bulk inserts through an
 * insert adapter, or queries that step a prepared statement, map columns to entities and close the
 * statement in a finally block. Other kinds dispose handles, complete tokens, add or remove
 * collection entries, register back callbacks or transform layouts, and most of these return
 * Unit.INSTANCE. Any throwable raised by a branch is rethrown unchanged through rethrow.
 */
package unnamed;

import com.rallerel.domain.FilterType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

// Function object whose body is selected by the kind tag given at construction.
public final class TaskDispatcher implements Consumer {
        /**
         * Picks the branch in apply; any value outside 0 to 28 falls to the default product record
         * insert.
         */
        public final int kind;
        /**
         * First captured value, whose type depends on kind: the source owning insertAdapter for
         * insert kinds, SQL text for kinds 18 and 25, the intent string for kind 16.
         */
        public final Object argument;
        /**
         * Second captured value, usually what the branch acts on: the entity array for inserts,
         * the provider for kind 16, the id list for kind 25; kind 4 takes its connection from here
         * instead.
         */
        public final Object payload;

        /**
         * Fixes kind 16, so apply runs the loyalty card lookup with the provider as payload and
         * the string bound as the intent parameter.
         */
        public TaskDispatcher(LoyaltyCardLoader loyaltyCardLoader, LoyaltyProvider loyaltyProvider, String str) {
            this.kind = 16;
            this.payload = loyaltyProvider;
            this.argument = str;
        }

    @Override
    public final Object apply(Object obj) {
        // The whole switch sits inside this try so that checked exceptions from any branch reach
        // rethrow unchanged.
        try {
            int i = this.kind;
            Object result = null;
            // Stays null unless kind 16 reads a non-null serverUpdatedAt.
            Long l = null;
            Unit unit = Unit.INSTANCE;
            Object payload = this.payload;
            Object argument = this.argument;

            switch (i) {
                case 0: {
                        ScopeHolder scope = (ScopeHolder)obj;
                        // All three items share the payload callback; only the first also receives
                        // the argument string.
                        ScopeHolder.addItem(scope, new ComposableLambdaImpl(-987945080, true, new LabelledContent((String) argument, (Consumer) payload, 2)));
                        ScopeHolder.addItem(scope, new ComposableLambdaImpl(242070079, true, new CallbackContent((Consumer) payload, 2)));
                        ScopeHolder.addItem(scope, new ComposableLambdaImpl(-1517289792, true, new CallbackContent((Consumer) payload, 3)));
                        return unit;
                    }
                case 1: {
                        ((OnErrorHandler) argument).remove((ErrorInfo) payload);
                        return unit;
                    }
                case 2: {
                        DatabaseConnection connection = (DatabaseConnection) obj;
                        // Returns whatever insertAll returns; kinds 3, 14, 15, 17, 26 and the
                        // default follow the same pattern with other entity arrays.
                        return ((AisleSource) argument).insertAdapter.insertAll(connection, (AisleEntity[]) payload);
                    }
                case 3: {
                        DatabaseConnection connection = (DatabaseConnection) obj;
                        return ((ProductSource) argument).insertAdapter.insertAll(connection, (ProductEntity[]) payload);
                    }
                case 4: {
                        // Unlike the other database kinds, the connection is the captured payload
                        // and the value passed to apply is the map handed to fetchRelated.
                        DatabaseConnection connection = (DatabaseConnection) payload;
                        ((ProductSource) argument).fetchRelated(connection, (SparseMap) obj);
                        return unit;
                    }
                case 5: {
                        Job job = (Job)argument;
                        Holder holder = (Holder)payload;
                        Handle handle = job.handle;
                        // The handle is disposed only if present, and both fields are cleared
                        // afterwards, so a repeated call finds nulls and does nothing further.
                        if (handle != null) {
                            handle.dispose();
                        }
                        job.handle = null;
                        Token token = holder.token;
                        if (token != null) {
                            token.complete(unit);
                        }
                        holder.token = null;
                        return unit;
                    }
                case 6: {
                        Pair pair = (Pair)argument;
                        Subscription item = (Subscription)payload;
                        pair.first.remove(item);
                        return unit;
                    }
                case 7: {
                        Filter filter = (Filter)argument;
                        CompletionFlag completionFlag = (CompletionFlag)payload;
                        boolean found;
                        Source source = (Source)obj;
                        boolean isMatch = source.matches(filter);

                        // The flag is sticky. Example: flag false, first source misses, so the
                        // flag stays false and true is returned; the second source matches, so the
                        // flag becomes true and false is returned; every later source then returns
                        // false whatever it matches.
                        if (completionFlag.value || isMatch) {
                            found = true;
                        } else {
                            found = false;
                        }
                        completionFlag.value = found;

                        return !found;
                    }
                case 8: {
                        Selector selector = (Selector)argument;
                        CompletionFlag completionFlag2 = (CompletionFlag)payload;
                        boolean found;
                        Source source2 = (Source)obj;
                        boolean isMatch2 = source2.accepts(selector);

                        // Same sticky flag logic as kind 7, but the source is tested with accepts
                        // against a selector.
                        if (completionFlag2.value || isMatch2) {
                            found = true;
                        } else {
                            found = false;
                        }
                        completionFlag2.value = found;

                        return !found;
                    }
                case 9: {
                        ((OnErrorHandler) argument).remove((PendingEntry) payload);
                        return unit;
                    }
                case 10: {
                        Host host = (Host)argument;
                        host.handler.removeCallbacks((CallbackTask) payload);
                        return unit;
                    }
                case 11: {
                        Reducer reducer = (Reducer)argument;
                        Event event = (Event)obj;
                        // The payload is appended before the runnable is built; the event passed
                        // to apply is not read.
                        reducer.entries.add(payload);
                        return new TaskRunnable(1, reducer, payload);
                    }
                case 12: {
                        Builder builder = (Builder)argument;
                        Key key = (Key)payload;
                        // Builds a fresh Reducer from the builder, the map passed to apply and the
                        // captured key.
                        return new Reducer(builder, (Map) obj, key);
                    }
                case 13: {
                    Statement statement;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    AisleLoader aisleLoader = (AisleLoader) argument;
                    LocationType locationType = (LocationType) payload;
                    connection.getClass();
                    // One placeholder, bound below to the converted location type; removed rows
                    // are filtered out and the rest arrive ordered by rank.
                    statement = connection.prepare("SELECT * FROM Location WHERE type = ? AND isRemoved = 0 ORDER BY rank");
                    ArrayList arrayList;
                    try {
                        statement.bindText(AisleLoader.fromLocationType(locationType), 1);
                        int t = CursorUtil.columnIndex(statement, "id");
                        int t2 = CursorUtil.columnIndex(statement, "type");
                        int t3 = CursorUtil.columnIndex(statement, "defaultFilter");
                        int t4 = CursorUtil.columnIndex(statement, "name");
                        int t5 = CursorUtil.columnIndex(statement, "pinned");
                        int t6 = CursorUtil.columnIndex(statement, "showDefaultAisle");
                        int t7 = CursorUtil.columnIndex(statement, "noteId");
                        int t8 = CursorUtil.columnIndex(statement, "expanded");
                        int t9 = CursorUtil.columnIndex(statement, "rank");
                        int t10 = CursorUtil.columnIndex(statement, "syncId");
                        int t11 = CursorUtil.columnIndex(statement, "isRemoved");
                        int t12 = CursorUtil.columnIndex(statement, "lastModifiedAt");
                        int t13 = CursorUtil.columnIndex(statement, "serverUpdatedAt");
                        // First pass: one empty list per distinct location id, so fetchRelated can
                        // fill them all in one call; a repeated id keeps its first list.
                        SparseMap aislesByLocation = new SparseMap(null);
                        while (statement.step()) {
                            long locationKey = statement.getLong(t);
                            if (!aislesByLocation.containsKey(locationKey)) {
                                aislesByLocation.put(locationKey, new ArrayList());
                            }
                        }
                        // Rewinds the statement so the second pass reads the same rows again once
                        // the related aisles are loaded.
                        statement.reset();
                        aisleLoader.fetchRelated(connection, aislesByLocation);
                        arrayList = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(t);
                            LocationType type = AisleLoader.toLocationType(statement.getText(t2));
                            FilterType defaultFilter = AisleLoader.toFilterType(statement.getText(t3));
                            String name = statement.getText(t4);
                            // Integer columns decode as booleans, nonzero meaning true: 0 gives
                            // false, 1 gives true.
                            boolean pinned = ((int) statement.getLong(t5)) != 0;
                            boolean showDefaultAisle = ((int) statement.getLong(t6)) != 0;
                            // Nullable columns are tested with isNull first, so an absent value
                            // becomes null rather than 0.
                            Integer noteId = statement.isNull(t7) ? null : Integer.valueOf((int) statement.getLong(t7));
                            boolean expanded = ((int) statement.getLong(t8)) != 0;
                            int rank = (int) statement.getLong(t9);
                            String syncId = statement.isNull(t10) ? null : statement.getText(t10);
                            boolean isRemoved = ((int) statement.getLong(t11)) != 0;
                            long lastModifiedAt = statement.getLong(t12);
                            Long serverUpdatedAt = statement.isNull(t13) ? null : Long.valueOf(statement.getLong(t13));
                            LocationEntity location = new LocationEntity(id, type, defaultFilter, name, pinned, showDefaultAisle, noteId, expanded, rank, syncId, isRemoved, lastModifiedAt, serverUpdatedAt);
                            // Looked up with the raw long id, the same key stored during the first
                            // pass.
                            Object aisles = aislesByLocation.get(statement.getLong(t));
                            // Throws if the map holds no list for this row's id.
                            if (aisles == null) {
                                throw new IllegalStateException("Required value was null.");
                            }
                            arrayList.add(new AisleWithProducts(location, (List) aisles));
                        }
                    } finally {
                        // Closes the statement whether the passes finish or throw.
                        statement.close();
                    }
                    return arrayList;
                }
                case 14: {
                        DatabaseConnection connection = (DatabaseConnection) obj;
                        return ((AisleLoader) argument).insertAdapter.insertAll(connection, (LocationEntity[]) payload);
                    }
                case 15: {
                        DatabaseConnection connection = (DatabaseConnection) obj;
                        return ((LoaderHolder) argument).insertAdapter.insertAll(connection, (ProductTrackingEntity[]) payload);
                    }
                case 16: {
                    Statement statement;
                    LoyaltyProvider loyaltyProvider = (LoyaltyProvider) payload;
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    statement = connection.prepare("SELECT * FROM LoyaltyCard WHERE provider = ? AND intent = ? AND isRemoved = 0");
                    try {
                        // Only the CATIMA provider is handled; any other provider throws
                        // NoBranchMatchedException before a row is read, and the finally block
                        // still closes the statement.
                        switch (loyaltyProvider) {
                            case CATIMA:
                                statement.bindText("CATIMA", 1);
                                // Binds the captured string as the intent parameter.
                                statement.bindText((String) this.argument, 2);
                                int t14 = CursorUtil.columnIndex(statement, "id");
                                int t15 = CursorUtil.columnIndex(statement, "name");
                                int t16 = CursorUtil.columnIndex(statement, "provider");
                                int t17 = CursorUtil.columnIndex(statement, "intent");
                                int t18 = CursorUtil.columnIndex(statement, "syncId");
                                int t19 = CursorUtil.columnIndex(statement, "isRemoved");
                                int t20 = CursorUtil.columnIndex(statement, "lastModifiedAt");
                                int t21 = CursorUtil.columnIndex(statement, "serverUpdatedAt");
                                // Reads only the first matching row; with no rows the result stays
                                // null.
                                if (statement.step()) {
                                    int id = (int) statement.getLong(t14);
                                    String name = statement.getText(t15);
                                    LoyaltyCardLoader.toProvider(statement.getText(t16));
                                    // The provider text is converted, but the entity gets CATIMA,
                                    // the value the query filtered on.
                                    LoyaltyProvider provider = LoyaltyProvider.CATIMA;
                                    String intent = statement.getText(t17);
                                    String syncId = statement.isNull(t18) ? null : statement.getText(t18);
                                    boolean isRemoved = ((int) statement.getLong(t19)) != 0;
                                    long lastModifiedAt = statement.getLong(t20);
                                    // serverUpdatedAt stays null when the column is NULL.
                                    if (!statement.isNull(t21)) {
                                        l = statement.getLong(t21);
                                    }
                                    result = new LoyaltyCardEntity(id, name, provider, intent, syncId, isRemoved, lastModifiedAt, l);
                                }
                                break;
                            default:
                                throw new NoBranchMatchedException();
                        }
                    } finally {
                        statement.close();
                    }
                    return result;
                }
                case 17: {
                        DatabaseConnection connection = (DatabaseConnection) obj;
                        return ((LoyaltyCardLoader) argument).insertAdapter.insertAll(connection, (LoyaltyCardEntity[]) payload);
                    }
                case 18: {
                        DatabaseConnection connection = (DatabaseConnection) obj;
                        // The captured SQL runs as given; the payload's binder fills its
                        // parameters before the statement is stepped.
                        Statement statement = connection.prepare((String) argument);
                        try {
                            ((Continuation2) ((Holder2) payload).argumentBinder).bind(statement);
                            // Returns column 0 of the first row as an int, or 0 when the query
                            // yields no row.
                            return statement.step() ? (int) statement.getLong(0) : 0;
                        } finally {
                            statement.close();
                        }
                    }
                case 19: {
                        Queue queue = (Queue)argument;
                        Item item = (Item)payload;
                        // Records the value passed to apply, paired with the captured item.
                        queue.pendingEntries.add(new Pending(obj, item));
                        return unit;
                    }
                case 20: {
                        Set set = (Set)argument;
                        Queue queue = (Queue)payload;
                        Object value = obj;
                        // Values not in the set are ignored.
                        if (set.contains(value)) {
                            Index index = queue.index;
                            Bucket collected = queue.collected;
                            // The index maps a value either to a single Item or to a Bucket of
                            // items; both shapes end up in collected.
                            Object entry = index.get(value);
                            if (entry != null) {
                                if (entry instanceof Bucket) {
                                    Bucket bucket = (Bucket) entry;
                                    Object[] elements = bucket.elements;
                                    long[] metadata = bucket.metadata;
                                    // Each metadata word covers 8 slots; when metadata holds only
                                    // one word, lastGroup is -1 and nothing is scanned.
                                    int lastGroup = metadata.length - 2;
                                    if (lastGroup >= 0) {
                                        int group = 0;
                                        // Each metadata word packs 8 slot bytes; a byte below 0x80 marks an occupied slot.
                                        while (true) {
                                            long word = metadata[group];
                                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                // Scans 8 slots for every group before the last and
                                                // 7 for the last: with group 1 and lastGroup 3,
                                                // ~(-2) is 1 and 1 >>> 31 is 0, giving 8; with group
                                                // 3, ~0 is -1 and -1 >>> 31 is 1, giving 7.
                                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                                for (int slot = 0; slot < slots; slot++) {
                                                    if ((0xffL & word) < 128L) {
                                                        // The slot index is group times 8 plus slot; for
                                                        // example, group 2, slot 3 reads elements[19].
                                                        collected.add((Item) elements[(group << 3) + slot]);
                                                    }
                                                    // Shifts the next slot's byte into the low 8 bits
                                                    // tested above.
                                                    word >>= 8;
                                                }
                                                // A short count means this was the last group, so
                                                // the scan ends.
                                                if (slots != 8) {
                                                    return unit;
                                                }
                                            }
                                            if (group == lastGroup) {
                                                return unit;
                                            }
                                            group++;
                                        }
                                    }
                                } else {
                                    collected.add((Item) entry);
                                }
                            }
                        }
                        return unit;
                    }
                case 21: {
                        final Binder binder = ((Holder3)payload).binder;
                        final Scope scope = (Scope) obj;
                        scope.getClass();
                        final State state = scope.state;
                        // Both values are reset before any test, so a non-Group node still leaves
                        // them at zero.
                        state.startValue = 0;
                        state.endValue = 0;
                        if (((Node) this.argument) instanceof Group) {
                            Iterator iterator = Graph.ancestors((Node) this.argument).iterator();
                            while (iterator.hasNext()) {
                                Node node = (Node) iterator.next();
                                Node current = binder.current();
                                // If any ancestor equals the key of the binder's current node, the
                                // scope's target is left unchanged.
                                if (Equality.areEqual(node, current != null ? current.key : null)) {
                                    return unit;
                                }
                            }
                            // Otherwise the target becomes the id of the node resolved from the
                            // binder's root, and targetSet records that it was assigned.
                            scope.targetId = Tree.resolve(binder.root()).node.id;
                            scope.targetSet = true;
                            return unit;
                        }
                        return unit;
                    }
                case 22: {
                        Emitter emitter = (Emitter)argument;
                        Snapshot snapshot = (Snapshot)payload;
                        Event event = (Event)obj;
                        // The event is not read; the runnable only carries the emitter and the
                        // snapshot.
                        return new TaskRunnable(2, emitter, snapshot);
                    }
                case 23: {
                        Holder3 holder = (Holder3)argument;
                        Request request = (Request)payload;
                        Event event = (Event)obj;
                        // Attaches the request, then returns Unit2(0).
                        holder.attach(request);
                        return new Unit2(0);
                    }
                case 24: {
                        Factory factory = (Factory)argument;
                        Resolver resolver = (Resolver)payload;
                        Layout layout = (Layout)obj;
                        layout.getClass();
                        Spec resolvedLayoutInfo = layout.spec;
                        Node node = layout.node;
                        if (node == null) {
                            node = null;
                        }
                        // A layout without a node yields null.
                        if (node != null) {
                            Node transformed = factory.transform(node, resolvedLayoutInfo.arguments(), resolver);
                            // A null transform also yields null; an equal node keeps the original
                            // layout, and only a changed node builds a new layout with the spec's
                            // arguments.
                            if (transformed != null) {
                                result = layout;
                                if (!transformed.equals(node)) {
                                    result = factory.builder().create(transformed, transformed.withArguments(resolvedLayoutInfo.arguments()));
                                }
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                        return result;
                    }
                case 25: {
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    List ids = (List<?>) payload;
                    connection.getClass();
                    // The captured SQL needs one parameter per id in the list.
                    Statement statement = connection.prepare((String) this.argument);
                    ArrayList entities;
                    try {
                        Iterator it = ids.iterator();
                        // Parameters are 1-based and bound in list order: ids [7, 9] bind 7 at
                        // position 1 and 9 at position 2.
                        int position = 1;
                        while (it.hasNext()) {
                            // Each id is narrowed with intValue, so a Long outside the int range
                            // wraps.
                            statement.bindInt(position, ((Number) it.next()).intValue());
                            position++;
                        }
                        int t22 = CursorUtil.columnIndex(statement, "id");
                        int t23 = CursorUtil.columnIndex(statement, "noteText");
                        int t24 = CursorUtil.columnIndex(statement, "syncId");
                        int t25 = CursorUtil.columnIndex(statement, "isRemoved");
                        int t26 = CursorUtil.columnIndex(statement, "lastModifiedAt");
                        int t27 = CursorUtil.columnIndex(statement, "serverUpdatedAt");
                        entities = new ArrayList();
                        while (statement.step()) {
                            int id = (int) statement.getLong(t22);
                            String noteText = statement.getText(t23);
                            String syncId = statement.isNull(t24) ? null : statement.getText(t24);
                            boolean isRemoved = ((int) statement.getLong(t25)) != 0;
                            long lastModifiedAt = statement.getLong(t26);
                            Long serverUpdatedAt = statement.isNull(t27) ? null : Long.valueOf(statement.getLong(t27));
                            entities.add(new NoteEntity(id, noteText, syncId, isRemoved, lastModifiedAt, serverUpdatedAt));
                        }
                    } finally {
                        // Closes the statement even if binding or reading throws.
                        statement.close();
                    }
                    return entities;
                }
                case 26: {
                        DatabaseConnection connection = (DatabaseConnection) obj;
                        return ((NoteSource) argument).insertAdapter.insertAll(connection, (NoteEntity[]) payload);
                    }
                case 27: {
                    Animator animator = (Animator)argument;
                    Target target = (Target)payload;
                    Holder4 holder = (Holder4)obj;
                    float start = animator.start;
                    float end = animator.end;
                    // Both endpoints pass through holder.convert first; the inverted flag only
                    // selects which apply method receives them.
                    if (animator.inverted) {
                        Holder4.applyInverted(holder, target, holder.convert(start), holder.convert(end));
                    } else {
                        Holder4.applyNormal(holder, target, holder.convert(start), holder.convert(end));
                    }
                    return unit;
                }
                case 28: {
                        Hook hook = (Hook)argument;
                        BackCallbackController controller = (BackCallbackController)payload;
                        Event event = (Event)obj;
                        CallbackRegistry registry = hook.registry;
                        // With a registry present, the controller's own callback is registered
                        // directly.
                        if (registry != null) {
                            CallbackRegistry.register(registry, controller.callback);
                        } else {
                            // Without a registry, the pane's host registry is used instead,
                            // through a new GroupEntry that is also added to the controller
                            // group's entries.
                            Pane block = hook.pane;
                            if (block == null) {
                                // With neither a registry nor a pane, the branch logs and returns
                                // null, since result is still null here.
                                Logger.error("Unreachable");
                                return result;
                            }
                            CallbackGroup group = controller.group;
                            GroupCleanup cleanup = new GroupCleanup(group, null);
                            GroupEntry entry = new GroupEntry(group, cleanup);
                            group.entries.add(entry);
                            CallbackRegistry.register(block.host().registry, entry);
                        }
                        // Every completed registration returns a runnable of kind 3 carrying the
                        // hook and the controller.
                        result = new TaskRunnable(3, hook, controller);
                        return result;
                    }
                default: {
                    // Any kind not matched above, negatives included, inserts product records.
                    DatabaseConnection connection = (DatabaseConnection) obj;
                    return ((ProductSource2) argument).insertAdapter.insertAll(connection, (ProductRecord[]) payload);
                }
            }
        } catch (Throwable thrown) {
            // rethrow itself always throws; the throw here only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    public TaskDispatcher(int kind, Object argument, Object payload) {
        this.kind = kind;
        this.argument = argument;
        this.payload = payload;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is, letting
        // checked exceptions escape apply without a throws clause.
        throw (T) thrown;
    }
}
