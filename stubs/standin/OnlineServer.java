// Stand-in for the online game server (the real one can't be had here): pairs two players and relays their lines.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The protocol, as the app's client (Mygame) speaks it, one line of text at a time:
 * the client sends "name:total:wins" and is answered "O" (it waits, and will move first) or "X";
 * once two clients wait, the first gets "OTURN:" and the second "XTURN:" followed by the other's
 * "name:total:wins". Then "MOVE<col>:<row>" is answered "ok" and reaches the other side as
 * "<col>" and "<row>"; "CHAT:name:text" reaches it as "CHAT" and "name:text"; "QUIT:QUIT:QUIT" or
 * a closed connection reaches it as "QUIT" and "QUIT"; "WIN" ends the game (no more relaying).
 */
public class OnlineServer {
    private final ServerSocket server;
    private final Object lock = new Object();
    private Player waiting;
    private final Set<Player> players = ConcurrentHashMap.newKeySet();

    public OnlineServer(int port) throws IOException {
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket s = server.accept();
                    Thread t = new Thread(new Player(s)::run, "online-player");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException closed) {
                    return;
                }
            }
        }, "online-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
        }
        synchronized (lock) {
            waiting = null;
        }
        for (Player p : players) p.close();
    }

    private final class Player {
        final Socket socket;
        BufferedReader in;
        PrintWriter out;
        String hello;
        Player peer;
        boolean over;

        Player(Socket socket) {
            this.socket = socket;
            players.add(this);
        }

        void send(String... lines) {
            synchronized (this) {
                for (String l : lines) out.println(l);
                out.flush();
            }
        }

        void close() {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }

        void run() {
            try {
                in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                out = new PrintWriter(socket.getOutputStream(), false);
                hello = in.readLine();
                if (hello == null) {
                    close();
                    return;
                }
                synchronized (lock) {
                    if (waiting != null && !waiting.socket.isClosed()) {
                        Player first = waiting;
                        waiting = null;
                        peer = first;
                        first.peer = this;
                        send("X");
                        first.send("OTURN:" + hello);
                        send("XTURN:" + first.hello);
                    } else {
                        waiting = this;
                        send("O");
                    }
                }
                String line;
                while ((line = in.readLine()) != null) {
                    Player other;
                    synchronized (lock) {
                        other = over ? null : peer;
                    }
                    if (line.equals("WIN")) {
                        synchronized (lock) {
                            over = true;
                            if (peer != null) peer.over = true;
                        }
                    } else if (other == null) {
                        // not paired, or the game is over: nothing to relay
                    } else if (line.startsWith("MOVE")) {
                        String[] cr = line.substring(4).split(":");
                        send("ok");
                        other.send(cr[0], cr.length > 1 ? cr[1] : "");
                    } else if (line.startsWith("CHAT:")) {
                        other.send("CHAT", line.substring(5));
                    } else if (line.startsWith("QUIT")) {
                        synchronized (lock) {
                            over = true;
                            other.over = true;
                        }
                        other.send("QUIT", "QUIT");
                    }
                }
            } catch (IOException ignored) {
                // connection reset: handled as a close below
            }
            Player other = null;
            synchronized (lock) {
                if (waiting == this) waiting = null;
                if (!over && peer != null) {
                    other = peer;
                    over = true;
                    peer.over = true;
                }
            }
            if (other != null) other.send("QUIT", "QUIT");
            close();
            players.remove(this);
        }
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        new OnlineServer(args.length > 0 ? Integer.parseInt(args[0]) : 6289);
        Thread.currentThread().join();
    }
}
