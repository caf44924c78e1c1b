/*
 * Opens a stream for the chain's request through its stream allocation, then passes the request,
 * stream and connection to the next interceptor.
 */
package app.net;

import app.http.HttpClient;
import app.http.Interceptor;
import app.http.Request;
import app.http.Response;

import app.http.chain.InterceptorChain;

public final class RequestInterceptor implements Interceptor {
    public final HttpClient client;

    public RequestInterceptor(HttpClient client) {
        this.client = client;
    }

    @Override
    public final Response intercept(InterceptorChain chain) {
        InterceptorChain realChain = chain;
        Request request = realChain.request();
        StreamAllocation streamAllocation = realChain.streamAllocation();


        // Any method other than GET gets extensive health checks when the stream is opened.
        boolean doExtensiveHealthChecks = !request.method().equals("GET");

        // connection() is called after newStream, because Java evaluates arguments from left to
        // right.
        return realChain.proceed(
                request,
                streamAllocation,
                streamAllocation.newStream(client, realChain, doExtensiveHealthChecks),
                streamAllocation.connection()
        );

    }
}
