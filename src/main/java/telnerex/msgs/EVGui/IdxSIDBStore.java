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
            case 1:
                if (id == 2484941)
                    return FieldDefs.DeDupSavingPercent;
                if (id == 4313731)
                    return FieldDefs.TotalBytesOnDisk;
                if (id == 6641201)
                    return FieldDefs.InstancedDataSizeBytes;
                if (id == 14053381)
                    return FieldDefs.BaseLineSizeBytes;
            case 2:
                if (id == 1742872)
                    return FieldDefs.SIDBStoreName;
                if (id == 3877352)
                    return FieldDefs.SIDBStoreId;
            case 4:
                if (id == 7728334)
                    return FieldDefs.ExtendedFlags;
                if (id == 13397654)
                    return FieldDefs.DdbVersion;
            case 5:
                if (id == 5283455)
                    return FieldDefs.FirstBackupTime;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 6:
                if (id == 2438726)
                    return FieldDefs.ClientId;
                if (id == 2516786)
                    return FieldDefs.DiskFreeSpaceMB;
                if (id == 9418756)
                    return FieldDefs.IdxAccessPathList;
            case 7:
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
                if (id == 13462478)
                    return FieldDefs.OldestEligibleObjArchiveTime;
            case 9:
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
            case 1:
                if (id == 2484941)
                        return this.deDupSavingPercent;
                if (id == 4313731)
                        return this.totalBytesOnDisk;
                if (id == 6641201)
                        return this.instancedDataSizeBytes;
                if (id == 14053381)
                        return this.baseLineSizeBytes;
            case 2:
                if (id == 1742872)
                        return this.SIDBStoreName;
                if (id == 3877352)
                        return this.SIDBStoreId;
            case 4:
                if (id == 7728334)
                        return this.extendedFlags;
                if (id == 13397654)
                        return this.ddbVersion;
            case 5:
                if (id == 5283455)
                        return this.firstBackupTime;
                if (id == 13627015)
                        return this.flags;
            case 6:
                if (id == 2438726)
                        return this.clientId;
                if (id == 2516786)
                        return this.diskFreeSpaceMB;
                if (id == 9418756)
                        return this.idxAccessPathList;
            case 7:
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
                if (id == 13462478)
                        return this.oldestEligibleObjArchiveTime;
            case 9:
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
            case 1:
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
            case 4:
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
                if (id == 13462478)
                {
                    this.oldestEligibleObjArchiveTime = (Long)value;
                    return;
                }
            case 9:
                if (id == 4775009)
                {
                    this.noOfPartitions = (Integer)value;
                    return;
                }
        }
    }
}
