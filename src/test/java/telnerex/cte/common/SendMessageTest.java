package telnerex.cte.common;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.mail.MessagingException;
import javax.mail.internet.InternetAddress;

import org.junit.jupiter.api.Test;

class SendMessageTest {

    @Test
    void sendsTheReportAsANamedAttachmentAndReportsARefusedServer() throws Exception {
        StringBuilder received = new StringBuilder();
        try (ServerSocket server = new ServerSocket(0)) {
            Thread smtp = new Thread(() -> {
                try (Socket s = server.accept();
                     BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
                     PrintWriter out = new PrintWriter(s.getOutputStream(), true)) {
                    out.print("220 test\r\n"); out.flush();
                    String line;
                    boolean data = false;
                    while ((line = in.readLine()) != null) {
                        if (data) {
                            if (line.equals(".")) { data = false; out.print("250 ok\r\n"); out.flush(); }
                            else received.append(line).append('\n');
                        } else if (line.startsWith("DATA")) { data = true; out.print("354 go\r\n"); out.flush(); }
                        else if (line.startsWith("QUIT")) { out.print("221 bye\r\n"); out.flush(); break; }
                        else { out.print("250 ok\r\n"); out.flush(); }
                    }
                } catch (Exception ignored) { }
            });
            smtp.start();
            SendMessage.sendMessage("127.0.0.1", "Job details", new InternetAddress[] {new InternetAddress("ops@example.com")},
                    "console@example.com", "job 42 completed", "job42.txt", true, server.getLocalPort(), null, null, false);
            smtp.join(5000);
        }
        assertTrue(received.toString().contains("Subject: Job details"));
        assertTrue(received.toString().contains("filename=job42.txt"));

        int closedPort;
        try (ServerSocket s = new ServerSocket(0)) { closedPort = s.getLocalPort(); }
        MessagingException e = assertThrows(MessagingException.class, () -> SendMessage.sendMessage("127.0.0.1", "x",
                new InternetAddress[] {new InternetAddress("ops@example.com")}, "console@example.com", "x", null, false,
                closedPort, null, null, false));
        assertInstanceOf(ConnectException.class, e.getNextException());
    }
}
