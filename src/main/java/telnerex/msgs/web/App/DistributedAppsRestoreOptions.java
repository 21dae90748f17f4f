/*
 * Restore options for distributed applications: a few general flags and the data access nodes,
 * plus one optional block per application type, such as Greenplum, HDFS, Cassandra, MongoDB or
 * HANA. Every member is a nullable field. The no-argument getters fill in a default on first read:
 * false for the Boolean flags, and a new empty object or list for the blocks. getClientType is the
 * exception and never does. The boolean overloads return the raw field when passed false, which is
 * the only way to see whether a member was left unset. The copying constructor shares the flags
 * and clientType and rebuilds each block through that type's copying constructor.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This is entity is used for restore of distributed apps and consists of Genric options and Application Specific Options

 * 
 */

public class DistributedAppsRestoreOptions implements Serializable{

    /**
     * Null means unset; getDistributedRestore() turns it into false and keeps that value.
     */
    protected Boolean distributedRestore = null;

    /**
     * Names returned by getAllFields, one per field below; each string equals the Java field name
     * it stands for.
     */
    public interface Fields{
        String DISTRIBUTED_RESTORE = "distributedRestore";
        String OPTIONS = "options";
        String DATA_ACCESS_NODES = "dataAccessNodes";
        String GREENPLUM_RESTORE_OPTIONS = "greenplumRestoreOptions";
        String HDFS_RESTORE_OPTIONS = "hdfsRestoreOptions";
        String GPFS_RESTORE_OPTIONS = "gpfsRestoreOptions";
        String CASSANDRA_RESTORE_OPTIONS = "cassandraRestoreOptions";
        String IS_MULTI_NODE_RESTORE = "isMultiNodeRestore";
        String BACKUP_CONFIGURATION = "backupConfiguration";
        String CLIENT_TYPE = "clientType";
        String MONGO_DBRESTORE_OPTIONS = "mongoDBRestoreOptions";
        String HBASE_RESTORE_OPTIONS = "hbaseRestoreOptions";
        String HANA_RESTORE_OPTIONS = "hanaRestoreOptions";
        String SPLUNK_RESTORE_OPTIONS = "splunkRestoreOptions";
        String STAGE_FREE_RESTORE_OPTIONS = "stageFreeRestoreOptions";
        String NO_SQLGENERIC_RESTORE_OPTIONS = "noSQLGenericRestoreOptions";
        String RUN_LOG_RESTORE = "runLogRestore";
    }
        
    /**
     *  Whether this is Distributed restore
     */
    public Boolean getDistributedRestore(boolean init_if_null) {
        // With true, an unset field gets false stored in it, so a later
        // getDistributedRestore(false) returns false rather than null.
        if (init_if_null) return getDistributedRestore();
        return this.distributedRestore;
    }
    /**
     *  Whether this is Distributed restore
     * 
     * @return false by default
     */
    public Boolean getDistributedRestore() {
        // Example: on a fresh object this returns false and writes it back, so a copy made
        // afterwards holds false instead of null.
        if (this.distributedRestore == null) {
            this.distributedRestore = false;
        }
        return this.distributedRestore;
    }

    /**
     *  Whether this is Distributed restore
     */
    public DistributedAppsRestoreOptions setDistributedRestore(Boolean distributedRestore) {
        // Accepts null, which puts the flag back into the unset state.
        this.distributedRestore = distributedRestore;
        return this;
    }

    /**
     * List of DINameValue entries; null until it is set or first read through getOptions().
     */
    protected List<DINameValue> options = null;
    /**
     *  Specific App options
     * 
     * @return List of values, or null if not set and init_if_null is false
     */
    public List<DINameValue> getOptions(boolean init_if_null) {
        // Passing false is the only way to see a null list; passing true leaves an empty list in
        // the field.
        if (init_if_null) return getOptions();
        return this.options;
    }
    /**
     *  Specific App options
     * 
     * @return List of values or empty if not found
     */
    public List<DINameValue> getOptions() {
        // Allocates and keeps an empty list, so callers can add to it directly; for example,
        // getOptions().add(x) works on a fresh object.
        if (this.options == null) {
            this.options = new ArrayList<>();
        }
        return this.options;
    }

