/*
 * Packs many unrelated one-argument callbacks into a single Consumer class. Each constructor
 * stores a kind number and a target, and invoke casts target and arg to the types that kind's
 * branch expects. The branches cover collection and map rendering, dependency container startup,
 * layout and drawing updates, pager drag handling, serial descriptor building, query argument
 * binding, snapshot read tracking and recomposer shutdown, among others. A throwable raised in any
 * branch leaves through sneakyThrow unwrapped. A target of the wrong type fails with
 * ClassCastException at the first cast.
 */
package unnamed;

import com.rallerel.di.RallerelApplication;
import com.rallerel.domain.FilterType;
import com.rallerel.ui.shop.ShopFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

// One-argument function whose behaviour is chosen by kind; target holds the captured value.
public final class DispatchLambda implements Consumer {
    /**
     * Its runtime type must match the cast in the branch chosen by kind.
     */
    public final Object target;
    /**
     * Values 0 to 28 have their own cases; every other value takes the default branch.
     */
    public final int kind;

    /**
     * Fixes kind 12 and keeps only the location type, from which each call builds a new
     * LocationsByTypeQuery.
     */
    public DispatchLambda(AisleLoader loader, LocationType locationType) {
        this.kind = 12;
        this.target = locationType;
    }

    /**
     * Fixes kind 14 with the job as target, so each invocation completes that job with null
     * whatever the argument is.
     */
    public DispatchLambda(CompletionTarget job, CompletionSource e) {
        this.kind = 14;
        this.target = job;
    }

