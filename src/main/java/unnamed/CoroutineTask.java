/*
 * Base for a scheduled task that resumes a suspended continuation. run reads the dispatched step
 * from getContext, installs its thread context and takes the pending state from takeState. It then
 * resumes the continuation with a cancellation failure, the state's failure cause or the
 * successful value. Subclasses supply getContext and takeState and may override exceptionOf,
 * successfulResult and onCancelled; throwables escaping the machinery go to handleFatal.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CoroutineTask extends ScheduledTask {
    /**
     * Only modes 1 and 2 make run check the job for cancellation before it delivers a successful
     * state.
     */
    public int resumeMode;

    public void onCancelled(CancellationException exception) {
    }

    /**
     * Returns a cause only when the state is a FailedState; any other value, null included, counts
     * as success.
     */
    public Throwable exceptionOf(Object result) {
        FailedState value = result instanceof FailedState ? (FailedState) result : null;
        return value != null ? value.cause : null;
    }

    public Object successfulResult(Object result) {
        return result;
    }

    public abstract ContinuationRef getContext();

    public abstract Object takeState();

    public CoroutineTask(int mode) {
        super(0L, false);
        this.resumeMode = mode;
    }

    public final void handleFatal(Throwable throwable) {
        FatalCoroutineError runtimeException = new FatalCoroutineError("Fatal exception in coroutines machinery for " + this + ". "
                + "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", throwable);
        ExceptionDispatch.handle(getContext().context(), runtimeException);
    }

    @Override
    public final void run() {
        UndispatchedState eventLoop;

        try {
            // declares that DispatchFailure can reach the handler below
            if (false) {
                throw (DispatchFailure) null;
            }
            // getContext must return a DispatchedStep here; any other type fails this cast, and
            // the outer catch sends that to handleFatal.
            DispatchedStep dispatched = (DispatchedStep) getContext();
            ContinuationBase controller = dispatched.continuation;
            Object state = dispatched.threadState;
            ContextMap context = controller.context();

            Object updateThreadContext = ThreadContextOps.update(context, state);
            MarkerSymbol noThreadElements = ThreadContextOps.noThreadElements;

            // When the context has no thread elements, nothing needs restoring later, so no
            // undispatched completion is tracked.
            if (updateThreadContext != noThreadElements) {
                eventLoop = SharedHelpers.updateUndispatchedCompletion(controller, context, updateThreadContext);
            } else {
                eventLoop = null;
            }

            try {
                ContextMap updatedContext = controller.context();
                Object state2 = this.takeState();

                Throwable cause = this.exceptionOf(state2);
                JobHandle job;

                // A failed state skips the job lookup, so its cause is delivered even if the job
                // is no longer active.
                if (cause == null && (this.resumeMode == 1 || this.resumeMode == 2)) {
                    job = (JobHandle) updatedContext.get(ContextKeys.JOB);
                } else {
                    job = null;
                }

                // An inactive job wins over a successful state: onCancelled sees the exception
                // before the continuation is resumed with it as a failure.
                if (job != null && !job.isActive()) {
                    CancellationException exception = job.cancellationException();
                    this.onCancelled(exception);

                    controller.resumeWith(FailureFactory.createFailure(exception));

                } else if (cause != null) {
                    controller.resumeWith(new FailureResult(cause));
                } else {
                    controller.resumeWith(this.successfulResult(state2));
                }

            } catch (Throwable e) {
                // The thread context is restored on both the throwing path and the normal path.
                // When an undispatched completion exists, restoring happens only if
                // clearThreadContext returns true.
                if (eventLoop == null || eventLoop.clearThreadContext()) {
                    ThreadContextOps.restore(context, updateThreadContext);
                }
                throw e;
            }

            if (eventLoop == null || eventLoop.clearThreadContext()) {
                ThreadContextOps.restore(context, updateThreadContext);
            }

        } catch (DispatchFailure e) {
            // A DispatchFailure reports only its cause to the context's handler, while every other
            // throwable is wrapped as fatal.
            ExceptionDispatch.handle(this.getContext().context(), e.cause);
        } catch (Throwable e) {
            this.handleFatal(e);
        }
    }

}