    /**
     *  Specific App options
     * 
     * @param options - list of DINameValue entries
     */
    public DistributedAppsRestoreOptions setOptions(List<DINameValue> options) {
        // Keeps the caller's list, not a copy, so the caller and this object share its contents.
        this.options = options;
        return this;
    }
   
                
    /**
     * Null until it is set or read through getDataAccessNodes(); each option block below follows
     * the same rule.
     */
    protected DataAccessNodes dataAccessNodes = null;
    /**
     * Contains list of Data Access Nodes
     * 
     * @return null by default
     */
    public DataAccessNodes getDataAccessNodes(boolean init_if_null) {
        if (init_if_null) return getDataAccessNodes();
        return this.dataAccessNodes;
    }

    /**
     * Contains list of Data Access Nodes
     */
    public DataAccessNodes getDataAccessNodes() {
        // Creates and stores an empty DataAccessNodes. After this read, getDataAccessNodes(false)
        // reports the block as present.
        if (this.dataAccessNodes == null) {
            this.dataAccessNodes = new DataAccessNodes();
        }
        return this.dataAccessNodes;
    }

    /**
     * Contains list of Data Access Nodes
     * 
     * @param dataAccessNodes - instance of DataAccessNodes class.
     */
    public DistributedAppsRestoreOptions setDataAccessNodes(DataAccessNodes dataAccessNodes) {
        this.dataAccessNodes = dataAccessNodes;
        return this;
    }
                
    /**
     * Greenplum block; stays null unless it is set or read through the no-argument getter.
     */
    protected GreenplumRestoreOptions greenplumRestoreOptions = null;
    /**
     * Greenplum Specific options
     * 
     * @return null by default
     */
    public GreenplumRestoreOptions getGreenplumRestoreOptions(boolean init_if_null) {
        if (init_if_null) return getGreenplumRestoreOptions();
        return this.greenplumRestoreOptions;
    }

    /**
     * Greenplum Specific options
     */
    public GreenplumRestoreOptions getGreenplumRestoreOptions() {
        // Reading this on a fresh object leaves an empty GreenplumRestoreOptions in place, which
        // the copying constructor will then duplicate.
        if (this.greenplumRestoreOptions == null) {
            this.greenplumRestoreOptions = new GreenplumRestoreOptions();
        }
        return this.greenplumRestoreOptions;
    }

    /**
     * Greenplum Specific options
     * 
     * @param greenplumRestoreOptions - instance of GreenplumRestoreOptions class.
     */
    public DistributedAppsRestoreOptions setGreenplumRestoreOptions(GreenplumRestoreOptions greenplumRestoreOptions) {
        this.greenplumRestoreOptions = greenplumRestoreOptions;
        return this;
    }
                
    /**
     * HDFS block, created lazily in the same way.
     */
    protected HDFSRestoreOptions hdfsRestoreOptions = null;
    /**
     * HDFS specific options
     * 
     * @return null by default
     */
    public HDFSRestoreOptions getHdfsRestoreOptions(boolean init_if_null) {
        if (init_if_null) return getHdfsRestoreOptions();
        return this.hdfsRestoreOptions;
    }

    /**
     * HDFS specific options
     */
    public HDFSRestoreOptions getHdfsRestoreOptions() {
        // A call here with no prior set creates the block, so code that only checks for HDFS
        // options should use getHdfsRestoreOptions(false) instead.
        if (this.hdfsRestoreOptions == null) {
            this.hdfsRestoreOptions = new HDFSRestoreOptions();
        }
        return this.hdfsRestoreOptions;
    }

    /**
     * HDFS specific options
     * 
     * @param hdfsRestoreOptions - instance of HDFSRestoreOptions class.
     */
    public DistributedAppsRestoreOptions setHdfsRestoreOptions(HDFSRestoreOptions hdfsRestoreOptions) {
        this.hdfsRestoreOptions = hdfsRestoreOptions;
        return this;
    }
                
    /**
     * GPFS block; null until it is set or first read with no argument.
     */
    protected GPFSRestoreOptions gpfsRestoreOptions = null;
    /**
     * GPFS Specific options
     * 
     * @return null by default
     */
    public GPFSRestoreOptions getGpfsRestoreOptions(boolean init_if_null) {
        if (init_if_null) return getGpfsRestoreOptions();
        return this.gpfsRestoreOptions;
    }

    /**
     * GPFS Specific options
     */
    public GPFSRestoreOptions getGpfsRestoreOptions() {
        if (this.gpfsRestoreOptions == null) {
            this.gpfsRestoreOptions = new GPFSRestoreOptions();
        }
        return this.gpfsRestoreOptions;
    }

