package telnerex.cte.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the engine as the README does (the WorkflowEvent stand-in built with gcc, its registry file,
 * H2 databases) and connects to the message port it publishes in the registry.
 */
public class EngineStartTest
{
    @TempDir
    Path dir;

    private int run(File log, String... command) throws Exception
    {
        return new ProcessBuilder(command).directory(dir.toFile()).redirectErrorStream(true)
                .redirectOutput(log).start().waitFor();
    }

    private String read(String file)
    {
        try {
            return Files.readString(dir.resolve(file));
        } catch (Exception e) {
            return e.toString();
        }
    }

    /** The port the engine published in the registry (Session\nWFEPORT), or 0 while there is none. */
    private int publishedPort() throws Exception
    {
        for (String line : Files.readAllLines(dir.resolve("WorkflowEvent.ini"))) {
            if (line.startsWith("nWFEPORT=")) {
                return Integer.parseInt(line.substring("nWFEPORT=".length()));
            }
        }
        return 0;
    }

    @Test
    void startsAndListensOnItsMessagePort() throws Exception
    {
        String jdk = System.getProperty("java.home");
        Files.copy(Path.of("stubs/WorkflowEvent/WorkflowEvent.ini"), dir.resolve("WorkflowEvent.ini"));
        assertEquals(0, run(dir.resolve("gcc.log").toFile(), "gcc", "-shared", "-fPIC", "-I" + jdk + "/include",
                "-I" + jdk + "/include/linux", "-o", "libWorkflowEvent.so",
                new File("stubs/WorkflowEvent/WorkflowEvent.c").getAbsolutePath()));

        Process engine = new ProcessBuilder(jdk + "/bin/java", "-Djava.security.manager=allow", "-Djava.library.path=.",
                "-cp", System.getProperty("java.class.path"), Server.class.getName())
                .directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve("engine.log").toFile()).start();
        try {
            int port = 0;
            for (int i = 0; i < 240 && port == 0 && engine.isAlive(); i++) {
                Thread.sleep(500);
                port = publishedPort();
            }
            final int published = port;
            assertTrue(published > 0, () -> "no message port published:\n" + read("engine.log"));

            try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), published)) {
                assertTrue(socket.isConnected());
            }
        } finally {
            engine.destroyForcibly().waitFor();
        }
    }
}
