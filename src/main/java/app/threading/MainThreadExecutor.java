/*
 * Offers two ways to run work. The first is a main-thread Executor that posts runnables to the
 * Android main looper. The second is a BaseUtils wrapper around the given ExecutorService, shared
 * by execute2 and getSerialExecutor.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import app.utils.BaseUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor implements ExecutorServices {
    /**
     * Bound to the main looper, so the object can be constructed on any thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BaseUtils serialExecutor;
    private final Executor mainExecutor = new Executor() {
            @Override
            public final void execute(Runnable runnable) {
                MainThreadExecutor.this.postToMainThread(runnable);
            }
        };

    public MainThreadExecutor(ExecutorService executorService) {
        this.serialExecutor = new BaseUtils(executorService);
    }

    public final void postToMainThread(Runnable r) {
        // post queues the runnable behind pending messages, even when it is called on the main
        // thread.
        this.handler.post(r);
    }
    @Override
    public final void execute2(Runnable command) {
        serialExecutor.execute(command);
    }

    @Override
    public final BaseUtils getSerialExecutor() {
        return serialExecutor;
    }

    @Override
    public final Executor getMainExecutor() {
        return mainExecutor;
    }
}
