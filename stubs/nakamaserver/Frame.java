// Stand-in for the Nakama wire protocol: one frame of the plain socket protocol between the
// com.heroiclabs.nakama client stand-in and NakamaServer.
package nakamaserver;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A frame is its type, a request id (0 for events), a list of strings and a byte payload.
 */
public final class Frame {
    public final String type;
    public final int id;
    public final String[] args;
    public final byte[] data;

    public Frame(String type, int id, String[] args, byte[] data) {
        this.type = type;
        this.id = id;
        this.args = args;
        this.data = data;
    }

    public static Frame read(DataInputStream in) throws IOException {
        String type = in.readUTF();
        int id = in.readInt();
        String[] args = new String[in.readInt()];
        for (int i = 0; i < args.length; i++) {
            args[i] = in.readUTF();
        }
        byte[] data = new byte[in.readInt()];
        in.readFully(data);
        return new Frame(type, id, args, data);
    }

    public void write(DataOutputStream out) throws IOException {
        synchronized (out) {
            out.writeUTF(type);
            out.writeInt(id);
            out.writeInt(args.length);
            for (String arg : args) {
                out.writeUTF(arg);
            }
            out.writeInt(data.length);
            out.write(data);
            out.flush();
        }
    }
}
