package telnerex.web.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import telnerex.cte.workflow.db.WorkflowConnection;
import telnerex.web.softwarestore.internal.tools.ReportTagGenerator;
import telnerex.web.softwarestore.internal.tools.StoreDataGenerator;

/**
 * The web server's setup tools from their mains, on an install tree and a registry made for the try (-DCvRegPath; the
 * registry is one per process, so the tools that read it run as processes of their own).
 */
class SetupToolsTest
{
    @TempDir
    Path dir;

    /** Runs a tool's main in a process of its own with the try's registry; its exit code. */
    private int run(Class<?> tool, String... args) throws Exception
    {
        List<String> cmd = new ArrayList<String>(List.of(System.getProperty("java.home") + "/bin/java", "-Xmx256m",
                "-DCvRegPath=" + dir.resolve("reg") + File.separator, "-cp", System.getProperty("java.class.path"), tool.getName()));
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(dir.resolve("out.log").toFile()).start();
        return p.waitFor();
    }

    private void reg(String key, String... values) throws Exception
    {
        Path file = dir.resolve("reg/Instance001/" + key + "/.properties");
        Files.createDirectories(file.getParent());
        Files.write(file, List.of(values));
    }

    private Path home() throws Exception
    {
        Path home = dir.resolve("home");
        reg("Base", "dGALAXYHOME=" + home);
        return home;
    }

    @Test
    void setupWebConsoleConfiguresTomcatAndTheApplication() throws Exception
    {
        Path home = home();
        reg("Installer/Subsystems/1135", "nINSTALL=1");
        reg("WebConsole", "sZTOMCATHOME=" + home.resolve("Apache"), "sZDM2WEBSERVERHOSTNAME=localhost", "nDM2WEBSITEPORT=81");
        Path conf = Files.createDirectories(home.resolve("Apache/conf"));
        Files.writeString(conf.resolve("server.xml"), "<Server port=\"8005\" shutdown=\"SHUTDOWN\"><Service name=\"Catalina\">"
                + "<Connector port=\"8080\" protocol=\"HTTP/1.1\"/><Engine name=\"Catalina\" defaultHost=\"localhost\">"
                + "<Host name=\"localhost\" appBase=\"webapps\"/></Engine></Service></Server>");
        Files.writeString(conf.resolve("tomcat-users.xml"), "<tomcat-users/>");
        Files.writeString(conf.resolve("web.xml"), "<web-app version=\"6.0\"/>");
        Files.writeString(conf.resolve("context.xml"), "<Context/>");
        Files.writeString(conf.resolve("catalina.properties"), "common.loader=lib\n");

        assertEquals(0, run(SetupWebConsole.class, "-instance=Instance001"), Files.readString(dir.resolve("out.log")));
        String server = Files.readString(conf.resolve("server.xml"));
        assertTrue(server.contains("path=\"/webconsole\" docBase=\"" + home.resolve("WebConsole") + "\""), server);
        assertTrue(server.contains("port=\"-1\""), server);
        // the application's settings went to the registry
        String webConsole = Files.readString(dir.resolve("reg/Instance001/WebConsole/.properties"));
        assertTrue(webConsole.contains("privateKey ") && webConsole.contains("requiredCsVersion 16"), webConsole);

        // without the package installed, the tool refuses
        reg("Installer/Subsystems/1135", "nINSTALL=0");
        assertEquals(SetupExitCode.PACKAGE_MISSING.getIntCode(), run(SetupWebConsole.class, "-instance=Instance001"));
    }

    @Test
    void cleanLibrariesMovesUnlistedJarsAside() throws Exception
    {
        Path lib = Files.createDirectories(home().resolve("WebConsole/WEB-INF/lib"));
        Files.createFile(lib.resolve("kept-1.0.jar"));
        Files.createFile(lib.resolve("stale-0.1.jar"));
        Files.writeString(lib.resolve("CleanLibrariesWhitelist.txt"), "kept-1.0.jar\n");

        assertEquals(0, run(CleanLibraries.class, "-instance=Instance001", "-pathlist=WebConsole/WEB-INF/lib"));
        assertTrue(Files.exists(lib.resolve("kept-1.0.jar")));
        assertFalse(Files.exists(lib.resolve("stale-0.1.jar")));
        try (var moved = Files.walk(lib.resolve("obsolete")))
        {
            assertTrue(moved.anyMatch(p -> p.getFileName().toString().equals("stale-0.1.jar_OBSOLETE")));
        }
    }

    @Test
    void metricsUpgradeCarriesCustomScriptsOver() throws Exception
    {
        Path scripts = Files.createDirectories(home().resolve("WebConsole/survey/scripts"));
        Files.createDirectories(scripts.resolve("Daily"));
        Files.createDirectories(scripts.resolve("Custom"));
        Files.writeString(scripts.resolve("Daily/Query_10005.sql"), "select 1");
        Files.writeString(scripts.resolve("Custom/Query_10005.sql"), "select 2");

        assertEquals(0, run(telnerex.web.setup.upgrade.MetricsUpgrade.class, "-instance=Instance001"));
        assertEquals("select 2", Files.readString(scripts.resolve("Daily/Query_10005.sql")));
    }

