/*
 * Holds the archive settings of a database subclient: archiving, history database and uniform-view
 * flags, export format, source and history connection accounts, retention counts, a data files
 * path and SQL archive options. It is a plain property bag: each setter stores its argument and
 * then calls fireUpdate with the inherited fireUpdate value. Nothing checks ranges or links one
 * property to another. Fields are protected, so subclasses can read and write them directly, and
 * such direct writes skip fireUpdate.
 */
package telnerex.bizdata.subclient.oracle;

import telnerex.bizdata.GenericPanelData;
import telnerex.msgs.App.DataExportFormat;
import telnerex.msgs.App.SqlArchiveOptions;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.InstanceEntity;

public class OracleDatabaseArchiveOptionsData extends GenericPanelData {
    /**
     * Keys for six properties, with values matching the field names. DATABASE_NAME therefore
     * refers to the InstanceEntity field databaseName, not to the String dbName.
     */
    public interface Fields {
        String ARCHIVE_DATA_FILES_PATH="archiveDataFilesPath";
        String CREATE_UNIFORM_VIEW="createUniformView";
        String HISTORY_DATABASE="historyDatabase";
        String RETAIN_DATA_IN_HISTORY_TABLES="retainDataInHistoryTables";
        String RETAIN_DATA_ON_MEDIA="retainDataOnMedia";
        String DATABASE_NAME="databaseName";
    }
    
    // General Data
    protected boolean archiveSubclient;
    protected boolean historyDatabase;
    protected boolean createUniformView;
    /**
     * This flag is separate from the dataExport flag in OracleContentPanelData, and setting one
     * does not change the other.
     */
    protected boolean dataExport;
    
    protected DataExportFormat dataExportFormat;
    /**
     * Two name-like properties coexist here: databaseName holds an InstanceEntity and dbName a
     * plain String. Each has its own setter, and neither updates the other.
     */
    protected InstanceEntity databaseName;
    
    protected ClientEntity client;
    protected UserPassword sourceConnectUserAccount;
    protected UserPassword historyConnectUserAccount;

    /**
     * Both retention counts default to 0 and accept any int, negatives included, because their
     * setters store the value as given.
     */
    protected int retainDataInHistoryTables;
    protected int retainDataOnMedia;
    /**
     * This value is stored and returned unchanged; this class never derives or updates it itself.
     */
    protected long lastPrunedAuxDbSchemaTime;
    
    protected String archiveDataFilesPath;
    protected String dbName;
    
    protected SqlArchiveOptions sqlArchiveOptions;
    
    
    public OracleDatabaseArchiveOptionsData() {
    }
    
    public boolean getArchiveSubclient() {
        return archiveSubclient;
    }
    
    public void setArchiveSubclient(boolean archiveSubclient) {
        this.archiveSubclient = archiveSubclient;
        fireUpdate(fireUpdate);
    }
    
    public boolean getHistoryDatabase() {
        return historyDatabase;
    }
    
    public void setHistoryDatabase(boolean historyDatabase) {
        this.historyDatabase=historyDatabase;
        fireUpdate(fireUpdate);
    }

    public boolean getCreateUniformView() {
        return createUniformView;
    }
    
    public void setCreateUniformView(boolean createUniformView) {
        this.createUniformView= createUniformView;
        fireUpdate(fireUpdate);
    }
    
    public boolean getDataExport() {
        return dataExport;
    }
    
    public void setDataExport(boolean dataExport) {
        this.dataExport=dataExport;
        fireUpdate(fireUpdate);
    }
    
    public String getArchiveDataFilesPath() {
        return archiveDataFilesPath;
    }
    
    public void setArchiveDataFilesPath(String archiveDataFilesPath) {
        this.archiveDataFilesPath=archiveDataFilesPath;
        fireUpdate(fireUpdate);
    }
    
    public String getDbName() {
        return dbName;
    }
    
    public void setDbName(String dbName) {
        this.dbName=dbName;
        fireUpdate(fireUpdate);
    }

    public long getLastPrunedAuxDbSchemaTime() {
        return lastPrunedAuxDbSchemaTime;
    }

    public void setLastPrunedAuxDbSchemaTime(long lastPrunedAuxDbSchemaTime) {
        this.lastPrunedAuxDbSchemaTime = lastPrunedAuxDbSchemaTime;
        fireUpdate(fireUpdate);
    }

    public int getRetainDataOnMedia() {
        return retainDataOnMedia;
    }

    public void setRetainDataOnMedia(int retainDataOnMedia) {
        this.retainDataOnMedia = retainDataOnMedia;
        fireUpdate(fireUpdate);
    }
    
    public int getRetainDataInHistoryTables() {
        return retainDataInHistoryTables;
    }

    public void setRetainDataInHistoryTables(int retainDataInHistoryTables) {
        this.retainDataInHistoryTables = retainDataInHistoryTables;
        fireUpdate(fireUpdate);
    }
    
    public UserPassword getHistoryConnectUserAccount() {
        return historyConnectUserAccount;
    }

    /**
     * The UserPassword object is kept by reference. Later changes made to it are visible here but
     * do not trigger fireUpdate.
     */
    public void setHistoryConnectUserAccount(UserPassword historyConnectUserAccount) {
        this.historyConnectUserAccount = historyConnectUserAccount;
        fireUpdate(fireUpdate);
    }

    public UserPassword getSourceConnectUserAccount() {
        return sourceConnectUserAccount;
    }

    public void setSourceConnectUserAccount(UserPassword sourceConnectUserAccount) {
        this.sourceConnectUserAccount = sourceConnectUserAccount;
        fireUpdate(fireUpdate);
    }
    
    public SqlArchiveOptions getSqlArchiveOptions() {
        return sqlArchiveOptions;
    }
    
    /**
     * Passing null clears the value and still fires an update, as with the other setters.
     */
    public void setSqlArchiveOptions(SqlArchiveOptions sqlArchiveOptions) {
        this.sqlArchiveOptions= sqlArchiveOptions;
        fireUpdate(fireUpdate);
    }
    
    public ClientEntity getClient() {
        return client;
    }
    
    public void setClient(ClientEntity client) {
        this.client=client;
        fireUpdate(fireUpdate);
    }
    
    public InstanceEntity getDatabaseName() {
        return databaseName;
    }
    
    public void setDatabaseName(InstanceEntity databaseName) {
        this.databaseName=databaseName;
        fireUpdate(fireUpdate);
    }
    
    public DataExportFormat getDataExportFormat() {
        return dataExportFormat;
    }
    
    /**
     * As with every setter here, fireUpdate runs even when the new value equals the old one.
     */
    public void setDataExportFormat(DataExportFormat dataExportFormat) {
        this.dataExportFormat=dataExportFormat;
        fireUpdate(fireUpdate);
    }
    
}
