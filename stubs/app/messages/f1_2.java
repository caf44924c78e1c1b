// Stand-in for the Nakama client's generated gRPC stub class, under the name the code gives it:
// h0(channel) makes the future stub (a_2) bound to a channel.
package app.messages;

import io.grpc.Channel;

public final class f1_2 {
    private f1_2() {
    }

    public static a_2 h0(Channel channel) {
        return new a_2(channel);
    }

    /** The future stub: the channel its calls go over. */
    public static final class a_2 {
        private final Channel channel;

        a_2(Channel channel) {
            this.channel = channel;
        }
    }
}
