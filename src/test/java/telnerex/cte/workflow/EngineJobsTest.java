package telnerex.cte.workflow;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.ActivityDefinition;
import telnerex.msgs.Workflow.ActivityPackage;
import telnerex.msgs.Workflow.TransitionDefinition;
import telnerex.msgs.Workflow.WorkflowDefinition;
import telnerex.msgs.Workflow.WorkflowPackage;

/**
 * The engine's jobs through its port: the engine runs as the README starts it (the WorkflowEvent
 * stand-in built with gcc, H2 through the stand-in driver for SQL Server), under the stand-in
 * service host, with three workflow definitions in its definitions folder (imported at its start)
 * and an activity package made for the test; every request is one App_WorkflowRequest on the port
 * that the engine publishes. The last test stops it with Shutdown and reads the job's rows.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class EngineJobsTest
{
    private static final String A = "telnerex.cte.workflow.activities";
    private static final String IO = "telnerex.cte.workflow.supplemental.io";

    @TempDir
    static Path dir;

    private static Process engine;
    private static int port;
    private static int controlPort;
    private static long greetJob;

    private static String read(String file)
    {
        try {
            return Files.readString(dir.resolve(file));
        } catch (Exception e) {
            return e.toString();
        }
    }

    private static ActivityDefinition step(String ns, String name, String uniqueName, String inputs, String... next)
    {
        ActivityDefinition s = new ActivityDefinition();
        s.setName(name);
        s.setNamespaceUri(ns);
        s.setUniqueName(uniqueName);
        s.setContinueOnFailure(false);
        if (inputs != null) {
            s.getInputs().add(inputs);
        }
        for (String n : next) {
            String[] p = n.split("=");
            TransitionDefinition t = new TransitionDefinition();
            t.setActivity(p[p.length - 1]);
            if (p.length > 1) {
                t.setValue(p[0]);
            }
            s.getTransition().add(t);
        }
        return s;
    }

    private static XMLSchema schema(String name, Object... fields)
    {
        XMLSchema group = new XMLSchema();
        group.setName(name);
        for (int i = 0; i < fields.length; i += 2) {
            XMLSchema f = SchemaUtils.getSchema((Class<?>) fields[i + 1]);
            f.setName((String) fields[i]);
            group.getChildren().add(f);
        }
        return group;
    }

    private static String text(String name, String value)
    {
        return "<" + name + " class=\"java.lang.String\">" + value + "</" + name + ">";
    }

    private static void definition(WorkflowDefinition d) throws Exception
    {
        d.setUniqueGuid(java.util.UUID.nameUUIDFromBytes(d.getName().getBytes()).toString());
        d.setRevision("1");
        Files.writeString(dir.resolve("WFEngine/definitions/" + d.getName() + ".xml"), XMLEncoder.encode(d));
    }

    @BeforeAll
    static void startEngine() throws Exception
    {
        Files.createDirectories(dir.resolve("WFEngine/definitions"));
        Files.createDirectories(dir.resolve("Temp"));
        Files.copy(Path.of("stubs/WorkflowEvent/WorkflowEvent.ini"), dir.resolve("WorkflowEvent.ini"));
        String jdk = System.getProperty("java.home");
        Process gcc = new ProcessBuilder("gcc", "-shared", "-fPIC", "-I" + jdk + "/include", "-I" + jdk + "/include/linux", "-o",
                "libWorkflowEvent.so", new File("stubs/WorkflowEvent/WorkflowEvent.c").getAbsolutePath())
                .directory(dir.toFile()).inheritIO().start();
        assertEquals(0, gcc.waitFor());

        String out = dir.toString();
        // Greet: inputs, a script, a file written and read back, a decision
        WorkflowDefinition greet = new WorkflowDefinition();
        greet.setName("Greet");
        greet.getSchema().setInputs(schema("inputs", "name", String.class));
        greet.getSchema().setOutputs(schema("outputs", "greeting", String.class));
        greet.setInputs("<inputs><name class=\"java.lang.String\">world</name></inputs>");
        greet.setOutputs("<outputs><greeting class=\"java.lang.String\">xpath:{/workflow/ReadText_1/contents}</greeting></outputs>");
        greet.setStart(step("", "Start", "Start_1", null, "Script_1"));
        greet.getActivity().add(step(A, "Script", "Script_1",
                "<inputs><script language=\"0\" script=\"return &quot;Hello &quot; + xpath:{/workflow/inputs/name};\"/></inputs>", "WriteText_1"));
        greet.getActivity().add(step(IO, "WriteText", "WriteText_1", "<inputs>" + text("file", out + "/greet-xpath:{/workflow/system/jobId}.txt")
                + text("contents", "xpath:{/workflow/Script_1/output}") + "<append class=\"java.lang.Boolean\">false</append></inputs>", "ReadText_1"));
        greet.getActivity().add(step(IO, "ReadText", "ReadText_1", "<inputs>" + text("file", "xpath:{/workflow/WriteText_1/filePath}") + "</inputs>",
                "Decision_1"));
        greet.getActivity().add(step(A, "Decision", "Decision_1", "<inputs>" + text("expression", "xpath:{/workflow/inputs/name}.length() &gt; 0")
                + "</inputs>", "true=End_1", "false=End_1"));
        greet.getActivity().add(step(A, "End", "End_1", null));
        definition(greet);

        // Wait: a delay between two writes; the second writes a variable
        WorkflowDefinition wait = new WorkflowDefinition();
        wait.setName("Wait");
        wait.getSchema().setInputs(schema("inputs", "seconds", Integer.class));
        wait.getSchema().setVariables(schema("variables", "note", String.class));
        wait.setInputs("<inputs><seconds class=\"java.lang.Integer\">2</seconds></inputs>");
        wait.setVariables("<variables><note class=\"java.lang.String\">as deployed</note></variables>");
        wait.setStart(step("", "Start", "Start_1", null, "Delay_1"));
        wait.getActivity().add(step(A, "Delay", "Delay_1", "<inputs><delayLength class=\"java.lang.Integer\">xpath:{/workflow/inputs/seconds}</delayLength>"
                + "<delayInterval class=\"workflow.types.DelayInterval\">Seconds</delayInterval></inputs>", "WriteText_1"));
        wait.getActivity().add(step(IO, "WriteText", "WriteText_1", "<inputs>" + text("file", out + "/wait-xpath:{/workflow/system/jobId}.txt")
                + text("contents", "note: xpath:{/workflow/variables/note}") + "<append class=\"java.lang.Boolean\">false</append></inputs>", "End_1"));
        wait.getActivity().add(step(A, "End", "End_1", null));
        definition(wait);

        // Ask: an approval, then a file written when it was approved
        WorkflowDefinition ask = new WorkflowDefinition();
        ask.setName("Ask");
        ask.setStart(step("", "Start", "Start_1", null, "Approval_1"));
        ask.getActivity().add(step(A, "Approval", "Approval_1", "<inputs><interactionUsers class=\"java.lang.String\" _list_=\"true\">admin</interactionUsers>"
                + text("subject", "may it go on?") + "<sendEmail class=\"java.lang.Boolean\">false</sendEmail></inputs>", "Decision_1"));
        ask.getActivity().add(step(A, "Decision", "Decision_1", "<inputs>" + text("expression",
                "Boolean.valueOf(String.valueOf(xpath:{/workflow/Approval_1/approved}))") + "</inputs>", "true=WriteText_1", "false=End_1"));
        ask.getActivity().add(step(IO, "WriteText", "WriteText_1", "<inputs>" + text("file", out + "/approved.txt")
                + text("contents", "by xpath:{/workflow/Approval_1/completedBy/userName}") + "</inputs>", "End_1"));
        ask.getActivity().add(step(A, "End", "End_1", null));
        definition(ask);

        // the activity package: the engine's activities by class
        WorkflowPackage activities = new WorkflowPackage();
        String[][] list = { { "End", A + ".EndActivity" }, { "Script", A + ".ScriptActivity" }, { "Decision", A + ".DecisionActivity" },
                { "Delay", A + ".DelayActivity" }, { "Approval", A + ".ApprovalActivity" }, { "WriteText", IO + ".WriteTextActivity" },
                { "ReadText", IO + ".ReadTextActivity" } };
        for (String[] a : list) {
            ActivityPackage p = new ActivityPackage();
            p.setName(a[0]);
            p.setClassName(a[1]);
            activities.getActivity().add(p);
        }
        Path jar = dir.resolve("activities.jar");
        Manifest manifest = new Manifest();
        manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
        try (JarOutputStream o = new JarOutputStream(Files.newOutputStream(jar), manifest)) {
            o.putNextEntry(new JarEntry("activities.xml"));
            o.write(XMLEncoder.encode(activities).getBytes(StandardCharsets.UTF_8));
        }

        try (ServerSocket free = new ServerSocket(0)) {
            controlPort = free.getLocalPort();
        }
        engine = new ProcessBuilder(jdk + "/bin/java", "-Djava.security.manager=allow", "-Djava.library.path=.", "-cp",
                System.getProperty("java.class.path"), "telnerex.standin.ServiceHost", "-port", String.valueOf(controlPort),
                Server.class.getName(), Shutdown.class.getName())
                .directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve("engine.log").toFile()).start();
        for (int i = 0; i < 240 && port == 0 && engine.isAlive(); i++) {
            Thread.sleep(500);
            for (String line : Files.readAllLines(dir.resolve("WorkflowEvent.ini"))) {
                if (line.startsWith("nWFEPORT=")) {
                    port = Integer.parseInt(line.substring("nWFEPORT=".length()));
                }
            }
        }
        assertTrue(port > 0, () -> "no message port published:\n" + read("engine.log"));

        assertSuccess(send("<Workflow_ImportActivities location=\"" + jar + "\"" + USER + "</Workflow_ImportActivities>"));
        for (String name : new String[] { "Greet", "Wait", "Ask" }) {
            assertSuccess(send("<Workflow_DeployWorkflow" + USER + "<workflow workflowName=\"" + name + "\"/></Workflow_DeployWorkflow>"));
        }
    }

    @AfterAll
    static void endEngine() throws Exception
    {
        if (engine != null && engine.isAlive()) {
            engine.destroy();
            engine.waitFor(30, TimeUnit.SECONDS);
            engine.destroyForcibly().waitFor();
        }
    }

    private static final String USER = "><processinginstructioninfo><user userId=\"1\" userName=\"admin\"/></processinginstructioninfo>";

    /** Sends one request as the engine's clients do and returns the reply's root element. */
    private static Element send(String request) throws Exception
    {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            socket.getOutputStream().write(("<App_WorkflowRequest><xmlRequest>" + request + "</xmlRequest></App_WorkflowRequest>")
                    .getBytes(StandardCharsets.UTF_8));
            socket.shutdownOutput();
            String reply = new String(socket.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(reply.length() > 0, () -> "no reply to " + request + "\n" + read("engine.log"));
            return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(reply))).getDocumentElement();
        }
    }

    private static void assertSuccess(Element reply)
    {
        assertEquals("App_GenericResp", reply.getTagName());
        assertEquals("0", reply.getAttribute("errorCode"), () -> reply.getAttribute("errorMessage") + "\n" + read("engine.log"));
    }

    private static long start(String name, String inputs) throws Exception
    {
        String options = inputs == null ? "" : " options=\"" + inputs.replace("<", "&lt;").replace(">", "&gt;") + "\"";
        Element reply = send("<Workflow_StartWorkflow initiatedFrom=\"1\"" + options + USER + "<workflow workflowName=\"" + name + "\"/></Workflow_StartWorkflow>");
        assertEquals("Workflow_StartWorkflowResponse", reply.getTagName(), () -> read("engine.log"));
        return Long.parseLong(reply.getAttribute("jobId"));
    }

    private static Element execution(long job) throws Exception
    {
        Element reply = send("<Workflow_GetWorkflowExecutionReq jobId=\"" + job + "\" commCellId=\"2\"" + USER + "</Workflow_GetWorkflowExecutionReq>");
        return (Element) reply.getElementsByTagName("execution").item(0);
    }

    /** Waits until the job has the status (9 completed, 5 suspended, 11 killed, ...). */
    private static void awaitStatus(long job, int status) throws Exception
    {
        String last = null;
        for (int i = 0; i < 120; i++) {
            last = execution(job).getAttribute("status");
            if (last.equals(String.valueOf(status))) {
                return;
            }
            Thread.sleep(250);
        }
        String seen = last;
        throw new AssertionError("job " + job + " has status " + seen + ", not " + status + "\n" + read("engine.log"));
    }

    private static Element control(String operation, long job) throws Exception
    {
        return send("<Workflow_WorkflowJobControl operation=\"" + operation + "\" jobId=\"" + job + "\"" + USER
                + "<commCell commCellId=\"2\"/></Workflow_WorkflowJobControl>");
    }

    @Test
    @Order(1)
    void runsAJobWithInputsToItsEnd() throws Exception
    {
        Element reply = send("<Workflow_StartWorkflow initiatedFrom=\"1\" waitForResponse=\"true\" options=\"&lt;inputs&gt;&lt;name&gt;Ann&lt;/name&gt;&lt;/inputs&gt;\""
                + USER + "<workflow workflowName=\"Greet\"/></Workflow_StartWorkflow>");
        assertEquals("Workflow_WorkflowCompletionResponse", reply.getTagName(), () -> read("engine.log"));
        assertEquals("9", reply.getAttribute("status"), () -> read("engine.log"));
        assertTrue(reply.getAttribute("outputs").contains("<greeting>Hello Ann</greeting>"), reply.getAttribute("outputs"));
        greetJob = Long.parseLong(reply.getAttribute("jobId"));
        assertEquals("Hello Ann", read("greet-" + greetJob + ".txt"));
    }

    @Test
    @Order(2)
    void returnsTheInputForm() throws Exception
    {
        Element reply = send("<Workflow_GetWorkflowInputsReq" + USER + "<workflow workflowName=\"Greet\"/></Workflow_GetWorkflowInputsReq>");
        Element entry = (Element) reply.getElementsByTagName("entries").item(0);
        assertEquals("name", entry.getAttribute("name"));
        assertEquals("java.lang.String", entry.getAttribute("className"));
    }

    @Test
    @Order(3)
    void suspendsResumesAndKillsAJob() throws Exception
    {
        long job = start("Wait", "<inputs><seconds>60</seconds></inputs>");
        awaitStatus(job, 1);
        assertSuccess(control("2", job));
        awaitStatus(job, 5);
        assertSuccess(control("1", job));
        awaitStatus(job, 1);
        assertSuccess(control("3", job));
        awaitStatus(job, 11);
    }

    @Test
    @Order(4)
    void editsTheVariablesOfASuspendedJob() throws Exception
    {
        long job = start("Wait", "<inputs><seconds>5</seconds></inputs>");
        awaitStatus(job, 1); // running, as a suspend of a job not yet running is not taken (a loaded machine's start is slow)
        assertSuccess(control("2", job));
        awaitStatus(job, 5);
        assertSuccess(send("<Workflow_SetWorkflowVariablesReq jobId=\"" + job + "\" commCellId=\"2\"" + USER
                + "<variables xpath=\"/workflow/variables/note\" value=\"edited\"/></Workflow_SetWorkflowVariablesReq>"));
        String variables = execution(job).getAttribute("variables");
        for (int i = 0; i < 50 && !variables.contains(">edited<"); i++) // read again until the edit shows
        {
            Thread.sleep(100);
            variables = execution(job).getAttribute("variables");
        }
        assertTrue(variables.contains(">edited<"));
        assertSuccess(control("1", job));
        awaitStatus(job, 9);
        assertEquals("note: edited", read("wait-" + job + ".txt"));
    }

    @Test
    @Order(5)
    void anApprovalIsGivenThroughThePort() throws Exception
    {
        long job = start("Ask", null);
        Element answer = null;
        for (int i = 0; i < 80; i++) {
            // the first interaction of the CommServe's stand-in database
            answer = send("<Workflow_SetWebFormInteractionRequest interactionId=\"1\" action=\"Approve\"" + USER
                    + "</Workflow_SetWebFormInteractionRequest>");
            if (answer.getAttribute("errorCode").equals("0")) {
                break;
            }
            Thread.sleep(250);
        }
        assertSuccess(answer);
        awaitStatus(job, 9);
        assertEquals("by admin", read("approved.txt"));
    }

    @Test
    @Order(6)
    void shutdownStopsTheEngineAndTheTablesHoldTheJobs() throws Exception
    {
        try (Socket s = new Socket(InetAddress.getLoopbackAddress(), controlPort)) {
            s.getOutputStream().write("stop\n".getBytes(StandardCharsets.US_ASCII));
            s.shutdownOutput();
            s.getInputStream().readAllBytes();
        }
        assertTrue(engine.waitFor(60, TimeUnit.SECONDS), () -> read("engine.log"));
        assertTrue(read("engine.log").contains("workflow engine shutdown"), () -> read("engine.log"));

        String options = ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;NON_KEYWORDS=VALUE;SCHEMA=dbo;IFEXISTS=TRUE";
        try (Connection conn = DriverManager.getConnection("jdbc:h2:" + dir.resolve("db/WFEngine") + options, "sa", "");
             ResultSet rs = conn.createStatement().executeQuery("SELECT p.Status, s.Name, s.Status FROM WF_Process p JOIN WF_ProcessSteps s"
                     + " ON s.jobId = p.jobId WHERE p.jobId = " + greetJob + " ORDER BY s.ProcessStepId")) {
            StringBuilder steps = new StringBuilder();
            while (rs.next()) {
                assertEquals(9, rs.getInt(1));
                steps.append(rs.getString(2)).append('=').append(rs.getInt(3)).append(' ');
            }
            assertEquals("Start_1=9 Script_1=9 WriteText_1=9 ReadText_1=9 Decision_1=9 End_1=9 ", steps.toString());
        }
        try (Connection conn = DriverManager.getConnection("jdbc:h2:" + dir.resolve("db/CommServ") + options, "sa", "");
             ResultSet rs = conn.createStatement().executeQuery("SELECT state FROM JMJobInfo WHERE jobId = " + greetJob)) {
            assertTrue(rs.next());
            assertEquals(9, rs.getInt(1));
        }
    }
}
