package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SubStore Java Class definition</p>
*/

@Id(4036257)
@TagId(50)
public class SubStore extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String USED_SPACE = "usedSpace";
        String TOTAL_CAPACITY_MB = "totalCapacityMB";
        String FREE_DISK_SPACE_MB = "freeDiskSpaceMB";
        String MAX_VALUES_SUB_STORE_STATS = "maxValuesSubStoreStats";
        String AVG_QI_TIME = "avgQITime";
        String SUB_STORE_ID = "subStoreId";
        String MAX_SIDB_AVERAGE_QI_TIME = "maxSIDBAverageQITime";
        String OFFLINE_REASON = "offlineReason";
        String MEDIA_AGENT = "mediaAgent";
        String DISK_FREE_THRESHOLD_MB = "diskFreeThresholdMB";
        String CONSUMED_DATA_MB = "consumedDataMB";
        String PATH = "path";
        String PRIMARY_ENTRIES = "primaryEntries";
        String LAST_SNAP_TIME = "lastSnapTime";
        String LAST_SNAP_JOB_ID = "lastSnapJobId";
        String MAX_NUM_OF_A_FS_IN_SEC_FILE = "maxNumOfAFsInSecFile";
        String SUB_STORE_CLIENT_VERSION = "subStoreClientVersion";
        String STORE_ID = "storeId";
        String FLAGS = "flags";
        String SOFTSTATE = "softstate";
        String STATUS = "status";
        String COMMCELL_ID = "commcellId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef UsedSpace = new BinaryFieldDef(Fields.USED_SPACE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11395913, false, false);
        BinaryFieldDef TotalCapacityMB = new BinaryFieldDef(Fields.TOTAL_CAPACITY_MB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9783859, false, false);
        BinaryFieldDef FreeDiskSpaceMB = new BinaryFieldDef(Fields.FREE_DISK_SPACE_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16504498, false, false);
        BinaryFieldDef MaxValuesSubStoreStats = new BinaryFieldDef(Fields.MAX_VALUES_SUB_STORE_STATS, "", "", 851250852, "SubStoreStatistics", 0, 0, 0, false, false, false, true, 0, 2114712, false, false);
        BinaryFieldDef AvgQITime = new BinaryFieldDef(Fields.AVG_QI_TIME, "", "", BinaryPrimitiveType.float_.getEnumValue(), "float_", 0, 0, 0, false, false, false, false, 0, 12556887, false, false);
        BinaryFieldDef SubStoreId = new BinaryFieldDef(Fields.SUB_STORE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6332284, false, false);
        BinaryFieldDef MaxSIDBAverageQITime = new BinaryFieldDef(Fields.MAX_SIDB_AVERAGE_QI_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13765514, false, false);
        BinaryFieldDef OfflineReason = new BinaryFieldDef(Fields.OFFLINE_REASON, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 349703, false, false);
        BinaryFieldDef MediaAgent = new BinaryFieldDef(Fields.MEDIA_AGENT, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 15937921, false, false);
        BinaryFieldDef DiskFreeThresholdMB = new BinaryFieldDef(Fields.DISK_FREE_THRESHOLD_MB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10039767, false, false);
        BinaryFieldDef ConsumedDataMB = new BinaryFieldDef(Fields.CONSUMED_DATA_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11966663, false, false);
        BinaryFieldDef Path = new BinaryFieldDef(Fields.PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3433509, false, false);
        BinaryFieldDef PrimaryEntries = new BinaryFieldDef(Fields.PRIMARY_ENTRIES, "", "", BinaryPrimitiveType.float_.getEnumValue(), "float_", 0, 0, 0, false, false, false, false, 0, 11839534, false, false);
        BinaryFieldDef LastSnapTime = new BinaryFieldDef(Fields.LAST_SNAP_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6341229, false, false);
        BinaryFieldDef LastSnapJobId = new BinaryFieldDef(Fields.LAST_SNAP_JOB_ID, "", "", BinaryPrimitiveType.float_.getEnumValue(), "float_", 0, 0, 0, false, false, false, false, 0, 2960920, false, false);
        BinaryFieldDef MaxNumOfAFsInSecFile = new BinaryFieldDef(Fields.MAX_NUM_OF_A_FS_IN_SEC_FILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13710003, false, false);
        BinaryFieldDef SubStoreClientVersion = new BinaryFieldDef(Fields.SUB_STORE_CLIENT_VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4312460, false, false);
        BinaryFieldDef StoreId = new BinaryFieldDef(Fields.STORE_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11554268, false, false);
        BinaryFieldDef Flags = new BinaryFieldDef(Fields.FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13627015, false, false);
        BinaryFieldDef Softstate = new BinaryFieldDef(Fields.SOFTSTATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10017447, false, false);
        BinaryFieldDef Status = new BinaryFieldDef(Fields.STATUS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13488114, false, false);
        BinaryFieldDef CommcellId = new BinaryFieldDef(Fields.COMMCELL_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11270185, false, false);
    }

    protected Long  usedSpace = null;
    protected Integer  totalCapacityMB = null;
    protected Long  freeDiskSpaceMB = null;
    protected SubStoreStatistics  maxValuesSubStoreStats = null;
    protected Float  avgQITime = null;
    protected Integer  subStoreId = null;
    protected Long  maxSIDBAverageQITime = null;
    protected List<String>  offlineReason = null;
    protected IdName  mediaAgent = null;
    protected Integer  diskFreeThresholdMB = null;
    protected Long  consumedDataMB = null;
    protected String  path = null;
    protected Float  primaryEntries = null;
    protected Integer  lastSnapTime = null;
    protected Float  lastSnapJobId = null;
    protected String  maxNumOfAFsInSecFile = null;
    protected Integer  subStoreClientVersion = null;
    protected String  storeId = null;
    protected Integer  flags = null;
    protected Integer  softstate = null;
    protected Integer  status = null;
    protected String  commcellId = null;

    public SubStore()
    {
    }

   /**
    *Gets the value of the 'UsedSpace' property.
    */ 
    public Long getUsedSpace(boolean checkNull)
    {
        if(checkNull)
        {
            return getUsedSpace();
        }
        else{
            return usedSpace;
        }
    }

   /**
    *Gets the value of the 'UsedSpace' property.
    */      
    public long getUsedSpace()
    {
        if(usedSpace == null)
        {
            usedSpace = 0L;
        }
        return usedSpace;
    }

   /**
    *Sets the value of the 'UsedSpace' property.
    */   
    public void setUsedSpace(long usedSpace)
    {
Long _oldUsedSpace = this.usedSpace;
        this.usedSpace = usedSpace;
        firePropertyChange(Fields.USED_SPACE, _oldUsedSpace, this.usedSpace); 
    }

   /**
    *Gets the value of the 'TotalCapacityMB' property.
    */ 
    public Integer getTotalCapacityMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalCapacityMB();
        }
        else{
            return totalCapacityMB;
        }
    }

   /**
    *Gets the value of the 'TotalCapacityMB' property.
    */      
    public int getTotalCapacityMB()
    {
        if(totalCapacityMB == null)
        {
            totalCapacityMB = 0;
        }
        return totalCapacityMB;
    }

   /**
    *Sets the value of the 'TotalCapacityMB' property.
    */   
    public void setTotalCapacityMB(int totalCapacityMB)
    {
        Integer _oldTotalCapacityMB = this.totalCapacityMB;
        this.totalCapacityMB = totalCapacityMB;
        firePropertyChange(Fields.TOTAL_CAPACITY_MB, _oldTotalCapacityMB, this.totalCapacityMB); 
    }

   /**
    *Gets the value of the 'FreeDiskSpaceMB' property.
    */ 
    public Long getFreeDiskSpaceMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeDiskSpaceMB();
        }
        else{
            return freeDiskSpaceMB;
        }
    }

   /**
    *Gets the value of the 'FreeDiskSpaceMB' property.
    */      
    public long getFreeDiskSpaceMB()
    {
        if(freeDiskSpaceMB == null)
        {
            freeDiskSpaceMB = 0L;
        }
        return freeDiskSpaceMB;
    }

   /**
    *Sets the value of the 'FreeDiskSpaceMB' property.
    */   
    public void setFreeDiskSpaceMB(long freeDiskSpaceMB)
    {
        Long _oldFreeDiskSpaceMB = this.freeDiskSpaceMB;
        this.freeDiskSpaceMB = freeDiskSpaceMB;
        firePropertyChange(Fields.FREE_DISK_SPACE_MB, _oldFreeDiskSpaceMB, this.freeDiskSpaceMB); 
    }

   /**
    *Gets the value of the 'MaxValuesSubStoreStats' property.
    */ 
    public SubStoreStatistics getMaxValuesSubStoreStats(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxValuesSubStoreStats();
        }
        else{
            return maxValuesSubStoreStats;
        }
    }

   /**
    *Gets the value of the 'MaxValuesSubStoreStats' property.
    */      
    public SubStoreStatistics getMaxValuesSubStoreStats()
    {
        if(maxValuesSubStoreStats == null)
        {
            maxValuesSubStoreStats = new SubStoreStatistics();
        }
        return maxValuesSubStoreStats;
    }

   /**
    *Sets the value of the 'MaxValuesSubStoreStats' property.
    */   
    public void setMaxValuesSubStoreStats(SubStoreStatistics maxValuesSubStoreStats)
    {
        SubStoreStatistics _oldMaxValuesSubStoreStats = this.maxValuesSubStoreStats;
        this.maxValuesSubStoreStats = maxValuesSubStoreStats;
        firePropertyChange(Fields.MAX_VALUES_SUB_STORE_STATS, _oldMaxValuesSubStoreStats, this.maxValuesSubStoreStats); 
    }

   /**
    *Gets the value of the 'AvgQITime' property.
    */ 
    public Float getAvgQITime(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvgQITime();
        }
        else{
            return avgQITime;
        }
    }

   /**
    *Gets the value of the 'AvgQITime' property.
    */      
    public float getAvgQITime()
    {
        if(avgQITime == null)
        {
            avgQITime = 0.0f;
        }
        return avgQITime;
    }

   /**
    *Sets the value of the 'AvgQITime' property.
    */   
    public void setAvgQITime(float avgQITime)
    {
        Float _oldAvgQITime = this.avgQITime;
        this.avgQITime = avgQITime;
        firePropertyChange(Fields.AVG_QI_TIME, _oldAvgQITime, this.avgQITime); 
    }

   /**
    *Gets the value of the 'SubStoreId' property.
    */ 
    public Integer getSubStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubStoreId();
        }
        else{
            return subStoreId;
        }
    }

   /**
    *Gets the value of the 'SubStoreId' property.
    */      
    public int getSubStoreId()
    {
        if(subStoreId == null)
        {
            subStoreId = 0;
        }
        return subStoreId;
    }

   /**
    *Sets the value of the 'SubStoreId' property.
    */   
    public void setSubStoreId(int subStoreId)
    {
        Integer _oldSubStoreId = this.subStoreId;
        this.subStoreId = subStoreId;
        firePropertyChange(Fields.SUB_STORE_ID, _oldSubStoreId, this.subStoreId); 
    }

   /**
    *Gets the value of the 'MaxSIDBAverageQITime' property.
    */ 
    public Long getMaxSIDBAverageQITime(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxSIDBAverageQITime();
        }
        else{
            return maxSIDBAverageQITime;
        }
    }

   /**
    *Gets the value of the 'MaxSIDBAverageQITime' property.
    */      
    public long getMaxSIDBAverageQITime()
    {
        if(maxSIDBAverageQITime == null)
        {
            maxSIDBAverageQITime = 0L;
        }
        return maxSIDBAverageQITime;
    }

   /**
    *Sets the value of the 'MaxSIDBAverageQITime' property.
    */   
    public void setMaxSIDBAverageQITime(long maxSIDBAverageQITime)
    {
        Long _oldMaxSIDBAverageQITime = this.maxSIDBAverageQITime;
        this.maxSIDBAverageQITime = maxSIDBAverageQITime;
        firePropertyChange(Fields.MAX_SIDB_AVERAGE_QI_TIME, _oldMaxSIDBAverageQITime, this.maxSIDBAverageQITime); 
    }

   /**
    *Gets the value of the 'OfflineReason' property.
    */ 
    public List<String> getOfflineReason(boolean checkNull)
    {
        if(checkNull)
        {
            return getOfflineReason();
        }
        else{
            return offlineReason;
        }
    }

   /**
    *Gets the value of the 'OfflineReason' property.
    */      
    public List<String> getOfflineReason()
    {
        if(offlineReason == null)
        {
            offlineReason = new ArrayList<String>();
        }
        return offlineReason;
    }

   /**
    *Sets the value of the 'OfflineReason' property.
    */   
    public void setOfflineReason(List<String> offlineReason)
    {
        List<String> _oldOfflineReason = this.offlineReason;
        this.offlineReason = offlineReason;
        firePropertyChange(Fields.OFFLINE_REASON, _oldOfflineReason, this.offlineReason); 
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */ 
    public IdName getMediaAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgent();
        }
        else{
            return mediaAgent;
        }
    }

   /**
    *Gets the value of the 'MediaAgent' property.
    */      
    public IdName getMediaAgent()
    {
        if(mediaAgent == null)
        {
            mediaAgent = new IdName();
        }
        return mediaAgent;
    }

   /**
    *Sets the value of the 'MediaAgent' property.
    */   
    public void setMediaAgent(IdName mediaAgent)
    {
        IdName _oldMediaAgent = this.mediaAgent;
        this.mediaAgent = mediaAgent;
        firePropertyChange(Fields.MEDIA_AGENT, _oldMediaAgent, this.mediaAgent); 
    }

   /**
    *Gets the value of the 'DiskFreeThresholdMB' property.
    */ 
    public Integer getDiskFreeThresholdMB(boolean checkNull)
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
    public int getDiskFreeThresholdMB()
    {
        if(diskFreeThresholdMB == null)
        {
            diskFreeThresholdMB = 0;
        }
        return diskFreeThresholdMB;
    }

   /**
    *Sets the value of the 'DiskFreeThresholdMB' property.
    */   
    public void setDiskFreeThresholdMB(int diskFreeThresholdMB)
    {
        Integer _oldDiskFreeThresholdMB = this.diskFreeThresholdMB;
        this.diskFreeThresholdMB = diskFreeThresholdMB;
        firePropertyChange(Fields.DISK_FREE_THRESHOLD_MB, _oldDiskFreeThresholdMB, this.diskFreeThresholdMB); 
    }

   /**
    *Gets the value of the 'ConsumedDataMB' property.
    */ 
    public Long getConsumedDataMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getConsumedDataMB();
        }
        else{
            return consumedDataMB;
        }
    }

   /**
    *Gets the value of the 'ConsumedDataMB' property.
    */      
    public long getConsumedDataMB()
    {
        if(consumedDataMB == null)
        {
            consumedDataMB = 0L;
        }
        return consumedDataMB;
    }

   /**
    *Sets the value of the 'ConsumedDataMB' property.
    */   
    public void setConsumedDataMB(long consumedDataMB)
    {
        Long _oldConsumedDataMB = this.consumedDataMB;
        this.consumedDataMB = consumedDataMB;
        firePropertyChange(Fields.CONSUMED_DATA_MB, _oldConsumedDataMB, this.consumedDataMB); 
    }

   /**
    *Gets the value of the 'Path' property.
    */ 
    public String getPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getPath();
        }
        else{
            return path;
        }
    }

   /**
    *Gets the value of the 'Path' property.
    */      
    public String getPath()
    {
        if(path == null)
        {
            path = "";
        }
        return path;
    }

   /**
    *Sets the value of the 'Path' property.
    */   
    public void setPath(String path)
    {
        String _oldPath = this.path;
        this.path = path;
        firePropertyChange(Fields.PATH, _oldPath, this.path); 
    }

   /**
    *Gets the value of the 'PrimaryEntries' property.
    */ 
    public Float getPrimaryEntries(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrimaryEntries();
        }
        else{
            return primaryEntries;
        }
    }

   /**
    *Gets the value of the 'PrimaryEntries' property.
    */      
    public float getPrimaryEntries()
    {
        if(primaryEntries == null)
        {
            primaryEntries = 0.0f;
        }
        return primaryEntries;
    }

   /**
    *Sets the value of the 'PrimaryEntries' property.
    */   
    public void setPrimaryEntries(float primaryEntries)
    {
        Float _oldPrimaryEntries = this.primaryEntries;
        this.primaryEntries = primaryEntries;
        firePropertyChange(Fields.PRIMARY_ENTRIES, _oldPrimaryEntries, this.primaryEntries); 
    }

   /**
    *Gets the value of the 'LastSnapTime' property.
    */ 
    public Integer getLastSnapTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastSnapTime();
        }
        else{
            return lastSnapTime;
        }
    }

   /**
    *Gets the value of the 'LastSnapTime' property.
    */      
    public int getLastSnapTime()
    {
        if(lastSnapTime == null)
        {
            lastSnapTime = 0;
        }
        return lastSnapTime;
    }

   /**
    *Sets the value of the 'LastSnapTime' property.
    */   
    public void setLastSnapTime(int lastSnapTime)
    {
Integer _oldLastSnapTime = this.lastSnapTime;
        this.lastSnapTime = lastSnapTime;
        firePropertyChange(Fields.LAST_SNAP_TIME, _oldLastSnapTime, this.lastSnapTime); 
    }

   /**
    *Gets the value of the 'LastSnapJobId' property.
    */ 
    public Float getLastSnapJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastSnapJobId();
        }
        else{
            return lastSnapJobId;
        }
    }

   /**
    *Gets the value of the 'LastSnapJobId' property.
    */      
    public float getLastSnapJobId()
    {
        if(lastSnapJobId == null)
        {
            lastSnapJobId = 0.0f;
        }
        return lastSnapJobId;
    }

   /**
    *Sets the value of the 'LastSnapJobId' property.
    */   
    public void setLastSnapJobId(float lastSnapJobId)
    {
        Float _oldLastSnapJobId = this.lastSnapJobId;
        this.lastSnapJobId = lastSnapJobId;
        firePropertyChange(Fields.LAST_SNAP_JOB_ID, _oldLastSnapJobId, this.lastSnapJobId); 
    }

   /**
    *Gets the value of the 'MaxNumOfAFsInSecFile' property.
    */ 
    public String getMaxNumOfAFsInSecFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxNumOfAFsInSecFile();
        }
        else{
            return maxNumOfAFsInSecFile;
        }
    }

   /**
    *Gets the value of the 'MaxNumOfAFsInSecFile' property.
    */      
    public String getMaxNumOfAFsInSecFile()
    {
        if(maxNumOfAFsInSecFile == null)
        {
            maxNumOfAFsInSecFile = "";
        }
        return maxNumOfAFsInSecFile;
    }

   /**
    *Sets the value of the 'MaxNumOfAFsInSecFile' property.
    */   
    public void setMaxNumOfAFsInSecFile(String maxNumOfAFsInSecFile)
    {
        String _oldMaxNumOfAFsInSecFile = this.maxNumOfAFsInSecFile;
        this.maxNumOfAFsInSecFile = maxNumOfAFsInSecFile;
        firePropertyChange(Fields.MAX_NUM_OF_A_FS_IN_SEC_FILE, _oldMaxNumOfAFsInSecFile, this.maxNumOfAFsInSecFile); 
    }

   /**
    *Gets the value of the 'SubStoreClientVersion' property.
    */ 
    public Integer getSubStoreClientVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubStoreClientVersion();
        }
        else{
            return subStoreClientVersion;
        }
    }

   /**
    *Gets the value of the 'SubStoreClientVersion' property.
    */      
    public int getSubStoreClientVersion()
    {
        if(subStoreClientVersion == null)
        {
            subStoreClientVersion = 0;
        }
        return subStoreClientVersion;
    }

   /**
    *Sets the value of the 'SubStoreClientVersion' property.
    */   
    public void setSubStoreClientVersion(int subStoreClientVersion)
    {
        Integer _oldSubStoreClientVersion = this.subStoreClientVersion;
        this.subStoreClientVersion = subStoreClientVersion;
        firePropertyChange(Fields.SUB_STORE_CLIENT_VERSION, _oldSubStoreClientVersion, this.subStoreClientVersion); 
    }

   /**
    *Gets the value of the 'StoreId' property.
    */ 
    public String getStoreId(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoreId();
        }
        else{
            return storeId;
        }
    }

   /**
    *Gets the value of the 'StoreId' property.
    */      
    public String getStoreId()
    {
        if(storeId == null)
        {
            storeId = "";
        }
        return storeId;
    }

   /**
    *Sets the value of the 'StoreId' property.
    */   
    public void setStoreId(String storeId)
    {
        String _oldStoreId = this.storeId;
        this.storeId = storeId;
        firePropertyChange(Fields.STORE_ID, _oldStoreId, this.storeId); 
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
    *Gets the value of the 'Softstate' property.
    */ 
    public Integer getSoftstate(boolean checkNull)
    {
        if(checkNull)
        {
            return getSoftstate();
        }
        else{
            return softstate;
        }
    }

   /**
    *Gets the value of the 'Softstate' property.
    */      
    public int getSoftstate()
    {
        if(softstate == null)
        {
            softstate = 0;
        }
        return softstate;
    }

   /**
    *Sets the value of the 'Softstate' property.
    */   
    public void setSoftstate(int softstate)
    {
        Integer _oldSoftstate = this.softstate;
        this.softstate = softstate;
        firePropertyChange(Fields.SOFTSTATE, _oldSoftstate, this.softstate); 
    }

   /**
    *Gets the value of the 'Status' property.
    */ 
    public Integer getStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getStatus();
        }
        else{
            return status;
        }
    }

   /**
    *Gets the value of the 'Status' property.
    */      
    public int getStatus()
    {
        if(status == null)
        {
            status = 0;
        }
        return status;
    }

   /**
    *Sets the value of the 'Status' property.
    */   
    public void setStatus(int status)
    {
Integer _oldStatus = this.status;
        this.status = status;
        firePropertyChange(Fields.STATUS, _oldStatus, this.status); 
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */ 
    public String getCommcellId(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommcellId();
        }
        else{
            return commcellId;
        }
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */      
    public String getCommcellId()
    {
        if(commcellId == null)
        {
            commcellId = "";
        }
        return commcellId;
    }

   /**
    *Sets the value of the 'CommcellId' property.
    */   
    public void setCommcellId(String commcellId)
    {
        String _oldCommcellId = this.commcellId;
        this.commcellId = commcellId;
        firePropertyChange(Fields.COMMCELL_ID, _oldCommcellId, this.commcellId); 
    }

   /**
    *Gets the names of the fields declared in the SUBSTORE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.USED_SPACE);
        allFields.add(Fields.TOTAL_CAPACITY_MB);
        allFields.add(Fields.FREE_DISK_SPACE_MB);
        allFields.add(Fields.MAX_VALUES_SUB_STORE_STATS);
        allFields.add(Fields.AVG_QI_TIME);
        allFields.add(Fields.SUB_STORE_ID);
        allFields.add(Fields.MAX_SIDB_AVERAGE_QI_TIME);
        allFields.add(Fields.OFFLINE_REASON);
        allFields.add(Fields.MEDIA_AGENT);
        allFields.add(Fields.DISK_FREE_THRESHOLD_MB);
        allFields.add(Fields.CONSUMED_DATA_MB);
        allFields.add(Fields.PATH);
        allFields.add(Fields.PRIMARY_ENTRIES);
        allFields.add(Fields.LAST_SNAP_TIME);
        allFields.add(Fields.LAST_SNAP_JOB_ID);
        allFields.add(Fields.MAX_NUM_OF_A_FS_IN_SEC_FILE);
        allFields.add(Fields.SUB_STORE_CLIENT_VERSION);
        allFields.add(Fields.STORE_ID);
        allFields.add(Fields.FLAGS);
        allFields.add(Fields.SOFTSTATE);
        allFields.add(Fields.STATUS);
        allFields.add(Fields.COMMCELL_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SUBSTORE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.UsedSpace);
        fDefList.add(FieldDefs.TotalCapacityMB);
        fDefList.add(FieldDefs.FreeDiskSpaceMB);
        fDefList.add(FieldDefs.MaxValuesSubStoreStats);
        fDefList.add(FieldDefs.AvgQITime);
        fDefList.add(FieldDefs.SubStoreId);
        fDefList.add(FieldDefs.MaxSIDBAverageQITime);
        fDefList.add(FieldDefs.OfflineReason);
        fDefList.add(FieldDefs.MediaAgent);
        fDefList.add(FieldDefs.DiskFreeThresholdMB);
        fDefList.add(FieldDefs.ConsumedDataMB);
        fDefList.add(FieldDefs.Path);
        fDefList.add(FieldDefs.PrimaryEntries);
        fDefList.add(FieldDefs.LastSnapTime);
        fDefList.add(FieldDefs.LastSnapJobId);
        fDefList.add(FieldDefs.MaxNumOfAFsInSecFile);
        fDefList.add(FieldDefs.SubStoreClientVersion);
        fDefList.add(FieldDefs.StoreId);
        fDefList.add(FieldDefs.Flags);
        fDefList.add(FieldDefs.Softstate);
        fDefList.add(FieldDefs.Status);
        fDefList.add(FieldDefs.CommcellId);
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
                if (id == 2960920)
                    return FieldDefs.LastSnapJobId;
                if (id == 4312460)
                    return FieldDefs.SubStoreClientVersion;
            case 1:
                if (id == 15937921)
                    return FieldDefs.MediaAgent;
            case 2:
                if (id == 2114712)
                    return FieldDefs.MaxValuesSubStoreStats;
            case 3:
                if (id == 349703)
                    return FieldDefs.OfflineReason;
                if (id == 11395913)
                    return FieldDefs.UsedSpace;
                if (id == 11966663)
                    return FieldDefs.ConsumedDataMB;
                if (id == 13710003)
                    return FieldDefs.MaxNumOfAFsInSecFile;
            case 4:
                if (id == 6332284)
                    return FieldDefs.SubStoreId;
                if (id == 11839534)
                    return FieldDefs.PrimaryEntries;
                if (id == 13488114)
                    return FieldDefs.Status;
                if (id == 13765514)
                    return FieldDefs.MaxSIDBAverageQITime;
            case 5:
                if (id == 11270185)
                    return FieldDefs.CommcellId;
                if (id == 13627015)
                    return FieldDefs.Flags;
            case 7:
                if (id == 10017447)
                    return FieldDefs.Softstate;
                if (id == 10039767)
                    return FieldDefs.DiskFreeThresholdMB;
                if (id == 12556887)
                    return FieldDefs.AvgQITime;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11554268)
                    return FieldDefs.StoreId;
                if (id == 16504498)
                    return FieldDefs.FreeDiskSpaceMB;
            case 9:
                if (id == 3433509)
                    return FieldDefs.Path;
                if (id == 6341229)
                    return FieldDefs.LastSnapTime;
                if (id == 9783859)
                    return FieldDefs.TotalCapacityMB;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 4036257;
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
                if (id == 2960920)
                        return this.lastSnapJobId;
                if (id == 4312460)
                        return this.subStoreClientVersion;
            case 1:
                if (id == 15937921)
                        return this.mediaAgent;
            case 2:
                if (id == 2114712)
                        return this.maxValuesSubStoreStats;
            case 3:
                if (id == 349703)
                        return this.offlineReason;
                if (id == 11395913)
                        return this.usedSpace;
                if (id == 11966663)
                        return this.consumedDataMB;
                if (id == 13710003)
                        return this.maxNumOfAFsInSecFile;
            case 4:
                if (id == 6332284)
                        return this.subStoreId;
                if (id == 11839534)
                        return this.primaryEntries;
                if (id == 13488114)
                        return this.status;
                if (id == 13765514)
                        return this.maxSIDBAverageQITime;
            case 5:
                if (id == 11270185)
                        return this.commcellId;
                if (id == 13627015)
                        return this.flags;
            case 7:
                if (id == 10017447)
                        return this.softstate;
                if (id == 10039767)
                        return this.diskFreeThresholdMB;
                if (id == 12556887)
                        return this.avgQITime;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11554268)
                        return this.storeId;
                if (id == 16504498)
                        return this.freeDiskSpaceMB;
            case 9:
                if (id == 3433509)
                        return this.path;
                if (id == 6341229)
                        return this.lastSnapTime;
                if (id == 9783859)
                        return this.totalCapacityMB;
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
                if (id == 2960920)
                {
                    this.lastSnapJobId = (Float)value;
                    return;
                }
                if (id == 4312460)
                {
                    this.subStoreClientVersion = (Integer)value;
                    return;
                }
            case 1:
                if (id == 15937921)
                {
                    this.mediaAgent = (IdName)value;
                    return;
                }
            case 2:
                if (id == 2114712)
                {
                    this.maxValuesSubStoreStats = (SubStoreStatistics)value;
                    return;
                }
            case 3:
                if (id == 349703)
                {
                    this.offlineReason = (List)value;
                    return;
                }
                if (id == 11395913)
                {
                    this.usedSpace = (Long)value;
                    return;
                }
                if (id == 11966663)
                {
                    this.consumedDataMB = (Long)value;
                    return;
                }
                if (id == 13710003)
                {
                    this.maxNumOfAFsInSecFile = (String)value;
                    return;
                }
            case 4:
                if (id == 6332284)
                {
                    this.subStoreId = (Integer)value;
                    return;
                }
                if (id == 11839534)
                {
                    this.primaryEntries = (Float)value;
                    return;
                }
                if (id == 13488114)
                {
                    this.status = (Integer)value;
                    return;
                }
                if (id == 13765514)
                {
                    this.maxSIDBAverageQITime = (Long)value;
                    return;
                }
            case 5:
                if (id == 11270185)
                {
                    this.commcellId = (String)value;
                    return;
                }
                if (id == 13627015)
                {
                    this.flags = (Integer)value;
                    return;
                }
            case 7:
                if (id == 10017447)
                {
                    this.softstate = (Integer)value;
                    return;
                }
                if (id == 10039767)
                {
                    this.diskFreeThresholdMB = (Integer)value;
                    return;
                }
                if (id == 12556887)
                {
                    this.avgQITime = (Float)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11554268)
                {
                    this.storeId = (String)value;
                    return;
                }
                if (id == 16504498)
                {
                    this.freeDiskSpaceMB = (Long)value;
                    return;
                }
            case 9:
                if (id == 3433509)
                {
                    this.path = (String)value;
                    return;
                }
                if (id == 6341229)
                {
                    this.lastSnapTime = (Integer)value;
                    return;
                }
                if (id == 9783859)
                {
                    this.totalCapacityMB = (Integer)value;
                    return;
                }
        }
    }
}
