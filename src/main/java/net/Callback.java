/*
 * Receives the outcome of an enqueued Call: either an IOException, or the call together with its
 * Response.
 */
package net;

import java.io.IOException;

public interface Callback {

    void onFailure(IOException exception);

    void onResponse(Call call, Response response);

}
