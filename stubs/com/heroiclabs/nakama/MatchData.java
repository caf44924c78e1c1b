// Stand-in for the Nakama client's MatchData: bytes another match member sent.
package com.heroiclabs.nakama;

public final class MatchData {
    private final byte[] data;

    MatchData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
