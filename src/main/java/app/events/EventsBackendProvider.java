/*
 * A provider whose get result depends on which constructor built it. The one-argument form returns
 * the app's package name from the supplied context. The three-argument form builds an
 * EventsBackend from that context and the default value.
 */
package app.events;

import android.content.Context;

import di.ContextProvider;
import di.scope.Provider;

public final class EventsBackendProvider implements Provider {
    // 0 provides the events backend, any other value the package name
    public final int id;
    private final ContextProvider contextProvider;

    public EventsBackendProvider(ContextProvider contextProvider) {
        // Fixed to 1, so get always takes the default branch and returns the package name.
        id = 1;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0:
                {
                    Context context = (Context) contextProvider.get();
                    int intValue = Integer.valueOf(EventsBackend.DEFAULT_VALUE);
                    return new EventsBackend(context, "com.google.android.datatransport.events", intValue);
                }
            default:
                {
                    String packageName = ((Context) contextProvider.get()).getPackageName();
                    // A null package name becomes an immediate NullPointerException instead of
                    // being returned.
                    if (packageName == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return packageName;
                }
        }
    }

    public EventsBackendProvider(ContextProvider contextProvider, DatabaseNameProvider nameProvider,
            SchemaVersionProvider versionProvider) {
        // Selects the EventsBackend branch in get.
        id = 0;
        this.contextProvider = contextProvider;
    }
}
