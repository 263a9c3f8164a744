/*
 * Starts a new thread for every command instead of reusing any.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class NewThreadExecutor implements Executor {
    @Override
    public final void execute(Runnable command) {
        (new Thread(command)).start();
    }
}
