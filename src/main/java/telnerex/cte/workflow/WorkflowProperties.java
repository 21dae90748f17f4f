/*
 * Holds engine-wide settings: the CommServ and engine database connections, the engine's client
 * and CommCell entities, the CommServ host and client names, and the release version. The
 * constructor resolves database names from WorkflowRegistry with fallback defaults and reads the
 * version from the install jar manifest. initialize() must then run to check the connections and
 * resolve the entities, which stay null until it does. One shared instance is published with
 * setInstance and read with getInstance.
 */
package telnerex.cte.workflow;

import telnerex.cte.db.CTEDBConnInfo;
import telnerex.cte.db.CTEDBConnection;
import telnerex.cte.workflow.db.DBConn;
import telnerex.cte.workflow.db.WorkflowConnection;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.CommServUtils;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CommCellEntity;

import java.io.File;
import java.util.List;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

public class WorkflowProperties extends BaseProperties implements EngineContext {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(WorkflowProperties.class);
    public static final String WEBSERVICE_CLASS_NAME = "CVWebService.svc";
    /**
     * Null until setInstance is called.
     */
    private static WorkflowProperties instance;
    public static final String COMMSERV_DB = "CommServ";
    public static final String ENGINE_DB = "WFEngine";
    private CTEDBConnection engineConnection;
    private CTEDBConnection commCellConnection;
    private ClientEntity client;
    private CommCellEntity commCell;
    private ClientEntity commCellClient;
    private String commServHost;
    private String commServClient;

    public static WorkflowProperties getInstance() {
        return instance;
    }

    protected static void setInstance(WorkflowProperties engineProperties) {
        instance = engineProperties;
    }

    private UserModel masterUser = null;
    /**
     * Stays 11 whenever the manifest version cannot be read.
     */
    private int version = 11;

    protected WorkflowProperties() {
        String csDb = null;

        // Any registry failure, as well as a null or empty name, falls back to the default
        // database name.
        try {
            csDb = WorkflowRegistry.getInstance().getCommServDatabaseName();
        } catch (Throwable e) {
        }

        if (csDb == null || csDb.length() == 0) {
            csDb = "CommServ";
        }

        String wfDb = null;

        try {
            wfDb = WorkflowRegistry.getInstance().getWorkflowEngineDatabaseName();
        } catch (Throwable e) {
        }

        if (wfDb == null || wfDb.length() == 0) {
            wfDb = "WFEngine";
        }

        this.commCellConnection = new WorkflowConnection(DBConn.COMMSERV, csDb);
        this.engineConnection = new WorkflowConnection(DBConn.WFENGINE, wfDb);
        // The version comes from the Specification-Version attribute of workflowEngine.jar in the
        // install folder. A missing file, missing attribute or non-numeric value is logged and
        // leaves the version unchanged.
        File packagefile = new File(WorkflowRegistry.getInstance().getInstallFolder(), "workflowEngine.jar");
        JarFile jarFile = null;

        try {
            jarFile = new JarFile(packagefile);
            Manifest man = jarFile.getManifest();
            this.version = Integer.parseInt(man.getMainAttributes().getValue("Specification-Version").trim());
        } catch (Throwable excep) {
            logger.error("failed to retrieve release version from manifest file from binary [" + packagefile.getAbsolutePath() + "]", excep);
        } finally {
            // Closing in finally releases the jar even when parsing fails; errors from close are
            // ignored.
            if (jarFile != null) {
                try {
                    jarFile.close();
                } catch (Throwable e) {
                }
            }

        }

    }

    /**
     * Checks both connections first. An empty registry client list throws, a single GUID is
     * resolved directly, and several GUIDs are matched against the installed engines. The CommCell
     * id 2 is then set on both the client and the CommCell entity.
     */
    protected void initialize() throws Exception {
        this.commCellConnection.checkAlive();
        this.engineConnection.checkAlive();
        List<String> installedGuids = WorkflowRegistry.getInstance().getInstalledClients();
        if (installedGuids.size() == 0) {
            throw new Exception("failed to retrieve installed clients via the registry");
        } else {
            if (installedGuids.size() == 1) {
                this.client = CommServUtils.getClientFromGUID(installedGuids.get(0));
            } else {
                this.client = this.lookupEngine(installedGuids);
            }

            logger.debug("workflow engine initialized with client name [%s], guid [%s]", this.client.getClientName(), this.client.getClientGUID());
            this.client.setCommCellName(WorkflowRegistry.getInstance().getCommCellName());
            this.client.setCommCellId(2);
            this.commCell = new CommCellEntity();
            this.commCell.setCommCellId(2);
            this.commCell.setCommCellName(WorkflowRegistry.getInstance().getCommCellName());
            this.commServHost = ImpersonateUtil.getInstance().findCommServerHostName();
            this.commServClient = ImpersonateUtil.getInstance().findCommServerClientName();
            this.commCellClient = CommServUtils.getClientEntity(this.commServClient);
        }
    }

    /**
     * The order of the registered GUIDs decides which engine wins: the first one that matches an
     * installed engine is returned. For example, [A, B] with only B installed returns B. Throws
     * when none match.
     */
    private ClientEntity lookupEngine(List<String> registeredClients) throws Exception {
        List<ClientEntity> allEngines = CommServUtils.getInstalledEngines();

        for (String g : registeredClients) {
            for (ClientEntity c : allEngines) {
                if (c.getClientGUID().equals(g)) {
                    return c;
                }
            }
        }

        throw new Exception("failed to determine workflow engine from registered clients " + registeredClients.toString());
    }

    public ClientEntity getCommCellClient() {
        return this.commCellClient;
    }

    @Override
    public ClientEntity getClient() {
        return this.client;
    }

    @Override
    public CommCellEntity getCommCell() {
        return this.commCell;
    }

    /**
     * Requires initialize() to have set the client first.
     */
    public String getJobResultsDir() {
        return WorkflowRegistry.getInstance().getJobResultsDirectory(this.getClient().getClientName());
    }

    @Override
    public String getCommServHost() {
        return this.commServHost;
    }

    @Override
    public String getCommServClient() {
        return this.commServClient;
    }

    @Override
    public CTEDBConnection getEngineConnection() {
        return this.engineConnection;
    }

    @Override
    public CTEDBConnection getCommCellConnection() {
        return this.commCellConnection;
    }

    @Override
    public CTEDBConnInfo getConnInfo() {
        return WorkflowRegistry.getInstance().getCommServDatabaseConnection();
    }

    @Override
    public int getVersion() {
        return this.version;
    }

    /**
     * Loads the admin user lazily on the first call and caches it. A failure is rethrown as
     * RuntimeException and nothing is cached, so the next call tries again.
     */
    @Override
    public UserModel getMasterUser() {
        if (this.masterUser == null) {
            try {
                this.masterUser = UserModel.loadAdmin(this.commCellConnection);
            } catch (Exception e) {
                throw new RuntimeException("failed to retrieve master user on commcell [" + this.getCommServClient() + "]", e);
            }
        }

        return this.masterUser;
    }

    /**
     * Strips one trailing slash, so "host/web/" becomes "host/web". A null or empty registry value
     * returns null.
     */
    public String getEdgeDriveWebServiceUrl() {
        String webUrl = WorkflowRegistry.getInstance().getEdgeDriveWebServer();
        if (webUrl != null && webUrl.length() > 0) {
            return webUrl.endsWith("/") ? webUrl.substring(0, webUrl.length() - 1) : webUrl;
        } else {
            return null;
        }
    }
}
