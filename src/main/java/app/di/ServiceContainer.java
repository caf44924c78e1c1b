/*
 * Maps each Class key to one instance in a raw HashMap. register and replace both overwrite any
 * earlier entry, contains only checks the key, and get returns null for a type that was never
 * registered.
 */
package app.di;

import java.util.HashMap;

public final class ServiceContainer {

    private HashMap services = null;

    public ServiceContainer() {
        this.services = new HashMap();
    }

    public final  <T, I extends T> void register(Class<T> type, I instance) {
        services.put(type, instance);
    }

    public final  <T, I extends T> I get(Class<T> type) {
        // The cast is unchecked, so if the stored object does not match the type the caller
        // expects, the error shows up only where the result is used.
        return (I) services.get(type);
    }

    public final  <T, I extends T> boolean contains(Class<T> type) {
        return services.containsKey(type);
    }

    public final  <T, I extends T> void replace(Class<T> type, I instance) {
        services.put(type, instance);
    }
}
