/*
 * Marker interface whose single shared NONE instance is an empty anonymous implementation.
 */
package net;

public interface NoneHolder {
    NoneHolder NONE = new NoneHolder() {};
}
