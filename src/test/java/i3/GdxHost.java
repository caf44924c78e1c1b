/*
 * Starts libGDX's desktop backend once, with a listener that only signals its creation, and lets
 * tests run code on that backend's render thread and wait for it, with any throwable carried back
 * to the test's thread.
 */
package i3;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * libGDX's desktop application with an empty scene, on a thread of its own (under xvfb), so that
 * Gdx.app, its preferences (in a folder of this run's own) and its render thread are the real ones.
 * Started once; its users run under Robolectric, so that all of them share one sandbox.
 */
public final class GdxHost {

    public static synchronized void start() throws Exception {
        // Gdx.app is set once a backend exists, so later calls return at once; synchronized keeps
        // two tests from starting two backends.
        if (Gdx.app != null) {
            return;
        }
        final CountDownLatch created = new CountDownLatch(1);
        final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setInitialVisible(false);
        config.disableAudio(true);
        config.setPreferencesConfig(java.nio.file.Files.createTempDirectory("prefs").toString(), Files.FileType.Absolute);
        // Lwjgl3Application's constructor runs the main loop until the app exits, so it gets a
        // thread of its own, and start waits on the latch, released in create, for at most 60
        // seconds.
        Thread thread = new Thread(() -> new Lwjgl3Application(new ApplicationAdapter() {
            @Override
            public void create() {
                created.countDown();
            }
        }, config), "GLThread");
        // Daemon, so the JVM can end after the tests without closing the window.
        thread.setDaemon(true);
        thread.start();
        if (!created.await(60, TimeUnit.SECONDS)) {
            throw new IllegalStateException("libGDX did not start");
        }
    }

    /**
     * Runs the task on the render thread, after the runnables posted before, and waits for it; what
     * it throws is thrown here.
     */
    public static void onRenderThread(Runnable task) throws Throwable {
        final CountDownLatch done = new CountDownLatch(1);
        final Throwable[] thrown = new Throwable[1];
        Gdx.app.postRunnable(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                thrown[0] = t;
            }
            // Counted down after the catch, so a failing task still releases the waiting caller.
            done.countDown();
        });
        if (!done.await(30, TimeUnit.SECONDS)) {
            throw new IllegalStateException("render thread did not run the task");
        }
        if (thrown[0] != null) {
            throw thrown[0];
        }
    }
}
