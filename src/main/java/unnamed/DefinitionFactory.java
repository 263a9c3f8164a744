/*
 * Implements a two-argument callback whose behavior is picked by an integer selector fixed at
 * construction, so one class serves as many separate lambdas. A few selectors fold strings or
 * execution contexts together, draw back and launch icons, or hand a value back; most take a
 * dependency scope plus definition parameters and build one object by resolving its collaborators
 * from that scope. Selector 15 runs the whole database build: config assembly, reflective creation
 * of the generated implementation, connection manager and pool set-up, migration and converter
 * matching, and executor wiring. Selectors 7 through 14 and 16 resolve the database that this
 * build produces and use it. Any throwable raised inside invoke leaves through sneakyThrow
 * unchanged.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.rallerel.R;
import com.rallerel.data.RallerelDatabase;
import com.rallerel.ui.menu.NavigationDrawerFragment;
import com.rallerel.ui.product.ProductFragment;
import com.rallerel.ui.shop.ShopFragment;
import com.rallerel.ui.shoplist.ShopListFragment;
import com.rallerel.ui.shopmenu.ShopMenuFragment;
import com.rallerel.ui.shoppinglist.ShoppingListFragment;
import com.rallerel.ui.welcome.WelcomeFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Each instance stands for exactly one behavior, because the selector is final and invoke reads
 * nothing else from the instance.
 */
public final class DefinitionFactory implements Continuation2 {
    /**
     * Chooses the switch branch in invoke; values 0 through 28 have their own branches, and any
     * other value, negative ones included, reaches the default branch.
     */
    public final int selector;

    /**
     * The selector is stored without a range check; a value with no branch of its own is not
     * rejected here but falls to the default branch on each call.
     */
    public DefinitionFactory(int i) {
        this.selector = i;
    }

