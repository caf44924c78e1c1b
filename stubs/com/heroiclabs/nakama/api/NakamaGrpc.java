// Stand-in for the Nakama client's generated gRPC stub class, under the name the code gives it:
// newFutureStub(channel) makes the future stub (NakamaFutureStub) bound to a channel.
package com.heroiclabs.nakama.api;

import io.grpc.Channel;

public final class NakamaGrpc {
    private NakamaGrpc() {
    }

    public static NakamaFutureStub newFutureStub(Channel channel) {
        return new NakamaFutureStub(channel);
    }

    /** The future stub: the channel its calls go over. */
    public static final class NakamaFutureStub {
        private final Channel channel;

        NakamaFutureStub(Channel channel) {
            this.channel = channel;
        }
    }
}
