/*
 * Ties a back-press callback to a coroutine job. start and restart open a fresh event channel and
 * launch a block in the given scope that receives this controller. cancelPending closes that
 * channel, cancels the job and clears both fields along with the pending flag. The controller
 * counts as enabled only while its own gate and the back handler are both enabled, and
 * updateEnabled sets the two together.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class BackCallbackController {

    public final BackHandler backHandler;
    public EventChannel channel;
    public LaunchedTask job;
    public boolean pending;
    public final TaskScope scope;
    public BackAction state;
    /**
     * Its enabled flag is one of the two flags that isEnabled requires.
     */
    public final BackGate enabledGate = new BackGate(0, this);

    public BackCallbackController(TaskScope scope, BackOwner owner) {
        this.backHandler = new BackHandler(this, owner);
        this.scope = scope;
        this.state = new ModeHandler(2, null, 1);
    }

    /**
     * Both flags must be true, so disabling either one makes the controller report disabled.
     */
    public final boolean isEnabled() {
        return (this.enabledGate.enabled) && (this.backHandler.enabled);
    }

    /**
     * Closing with a CancellationException lets the channel's reader see the cancel. The fields
     * are cleared afterwards, so the next start finds no channel and builds one. With nothing
     * open, only the flag is reset.
     */
    public final void cancelPending() {
        EventChannel channel = this.channel;
        if (channel != null) {
            channel.close(new CancellationException("onBack cancelled"), true);
        }
        TaskHandle job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        this.channel = null;
        this.job = null;
        this.pending = false;
    }

    public final void start() {
        // A channel opened by restart is still pending and is reused here. Any other live channel
        // is torn down and replaced before the signal is sent.
        if ((this.channel != null) && (!this.pending)) {
            this.cancelPending();
        }
        if (this.channel == null) {
            this.pending = false;
            EventChannel newChannel = CoreUtils.createChannel(-2, 4, OverflowPolicy.SUSPEND);
            this.channel = newChannel;
            SuspendBlock block = new SuspendBlock(this, null, 6);
            this.job =
                    Coroutines.launch(this.scope, null, block,
                            3);
        }

        EventChannel channel = this.channel;
        if (channel != null) {
            ChannelOps.signal(channel);
        }

        // Cleared after signalling, so a second start with no restart in between replaces the
        // channel instead of reusing it.
        this.pending = false;
    }

    /**
     * Unlike start, this opens a channel only when enabled. It marks the channel pending so that
     * the next start reuses it rather than replacing it.
     */
    public final void restart() {
        this.cancelPending();
        if (this.isEnabled()) {
            this.pending = true;
            EventChannel newChannel = CoreUtils.createChannel(-2, 4, OverflowPolicy.SUSPEND);
            this.channel = newChannel;
            SuspendBlock block = new SuspendBlock(this, null, 6);
            this.job =
                    Coroutines.launch(this.scope, null, block,
                            3);
        }

    }

    /**
     * Outstanding work is cancelled only when going from enabled to disabled while a job is still
     * running. A finished or absent job is left alone.
     */
    public final void updateEnabled(boolean enabled) {
        if ((!enabled) && this.isEnabled()) {
            TaskHandle job = this.job;
            boolean shouldCancel;
            if (this.job != null) {
                if (!job.isDone()) {
                    shouldCancel = true;
                } else {
                    shouldCancel = false;
                }
            } else {
                shouldCancel = false;
            }

            if (shouldCancel) {
                this.cancelPending();
            }
        }

        // The gate and the handler get the same value, which keeps in step the two flags that
        // isEnabled combines.
        this.enabledGate.setEnabled(enabled);
        this.backHandler.setEnabled(enabled);
    }
}