    /**
     * GPFS Specific options
     * 
     * @param gpfsRestoreOptions - instance of GPFSRestoreOptions class.
     */
    public DistributedAppsRestoreOptions setGpfsRestoreOptions(GPFSRestoreOptions gpfsRestoreOptions) {
        this.gpfsRestoreOptions = gpfsRestoreOptions;
        return this;
    }
                
    /**
     * Cassandra block; the same lazy-creation rule applies.
     */
    protected CassandraRestoreOptions cassandraRestoreOptions = null;
    /**
     * Cassandra Specific options
     * 
     * @return null by default
     */
    public CassandraRestoreOptions getCassandraRestoreOptions(boolean init_if_null) {
        if (init_if_null) return getCassandraRestoreOptions();
        return this.cassandraRestoreOptions;
    }

    /**
     * Cassandra Specific options
     */
    public CassandraRestoreOptions getCassandraRestoreOptions() {
        // The first call allocates and stores the block, and later calls return that same
        // instance, so changes made through it are kept.
        if (this.cassandraRestoreOptions == null) {
            this.cassandraRestoreOptions = new CassandraRestoreOptions();
        }
        return this.cassandraRestoreOptions;
    }

    /**
     * Cassandra Specific options
     * 
     * @param cassandraRestoreOptions - instance of CassandraRestoreOptions class.
     */
    public DistributedAppsRestoreOptions setCassandraRestoreOptions(CassandraRestoreOptions cassandraRestoreOptions) {
        this.cassandraRestoreOptions = cassandraRestoreOptions;
        return this;
    }
                
    /**
     * Null means unset; it defaults to false only once read through getIsMultiNodeRestore().
     */
    protected Boolean isMultiNodeRestore = null;
    /**
     * Whether the restore options is selected for multiple nodes
     */
    public Boolean getIsMultiNodeRestore(boolean init_if_null) {
        if (init_if_null) return getIsMultiNodeRestore();
        return this.isMultiNodeRestore;
    }
    /**
     * Whether the restore options is selected for multiple nodes
     * 
     * @return false by default
     */
    public Boolean getIsMultiNodeRestore() {
        // Stores false, so the default persists across later reads and copies.
        if (this.isMultiNodeRestore == null) {
            this.isMultiNodeRestore = false;
        }
        return this.isMultiNodeRestore;
    }

    /**
     * Whether the restore options is selected for multiple nodes
     */
    public DistributedAppsRestoreOptions setIsMultiNodeRestore(Boolean isMultiNodeRestore) {
        // Passing null returns the flag to the unset state.
        this.isMultiNodeRestore = isMultiNodeRestore;
        return this;
    }
                
    /**
     * Backup configuration nodes; created lazily by getBackupConfiguration().
     */
    protected BackupConfigurationNodes backupConfiguration = null;
    /**
     * Nodes that belongs to Backup Configuration of client Group
     * 
     * @return null by default
     */
    public BackupConfigurationNodes getBackupConfiguration(boolean init_if_null) {
        if (init_if_null) return getBackupConfiguration();
        return this.backupConfiguration;
    }

    /**
     * Nodes that belongs to Backup Configuration of client Group
     */
    public BackupConfigurationNodes getBackupConfiguration() {
        if (this.backupConfiguration == null) {
            this.backupConfiguration = new BackupConfigurationNodes();
        }
        return this.backupConfiguration;
    }

    /**
     * Nodes that belongs to Backup Configuration of client Group
     * 
     * @param backupConfiguration - instance of BackupConfigurationNodes class.
     */
    public DistributedAppsRestoreOptions setBackupConfiguration(BackupConfigurationNodes backupConfiguration) {
        this.backupConfiguration = backupConfiguration;
        return this;
    }
                
    /**
     * Unlike the other blocks, no getter creates a default, so this stays null until setClientType
     * is called.
     */
    protected ClientType clientType = null;
    /**
     * Client type
     * 
     * @return null by default
     */
    public ClientType getClientType(boolean init_if_null) {
        // Both branches return the raw field because getClientType() does not allocate, so true
        // and false give the same result.
        if (init_if_null) return getClientType();
        return this.clientType;
    }

    /**
     * Client type
     * @return null by default
     */
    public ClientType getClientType() {
        return this.clientType;
    }

