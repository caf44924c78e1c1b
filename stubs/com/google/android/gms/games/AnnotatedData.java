// Stand-in for Play Games v2's AnnotatedData.
package com.google.android.gms.games;

public final class AnnotatedData<T> {
    private final T data;

    AnnotatedData(T data) {
        this.data = data;
    }

    public boolean isStale() {
        // Never stale; the library flags cached data.
        return false;
    }

    public T get() {
        return data;
    }
}
