/*
 * Provider that builds a new event store on each get call and picks the implementation by the
 * device's Android API level. The context, upload writer and event settings come from injected
 * providers at call time.
 */
package app.transport;

import android.content.Context;
import android.os.Build;
import app.events.UploadWriter;
import app.pool.SmallBufferSupplier;
import appcontext.ContextProvider;
import common.GameUtils;
import di.scope.Provider;
import inject.ValueProvider;
import store.EventSettings;
import store.JobEventStore;
import store.LegacyEventStore;

/**
 * Factory creating the appropriate event store implementation for the
 * current Android version.
 */
public final class TransportFactory implements Provider {

    private final ContextProvider contextProvider;
    private final ValueProvider<UploadWriter> uploadWriterProvider;
    private final GameUtils settingsProvider;

    public TransportFactory(
            ContextProvider contextProvider,
            ValueProvider<UploadWriter> uploadWriterProvider,
            GameUtils settingsProvider,
            SmallBufferSupplier bufferSupplier
    ) {
        this.contextProvider       = contextProvider;
        this.uploadWriterProvider  = uploadWriterProvider;
        this.settingsProvider      = settingsProvider;
    }

    @Override
    public Object get() {
        Context context       = (Context) contextProvider.get();
        UploadWriter uploadWriter = uploadWriterProvider.get();
        // Cast to EventSettings; a provider that returns another type throws ClassCastException
        // here.
        EventSettings settings          = (EventSettings) settingsProvider.get();
        // Built on every call, even when the job store branch does not use it.
        GameUtils jExecutors = new GameUtils(15);
        // API 21 (Lollipop) or later gets JobEventStore; older devices get LegacyEventStore, the
        // only one that takes jExecutors.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? new JobEventStore(context, uploadWriter, settings)
                : new LegacyEventStore(context, uploadWriter, jExecutors, settings);
    }
}