   /**
    * Client type
    * @param clientType - instance of ClientType class.
    */
    public DistributedAppsRestoreOptions setClientType(ClientType clientType) {
            // Stores the value as given, null included.
            this.clientType = clientType;
            return this;
    }
                
    /**
     * MongoDB block; created lazily by the no-argument getter.
     */
    protected MongoDBRestoreOptions mongoDBRestoreOptions = null;
    /**
     * MongoDB specific options
     * 
     * @return null by default
     */
    public MongoDBRestoreOptions getMongoDBRestoreOptions(boolean init_if_null) {
        if (init_if_null) return getMongoDBRestoreOptions();
        return this.mongoDBRestoreOptions;
    }

    /**
     * MongoDB specific options
     */
    public MongoDBRestoreOptions getMongoDBRestoreOptions() {
        if (this.mongoDBRestoreOptions == null) {
            this.mongoDBRestoreOptions = new MongoDBRestoreOptions();
        }
        return this.mongoDBRestoreOptions;
    }

    /**
     * MongoDB specific options
     * 
     * @param mongoDBRestoreOptions - instance of MongoDBRestoreOptions class.
     */
    public DistributedAppsRestoreOptions setMongoDBRestoreOptions(MongoDBRestoreOptions mongoDBRestoreOptions) {
        this.mongoDBRestoreOptions = mongoDBRestoreOptions;
        return this;
    }
                
    /**
     * HBase block; created lazily by the no-argument getter.
     */
    protected HBaseRestoreOptions hbaseRestoreOptions = null;
    /**
     * HBase specific options
     * 
     * @return null by default
     */
    public HBaseRestoreOptions getHbaseRestoreOptions(boolean init_if_null) {
        if (init_if_null) return getHbaseRestoreOptions();
        return this.hbaseRestoreOptions;
    }

    /**
     * HBase specific options
     */
    public HBaseRestoreOptions getHbaseRestoreOptions() {
        if (this.hbaseRestoreOptions == null) {
            this.hbaseRestoreOptions = new HBaseRestoreOptions();
        }
        return this.hbaseRestoreOptions;
    }

    /**
     * HBase specific options
     * 
     * @param hbaseRestoreOptions - instance of HBaseRestoreOptions class.
     */
    public DistributedAppsRestoreOptions setHbaseRestoreOptions(HBaseRestoreOptions hbaseRestoreOptions) {
        this.hbaseRestoreOptions = hbaseRestoreOptions;
        return this;
    }
                
    /**
     * HANA block; created lazily by the no-argument getter.
     */
    protected HANARestoreOptions hanaRestoreOptions = null;
    /**
     * SAP HANA specific options
     * 
     * @return null by default
     */
    public HANARestoreOptions getHanaRestoreOptions(boolean init_if_null) {
        if (init_if_null) return getHanaRestoreOptions();
        return this.hanaRestoreOptions;
    }

    /**
     * SAP HANA specific options
     */
    public HANARestoreOptions getHanaRestoreOptions() {
        if (this.hanaRestoreOptions == null) {
            this.hanaRestoreOptions = new HANARestoreOptions();
        }
        return this.hanaRestoreOptions;
    }

    /**
     * SAP HANA specific options
     * 
     * @param hanaRestoreOptions - instance of HANARestoreOptions class.
     */
    public DistributedAppsRestoreOptions setHanaRestoreOptions(HANARestoreOptions hanaRestoreOptions) {
        this.hanaRestoreOptions = hanaRestoreOptions;
        return this;
    }
                
    /**
     * Splunk block; created lazily by the no-argument getter.
     */
    protected SplunkRestoreOptions splunkRestoreOptions = null;
    /**
     * This holds the options required for Splunk restore
     * 
     * @return null by default
     */
    public SplunkRestoreOptions getSplunkRestoreOptions(boolean init_if_null) {
        if (init_if_null) return getSplunkRestoreOptions();
        return this.splunkRestoreOptions;
    }

    /**
     * This holds the options required for Splunk restore
     */
    public SplunkRestoreOptions getSplunkRestoreOptions() {
        if (this.splunkRestoreOptions == null) {
            this.splunkRestoreOptions = new SplunkRestoreOptions();
        }
        return this.splunkRestoreOptions;
    }

    /**
     * This holds the options required for Splunk restore
     * 
     * @param splunkRestoreOptions - instance of SplunkRestoreOptions class.
     */
    public DistributedAppsRestoreOptions setSplunkRestoreOptions(SplunkRestoreOptions splunkRestoreOptions) {
        this.splunkRestoreOptions = splunkRestoreOptions;
        return this;
    }
                
