// Stand-in for the Nakama game server: a small relay on the loopback address that authenticates
// devices, pairs two matchmaker tickets, joins both players to one match and relays match data.
package nakamaserver;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Usage: NakamaServer [port] (default 7350). Every request frame gets a "reply" or "error" frame
 * with its id; "matched", "data" and "presence" frames are events. All state is guarded by the
 * server's monitor.
 */
public final class NakamaServer {
    private final Set<String> users = new HashSet<>();
    /** Queued matchmaker tickets in arrival order, with the connection that added each. */
    private final LinkedHashMap<String, Conn> tickets = new LinkedHashMap<>();
    private final Map<String, Match> matchesByToken = new HashMap<>();
    private final Map<String, Match> matches = new HashMap<>();

    private static final class Match {
        final String id = UUID.randomUUID() + ".";
        final List<Conn> members = new ArrayList<>();
    }

    private static final class Conn {
        final DataOutputStream out;
        final List<Match> matches = new ArrayList<>();
        String userId;

        Conn(Socket socket) throws IOException {
            out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 7350;
        NakamaServer server = new NakamaServer();
        try (ServerSocket listener = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
            System.out.println("Nakama stand-in server listening on " + listener.getLocalSocketAddress());
            while (true) {
                Socket socket = listener.accept();
                new Thread(() -> server.serve(socket)).start();
            }
        }
    }

    private void serve(Socket socket) {
        Conn conn = null;
        try (Socket s = socket) {
            conn = new Conn(s);
            DataInputStream in = new DataInputStream(new BufferedInputStream(s.getInputStream()));
            while (true) {
                Frame frame = Frame.read(in);
                synchronized (this) {
                    handle(conn, frame);
                }
            }
        } catch (IOException e) {
            // The client disconnected or the connection dropped.
        } finally {
            synchronized (this) {
                if (conn != null) {
                    drop(conn);
                }
            }
        }
    }

    private void handle(Conn conn, Frame f) {
        String[] a = f.args;
        if (conn.userId == null && !f.type.equals("auth") && !f.type.equals("connect")) {
            send(conn, "error", f.id, null, "not connected");
            return;
        }
        switch (f.type) {
            case "auth": {
                String userId = UUID.randomUUID().toString();
                users.add(userId);
                send(conn, "reply", f.id, null, userId);
                break;
            }
            case "connect":
                // Nakama checks a signed session token here, while this server accepts any user id
                // that it has handed out.
                if (users.contains(a[0])) {
                    conn.userId = a[0];
                    send(conn, "reply", f.id, null);
                } else {
                    send(conn, "error", f.id, null, "unknown session");
                }
                break;
            case "addMatchmaker": {
                String ticket = UUID.randomUUID().toString();
                // The ticket goes back before any matched event for it.
                send(conn, "reply", f.id, null, ticket);
                // This server pairs tickets as soon as they arrive, while Nakama's matchmaker
                // forms matches on an interval and honours each ticket's counts and query.
                addTicket(conn, ticket);
                break;
            }
            case "removeMatchmaker":
                tickets.remove(a[0]);
                send(conn, "reply", f.id, null);
                break;
            case "joinMatchToken": {
                Match match = matchesByToken.get(a[0]);
                if (match == null) {
                    send(conn, "error", f.id, null, "match not found");
                } else {
                    if (!match.members.contains(conn)) {
                        // No join presence goes to the other members here, while Nakama sends a
                        // presence event on every join.
                        match.members.add(conn);
                        conn.matches.add(match);
                    }
                    send(conn, "reply", f.id, null, match.id, conn.userId);
                }
                break;
            }
            case "leaveMatch":
                leave(conn, matches.get(a[0]));
                send(conn, "reply", f.id, null);
                break;
            case "sendMatchData": {
                Match match = matches.get(a[0]);
                if (match != null && match.members.contains(conn)) {
                    for (Conn other : match.members) {
                        if (other != conn) {
                            // Only the payload is sent, while Nakama's relayed data also carries
                            // the op code and the sender's presence.
                            send(other, "data", 0, f.data);
                        }
                    }
                }
                break;
            }
            default:
                send(conn, "error", f.id, null, "unknown request " + f.type);
        }
    }

    /** Pairs the ticket with the oldest queued ticket of another user, or queues it. */
    private void addTicket(Conn conn, String ticket) {
        for (Map.Entry<String, Conn> queued : tickets.entrySet()) {
            Conn other = queued.getValue();
            if (!other.userId.equals(conn.userId)) {
                tickets.remove(queued.getKey());
                Match match = new Match();
                String token = UUID.randomUUID().toString();
                matchesByToken.put(token, match);
                matches.put(match.id, match);
                System.out.println("Matched " + other.userId + " and " + conn.userId + " in " + match.id);
                for (Conn c : List.of(other, conn)) {
                    send(c, "matched", 0, null, token, match.id, c.userId, other.userId, conn.userId);
                }
                return;
            }
        }
        tickets.put(ticket, conn);
    }

    private void leave(Conn conn, Match match) {
        if (match != null && match.members.remove(conn)) {
            conn.matches.remove(match);
            for (Conn other : match.members) {
                send(other, "presence", 0, null, conn.userId);
            }
        }
    }

    private void drop(Conn conn) {
        tickets.values().removeIf(c -> c == conn);
        for (Match match : new ArrayList<>(conn.matches)) {
            leave(conn, match);
        }
    }

    private static void send(Conn conn, String type, int id, byte[] data, String... args) {
        try {
            new Frame(type, id, args, data != null ? data : new byte[0]).write(conn.out);
        } catch (IOException e) {
            // That connection's own thread sees the drop and cleans up.
        }
    }
}
