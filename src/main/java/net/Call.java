/*
 * A request handle that can be started asynchronously with a Callback, or cancelled.
 */
package net;

public interface Call extends Cloneable {

    void cancel();

    void enqueue(Callback responseCallback);

}