    public DispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (kind) {
                case 0: {
                    // A collection that contains itself prints a placeholder at that spot, so its
                    // string form does not recurse into itself.
                    if ((CollectionBase) target == arg) {
                        return "(this Collection)";
                    } else {
                        return String.valueOf(arg);
                    }
                }
                case 1: {
                    Map.Entry entry = (Map.Entry) arg;
                    MapBase map = (MapBase) target;
                    entry.getClass();
                    StringBuilder result = new StringBuilder();
                    Object key = entry.getKey();
                    // The key and the value are each replaced by the placeholder when they are the
                    // map itself; an entry from "a" to the map renders as a=(this Map).
                    result.append(key == map ? "(this Map)" : key).append('=');
                    Object value = entry.getValue();
                    result.append(value == map ? "(this Map)" : value);
                    return result.toString();
                }
                case 2: {
                    final RallerelApplication application = (RallerelApplication) target;
                    DiApplication koinApplication = (DiApplication) arg;
                    int stability = RallerelApplication.stability;
                    koinApplication.getClass();
                    LogLevel logLevel = LogLevel.INFO;
                    DiContainer koin = koinApplication.container;
                    // A fresh logger at INFO is installed before any module loads, so the level
                    // checks below compare against INFO.
                    DiLogger logger = new LoggerImpl(0);
                    logger.level = logLevel;
                    koin.getClass();
                    koin.logger = logger;
                    final DiModule defaultModuleList = DefaultModules.module;
                    // Default modules load first, then the module that declares the application
                    // context, then the application modules.
                    koin.loadModules(CoreUtils.listOf(defaultModuleList), true, false);
                    // The declare message is logged only when the installed level is at or before
                    // INFO in LogLevel order.
                    if (((LogLevel) ((DiLogger) koin.logger).level).compareTo(logLevel) <= 0) {
                        final DiLogger logger2 = (DiLogger) koin.logger;
                        logger2.getClass();
                        final String declareMessage = "[init] declare Android Context";
                        logger2.display(logLevel, declareMessage);
                    }
                    // The declaration fills a new module with the application, and that module is
                    // loaded like the defaults.
                    final ContextDeclaration declareModule = new ContextDeclaration(application, 0);
                    DiModule contextModuleList = new DiModule();
                    declareModule.invoke(contextModuleList);
                    koin.loadModules(CoreUtils.listOf(contextModuleList), true, false);
                    DiModule extra = AppModules.module;
                    extra.getClass();
                    List extraDefinitions = CoreUtils.listOf(extra);
                    // Application modules load with the container's own createEager flag, while
                    // the two earlier loads pass true.
                    boolean createEager = koinApplication.createEager;
                    {
                        Object logger3 = koin.logger;
                        if (((LogLevel) ((DiLogger) logger3).level).compareTo(logLevel) <= 0) {
                            // At INFO the load is timed; the duration in microseconds divided by
                            // 1000 gives milliseconds, so 2500 microseconds logs as 2.5 ms, next
                            // to the count of registered instances.
                            long time = MonotonicClock.now();
                            koin.loadModules(extraDefinitions, createEager, false);
                            long duration = TimeoutMath.addToNow(time);
                            int count = ((ConcurrentHashMap) ((InstanceRegistry) koin.registry).instances).size();
                            DiLogger logger4 = (DiLogger) koin.logger;
                            StringBuilder message = StringBuilders.startWith(count, "Started ", " definitions in ");
                            DurationCompanion unit = DurationMath.companion;
                            double doubleValue = DurationMath.toDouble(duration, DurationUnitKind.MICROSECONDS) / 1000.0;
                            logger4.log(logLevel, message.append(doubleValue).append(" ms").toString());
                        } else {
                            // The same load, without timing, when the level is past INFO.
                            koin.loadModules(extraDefinitions, createEager, false);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    LayerScope result = (LayerScope) arg;
                    // Reads the producer's current number on every call and stores it on the layer
                    // scope as a float.
                    result.setValue(((Number) ((Producer) target).invoke()).floatValue());
                    return Unit.INSTANCE;
                }
                case 4: {
                    ((OffsetHolder) target).offset = -(((int) (((PackedSize) arg).packedValue & 0xFFFFFFFFL)) - ((OffsetHolder) target).container.getExtent());
                    return Unit.INSTANCE;
                }
                case 5: {
                    ObservableState state = (ObservableState) target;
                    long location = ((ColorValue) state.getValue()).value;
                    DrawContext drawContext = (DrawContext) arg;
                    // Draws with the state's current colour, and draws nothing while that colour
                    // equals UNSPECIFIED.
                    if (!ColorValue.equalsValue(location, ColorValue.UNSPECIFIED))
                        DrawContext.drawRectDefault(drawContext, location, (long) 0, 126);
                    return Unit.INSTANCE;
                }
                case 6: {
                    // Resolves a copy of the request whose first field is null and whose weight,
                    // style, synthesis and cache key are kept, then returns the resolved value.
                    return ((FontResolver) target).resolve(
                            new TypefaceRequest(
                                    null,
                                    ((TypefaceRequest) arg).weight,
                                    ((TypefaceRequest) arg).style,
                                    ((TypefaceRequest) arg).synthesis,
                                    ((TypefaceRequest) arg).cacheKey)).value;
                }
                case 7: {
                    // Kinds 7 to 9 each build a new capture lambda per call around the target, and
                    // kind 7 also captures the argument.
                    return new PairCaptureLambda(1, (NodeOwner) target, (ChildNode) arg);
                }
                case 8: {
                    return new CaptureLambda(2, (ScrollHolder) target);
                }
                case 9: {
                    return new CaptureLambda(4, (GridScrollHolder) target);
                }
                case 10: {
                    // Consumes a drag delta and returns the part that was taken, with the sign restored.
                    PagerScrollState state = (PagerScrollState) target;
                    // The delta is negated here and again on return, so the state works in its own
                    // scroll direction while the caller gets the original sign back.
                    float delta = -((Float) arg);
                    // A delta toward an edge the state cannot scroll past is dropped whole, and
                    // zero is returned.
                    if (delta < 0.0F && !state.canScrollBackward() || delta > 0.0F && !state.canScrollForward()) {
                        delta = 0.0F;
                    } else {
                        // Leftover pending scroll above half a pixel is only reported as a broken
                        // invariant; the drag still goes on.
                        if (!(Math.abs(state.scrollToBeConsumed) <= 0.5F)) {
                            InvariantChecks.report("entered drag with non-zero pending scroll");
                        }
                        state.scrollInProgress = true;
                        // Layout moves only once the accumulated pending scroll exceeds 0.5 in
                        // magnitude, and it shifts by the rounded whole pixels; a pending 2.6
                        // shifts by 3.
                        if (Math.abs(state.scrollToBeConsumed += delta) > 0.5F) {
                            float pending = state.scrollToBeConsumed;
                            int rounded = Math.round(pending);
                            // The copied measure result counts only if it and any approach layout
                            // both accept the shift; a null from either sends control to the
                            // remeasure path.
                            MeasureResult result = ((MeasureResult) state.layoutInfoState.getValue()).copyWithScrollDelta(rounded, !state.lookahead);
                            if (result != null) {
                                MeasureResult approach = state.approachLayoutInfo;
                                if (approach != null) {
                                    MeasureResult approachResult = approach.copyWithScrollDelta(rounded, true);
                                    if (approachResult != null) {
                                        state.approachLayoutInfo = approachResult;
                                    } else {
                                        result = null;
                                    }
                                }
                            }
                            if (result != null) {
                                state.applyMeasureResult(result, state.lookahead, true);
                                state.scrollPositionChanged.setValue(Unit.INSTANCE);
                                // Reports pending minus whatever scrollToBeConsumed still holds
                                // after the result is applied.
                                state.notifyScroll(pending - state.scrollToBeConsumed, result);
                            } else {
                                // With no usable copy, a full remeasure is forced when a handle
                                // exists, and the current layout info is reported instead.
                                RemeasureHandle remeasurement = state.remeasurement;
                                if (remeasurement != null) {
                                    remeasurement.forceRemeasure();
                                }
                                state.notifyScroll(pending - state.scrollToBeConsumed, state.currentLayoutInfo());
                            }
                        }
                        // A leftover above half a pixel is taken off the delta and cleared, so the
                        // caller sees only the consumed part; a delta of 10 with 4 left over
                        // reports 6 before the final sign flip.
                        if (!(Math.abs(state.scrollToBeConsumed) <= 0.5F)) {
                            delta -= state.scrollToBeConsumed;
                            state.scrollToBeConsumed = 0.0F;
                        }
                    }
                    return -delta;
                }
                case 11: {
                    // A null filter accepts every argument.
                    return ((ObjectFilter) target) == null || ((ObjectFilter) target).accepts(arg);
                }
                case 12: {
                    return new LocationsByTypeQuery((LocationType) target).invoke(arg);
                }
                case 13: {
                    // The argument must be an Integer index.
                    return ((IndexedSource) target).get((Integer) arg);
                }
                case 14: {
                    ((CompletionTarget) target).complete(null);
                    return Unit.INSTANCE;
                }
                case 15: {
                    int i = (Integer) arg;
                    // Element i renders as its name, a colon and its descriptor's serial name;
                    // name "id" with serial name "Int" gives "id: Int".
                    return ((ElementDescriptor) target).elementName(i) + ": " + ((ElementDescriptor) target).elementDescriptor(i).serialName();
                }
                case 16: {
                    ClassReference fVar = ((PolymorphicSerializerHolder) target).baseClass;
                    DescriptorBuilder builder = (DescriptorBuilder) arg;
                    builder.getClass();
                    // The polymorphic descriptor gets two elements: a string "type" and a
                    // contextual "value" named after the base class's simple name.
                    DescriptorBuilder.addElement(builder, "type", StringDescriptorHolder.descriptor);
                    String serialName = "kotlinx.serialization.Polymorphic<" + fVar.getSimpleName() + ">";
                    ContextualKind fragment = ContextualKind.INSTANCE;
                    ElementDescriptor[] typeParameters = new ElementDescriptor[0];
                    // Blank names and the class kind go to Requirements.fail, and the null return
                    // after the checks is reached only if that call returns.
                    if (!StringUtils.isBlank(serialName)) {
                        if (fragment != ClassKind.INSTANCE) {
                            DescriptorBuilder nestedBuilder = new DescriptorBuilder(serialName);
                            // The element count is read from the newly made nested builder, to
                            // which nothing is added first.
                            int elementCount = nestedBuilder.elementNames.size();
                            List annotations = ArrayUtils.toList(typeParameters);
                            BuiltDescriptor descriptor = new BuiltDescriptor(serialName, fragment, elementCount, annotations, nestedBuilder);
                            DescriptorBuilder.addElement(builder, "value", descriptor);
                            return Unit.INSTANCE;
                        } else {
                            Requirements.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                        }
                    } else {
                        Requirements.fail("Blank serial names are prohibited");
                    }
                    return null;
                }
                case 17: {
                    final ProductAislesFragment fragment = (ProductAislesFragment) target;
                    final RefreshEvent onRefresh = (RefreshEvent) arg;
                    onRefresh.getClass();
                    PageRepository viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    // The refresh event is stored on the view model, and only then is the refresh
                    // coroutine launched in the view model's scope.
                    viewModel.onRefresh = onRefresh;
                    CoroutineLaunch.launch(viewModel.scope, null, new SuspendBlock(viewModel, onRefresh, null, 20), 3);
                    return Unit.INSTANCE;
                }
                case 18: {
                    ((ResumableTask) target).resume(arg);
                    return Unit.INSTANCE;
                }
                case 19: {
                    Throwable cause = (Throwable) arg;
                    final RecomposerCore recomposer = (RecomposerCore) target;
                    // The finished effect job's cause becomes the cause of a new cancellation that
                    // closes the recomposer.
                    final CancellationException closeException =
                            new CancellationException("Recomposer effect job completed");
                    closeException.initCause(cause);
                    // Under the state lock, a recomposer with a runner job moves to ShuttingDown,
                    // cancels that job, drops its work continuation and registers a ShutdownLambda
                    // for the job's completion. A recomposer without one stores the exception as
                    // its close cause and moves straight to ShutDown.
                    synchronized (recomposer.stateLock) {
                        WorkerJob job2 = recomposer.runnerJob;
                        if (job2 != null) {
                            MutableFlowState state = recomposer.stateFlow;
                            RecomposerState newState = RecomposerState.ShuttingDown;
                            state.getClass();
                            state.updateState(null, newState);
                            job2.cancel(closeException);
                            recomposer.workContinuation = null;
                            job2.onCompletion(new ShutdownLambda(1, recomposer, cause));
                        } else {
                            recomposer.closeCause = closeException;
                            MutableFlowState state = recomposer.stateFlow;
                            RecomposerState newState = RecomposerState.ShutDown;
                            state.getClass();
                            state.updateState(null, newState);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 20: {
                    CallbackHolder holder = (CallbackHolder) target;
                    StateCallback v = (StateCallback) arg;
                    v.getClass();
                    // Replaces any earlier callback on the holder.
                    holder.callback = v;
                    return Unit.INSTANCE;
                }
                case 21: {
                    ((DispatchLambda) target).invoke(new StatementBinding((Cursor) arg, 0));
                    return Unit.INSTANCE;
                }
                case 22: {
                    BoundQuery query = (BoundQuery) target;
                    Cursor cursor = (Cursor) arg;
                    cursor.getClass();
                    // Argument indices are 1-based and run from 1 to argCount inclusive, so an
                    // argCount of 0 binds nothing.
                    int n = query.argCount;
                    if (1 <= n) {
                        int i = 1;
                        while (true) {
                            // Type codes: 1 binds null, 2 a long, 3 a double, 4 text, 5 a blob;
                            // any other code leaves that index unbound.
                            int type = query.bindingTypes[i];
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        if (type != 4) {
                                            if (type == 5) {
                                                byte[] bytes = query.blobBindings[i];
                                                // A null text or blob stored under its own type code
                                                // is a failure, not a null binding.
                                                if (bytes == null) {
                                                    Requirements.fail("Required value was null.");
                                                    return null;
                                                }
                                                cursor.bindBlob(i, bytes);
                                            }
                                        } else {
                                            String str = query.stringBindings[i];
                                            if (str == null) {
                                                Requirements.fail("Required value was null.");
                                                return null;
                                            }
                                            cursor.bindText(str, i);
                                        }
                                    } else {
                                        cursor.bindDouble(query.doubleBindings[i], i);
                                    }
                                } else {
                                    cursor.bindLong(i, query.longBindings[i]);
                                }
                            } else {
                                cursor.bindNull(i);
                            }
                            // The loop breaks on i == n before incrementing, so an n of
                            // Integer.MAX_VALUE cannot overflow i.
                            if (i == n) {
                                break;
                            }
                            i++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    // Same rule as kind 11, but the filter is read from the holder on every call,
                    // so replacing it takes effect at once.
                    ObjectFilter filter = ((FilterHolder) target).filter;
                    return filter == null || filter.accepts(arg);
                }
                case 24: {
                    final OffsetCoercer coercer = (OffsetCoercer) target;
                    long unpacked = ((PackedOffset) arg).packedValue;
                    // Coerces the offset against the coercer's container and content sizes, then
                    // wraps the result in a new PackedOffset.
                    long coerced = coercer.coerce(coercer.containerSize, unpacked, coercer.contentSize);
                    return new PackedOffset(coerced);
                }
                case 25: {
                    return ((ParameterSource) target).get();
                }
                case 26: {
                    final ShopFragment shopFragment = (ShopFragment) target;
                    UiResource uiResource = (UiResource) arg;
                    // Each emitted resource goes straight to the shop view model.
                    shopFragment.getViewModel().handleResource(uiResource);
                    return Unit.INSTANCE;
                }
                case 27: {
                    final SingleSubscriptionManager manager = (SingleSubscriptionManager) target;
                    SnapshotRef mgr0 = manager.snapshot;
                    mgr0.getClass();
                    if (!Equality.areEqual(manager.snapshot, mgr0)) {
                        RuntimeChecks.report("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                    }
                    WatchSet watchSet = manager.watchSet;
                    Object sole = manager.soleObject;
                    // One watched object is held alone until a second arrives. Then both move into
                    // a new watch set and the sole slot is cleared, and later objects go into the
                    // set.
                    if (watchSet == null) {
                        if (sole == null) {
                            manager.soleObject = arg;
                        } else {
                            WatchSet emptySet = WatchSets.EMPTY;
                            WatchSet newSet = new WatchSet();
                            newSet.add(sole);
                            newSet.add(arg);
                            manager.watchSet = newSet;
                            manager.soleObject = null;
                        }
                    } else {
                        // Holding both a set and a sole object is reported as a broken invariant,
                        // and the argument is still added to the set.
                        if (sole != null) {
                            RuntimeChecks.report("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                        }
                        watchSet.add(arg);
                    }
                    return Unit.INSTANCE;
                }
                case 28: {
                    Object obj = arg;
                    final SnapshotObserver observer = (SnapshotObserver) target;
                    // Under the observer lock, the read is recorded against the current recorder's
                    // scope and token. The current scope must be non-null, and its read list is
                    // created and put in scopeToValues on first use.
                    synchronized (observer.lock) {
                        ObserverRecorder recorder = (ObserverRecorder) observer.currentRecorder;
                        recorder.getClass();
                        Object key = recorder.currentScope;
                        key.getClass();
                        int index = recorder.currentToken;
                        ReadObservations lists = recorder.currentScopeReads;
                        if (lists == null) {
                            lists = new ReadObservations();
                            recorder.currentScopeReads = lists;
                            recorder.scopeToValues.put(key, lists);
                        }
                        recorder.recordRead(obj, index, key, lists);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Takes every kind outside 0 to 28: passes the recording's current state value
                    // and its payload, mapped by the default converter, to the coroutine.
                    Continuation2 coroutine = (Continuation2) target;
                    ValueConverter converter = CoreUtils.defaultConverter;
                    Recording recording = (Recording) arg;
                    coroutine.accept(recording.state.getValue(), converter.mapper.invoke(recording.payload));
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape with no throws clause, and the
        // declared RuntimeException is never produced, which lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }

}