    @Test
    void certToolMakesAWorkspaceKeysAndARequest() throws Exception
    {
        Path ws = dir.resolve("ws");
        assertEquals(0, run(telnerex.web.setup.certtool.CvCertTool.class, "-workspace", ws.toString(), "-action", "init"));
        String config = Files.readString(ws.resolve("cvct.properties"));
        assertTrue(config.contains("domain-name=<<<"), config);

        // the template's placeholders stop an action until they are set
        assertEquals(telnerex.web.setup.certtool.CertToolExitCode.INVALID_PARAMETERS.getIntCode(), run(telnerex.web.setup.certtool.CvCertTool.class, "-workspace", ws.toString(), "-action", "generate-keys"));
        Files.writeString(ws.resolve("cvct.properties"), config.replaceAll("(?m)^(keystore-password)=.*$", "$1=secret1")
                .replaceAll("(?m)^(domain-name)=.*$", "$1=web.test").replaceAll("(?m)^(distinguished-name)=.*$", "$1=CN=web.test"));
        assertEquals(0, run(telnerex.web.setup.certtool.CvCertTool.class, "-workspace", ws.toString(), "-action", "generate-keys"));
        assertEquals(0, run(telnerex.web.setup.certtool.CvCertTool.class, "-workspace", ws.toString(), "-action", "generate-csr"));
        assertTrue(Files.readString(ws.resolve("cvct.csr")).contains("BEGIN NEW CERTIFICATE REQUEST"));
    }

    @Test
    void coderToolEncryptsWhatItDecrypts() throws Exception
    {
        String key = telnerex.web.util.TripleDESCipher.generateKey();
        String encrypted = printed(() -> CoderTool.main(new String[] { "-encrypt", "-key=" + key, "-text=hello" }));
        assertTrue(encrypted.startsWith("Encrypted Text: "), encrypted);
        String decrypted = printed(() -> CoderTool.main(new String[] { "-decrypt", "-key=" + key,
                "-text=" + encrypted.substring("Encrypted Text: ".length()) }));
        assertEquals("Decrypted Text: hello", decrypted);
    }

    @Test
    void reportTagGeneratorAddsTagsAndCleansTheReport() throws Exception
    {
        Path in = Files.createDirectories(dir.resolve("in"));
        Files.writeString(in.resolve("Jobs.xml"), "<CustomReport><report><customReportName>Jobs</customReportName>"
                + "<customReportId>7</customReportId></report><pages><Page><dataSets><dataSet><DataSet><dataSet><dataSetId>3</dataSetId>"
                + "</dataSet><dataSources><DataSource><connectionType>COMMCELL</connectionType><host>cs01</host></DataSource>"
                + "</dataSources></DataSet></dataSet></dataSets></Page></pages><uiTags><string>Jobs</string></uiTags></CustomReport>");
        Files.writeString(dir.resolve("tags.txt"), "Jobs.xml=Backup, Jobs\n");

        ReportTagGenerator.main(new String[] { in.toString(), dir.resolve("tags.txt").toString(), dir.resolve("out").toString() });
        String out = Files.readString(dir.resolve("out/Jobs.xml"));
        assertTrue(out.contains("<string>Backup</string>") && out.contains("<string>Jobs</string>"), out);
        assertFalse(out.contains("customReportId") || out.contains("dataSetId") || out.contains("cs01"), out);
    }

    @Test
    void storeDataGeneratorFillsAndEmptiesThePublicCategories() throws Exception
    {
        String host = WorkflowConnection.H2_PREFIX + dir.resolve("h2");
        // the driver as this test's class loader sees it (an earlier test's web application may have loaded its own copy)
        Class.forName("telnerex.standin.sqlserver.TsqlDriver");
        StoreDataGenerator.main(new String[] { host, "sa", "", "ADD" });
        String url = String.format("jdbc:tsql:h2:%s/CommServ;" + WorkflowConnection.H2_OPTIONS, dir.resolve("h2"), "cs");
        try (Connection conn = DriverManager.getConnection(url, "sa", "");
             ResultSet rs = conn.createStatement().executeQuery("SELECT CategoryId, COUNT(*) FROM DCPackage GROUP BY CategoryId ORDER BY 1"))
        {
            // 300 packages in each public category (reports, workflows), each visible to the everyone group
            assertTrue(rs.next());
            assertEquals(2, rs.getInt(1));
            assertEquals(300, rs.getInt(2));
            assertTrue(rs.next());
            assertEquals(3, rs.getInt(1));
            assertFalse(rs.next());
            ResultSet groups = conn.createStatement().executeQuery("SELECT COUNT(*) FROM DCPackageVisibility WHERE SecuredEntityLoginName = 'everyone'");
            groups.next();
            assertEquals(600, groups.getInt(1));
        }
        StoreDataGenerator.main(new String[] { host, "sa", "", "DELETE" });
        try (Connection conn = DriverManager.getConnection(url, "sa", "");
             ResultSet rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM DCPackage"))
        {
            rs.next();
            assertEquals(0, rs.getInt(1));
        }
    }

    private interface Main
    {
        void run() throws Exception;
    }

    /** The result line (Encrypted/Decrypted Text) that CoderTool prints. */
    private static String printed(Main main) throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true, StandardCharsets.UTF_8));
        try
        {
            main.run();
        }
        finally
        {
            System.setOut(out);
        }
        String[] lines = buffer.toString(StandardCharsets.UTF_8).split("\\R");
        String last = "";
        for (String line : lines)
        {
            if (line.startsWith("Encrypted") || line.startsWith("Decrypted"))
            {
                last = line;
            }
        }
        return last;
    }
}