    /**
     * Stage-free block; created lazily by the no-argument getter.
     */
    protected StageFreeRestoreOptions stageFreeRestoreOptions = null;
    /**
     * Stage Free specific options
     * 
     * @return null by default
     */
    public StageFreeRestoreOptions getStageFreeRestoreOptions(boolean init_if_null) {
        if (init_if_null) return getStageFreeRestoreOptions();
        return this.stageFreeRestoreOptions;
    }

    /**
     * Stage Free specific options
     */
    public StageFreeRestoreOptions getStageFreeRestoreOptions() {
        if (this.stageFreeRestoreOptions == null) {
            this.stageFreeRestoreOptions = new StageFreeRestoreOptions();
        }
        return this.stageFreeRestoreOptions;
    }

    /**
     * Stage Free specific options
     * 
     * @param stageFreeRestoreOptions - instance of StageFreeRestoreOptions class.
     */
    public DistributedAppsRestoreOptions setStageFreeRestoreOptions(StageFreeRestoreOptions stageFreeRestoreOptions) {
        this.stageFreeRestoreOptions = stageFreeRestoreOptions;
        return this;
    }
                
    /**
     * NoSQL generic block; created lazily by the no-argument getter.
     */
    protected NoSQLGenericRestoreOptions noSQLGenericRestoreOptions = null;
    /**
     * NoSQL generic specific options
     * 
     * @return null by default
     */
    public NoSQLGenericRestoreOptions getNoSQLGenericRestoreOptions(boolean init_if_null) {
        if (init_if_null) return getNoSQLGenericRestoreOptions();
        return this.noSQLGenericRestoreOptions;
    }

    /**
     * NoSQL generic specific options
     */
    public NoSQLGenericRestoreOptions getNoSQLGenericRestoreOptions() {
        if (this.noSQLGenericRestoreOptions == null) {
            this.noSQLGenericRestoreOptions = new NoSQLGenericRestoreOptions();
        }
        return this.noSQLGenericRestoreOptions;
    }

    /**
     * NoSQL generic specific options
     * 
     * @param noSQLGenericRestoreOptions - instance of NoSQLGenericRestoreOptions class.
     */
    public DistributedAppsRestoreOptions setNoSQLGenericRestoreOptions(NoSQLGenericRestoreOptions noSQLGenericRestoreOptions) {
        this.noSQLGenericRestoreOptions = noSQLGenericRestoreOptions;
        return this;
    }
                
    /**
     * Null means unset; getRunLogRestore() defaults it to false and stores that value.
     */
    protected Boolean runLogRestore = null;
    /**
     * Run incremental log of Clouddb instance
     */
    public Boolean getRunLogRestore(boolean init_if_null) {
        // Passing true has the side effect of writing false into an unset field.
        if (init_if_null) return getRunLogRestore();
        return this.runLogRestore;
    }
    /**
     * Run incremental log of Clouddb instance
     * 
     * @return false by default
     */
    public Boolean getRunLogRestore() {
        if (this.runLogRestore == null) {
            this.runLogRestore = false;
        }
        return this.runLogRestore;
    }

    /**
     * Run incremental log of Clouddb instance
     */
    public DistributedAppsRestoreOptions setRunLogRestore(Boolean runLogRestore) {
        // Accepts null, which puts the flag back into the unset state.
        this.runLogRestore = runLogRestore;
        return this;
    }

