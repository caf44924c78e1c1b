// Stand-in for libGDX's Android backend (served only as an AAR, and needing a GL surface that
// Robolectric lacks): the Activity hands the game to libGDX's desktop backend, which runs it in a
// window on a thread of its own, as Android's GL thread does. When the game ends, the Activity
// finishes. The desktop's Escape key is the phone's BACK key. The preferences go where the system property gdx.preferencesDirectory says, if set
// (tests give each run its own), else to libGDX's default.
package com.badlogic.gdx.backends.android;

import android.app.Activity;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.DefaultLwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Window;

import org.lwjgl.glfw.GLFW;

public class AndroidApplication extends Activity {

    public void initialize(ApplicationListener listener) {
        initialize(listener, new AndroidApplicationConfiguration());
    }

    /**
     * config is ignored here, while libGDX's Android backend takes its settings from it; the
     * window instead gets a fixed size and the preferences folder from the system property.
     */
    public void initialize(final ApplicationListener listener, AndroidApplicationConfiguration config) {
        final Lwjgl3ApplicationConfiguration desktop = new Lwjgl3ApplicationConfiguration();
        desktop.setTitle(getTitle().toString());
        // A landscape phone screen.
        desktop.setWindowedMode(1280, 720);
        String preferences = System.getProperty("gdx.preferencesDirectory");
        if (preferences != null) {
            desktop.setPreferencesConfig(preferences, Files.FileType.Absolute);
        }
        Thread renderThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    new Lwjgl3Application(listener, desktop) {
                        @Override
                        public Lwjgl3Input createInput(Lwjgl3Window window) {
                            return new DefaultLwjgl3Input(window) {
                                @Override
                                public int getGdxKeyCode(int key) {
                                    return key == GLFW.GLFW_KEY_ESCAPE ? Input.Keys.BACK : super.getGdxKeyCode(key);
                                }
                            };
                        }
                    };
                } finally {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    });
                }
            }
        }, "GLThread");
        renderThread.start();
    }
}
