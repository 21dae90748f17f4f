package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MongoDBShardInfo Java Class definition</p>
*/

@Id(13603194)
@TagId(101)
public class MongoDBShardInfo extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SHARD_NAME = "shardName";
        String IS_CONFIG_SERVER = "isConfigServer";
        String SECONDARY_DATA_PATH_DIR = "secondaryDataPathDir";
        String SECONDARY_CLIENT_ID = "secondaryClientId";
        String SECONDARY_MONGO_HOST = "secondaryMongoHost";
        String SECONDARY_PORT = "secondaryPort";
        String PRIMARY_DATA_PATH_DIR = "primaryDataPathDir";
        String PRIMARY_CLIENT_ID = "primaryClientId";
        String PRIMARY_PORT = "primaryPort";
        String PRIMARY_MONGO_HOST = "primaryMongoHost";
        String A_FILE_NUMBER = "aFileNumber";
        String PHYSICAL_SIZE = "physicalSize";
        String OPLOG_SYNC_TIME = "oplogSyncTime";
        String MOUNT_PATHS_PER_SHARD = "mountPathsPerShard";
        String OPLOG_DUMP_STAGING_LOCATION = "oplogDumpStagingLocation";
        String OPLOG_LAST_ENTRY_TIMESTAMP = "oplogLastEntryTimestamp";
        String OPLOG_LAST_ENTRY_TIMESTAMP_ORDINAL = "oplogLastEntryTimestampOrdinal";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ShardName = new BinaryFieldDef(Fields.SHARD_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10690441, false, false);
        BinaryFieldDef IsConfigServer = new BinaryFieldDef(Fields.IS_CONFIG_SERVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11704175, false, false);
        BinaryFieldDef SecondaryDataPathDir = new BinaryFieldDef(Fields.SECONDARY_DATA_PATH_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11343114, false, false);
        BinaryFieldDef SecondaryClientId = new BinaryFieldDef(Fields.SECONDARY_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4544474, false, false);
        BinaryFieldDef SecondaryMongoHost = new BinaryFieldDef(Fields.SECONDARY_MONGO_HOST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10027432, false, false);
        BinaryFieldDef SecondaryPort = new BinaryFieldDef(Fields.SECONDARY_PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2925589, false, false);
        BinaryFieldDef PrimaryDataPathDir = new BinaryFieldDef(Fields.PRIMARY_DATA_PATH_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 308156, false, false);
        BinaryFieldDef PrimaryClientId = new BinaryFieldDef(Fields.PRIMARY_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14124648, false, false);
        BinaryFieldDef PrimaryPort = new BinaryFieldDef(Fields.PRIMARY_PORT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4737443, false, false);
        BinaryFieldDef PrimaryMongoHost = new BinaryFieldDef(Fields.PRIMARY_MONGO_HOST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5022938, false, false);
        BinaryFieldDef AFileNumber = new BinaryFieldDef(Fields.A_FILE_NUMBER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6309670, false, false);
        BinaryFieldDef PhysicalSize = new BinaryFieldDef(Fields.PHYSICAL_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 1634680, false, false);
        BinaryFieldDef OplogSyncTime = new BinaryFieldDef(Fields.OPLOG_SYNC_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8899307, false, false);
        BinaryFieldDef MountPathsPerShard = new BinaryFieldDef(Fields.MOUNT_PATHS_PER_SHARD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2798646, false, false);
        BinaryFieldDef OplogDumpStagingLocation = new BinaryFieldDef(Fields.OPLOG_DUMP_STAGING_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1949113, false, false);
        BinaryFieldDef OplogLastEntryTimestamp = new BinaryFieldDef(Fields.OPLOG_LAST_ENTRY_TIMESTAMP, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12546077, false, false);
        BinaryFieldDef OplogLastEntryTimestampOrdinal = new BinaryFieldDef(Fields.OPLOG_LAST_ENTRY_TIMESTAMP_ORDINAL, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13367188, false, false);
    }

    protected String  shardName = null;
    protected Boolean  isConfigServer = null;
    protected String  secondaryDataPathDir = null;
    protected Integer  secondaryClientId = null;
    protected String  secondaryMongoHost = null;
    protected Integer  secondaryPort = null;
    protected String  primaryDataPathDir = null;
    protected Integer  primaryClientId = null;
    protected Integer  primaryPort = null;
    protected String  primaryMongoHost = null;
    protected Integer  aFileNumber = null;
    protected Long  physicalSize = null;
    protected Long  oplogSyncTime = null;
    protected String  mountPathsPerShard = null;
    protected String  oplogDumpStagingLocation = null;
    protected Long  oplogLastEntryTimestamp = null;
    protected Long  oplogLastEntryTimestampOrdinal = null;

    public MongoDBShardInfo()
    {
    }

   /**
    *Gets the value of the 'ShardName' property.
    */ 
    public String getShardName(boolean checkNull)
    {
        if(checkNull)
        {
            return getShardName();
        }
        else{
            return shardName;
        }
    }

   /**
    *Gets the value of the 'ShardName' property.
    */      
    public String getShardName()
    {
        if(shardName == null)
        {
            shardName = "";
        }
        return shardName;
    }

   /**
    *Sets the value of the 'ShardName' property.
    */   
    public void setShardName(String shardName)
    {
        String _oldShardName = this.shardName;
        this.shardName = shardName;
        firePropertyChange(Fields.SHARD_NAME, _oldShardName, this.shardName); 
    }

   /**
    *Gets the value of the 'IsConfigServer' property.
    */ 
    public Boolean getIsConfigServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsConfigServer();
        }
        else{
            return isConfigServer;
        }
    }

   /**
    *Gets the value of the 'IsConfigServer' property.
    */      
    public boolean getIsConfigServer()
    {
        if(isConfigServer == null)
        {
            isConfigServer = false;
        }
        return isConfigServer;
    }

   /**
    *Sets the value of the 'IsConfigServer' property.
    */   
    public void setIsConfigServer(boolean isConfigServer)
    {
        Boolean _oldIsConfigServer = this.isConfigServer;
        this.isConfigServer = isConfigServer;
        firePropertyChange(Fields.IS_CONFIG_SERVER, _oldIsConfigServer, this.isConfigServer); 
    }

   /**
    *Gets the value of the 'SecondaryDataPathDir' property.
    */ 
    public String getSecondaryDataPathDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecondaryDataPathDir();
        }
        else{
            return secondaryDataPathDir;
        }
    }

   /**
    *Gets the value of the 'SecondaryDataPathDir' property.
    */      
    public String getSecondaryDataPathDir()
    {
        if(secondaryDataPathDir == null)
        {
            secondaryDataPathDir = "";
        }
        return secondaryDataPathDir;
    }

   /**
    *Sets the value of the 'SecondaryDataPathDir' property.
    */   
    public void setSecondaryDataPathDir(String secondaryDataPathDir)
    {
        String _oldSecondaryDataPathDir = this.secondaryDataPathDir;
        this.secondaryDataPathDir = secondaryDataPathDir;
        firePropertyChange(Fields.SECONDARY_DATA_PATH_DIR, _oldSecondaryDataPathDir, this.secondaryDataPathDir); 
    }

   /**
    *Gets the value of the 'SecondaryClientId' property.
    */ 
    public Integer getSecondaryClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecondaryClientId();
        }
        else{
            return secondaryClientId;
        }
    }

   /**
    *Gets the value of the 'SecondaryClientId' property.
    */      
    public int getSecondaryClientId()
    {
        if(secondaryClientId == null)
        {
            secondaryClientId = 0;
        }
        return secondaryClientId;
    }

   /**
    *Sets the value of the 'SecondaryClientId' property.
    */   
    public void setSecondaryClientId(int secondaryClientId)
    {
        Integer _oldSecondaryClientId = this.secondaryClientId;
        this.secondaryClientId = secondaryClientId;
        firePropertyChange(Fields.SECONDARY_CLIENT_ID, _oldSecondaryClientId, this.secondaryClientId); 
    }

   /**
    *Gets the value of the 'SecondaryMongoHost' property.
    */ 
    public String getSecondaryMongoHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecondaryMongoHost();
        }
        else{
            return secondaryMongoHost;
        }
    }

   /**
    *Gets the value of the 'SecondaryMongoHost' property.
    */      
    public String getSecondaryMongoHost()
    {
        if(secondaryMongoHost == null)
        {
            secondaryMongoHost = "";
        }
        return secondaryMongoHost;
    }

   /**
    *Sets the value of the 'SecondaryMongoHost' property.
    */   
    public void setSecondaryMongoHost(String secondaryMongoHost)
    {
        String _oldSecondaryMongoHost = this.secondaryMongoHost;
        this.secondaryMongoHost = secondaryMongoHost;
        firePropertyChange(Fields.SECONDARY_MONGO_HOST, _oldSecondaryMongoHost, this.secondaryMongoHost); 
    }

   /**
    *Gets the value of the 'SecondaryPort' property.
    */ 
    public Integer getSecondaryPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecondaryPort();
        }
        else{
            return secondaryPort;
        }
    }

   /**
    *Gets the value of the 'SecondaryPort' property.
    */      
    public int getSecondaryPort()
    {
        if(secondaryPort == null)
        {
            secondaryPort = 0;
        }
        return secondaryPort;
    }

   /**
    *Sets the value of the 'SecondaryPort' property.
    */   
    public void setSecondaryPort(int secondaryPort)
    {
        Integer _oldSecondaryPort = this.secondaryPort;
        this.secondaryPort = secondaryPort;
        firePropertyChange(Fields.SECONDARY_PORT, _oldSecondaryPort, this.secondaryPort); 
    }

   /**
    *Gets the value of the 'PrimaryDataPathDir' property.
    */ 
    public String getPrimaryDataPathDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryDataPathDir();
        }
        else{
            return primaryDataPathDir;
        }
    }

   /**
    *Gets the value of the 'PrimaryDataPathDir' property.
    */      
    public String getPrimaryDataPathDir()
    {
        if(primaryDataPathDir == null)
        {
            primaryDataPathDir = "";
        }
        return primaryDataPathDir;
    }

   /**
    *Sets the value of the 'PrimaryDataPathDir' property.
    */   
    public void setPrimaryDataPathDir(String primaryDataPathDir)
    {
        String _oldPrimaryDataPathDir = this.primaryDataPathDir;
        this.primaryDataPathDir = primaryDataPathDir;
        firePropertyChange(Fields.PRIMARY_DATA_PATH_DIR, _oldPrimaryDataPathDir, this.primaryDataPathDir); 
    }

   /**
    *Gets the value of the 'PrimaryClientId' property.
    */ 
    public Integer getPrimaryClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryClientId();
        }
        else{
            return primaryClientId;
        }
    }

   /**
    *Gets the value of the 'PrimaryClientId' property.
    */      
    public int getPrimaryClientId()
    {
        if(primaryClientId == null)
        {
            primaryClientId = 0;
        }
        return primaryClientId;
    }

   /**
    *Sets the value of the 'PrimaryClientId' property.
    */   
    public void setPrimaryClientId(int primaryClientId)
    {
        Integer _oldPrimaryClientId = this.primaryClientId;
        this.primaryClientId = primaryClientId;
        firePropertyChange(Fields.PRIMARY_CLIENT_ID, _oldPrimaryClientId, this.primaryClientId); 
    }

   /**
    *Gets the value of the 'PrimaryPort' property.
    */ 
    public Integer getPrimaryPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryPort();
        }
        else{
            return primaryPort;
        }
    }

   /**
    *Gets the value of the 'PrimaryPort' property.
    */      
    public int getPrimaryPort()
    {
        if(primaryPort == null)
        {
            primaryPort = 0;
        }
        return primaryPort;
    }

   /**
    *Sets the value of the 'PrimaryPort' property.
    */   
    public void setPrimaryPort(int primaryPort)
    {
        Integer _oldPrimaryPort = this.primaryPort;
        this.primaryPort = primaryPort;
        firePropertyChange(Fields.PRIMARY_PORT, _oldPrimaryPort, this.primaryPort); 
    }

   /**
    *Gets the value of the 'PrimaryMongoHost' property.
    */ 
    public String getPrimaryMongoHost(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryMongoHost();
        }
        else{
            return primaryMongoHost;
        }
    }

   /**
    *Gets the value of the 'PrimaryMongoHost' property.
    */      
    public String getPrimaryMongoHost()
    {
        if(primaryMongoHost == null)
        {
            primaryMongoHost = "";
        }
        return primaryMongoHost;
    }

   /**
    *Sets the value of the 'PrimaryMongoHost' property.
    */   
    public void setPrimaryMongoHost(String primaryMongoHost)
    {
        String _oldPrimaryMongoHost = this.primaryMongoHost;
        this.primaryMongoHost = primaryMongoHost;
        firePropertyChange(Fields.PRIMARY_MONGO_HOST, _oldPrimaryMongoHost, this.primaryMongoHost); 
    }

   /**
    *Gets the value of the 'AFileNumber' property.
    */ 
    public Integer getAFileNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getAFileNumber();
        }
        else{
            return aFileNumber;
        }
    }

   /**
    *Gets the value of the 'AFileNumber' property.
    */      
    public int getAFileNumber()
    {
        if(aFileNumber == null)
        {
            aFileNumber = 0;
        }
        return aFileNumber;
    }

   /**
    *Sets the value of the 'AFileNumber' property.
    */   
    public void setAFileNumber(int aFileNumber)
    {
        Integer _oldAFileNumber = this.aFileNumber;
        this.aFileNumber = aFileNumber;
        firePropertyChange(Fields.A_FILE_NUMBER, _oldAFileNumber, this.aFileNumber); 
    }

   /**
    *Gets the value of the 'PhysicalSize' property.
    */ 
    public Long getPhysicalSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getPhysicalSize();
        }
        else{
            return physicalSize;
        }
    }

   /**
    *Gets the value of the 'PhysicalSize' property.
    */      
    public long getPhysicalSize()
    {
        if(physicalSize == null)
        {
            physicalSize = 0L;
        }
        return physicalSize;
    }

   /**
    *Sets the value of the 'PhysicalSize' property.
    */   
    public void setPhysicalSize(long physicalSize)
    {
        Long _oldPhysicalSize = this.physicalSize;
        this.physicalSize = physicalSize;
        firePropertyChange(Fields.PHYSICAL_SIZE, _oldPhysicalSize, this.physicalSize); 
    }

   /**
    *Gets the value of the 'OplogSyncTime' property.
    */ 
    public Long getOplogSyncTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getOplogSyncTime();
        }
        else{
            return oplogSyncTime;
        }
    }

   /**
    *Gets the value of the 'OplogSyncTime' property.
    */      
    public long getOplogSyncTime()
    {
        if(oplogSyncTime == null)
        {
            oplogSyncTime = 0L;
        }
        return oplogSyncTime;
    }

   /**
    *Sets the value of the 'OplogSyncTime' property.
    */   
    public void setOplogSyncTime(long oplogSyncTime)
    {
        Long _oldOplogSyncTime = this.oplogSyncTime;
        this.oplogSyncTime = oplogSyncTime;
        firePropertyChange(Fields.OPLOG_SYNC_TIME, _oldOplogSyncTime, this.oplogSyncTime); 
    }

   /**
    *Gets the value of the 'MountPathsPerShard' property.
    */ 
    public String getMountPathsPerShard(boolean checkNull)
    {
        if(checkNull)
        {
            return getMountPathsPerShard();
        }
        else{
            return mountPathsPerShard;
        }
    }

   /**
    *Gets the value of the 'MountPathsPerShard' property.
    */      
    public String getMountPathsPerShard()
    {
        if(mountPathsPerShard == null)
        {
            mountPathsPerShard = "";
        }
        return mountPathsPerShard;
    }

   /**
    *Sets the value of the 'MountPathsPerShard' property.
    */   
    public void setMountPathsPerShard(String mountPathsPerShard)
    {
        String _oldMountPathsPerShard = this.mountPathsPerShard;
        this.mountPathsPerShard = mountPathsPerShard;
        firePropertyChange(Fields.MOUNT_PATHS_PER_SHARD, _oldMountPathsPerShard, this.mountPathsPerShard); 
    }

   /**
    *Gets the value of the 'OplogDumpStagingLocation' property.
    */ 
    public String getOplogDumpStagingLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getOplogDumpStagingLocation();
        }
        else{
            return oplogDumpStagingLocation;
        }
    }

   /**
    *Gets the value of the 'OplogDumpStagingLocation' property.
    */      
    public String getOplogDumpStagingLocation()
    {
        if(oplogDumpStagingLocation == null)
        {
            oplogDumpStagingLocation = "";
        }
        return oplogDumpStagingLocation;
    }

   /**
    *Sets the value of the 'OplogDumpStagingLocation' property.
    */   
    public void setOplogDumpStagingLocation(String oplogDumpStagingLocation)
    {
        String _oldOplogDumpStagingLocation = this.oplogDumpStagingLocation;
        this.oplogDumpStagingLocation = oplogDumpStagingLocation;
        firePropertyChange(Fields.OPLOG_DUMP_STAGING_LOCATION, _oldOplogDumpStagingLocation, this.oplogDumpStagingLocation); 
    }

   /**
    *Gets the value of the 'OplogLastEntryTimestamp' property.
    */ 
    public Long getOplogLastEntryTimestamp(boolean checkNull)
    {
        if(checkNull)
        {
            return getOplogLastEntryTimestamp();
        }
        else{
            return oplogLastEntryTimestamp;
        }
    }

   /**
    *Gets the value of the 'OplogLastEntryTimestamp' property.
    */      
    public long getOplogLastEntryTimestamp()
    {
        if(oplogLastEntryTimestamp == null)
        {
            oplogLastEntryTimestamp = 0L;
        }
        return oplogLastEntryTimestamp;
    }

   /**
    *Sets the value of the 'OplogLastEntryTimestamp' property.
    */   
    public void setOplogLastEntryTimestamp(long oplogLastEntryTimestamp)
    {
        Long _oldOplogLastEntryTimestamp = this.oplogLastEntryTimestamp;
        this.oplogLastEntryTimestamp = oplogLastEntryTimestamp;
        firePropertyChange(Fields.OPLOG_LAST_ENTRY_TIMESTAMP, _oldOplogLastEntryTimestamp, this.oplogLastEntryTimestamp); 
    }

   /**
    *Gets the value of the 'OplogLastEntryTimestampOrdinal' property.
    */ 
    public Long getOplogLastEntryTimestampOrdinal(boolean checkNull)
    {
        if(checkNull)
        {
            return getOplogLastEntryTimestampOrdinal();
        }
        else{
            return oplogLastEntryTimestampOrdinal;
        }
    }

   /**
    *Gets the value of the 'OplogLastEntryTimestampOrdinal' property.
    */      
    public long getOplogLastEntryTimestampOrdinal()
    {
        if(oplogLastEntryTimestampOrdinal == null)
        {
            oplogLastEntryTimestampOrdinal = 0L;
        }
        return oplogLastEntryTimestampOrdinal;
    }

   /**
    *Sets the value of the 'OplogLastEntryTimestampOrdinal' property.
    */   
    public void setOplogLastEntryTimestampOrdinal(long oplogLastEntryTimestampOrdinal)
    {
        Long _oldOplogLastEntryTimestampOrdinal = this.oplogLastEntryTimestampOrdinal;
        this.oplogLastEntryTimestampOrdinal = oplogLastEntryTimestampOrdinal;
        firePropertyChange(Fields.OPLOG_LAST_ENTRY_TIMESTAMP_ORDINAL, _oldOplogLastEntryTimestampOrdinal, this.oplogLastEntryTimestampOrdinal); 
    }

   /**
    *Gets the names of the fields declared in the MONGODBSHARDINFO class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SHARD_NAME);
        allFields.add(Fields.IS_CONFIG_SERVER);
        allFields.add(Fields.SECONDARY_DATA_PATH_DIR);
        allFields.add(Fields.SECONDARY_CLIENT_ID);
        allFields.add(Fields.SECONDARY_MONGO_HOST);
        allFields.add(Fields.SECONDARY_PORT);
        allFields.add(Fields.PRIMARY_DATA_PATH_DIR);
        allFields.add(Fields.PRIMARY_CLIENT_ID);
        allFields.add(Fields.PRIMARY_PORT);
        allFields.add(Fields.PRIMARY_MONGO_HOST);
        allFields.add(Fields.A_FILE_NUMBER);
        allFields.add(Fields.PHYSICAL_SIZE);
        allFields.add(Fields.OPLOG_SYNC_TIME);
        allFields.add(Fields.MOUNT_PATHS_PER_SHARD);
        allFields.add(Fields.OPLOG_DUMP_STAGING_LOCATION);
        allFields.add(Fields.OPLOG_LAST_ENTRY_TIMESTAMP);
        allFields.add(Fields.OPLOG_LAST_ENTRY_TIMESTAMP_ORDINAL);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MONGODBSHARDINFO object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ShardName);
        fDefList.add(FieldDefs.IsConfigServer);
        fDefList.add(FieldDefs.SecondaryDataPathDir);
        fDefList.add(FieldDefs.SecondaryClientId);
        fDefList.add(FieldDefs.SecondaryMongoHost);
        fDefList.add(FieldDefs.SecondaryPort);
        fDefList.add(FieldDefs.PrimaryDataPathDir);
        fDefList.add(FieldDefs.PrimaryClientId);
        fDefList.add(FieldDefs.PrimaryPort);
        fDefList.add(FieldDefs.PrimaryMongoHost);
        fDefList.add(FieldDefs.AFileNumber);
        fDefList.add(FieldDefs.PhysicalSize);
        fDefList.add(FieldDefs.OplogSyncTime);
        fDefList.add(FieldDefs.MountPathsPerShard);
        fDefList.add(FieldDefs.OplogDumpStagingLocation);
        fDefList.add(FieldDefs.OplogLastEntryTimestamp);
        fDefList.add(FieldDefs.OplogLastEntryTimestampOrdinal);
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
                if (id == 1634680)
                    return FieldDefs.PhysicalSize;
                if (id == 6309670)
                    return FieldDefs.AFileNumber;
            case 1:
                if (id == 10690441)
                    return FieldDefs.ShardName;
            case 2:
                if (id == 10027432)
                    return FieldDefs.SecondaryMongoHost;
            case 3:
                if (id == 1949113)
                    return FieldDefs.OplogDumpStagingLocation;
                if (id == 4737443)
                    return FieldDefs.PrimaryPort;
            case 4:
                if (id == 4544474)
                    return FieldDefs.SecondaryClientId;
                if (id == 11343114)
                    return FieldDefs.SecondaryDataPathDir;
            case 5:
                if (id == 11704175)
                    return FieldDefs.IsConfigServer;
            case 6:
                if (id == 308156)
                    return FieldDefs.PrimaryDataPathDir;
                if (id == 2798646)
                    return FieldDefs.MountPathsPerShard;
            case 7:
                if (id == 8899307)
                    return FieldDefs.OplogSyncTime;
                if (id == 12546077)
                    return FieldDefs.OplogLastEntryTimestamp;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5022938)
                    return FieldDefs.PrimaryMongoHost;
                if (id == 13367188)
                    return FieldDefs.OplogLastEntryTimestampOrdinal;
                if (id == 14124648)
                    return FieldDefs.PrimaryClientId;
            case 9:
                if (id == 2925589)
                    return FieldDefs.SecondaryPort;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13603194;
    }

    public int getTagIdValue() 
    {
        return 101;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 1634680)
                        return this.physicalSize;
                if (id == 6309670)
                        return this.aFileNumber;
            case 1:
                if (id == 10690441)
                        return this.shardName;
            case 2:
                if (id == 10027432)
                        return this.secondaryMongoHost;
            case 3:
                if (id == 1949113)
                        return this.oplogDumpStagingLocation;
                if (id == 4737443)
                        return this.primaryPort;
            case 4:
                if (id == 4544474)
                        return this.secondaryClientId;
                if (id == 11343114)
                        return this.secondaryDataPathDir;
            case 5:
                if (id == 11704175)
                        return this.isConfigServer;
            case 6:
                if (id == 308156)
                        return this.primaryDataPathDir;
                if (id == 2798646)
                        return this.mountPathsPerShard;
            case 7:
                if (id == 8899307)
                        return this.oplogSyncTime;
                if (id == 12546077)
                        return this.oplogLastEntryTimestamp;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5022938)
                        return this.primaryMongoHost;
                if (id == 13367188)
                        return this.oplogLastEntryTimestampOrdinal;
                if (id == 14124648)
                        return this.primaryClientId;
            case 9:
                if (id == 2925589)
                        return this.secondaryPort;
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
                if (id == 1634680)
                {
                    this.physicalSize = (Long)value;
                    return;
                }
                if (id == 6309670)
                {
                    this.aFileNumber = (Integer)value;
                    return;
                }
            case 1:
                if (id == 10690441)
                {
                    this.shardName = (String)value;
                    return;
                }
            case 2:
                if (id == 10027432)
                {
                    this.secondaryMongoHost = (String)value;
                    return;
                }
            case 3:
                if (id == 1949113)
                {
                    this.oplogDumpStagingLocation = (String)value;
                    return;
                }
                if (id == 4737443)
                {
                    this.primaryPort = (Integer)value;
                    return;
                }
            case 4:
                if (id == 4544474)
                {
                    this.secondaryClientId = (Integer)value;
                    return;
                }
                if (id == 11343114)
                {
                    this.secondaryDataPathDir = (String)value;
                    return;
                }
            case 5:
                if (id == 11704175)
                {
                    this.isConfigServer = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 308156)
                {
                    this.primaryDataPathDir = (String)value;
                    return;
                }
                if (id == 2798646)
                {
                    this.mountPathsPerShard = (String)value;
                    return;
                }
            case 7:
                if (id == 8899307)
                {
                    this.oplogSyncTime = (Long)value;
                    return;
                }
                if (id == 12546077)
                {
                    this.oplogLastEntryTimestamp = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5022938)
                {
                    this.primaryMongoHost = (String)value;
                    return;
                }
                if (id == 13367188)
                {
                    this.oplogLastEntryTimestampOrdinal = (Long)value;
                    return;
                }
                if (id == 14124648)
                {
                    this.primaryClientId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 2925589)
                {
                    this.secondaryPort = (Integer)value;
                    return;
                }
        }
    }
}