    /**
     * Casts both arguments to the types the chosen branch expects, so a wrong argument type fails
     * with ClassCastException. The getClass calls on arguments serve as null checks and raise
     * NullPointerException before any work is done. The rendering branches return
     * UnitValue.INSTANCE, and the others return the object they built.
     */
    @Override // unnamed.Continuation2
    public final Object invoke(Object arg1, Object arg2) {
        // The try spans the whole dispatch so checked exceptions from reflection and lookups can
        // escape without being declared on invoke.
        try {
            int i = this.selector;
            UnitValue unit = UnitValue.INSTANCE;
            switch (i) {
                case 0: {
                    // Folds one context element into a running text.
                    String str = (String) arg1;
                    ContextElement element = (ContextElement) arg2;
                    str.getClass();
                    element.getClass();
                    // An empty prefix yields the element's text alone; otherwise the two are
                    // joined with a comma and a space. Example: "" with element A gives "A", then
                    // "A" with element B gives "A, B".
                    if (str.length() != 0) {
                        return str + ", " + element;
                    }
                    return element.toString();
                }
                case 1: {
                    UiComposer composer = (UiComposer) arg1;
                    int intValue = ((Integer) arg2).intValue();
                    // The low bit, and whether the low two bits differ from 2, go straight to
                    // shouldRender; when it declines, skipRender tells the composer to skip this
                    // group instead of drawing it.
                    if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                        // Draws the back arrow with the localized back text as its description.
                        IconComponent.render(PainterResources.painter(R.drawable.baseline_arrow_back_24, composer, 0), StringResources.text(R.string.back, composer), null, 0L, composer, 8, 12);
                    } else {
                        composer.skipRender();
                    }
                    return unit;
                }
                case 2: {
                    UiComposer composer = (UiComposer) arg1;
                    int intValue = ((Integer) arg2).intValue();
                    if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                        // Draws the launch icon without description text.
                        IconComponent.render(PainterResources.painter(R.drawable.baseline_launch_24, composer, 0), null, null, 0L, composer, 56, 12);
                    } else {
                        composer.skipRender();
                    }
                    return unit;
                }
                case 3: {
                    // Folds one element into an accumulated context.
                    ExecutionContext accumulated = (ExecutionContext) arg1;
                    ContextElement element = (ContextElement) arg2;
                    accumulated.getClass();
                    element.getClass();
                    // Any element already present under the same key is dropped first, so the
                    // newly added element replaces it rather than sitting beside it.
                    ExecutionContext remaining = accumulated.withoutKey(element.getKey());
                    EmptyContext empty = EmptyContext.INSTANCE;
                    // When nothing else remains, the element alone is the result, with no joined
                    // wrapper around it.
                    if (remaining != empty) {
                        InterceptorKey interceptorKey = InterceptorKey.INSTANCE;
                        // An interceptor found in the remainder is lifted out and put back as the
                        // first part of the join, keeping it at the top level of the structure.
                        Interceptor interceptor = (Interceptor) remaining.find(interceptorKey);
                        ExecutionContext joined;
                        if (interceptor == null) {
                            // Without an interceptor the element goes first and the remainder
                            // second.
                            joined = new JoinedContext(element, remaining);
                        } else {
                            ExecutionContext rest = remaining.withoutKey(interceptorKey);
                            if (rest == empty) {
                                joined = new JoinedContext(interceptor, element);
                            } else {
                                joined = new JoinedContext(element, rest);
                                joined = new JoinedContext(interceptor, joined);
                            }
                        }
                        return joined;
                    }
                    return element;
                }
                case 4:
                    ((Boolean) arg1).booleanValue();
                    // Hands the first argument back as a Boolean; the unboxing above raises
                    // NullPointerException on null, and the second argument is ignored.
                    return (Boolean) arg1;
                case 5:
                    // Adds the element through the context's own plus.
                    return ((ExecutionContext) arg1).plus((ContextElement) arg2);
                case 6:
                    // Behaves the same as selector 5.
                    return ((ExecutionContext) arg1).plus((ContextElement) arg2);
                // Resolves the database from the scope with no qualifier and no parameters and
                // returns one of its DAOs; selectors 7 through 14 differ only in which DAO
                // accessor they call.
                case 7: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    return ((RallerelDatabase) scope.resolve(ClassRefs.of(RallerelDatabase.class), null, null)).thirdDao();
                }
                case 8: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    return ((RallerelDatabase) scope.resolve(ClassRefs.of(RallerelDatabase.class), null, null)).firstDao();
                }
                case 9: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    return ((RallerelDatabase) scope.resolve(ClassRefs.of(RallerelDatabase.class), null, null)).secondDao();
                }
                case 10: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    return ((RallerelDatabase) scope.resolve(ClassRefs.of(RallerelDatabase.class), null, null)).seventhDao();
                }
                case 11: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    return ((RallerelDatabase) scope.resolve(ClassRefs.of(RallerelDatabase.class), null, null)).eighthDao();
                }
                case 12: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    return ((RallerelDatabase) scope.resolve(ClassRefs.of(RallerelDatabase.class), null, null)).fifthDao();
                }
                case 13: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    return ((RallerelDatabase) scope.resolve(ClassRefs.of(RallerelDatabase.class), null, null)).fourthDao();
                }
                case 14: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    return ((RallerelDatabase) scope.resolve(ClassRefs.of(RallerelDatabase.class), null, null)).sixthDao();
                }
                case 15: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    // The Application is the context the database is built on; a missing
                    // definition is turned into MissingContextException carrying a setup hint.
                    Application application;
                    try {
                        // lets the checked lookup exception be caught here
                        if (false) {
                            throw (MissingDefinitionException) null;
                        }
                        application = (Application) scope.resolve(ClassRefs.of(Application.class), null, null);
                    } catch (MissingDefinitionException unused) {
                        throw new MissingContextException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.");
                    }
                    // The file name is checked before any builder state is set up, so a blank name
                    // stops the build at once.
                    if (StringUtils.isBlank("rallerel.db")) {
                        StateFailures.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                        return null;
                    }
                    // Builder collections handed to the config; the consistency check message
                    // calls linkedHashSet the fallbackToDestructiveMigrationFrom set, and
                    // linkedHashSet2 collects the versions touched by supplied migrations.
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    MigrationRegistry migrationRegistry = new MigrationRegistry(2);
                    Set linkedHashSet = new LinkedHashSet();
                    LinkedHashSet linkedHashSet2 = new LinkedHashSet();
                    ArrayList arrayList3 = new ArrayList();
                    ClassRef databaseRef = ClassRefs.of(RallerelDatabase.class);
                    // The one migration declared on the database class; its start and end versions
                    // are recorded before it goes into the registry.
                    SchemaMigration[] migrationArray = {RallerelDatabase.MIGRATION};
                    SchemaMigration migration = migrationArray[0];
                    linkedHashSet2.add(Integer.valueOf(migration.startVersion));
                    linkedHashSet2.add(Integer.valueOf(migration.endVersion));
                    // Each migration in the copy is added to the registry that later becomes
                    // config.migrations.
                    SchemaMigration[] migrationsCopy = (SchemaMigration[]) Arrays.copyOf(migrationArray, 1);
                    for (SchemaMigration added : migrationsCopy) {
                        migrationRegistry.add(added);
                    }
                    // Adds a callback bound to the dependency scope to the first list given to the
                    // config.
                    arrayList.add(new CallbackLambda(0, scope));
                    // Refuses a set-up where a migration's start or end version is also a
                    // destructive-fallback start version. Example: a migration from 1 to 2 with 2
                    // in that set stops the build with 2 named in the message.
                    if (!linkedHashSet2.isEmpty()) {
                        Iterator it = linkedHashSet2.iterator();
                        while (it.hasNext()) {
                            int version = ((Number) it.next()).intValue();
                            if (linkedHashSet.contains(Integer.valueOf(version))) {
                                ArgumentFailures.fail(Texts.concat("Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: ", version));
                                return null;
                            }
                        }
                    }
                    OpenHelperFactory openHelperFactory = new OpenHelperFactory(13);
                    // The activity service decides the journal mode: write-ahead logging normally,
                    // truncate when the service is missing or the device reports low RAM.
                    Object systemService = application.getSystemService("activity");
                    ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                    JournalSetting walMode = JournalSetting.WRITE_AHEAD_LOGGING;
                    JournalSetting journalMode = (activityManager == null || activityManager.isLowRamDevice()) ? JournalSetting.TRUNCATE : walMode;
                    // The same IO executor is passed to both executor slots of the config.
                    IoExecutor ioExecutor = ExecutorPool.IO;
                    DatabaseConfig config = new DatabaseConfig(application, "rallerel.db", openHelperFactory, migrationRegistry, arrayList, false, journalMode, ioExecutor, ioExecutor, null, true, false, linkedHashSet, null, null, null, arrayList2, arrayList3, false, null, null);
                    // the generated implementation sits next to the database class as <Name>_Impl
                    Class databaseClass = databaseRef.javaClass();
                    databaseClass.getClass();
                    // A class in no package gets an empty name, which skips the prefix strip below
                    // and loads the bare class name.
                    Package databasePackage = databaseClass.getPackage();
                    String name = databasePackage != null ? databasePackage.getName() : null;
                    if (name == null) {
                        name = "";
                    }
                    String canonicalName = databaseClass.getCanonicalName();
                    canonicalName.getClass();
                    // The package prefix and its dot are stripped, then nested-class dots become
                    // underscores. Example: "com.rallerel.data.RallerelDatabase" in package
                    // "com.rallerel.data" becomes "RallerelDatabase", then
                    // "RallerelDatabase_Impl", and is loaded as
                    // "com.rallerel.data.RallerelDatabase_Impl".
                    if (name.length() != 0) {
                        canonicalName = canonicalName.substring(name.length() + 1);
                    }
                    String replace = canonicalName.replace('.', '_');
                    replace.getClass();
                    String concat = replace.concat("_Impl");
                    Object newInstance;
                    try {
                        // Loads and initializes the class with the database class's own loader,
                        // then calls its no-argument constructor; reflective failures not caught
                        // here, such as a missing constructor, reach the outer handler.
                        Class<?> cls = Class.forName(name.length() == 0 ? concat : name + "." + concat, true, databaseClass.getClassLoader());
                        cls.getClass();
                        newInstance = cls.getDeclaredConstructor(null).newInstance(null);
                    } catch (ClassNotFoundException e) {
                        throw new RuntimeException("Cannot find implementation for " + databaseClass.getCanonicalName() + ". " + concat + " does not exist. Is Room annotation processor correctly configured?", e);
                    } catch (IllegalAccessException e2) {
                        throw new RuntimeException("Cannot access the constructor " + databaseClass.getCanonicalName(), e2);
                    } catch (InstantiationException e3) {
                        throw new RuntimeException("Failed to create an instance of " + databaseClass.getCanonicalName(), e3);
                    }
                    BaseDatabase database = (BaseDatabase) newInstance;
                    database.getClass();
                    // The instance is flagged as built through the builder before its open
                    // delegate is requested.
                    database.createdByBuilder = true;
                    OpenDelegate openDelegate = null;
                    try {
                        // createOpenDelegate may raise MissingImplementationError; openDelegate
                        // then stays null and the fallback branch below runs.
                        OpenDelegate created = database.createOpenDelegate();
                        openDelegate = created;
                        openDelegate.getClass();
                    } catch (MissingImplementationError unused) {
                    }
                    // Empty list used wherever the config has no callbacks list.
                    List list = NoItems.INSTANCE;
                    MigrationRegistry configMigrations = config.migrations;
                    List list2 = config.callbacks;
                    // Without an open delegate a manager is still assembled with a placeholder
                    // delegate and the callbacks are walked with a lambda bound to it, but the
                    // branch ends by throwing MissingImplementationError, so the build cannot
                    // finish down this path.
                    if (openDelegate == null) {
                        new DatabaseLambda(17, database);
                        new FunctionRef(2, database, DatabaseCompat.class, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1, 0, 1);
                        DbConnectionManager fallbackManager = new DbConnectionManager();
                        fallbackManager.config = config;
                        fallbackManager.openDelegate = new PlaceholderDelegate(-1, "", "");
                        fallbackManager.callbacks = list2 != null ? list2 : list;
                        ManagerLambda managerLambda = new ManagerLambda(20, fallbackManager);
                        CollectionOps.forEach(list2 != null ? list2 : list, new CallbackLambda(1, managerLambda));
                        configMigrations.getClass();
                        throw new MissingImplementationError(0);
                    }
                    // Reference to the transaction helper that is handed to the shared connection
                    // pools created below.
                    FunctionRef transactionRef = new FunctionRef(2, database, DatabaseCompat.class, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1, 0, 2);
                    DbConnectionManager manager = new DbConnectionManager();
                    manager.config = config;
                    manager.openDelegate = openDelegate;
                    manager.callbacks = list2 != null ? list2 : list;
                    JournalSetting configuredMode = config.journalMode;
                    SqlDriver driver = config.driver;
                    String fileName = config.name;
                    // A driver in the config selects a driver-backed pool and leaves openHelper
                    // null; otherwise the platform open helper path is used.
                    if (driver != null) {
                        manager.openHelper = null;
                        Object pool;
                        // A driver with its own pooling gets one shared connection pool, named
                        // ":memory:" when there is no file name.
                        if (driver.hasConnectionPool()) {
                            DriverWrapper wrapper = new DriverWrapper(manager, driver);
                            pool = new SharedConnectionPool(wrapper, fileName != null ? fileName : ":memory:", transactionRef);
                        } else if (fileName == null) {
                            DriverWrapper wrapper = new DriverWrapper(manager, driver);
                            pool = new PooledConnections(wrapper);
                        } else {
                            DriverWrapper wrapper = new DriverWrapper(manager, driver);
                            // The reader count follows the journal mode: ordinal 1 allows one
                            // reader, ordinal 2 allows four, and any other ordinal fails. The
                            // writer check accepts the same two ordinals and throws for the rest.
                            int ordinal = configuredMode.ordinal();
                            int maxReaders;
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw new IllegalStateException("Can't get max number of reader for journal mode '" + configuredMode + "'");
                                }
                                maxReaders = 4;
                            } else {
                                maxReaders = 1;
                            }
                            int writerOrdinal = configuredMode.ordinal();
                            if (writerOrdinal != 1 && writerOrdinal != 2) {
                                throw new IllegalStateException("Can't get max number of writers for journal mode '" + configuredMode + "'");
                            }
                            pool = new PooledConnections(wrapper, fileName, maxReaders);
                        }
                        manager.pool = pool;
                    } else {
                        // The platform path needs an open helper factory, so having neither a
                        // driver nor a factory stops the build.
                        if (config.openHelperFactory == null) {
                            StateFailures.fail("SQLiteManager was constructed with both null driver and open helper factory!");
                            throw null;
                        }
                        int version = openDelegate.version;
                        // The open helper callback carries the manager and the schema version
                        // taken from the open delegate.
                        OpenHelperCallback callback = new OpenHelperCallback(manager, version);
                        Context context = config.context;
                        FrameworkOpenHelper frameworkHelper = new FrameworkOpenHelper(context, fileName, callback);
                        manager.openHelper = frameworkHelper;
                        // The framework helper is wrapped as a driver so it can feed the same
                        // shared pool type as the driver path.
                        OpenHelperDriver helperDriver = new OpenHelperDriver();
                        helperDriver.openHelper = frameworkHelper;
                        manager.pool = new SharedConnectionPool(helperDriver, fileName != null ? fileName : ":memory:", transactionRef);
                    }
                    // Write-ahead logging is switched on only when the configured mode equals it;
                    // the driver path leaves openHelper null, so nothing is set there.
                    boolean z = configuredMode == walMode;
                    OpenHelper managerHelper = (OpenHelper) manager.openHelper;
                    if (managerHelper != null) {
                        managerHelper.setWriteAheadLoggingEnabled(z);
                    }
                    database.connectionManager = manager;
                    // The invalidation tracker is created only after the connection manager is
                    // assigned to the database.
                    database.invalidationTracker = database.createInvalidationTracker();
                    // match every required auto migration spec against the configured ones
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Set specClasses = database.requiredAutoMigrationSpecs();
                    List list5 = config.autoMigrationSpecs;
                    int specCount = list5.size();
                    boolean[] zArr = new boolean[specCount];
                    for (ClassRef specClass : (Set<ClassRef>) specClasses) {
                        int index = -1;
                        for (int k = list5.size() - 1; k >= 0; k--) {
                            if (specClass.isInstance(list5.get(k))) {
                                zArr[k] = true;
                                index = k;
                                break;
                            }
                        }
                        if (index >= 0) {
                            linkedHashMap.put(specClass, list5.get(index));
                            continue;
                        }
                        ArgumentFailures.failWrapped(specClass.qualifiedName(), ") is missing in the database configuration.", "A required auto migration spec (");
                        return null;
                    }
                    // Afterwards every configured spec must have been matched. Example: configured
                    // specs A and B with only A required leave B unmarked, and the build fails on
                    // an unexpected spec.
                    for (int k = list5.size() - 1; k >= 0; k--) {
                        if (k >= specCount || !zArr[k]) {
                            StateFailures.fail("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                            return null;
                        }
                    }
                    // Auto migrations are registered only when the registry lacks that
                    // start-to-end pair, so a supplied migration takes precedence. Example: with 1
                    // to 2 already registered, an auto migration from 1 to 2 is skipped and one
                    // from 2 to 3 is added.
                    for (SchemaMigration autoMigration : (List<SchemaMigration>) database.createAutoMigrations(linkedHashMap)) {
                        int start = autoMigration.startVersion;
                        int end = autoMigration.endVersion;
                        LinkedHashMap registered = configMigrations.migrations;
                        boolean containsKey;
                        if (registered.containsKey(Integer.valueOf(start))) {
                            Map targets = (Map) registered.get(Integer.valueOf(start));
                            // A start version mapped to null counts as having no targets.
                            if (targets == null) {
                                targets = NoEntries.INSTANCE;
                            }
                            containsKey = targets.containsKey(Integer.valueOf(end));
                        } else {
                            containsKey = false;
                        }
                        if (!containsKey) {
                            configMigrations.add(autoMigration);
                        }
                    }
                    // match every required type converter against the configured ones
                    LinkedHashMap converterClasses = database.requiredTypeConverters();
                    List list6 = config.typeConverters;
                    boolean[] zArr2 = new boolean[list6.size()];
                    for (Map.Entry entry : (Set<Map.Entry>) converterClasses.entrySet()) {
                        ClassRef owner = (ClassRef) entry.getKey();
                        for (ClassRef converterClass : (List<ClassRef>) entry.getValue()) {
                            int index = -1;
                            for (int k = list6.size() - 1; k >= 0; k--) {
                                if (converterClass.isInstance(list6.get(k))) {
                                    zArr2[k] = true;
                                    index = k;
                                    break;
                                }
                            }
                            if (index >= 0) {
                                Object converter = list6.get(index);
                                converterClass.getClass();
                                converter.getClass();
                                database.typeConverters.put(converterClass, converter);
                                continue;
                            }
                            ArgumentFailures.failJoined("A required type converter (", converterClass.qualifiedName(), ") for ", owner.qualifiedName(), " is missing in the database configuration.");
                            return null;
                        }
                    }
                    // Any configured converter that no required class matched stops the build,
                    // with the converter itself in the message.
                    for (int k = list6.size() - 1; k >= 0; k--) {
                        if (!zArr2[k]) {
                            StateFailures.failWrapped(list6.get(k), ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.", "Unexpected type converter ");
                            return null;
                        }
                    }
                    // The query executor is taken as is, while the transaction executor is wrapped
                    // in SerialTxExecutor.
                    database.internalQueryExecutor = config.queryExecutor;
                    Executor transactionExecutor = config.transactionExecutor;
                    database.internalTransactionExecutor = new SerialTxExecutor(transactionExecutor);
                    Executor queryExecutor = database.internalQueryExecutor;
                    // Both executors were assigned just above; these LateInit checks raise if
                    // either is still unset.
                    if (queryExecutor == null) {
                        LateInit.uninitialized("internalQueryExecutor");
                        throw null;
                    }
                    // The database coroutine scope runs on the query executor under a supervisor
                    // job.
                    ExecutionContext scopeContext = (database.coroutineScope = ScopeFactory.create(ContextMath.combine(new ExecutorDispatcher(queryExecutor), Jobs.supervisor()))).context;
                    SerialTxExecutor txExecutor = database.internalTransactionExecutor;
                    if (txExecutor == null) {
                        LateInit.uninitialized("internalTransactionExecutor");
                        throw null;
                    }
                    // The transaction context is the scope's context plus a dispatcher on the
                    // serial transaction executor.
                    database.transactionContext = scopeContext.plus(new ExecutorDispatcher(txExecutor));
                    database.allowMainThreadQueries = config.allowMainThreadQueries;
                    DbConnectionManager manager3 = database.connectionManager;
                    if (manager3 == null) {
                        LateInit.uninitialized("connectionManager");
                        throw null;
                    }
                    // Walks the open helper's delegate chain looking for a prepackaged helper;
                    // each delegating helper is unwrapped, any other helper ends the search with
                    // null, and the driver path has no helper, so the result there is null.
                    OpenHelper helper3 = (OpenHelper) manager3.openHelper;
                    while (helper3 != null) {
                        if (helper3 instanceof PrepackagedOpenHelper) {
                            break;
                        }
                        if (helper3 instanceof DelegatingOpenHelper) {
                            helper3 = ((DelegatingOpenHelper) helper3).delegate();
                        } else {
                            helper3 = null;
                        }
                    }
                    PrepackagedOpenHelper prepackagedHelper = (PrepackagedOpenHelper) helper3;
                    DbConnectionManager manager4 = database.connectionManager;
                    if (manager4 == null) {
                        LateInit.uninitialized("connectionManager");
                        throw null;
                    }
                    // Same walk as above, this time looking for a closing helper.
                    OpenHelper closingSearch = null;
                    OpenHelper helper4 = (OpenHelper) manager4.openHelper;
                    while (true) {
                        if (helper4 == null) {
                            break;
                        } else if (helper4 instanceof ClosingOpenHelper) {
                            closingSearch = helper4;
                            break;
                        } else if (helper4 instanceof DelegatingOpenHelper) {
                            helper4 = ((DelegatingOpenHelper) helper4).delegate();
                        } else {
                            helper4 = null;
                        }
                    }
                    ClosingOpenHelper closingHelper = (ClosingOpenHelper) closingSearch;
                    // The built instance is handed back as the database type the other selectors
                    // resolve.
                    return (RallerelDatabase) database;
                }
                case 16: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    RallerelDatabase rallerelDatabase = (RallerelDatabase) scope.resolve(ClassRefs.of(RallerelDatabase.class), null, null);
                    // Wraps the resolved database in a DatabaseRunner.
                    return new DatabaseRunner(rallerelDatabase);
                }
                case 17: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    // Resolves twelve use-case collaborators and passes them to CoreUseCases in
                    // the order they are resolved.
                    ItemQueries itemQueries = (ItemQueries) scope.resolve(ClassRefs.of(ItemQueries.class), null, null);
                    ItemCommands itemCommands = (ItemCommands) scope.resolve(ClassRefs.of(ItemCommands.class), null, null);
                    ItemUpdates itemUpdates = (ItemUpdates) scope.resolve(ClassRefs.of(ItemUpdates.class), null, null);
                    ItemRemovals itemRemovals = (ItemRemovals) scope.resolve(ClassRefs.of(ItemRemovals.class), null, null);
                    GroupQueries groupQueries = (GroupQueries) scope.resolve(ClassRefs.of(GroupQueries.class), null, null);
                    GroupCommands groupCommands = (GroupCommands) scope.resolve(ClassRefs.of(GroupCommands.class), null, null);
                    GroupUpdates groupUpdates = (GroupUpdates) scope.resolve(ClassRefs.of(GroupUpdates.class), null, null);
                    GroupRemovals groupRemovals = (GroupRemovals) scope.resolve(ClassRefs.of(GroupRemovals.class), null, null);
                    PlaceQueries placeQueries = (PlaceQueries) scope.resolve(ClassRefs.of(PlaceQueries.class), null, null);
                    PlaceCommands placeCommands = (PlaceCommands) scope.resolve(ClassRefs.of(PlaceCommands.class), null, null);
                    PlaceUpdates placeUpdates = (PlaceUpdates) scope.resolve(ClassRefs.of(PlaceUpdates.class), null, null);
                    PlaceRemovals placeRemovals = (PlaceRemovals) scope.resolve(ClassRefs.of(PlaceRemovals.class), null, null);
                    return new CoreUseCases(itemQueries, itemCommands, itemUpdates, itemRemovals, groupQueries, groupCommands, groupUpdates, groupRemovals, placeQueries, placeCommands, placeUpdates, placeRemovals);
                }
                case 18: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    ListQueries listQueries = (ListQueries) scope.resolve(ClassRefs.of(ListQueries.class), null, null);
                    CoreUseCases coreUseCases = (CoreUseCases) scope.resolve(ClassRefs.of(CoreUseCases.class), null, null);
                    ListCommands listCommands = (ListCommands) scope.resolve(ClassRefs.of(ListCommands.class), null, null);
                    ListUpdates listUpdates = (ListUpdates) scope.resolve(ClassRefs.of(ListUpdates.class), null, null);
                    ListRemovals listRemovals = (ListRemovals) scope.resolve(ClassRefs.of(ListRemovals.class), null, null);
                    PlaceRemovals placeRemovals = (PlaceRemovals) scope.resolve(ClassRefs.of(PlaceRemovals.class), null, null);
                    ListSorting listSorting = (ListSorting) scope.resolve(ClassRefs.of(ListSorting.class), null, null);
                    ListFiltering listFiltering = (ListFiltering) scope.resolve(ClassRefs.of(ListFiltering.class), null, null);
                    // ListUseCases takes the removals before the updates, unlike the order they
                    // are resolved in above, so argument positions must follow the constructor
                    // rather than this list.
                    return new ListUseCases(listQueries, coreUseCases, listCommands, listRemovals, listUpdates, placeRemovals, listSorting, listFiltering);
                }
                case 19: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    // Each fragment below is built from collaborators resolved from the scope with
                    // no qualifier and no parameters.
                    ScreenActions screenActions = (ScreenActions) scope.resolve(ClassRefs.of(ScreenActions.class), null, null);
                    ListActions listActions = (ListActions) scope.resolve(ClassRefs.of(ListActions.class), null, null);
                    ListModelSource listModelSource = (ListModelSource) scope.resolve(ClassRefs.of(ListModelSource.class), null, null);
                    MenuActions menuActions = (MenuActions) scope.resolve(ClassRefs.of(MenuActions.class), null, null);
                    FragmentHost fragmentHost = (FragmentHost) scope.resolve(ClassRefs.of(FragmentHost.class), null, null);
                    return new ShoppingListFragment(screenActions, listActions, listModelSource, menuActions, fragmentHost);
                }
                case 20: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    ActivityBridge activityBridge = (ActivityBridge) scope.resolve(ClassRefs.of(ActivityBridge.class), null, null);
                    ScreenActions screenActions = (ScreenActions) scope.resolve(ClassRefs.of(ScreenActions.class), null, null);
                    ProductActions productActions = (ProductActions) scope.resolve(ClassRefs.of(ProductActions.class), null, null);
                    ListActions listActions = (ListActions) scope.resolve(ClassRefs.of(ListActions.class), null, null);
                    FragmentHost fragmentHost = (FragmentHost) scope.resolve(ClassRefs.of(FragmentHost.class), null, null);
                    return new ProductFragment(activityBridge, screenActions, productActions, listActions, fragmentHost);
                }
                case 21: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    ActivityBridge activityBridge = (ActivityBridge) scope.resolve(ClassRefs.of(ActivityBridge.class), null, null);
                    ScreenActions screenActions = (ScreenActions) scope.resolve(ClassRefs.of(ScreenActions.class), null, null);
                    MenuActions menuActions = (MenuActions) scope.resolve(ClassRefs.of(MenuActions.class), null, null);
                    ShopActions shopActions = (ShopActions) scope.resolve(ClassRefs.of(ShopActions.class), null, null);
                    return new ShopFragment(activityBridge, screenActions, menuActions, shopActions);
                }
                case 22: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    ListActions listActions = (ListActions) scope.resolve(ClassRefs.of(ListActions.class), null, null);
                    FragmentHost fragmentHost = (FragmentHost) scope.resolve(ClassRefs.of(FragmentHost.class), null, null);
                    return new ShopListFragment(listActions, fragmentHost);
                }
                case 23: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    FragmentHost fragmentHost = (FragmentHost) scope.resolve(ClassRefs.of(FragmentHost.class), null, null);
                    return new ShopMenuFragment(fragmentHost);
                }
                case 24: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    FragmentHost fragmentHost = (FragmentHost) scope.resolve(ClassRefs.of(FragmentHost.class), null, null);
                    return new NavigationDrawerFragment(fragmentHost);
                }
                case 25: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    WelcomeActions welcomeActions = (WelcomeActions) scope.resolve(ClassRefs.of(WelcomeActions.class), null, null);
                    FragmentHost fragmentHost = (FragmentHost) scope.resolve(ClassRefs.of(FragmentHost.class), null, null);
                    return new WelcomeFragment(welcomeActions, fragmentHost);
                }
                case 26: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    ActionState actionState = (ActionState) scope.resolve(ClassRefs.of(ActionState.class), null, null);
                    // Builds StateBackedActions over the ActionState resolved from the scope.
                    return new StateBackedActions(actionState);
                }
                case 27: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    // Each call to this branch constructs a new ActionState.
                    return new ActionState();
                }
                case 28: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    return new FunctionHost(new FunctionLambda(21));
                }
                // Reached by every selector without its own branch, including negative ones.
                default: {
                    DependencyScope scope = (DependencyScope) arg1;
                    DefinitionParameters params = (DefinitionParameters) arg2;
                    scope.getClass();
                    params.getClass();
                    return new DefaultActions();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // caught throwable propagates as it is, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions (e.g. from reflective construction) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable object is
        // thrown without any wrapping.
        throw (T) thrown;
    }
}
