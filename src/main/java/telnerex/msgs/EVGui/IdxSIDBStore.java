package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: IdxSIDBStore Java Class definition</p>
*/

@Id(6318576)
@TagId(50)
public class IdxSIDBStore extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CLIENT_ID = "clientId";
        String SIDB_STORE_ID = "SIDBStoreId";
        String SIDB_STORE_NAME = "SIDBStoreName";
        String IDX_ACCESS_PATH_LIST = "idxAccessPathList";
        String CREATED_TIME = "createdTime";
        String DDB_VERSION = "ddbVersion";
        String BASE_LINE_SIZE_BYTES = "baseLineSizeBytes";
        String BASE_LINE_APPLICATION_SIZE_BYTES = "baseLineApplicationSizeBytes";
        String NO_OF_PARTITIONS = "noOfPartitions";
        String INSTANCED_DATA_SIZE_BYTES = "instancedDataSizeBytes";
        String TOTAL_BYTES_ON_DISK = "totalBytesOnDisk";
        String DE_DUP_SAVING_PERCENT = "deDupSavingPercent";
        String ENABLE_PRUNING_TIME = "enablePruningTime";
        String COMM_CELL_ID = "commCellId";
        String EXTENDED_FLAGS = "extendedFlags";
        String FIRST_BACKUP_TIME = "firstBackupTime";
        String OLDEST_ELIGIBLE_OBJ_ARCHIVE_TIME = "oldestEligibleObjArchiveTime";
        String FLAGS = "flags";
        String DISK_FREE_SPACE_MB = "diskFreeSpaceMB";
        String COPY_ID = "copyId";
        String COPY_NAME = "copyName";
        String ALL_STORE_INSTANCED_DATA_SIZE_BYTES = "allStoreInstancedDataSizeBytes";
        String ALL_STORE_TOTAL_BYTES_ON_DISK = "allStoreTotalBytesOnDisk";
        String ALL_STORE_TOTAL_DATA_SIZE_BYTES = "allStoreTotalDataSizeBytes";
        String BLOCK_CACHE_VALID_DAYS = "blockCacheValidDays";
        String CLIENT_NAME = "clientName";
        String COMM_CELL_NAME = "commCellName";
        String DISK_FREE_THRESHOLD_MB = "diskFreeThresholdMB";
        String DISK_FREE_WARNING_THRESHHOLD_MB = "diskFreeWarningThreshholdMB";
        String IDX_ACCESS_PATH_ID = "idxAccessPathId";
        String IDX_CACHE_ID = "idxCacheId";
        String MIN_OBJ_SIZE_KB = "minObjSizeKB";
        String N_DATA_INSTANCE = "NDataInstance";
        String N_SILO_STREAMS = "NSiloStreams";
        String NUM_SIDB_STORE = "numSIDBStore";
        String NUM_SIDB_STORE_IN_CACHE = "numSIDBStoreInCache";
        String SIDB_SNAP_INTERVAL_HOURS = "SIDBSnapIntervalHours";
        String SIDB_STORE_ALIAS_NAME = "SIDBStoreAliasName";
        String SIGNATURE_TYPE = "signatureType";
        String SILO_COPY_ID = "siloCopyId";
        String SILO_COPY_NAME = "siloCopyName";
        String SILO_RESTORE_CLIENT_ID = "siloRestoreClientId";
        String SILO_RESTORE_CLIENT_NAME = "siloRestoreClientName";
        String SILO_RESTORE_MA_ID = "siloRestoreMAId";
        String SILO_RESTORE_MA_NAME = "siloRestoreMAName";
        String TOTAL_BYTES_IN_SILO = "totalBytesInSilo";
        String TOTAL_BYTES_TO_BE_IN_SILO = "totalBytesToBeInSilo";
        String TOTAL_DATA_SIZE_BYTES = "totalDataSizeBytes";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef ClientId = new BinaryFieldDef(Fields.CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2438726, false, false);
        BinaryFieldDef SIDBStoreId = new BinaryFieldDef(Fields.SIDB_STORE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3877352, false, false);
        BinaryFieldDef SIDBStoreName = new BinaryFieldDef(Fields.SIDB_STORE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1742872, false, false);
        BinaryFieldDef IdxAccessPathList = new BinaryFieldDef(Fields.IDX_ACCESS_PATH_LIST, "", "", 850613798, "IdxAccessPath", 0, 0, 0, true, false, false, true, 0, 9418756, false, false);
        BinaryFieldDef CreatedTime = new BinaryFieldDef(Fields.CREATED_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13406677, false, false);
        BinaryFieldDef DdbVersion = new BinaryFieldDef(Fields.DDB_VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13397654, false, false);
        BinaryFieldDef BaseLineSizeBytes = new BinaryFieldDef(Fields.BASE_LINE_SIZE_BYTES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14053381, false, false);
        BinaryFieldDef BaseLineApplicationSizeBytes = new BinaryFieldDef(Fields.BASE_LINE_APPLICATION_SIZE_BYTES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4867967, false, false);
        BinaryFieldDef NoOfPartitions = new BinaryFieldDef(Fields.NO_OF_PARTITIONS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4775009, false, false);
        BinaryFieldDef InstancedDataSizeBytes = new BinaryFieldDef(Fields.INSTANCED_DATA_SIZE_BYTES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 6641201, false, false);
        BinaryFieldDef TotalBytesOnDisk = new BinaryFieldDef(Fields.TOTAL_BYTES_ON_DISK, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4313731, false, false);
        BinaryFieldDef DeDupSavingPercent = new BinaryFieldDef(Fields.DE_DUP_SAVING_PERCENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2484941, false, false);
        BinaryFieldDef EnablePruningTime = new BinaryFieldDef(Fields.ENABLE_PRUNING_TIME, "", "", 842304266, "EnableAfterDelay", 0, 0, 0, false, false, false, true, 0, 4470737, false, false);
        BinaryFieldDef CommCellId = new BinaryFieldDef(Fields.COMM_CELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1107017, false, false);
        BinaryFieldDef ExtendedFlags = new BinaryFieldDef(Fields.EXTENDED_FLAGS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7728334, false, false);
        BinaryFieldDef FirstBackupTime = new BinaryFieldDef(Fields.FIRST_BACKUP_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5283455, false, false);
        BinaryFieldDef OldestEligibleObjArchiveTime = new BinaryFieldDef(Fields.OLDEST_ELIGIBLE_OBJ_ARCHIVE_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13462478, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef DiskFreeSpaceMB = new BinaryFieldDef(Fields.DISK_FREE_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2516786, false, false);
        BinaryFieldDef CopyId = new BinaryFieldDef(Fields.COPY_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4239216, false, false);
        BinaryFieldDef CopyName = new BinaryFieldDef(Fields.COPY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13949856, false, false);
        BinaryFieldDef AllStoreInstancedDataSizeBytes = new BinaryFieldDef(Fields.ALL_STORE_INSTANCED_DATA_SIZE_BYTES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16064017, false, false);
        BinaryFieldDef AllStoreTotalBytesOnDisk = new BinaryFieldDef(Fields.ALL_STORE_TOTAL_BYTES_ON_DISK, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12386915, false, false);
        BinaryFieldDef AllStoreTotalDataSizeBytes = new BinaryFieldDef(Fields.ALL_STORE_TOTAL_DATA_SIZE_BYTES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 488284, false, false);
        BinaryFieldDef BlockCacheValidDays = new BinaryFieldDef(Fields.BLOCK_CACHE_VALID_DAYS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1011454, false, false);
        BinaryFieldDef ClientName = new BinaryFieldDef(Fields.CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11732214, false, false);
        BinaryFieldDef CommCellName = new BinaryFieldDef(Fields.COMM_CELL_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7028281, false, false);
        BinaryFieldDef DiskFreeThresholdMB = new BinaryFieldDef(Fields.DISK_FREE_THRESHOLD_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10039767, false, false);
        BinaryFieldDef DiskFreeWarningThreshholdMB = new BinaryFieldDef(Fields.DISK_FREE_WARNING_THRESHHOLD_MB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5661475, false, false);
        BinaryFieldDef IdxAccessPathId = new BinaryFieldDef(Fields.IDX_ACCESS_PATH_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10728961, false, false);
        BinaryFieldDef IdxCacheId = new BinaryFieldDef(Fields.IDX_CACHE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13845184, false, false);
        BinaryFieldDef MinObjSizeKB = new BinaryFieldDef(Fields.MIN_OBJ_SIZE_KB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4728509, false, false);
        BinaryFieldDef NDataInstance = new BinaryFieldDef(Fields.N_DATA_INSTANCE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15330765, false, false);
        BinaryFieldDef NSiloStreams = new BinaryFieldDef(Fields.N_SILO_STREAMS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16006956, false, false);
        BinaryFieldDef NumSIDBStore = new BinaryFieldDef(Fields.NUM_SIDB_STORE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1397543, false, false);
        BinaryFieldDef NumSIDBStoreInCache = new BinaryFieldDef(Fields.NUM_SIDB_STORE_IN_CACHE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6216758, false, false);
        BinaryFieldDef SIDBSnapIntervalHours = new BinaryFieldDef(Fields.SIDB_SNAP_INTERVAL_HOURS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13310636, false, false);
        BinaryFieldDef SIDBStoreAliasName = new BinaryFieldDef(Fields.SIDB_STORE_ALIAS_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16330638, false, false);
        BinaryFieldDef SignatureType = new BinaryFieldDef(Fields.SIGNATURE_TYPE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12222482, false, false);
        BinaryFieldDef SiloCopyId = new BinaryFieldDef(Fields.SILO_COPY_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8885033, false, false);
        BinaryFieldDef SiloCopyName = new BinaryFieldDef(Fields.SILO_COPY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15840537, false, false);
        BinaryFieldDef SiloRestoreClientId = new BinaryFieldDef(Fields.SILO_RESTORE_CLIENT_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4799323, false, false);
        BinaryFieldDef SiloRestoreClientName = new BinaryFieldDef(Fields.SILO_RESTORE_CLIENT_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15341771, false, false);
        BinaryFieldDef SiloRestoreMAId = new BinaryFieldDef(Fields.SILO_RESTORE_MA_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15098180, false, false);
        BinaryFieldDef SiloRestoreMAName = new BinaryFieldDef(Fields.SILO_RESTORE_MA_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13985908, false, false);
        BinaryFieldDef TotalBytesInSilo = new BinaryFieldDef(Fields.TOTAL_BYTES_IN_SILO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 757637, false, false);
        BinaryFieldDef TotalBytesToBeInSilo = new BinaryFieldDef(Fields.TOTAL_BYTES_TO_BE_IN_SILO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4015555, false, false);
        BinaryFieldDef TotalDataSizeBytes = new BinaryFieldDef(Fields.TOTAL_DATA_SIZE_BYTES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10009468, false, false);
    }

    protected Integer  clientId = null;
    protected Integer  SIDBStoreId = null;
    protected String  SIDBStoreName = null;
    protected List<IdxAccessPath>  idxAccessPathList = null;
    protected Long  createdTime = null;
    protected Integer  ddbVersion = null;
    protected Long  baseLineSizeBytes = null;
    protected Long  baseLineApplicationSizeBytes = null;
    protected Integer  noOfPartitions = null;
    protected Long  instancedDataSizeBytes = null;
    protected Long  totalBytesOnDisk = null;
    protected String  deDupSavingPercent = null;
    protected EnableAfterDelay  enablePruningTime = null;
    protected Integer  commCellId = null;
    protected Long  extendedFlags = null;
    protected Long  firstBackupTime = null;
    protected Long  oldestEligibleObjArchiveTime = null;
    protected Integer  flags = null;
    protected Long  diskFreeSpaceMB = null;
    protected String  copyId = null;
    protected String  copyName = null;
    protected String  allStoreInstancedDataSizeBytes = null;
    protected String  allStoreTotalBytesOnDisk = null;
    protected String  allStoreTotalDataSizeBytes = null;
    protected String  blockCacheValidDays = null;
    protected String  clientName = null;
    protected String  commCellName = null;
    protected Long  diskFreeThresholdMB = null;
    protected String  diskFreeWarningThreshholdMB = null;
    protected String  idxAccessPathId = null;
    protected String  idxCacheId = null;
    protected String  minObjSizeKB = null;
    protected String  NDataInstance = null;
    protected String  NSiloStreams = null;
    protected String  numSIDBStore = null;
    protected String  numSIDBStoreInCache = null;
    protected String  SIDBSnapIntervalHours = null;
    protected String  SIDBStoreAliasName = null;
    protected String  signatureType = null;
    protected String  siloCopyId = null;
    protected String  siloCopyName = null;
    protected String  siloRestoreClientId = null;
    protected String  siloRestoreClientName = null;
    protected String  siloRestoreMAId = null;
    protected String  siloRestoreMAName = null;
    protected String  totalBytesInSilo = null;
    protected String  totalBytesToBeInSilo = null;
    protected String  totalDataSizeBytes = null;

    public IdxSIDBStore()
    {
    }

   /**
    *Initializes a new instance of the IDXSIDBSTORE class using the data from an existing IDXSIDBSTORE object.
    */   
    public IdxSIDBStore(IdxSIDBStore existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.clientId = existingObject.clientId;

        this.SIDBStoreId = existingObject.SIDBStoreId;

        this.SIDBStoreName = existingObject.SIDBStoreName;

        if (existingObject.idxAccessPathList != null)
        {
            this.idxAccessPathList = new ArrayList<IdxAccessPath>(existingObject.idxAccessPathList.size());
            for (IdxAccessPath elem : existingObject.idxAccessPathList)
                this.idxAccessPathList.add(elem);
        }

        this.createdTime = existingObject.createdTime;

        this.ddbVersion = existingObject.ddbVersion;

        this.baseLineSizeBytes = existingObject.baseLineSizeBytes;

        this.baseLineApplicationSizeBytes = existingObject.baseLineApplicationSizeBytes;

        this.noOfPartitions = existingObject.noOfPartitions;

        this.instancedDataSizeBytes = existingObject.instancedDataSizeBytes;

        this.totalBytesOnDisk = existingObject.totalBytesOnDisk;

        this.deDupSavingPercent = existingObject.deDupSavingPercent;

        this.enablePruningTime = existingObject.enablePruningTime;

        this.commCellId = existingObject.commCellId;

        this.extendedFlags = existingObject.extendedFlags;

        this.firstBackupTime = existingObject.firstBackupTime;

        this.oldestEligibleObjArchiveTime = existingObject.oldestEligibleObjArchiveTime;

        this.flags = existingObject.flags;

        this.diskFreeSpaceMB = existingObject.diskFreeSpaceMB;

    }

   /**
    *Gets the value of the 'ClientId' property.
    */ 
    public Integer getClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientId();
        }
        else{
            return clientId;
        }
    }

   /**
    *Gets the value of the 'ClientId' property.
    */      
    public int getClientId()
    {
        if(clientId == null)
        {
            clientId = 0;
        }
        return clientId;
    }

   /**
    *Sets the value of the 'ClientId' property.
    */   
    public void setClientId(int clientId)
    {
        Integer _oldClientId = this.clientId;
        this.clientId = clientId;
        firePropertyChange(Fields.CLIENT_ID, _oldClientId, this.clientId); 
    }

   /**
    *Gets the value of the 'SIDBStoreId' property.
    */ 
    public Integer getSIDBStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSIDBStoreId();
        }
        else{
            return SIDBStoreId;
        }
    }

   /**
    *Gets the value of the 'SIDBStoreId' property.
    */      
    public int getSIDBStoreId()
    {
        if(SIDBStoreId == null)
        {
            SIDBStoreId = 0;
        }
        return SIDBStoreId;
    }

   /**
    *Sets the value of the 'SIDBStoreId' property.
    */   
    public void setSIDBStoreId(int SIDBStoreId)
    {
        Integer _oldSIDBStoreId = this.SIDBStoreId;
        this.SIDBStoreId = SIDBStoreId;
        firePropertyChange(Fields.SIDB_STORE_ID, _oldSIDBStoreId, this.SIDBStoreId); 
    }

   /**
    *Gets the value of the 'SIDBStoreName' property.
    */ 
    public String getSIDBStoreName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSIDBStoreName();
        }
        else{
            return SIDBStoreName;
        }
    }

   /**
    *Gets the value of the 'SIDBStoreName' property.
    */      
    public String getSIDBStoreName()
    {
        if(SIDBStoreName == null)
        {
            SIDBStoreName = "";
        }
        return SIDBStoreName;
    }

   /**
    *Sets the value of the 'SIDBStoreName' property.
    */   
    public void setSIDBStoreName(String SIDBStoreName)
    {
        String _oldSIDBStoreName = this.SIDBStoreName;
        this.SIDBStoreName = SIDBStoreName;
        firePropertyChange(Fields.SIDB_STORE_NAME, _oldSIDBStoreName, this.SIDBStoreName); 
    }

   /**
    *Gets the value of the 'IdxAccessPathList' property.
    */ 
    public List<IdxAccessPath> getIdxAccessPathList(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdxAccessPathList();
        }
        else{
            return idxAccessPathList;
        }
    }

   /**
    *Gets the value of the 'IdxAccessPathList' property.
    */      
    public List<IdxAccessPath> getIdxAccessPathList()
    {
        if(idxAccessPathList == null)
        {
            idxAccessPathList = new ArrayList<IdxAccessPath>();
        }
        return idxAccessPathList;
    }

   /**
    *Sets the value of the 'IdxAccessPathList' property.
    */   
    public void setIdxAccessPathList(List<IdxAccessPath> idxAccessPathList)
    {
        List<IdxAccessPath> _oldIdxAccessPathList = this.idxAccessPathList;
        this.idxAccessPathList = idxAccessPathList;
        firePropertyChange(Fields.IDX_ACCESS_PATH_LIST, _oldIdxAccessPathList, this.idxAccessPathList); 
    }

   /**
    *Gets the value of the 'CreatedTime' property.
    */ 
    public Long getCreatedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreatedTime();
        }
        else{
            return createdTime;
        }
    }

   /**
    *Gets the value of the 'CreatedTime' property.
    */      
    public long getCreatedTime()
    {
        if(createdTime == null)
        {
            createdTime = 0L;
        }
        return createdTime;
    }

   /**
    *Sets the value of the 'CreatedTime' property.
    */   
    public void setCreatedTime(long createdTime)
    {
        Long _oldCreatedTime = this.createdTime;
        this.createdTime = createdTime;
        firePropertyChange(Fields.CREATED_TIME, _oldCreatedTime, this.createdTime); 
    }

   /**
    *Gets the value of the 'DdbVersion' property.
    */ 
    public Integer getDdbVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getDdbVersion();
        }
        else{
            return ddbVersion;
        }
    }

   /**
    *Gets the value of the 'DdbVersion' property.
    */      
    public int getDdbVersion()
    {
        if(ddbVersion == null)
        {
            ddbVersion = 0;
        }
        return ddbVersion;
    }

   /**
    *Sets the value of the 'DdbVersion' property.
    */   
    public void setDdbVersion(int ddbVersion)
    {
        Integer _oldDdbVersion = this.ddbVersion;
        this.ddbVersion = ddbVersion;
        firePropertyChange(Fields.DDB_VERSION, _oldDdbVersion, this.ddbVersion); 
    }

   /**
    *Gets the value of the 'BaseLineSizeBytes' property.
    */ 
    public Long getBaseLineSizeBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaseLineSizeBytes();
        }
        else{
            return baseLineSizeBytes;
        }
    }

   /**
    *Gets the value of the 'BaseLineSizeBytes' property.
    */      
    public long getBaseLineSizeBytes()
    {
        if(baseLineSizeBytes == null)
        {
            baseLineSizeBytes = 0L;
        }
        return baseLineSizeBytes;
    }

   /**
    *Sets the value of the 'BaseLineSizeBytes' property.
    */   
    public void setBaseLineSizeBytes(long baseLineSizeBytes)
    {
        Long _oldBaseLineSizeBytes = this.baseLineSizeBytes;
        this.baseLineSizeBytes = baseLineSizeBytes;
        firePropertyChange(Fields.BASE_LINE_SIZE_BYTES, _oldBaseLineSizeBytes, this.baseLineSizeBytes); 
    }

   /**
    *Gets the value of the 'BaseLineApplicationSizeBytes' property.
    */ 
    public Long getBaseLineApplicationSizeBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaseLineApplicationSizeBytes();
        }
        else{
            return baseLineApplicationSizeBytes;
        }
    }

   /**
    *Gets the value of the 'BaseLineApplicationSizeBytes' property.
    */      
    public long getBaseLineApplicationSizeBytes()
    {
        if(baseLineApplicationSizeBytes == null)
        {
            baseLineApplicationSizeBytes = 0L;
        }
        return baseLineApplicationSizeBytes;
    }

   /**
    *Sets the value of the 'BaseLineApplicationSizeBytes' property.
    */   
    public void setBaseLineApplicationSizeBytes(long baseLineApplicationSizeBytes)
    {
        Long _oldBaseLineApplicationSizeBytes = this.baseLineApplicationSizeBytes;
        this.baseLineApplicationSizeBytes = baseLineApplicationSizeBytes;
        firePropertyChange(Fields.BASE_LINE_APPLICATION_SIZE_BYTES, _oldBaseLineApplicationSizeBytes, this.baseLineApplicationSizeBytes); 
    }

   /**
    *Gets the value of the 'NoOfPartitions' property.
    */ 
    public Integer getNoOfPartitions(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoOfPartitions();
        }
        else{
            return noOfPartitions;
        }
    }

   /**
    *Gets the value of the 'NoOfPartitions' property.
    */      
    public int getNoOfPartitions()
    {
        if(noOfPartitions == null)
        {
            noOfPartitions = 0;
        }
        return noOfPartitions;
    }

   /**
    *Sets the value of the 'NoOfPartitions' property.
    */   
    public void setNoOfPartitions(int noOfPartitions)
    {
        Integer _oldNoOfPartitions = this.noOfPartitions;
        this.noOfPartitions = noOfPartitions;
        firePropertyChange(Fields.NO_OF_PARTITIONS, _oldNoOfPartitions, this.noOfPartitions); 
    }

   /**
    *Gets the value of the 'InstancedDataSizeBytes' property.
    */ 
    public Long getInstancedDataSizeBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstancedDataSizeBytes();
        }
        else{
            return instancedDataSizeBytes;
        }
    }

   /**
    *Gets the value of the 'InstancedDataSizeBytes' property.
    */      
    public long getInstancedDataSizeBytes()
    {
        if(instancedDataSizeBytes == null)
        {
            instancedDataSizeBytes = 0L;
        }
        return instancedDataSizeBytes;
    }

   /**
    *Sets the value of the 'InstancedDataSizeBytes' property.
    */   
    public void setInstancedDataSizeBytes(long instancedDataSizeBytes)
    {
        Long _oldInstancedDataSizeBytes = this.instancedDataSizeBytes;
        this.instancedDataSizeBytes = instancedDataSizeBytes;
        firePropertyChange(Fields.INSTANCED_DATA_SIZE_BYTES, _oldInstancedDataSizeBytes, this.instancedDataSizeBytes); 
    }

   /**
    *Gets the value of the 'TotalBytesOnDisk' property.
    */ 
    public Long getTotalBytesOnDisk(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalBytesOnDisk();
        }
        else{
            return totalBytesOnDisk;
        }
    }

   /**
    *Gets the value of the 'TotalBytesOnDisk' property.
    */      
    public long getTotalBytesOnDisk()
    {
        if(totalBytesOnDisk == null)
        {
            totalBytesOnDisk = 0L;
        }
        return totalBytesOnDisk;
    }

   /**
    *Sets the value of the 'TotalBytesOnDisk' property.
    */   
    public void setTotalBytesOnDisk(long totalBytesOnDisk)
    {
        Long _oldTotalBytesOnDisk = this.totalBytesOnDisk;
        this.totalBytesOnDisk = totalBytesOnDisk;
        firePropertyChange(Fields.TOTAL_BYTES_ON_DISK, _oldTotalBytesOnDisk, this.totalBytesOnDisk); 
    }

   /**
    *Gets the value of the 'DeDupSavingPercent' property.
    */ 
    public String getDeDupSavingPercent(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeDupSavingPercent();
        }
        else{
            return deDupSavingPercent;
        }
    }

   /**
    *Gets the value of the 'DeDupSavingPercent' property.
    */      
    public String getDeDupSavingPercent()
    {
        if(deDupSavingPercent == null)
        {
            deDupSavingPercent = "";
        }
        return deDupSavingPercent;
    }

   /**
    *Sets the value of the 'DeDupSavingPercent' property.
    */   
    public void setDeDupSavingPercent(String deDupSavingPercent)
    {
        String _oldDeDupSavingPercent = this.deDupSavingPercent;
        this.deDupSavingPercent = deDupSavingPercent;
        firePropertyChange(Fields.DE_DUP_SAVING_PERCENT, _oldDeDupSavingPercent, this.deDupSavingPercent); 
    }

   /**
    *Gets the value of the 'EnablePruningTime' property.
    */ 
    public EnableAfterDelay getEnablePruningTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnablePruningTime();
        }
        else{
            return enablePruningTime;
        }
    }

   /**
    *Gets the value of the 'EnablePruningTime' property.
    */      
    public EnableAfterDelay getEnablePruningTime()
    {
        if(enablePruningTime == null)
        {
            enablePruningTime = new EnableAfterDelay();
        }
        return enablePruningTime;
    }

   /**
    *Sets the value of the 'EnablePruningTime' property.
    */   
    public void setEnablePruningTime(EnableAfterDelay enablePruningTime)
    {
        EnableAfterDelay _oldEnablePruningTime = this.enablePruningTime;
        this.enablePruningTime = enablePruningTime;
        firePropertyChange(Fields.ENABLE_PRUNING_TIME, _oldEnablePruningTime, this.enablePruningTime); 
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */ 
    public Integer getCommCellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellId();
        }
        else{
            return commCellId;
        }
    }

   /**
    *Gets the value of the 'CommCellId' property.
    */      
    public int getCommCellId()
    {
        if(commCellId == null)
        {
            commCellId = 0;
        }
        return commCellId;
    }

   /**
    *Sets the value of the 'CommCellId' property.
    */   
    public void setCommCellId(int commCellId)
    {
        Integer _oldCommCellId = this.commCellId;
        this.commCellId = commCellId;
        firePropertyChange(Fields.COMM_CELL_ID, _oldCommCellId, this.commCellId); 
    }

   /**
    *Gets the value of the 'ExtendedFlags' property.
    */ 
    public Long getExtendedFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtendedFlags();
        }
        else{
            return extendedFlags;
        }
    }

   /**
    *Gets the value of the 'ExtendedFlags' property.
    */      
    public long getExtendedFlags()
    {
        if(extendedFlags == null)
        {
            extendedFlags = 0L;
        }
        return extendedFlags;
    }

   /**
    *Sets the value of the 'ExtendedFlags' property.
    */   
    public void setExtendedFlags(long extendedFlags)
    {
        Long _oldExtendedFlags = this.extendedFlags;
        this.extendedFlags = extendedFlags;
        firePropertyChange(Fields.EXTENDED_FLAGS, _oldExtendedFlags, this.extendedFlags); 
    }

   /**
    *Gets the value of the 'FirstBackupTime' property.
    */ 
    public Long getFirstBackupTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getFirstBackupTime();
        }
        else{
            return firstBackupTime;
        }
    }

   /**
    *Gets the value of the 'FirstBackupTime' property.
    */      
    public long getFirstBackupTime()
    {
        if(firstBackupTime == null)
        {
            firstBackupTime = 0L;
        }
        return firstBackupTime;
    }

   /**
    *Sets the value of the 'FirstBackupTime' property.
    */   
    public void setFirstBackupTime(long firstBackupTime)
    {
        Long _oldFirstBackupTime = this.firstBackupTime;
        this.firstBackupTime = firstBackupTime;
        firePropertyChange(Fields.FIRST_BACKUP_TIME, _oldFirstBackupTime, this.firstBackupTime); 
    }

   /**
    *Gets the value of the 'OldestEligibleObjArchiveTime' property.
    */ 
    public Long getOldestEligibleObjArchiveTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getOldestEligibleObjArchiveTime();
        }
        else{
            return oldestEligibleObjArchiveTime;
        }
    }

   /**
    *Gets the value of the 'OldestEligibleObjArchiveTime' property.
    */      
    public long getOldestEligibleObjArchiveTime()
    {
        if(oldestEligibleObjArchiveTime == null)
        {
            oldestEligibleObjArchiveTime = 0L;
        }
        return oldestEligibleObjArchiveTime;
    }

   /**
    *Sets the value of the 'OldestEligibleObjArchiveTime' property.
    */   
    public void setOldestEligibleObjArchiveTime(long oldestEligibleObjArchiveTime)
    {
        Long _oldOldestEligibleObjArchiveTime = this.oldestEligibleObjArchiveTime;
        this.oldestEligibleObjArchiveTime = oldestEligibleObjArchiveTime;
        firePropertyChange(Fields.OLDEST_ELIGIBLE_OBJ_ARCHIVE_TIME, _oldOldestEligibleObjArchiveTime, this.oldestEligibleObjArchiveTime); 
    }

   /**
    *Gets the value of the 'Flags' property.
    */ 
    public Integer getFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getFlags();
        }
        else{
            return flags;
        }
    }

   /**
    *Gets the value of the 'Flags' property.
    */      
    public int getFlags()
    {
        if(flags == null)
        {
            flags = 0;
        }
        return flags;
    }

   /**
    *Sets the value of the 'Flags' property.
    */   
    public void setFlags(int flags)
    {
        Integer _oldFlags = this.flags;
        this.flags = flags;
        firePropertyChange(Fields.FLAGS, _oldFlags, this.flags); 
    }

   /**
    *Gets the value of the 'DiskFreeSpaceMB' property.
    */ 
    public Long getDiskFreeSpaceMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskFreeSpaceMB();
        }
        else{
            return diskFreeSpaceMB;
        }
    }

   /**
    *Gets the value of the 'DiskFreeSpaceMB' property.
    */      
    public long getDiskFreeSpaceMB()
    {
        if(diskFreeSpaceMB == null)
        {
            diskFreeSpaceMB = 0L;
        }
        return diskFreeSpaceMB;
    }

   /**
    *Sets the value of the 'DiskFreeSpaceMB' property.
    */   
    public void setDiskFreeSpaceMB(long diskFreeSpaceMB)
    {
        Long _oldDiskFreeSpaceMB = this.diskFreeSpaceMB;
        this.diskFreeSpaceMB = diskFreeSpaceMB;
        firePropertyChange(Fields.DISK_FREE_SPACE_MB, _oldDiskFreeSpaceMB, this.diskFreeSpaceMB); 
    }

   /**
    *Gets the value of the 'CopyId' property.
    */ 
    public String getCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyId();
        }
        else{
            return copyId;
        }
    }

   /**
    *Gets the value of the 'CopyId' property.
    */      
    public String getCopyId()
    {
        if(copyId == null)
        {
            copyId = "";
        }
        return copyId;
    }

   /**
    *Sets the value of the 'CopyId' property.
    */   
    public void setCopyId(String copyId)
    {
        String _oldCopyId = this.copyId;
        this.copyId = copyId;
        firePropertyChange(Fields.COPY_ID, _oldCopyId, this.copyId); 
    }

   /**
    *Gets the value of the 'CopyName' property.
    */ 
    public String getCopyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyName();
        }
        else{
            return copyName;
        }
    }

   /**
    *Gets the value of the 'CopyName' property.
    */      
    public String getCopyName()
    {
        if(copyName == null)
        {
            copyName = "";
        }
        return copyName;
    }

   /**
    *Sets the value of the 'CopyName' property.
    */   
    public void setCopyName(String copyName)
    {
        String _oldCopyName = this.copyName;
        this.copyName = copyName;
        firePropertyChange(Fields.COPY_NAME, _oldCopyName, this.copyName); 
    }

   /**
    *Gets the value of the 'AllStoreInstancedDataSizeBytes' property.
    */ 
    public String getAllStoreInstancedDataSizeBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllStoreInstancedDataSizeBytes();
        }
        else{
            return allStoreInstancedDataSizeBytes;
        }
    }

   /**
    *Gets the value of the 'AllStoreInstancedDataSizeBytes' property.
    */      
    public String getAllStoreInstancedDataSizeBytes()
    {
        if(allStoreInstancedDataSizeBytes == null)
        {
            allStoreInstancedDataSizeBytes = "";
        }
        return allStoreInstancedDataSizeBytes;
    }

   /**
    *Sets the value of the 'AllStoreInstancedDataSizeBytes' property.
    */   
    public void setAllStoreInstancedDataSizeBytes(String allStoreInstancedDataSizeBytes)
    {
        String _oldAllStoreInstancedDataSizeBytes = this.allStoreInstancedDataSizeBytes;
        this.allStoreInstancedDataSizeBytes = allStoreInstancedDataSizeBytes;
        firePropertyChange(Fields.ALL_STORE_INSTANCED_DATA_SIZE_BYTES, _oldAllStoreInstancedDataSizeBytes, this.allStoreInstancedDataSizeBytes); 
    }

   /**
    *Gets the value of the 'AllStoreTotalBytesOnDisk' property.
    */ 
    public String getAllStoreTotalBytesOnDisk(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllStoreTotalBytesOnDisk();
        }
        else{
            return allStoreTotalBytesOnDisk;
        }
    }

   /**
    *Gets the value of the 'AllStoreTotalBytesOnDisk' property.
    */      
    public String getAllStoreTotalBytesOnDisk()
    {
        if(allStoreTotalBytesOnDisk == null)
        {
            allStoreTotalBytesOnDisk = "";
        }
        return allStoreTotalBytesOnDisk;
    }

   /**
    *Sets the value of the 'AllStoreTotalBytesOnDisk' property.
    */   
    public void setAllStoreTotalBytesOnDisk(String allStoreTotalBytesOnDisk)
    {
        String _oldAllStoreTotalBytesOnDisk = this.allStoreTotalBytesOnDisk;
        this.allStoreTotalBytesOnDisk = allStoreTotalBytesOnDisk;
        firePropertyChange(Fields.ALL_STORE_TOTAL_BYTES_ON_DISK, _oldAllStoreTotalBytesOnDisk, this.allStoreTotalBytesOnDisk); 
    }

   /**
    *Gets the value of the 'AllStoreTotalDataSizeBytes' property.
    */ 
    public String getAllStoreTotalDataSizeBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllStoreTotalDataSizeBytes();
        }
        else{
            return allStoreTotalDataSizeBytes;
        }
    }

   /**
    *Gets the value of the 'AllStoreTotalDataSizeBytes' property.
    */      
    public String getAllStoreTotalDataSizeBytes()
    {
        if(allStoreTotalDataSizeBytes == null)
        {
            allStoreTotalDataSizeBytes = "";
        }
        return allStoreTotalDataSizeBytes;
    }

   /**
    *Sets the value of the 'AllStoreTotalDataSizeBytes' property.
    */   
    public void setAllStoreTotalDataSizeBytes(String allStoreTotalDataSizeBytes)
    {
        String _oldAllStoreTotalDataSizeBytes = this.allStoreTotalDataSizeBytes;
        this.allStoreTotalDataSizeBytes = allStoreTotalDataSizeBytes;
        firePropertyChange(Fields.ALL_STORE_TOTAL_DATA_SIZE_BYTES, _oldAllStoreTotalDataSizeBytes, this.allStoreTotalDataSizeBytes); 
    }

   /**
    *Gets the value of the 'BlockCacheValidDays' property.
    */ 
    public String getBlockCacheValidDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlockCacheValidDays();
        }
        else{
            return blockCacheValidDays;
        }
    }

   /**
    *Gets the value of the 'BlockCacheValidDays' property.
    */      
    public String getBlockCacheValidDays()
    {
        if(blockCacheValidDays == null)
        {
            blockCacheValidDays = "";
        }
        return blockCacheValidDays;
    }

   /**
    *Sets the value of the 'BlockCacheValidDays' property.
    */   
    public void setBlockCacheValidDays(String blockCacheValidDays)
    {
        String _oldBlockCacheValidDays = this.blockCacheValidDays;
        this.blockCacheValidDays = blockCacheValidDays;
        firePropertyChange(Fields.BLOCK_CACHE_VALID_DAYS, _oldBlockCacheValidDays, this.blockCacheValidDays); 
    }

   /**
    *Gets the value of the 'ClientName' property.
    */ 
    public String getClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientName();
        }
        else{
            return clientName;
        }
    }

   /**
    *Gets the value of the 'ClientName' property.
    */      
    public String getClientName()
    {
        if(clientName == null)
        {
            clientName = "";
        }
        return clientName;
    }

   /**
    *Sets the value of the 'ClientName' property.
    */   
    public void setClientName(String clientName)
    {
        String _oldClientName = this.clientName;
        this.clientName = clientName;
        firePropertyChange(Fields.CLIENT_NAME, _oldClientName, this.clientName); 
    }

   /**
    *Gets the value of the 'CommCellName' property.
    */ 
    public String getCommCellName(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCellName();
        }
        else{
            return commCellName;
        }
    }

   /**
    *Gets the value of the 'CommCellName' property.
    */      
    public String getCommCellName()
    {
        if(commCellName == null)
        {
            commCellName = "";
        }
        return commCellName;
    }

   /**
    *Sets the value of the 'CommCellName' property.
    */   
    public void setCommCellName(String commCellName)
    {
        String _oldCommCellName = this.commCellName;
        this.commCellName = commCellName;
        firePropertyChange(Fields.COMM_CELL_NAME, _oldCommCellName, this.commCellName); 
    }

   /**
    *Gets the value of the 'DiskFreeThresholdMB' property.
    */ 
    public Long getDiskFreeThresholdMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskFreeThresholdMB();
        }
        else{
            return diskFreeThresholdMB;
        }
    }

   /**
    *Gets the value of the 'DiskFreeThresholdMB' property.
    */      
    public long getDiskFreeThresholdMB()
    {
        if(diskFreeThresholdMB == null)
        {
            diskFreeThresholdMB = 0L;
        }
        return diskFreeThresholdMB;
    }

   /**
    *Sets the value of the 'DiskFreeThresholdMB' property.
    */   
    public void setDiskFreeThresholdMB(long diskFreeThresholdMB)
    {
Long _oldDiskFreeThresholdMB = this.diskFreeThresholdMB;
        this.diskFreeThresholdMB = diskFreeThresholdMB;
        firePropertyChange(Fields.DISK_FREE_THRESHOLD_MB, _oldDiskFreeThresholdMB, this.diskFreeThresholdMB); 
    }

   /**
    *Gets the value of the 'DiskFreeWarningThreshholdMB' property.
    */ 
    public String getDiskFreeWarningThreshholdMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskFreeWarningThreshholdMB();
        }
        else{
            return diskFreeWarningThreshholdMB;
        }
    }

   /**
    *Gets the value of the 'DiskFreeWarningThreshholdMB' property.
    */      
    public String getDiskFreeWarningThreshholdMB()
    {
        if(diskFreeWarningThreshholdMB == null)
        {
            diskFreeWarningThreshholdMB = "";
        }
        return diskFreeWarningThreshholdMB;
    }

   /**
    *Sets the value of the 'DiskFreeWarningThreshholdMB' property.
    */   
    public void setDiskFreeWarningThreshholdMB(String diskFreeWarningThreshholdMB)
    {
        String _oldDiskFreeWarningThreshholdMB = this.diskFreeWarningThreshholdMB;
        this.diskFreeWarningThreshholdMB = diskFreeWarningThreshholdMB;
        firePropertyChange(Fields.DISK_FREE_WARNING_THRESHHOLD_MB, _oldDiskFreeWarningThreshholdMB, this.diskFreeWarningThreshholdMB); 
    }

   /**
    *Gets the value of the 'IdxAccessPathId' property.
    */ 
    public String getIdxAccessPathId(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdxAccessPathId();
        }
        else{
            return idxAccessPathId;
        }
    }

   /**
    *Gets the value of the 'IdxAccessPathId' property.
    */      
    public String getIdxAccessPathId()
    {
        if(idxAccessPathId == null)
        {
            idxAccessPathId = "";
        }
        return idxAccessPathId;
    }

   /**
    *Sets the value of the 'IdxAccessPathId' property.
    */   
    public void setIdxAccessPathId(String idxAccessPathId)
    {
        String _oldIdxAccessPathId = this.idxAccessPathId;
        this.idxAccessPathId = idxAccessPathId;
        firePropertyChange(Fields.IDX_ACCESS_PATH_ID, _oldIdxAccessPathId, this.idxAccessPathId); 
    }

   /**
    *Gets the value of the 'IdxCacheId' property.
    */ 
    public String getIdxCacheId(boolean checkNull)
    {
        if(checkNull)
        {
            return getIdxCacheId();
        }
        else{
            return idxCacheId;
        }
    }

   /**
    *Gets the value of the 'IdxCacheId' property.
    */      
    public String getIdxCacheId()
    {
        if(idxCacheId == null)
        {
            idxCacheId = "";
        }
        return idxCacheId;
    }

   /**
    *Sets the value of the 'IdxCacheId' property.
    */   
    public void setIdxCacheId(String idxCacheId)
    {
        String _oldIdxCacheId = this.idxCacheId;
        this.idxCacheId = idxCacheId;
        firePropertyChange(Fields.IDX_CACHE_ID, _oldIdxCacheId, this.idxCacheId); 
    }

   /**
    *Gets the value of the 'MinObjSizeKB' property.
    */ 
    public String getMinObjSizeKB(boolean checkNull)
    {
        if(checkNull)
        {
            return getMinObjSizeKB();
        }
        else{
            return minObjSizeKB;
        }
    }

   /**
    *Gets the value of the 'MinObjSizeKB' property.
    */      
    public String getMinObjSizeKB()
    {
        if(minObjSizeKB == null)
        {
            minObjSizeKB = "";
        }
        return minObjSizeKB;
    }

   /**
    *Sets the value of the 'MinObjSizeKB' property.
    */   
    public void setMinObjSizeKB(String minObjSizeKB)
    {
        String _oldMinObjSizeKB = this.minObjSizeKB;
        this.minObjSizeKB = minObjSizeKB;
        firePropertyChange(Fields.MIN_OBJ_SIZE_KB, _oldMinObjSizeKB, this.minObjSizeKB); 
    }

   /**
    *Gets the value of the 'NDataInstance' property.
    */ 
    public String getNDataInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getNDataInstance();
        }
        else{
            return NDataInstance;
        }
    }

   /**
    *Gets the value of the 'NDataInstance' property.
    */      
    public String getNDataInstance()
    {
        if(NDataInstance == null)
        {
            NDataInstance = "";
        }
        return NDataInstance;
    }

   /**
    *Sets the value of the 'NDataInstance' property.
    */   
    public void setNDataInstance(String NDataInstance)
    {
        String _oldNDataInstance = this.NDataInstance;
        this.NDataInstance = NDataInstance;
        firePropertyChange(Fields.N_DATA_INSTANCE, _oldNDataInstance, this.NDataInstance); 
    }

   /**
    *Gets the value of the 'NSiloStreams' property.
    */ 
    public String getNSiloStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNSiloStreams();
        }
        else{
            return NSiloStreams;
        }
    }

   /**
    *Gets the value of the 'NSiloStreams' property.
    */      
    public String getNSiloStreams()
    {
        if(NSiloStreams == null)
        {
            NSiloStreams = "";
        }
        return NSiloStreams;
    }

   /**
    *Sets the value of the 'NSiloStreams' property.
    */   
    public void setNSiloStreams(String NSiloStreams)
    {
        String _oldNSiloStreams = this.NSiloStreams;
        this.NSiloStreams = NSiloStreams;
        firePropertyChange(Fields.N_SILO_STREAMS, _oldNSiloStreams, this.NSiloStreams); 
    }

   /**
    *Gets the value of the 'NumSIDBStore' property.
    */ 
    public String getNumSIDBStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumSIDBStore();
        }
        else{
            return numSIDBStore;
        }
    }

   /**
    *Gets the value of the 'NumSIDBStore' property.
    */      
    public String getNumSIDBStore()
    {
        if(numSIDBStore == null)
        {
            numSIDBStore = "";
        }
        return numSIDBStore;
    }

   /**
    *Sets the value of the 'NumSIDBStore' property.
    */   
    public void setNumSIDBStore(String numSIDBStore)
    {
        String _oldNumSIDBStore = this.numSIDBStore;
        this.numSIDBStore = numSIDBStore;
        firePropertyChange(Fields.NUM_SIDB_STORE, _oldNumSIDBStore, this.numSIDBStore); 
    }

   /**
    *Gets the value of the 'NumSIDBStoreInCache' property.
    */ 
    public String getNumSIDBStoreInCache(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumSIDBStoreInCache();
        }
        else{
            return numSIDBStoreInCache;
        }
    }

   /**
    *Gets the value of the 'NumSIDBStoreInCache' property.
    */      
    public String getNumSIDBStoreInCache()
    {
        if(numSIDBStoreInCache == null)
        {
            numSIDBStoreInCache = "";
        }
        return numSIDBStoreInCache;
    }

   /**
    *Sets the value of the 'NumSIDBStoreInCache' property.
    */   
    public void setNumSIDBStoreInCache(String numSIDBStoreInCache)
    {
        String _oldNumSIDBStoreInCache = this.numSIDBStoreInCache;
        this.numSIDBStoreInCache = numSIDBStoreInCache;
        firePropertyChange(Fields.NUM_SIDB_STORE_IN_CACHE, _oldNumSIDBStoreInCache, this.numSIDBStoreInCache); 
    }

   /**
    *Gets the value of the 'SIDBSnapIntervalHours' property.
    */ 
    public String getSIDBSnapIntervalHours(boolean checkNull)
    {
        if(checkNull)
        {
            return getSIDBSnapIntervalHours();
        }
        else{
            return SIDBSnapIntervalHours;
        }
    }

   /**
    *Gets the value of the 'SIDBSnapIntervalHours' property.
    */      
    public String getSIDBSnapIntervalHours()
    {
        if(SIDBSnapIntervalHours == null)
        {
            SIDBSnapIntervalHours = "";
        }
        return SIDBSnapIntervalHours;
    }

   /**
    *Sets the value of the 'SIDBSnapIntervalHours' property.
    */   
    public void setSIDBSnapIntervalHours(String SIDBSnapIntervalHours)
    {
        String _oldSIDBSnapIntervalHours = this.SIDBSnapIntervalHours;
        this.SIDBSnapIntervalHours = SIDBSnapIntervalHours;
        firePropertyChange(Fields.SIDB_SNAP_INTERVAL_HOURS, _oldSIDBSnapIntervalHours, this.SIDBSnapIntervalHours); 
    }

   /**
    *Gets the value of the 'SIDBStoreAliasName' property.
    */ 
    public String getSIDBStoreAliasName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSIDBStoreAliasName();
        }
        else{
            return SIDBStoreAliasName;
        }
    }

   /**
    *Gets the value of the 'SIDBStoreAliasName' property.
    */      
    public String getSIDBStoreAliasName()
    {
        if(SIDBStoreAliasName == null)
        {
            SIDBStoreAliasName = "";
        }
        return SIDBStoreAliasName;
    }

   /**
    *Sets the value of the 'SIDBStoreAliasName' property.
    */   
    public void setSIDBStoreAliasName(String SIDBStoreAliasName)
    {
        String _oldSIDBStoreAliasName = this.SIDBStoreAliasName;
        this.SIDBStoreAliasName = SIDBStoreAliasName;
        firePropertyChange(Fields.SIDB_STORE_ALIAS_NAME, _oldSIDBStoreAliasName, this.SIDBStoreAliasName); 
    }

   /**
    *Gets the value of the 'SignatureType' property.
    */ 
    public String getSignatureType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSignatureType();
        }
        else{
            return signatureType;
        }
    }

   /**
    *Gets the value of the 'SignatureType' property.
    */      
    public String getSignatureType()
    {
        if(signatureType == null)
        {
            signatureType = "";
        }
        return signatureType;
    }

   /**
    *Sets the value of the 'SignatureType' property.
    */   
    public void setSignatureType(String signatureType)
    {
        String _oldSignatureType = this.signatureType;
        this.signatureType = signatureType;
        firePropertyChange(Fields.SIGNATURE_TYPE, _oldSignatureType, this.signatureType); 
    }

   /**
    *Gets the value of the 'SiloCopyId' property.
    */ 
    public String getSiloCopyId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiloCopyId();
        }
        else{
            return siloCopyId;
        }
    }

   /**
    *Gets the value of the 'SiloCopyId' property.
    */      
    public String getSiloCopyId()
    {
        if(siloCopyId == null)
        {
            siloCopyId = "";
        }
        return siloCopyId;
    }

   /**
    *Sets the value of the 'SiloCopyId' property.
    */   
    public void setSiloCopyId(String siloCopyId)
    {
        String _oldSiloCopyId = this.siloCopyId;
        this.siloCopyId = siloCopyId;
        firePropertyChange(Fields.SILO_COPY_ID, _oldSiloCopyId, this.siloCopyId); 
    }

   /**
    *Gets the value of the 'SiloCopyName' property.
    */ 
    public String getSiloCopyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiloCopyName();
        }
        else{
            return siloCopyName;
        }
    }

   /**
    *Gets the value of the 'SiloCopyName' property.
    */      
    public String getSiloCopyName()
    {
        if(siloCopyName == null)
        {
            siloCopyName = "";
        }
        return siloCopyName;
    }

   /**
    *Sets the value of the 'SiloCopyName' property.
    */   
    public void setSiloCopyName(String siloCopyName)
    {
        String _oldSiloCopyName = this.siloCopyName;
        this.siloCopyName = siloCopyName;
        firePropertyChange(Fields.SILO_COPY_NAME, _oldSiloCopyName, this.siloCopyName); 
    }

   /**
    *Gets the value of the 'SiloRestoreClientId' property.
    */ 
    public String getSiloRestoreClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiloRestoreClientId();
        }
        else{
            return siloRestoreClientId;
        }
    }

   /**
    *Gets the value of the 'SiloRestoreClientId' property.
    */      
    public String getSiloRestoreClientId()
    {
        if(siloRestoreClientId == null)
        {
            siloRestoreClientId = "";
        }
        return siloRestoreClientId;
    }

   /**
    *Sets the value of the 'SiloRestoreClientId' property.
    */   
    public void setSiloRestoreClientId(String siloRestoreClientId)
    {
        String _oldSiloRestoreClientId = this.siloRestoreClientId;
        this.siloRestoreClientId = siloRestoreClientId;
        firePropertyChange(Fields.SILO_RESTORE_CLIENT_ID, _oldSiloRestoreClientId, this.siloRestoreClientId); 
    }

   /**
    *Gets the value of the 'SiloRestoreClientName' property.
    */ 
    public String getSiloRestoreClientName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiloRestoreClientName();
        }
        else{
            return siloRestoreClientName;
        }
    }

   /**
    *Gets the value of the 'SiloRestoreClientName' property.
    */      
    public String getSiloRestoreClientName()
    {
        if(siloRestoreClientName == null)
        {
            siloRestoreClientName = "";
        }
        return siloRestoreClientName;
    }

   /**
    *Sets the value of the 'SiloRestoreClientName' property.
    */   
    public void setSiloRestoreClientName(String siloRestoreClientName)
    {
        String _oldSiloRestoreClientName = this.siloRestoreClientName;
        this.siloRestoreClientName = siloRestoreClientName;
        firePropertyChange(Fields.SILO_RESTORE_CLIENT_NAME, _oldSiloRestoreClientName, this.siloRestoreClientName); 
    }

   /**
    *Gets the value of the 'SiloRestoreMAId' property.
    */ 
    public String getSiloRestoreMAId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiloRestoreMAId();
        }
        else{
            return siloRestoreMAId;
        }
    }

   /**
    *Gets the value of the 'SiloRestoreMAId' property.
    */      
    public String getSiloRestoreMAId()
    {
        if(siloRestoreMAId == null)
        {
            siloRestoreMAId = "";
        }
        return siloRestoreMAId;
    }

   /**
    *Sets the value of the 'SiloRestoreMAId' property.
    */   
    public void setSiloRestoreMAId(String siloRestoreMAId)
    {
        String _oldSiloRestoreMAId = this.siloRestoreMAId;
        this.siloRestoreMAId = siloRestoreMAId;
        firePropertyChange(Fields.SILO_RESTORE_MA_ID, _oldSiloRestoreMAId, this.siloRestoreMAId); 
    }

   /**
    *Gets the value of the 'SiloRestoreMAName' property.
    */ 
    public String getSiloRestoreMAName(boolean checkNull)
    {
        if(checkNull)
        {
            return getSiloRestoreMAName();
        }
        else{
            return siloRestoreMAName;
        }
    }

   /**
    *Gets the value of the 'SiloRestoreMAName' property.
    */      
    public String getSiloRestoreMAName()
    {
        if(siloRestoreMAName == null)
        {
            siloRestoreMAName = "";
        }
        return siloRestoreMAName;
    }

   /**
    *Sets the value of the 'SiloRestoreMAName' property.
    */   
    public void setSiloRestoreMAName(String siloRestoreMAName)
    {
        String _oldSiloRestoreMAName = this.siloRestoreMAName;
        this.siloRestoreMAName = siloRestoreMAName;
        firePropertyChange(Fields.SILO_RESTORE_MA_NAME, _oldSiloRestoreMAName, this.siloRestoreMAName); 
    }

   /**
    *Gets the value of the 'TotalBytesInSilo' property.
    */ 
    public String getTotalBytesInSilo(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalBytesInSilo();
        }
        else{
            return totalBytesInSilo;
        }
    }

   /**
    *Gets the value of the 'TotalBytesInSilo' property.
    */      
    public String getTotalBytesInSilo()
    {
        if(totalBytesInSilo == null)
        {
            totalBytesInSilo = "";
        }
        return totalBytesInSilo;
    }

   /**
    *Sets the value of the 'TotalBytesInSilo' property.
    */   
    public void setTotalBytesInSilo(String totalBytesInSilo)
    {
        String _oldTotalBytesInSilo = this.totalBytesInSilo;
        this.totalBytesInSilo = totalBytesInSilo;
        firePropertyChange(Fields.TOTAL_BYTES_IN_SILO, _oldTotalBytesInSilo, this.totalBytesInSilo); 
    }

   /**
    *Gets the value of the 'TotalBytesToBeInSilo' property.
    */ 
    public String getTotalBytesToBeInSilo(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalBytesToBeInSilo();
        }
        else{
            return totalBytesToBeInSilo;
        }
    }

   /**
    *Gets the value of the 'TotalBytesToBeInSilo' property.
    */      
    public String getTotalBytesToBeInSilo()
    {
        if(totalBytesToBeInSilo == null)
        {
            totalBytesToBeInSilo = "";
        }
        return totalBytesToBeInSilo;
    }

   /**
    *Sets the value of the 'TotalBytesToBeInSilo' property.
    */   
    public void setTotalBytesToBeInSilo(String totalBytesToBeInSilo)
    {
        String _oldTotalBytesToBeInSilo = this.totalBytesToBeInSilo;
        this.totalBytesToBeInSilo = totalBytesToBeInSilo;
        firePropertyChange(Fields.TOTAL_BYTES_TO_BE_IN_SILO, _oldTotalBytesToBeInSilo, this.totalBytesToBeInSilo); 
    }

   /**
    *Gets the value of the 'TotalDataSizeBytes' property.
    */ 
    public String getTotalDataSizeBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalDataSizeBytes();
        }
        else{
            return totalDataSizeBytes;
        }
    }

   /**
    *Gets the value of the 'TotalDataSizeBytes' property.
    */      
    public String getTotalDataSizeBytes()
    {
        if(totalDataSizeBytes == null)
        {
            totalDataSizeBytes = "";
        }
        return totalDataSizeBytes;
    }

   /**
    *Sets the value of the 'TotalDataSizeBytes' property.
    */   
    public void setTotalDataSizeBytes(String totalDataSizeBytes)
    {
        String _oldTotalDataSizeBytes = this.totalDataSizeBytes;
        this.totalDataSizeBytes = totalDataSizeBytes;
        firePropertyChange(Fields.TOTAL_DATA_SIZE_BYTES, _oldTotalDataSizeBytes, this.totalDataSizeBytes); 
    }

   /**
    *Gets the names of the fields declared in the IDXSIDBSTORE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CLIENT_ID);
        allFields.add(Fields.SIDB_STORE_ID);
        allFields.add(Fields.SIDB_STORE_NAME);
        allFields.add(Fields.IDX_ACCESS_PATH_LIST);
        allFields.add(Fields.CREATED_TIME);
        allFields.add(Fields.DDB_VERSION);
        allFields.add(Fields.BASE_LINE_SIZE_BYTES);
        allFields.add(Fields.BASE_LINE_APPLICATION_SIZE_BYTES);
        allFields.add(Fields.NO_OF_PARTITIONS);
        allFields.add(Fields.INSTANCED_DATA_SIZE_BYTES);
        allFields.add(Fields.TOTAL_BYTES_ON_DISK);
        allFields.add(Fields.DE_DUP_SAVING_PERCENT);
        allFields.add(Fields.ENABLE_PRUNING_TIME);
        allFields.add(Fields.COMM_CELL_ID);
        allFields.add(Fields.EXTENDED_FLAGS);
        allFields.add(Fields.FIRST_BACKUP_TIME);
        allFields.add(Fields.OLDEST_ELIGIBLE_OBJ_ARCHIVE_TIME);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.DISK_FREE_SPACE_MB);
        allFields.add(Fields.COPY_ID);
        allFields.add(Fields.COPY_NAME);
        allFields.add(Fields.ALL_STORE_INSTANCED_DATA_SIZE_BYTES);
        allFields.add(Fields.ALL_STORE_TOTAL_BYTES_ON_DISK);
        allFields.add(Fields.ALL_STORE_TOTAL_DATA_SIZE_BYTES);
        allFields.add(Fields.BLOCK_CACHE_VALID_DAYS);
        allFields.add(Fields.CLIENT_NAME);
        allFields.add(Fields.COMM_CELL_NAME);
        allFields.add(Fields.DISK_FREE_THRESHOLD_MB);
        allFields.add(Fields.DISK_FREE_WARNING_THRESHHOLD_MB);
        allFields.add(Fields.IDX_ACCESS_PATH_ID);
        allFields.add(Fields.IDX_CACHE_ID);
        allFields.add(Fields.MIN_OBJ_SIZE_KB);
        allFields.add(Fields.N_DATA_INSTANCE);
        allFields.add(Fields.N_SILO_STREAMS);
        allFields.add(Fields.NUM_SIDB_STORE);
        allFields.add(Fields.NUM_SIDB_STORE_IN_CACHE);
        allFields.add(Fields.SIDB_SNAP_INTERVAL_HOURS);
        allFields.add(Fields.SIDB_STORE_ALIAS_NAME);
        allFields.add(Fields.SIGNATURE_TYPE);
        allFields.add(Fields.SILO_COPY_ID);
        allFields.add(Fields.SILO_COPY_NAME);
        allFields.add(Fields.SILO_RESTORE_CLIENT_ID);
        allFields.add(Fields.SILO_RESTORE_CLIENT_NAME);
        allFields.add(Fields.SILO_RESTORE_MA_ID);
        allFields.add(Fields.SILO_RESTORE_MA_NAME);
        allFields.add(Fields.TOTAL_BYTES_IN_SILO);
        allFields.add(Fields.TOTAL_BYTES_TO_BE_IN_SILO);
        allFields.add(Fields.TOTAL_DATA_SIZE_BYTES);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the IDXSIDBSTORE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.ClientId);
        fDefList.add(FieldDefs.SIDBStoreId);
        fDefList.add(FieldDefs.SIDBStoreName);
        fDefList.add(FieldDefs.IdxAccessPathList);
        fDefList.add(FieldDefs.CreatedTime);
        fDefList.add(FieldDefs.DdbVersion);
        fDefList.add(FieldDefs.BaseLineSizeBytes);
        fDefList.add(FieldDefs.BaseLineApplicationSizeBytes);
        fDefList.add(FieldDefs.NoOfPartitions);
        fDefList.add(FieldDefs.InstancedDataSizeBytes);
        fDefList.add(FieldDefs.TotalBytesOnDisk);
        fDefList.add(FieldDefs.DeDupSavingPercent);
        fDefList.add(FieldDefs.EnablePruningTime);
        fDefList.add(FieldDefs.CommCellId);
        fDefList.add(FieldDefs.ExtendedFlags);
        fDefList.add(FieldDefs.FirstBackupTime);
        fDefList.add(FieldDefs.OldestEligibleObjArchiveTime);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.DiskFreeSpaceMB);
        fDefList.add(FieldDefs.CopyId);
        fDefList.add(FieldDefs.CopyName);
        fDefList.add(FieldDefs.AllStoreInstancedDataSizeBytes);
        fDefList.add(FieldDefs.AllStoreTotalBytesOnDisk);
        fDefList.add(FieldDefs.AllStoreTotalDataSizeBytes);
        fDefList.add(FieldDefs.BlockCacheValidDays);
        fDefList.add(FieldDefs.ClientName);
        fDefList.add(FieldDefs.CommCellName);
        fDefList.add(FieldDefs.DiskFreeThresholdMB);
        fDefList.add(FieldDefs.DiskFreeWarningThreshholdMB);
        fDefList.add(FieldDefs.IdxAccessPathId);
        fDefList.add(FieldDefs.IdxCacheId);
        fDefList.add(FieldDefs.MinObjSizeKB);
        fDefList.add(FieldDefs.NDataInstance);
        fDefList.add(FieldDefs.NSiloStreams);
        fDefList.add(FieldDefs.NumSIDBStore);
        fDefList.add(FieldDefs.NumSIDBStoreInCache);
        fDefList.add(FieldDefs.SIDBSnapIntervalHours);
        fDefList.add(FieldDefs.SIDBStoreAliasName);
        fDefList.add(FieldDefs.SignatureType);
        fDefList.add(FieldDefs.SiloCopyId);
        fDefList.add(FieldDefs.SiloCopyName);
        fDefList.add(FieldDefs.SiloRestoreClientId);
        fDefList.add(FieldDefs.SiloRestoreClientName);
        fDefList.add(FieldDefs.SiloRestoreMAId);
        fDefList.add(FieldDefs.SiloRestoreMAName);
        fDefList.add(FieldDefs.TotalBytesInSilo);
        fDefList.add(FieldDefs.TotalBytesToBeInSilo);
        fDefList.add(FieldDefs.TotalDataSizeBytes);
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
                if (id == 15098180)
                    return FieldDefs.SiloRestoreMAId;
            case 1:
                if (id == 15341771)
                    return FieldDefs.SiloRestoreClientName;
                if (id == 10728961)
                    return FieldDefs.IdxAccessPathId;
                if (id == 7028281)
                    return FieldDefs.CommCellName;
                if (id == 2484941)
                    return FieldDefs.DeDupSavingPercent;
                if (id == 4313731)
                    return FieldDefs.TotalBytesOnDisk;
                if (id == 6641201)
                    return FieldDefs.InstancedDataSizeBytes;
                if (id == 14053381)
                    return FieldDefs.BaseLineSizeBytes;
            case 2:
                if (id == 12222482)
                    return FieldDefs.SignatureType;
                if (id == 1742872)
                    return FieldDefs.SIDBStoreName;
                if (id == 3877352)
                    return FieldDefs.SIDBStoreId;
            case 3:
                if (id == 4799323)
                    return FieldDefs.SiloRestoreClientId;
                if (id == 8885033)
                    return FieldDefs.SiloCopyId;
                if (id == 1397543)
                    return FieldDefs.NumSIDBStore;
            case 4:
                if (id == 13845184)
                    return FieldDefs.IdxCacheId;
                if (id == 11732214)
                    return FieldDefs.ClientName;
                if (id == 1011454)
                    return FieldDefs.BlockCacheValidDays;
                if (id == 488284)
                    return FieldDefs.AllStoreTotalDataSizeBytes;
                if (id == 7728334)
                    return FieldDefs.ExtendedFlags;
                if (id == 13397654)
                    return FieldDefs.DdbVersion;
            case 5:
                if (id == 4015555)
                    return FieldDefs.TotalBytesToBeInSilo;
                if (id == 15330765)
                    return FieldDefs.NDataInstance;
                if (id == 5661475)
                    return FieldDefs.DiskFreeWarningThreshholdMB;
                if (id == 12386915)
                    return FieldDefs.AllStoreTotalBytesOnDisk;
                if (id == 5283455)
                    return FieldDefs.FirstBackupTime;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 13310636)
                    return FieldDefs.SIDBSnapIntervalHours;
                if (id == 16006956)
                    return FieldDefs.NSiloStreams;
                if (id == 13949856)
                    return FieldDefs.CopyName;
                if (id == 4239216)
                    return FieldDefs.CopyId;
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 2516786)
                    return FieldDefs.DiskFreeSpaceMB;
                if (id == 9418756)
                    return FieldDefs.IdxAccessPathList;
            case 7:
                if (id == 757637)
                    return FieldDefs.TotalBytesInSilo;
                if (id == 15840537)
                    return FieldDefs.SiloCopyName;
                if (id == 10039767)
                    return FieldDefs.DiskFreeThresholdMB;
                if (id == 16064017)
                    return FieldDefs.AllStoreInstancedDataSizeBytes;
                if (id == 1107017)
                    return FieldDefs.CommCellId;
                if (id == 4470737)
                    return FieldDefs.EnablePruningTime;
                if (id == 4867967)
                    return FieldDefs.BaseLineApplicationSizeBytes;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13406677)
                    return FieldDefs.CreatedTime;
            case 8:
                if (id == 10009468)
                    return FieldDefs.TotalDataSizeBytes;
                if (id == 13985908)
                    return FieldDefs.SiloRestoreMAName;
                if (id == 16330638)
                    return FieldDefs.SIDBStoreAliasName;
                if (id == 6216758)
                    return FieldDefs.NumSIDBStoreInCache;
                if (id == 13462478)
                    return FieldDefs.OldestEligibleObjArchiveTime;
            case 9:
                if (id == 4728509)
                    return FieldDefs.MinObjSizeKB;
                if (id == 4775009)
                    return FieldDefs.NoOfPartitions;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6318576;
    }

    public int getTagIdValue() 
    {
        return 50;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 15098180)
                        return this.siloRestoreMAId;
            case 1:
                if (id == 15341771)
                        return this.siloRestoreClientName;
                if (id == 10728961)
                        return this.idxAccessPathId;
                if (id == 7028281)
                        return this.commCellName;
                if (id == 2484941)
                        return this.deDupSavingPercent;
                if (id == 4313731)
                        return this.totalBytesOnDisk;
                if (id == 6641201)
                        return this.instancedDataSizeBytes;
                if (id == 14053381)
                        return this.baseLineSizeBytes;
            case 2:
                if (id == 12222482)
                        return this.signatureType;
                if (id == 1742872)
                        return this.SIDBStoreName;
                if (id == 3877352)
                        return this.SIDBStoreId;
            case 3:
                if (id == 4799323)
                        return this.siloRestoreClientId;
                if (id == 8885033)
                        return this.siloCopyId;
                if (id == 1397543)
                        return this.numSIDBStore;
            case 4:
                if (id == 13845184)
                        return this.idxCacheId;
                if (id == 11732214)
                        return this.clientName;
                if (id == 1011454)
                        return this.blockCacheValidDays;
                if (id == 488284)
                        return this.allStoreTotalDataSizeBytes;
                if (id == 7728334)
                        return this.extendedFlags;
                if (id == 13397654)
                        return this.ddbVersion;
            case 5:
                if (id == 4015555)
                        return this.totalBytesToBeInSilo;
                if (id == 15330765)
                        return this.NDataInstance;
                if (id == 5661475)
                        return this.diskFreeWarningThreshholdMB;
                if (id == 12386915)
                        return this.allStoreTotalBytesOnDisk;
                if (id == 5283455)
                        return this.firstBackupTime;
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 13310636)
                        return this.SIDBSnapIntervalHours;
                if (id == 16006956)
                        return this.NSiloStreams;
                if (id == 13949856)
                        return this.copyName;
                if (id == 4239216)
                        return this.copyId;
                if (id == 2438726)
                        return this.clientId;
                if (id == 2516786)
                        return this.diskFreeSpaceMB;
                if (id == 9418756)
                        return this.idxAccessPathList;
            case 7:
                if (id == 757637)
                        return this.totalBytesInSilo;
                if (id == 15840537)
                        return this.siloCopyName;
                if (id == 10039767)
                        return this.diskFreeThresholdMB;
                if (id == 16064017)
                        return this.allStoreInstancedDataSizeBytes;
                if (id == 1107017)
                        return this.commCellId;
                if (id == 4470737)
                        return this.enablePruningTime;
                if (id == 4867967)
                        return this.baseLineApplicationSizeBytes;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13406677)
                        return this.createdTime;
            case 8:
                if (id == 10009468)
                        return this.totalDataSizeBytes;
                if (id == 13985908)
                        return this.siloRestoreMAName;
                if (id == 16330638)
                        return this.SIDBStoreAliasName;
                if (id == 6216758)
                        return this.numSIDBStoreInCache;
                if (id == 13462478)
                        return this.oldestEligibleObjArchiveTime;
            case 9:
                if (id == 4728509)
                        return this.minObjSizeKB;
                if (id == 4775009)
                        return this.noOfPartitions;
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
                if (id == 15098180)
                {
                    this.siloRestoreMAId = (String)value;
                    return;
                }
            case 1:
                if (id == 15341771)
                {
                    this.siloRestoreClientName = (String)value;
                    return;
                }
                if (id == 10728961)
                {
                    this.idxAccessPathId = (String)value;
                    return;
                }
                if (id == 7028281)
                {
                    this.commCellName = (String)value;
                    return;
                }
                if (id == 2484941)
                {
                    this.deDupSavingPercent = (String)value;
                    return;
                }
                if (id == 4313731)
                {
                    this.totalBytesOnDisk = (Long)value;
                    return;
                }
                if (id == 6641201)
                {
                    this.instancedDataSizeBytes = (Long)value;
                    return;
                }
                if (id == 14053381)
                {
                    this.baseLineSizeBytes = (Long)value;
                    return;
                }
            case 2:
                if (id == 12222482)
                {
                    this.signatureType = (String)value;
                    return;
                }
                if (id == 1742872)
                {
                    this.SIDBStoreName = (String)value;
                    return;
                }
                if (id == 3877352)
                {
                    this.SIDBStoreId = (Integer)value;
                    return;
                }
            case 3:
                if (id == 4799323)
                {
                    this.siloRestoreClientId = (String)value;
                    return;
                }
                if (id == 8885033)
                {
                    this.siloCopyId = (String)value;
                    return;
                }
                if (id == 1397543)
                {
                    this.numSIDBStore = (String)value;
                    return;
                }
            case 4:
                if (id == 13845184)
                {
                    this.idxCacheId = (String)value;
                    return;
                }
                if (id == 11732214)
                {
                    this.clientName = (String)value;
                    return;
                }
                if (id == 1011454)
                {
                    this.blockCacheValidDays = (String)value;
                    return;
                }
                if (id == 488284)
                {
                    this.allStoreTotalDataSizeBytes = (String)value;
                    return;
                }
                if (id == 7728334)
                {
                    this.extendedFlags = (Long)value;
                    return;
                }
                if (id == 13397654)
                {
                    this.ddbVersion = (Integer)value;
                    return;
                }
            case 5:
                if (id == 4015555)
                {
                    this.totalBytesToBeInSilo = (String)value;
                    return;
                }
                if (id == 15330765)
                {
                    this.NDataInstance = (String)value;
                    return;
                }
                if (id == 5661475)
                {
                    this.diskFreeWarningThreshholdMB = (String)value;
                    return;
                }
                if (id == 12386915)
                {
                    this.allStoreTotalBytesOnDisk = (String)value;
                    return;
                }
                if (id == 5283455)
                {
                    this.firstBackupTime = (Long)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 6:
                if (id == 13310636)
                {
                    this.SIDBSnapIntervalHours = (String)value;
                    return;
                }
                if (id == 16006956)
                {
                    this.NSiloStreams = (String)value;
                    return;
                }
                if (id == 13949856)
                {
                    this.copyName = (String)value;
                    return;
                }
                if (id == 4239216)
                {
                    this.copyId = (String)value;
                    return;
                }
                if (id == 2438726)
                {
                    this.clientId = (Integer)value;
                    return;
                }
                if (id == 2516786)
                {
                    this.diskFreeSpaceMB = (Long)value;
                    return;
                }
                if (id == 9418756)
                {
                    this.idxAccessPathList = (List)value;
                    return;
                }
            case 7:
                if (id == 757637)
                {
                    this.totalBytesInSilo = (String)value;
                    return;
                }
                if (id == 15840537)
                {
                    this.siloCopyName = (String)value;
                    return;
                }
                if (id == 10039767)
                {
                    this.diskFreeThresholdMB = (Long)value;
                    return;
                }
                if (id == 16064017)
                {
                    this.allStoreInstancedDataSizeBytes = (String)value;
                    return;
                }
                if (id == 1107017)
                {
                    this.commCellId = (Integer)value;
                    return;
                }
                if (id == 4470737)
                {
                    this.enablePruningTime = (EnableAfterDelay)value;
                    return;
                }
                if (id == 4867967)
                {
                    this.baseLineApplicationSizeBytes = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13406677)
                {
                    this.createdTime = (Long)value;
                    return;
                }
            case 8:
                if (id == 10009468)
                {
                    this.totalDataSizeBytes = (String)value;
                    return;
                }
                if (id == 13985908)
                {
                    this.siloRestoreMAName = (String)value;
                    return;
                }
                if (id == 16330638)
                {
                    this.SIDBStoreAliasName = (String)value;
                    return;
                }
                if (id == 6216758)
                {
                    this.numSIDBStoreInCache = (String)value;
                    return;
                }
                if (id == 13462478)
                {
                    this.oldestEligibleObjArchiveTime = (Long)value;
                    return;
                }
            case 9:
                if (id == 4728509)
                {
                    this.minObjSizeKB = (String)value;
                    return;
                }
                if (id == 4775009)
                {
                    this.noOfPartitions = (Integer)value;
                    return;
                }
        }
    }
}
