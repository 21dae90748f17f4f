package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DistributedAppsRestoreOptions Java Class definition</p>
*/

@Id(10475301)
@TagId(30)
public class DistributedAppsRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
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
        String MONGO_DB_RESTORE_OPTIONS = "mongoDBRestoreOptions";
        String HBASE_RESTORE_OPTIONS = "hbaseRestoreOptions";
        String HANA_RESTORE_OPTIONS = "hanaRestoreOptions";
        String SPLUNK_RESTORE_OPTIONS = "splunkRestoreOptions";
        String STAGE_FREE_RESTORE_OPTIONS = "stageFreeRestoreOptions";
        String NO_SQL_GENERIC_RESTORE_OPTIONS = "noSQLGenericRestoreOptions";
        String RUN_LOG_RESTORE = "runLogRestore";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DistributedRestore = new BinaryFieldDef(Fields.DISTRIBUTED_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8627819, false, false);
        BinaryFieldDef Options = new BinaryFieldDef(Fields.OPTIONS, "", "", 505864865, "DINameValue", 0, 0, 0, true, false, false, true, 0, 8816286, false, false);
        BinaryFieldDef DataAccessNodes = new BinaryFieldDef(Fields.DATA_ACCESS_NODES, "", "", 518983043, "DataAccessNodes", 0, 0, 0, false, false, false, true, 0, 6051235, false, false);
        BinaryFieldDef GreenplumRestoreOptions = new BinaryFieldDef(Fields.GREENPLUM_RESTORE_OPTIONS, "", "", 509346567, "GreenplumRestoreOptions", 0, 0, 0, false, false, false, true, 0, 9382695, false, false);
        BinaryFieldDef HdfsRestoreOptions = new BinaryFieldDef(Fields.HDFS_RESTORE_OPTIONS, "", "", 507407193, "HDFSRestoreOptions", 0, 0, 0, false, false, false, true, 0, 6255449, false, false);
        BinaryFieldDef GpfsRestoreOptions = new BinaryFieldDef(Fields.GPFS_RESTORE_OPTIONS, "", "", 513995078, "GPFSRestoreOptions", 0, 0, 0, false, false, false, true, 0, 12843334, false, false);
        BinaryFieldDef CassandraRestoreOptions = new BinaryFieldDef(Fields.CASSANDRA_RESTORE_OPTIONS, "", "", 517152760, "CassandraRestoreOptions", 0, 0, 0, false, false, false, true, 0, 411672, false, false);
        BinaryFieldDef IsMultiNodeRestore = new BinaryFieldDef(Fields.IS_MULTI_NODE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13932669, false, false);
        BinaryFieldDef BackupConfiguration = new BinaryFieldDef(Fields.BACKUP_CONFIGURATION, "", "", 507085021, "BackupConfigurationNodes", 0, 0, 0, false, false, false, true, 0, 4921940, false, false);
        BinaryFieldDef ClientType = new BinaryFieldDef(Fields.CLIENT_TYPE, "", "", 512226757, "ClientType", 0, 0, 0, false, true, false, false, 0, 11934117, false, false);
        BinaryFieldDef MongoDBRestoreOptions = new BinaryFieldDef(Fields.MONGO_DB_RESTORE_OPTIONS, "", "", 505354530, "MongoDBRestoreOptions", 0, 0, 0, false, false, false, true, 0, 4049218, false, false);
        BinaryFieldDef HbaseRestoreOptions = new BinaryFieldDef(Fields.HBASE_RESTORE_OPTIONS, "", "", 504249289, "HBaseRestoreOptions", 0, 0, 0, false, false, false, true, 0, 9877449, false, false);
        BinaryFieldDef HanaRestoreOptions = new BinaryFieldDef(Fields.HANA_RESTORE_OPTIONS, "", "", 509757372, "HANARestoreOptions", 0, 0, 0, false, false, false, true, 0, 8605628, false, false);
        BinaryFieldDef SplunkRestoreOptions = new BinaryFieldDef(Fields.SPLUNK_RESTORE_OPTIONS, "", "", 514169875, "SplunkRestoreOptions", 0, 0, 0, false, false, false, true, 0, 14706675, false, false);
        BinaryFieldDef StageFreeRestoreOptions = new BinaryFieldDef(Fields.STAGE_FREE_RESTORE_OPTIONS, "", "", 514849082, "StageFreeRestoreOptions", 0, 0, 0, false, false, false, true, 0, 14885210, false, false);
        BinaryFieldDef NoSQLGenericRestoreOptions = new BinaryFieldDef(Fields.NO_SQL_GENERIC_RESTORE_OPTIONS, "", "", 511541178, "NoSQLGenericRestoreOptions", 0, 0, 0, false, false, false, true, 0, 11002778, false, false);
        BinaryFieldDef RunLogRestore = new BinaryFieldDef(Fields.RUN_LOG_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8681365, false, false);
    }

    protected Boolean  distributedRestore = null;
    protected List<DINameValue>  options = null;
    protected DataAccessNodes  dataAccessNodes = null;
    protected GreenplumRestoreOptions  greenplumRestoreOptions = null;
    protected HDFSRestoreOptions  hdfsRestoreOptions = null;
    protected GPFSRestoreOptions  gpfsRestoreOptions = null;
    protected CassandraRestoreOptions  cassandraRestoreOptions = null;
    protected Boolean  isMultiNodeRestore = null;
    protected BackupConfigurationNodes  backupConfiguration = null;
    protected ClientType  clientType = null;
    protected MongoDBRestoreOptions  mongoDBRestoreOptions = null;
    protected HBaseRestoreOptions  hbaseRestoreOptions = null;
    protected HANARestoreOptions  hanaRestoreOptions = null;
    protected SplunkRestoreOptions  splunkRestoreOptions = null;
    protected StageFreeRestoreOptions  stageFreeRestoreOptions = null;
    protected NoSQLGenericRestoreOptions  noSQLGenericRestoreOptions = null;
    protected Boolean  runLogRestore = null;

    public DistributedAppsRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'DistributedRestore' property.
    */ 
    public Boolean getDistributedRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getDistributedRestore();
        }
        else{
            return distributedRestore;
        }
    }

   /**
    *Gets the value of the 'DistributedRestore' property.
    */      
    public boolean getDistributedRestore()
    {
        if(distributedRestore == null)
        {
            distributedRestore = false;
        }
        return distributedRestore;
    }

   /**
    *Sets the value of the 'DistributedRestore' property.
    */   
    public void setDistributedRestore(boolean distributedRestore)
    {
        Boolean _oldDistributedRestore = this.distributedRestore;
        this.distributedRestore = distributedRestore;
        firePropertyChange(Fields.DISTRIBUTED_RESTORE, _oldDistributedRestore, this.distributedRestore); 
    }

   /**
    *Gets the value of the 'Options' property.
    */ 
    public List<DINameValue> getOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptions();
        }
        else{
            return options;
        }
    }

   /**
    *Gets the value of the 'Options' property.
    */      
    public List<DINameValue> getOptions()
    {
        if(options == null)
        {
            options = new ArrayList<DINameValue>();
        }
        return options;
    }

   /**
    *Sets the value of the 'Options' property.
    */   
    public void setOptions(List<DINameValue> options)
    {
        List<DINameValue> _oldOptions = this.options;
        this.options = options;
        firePropertyChange(Fields.OPTIONS, _oldOptions, this.options); 
    }

   /**
    *Gets the value of the 'DataAccessNodes' property.
    */ 
    public DataAccessNodes getDataAccessNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataAccessNodes();
        }
        else{
            return dataAccessNodes;
        }
    }

   /**
    *Gets the value of the 'DataAccessNodes' property.
    */      
    public DataAccessNodes getDataAccessNodes()
    {
        if(dataAccessNodes == null)
        {
            dataAccessNodes = new DataAccessNodes();
        }
        return dataAccessNodes;
    }

   /**
    *Sets the value of the 'DataAccessNodes' property.
    */   
    public void setDataAccessNodes(DataAccessNodes dataAccessNodes)
    {
        DataAccessNodes _oldDataAccessNodes = this.dataAccessNodes;
        this.dataAccessNodes = dataAccessNodes;
        firePropertyChange(Fields.DATA_ACCESS_NODES, _oldDataAccessNodes, this.dataAccessNodes); 
    }

   /**
    *Gets the value of the 'GreenplumRestoreOptions' property.
    */ 
    public GreenplumRestoreOptions getGreenplumRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getGreenplumRestoreOptions();
        }
        else{
            return greenplumRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'GreenplumRestoreOptions' property.
    */      
    public GreenplumRestoreOptions getGreenplumRestoreOptions()
    {
        if(greenplumRestoreOptions == null)
        {
            greenplumRestoreOptions = new GreenplumRestoreOptions();
        }
        return greenplumRestoreOptions;
    }

   /**
    *Sets the value of the 'GreenplumRestoreOptions' property.
    */   
    public void setGreenplumRestoreOptions(GreenplumRestoreOptions greenplumRestoreOptions)
    {
        GreenplumRestoreOptions _oldGreenplumRestoreOptions = this.greenplumRestoreOptions;
        this.greenplumRestoreOptions = greenplumRestoreOptions;
        firePropertyChange(Fields.GREENPLUM_RESTORE_OPTIONS, _oldGreenplumRestoreOptions, this.greenplumRestoreOptions); 
    }

   /**
    *Gets the value of the 'HdfsRestoreOptions' property.
    */ 
    public HDFSRestoreOptions getHdfsRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getHdfsRestoreOptions();
        }
        else{
            return hdfsRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'HdfsRestoreOptions' property.
    */      
    public HDFSRestoreOptions getHdfsRestoreOptions()
    {
        if(hdfsRestoreOptions == null)
        {
            hdfsRestoreOptions = new HDFSRestoreOptions();
        }
        return hdfsRestoreOptions;
    }

   /**
    *Sets the value of the 'HdfsRestoreOptions' property.
    */   
    public void setHdfsRestoreOptions(HDFSRestoreOptions hdfsRestoreOptions)
    {
        HDFSRestoreOptions _oldHdfsRestoreOptions = this.hdfsRestoreOptions;
        this.hdfsRestoreOptions = hdfsRestoreOptions;
        firePropertyChange(Fields.HDFS_RESTORE_OPTIONS, _oldHdfsRestoreOptions, this.hdfsRestoreOptions); 
    }

   /**
    *Gets the value of the 'GpfsRestoreOptions' property.
    */ 
    public GPFSRestoreOptions getGpfsRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getGpfsRestoreOptions();
        }
        else{
            return gpfsRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'GpfsRestoreOptions' property.
    */      
    public GPFSRestoreOptions getGpfsRestoreOptions()
    {
        if(gpfsRestoreOptions == null)
        {
            gpfsRestoreOptions = new GPFSRestoreOptions();
        }
        return gpfsRestoreOptions;
    }

   /**
    *Sets the value of the 'GpfsRestoreOptions' property.
    */   
    public void setGpfsRestoreOptions(GPFSRestoreOptions gpfsRestoreOptions)
    {
        GPFSRestoreOptions _oldGpfsRestoreOptions = this.gpfsRestoreOptions;
        this.gpfsRestoreOptions = gpfsRestoreOptions;
        firePropertyChange(Fields.GPFS_RESTORE_OPTIONS, _oldGpfsRestoreOptions, this.gpfsRestoreOptions); 
    }

   /**
    *Gets the value of the 'CassandraRestoreOptions' property.
    */ 
    public CassandraRestoreOptions getCassandraRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getCassandraRestoreOptions();
        }
        else{
            return cassandraRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'CassandraRestoreOptions' property.
    */      
    public CassandraRestoreOptions getCassandraRestoreOptions()
    {
        if(cassandraRestoreOptions == null)
        {
            cassandraRestoreOptions = new CassandraRestoreOptions();
        }
        return cassandraRestoreOptions;
    }

   /**
    *Sets the value of the 'CassandraRestoreOptions' property.
    */   
    public void setCassandraRestoreOptions(CassandraRestoreOptions cassandraRestoreOptions)
    {
        CassandraRestoreOptions _oldCassandraRestoreOptions = this.cassandraRestoreOptions;
        this.cassandraRestoreOptions = cassandraRestoreOptions;
        firePropertyChange(Fields.CASSANDRA_RESTORE_OPTIONS, _oldCassandraRestoreOptions, this.cassandraRestoreOptions); 
    }

   /**
    *Gets the value of the 'IsMultiNodeRestore' property.
    */ 
    public Boolean getIsMultiNodeRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMultiNodeRestore();
        }
        else{
            return isMultiNodeRestore;
        }
    }

   /**
    *Gets the value of the 'IsMultiNodeRestore' property.
    */      
    public boolean getIsMultiNodeRestore()
    {
        if(isMultiNodeRestore == null)
        {
            isMultiNodeRestore = false;
        }
        return isMultiNodeRestore;
    }

   /**
    *Sets the value of the 'IsMultiNodeRestore' property.
    */   
    public void setIsMultiNodeRestore(boolean isMultiNodeRestore)
    {
        Boolean _oldIsMultiNodeRestore = this.isMultiNodeRestore;
        this.isMultiNodeRestore = isMultiNodeRestore;
        firePropertyChange(Fields.IS_MULTI_NODE_RESTORE, _oldIsMultiNodeRestore, this.isMultiNodeRestore); 
    }

   /**
    *Gets the value of the 'BackupConfiguration' property.
    */ 
    public BackupConfigurationNodes getBackupConfiguration(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupConfiguration();
        }
        else{
            return backupConfiguration;
        }
    }

   /**
    *Gets the value of the 'BackupConfiguration' property.
    */      
    public BackupConfigurationNodes getBackupConfiguration()
    {
        if(backupConfiguration == null)
        {
            backupConfiguration = new BackupConfigurationNodes();
        }
        return backupConfiguration;
    }

   /**
    *Sets the value of the 'BackupConfiguration' property.
    */   
    public void setBackupConfiguration(BackupConfigurationNodes backupConfiguration)
    {
        BackupConfigurationNodes _oldBackupConfiguration = this.backupConfiguration;
        this.backupConfiguration = backupConfiguration;
        firePropertyChange(Fields.BACKUP_CONFIGURATION, _oldBackupConfiguration, this.backupConfiguration); 
    }

   /**
    *Gets the value of the 'ClientType' property.
    */ 
    public ClientType getClientType(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientType();
        }
        else{
            return clientType;
        }
    }

   /**
    *Gets the value of the 'ClientType' property.
    */      
    public ClientType getClientType()
    {
        return clientType;
    }

   /**
    *Sets the value of the 'ClientType' property.
    */   
    public void setClientType(ClientType clientType)
    {
        ClientType _oldClientType = this.clientType;
        this.clientType = clientType;
        firePropertyChange(Fields.CLIENT_TYPE, _oldClientType, this.clientType); 
    }

   /**
    *Gets the value of the 'MongoDBRestoreOptions' property.
    */ 
    public MongoDBRestoreOptions getMongoDBRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getMongoDBRestoreOptions();
        }
        else{
            return mongoDBRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'MongoDBRestoreOptions' property.
    */      
    public MongoDBRestoreOptions getMongoDBRestoreOptions()
    {
        if(mongoDBRestoreOptions == null)
        {
            mongoDBRestoreOptions = new MongoDBRestoreOptions();
        }
        return mongoDBRestoreOptions;
    }

   /**
    *Sets the value of the 'MongoDBRestoreOptions' property.
    */   
    public void setMongoDBRestoreOptions(MongoDBRestoreOptions mongoDBRestoreOptions)
    {
        MongoDBRestoreOptions _oldMongoDBRestoreOptions = this.mongoDBRestoreOptions;
        this.mongoDBRestoreOptions = mongoDBRestoreOptions;
        firePropertyChange(Fields.MONGO_DB_RESTORE_OPTIONS, _oldMongoDBRestoreOptions, this.mongoDBRestoreOptions); 
    }

   /**
    *Gets the value of the 'HbaseRestoreOptions' property.
    */ 
    public HBaseRestoreOptions getHbaseRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getHbaseRestoreOptions();
        }
        else{
            return hbaseRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'HbaseRestoreOptions' property.
    */      
    public HBaseRestoreOptions getHbaseRestoreOptions()
    {
        if(hbaseRestoreOptions == null)
        {
            hbaseRestoreOptions = new HBaseRestoreOptions();
        }
        return hbaseRestoreOptions;
    }

   /**
    *Sets the value of the 'HbaseRestoreOptions' property.
    */   
    public void setHbaseRestoreOptions(HBaseRestoreOptions hbaseRestoreOptions)
    {
        HBaseRestoreOptions _oldHbaseRestoreOptions = this.hbaseRestoreOptions;
        this.hbaseRestoreOptions = hbaseRestoreOptions;
        firePropertyChange(Fields.HBASE_RESTORE_OPTIONS, _oldHbaseRestoreOptions, this.hbaseRestoreOptions); 
    }

   /**
    *Gets the value of the 'HanaRestoreOptions' property.
    */ 
    public HANARestoreOptions getHanaRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getHanaRestoreOptions();
        }
        else{
            return hanaRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'HanaRestoreOptions' property.
    */      
    public HANARestoreOptions getHanaRestoreOptions()
    {
        if(hanaRestoreOptions == null)
        {
            hanaRestoreOptions = new HANARestoreOptions();
        }
        return hanaRestoreOptions;
    }

   /**
    *Sets the value of the 'HanaRestoreOptions' property.
    */   
    public void setHanaRestoreOptions(HANARestoreOptions hanaRestoreOptions)
    {
        HANARestoreOptions _oldHanaRestoreOptions = this.hanaRestoreOptions;
        this.hanaRestoreOptions = hanaRestoreOptions;
        firePropertyChange(Fields.HANA_RESTORE_OPTIONS, _oldHanaRestoreOptions, this.hanaRestoreOptions); 
    }

   /**
    *Gets the value of the 'SplunkRestoreOptions' property.
    */ 
    public SplunkRestoreOptions getSplunkRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getSplunkRestoreOptions();
        }
        else{
            return splunkRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'SplunkRestoreOptions' property.
    */      
    public SplunkRestoreOptions getSplunkRestoreOptions()
    {
        if(splunkRestoreOptions == null)
        {
            splunkRestoreOptions = new SplunkRestoreOptions();
        }
        return splunkRestoreOptions;
    }

   /**
    *Sets the value of the 'SplunkRestoreOptions' property.
    */   
    public void setSplunkRestoreOptions(SplunkRestoreOptions splunkRestoreOptions)
    {
        SplunkRestoreOptions _oldSplunkRestoreOptions = this.splunkRestoreOptions;
        this.splunkRestoreOptions = splunkRestoreOptions;
        firePropertyChange(Fields.SPLUNK_RESTORE_OPTIONS, _oldSplunkRestoreOptions, this.splunkRestoreOptions); 
    }

   /**
    *Gets the value of the 'StageFreeRestoreOptions' property.
    */ 
    public StageFreeRestoreOptions getStageFreeRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getStageFreeRestoreOptions();
        }
        else{
            return stageFreeRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'StageFreeRestoreOptions' property.
    */      
    public StageFreeRestoreOptions getStageFreeRestoreOptions()
    {
        if(stageFreeRestoreOptions == null)
        {
            stageFreeRestoreOptions = new StageFreeRestoreOptions();
        }
        return stageFreeRestoreOptions;
    }

   /**
    *Sets the value of the 'StageFreeRestoreOptions' property.
    */   
    public void setStageFreeRestoreOptions(StageFreeRestoreOptions stageFreeRestoreOptions)
    {
        StageFreeRestoreOptions _oldStageFreeRestoreOptions = this.stageFreeRestoreOptions;
        this.stageFreeRestoreOptions = stageFreeRestoreOptions;
        firePropertyChange(Fields.STAGE_FREE_RESTORE_OPTIONS, _oldStageFreeRestoreOptions, this.stageFreeRestoreOptions); 
    }

   /**
    *Gets the value of the 'NoSQLGenericRestoreOptions' property.
    */ 
    public NoSQLGenericRestoreOptions getNoSQLGenericRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoSQLGenericRestoreOptions();
        }
        else{
            return noSQLGenericRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'NoSQLGenericRestoreOptions' property.
    */      
    public NoSQLGenericRestoreOptions getNoSQLGenericRestoreOptions()
    {
        if(noSQLGenericRestoreOptions == null)
        {
            noSQLGenericRestoreOptions = new NoSQLGenericRestoreOptions();
        }
        return noSQLGenericRestoreOptions;
    }

   /**
    *Sets the value of the 'NoSQLGenericRestoreOptions' property.
    */   
    public void setNoSQLGenericRestoreOptions(NoSQLGenericRestoreOptions noSQLGenericRestoreOptions)
    {
        NoSQLGenericRestoreOptions _oldNoSQLGenericRestoreOptions = this.noSQLGenericRestoreOptions;
        this.noSQLGenericRestoreOptions = noSQLGenericRestoreOptions;
        firePropertyChange(Fields.NO_SQL_GENERIC_RESTORE_OPTIONS, _oldNoSQLGenericRestoreOptions, this.noSQLGenericRestoreOptions); 
    }

   /**
    *Gets the value of the 'RunLogRestore' property.
    */ 
    public Boolean getRunLogRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunLogRestore();
        }
        else{
            return runLogRestore;
        }
    }

   /**
    *Gets the value of the 'RunLogRestore' property.
    */      
    public boolean getRunLogRestore()
    {
        if(runLogRestore == null)
        {
            runLogRestore = false;
        }
        return runLogRestore;
    }

   /**
    *Sets the value of the 'RunLogRestore' property.
    */   
    public void setRunLogRestore(boolean runLogRestore)
    {
        Boolean _oldRunLogRestore = this.runLogRestore;
        this.runLogRestore = runLogRestore;
        firePropertyChange(Fields.RUN_LOG_RESTORE, _oldRunLogRestore, this.runLogRestore); 
    }

   /**
    *Gets the names of the fields declared in the DISTRIBUTEDAPPSRESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DISTRIBUTED_RESTORE);
        allFields.add(Fields.OPTIONS);
        allFields.add(Fields.DATA_ACCESS_NODES);
        allFields.add(Fields.GREENPLUM_RESTORE_OPTIONS);
        allFields.add(Fields.HDFS_RESTORE_OPTIONS);
        allFields.add(Fields.GPFS_RESTORE_OPTIONS);
        allFields.add(Fields.CASSANDRA_RESTORE_OPTIONS);
        allFields.add(Fields.IS_MULTI_NODE_RESTORE);
        allFields.add(Fields.BACKUP_CONFIGURATION);
        allFields.add(Fields.CLIENT_TYPE);
        allFields.add(Fields.MONGO_DB_RESTORE_OPTIONS);
        allFields.add(Fields.HBASE_RESTORE_OPTIONS);
        allFields.add(Fields.HANA_RESTORE_OPTIONS);
        allFields.add(Fields.SPLUNK_RESTORE_OPTIONS);
        allFields.add(Fields.STAGE_FREE_RESTORE_OPTIONS);
        allFields.add(Fields.NO_SQL_GENERIC_RESTORE_OPTIONS);
        allFields.add(Fields.RUN_LOG_RESTORE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DISTRIBUTEDAPPSRESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DistributedRestore);
        fDefList.add(FieldDefs.Options);
        fDefList.add(FieldDefs.DataAccessNodes);
        fDefList.add(FieldDefs.GreenplumRestoreOptions);
        fDefList.add(FieldDefs.HdfsRestoreOptions);
        fDefList.add(FieldDefs.GpfsRestoreOptions);
        fDefList.add(FieldDefs.CassandraRestoreOptions);
        fDefList.add(FieldDefs.IsMultiNodeRestore);
        fDefList.add(FieldDefs.BackupConfiguration);
        fDefList.add(FieldDefs.ClientType);
        fDefList.add(FieldDefs.MongoDBRestoreOptions);
        fDefList.add(FieldDefs.HbaseRestoreOptions);
        fDefList.add(FieldDefs.HanaRestoreOptions);
        fDefList.add(FieldDefs.SplunkRestoreOptions);
        fDefList.add(FieldDefs.StageFreeRestoreOptions);
        fDefList.add(FieldDefs.NoSQLGenericRestoreOptions);
        fDefList.add(FieldDefs.RunLogRestore);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4921940)
                    return FieldDefs.BackupConfiguration;
                if (id == 14885210)
                    return FieldDefs.StageFreeRestoreOptions;
            case 2:
                if (id == 411672)
                    return FieldDefs.CassandraRestoreOptions;
            case 4:
                if (id == 12843334)
                    return FieldDefs.GpfsRestoreOptions;
            case 5:
                if (id == 6051235)
                    return FieldDefs.DataAccessNodes;
                if (id == 8681365)
                    return FieldDefs.RunLogRestore;
                if (id == 9382695)
                    return FieldDefs.GreenplumRestoreOptions;
                if (id == 14706675)
                    return FieldDefs.SplunkRestoreOptions;
            case 6:
                if (id == 8816286)
                    return FieldDefs.Options;
            case 7:
                if (id == 11934117)
                    return FieldDefs.ClientType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 4049218)
                    return FieldDefs.MongoDBRestoreOptions;
                if (id == 8605628)
                    return FieldDefs.HanaRestoreOptions;
                if (id == 11002778)
                    return FieldDefs.NoSQLGenericRestoreOptions;
            case 9:
                if (id == 6255449)
                    return FieldDefs.HdfsRestoreOptions;
                if (id == 8627819)
                    return FieldDefs.DistributedRestore;
                if (id == 9877449)
                    return FieldDefs.HbaseRestoreOptions;
                if (id == 13932669)
                    return FieldDefs.IsMultiNodeRestore;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10475301;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4921940)
                        return this.backupConfiguration;
                if (id == 14885210)
                        return this.stageFreeRestoreOptions;
            case 2:
                if (id == 411672)
                        return this.cassandraRestoreOptions;
            case 4:
                if (id == 12843334)
                        return this.gpfsRestoreOptions;
            case 5:
                if (id == 6051235)
                        return this.dataAccessNodes;
                if (id == 8681365)
                        return this.runLogRestore;
                if (id == 9382695)
                        return this.greenplumRestoreOptions;
                if (id == 14706675)
                        return this.splunkRestoreOptions;
            case 6:
                if (id == 8816286)
                        return this.options;
            case 7:
                if (id == 11934117)
                        return this.clientType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 4049218)
                        return this.mongoDBRestoreOptions;
                if (id == 8605628)
                        return this.hanaRestoreOptions;
                if (id == 11002778)
                        return this.noSQLGenericRestoreOptions;
            case 9:
                if (id == 6255449)
                        return this.hdfsRestoreOptions;
                if (id == 8627819)
                        return this.distributedRestore;
                if (id == 9877449)
                        return this.hbaseRestoreOptions;
                if (id == 13932669)
                        return this.isMultiNodeRestore;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4921940)
                {
                    this.backupConfiguration = (BackupConfigurationNodes)value;
                    return;
                }
                if (id == 14885210)
                {
                    this.stageFreeRestoreOptions = (StageFreeRestoreOptions)value;
                    return;
                }
            case 2:
                if (id == 411672)
                {
                    this.cassandraRestoreOptions = (CassandraRestoreOptions)value;
                    return;
                }
            case 4:
                if (id == 12843334)
                {
                    this.gpfsRestoreOptions = (GPFSRestoreOptions)value;
                    return;
                }
            case 5:
                if (id == 6051235)
                {
                    this.dataAccessNodes = (DataAccessNodes)value;
                    return;
                }
                if (id == 8681365)
                {
                    this.runLogRestore = (Boolean)value;
                    return;
                }
                if (id == 9382695)
                {
                    this.greenplumRestoreOptions = (GreenplumRestoreOptions)value;
                    return;
                }
                if (id == 14706675)
                {
                    this.splunkRestoreOptions = (SplunkRestoreOptions)value;
                    return;
                }
            case 6:
                if (id == 8816286)
                {
                    this.options = (List)value;
                    return;
                }
            case 7:
                if (id == 11934117)
                {
                    this.clientType = (ClientType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 4049218)
                {
                    this.mongoDBRestoreOptions = (MongoDBRestoreOptions)value;
                    return;
                }
                if (id == 8605628)
                {
                    this.hanaRestoreOptions = (HANARestoreOptions)value;
                    return;
                }
                if (id == 11002778)
                {
                    this.noSQLGenericRestoreOptions = (NoSQLGenericRestoreOptions)value;
                    return;
                }
            case 9:
                if (id == 6255449)
                {
                    this.hdfsRestoreOptions = (HDFSRestoreOptions)value;
                    return;
                }
                if (id == 8627819)
                {
                    this.distributedRestore = (Boolean)value;
                    return;
                }
                if (id == 9877449)
                {
                    this.hbaseRestoreOptions = (HBaseRestoreOptions)value;
                    return;
                }
                if (id == 13932669)
                {
                    this.isMultiNodeRestore = (Boolean)value;
                    return;
                }
        }
    }
}
