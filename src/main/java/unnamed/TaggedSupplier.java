/*
 * A single ValueProducer whose produce dispatches on kind to one of many small jobs, each casting
 * payload to the type its branch expects. These jobs read settings, build database helpers,
 * navigation controllers, serialization descriptors and view models, save state, or finish an
 * activity. Branches that build nothing return Unit. Kinds 24 and 25 leave the switch and return
 * payload itself or its replacement. A payload of the wrong type for its kind throws
 * ClassCastException at the first cast.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.rallerel.ConfigActivity;
import com.rallerel.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class TaggedSupplier implements ValueProducer {
    public final int kind;
    public final Object payload;

    public TaggedSupplier(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Creates a kind 0 supplier for the holder, so produce returns the holder's Settings value.
     */
    public TaggedSupplier(StateHolder holder, long cfg) {
        this(0, holder);
    }

    @Override
    public final Object produce() {
        Unit unit = Unit.INSTANCE;
        // i stays 0 except in kind 10, where it takes the graph id from the arguments; result
        // stays null unless a branch sets it.
        int i = 0;
        Bundle bundle = null;
        Object result = null;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return ((Settings) (StateHolder) payload).value;
            case 1: {
                Object[] items = (Object[]) payload;
                return new ArrayWrapper(items);
            }
            case 2: {
                Activity activity = (ConfigActivity) payload;
                int stable = ConfigActivity.stable;
                activity.finish();
                return unit;
            }
            case 3:
                // ":memory:" is SQLite's name for a database kept only in memory rather than in a
                // file.
                return ((DatabaseFactory) payload).create(":memory:");
            case 4: {
                DatabaseConfig config = (DatabaseConfig) payload;
                Context context = config.context;
                String name = config.name;
                DatabaseRef ref = new DatabaseRef();
                ref.database = null;
                OpenCallback callback = config.callback;
                // The helper is given a ref whose database starts as null, and write-ahead logging
                // is set from the config before the helper is returned.
                SQLiteOpenHelper helper = new DatabaseOpenHelper(context, name, ref, callback);
                helper.setWriteAheadLoggingEnabled(config.writeAheadLogging);
                return helper;
            }
            case 5: {
                StatusSource status = ((StateOwner) payload).status;
                // Because i is 0 here, the result is true exactly when the status is not running
                // or is done.
                return !status.isRunning() || status.isDone() ? true : i != 0;
            }
            case 6:
                return ((Owner) payload).getState().current;
            case 7: {
                BackStackEntryState state = ((BackStackEntry) payload).state;
                // The SavedStateHandle is reachable only while the entry is attached and its
                // lifecycle is not DESTROYED. It is taken from a SavedStateViewModel fetched under
                // the default key prefix plus the class's qualified name.
                if (state.attached) {
                    if (state.lifecycle.currentState != LifecycleState.DESTROYED) {
                        ModelProviderWrapper wrapper = ModelProviders.create(state.owner, (ModelFactory) state.defaultFactory.getValue(), 4);
                        ClassRef modelClass = ClassRefs.of(SavedStateViewModel.class);
                        ModelProvider provider = (ModelProvider) wrapper.impl;
                        String name = modelClass.qualifiedName();
                        if (name != null) {
                            result = provider.getModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
                        } else {
                            Errors.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                        }
                        result = ((SavedStateViewModel) result).handle;
                    } else {
                        Errors.throwIllegalState("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    }
                } else {
                    Errors.throwIllegalState("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                return result;
            }
            case 8: {
                String route = (String) payload;
                return new RouteRequest(route, null, null);
            }
            case 9:
                return ContextHelper.obtain((Context) payload);
            case 10: {
                NavHostFragment fragment = (NavHostFragment) payload;
                Context context = fragment.u();
                // Without a fragment context, the branch reports an error instead of building a
                // controller.
                if (context != null) {
                    HostNavController navController = new HostNavController(context);
                    // The lifecycle owner and the view model store come from the fragment before
                    // any navigator is added.
                    navController.setLifecycleOwner(fragment);
                    navController.setViewModelStore(fragment.p());
                    NavControllerCore core = navController.controller;
                    NavigatorRegistry navigators = core.navigators;
                    Context dialogContext = fragment.a0();
                    FragmentHostManager dialogManager = fragment.t();
                    dialogManager.getClass();
                    // A dialog navigator and a fragment navigator for the resolved container are
                    // registered, in that order.
                    navigators.add(new FragmentDialogNavigator(dialogContext, dialogManager));
                    NavigatorRegistry navigators2 = core.navigators;
                    Context fragmentContext = fragment.a0();
                    FragmentHostManager fragmentManager = fragment.t();
                    fragmentManager.getClass();
                    int fragmentId = fragment.C;
                    // A fragment id of 0 or -1 falls back to nav_host_fragment_container; any
                    // other id, for example 42, is used as the container as is.
                    int containerId = fragmentId == 0 || fragmentId == -1 ? R.id.nav_host_fragment_container : fragmentId;
                    navigators2.add(new ContainerFragmentNavigator(fragmentContext, fragmentManager, containerId));
                    // Saved controller state is restored before any graph is set. A provider is
                    // then registered under the same key, so the controller's state is saved again
                    // next time.
                    Bundle savedState = ((StateRegistry) fragment.Y.registry).consumeRestored("android-support-nav:fragment:navControllerState");
                    if (savedState != null) {
                        navController.restoreState(savedState);
                    }
                    ((StateRegistry) fragment.Y.registry).registerProvider("android-support-nav:fragment:navControllerState", new TaggedStateProvider(2, navController));
                    BaseBundle graphState = ((StateRegistry) fragment.Y.registry).consumeRestored("android-support-nav:fragment:graphId");
                    if (graphState != null) {
                        fragment.f0 = graphState.getInt("android-support-nav:fragment:graphId");
                    }
                    ((StateRegistry) fragment.Y.registry).registerProvider("android-support-nav:fragment:graphId", new TaggedStateProvider(3, fragment));
                    // A graph id restored from saved state wins. Otherwise the arguments' graph id
                    // and start-destination bundle are used, and an id of 0 leaves the graph
                    // unset.
                    int graphId = fragment.f0;
                    LazyValue graphInflater = navController.graphInflater;
                    if (graphId != 0) {
                        core.setGraph(((GraphInflater) graphInflater.getValue()).inflate(graphId), null);
                    } else {
                        Bundle arguments = fragment.j;
                        if (arguments != null) {
                            i = arguments.getInt("android-support-nav:fragment:graphId");
                        }
                        if (arguments != null) {
                            bundle = arguments.getBundle("android-support-nav:fragment:startDestinationArgs");
                            // result briefly holds the start arguments but is replaced by the
                            // controller below.
                            result = bundle;
                        }
                        if (i != 0) {
                            core.setGraph(((GraphInflater) graphInflater.getValue()).inflate(i), bundle);
                        }
                    }
                    result = navController;
                } else {
                    Errors.throwIllegalState("NavController cannot be created before the fragment is attached");
                }
                return result;
            }
            case 11: {
                Iterable value = (List) ((ValueFlow) payload).getValue();
                ArrayList list = new ArrayList<>();
                for (Object item : value) {
                    // Keeps, in list order, only the back-stack entries whose destination's
                    // navigator is named "composable".
                    if (Equality.areEqual(((BackStackEntry) item).destination.navigatorName, "composable")) {
                        list.add(item);
                    }
                }
                return list;
            }
            case 12: {
                ViewProvider provider = (ViewProvider) payload;
                return new ProviderState(provider);
            }
            case 13: {
                RegistryEntry entry = (RegistryEntry) payload;
                return entry.registry.lookup(entry.key);
            }
            case 14: {
                SerializerHolder holder = (SerializerHolder) payload;
                // Builds an open descriptor named kotlinx.serialization.Polymorphic with no
                // element descriptors, filled by a lambda around the holder and bound to the
                // holder's base class.
                DescriptorImpl descriptor = Descriptors.build("kotlinx.serialization.Polymorphic", DescriptorKind.OPEN, new Descriptor[0], new TaggedLambda(16, holder));
                ClassRef baseClass = holder.baseClass;
                baseClass.getClass();
                return new ClassBoundDescriptor(descriptor, baseClass);
            }
            case 15: {
                // Kinds 15, 16, 17 and the default branch share this pattern: a ModelProvider over
                // the host activity's store, factory and extras fetches the view model. The key is
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the class's qualified
                // name, and an error is reported when that name is null.
                HostActivity activity = ((ViewModelHost) payload).b0();
                ModelStore store = activity.getStore();
                ModelFactory factory = activity.getFactory();
                ModelExtras extras = activity.getExtras();
                factory.getClass();
                ModelProvider provider = new ModelProvider(store, factory, extras);
                ClassRef modelClass = ClassRefs.of(ActivityViewModel.class);
                String name = modelClass.qualifiedName();
                if (name != null) {
                    result = (ActivityViewModel) provider.getModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
                } else {
                    Errors.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return result;
            }
            case 16: {
                HostActivity activity = ((AnotherViewModelHost) payload).b0();
                ModelStore store = activity.getStore();
                ModelFactory factory = activity.getFactory();
                ModelExtras extras = activity.getExtras();
                factory.getClass();
                ModelProvider provider = new ModelProvider(store, factory, extras);
                ClassRef modelClass = ClassRefs.of(ActivityViewModel.class);
                String name = modelClass.qualifiedName();
                if (name != null) {
                    result = (ActivityViewModel) provider.getModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
                } else {
                    Errors.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return result;
            }
            case 17: {
                HostActivity activity = ((ThirdViewModelHost) payload).b0();
                ModelStore store = activity.getStore();
                ModelFactory factory = activity.getFactory();
                ModelExtras extras = activity.getExtras();
                factory.getClass();
                ModelProvider provider = new ModelProvider(store, factory, extras);
                ClassRef modelClass = ClassRefs.of(ActivityViewModel.class);
                String name = modelClass.qualifiedName();
                if (name != null) {
                    result = (ActivityViewModel) provider.getModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
                } else {
                    Errors.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return result;
            }
            case 18: {
                Attribute attribute = (Attribute) payload;
                ValueResolver resolver = attribute.resolver;
                Object value = attribute.value;
                // A null attribute value is reported as an error instead of being passed to the
                // resolver.
                if (value != null) {
                    result = resolver.resolve(attribute, value);
                } else {
                    Errors.throwIllegalArgument("Value should be initialized");
                }
                return result;
            }
            case 19: {
                StateRegistry registry = ((SavedStateRegistryHolder) payload).registry;
                if (registry != null) {
                    // The registry saves into a new empty bundle. Null comes back when there is no
                    // registry or nothing was saved, so an empty bundle is never returned.
                    Bundle state = BundleUtils.bundleOf(Arrays.copyOf(new KeyValuePair[0], 0));
                    registry.performSave(state);
                    if (!state.isEmpty()) {
                        result = state;
                    }
                }
                return result;
            }
            case 20:
                return BundleUtils.fromSavedArgs((SavedArgs) payload);
            case 21: {
                LifecycleHost host = (SavedStateComponent) payload;
                host.getLifecycle().addObserver(new TaggedObserver(0, host));
                return unit;
            }
            case 22: {
                DestinationHolder holder = (DestinationHolder) payload;
                // Builds a sealed descriptor for the Destination type, with its content supplied
                // by a DestinationLambda over the holder.
                return Descriptors.build("com.rallerel.ui.navigation.Destination", DescriptorKind.SEALED, new Descriptor[0], new DestinationLambda(holder, 0));
            }
            case 23: {
                TimerHolder holder = (TimerHolder) payload;
                Ticker timer = holder.timer;
                // With no timer, the elapsed time is reset to 0.
                holder.elapsedMillis = timer != null ? ((Number) timer.elapsed.getValue()).longValue() : 0L;
                return unit;
            }
            case 24:
                // Kind 24 returns payload unchanged through the return after the switch.
                break;
            case 25: {
                DescriptorImpl descriptor = (DescriptorImpl) payload;
                // Kind 25 replaces payload with the hash computed from the descriptor and its type
                // parameters, and the final return yields it.
                payload = MathUtils.hashCodeOf(descriptor, descriptor.typeParameters);
                break;
            }
            case 26:
                // Takes the list's first entry, so an empty list throws IndexOutOfBoundsException.
                return ((ListEntry) ((ArrayList) payload).get(0)).value.inner.compute();
            case 27: {
                OffsetHolder holder = (OffsetHolder) payload;
                MutableValue size = holder.size;
                // The source value is returned only when the packed size differs from this fixed
                // constant and is not empty; otherwise the result is null.
                if (((PackedSize) size.getValue()).packed != 9205357640488583168L && !PackedSize.isEmpty(((PackedSize) size.getValue()).packed)) {
                    Settings source = holder.source;
                    long packed = ((PackedSize) size.getValue()).packed;
                    result = source.value;
                }
                return result;
            }
            default: {
                HostActivity activity = ((HostHolder) payload).b0();
                ModelStore store = activity.getStore();
                ModelFactory factory = activity.getFactory();
                ModelExtras extras = activity.getExtras();
                factory.getClass();
                ModelProvider provider = new ModelProvider(store, factory, extras);
                ClassRef modelClass = ClassRefs.of(ShopViewModel.class);
                String name = modelClass.qualifiedName();
                if (name != null) {
                    result = (ShopViewModel) provider.getModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
                } else {
                    Errors.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                }
                return result;
            }
        }
        // Reached only by kinds 24 and 25.
        return payload;
    }

}