    public DistributedAppsRestoreOptions(){
    }

    
    /**
     * A null source leaves every field null. Otherwise each member is copied only when the source
     * has it.
     */
    public DistributedAppsRestoreOptions(DistributedAppsRestoreOptions obj) {
        if (obj == null) {
            return;
        }
        // Boolean values are immutable, so sharing the reference is enough for the three flags.
        this.distributedRestore = obj.distributedRestore;
        // Checks the field directly, so an unset source list stays null instead of becoming empty.
        // Each DINameValue is rebuilt through its copying constructor.
        if (obj.options != null) {
            this.options = new ArrayList<>(obj.getOptions().size());
            for (DINameValue listObj : obj.getOptions()) {
                this.options.add(new DINameValue(listObj));
            }
        }
        // Each block is copied only when present, so unset blocks stay null in the copy and
        // getX(false) still reports them as unset.
        if (obj.dataAccessNodes != null) {
            this.dataAccessNodes = new DataAccessNodes(obj.dataAccessNodes);
        }
        if (obj.greenplumRestoreOptions != null) {
            this.greenplumRestoreOptions = new GreenplumRestoreOptions(obj.greenplumRestoreOptions);
        }
        if (obj.hdfsRestoreOptions != null) {
            this.hdfsRestoreOptions = new HDFSRestoreOptions(obj.hdfsRestoreOptions);
        }
        if (obj.gpfsRestoreOptions != null) {
            this.gpfsRestoreOptions = new GPFSRestoreOptions(obj.gpfsRestoreOptions);
        }
        if (obj.cassandraRestoreOptions != null) {
            this.cassandraRestoreOptions = new CassandraRestoreOptions(obj.cassandraRestoreOptions);
        }
        // A null flag stays null here, so the copy keeps the source's unset state.
        this.isMultiNodeRestore = obj.isMultiNodeRestore;
        if (obj.backupConfiguration != null) {
            this.backupConfiguration = new BackupConfigurationNodes(obj.backupConfiguration);
        }
        // Assigned directly rather than through a copying constructor, so both objects refer to
        // the same ClientType value.
        this.clientType = obj.clientType;
        if (obj.mongoDBRestoreOptions != null) {
            this.mongoDBRestoreOptions = new MongoDBRestoreOptions(obj.mongoDBRestoreOptions);
        }
        if (obj.hbaseRestoreOptions != null) {
            this.hbaseRestoreOptions = new HBaseRestoreOptions(obj.hbaseRestoreOptions);
        }
        if (obj.hanaRestoreOptions != null) {
            this.hanaRestoreOptions = new HANARestoreOptions(obj.hanaRestoreOptions);
        }
        if (obj.splunkRestoreOptions != null) {
            this.splunkRestoreOptions = new SplunkRestoreOptions(obj.splunkRestoreOptions);
        }
        if (obj.stageFreeRestoreOptions != null) {
            this.stageFreeRestoreOptions = new StageFreeRestoreOptions(obj.stageFreeRestoreOptions);
        }
        if (obj.noSQLGenericRestoreOptions != null) {
            this.noSQLGenericRestoreOptions = new NoSQLGenericRestoreOptions(obj.noSQLGenericRestoreOptions);
        }
        // The copy does not carry metaInfo, which starts null in the new object.
        this.runLogRestore = obj.runLogRestore;
        
    }
    
    /* Advanced fields start */
    
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo()
    {
        // Allocates and stores metaInfo on first read, so addMetaInfo can append without a null
        // check.
        if (this.metaInfo==null){
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init_if_null) {
        if (init_if_null) return getMetaInfo();
        return this.metaInfo;
    }

    public DistributedAppsRestoreOptions setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * The first add creates the list through getMetaInfo().
     */
    public DistributedAppsRestoreOptions addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from the pair with chained setters and adds it through the overload
     * above.
     */
    public DistributedAppsRestoreOptions addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
    * Call this to mark all the supported fields of this Object (including inline objects)
    */
    public static List<String> getAllFields(){
        // Builds a new list on each call with the 17 names in Fields order; metaInfo is not among
        // them.
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.DISTRIBUTED_RESTORE);
        list.add(Fields.OPTIONS);
        list.add(Fields.DATA_ACCESS_NODES);
        list.add(Fields.GREENPLUM_RESTORE_OPTIONS);
        list.add(Fields.HDFS_RESTORE_OPTIONS);
        list.add(Fields.GPFS_RESTORE_OPTIONS);
        list.add(Fields.CASSANDRA_RESTORE_OPTIONS);
        list.add(Fields.IS_MULTI_NODE_RESTORE);
        list.add(Fields.BACKUP_CONFIGURATION);
        list.add(Fields.CLIENT_TYPE);
        list.add(Fields.MONGO_DBRESTORE_OPTIONS);
        list.add(Fields.HBASE_RESTORE_OPTIONS);
        list.add(Fields.HANA_RESTORE_OPTIONS);
        list.add(Fields.SPLUNK_RESTORE_OPTIONS);
        list.add(Fields.STAGE_FREE_RESTORE_OPTIONS);
        list.add(Fields.NO_SQLGENERIC_RESTORE_OPTIONS);
        list.add(Fields.RUN_LOG_RESTORE);
        return list;
    }
    /* Advanced fields end */
}
