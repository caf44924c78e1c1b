package di.scope;

import inject.InstanceProvider;

public final class ScopedProvider<T> implements InstanceProvider<T> {

    private static final Object UNINITIALIZED = new Object();

    /**
     * Wrapping twice never adds a second caching layer.
     */
    public static <T> InstanceProvider<T> wrap(Provider<T> provider) {
        if ((Object) provider instanceof ScopedProvider) {
            return provider;
        }
        return new ScopedProvider<T>(provider);
    }

    private volatile Provider<T> provider;
    /**
     * A private sentinel rather than null, so a provider that returns null is cached too and never
     * called a second time.
     */
    private volatile Object instance = UNINITIALIZED;

    private ScopedProvider(Provider<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    // We never set the instance to UNINITIALIZED once it has been initialized and we are careful
    // about not exposing the UNINITIALIZED value to our callers.
    @Override
    public final T get() {
        T result = (T) instance;
        if (result == UNINITIALIZED) {
            // Check again under the lock, since another thread may have stored the instance after
            // the first read.
            synchronized (this) {
                result = (T) instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();

                    // Read again after provider.get() because that call may re-enter get() on this
                    // same provider (the lock is reentrant). A nested call that stored a different
                    // instance means a cycle.
                    Object value = instance;
                    if (value != UNINITIALIZED && value != result) {
                        throw new IllegalStateException(
                                "Scoped provider was invoked recursively returning "
                                        + "different results: "
                                        + value
                                        + " & "
                                        + result
                                        + ". This is likely due to a circular dependency.");
                    }
                    instance = result;

                    // Null out the reference to the provider. We are never going to need it again, so we
                    // can make it eligible for GC.
                    provider = null;
                }
            }
        }
        return result;
    }
}
