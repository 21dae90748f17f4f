package telnerex.cte.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.workflow.activities.EndActivity;
import telnerex.cte.workflow.activity.StartActivity;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.Workflow.ActivityDefinition;
import telnerex.msgs.Workflow.ActivityPackage;
import telnerex.msgs.Workflow.DeployWorkflow;
import telnerex.msgs.Workflow.ImportActivities;
import telnerex.msgs.Workflow.WorkflowDefinition;
import telnerex.msgs.Workflow.WorkflowPackage;
import telnerex.msgs.Workflow.WorkflowRequest;

/**
 * Starts the engine as the README does (the WorkflowEvent stand-in built with gcc, its registry file,
 * H2 databases) and talks to it on the message port it publishes in the registry.
 */
public class EngineStartTest
{
    @TempDir
    Path dir;

    private Process engine;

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

    /** Starts the engine in dir and returns the port it publishes. */
    private int startEngine() throws Exception
    {
        String jdk = System.getProperty("java.home");
        if (!Files.exists(dir.resolve("WorkflowEvent.ini"))) {
            Files.copy(Path.of("stubs/WorkflowEvent/WorkflowEvent.ini"), dir.resolve("WorkflowEvent.ini"));
        }
        assertEquals(0, run(dir.resolve("gcc.log").toFile(), "gcc", "-shared", "-fPIC", "-I" + jdk + "/include",
                "-I" + jdk + "/include/linux", "-o", "libWorkflowEvent.so",
                new File("stubs/WorkflowEvent/WorkflowEvent.c").getAbsolutePath()));

        engine = new ProcessBuilder(jdk + "/bin/java", "-Djava.security.manager=allow", "-Djava.library.path=.",
                "-cp", System.getProperty("java.class.path"), Server.class.getName())
                .directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve("engine.log").toFile()).start();
        int port = 0;
        for (int i = 0; i < 240 && port == 0 && engine.isAlive(); i++) {
            Thread.sleep(500);
            port = publishedPort();
        }
        final int published = port;
        assertTrue(published > 0, () -> "no message port published:\n" + read("engine.log"));
        return published;
    }

    @Test
    void startsAndListensOnItsMessagePort() throws Exception
    {
        try {
            int port = startEngine();
            try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
                assertTrue(socket.isConnected());
            }
        } finally {
            engine.destroyForcibly().waitFor();
        }
    }

    /** Sends one request as a client does (one App_WorkflowRequest per connection) and decodes the reply. */
    private Object send(int port, WorkflowRequest inner) throws Exception
    {
        inner.getProcessingInstructionInfo().getUser().setUserId(1);
        telnerex.msgs.App.WorkflowRequest outer = new telnerex.msgs.App.WorkflowRequest();
        outer.setXmlRequest(new StreamSource(new StringReader(XMLEncoder.encode(inner))));
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            OutputStream out = socket.getOutputStream();
            out.write(XMLEncoder.encode(outer).getBytes(StandardCharsets.UTF_8));
            out.flush();
            socket.shutdownOutput();
            String reply = new String(socket.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(reply.length() > 0, () -> "no reply:\n" + read("engine.log"));
            return XMLDecoder.decode(reply);
        }
    }

    private void assertSuccess(Object reply)
    {
        assertTrue(reply instanceof GenericResp, () -> "reply " + reply + "\n" + read("engine.log"));
        GenericResp resp = (GenericResp) reply;
        assertEquals(0, resp.getErrorCode(), () -> resp.getErrorMessage() + "\n" + read("engine.log"));
    }

    private static ActivityDefinition step(String name, String namespace, String uniqueName, String next)
    {
        ActivityDefinition step = new ActivityDefinition();
        step.setName(name);
        step.setNamespaceUri(namespace);
        step.setUniqueName(uniqueName);
        if (next != null) {
            step.getTransition().add(new telnerex.msgs.Workflow.TransitionDefinition());
            step.getTransition().get(0).setActivity(next);
        }
        return step;
    }

    @Test
    void importsActivitiesAndDeploysATwoStepWorkflow() throws Exception
    {
        // what the CommServe holds: the requesting user and the workflow's definition
        WorkflowDefinition definition = new WorkflowDefinition();
        definition.setName("TwoSteps");
        definition.setStart(step("Start", "", "Start_1", "End_1"));
        definition.getActivity().add(step("End", EndActivity.class.getPackage().getName(), "End_1", null));
        // the engine's URL for an "h2:" instance (WorkflowConnection): the stand-in driver for SQL Server on H2
        String options = ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;NON_KEYWORDS=VALUE;"
                + "INIT=CREATE SCHEMA IF NOT EXISTS dbo\\;SET SCHEMA dbo\\;CREATE DOMAIN IF NOT EXISTS dbo.xml AS ntext"
                + "\\;CREATE ALIAS IF NOT EXISTS LOAD_SCHEMA FOR 'telnerex.cte.workflow.db.H2Schema.load'\\;CALL LOAD_SCHEMA('%s')";
        String h2 = "jdbc:tsql:h2:" + dir.resolve("db/CommServ") + String.format(options, "cs");
        // the driver as this test's class loader sees it (an earlier test's web application may have loaded its own copy)
        Class.forName("telnerex.standin.sqlserver.TsqlDriver");
        try (Connection conn = DriverManager.getConnection(h2, "sa", ""); Statement st = conn.createStatement()) {
            try (PreparedStatement insert = conn.prepareStatement("INSERT INTO WF_Definition (Name, Description, Definition, Version, userId, flags) VALUES (?, '', ?, 1, 1, 0)")) {
                insert.setString(1, definition.getName());
                insert.setString(2, XMLEncoder.encode(definition));
                insert.executeUpdate();
            }
        }

        // the activity package that holds the activity of the second step
        WorkflowPackage activities = new WorkflowPackage();
        ActivityPackage end = new ActivityPackage();
        end.setName("End");
        end.setClassName(EndActivity.class.getName());
        activities.getActivity().add(end);
        Path jar = dir.resolve("activities.jar");
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        manifest.getMainAttributes().put(Attributes.Name.SPECIFICATION_VERSION, "1");
        try (JarOutputStream out = new JarOutputStream(Files.newOutputStream(jar), manifest)) {
            out.putNextEntry(new JarEntry("activities.xml"));
            out.write(XMLEncoder.encode(activities).getBytes(StandardCharsets.UTF_8));
        }

        try {
            int port = startEngine();
            ImportActivities importRequest = new ImportActivities();
            importRequest.setLocation(jar.toString());
            assertSuccess(send(port, importRequest));

            DeployWorkflow deploy = new DeployWorkflow();
            deploy.getWorkflow().setWorkflowName("TwoSteps");
            assertSuccess(send(port, deploy));
        } finally {
            engine.destroy();
            engine.waitFor(30, TimeUnit.SECONDS);
            engine.destroyForcibly().waitFor();
        }

        // the engine's tables hold the two steps, with their classes, and the transition between them
        String engineDb = "jdbc:tsql:h2:" + dir.resolve("db/WFEngine") + String.format(options, "engine");
        try (Connection conn = DriverManager.getConnection(engineDb, "sa", "");
             ResultSet rs = conn.createStatement().executeQuery("SELECT s.ClassName, s.WorkflowStart, t.ClassName"
                     + " FROM WF_StepTransitions x JOIN WF_Steps s ON s.StepId = x.StepId JOIN WF_Steps t ON t.StepId = x.TargetStepId")) {
            assertTrue(rs.next(), () -> read("engine.log"));
            assertEquals(StartActivity.class.getName(), rs.getString(1));
            assertTrue(rs.getBoolean(2));
            assertEquals(EndActivity.class.getName(), rs.getString(3));
            assertFalse(rs.next());
        }
    }
}
