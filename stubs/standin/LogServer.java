/* Stand-in for the app's log server (the MATool.SERVER_IP:SERVER_PORT that the system info's logServer names):
 * a plain ServerSocket on 127.0.0.1 that reads the app's frames with its own code (not the app's MessageCodecFactory),
 * checks the length, the type and the Adler32, decodes angmar_common and the MobileAnalysis client_session / action_log /
 * error_log inside, prints one line each, keeps the lines and messages for tests and answers each frame with an
 * angmar_common frame. Frame: int32 totalLen | int32 typeLen | type | payload | 4 bytes crc, big-endian.
 * Run: java standin.LogServer <port>   (0 = any free port) */
package standin;

import com.google.protobuf.ByteString;
import com.google.protobuf.Message;
import com.jalrirex.protollib.protobuf.AngmarCommon;
import com.jalrirex.protollib.protobuf.MobileAnalysis;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.Adler32;

public class LogServer {
    public static final String TYPE = "angmar_common";

    /** One line per frame read (a decoded log, or "bad_frame ..."), as printed. */
    public final List<String> lines = Collections.synchronizedList(new ArrayList<String>());
    /** The decoded inner messages: MobileAnalysis.client_session, action_log or error_log. */
    public final List<Message> messages = Collections.synchronizedList(new ArrayList<Message>());
    /** false: read the frames but never answer. */
    public volatile boolean answer = true;
    /** true: write each answer in two pieces with a pause between them. */
    public volatile boolean splitAnswer = false;

    private final ServerSocket server;
    private final Thread thread;

    public LogServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        thread = new Thread(this::acceptLoop, "LogServer");
        thread.setDaemon(true);
        thread.start();
    }

    public int getPort() {
        return server.getLocalPort();
    }

    public void close() throws IOException {
        server.close();
    }

    /** Waits until at least count lines are kept; false on timeout. */
    public synchronized boolean await(int count, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (lines.size() < count) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            wait(left);
        }
        return true;
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread t = new Thread(() -> serve(socket), "LogServer-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                int total;
                try {
                    total = in.readInt();
                } catch (EOFException e) {
                    return; // the client closed between frames
                }
                if (total < 8 || total > 1 << 20) {
                    record("bad_frame length " + total, null);
                    return;
                }
                byte[] body = new byte[total];
                in.readFully(body);
                ByteBuffer buf = ByteBuffer.wrap(body);
                int typeLen = buf.getInt();
                if (typeLen < 0 || typeLen > total - 8) {
                    record("bad_frame type length " + typeLen, null);
                    return;
                }
                Adler32 adler32 = new Adler32();
                adler32.update(body, 0, total - 4);
                if (buf.getInt(total - 4) != (int) adler32.getValue()) {
                    record("bad_frame crc", null);
                    return;
                }
                String type = new String(body, 4, typeLen, StandardCharsets.UTF_8);
                if (!TYPE.equals(type)) {
                    record("bad_frame type " + type, null);
                    return;
                }
                AngmarCommon.angmar_common common = AngmarCommon.angmar_common
                        .parseFrom(ByteString.copyFrom(body, 4 + typeLen, total - 8 - typeLen));
                decode(common);
                if (answer) {
                    reply(out, common);
                }
            }
        } catch (IOException | InterruptedException e) {
            System.out.println("[LogServer] connection ended: " + e);
        }
    }

    private void decode(AngmarCommon.angmar_common common) throws IOException {
        String request = common.getMsgRequest();
        if ("client_session".equals(request)) {
            MobileAnalysis.client_session c = MobileAnalysis.client_session.parseFrom(common.getMsgData());
            record("client_session user=" + c.getUserId() + " uuid=" + c.getUuid() + " session=" + c.getSessionid()
                    + " channel=" + c.getChannel() + " version=" + c.getAppVersion() + " time=" + c.getDatetime()
                    + " device=" + c.getDeviceInfo(), c);
        } else if ("action_log".equals(request)) {
            MobileAnalysis.action_log a = MobileAnalysis.action_log.parseFrom(common.getMsgData());
            record("action_log page=" + a.getPagename() + " action=" + a.getAction() + " user=" + a.getUserId()
                    + " extend=" + a.getExtendinfo() + (a.hasEndDatetime()
                    ? " start=" + a.getDatetime() + " end=" + a.getEndDatetime() : " time=" + a.getDatetime()), a);
        } else if ("error_log".equals(request)) {
            MobileAnalysis.error_log e = MobileAnalysis.error_log.parseFrom(common.getMsgData());
            record("error_log page=" + e.getCtx() + " user=" + e.getUserId() + " errmsg=" + e.getErrmsg()
                    + " time=" + e.getDatetime(), e);
        } else {
            record("unknown " + common.getMsgType() + "/" + request, null);
        }
    }

    /** Answers with an angmar_common frame: same type and request, empty data, msg_response 0 (received). */
    private void reply(OutputStream out, AngmarCommon.angmar_common common) throws IOException, InterruptedException {
        byte[] payload = AngmarCommon.angmar_common.newBuilder().setMsgType(common.getMsgType())
                .setMsgRequest(common.getMsgRequest()).setMsgData(ByteString.EMPTY).setMsgResponse(0)
                .build().toByteArray();
        byte[] type = TYPE.getBytes(StandardCharsets.UTF_8);
        ByteBuffer frame = ByteBuffer.allocate(4 + 4 + type.length + payload.length + 4);
        frame.putInt(4 + type.length + payload.length + 4).putInt(type.length).put(type).put(payload);
        Adler32 adler32 = new Adler32();
        adler32.update(frame.array(), 4, 4 + type.length + payload.length);
        frame.putInt((int) adler32.getValue());
        byte[] bytes = frame.array();
        if (splitAnswer) {
            out.write(bytes, 0, 6);
            out.flush();
            Thread.sleep(300);
            out.write(bytes, 6, bytes.length - 6);
        } else {
            out.write(bytes);
        }
        out.flush();
    }

    private void record(String line, Message message) {
        System.out.println("[LogServer] " + line);
        synchronized (this) {
            if (message != null) {
                messages.add(message);
            }
            lines.add(line);
            notifyAll();
        }
    }

    public static void main(String[] args) throws Exception {
        LogServer server = new LogServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("[LogServer] listening on 127.0.0.1:" + server.getPort());
        server.thread.join();
    }
}
