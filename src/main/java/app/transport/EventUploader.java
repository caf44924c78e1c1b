package app.transport;

import app.events.UploadWriter;
import backend.TransportBackend;
import backend.TransportRegistry;
import com.google.firebase.remoteconfig.a_2;
import dispatch.DispatchQueue;
import runtime.Action2;
import runtime.EventCallback;
import runtime.EventRuntime;
import runtime.GameConfig;
import store.EventStore;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Hands events to the transport backend registered for them, on a background
 * executor.
 */
public final class EventUploader implements EventSink {

    /**
     * Records from this class are logged under the EventRuntime logger name, not under
     * EventUploader.
     */
    private static final Logger logger = Logger.getLogger(EventRuntime.class.getName());

    private final Executor                      executor;
    private final TransportRegistry             transportRegistry;
    private final EventStore                    eventStore;
    private final UploadWriter                  uploadWriter;
    private final DispatchQueue                 dispatchQueue;

    public EventUploader(
            Executor executor,
            TransportRegistry transportRegistry,
            EventStore eventStore,
            UploadWriter uploadWriter,
            DispatchQueue dispatchQueue
    ) {
        this.executor          = executor;
        this.transportRegistry = transportRegistry;
        this.eventStore        = eventStore;
        this.uploadWriter      = uploadWriter;
        this.dispatchQueue     = dispatchQueue;
    }

    /**
     * Persists the event and schedules its upload.
     */
    public static void persistAndSchedule(EventUploader uploader, Action2 type, GameConfig event) {
        // The event is written before its type is scheduled. The count passed to schedule is
        // always 1 here.
        uploader.uploadWriter.persist(type, event);
        uploader.eventStore.schedule(type, 1);
    }

    /**
     * Encodes the event with the backend registered for its type and hands
     * it to the dispatch queue.
     *
     * @param type    category of event
     * @param payload event data to encode
     * @param routing callback passed along with the event
     */
    @Override
    public void send(Action2 type, GameConfig payload, EventCallback routing) {
        // Lookup, encoding and enqueueing all run on the executor. The routing callback gets null
        // once the event is queued, or the exception that stopped it.
        executor.execute(() -> {
            try {
                // The backend is looked up by the type's backend name on every send.
                TransportBackend backend = transportRegistry.getBackend(type.getBackendName());
                // With no backend registered under that name, the event is dropped after a warning
                // and nothing is queued.
                if (backend == null) {
                    String msg = "Transport backend '" + type.getBackendName() + "' is not registered";
                    logger.warning(msg);
                    routing.onSchedule(new IllegalArgumentException(msg));
                } else {
                    GameConfig encoded = backend.encode(payload);
                    dispatchQueue.enqueue(new a_2(this, type, encoded));
                    routing.onSchedule(null);
                }
            } catch (Exception e) {
                logger.warning("Error scheduling event " + e.getMessage());
                routing.onSchedule(e);
            }
        });
    }
}
