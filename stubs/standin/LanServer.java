// Stand-in for the LAN game server (the real one can't be had here): pairs its clients two by two,
// sends the first "O" and "OTURN" (it moves first) and the second "X" and "XTURN", answers a mover's
// "MOVE<col>:<row>" with "ok" after relaying <col> and <row> as two lines to the other, and answers
// "WIN" with one line. When one side leaves, the other is closed too.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LanServer {
    private final ServerSocket server = new ServerSocket();
    private final List<Socket> clients = new CopyOnWriteArrayList<>();

    public LanServer(int port) throws IOException {
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress("127.0.0.1", port));
        daemon(this::accept);
    }

    private void accept() {
        Socket waiting = null;
        try {
            while (true) {
                Socket client = server.accept();
                clients.add(client);
                if (waiting == null) {
                    waiting = client;
                    continue;
                }
                Socket first = waiting;
                waiting = null;
                send(first, "O\nOTURN\n");
                send(client, "X\nXTURN\n");
                daemon(() -> relay(first, client));
                daemon(() -> relay(client, first));
            }
        } catch (IOException stopped) {
            // stop() closed the server socket
        }
    }

    private void relay(Socket self, Socket other) {
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(self.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                if (line.startsWith("MOVE")) {
                    String[] cell = line.substring(4).split(":", 2);
                    send(other, cell[0] + "\n" + cell[1] + "\n");
                    send(self, "ok\n");
                } else if (line.equals("WIN")) {
                    send(self, "ok\n");
                }
                // anything else (the client's "KO" for a move it refuses) has no answer
            }
        } catch (IOException closed) {
            // this side or its partner left
        } finally {
            close(self);
            close(other);
        }
    }

    private static void send(Socket socket, String lines) throws IOException {
        socket.getOutputStream().write(lines.getBytes(StandardCharsets.UTF_8));
    }

    private static void daemon(Runnable body) {
        Thread thread = new Thread(body, "lan-standin");
        thread.setDaemon(true);
        thread.start();
    }

    private void close(Socket socket) {
        clients.remove(socket);
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    public void stop() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
        for (Socket client : clients) {
            close(client);
        }
    }
}
