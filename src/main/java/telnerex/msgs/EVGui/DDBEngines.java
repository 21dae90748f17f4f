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
* <p>Description: DDBEngines Java Class definition</p>
*/

@Id(6094927)
@TagId(50)
public class DDBEngines extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SEALED_TIME = "sealedTime";
        String STORE_NAME = "storeName";
        String STORE_ID = "storeId";
        String COMMCELL_ID = "commcellId";
        String TOTAL_APP_SIZE = "totalAppSize";
        String SIZE_ON_MEDIA = "sizeOnMedia";
        String TOTAL_DATA_SIZE = "totalDataSize";
        String DE_DUP_SAVING_PERCENT = "deDupSavingPercent";
        String STORE_FLAGS = "storeFlags";
        String STORE_EXTENDED_FLAGS = "storeExtendedFlags";
        String BASELINE_SIZE = "baselineSize";
        String BASELINE_APPLICATION_SIZE = "baselineApplicationSize";
        String AVG_QI_TIME_OF_STORE = "avgQITimeOfStore";
        String AVG_QI_TIME14_DAYS = "avgQITime14Days";
        String FREE_SPACE_ON_LIBRARY = "freeSpaceOnLibrary";
        String EST_MEDIA_SIZE = "estMediaSize";
        String ACTIVE_STREAMS = "activeStreams";
        String MAX_ALLOWED_CONNECTIONS = "maxAllowedConnections";
        String LAST_VERIFIED_ON = "lastVerifiedOn";
        String JOBS_LAST_VERIFIED_ON = "jobsLastVerifiedOn";
        String MAX_AVG_QI_TIME = "maxAvgQITime";
        String CREATIONTIME = "creationtime";
        String UNIQUE_BLOCKS_OF_STORE = "uniqueBlocksOfStore";
        String COPY = "copy";
        String SP = "sp";
        String RESERVE_FIELD1 = "reserveField1";
        String DEDUPE_FLAGS = "dedupeFlags";
        String DDB_VERSION = "ddbVersion";
        String DDB_LIMIT_FLAG = "DDBLimitFlag";
        String JOB_COUNT = "jobCount";
        String RETENTION_DAYS_FOR_COPY = "retentionDaysForCopy";
        String RETENTION_CYCLES_FOR_COPY = "retentionCyclesForCopy";
        String DE_DUP_SAVING_SIZE = "deDupSavingSize";
        String PRUNE_PENDING = "prunePending";
        String NO_OF_PARTITIONS = "noOfPartitions";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SealedTime = new BinaryFieldDef(Fields.SEALED_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7538761, false, false);
        BinaryFieldDef StoreName = new BinaryFieldDef(Fields.STORE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14061324, false, false);
        BinaryFieldDef StoreId = new BinaryFieldDef(Fields.STORE_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11554268, false, false);
        BinaryFieldDef CommcellId = new BinaryFieldDef(Fields.COMMCELL_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11270185, false, false);
        BinaryFieldDef TotalAppSize = new BinaryFieldDef(Fields.TOTAL_APP_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12721630, false, false);
        BinaryFieldDef SizeOnMedia = new BinaryFieldDef(Fields.SIZE_ON_MEDIA, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8202756, false, false);
        BinaryFieldDef TotalDataSize = new BinaryFieldDef(Fields.TOTAL_DATA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3545647, false, false);
        BinaryFieldDef DeDupSavingPercent = new BinaryFieldDef(Fields.DE_DUP_SAVING_PERCENT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2484941, false, false);
        BinaryFieldDef StoreFlags = new BinaryFieldDef(Fields.STORE_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9398822, false, false);
        BinaryFieldDef StoreExtendedFlags = new BinaryFieldDef(Fields.STORE_EXTENDED_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 743789, false, false);
        BinaryFieldDef BaselineSize = new BinaryFieldDef(Fields.BASELINE_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8359910, false, false);
        BinaryFieldDef BaselineApplicationSize = new BinaryFieldDef(Fields.BASELINE_APPLICATION_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11800684, false, false);
        BinaryFieldDef AvgQITimeOfStore = new BinaryFieldDef(Fields.AVG_QI_TIME_OF_STORE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 13108979, false, false);
        BinaryFieldDef AvgQITime14Days = new BinaryFieldDef(Fields.AVG_QI_TIME14_DAYS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16571953, false, false);
        BinaryFieldDef FreeSpaceOnLibrary = new BinaryFieldDef(Fields.FREE_SPACE_ON_LIBRARY, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14176514, false, false);
        BinaryFieldDef EstMediaSize = new BinaryFieldDef(Fields.EST_MEDIA_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2105119, false, false);
        BinaryFieldDef ActiveStreams = new BinaryFieldDef(Fields.ACTIVE_STREAMS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8906509, false, false);
        BinaryFieldDef MaxAllowedConnections = new BinaryFieldDef(Fields.MAX_ALLOWED_CONNECTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1391377, false, false);
        BinaryFieldDef LastVerifiedOn = new BinaryFieldDef(Fields.LAST_VERIFIED_ON, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 672253, false, false);
        BinaryFieldDef JobsLastVerifiedOn = new BinaryFieldDef(Fields.JOBS_LAST_VERIFIED_ON, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13081587, false, false);
        BinaryFieldDef MaxAvgQITime = new BinaryFieldDef(Fields.MAX_AVG_QI_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15328595, false, false);
        BinaryFieldDef Creationtime = new BinaryFieldDef(Fields.CREATIONTIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9910828, false, false);
        BinaryFieldDef UniqueBlocksOfStore = new BinaryFieldDef(Fields.UNIQUE_BLOCKS_OF_STORE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5427347, false, false);
        BinaryFieldDef Copy = new BinaryFieldDef(Fields.COPY, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 3059573, false, false);
        BinaryFieldDef Sp = new BinaryFieldDef(Fields.SP, "", "", 842523238, "IdName", 0, 0, 0, false, false, false, true, 0, 3677, false, false);
        BinaryFieldDef ReserveField1 = new BinaryFieldDef(Fields.RESERVE_FIELD1, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11074131, false, false);
        BinaryFieldDef DedupeFlags = new BinaryFieldDef(Fields.DEDUPE_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1356928, false, false);
        BinaryFieldDef DdbVersion = new BinaryFieldDef(Fields.DDB_VERSION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13397654, false, false);
        BinaryFieldDef DDBLimitFlag = new BinaryFieldDef(Fields.DDB_LIMIT_FLAG, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4398117, false, false);
        BinaryFieldDef JobCount = new BinaryFieldDef(Fields.JOB_COUNT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3117906, false, false);
        BinaryFieldDef RetentionDaysForCopy = new BinaryFieldDef(Fields.RETENTION_DAYS_FOR_COPY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7787913, false, false);
        BinaryFieldDef RetentionCyclesForCopy = new BinaryFieldDef(Fields.RETENTION_CYCLES_FOR_COPY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16353363, false, false);
        BinaryFieldDef DeDupSavingSize = new BinaryFieldDef(Fields.DE_DUP_SAVING_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 12658297, false, false);
        BinaryFieldDef PrunePending = new BinaryFieldDef(Fields.PRUNE_PENDING, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15216269, false, false);
        BinaryFieldDef NoOfPartitions = new BinaryFieldDef(Fields.NO_OF_PARTITIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4775009, false, false);
    }

    protected Integer  sealedTime = null;
    protected String  storeName = null;
    protected Integer  storeId = null;
    protected Integer  commcellId = null;
    protected Long  totalAppSize = null;
    protected Long  sizeOnMedia = null;
    protected Long  totalDataSize = null;
    protected String  deDupSavingPercent = null;
    protected Integer  storeFlags = null;
    protected Integer  storeExtendedFlags = null;
    protected Long  baselineSize = null;
    protected Long  baselineApplicationSize = null;
    protected Long  avgQITimeOfStore = null;
    protected Long  avgQITime14Days = null;
    protected Long  freeSpaceOnLibrary = null;
    protected Long  estMediaSize = null;
    protected String  activeStreams = null;
    protected String  maxAllowedConnections = null;
    protected Integer  lastVerifiedOn = null;
    protected Integer  jobsLastVerifiedOn = null;
    protected Integer  maxAvgQITime = null;
    protected Integer  creationtime = null;
    protected Long  uniqueBlocksOfStore = null;
    protected IdName  copy = null;
    protected IdName  sp = null;
    protected Integer  reserveField1 = null;
    protected Integer  dedupeFlags = null;
    protected Integer  ddbVersion = null;
    protected Integer  DDBLimitFlag = null;
    protected String  jobCount = null;
    protected Integer  retentionDaysForCopy = null;
    protected Integer  retentionCyclesForCopy = null;
    protected Long  deDupSavingSize = null;
    protected Integer  prunePending = null;
    protected String  noOfPartitions = null;

    public DDBEngines()
    {
    }

   /**
    *Initializes a new instance of the DDBENGINES class using the data from an existing DDBENGINES object.
    */   
    public DDBEngines(DDBEngines existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.sealedTime = existingObject.sealedTime;

        this.storeName = existingObject.storeName;

        this.storeId = existingObject.storeId;

        this.commcellId = existingObject.commcellId;

        this.totalAppSize = existingObject.totalAppSize;

        this.sizeOnMedia = existingObject.sizeOnMedia;

        this.totalDataSize = existingObject.totalDataSize;

        this.deDupSavingPercent = existingObject.deDupSavingPercent;

        this.storeFlags = existingObject.storeFlags;

        this.storeExtendedFlags = existingObject.storeExtendedFlags;

        this.baselineSize = existingObject.baselineSize;

        this.baselineApplicationSize = existingObject.baselineApplicationSize;

        this.avgQITimeOfStore = existingObject.avgQITimeOfStore;

        this.avgQITime14Days = existingObject.avgQITime14Days;

        this.freeSpaceOnLibrary = existingObject.freeSpaceOnLibrary;

        this.estMediaSize = existingObject.estMediaSize;

        this.activeStreams = existingObject.activeStreams;

        this.maxAllowedConnections = existingObject.maxAllowedConnections;

        this.lastVerifiedOn = existingObject.lastVerifiedOn;

        this.jobsLastVerifiedOn = existingObject.jobsLastVerifiedOn;

        this.maxAvgQITime = existingObject.maxAvgQITime;

        this.creationtime = existingObject.creationtime;

        this.uniqueBlocksOfStore = existingObject.uniqueBlocksOfStore;

        this.copy = existingObject.copy;

        this.sp = existingObject.sp;

        this.reserveField1 = existingObject.reserveField1;

        this.dedupeFlags = existingObject.dedupeFlags;

        this.ddbVersion = existingObject.ddbVersion;

        this.DDBLimitFlag = existingObject.DDBLimitFlag;

        this.jobCount = existingObject.jobCount;

        this.retentionDaysForCopy = existingObject.retentionDaysForCopy;

        this.retentionCyclesForCopy = existingObject.retentionCyclesForCopy;

        this.deDupSavingSize = existingObject.deDupSavingSize;

        this.prunePending = existingObject.prunePending;

        this.noOfPartitions = existingObject.noOfPartitions;

    }

   /**
    *Gets the value of the 'SealedTime' property.
    */ 
    public Integer getSealedTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getSealedTime();
        }
        else{
            return sealedTime;
        }
    }

   /**
    *Gets the value of the 'SealedTime' property.
    */      
    public int getSealedTime()
    {
        if(sealedTime == null)
        {
            sealedTime = 0;
        }
        return sealedTime;
    }

   /**
    *Sets the value of the 'SealedTime' property.
    */   
    public void setSealedTime(int sealedTime)
    {
        Integer _oldSealedTime = this.sealedTime;
        this.sealedTime = sealedTime;
        firePropertyChange(Fields.SEALED_TIME, _oldSealedTime, this.sealedTime); 
    }

   /**
    *Gets the value of the 'StoreName' property.
    */ 
    public String getStoreName(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoreName();
        }
        else{
            return storeName;
        }
    }

   /**
    *Gets the value of the 'StoreName' property.
    */      
    public String getStoreName()
    {
        if(storeName == null)
        {
            storeName = "";
        }
        return storeName;
    }

   /**
    *Sets the value of the 'StoreName' property.
    */   
    public void setStoreName(String storeName)
    {
        String _oldStoreName = this.storeName;
        this.storeName = storeName;
        firePropertyChange(Fields.STORE_NAME, _oldStoreName, this.storeName); 
    }

   /**
    *Gets the value of the 'StoreId' property.
    */ 
    public Integer getStoreId(boolean checkNull)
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
    public int getStoreId()
    {
        if(storeId == null)
        {
            storeId = 0;
        }
        return storeId;
    }

   /**
    *Sets the value of the 'StoreId' property.
    */   
    public void setStoreId(int storeId)
    {
        Integer _oldStoreId = this.storeId;
        this.storeId = storeId;
        firePropertyChange(Fields.STORE_ID, _oldStoreId, this.storeId); 
    }

   /**
    *Gets the value of the 'CommcellId' property.
    */ 
    public Integer getCommcellId(boolean checkNull)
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
    public int getCommcellId()
    {
        if(commcellId == null)
        {
            commcellId = 0;
        }
        return commcellId;
    }

   /**
    *Sets the value of the 'CommcellId' property.
    */   
    public void setCommcellId(int commcellId)
    {
        Integer _oldCommcellId = this.commcellId;
        this.commcellId = commcellId;
        firePropertyChange(Fields.COMMCELL_ID, _oldCommcellId, this.commcellId); 
    }

   /**
    *Gets the value of the 'TotalAppSize' property.
    */ 
    public Long getTotalAppSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalAppSize();
        }
        else{
            return totalAppSize;
        }
    }

   /**
    *Gets the value of the 'TotalAppSize' property.
    */      
    public long getTotalAppSize()
    {
        if(totalAppSize == null)
        {
            totalAppSize = 0L;
        }
        return totalAppSize;
    }

   /**
    *Sets the value of the 'TotalAppSize' property.
    */   
    public void setTotalAppSize(long totalAppSize)
    {
        Long _oldTotalAppSize = this.totalAppSize;
        this.totalAppSize = totalAppSize;
        firePropertyChange(Fields.TOTAL_APP_SIZE, _oldTotalAppSize, this.totalAppSize); 
    }

   /**
    *Gets the value of the 'SizeOnMedia' property.
    */ 
    public Long getSizeOnMedia(boolean checkNull)
    {
        if(checkNull)
        {
            return getSizeOnMedia();
        }
        else{
            return sizeOnMedia;
        }
    }

   /**
    *Gets the value of the 'SizeOnMedia' property.
    */      
    public long getSizeOnMedia()
    {
        if(sizeOnMedia == null)
        {
            sizeOnMedia = 0L;
        }
        return sizeOnMedia;
    }

   /**
    *Sets the value of the 'SizeOnMedia' property.
    */   
    public void setSizeOnMedia(long sizeOnMedia)
    {
        Long _oldSizeOnMedia = this.sizeOnMedia;
        this.sizeOnMedia = sizeOnMedia;
        firePropertyChange(Fields.SIZE_ON_MEDIA, _oldSizeOnMedia, this.sizeOnMedia); 
    }

   /**
    *Gets the value of the 'TotalDataSize' property.
    */ 
    public Long getTotalDataSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalDataSize();
        }
        else{
            return totalDataSize;
        }
    }

   /**
    *Gets the value of the 'TotalDataSize' property.
    */      
    public long getTotalDataSize()
    {
        if(totalDataSize == null)
        {
            totalDataSize = 0L;
        }
        return totalDataSize;
    }

   /**
    *Sets the value of the 'TotalDataSize' property.
    */   
    public void setTotalDataSize(long totalDataSize)
    {
        Long _oldTotalDataSize = this.totalDataSize;
        this.totalDataSize = totalDataSize;
        firePropertyChange(Fields.TOTAL_DATA_SIZE, _oldTotalDataSize, this.totalDataSize); 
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
    *Gets the value of the 'StoreFlags' property.
    */ 
    public Integer getStoreFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoreFlags();
        }
        else{
            return storeFlags;
        }
    }

   /**
    *Gets the value of the 'StoreFlags' property.
    */      
    public int getStoreFlags()
    {
        if(storeFlags == null)
        {
            storeFlags = 0;
        }
        return storeFlags;
    }

   /**
    *Sets the value of the 'StoreFlags' property.
    */   
    public void setStoreFlags(int storeFlags)
    {
        Integer _oldStoreFlags = this.storeFlags;
        this.storeFlags = storeFlags;
        firePropertyChange(Fields.STORE_FLAGS, _oldStoreFlags, this.storeFlags); 
    }

   /**
    *Gets the value of the 'StoreExtendedFlags' property.
    */ 
    public Integer getStoreExtendedFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoreExtendedFlags();
        }
        else{
            return storeExtendedFlags;
        }
    }

   /**
    *Gets the value of the 'StoreExtendedFlags' property.
    */      
    public int getStoreExtendedFlags()
    {
        if(storeExtendedFlags == null)
        {
            storeExtendedFlags = 0;
        }
        return storeExtendedFlags;
    }

   /**
    *Sets the value of the 'StoreExtendedFlags' property.
    */   
    public void setStoreExtendedFlags(int storeExtendedFlags)
    {
        Integer _oldStoreExtendedFlags = this.storeExtendedFlags;
        this.storeExtendedFlags = storeExtendedFlags;
        firePropertyChange(Fields.STORE_EXTENDED_FLAGS, _oldStoreExtendedFlags, this.storeExtendedFlags); 
    }

   /**
    *Gets the value of the 'BaselineSize' property.
    */ 
    public Long getBaselineSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaselineSize();
        }
        else{
            return baselineSize;
        }
    }

   /**
    *Gets the value of the 'BaselineSize' property.
    */      
    public long getBaselineSize()
    {
        if(baselineSize == null)
        {
            baselineSize = 0L;
        }
        return baselineSize;
    }

   /**
    *Sets the value of the 'BaselineSize' property.
    */   
    public void setBaselineSize(long baselineSize)
    {
        Long _oldBaselineSize = this.baselineSize;
        this.baselineSize = baselineSize;
        firePropertyChange(Fields.BASELINE_SIZE, _oldBaselineSize, this.baselineSize); 
    }

   /**
    *Gets the value of the 'BaselineApplicationSize' property.
    */ 
    public Long getBaselineApplicationSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaselineApplicationSize();
        }
        else{
            return baselineApplicationSize;
        }
    }

   /**
    *Gets the value of the 'BaselineApplicationSize' property.
    */      
    public long getBaselineApplicationSize()
    {
        if(baselineApplicationSize == null)
        {
            baselineApplicationSize = 0L;
        }
        return baselineApplicationSize;
    }

   /**
    *Sets the value of the 'BaselineApplicationSize' property.
    */   
    public void setBaselineApplicationSize(long baselineApplicationSize)
    {
        Long _oldBaselineApplicationSize = this.baselineApplicationSize;
        this.baselineApplicationSize = baselineApplicationSize;
        firePropertyChange(Fields.BASELINE_APPLICATION_SIZE, _oldBaselineApplicationSize, this.baselineApplicationSize); 
    }

   /**
    *Gets the value of the 'AvgQITimeOfStore' property.
    */ 
    public Long getAvgQITimeOfStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvgQITimeOfStore();
        }
        else{
            return avgQITimeOfStore;
        }
    }

   /**
    *Gets the value of the 'AvgQITimeOfStore' property.
    */      
    public long getAvgQITimeOfStore()
    {
        if(avgQITimeOfStore == null)
        {
            avgQITimeOfStore = 0L;
        }
        return avgQITimeOfStore;
    }

   /**
    *Sets the value of the 'AvgQITimeOfStore' property.
    */   
    public void setAvgQITimeOfStore(long avgQITimeOfStore)
    {
        Long _oldAvgQITimeOfStore = this.avgQITimeOfStore;
        this.avgQITimeOfStore = avgQITimeOfStore;
        firePropertyChange(Fields.AVG_QI_TIME_OF_STORE, _oldAvgQITimeOfStore, this.avgQITimeOfStore); 
    }

   /**
    *Gets the value of the 'AvgQITime14Days' property.
    */ 
    public Long getAvgQITime14Days(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvgQITime14Days();
        }
        else{
            return avgQITime14Days;
        }
    }

   /**
    *Gets the value of the 'AvgQITime14Days' property.
    */      
    public long getAvgQITime14Days()
    {
        if(avgQITime14Days == null)
        {
            avgQITime14Days = 0L;
        }
        return avgQITime14Days;
    }

   /**
    *Sets the value of the 'AvgQITime14Days' property.
    */   
    public void setAvgQITime14Days(long avgQITime14Days)
    {
        Long _oldAvgQITime14Days = this.avgQITime14Days;
        this.avgQITime14Days = avgQITime14Days;
        firePropertyChange(Fields.AVG_QI_TIME14_DAYS, _oldAvgQITime14Days, this.avgQITime14Days); 
    }

   /**
    *Gets the value of the 'FreeSpaceOnLibrary' property.
    */ 
    public Long getFreeSpaceOnLibrary(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeSpaceOnLibrary();
        }
        else{
            return freeSpaceOnLibrary;
        }
    }

   /**
    *Gets the value of the 'FreeSpaceOnLibrary' property.
    */      
    public long getFreeSpaceOnLibrary()
    {
        if(freeSpaceOnLibrary == null)
        {
            freeSpaceOnLibrary = 0L;
        }
        return freeSpaceOnLibrary;
    }

   /**
    *Sets the value of the 'FreeSpaceOnLibrary' property.
    */   
    public void setFreeSpaceOnLibrary(long freeSpaceOnLibrary)
    {
        Long _oldFreeSpaceOnLibrary = this.freeSpaceOnLibrary;
        this.freeSpaceOnLibrary = freeSpaceOnLibrary;
        firePropertyChange(Fields.FREE_SPACE_ON_LIBRARY, _oldFreeSpaceOnLibrary, this.freeSpaceOnLibrary); 
    }

   /**
    *Gets the value of the 'EstMediaSize' property.
    */ 
    public Long getEstMediaSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getEstMediaSize();
        }
        else{
            return estMediaSize;
        }
    }

   /**
    *Gets the value of the 'EstMediaSize' property.
    */      
    public long getEstMediaSize()
    {
        if(estMediaSize == null)
        {
            estMediaSize = 0L;
        }
        return estMediaSize;
    }

   /**
    *Sets the value of the 'EstMediaSize' property.
    */   
    public void setEstMediaSize(long estMediaSize)
    {
        Long _oldEstMediaSize = this.estMediaSize;
        this.estMediaSize = estMediaSize;
        firePropertyChange(Fields.EST_MEDIA_SIZE, _oldEstMediaSize, this.estMediaSize); 
    }

   /**
    *Gets the value of the 'ActiveStreams' property.
    */ 
    public String getActiveStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getActiveStreams();
        }
        else{
            return activeStreams;
        }
    }

   /**
    *Gets the value of the 'ActiveStreams' property.
    */      
    public String getActiveStreams()
    {
        if(activeStreams == null)
        {
            activeStreams = "";
        }
        return activeStreams;
    }

   /**
    *Sets the value of the 'ActiveStreams' property.
    */   
    public void setActiveStreams(String activeStreams)
    {
        String _oldActiveStreams = this.activeStreams;
        this.activeStreams = activeStreams;
        firePropertyChange(Fields.ACTIVE_STREAMS, _oldActiveStreams, this.activeStreams); 
    }

   /**
    *Gets the value of the 'MaxAllowedConnections' property.
    */ 
    public String getMaxAllowedConnections(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxAllowedConnections();
        }
        else{
            return maxAllowedConnections;
        }
    }

   /**
    *Gets the value of the 'MaxAllowedConnections' property.
    */      
    public String getMaxAllowedConnections()
    {
        if(maxAllowedConnections == null)
        {
            maxAllowedConnections = "";
        }
        return maxAllowedConnections;
    }

   /**
    *Sets the value of the 'MaxAllowedConnections' property.
    */   
    public void setMaxAllowedConnections(String maxAllowedConnections)
    {
        String _oldMaxAllowedConnections = this.maxAllowedConnections;
        this.maxAllowedConnections = maxAllowedConnections;
        firePropertyChange(Fields.MAX_ALLOWED_CONNECTIONS, _oldMaxAllowedConnections, this.maxAllowedConnections); 
    }

   /**
    *Gets the value of the 'LastVerifiedOn' property.
    */ 
    public Integer getLastVerifiedOn(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastVerifiedOn();
        }
        else{
            return lastVerifiedOn;
        }
    }

   /**
    *Gets the value of the 'LastVerifiedOn' property.
    */      
    public int getLastVerifiedOn()
    {
        if(lastVerifiedOn == null)
        {
            lastVerifiedOn = 0;
        }
        return lastVerifiedOn;
    }

   /**
    *Sets the value of the 'LastVerifiedOn' property.
    */   
    public void setLastVerifiedOn(int lastVerifiedOn)
    {
        Integer _oldLastVerifiedOn = this.lastVerifiedOn;
        this.lastVerifiedOn = lastVerifiedOn;
        firePropertyChange(Fields.LAST_VERIFIED_ON, _oldLastVerifiedOn, this.lastVerifiedOn); 
    }

   /**
    *Gets the value of the 'JobsLastVerifiedOn' property.
    */ 
    public Integer getJobsLastVerifiedOn(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobsLastVerifiedOn();
        }
        else{
            return jobsLastVerifiedOn;
        }
    }

   /**
    *Gets the value of the 'JobsLastVerifiedOn' property.
    */      
    public int getJobsLastVerifiedOn()
    {
        if(jobsLastVerifiedOn == null)
        {
            jobsLastVerifiedOn = 0;
        }
        return jobsLastVerifiedOn;
    }

   /**
    *Sets the value of the 'JobsLastVerifiedOn' property.
    */   
    public void setJobsLastVerifiedOn(int jobsLastVerifiedOn)
    {
        Integer _oldJobsLastVerifiedOn = this.jobsLastVerifiedOn;
        this.jobsLastVerifiedOn = jobsLastVerifiedOn;
        firePropertyChange(Fields.JOBS_LAST_VERIFIED_ON, _oldJobsLastVerifiedOn, this.jobsLastVerifiedOn); 
    }

   /**
    *Gets the value of the 'MaxAvgQITime' property.
    */ 
    public Integer getMaxAvgQITime(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxAvgQITime();
        }
        else{
            return maxAvgQITime;
        }
    }

   /**
    *Gets the value of the 'MaxAvgQITime' property.
    */      
    public int getMaxAvgQITime()
    {
        if(maxAvgQITime == null)
        {
            maxAvgQITime = 0;
        }
        return maxAvgQITime;
    }

   /**
    *Sets the value of the 'MaxAvgQITime' property.
    */   
    public void setMaxAvgQITime(int maxAvgQITime)
    {
        Integer _oldMaxAvgQITime = this.maxAvgQITime;
        this.maxAvgQITime = maxAvgQITime;
        firePropertyChange(Fields.MAX_AVG_QI_TIME, _oldMaxAvgQITime, this.maxAvgQITime); 
    }

   /**
    *Gets the value of the 'Creationtime' property.
    */ 
    public Integer getCreationtime(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreationtime();
        }
        else{
            return creationtime;
        }
    }

   /**
    *Gets the value of the 'Creationtime' property.
    */      
    public int getCreationtime()
    {
        if(creationtime == null)
        {
            creationtime = 0;
        }
        return creationtime;
    }

   /**
    *Sets the value of the 'Creationtime' property.
    */   
    public void setCreationtime(int creationtime)
    {
Integer _oldCreationtime = this.creationtime;
        this.creationtime = creationtime;
        firePropertyChange(Fields.CREATIONTIME, _oldCreationtime, this.creationtime); 
    }

   /**
    *Gets the value of the 'UniqueBlocksOfStore' property.
    */ 
    public Long getUniqueBlocksOfStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getUniqueBlocksOfStore();
        }
        else{
            return uniqueBlocksOfStore;
        }
    }

   /**
    *Gets the value of the 'UniqueBlocksOfStore' property.
    */      
    public long getUniqueBlocksOfStore()
    {
        if(uniqueBlocksOfStore == null)
        {
            uniqueBlocksOfStore = 0L;
        }
        return uniqueBlocksOfStore;
    }

   /**
    *Sets the value of the 'UniqueBlocksOfStore' property.
    */   
    public void setUniqueBlocksOfStore(long uniqueBlocksOfStore)
    {
        Long _oldUniqueBlocksOfStore = this.uniqueBlocksOfStore;
        this.uniqueBlocksOfStore = uniqueBlocksOfStore;
        firePropertyChange(Fields.UNIQUE_BLOCKS_OF_STORE, _oldUniqueBlocksOfStore, this.uniqueBlocksOfStore); 
    }

   /**
    *Gets the value of the 'Copy' property.
    */ 
    public IdName getCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopy();
        }
        else{
            return copy;
        }
    }

   /**
    *Gets the value of the 'Copy' property.
    */      
    public IdName getCopy()
    {
        if(copy == null)
        {
            copy = new IdName();
        }
        return copy;
    }

   /**
    *Sets the value of the 'Copy' property.
    */   
    public void setCopy(IdName copy)
    {
        IdName _oldCopy = this.copy;
        this.copy = copy;
        firePropertyChange(Fields.COPY, _oldCopy, this.copy); 
    }

   /**
    *Gets the value of the 'Sp' property.
    */ 
    public IdName getSp(boolean checkNull)
    {
        if(checkNull)
        {
            return getSp();
        }
        else{
            return sp;
        }
    }

   /**
    *Gets the value of the 'Sp' property.
    */      
    public IdName getSp()
    {
        if(sp == null)
        {
            sp = new IdName();
        }
        return sp;
    }

   /**
    *Sets the value of the 'Sp' property.
    */   
    public void setSp(IdName sp)
    {
        IdName _oldSp = this.sp;
        this.sp = sp;
        firePropertyChange(Fields.SP, _oldSp, this.sp); 
    }

   /**
    *Gets the value of the 'ReserveField1' property.
    */ 
    public Integer getReserveField1(boolean checkNull)
    {
        if(checkNull)
        {
            return getReserveField1();
        }
        else{
            return reserveField1;
        }
    }

   /**
    *Gets the value of the 'ReserveField1' property.
    */      
    public int getReserveField1()
    {
        if(reserveField1 == null)
        {
            reserveField1 = 0;
        }
        return reserveField1;
    }

   /**
    *Sets the value of the 'ReserveField1' property.
    */   
    public void setReserveField1(int reserveField1)
    {
        Integer _oldReserveField1 = this.reserveField1;
        this.reserveField1 = reserveField1;
        firePropertyChange(Fields.RESERVE_FIELD1, _oldReserveField1, this.reserveField1); 
    }

   /**
    *Gets the value of the 'DedupeFlags' property.
    */ 
    public Integer getDedupeFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getDedupeFlags();
        }
        else{
            return dedupeFlags;
        }
    }

   /**
    *Gets the value of the 'DedupeFlags' property.
    */      
    public int getDedupeFlags()
    {
        if(dedupeFlags == null)
        {
            dedupeFlags = 0;
        }
        return dedupeFlags;
    }

   /**
    *Sets the value of the 'DedupeFlags' property.
    */   
    public void setDedupeFlags(int dedupeFlags)
    {
        Integer _oldDedupeFlags = this.dedupeFlags;
        this.dedupeFlags = dedupeFlags;
        firePropertyChange(Fields.DEDUPE_FLAGS, _oldDedupeFlags, this.dedupeFlags); 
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
    *Gets the value of the 'DDBLimitFlag' property.
    */ 
    public Integer getDDBLimitFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getDDBLimitFlag();
        }
        else{
            return DDBLimitFlag;
        }
    }

   /**
    *Gets the value of the 'DDBLimitFlag' property.
    */      
    public int getDDBLimitFlag()
    {
        if(DDBLimitFlag == null)
        {
            DDBLimitFlag = 0;
        }
        return DDBLimitFlag;
    }

   /**
    *Sets the value of the 'DDBLimitFlag' property.
    */   
    public void setDDBLimitFlag(int DDBLimitFlag)
    {
        Integer _oldDDBLimitFlag = this.DDBLimitFlag;
        this.DDBLimitFlag = DDBLimitFlag;
        firePropertyChange(Fields.DDB_LIMIT_FLAG, _oldDDBLimitFlag, this.DDBLimitFlag); 
    }

   /**
    *Gets the value of the 'JobCount' property.
    */ 
    public String getJobCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobCount();
        }
        else{
            return jobCount;
        }
    }

   /**
    *Gets the value of the 'JobCount' property.
    */      
    public String getJobCount()
    {
        if(jobCount == null)
        {
            jobCount = "";
        }
        return jobCount;
    }

   /**
    *Sets the value of the 'JobCount' property.
    */   
    public void setJobCount(String jobCount)
    {
        String _oldJobCount = this.jobCount;
        this.jobCount = jobCount;
        firePropertyChange(Fields.JOB_COUNT, _oldJobCount, this.jobCount); 
    }

   /**
    *Gets the value of the 'RetentionDaysForCopy' property.
    */ 
    public Integer getRetentionDaysForCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionDaysForCopy();
        }
        else{
            return retentionDaysForCopy;
        }
    }

   /**
    *Gets the value of the 'RetentionDaysForCopy' property.
    */      
    public int getRetentionDaysForCopy()
    {
        if(retentionDaysForCopy == null)
        {
            retentionDaysForCopy = 0;
        }
        return retentionDaysForCopy;
    }

   /**
    *Sets the value of the 'RetentionDaysForCopy' property.
    */   
    public void setRetentionDaysForCopy(int retentionDaysForCopy)
    {
Integer _oldRetentionDaysForCopy = this.retentionDaysForCopy;
        this.retentionDaysForCopy = retentionDaysForCopy;
        firePropertyChange(Fields.RETENTION_DAYS_FOR_COPY, _oldRetentionDaysForCopy, this.retentionDaysForCopy); 
    }

   /**
    *Gets the value of the 'RetentionCyclesForCopy' property.
    */ 
    public Integer getRetentionCyclesForCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionCyclesForCopy();
        }
        else{
            return retentionCyclesForCopy;
        }
    }

   /**
    *Gets the value of the 'RetentionCyclesForCopy' property.
    */      
    public int getRetentionCyclesForCopy()
    {
        if(retentionCyclesForCopy == null)
        {
            retentionCyclesForCopy = 0;
        }
        return retentionCyclesForCopy;
    }

   /**
    *Sets the value of the 'RetentionCyclesForCopy' property.
    */   
    public void setRetentionCyclesForCopy(int retentionCyclesForCopy)
    {
Integer _oldRetentionCyclesForCopy = this.retentionCyclesForCopy;
        this.retentionCyclesForCopy = retentionCyclesForCopy;
        firePropertyChange(Fields.RETENTION_CYCLES_FOR_COPY, _oldRetentionCyclesForCopy, this.retentionCyclesForCopy); 
    }

   /**
    *Gets the value of the 'DeDupSavingSize' property.
    */ 
    public Long getDeDupSavingSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeDupSavingSize();
        }
        else{
            return deDupSavingSize;
        }
    }

   /**
    *Gets the value of the 'DeDupSavingSize' property.
    */      
    public long getDeDupSavingSize()
    {
        if(deDupSavingSize == null)
        {
            deDupSavingSize = 0L;
        }
        return deDupSavingSize;
    }

   /**
    *Sets the value of the 'DeDupSavingSize' property.
    */   
    public void setDeDupSavingSize(long deDupSavingSize)
    {
        Long _oldDeDupSavingSize = this.deDupSavingSize;
        this.deDupSavingSize = deDupSavingSize;
        firePropertyChange(Fields.DE_DUP_SAVING_SIZE, _oldDeDupSavingSize, this.deDupSavingSize); 
    }

   /**
    *Gets the value of the 'PrunePending' property.
    */ 
    public Integer getPrunePending(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrunePending();
        }
        else{
            return prunePending;
        }
    }

   /**
    *Gets the value of the 'PrunePending' property.
    */      
    public int getPrunePending()
    {
        if(prunePending == null)
        {
            prunePending = 0;
        }
        return prunePending;
    }

   /**
    *Sets the value of the 'PrunePending' property.
    */   
    public void setPrunePending(int prunePending)
    {
        Integer _oldPrunePending = this.prunePending;
        this.prunePending = prunePending;
        firePropertyChange(Fields.PRUNE_PENDING, _oldPrunePending, this.prunePending); 
    }

   /**
    *Gets the value of the 'NoOfPartitions' property.
    */ 
    public String getNoOfPartitions(boolean checkNull)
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
    public String getNoOfPartitions()
    {
        if(noOfPartitions == null)
        {
            noOfPartitions = "";
        }
        return noOfPartitions;
    }

   /**
    *Sets the value of the 'NoOfPartitions' property.
    */   
    public void setNoOfPartitions(String noOfPartitions)
    {
        String _oldNoOfPartitions = this.noOfPartitions;
        this.noOfPartitions = noOfPartitions;
        firePropertyChange(Fields.NO_OF_PARTITIONS, _oldNoOfPartitions, this.noOfPartitions); 
    }

   /**
    *Gets the names of the fields declared in the DDBENGINES class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SEALED_TIME);
        allFields.add(Fields.STORE_NAME);
        allFields.add(Fields.STORE_ID);
        allFields.add(Fields.COMMCELL_ID);
        allFields.add(Fields.TOTAL_APP_SIZE);
        allFields.add(Fields.SIZE_ON_MEDIA);
        allFields.add(Fields.TOTAL_DATA_SIZE);
        allFields.add(Fields.DE_DUP_SAVING_PERCENT);
        allFields.add(Fields.STORE_FLAGS);
        allFields.add(Fields.STORE_EXTENDED_FLAGS);
        allFields.add(Fields.BASELINE_SIZE);
        allFields.add(Fields.BASELINE_APPLICATION_SIZE);
        allFields.add(Fields.AVG_QI_TIME_OF_STORE);
        allFields.add(Fields.AVG_QI_TIME14_DAYS);
        allFields.add(Fields.FREE_SPACE_ON_LIBRARY);
        allFields.add(Fields.EST_MEDIA_SIZE);
        allFields.add(Fields.ACTIVE_STREAMS);
        allFields.add(Fields.MAX_ALLOWED_CONNECTIONS);
        allFields.add(Fields.LAST_VERIFIED_ON);
        allFields.add(Fields.JOBS_LAST_VERIFIED_ON);
        allFields.add(Fields.MAX_AVG_QI_TIME);
        allFields.add(Fields.CREATIONTIME);
        allFields.add(Fields.UNIQUE_BLOCKS_OF_STORE);
        allFields.add(Fields.COPY);
        allFields.add(Fields.SP);
        allFields.add(Fields.RESERVE_FIELD1);
        allFields.add(Fields.DEDUPE_FLAGS);
        allFields.add(Fields.DDB_VERSION);
        allFields.add(Fields.DDB_LIMIT_FLAG);
        allFields.add(Fields.JOB_COUNT);
        allFields.add(Fields.RETENTION_DAYS_FOR_COPY);
        allFields.add(Fields.RETENTION_CYCLES_FOR_COPY);
        allFields.add(Fields.DE_DUP_SAVING_SIZE);
        allFields.add(Fields.PRUNE_PENDING);
        allFields.add(Fields.NO_OF_PARTITIONS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DDBENGINES object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SealedTime);
        fDefList.add(FieldDefs.StoreName);
        fDefList.add(FieldDefs.StoreId);
        fDefList.add(FieldDefs.CommcellId);
        fDefList.add(FieldDefs.TotalAppSize);
        fDefList.add(FieldDefs.SizeOnMedia);
        fDefList.add(FieldDefs.TotalDataSize);
        fDefList.add(FieldDefs.DeDupSavingPercent);
        fDefList.add(FieldDefs.StoreFlags);
        fDefList.add(FieldDefs.StoreExtendedFlags);
        fDefList.add(FieldDefs.BaselineSize);
        fDefList.add(FieldDefs.BaselineApplicationSize);
        fDefList.add(FieldDefs.AvgQITimeOfStore);
        fDefList.add(FieldDefs.AvgQITime14Days);
        fDefList.add(FieldDefs.FreeSpaceOnLibrary);
        fDefList.add(FieldDefs.EstMediaSize);
        fDefList.add(FieldDefs.ActiveStreams);
        fDefList.add(FieldDefs.MaxAllowedConnections);
        fDefList.add(FieldDefs.LastVerifiedOn);
        fDefList.add(FieldDefs.JobsLastVerifiedOn);
        fDefList.add(FieldDefs.MaxAvgQITime);
        fDefList.add(FieldDefs.Creationtime);
        fDefList.add(FieldDefs.UniqueBlocksOfStore);
        fDefList.add(FieldDefs.Copy);
        fDefList.add(FieldDefs.Sp);
        fDefList.add(FieldDefs.ReserveField1);
        fDefList.add(FieldDefs.DedupeFlags);
        fDefList.add(FieldDefs.DdbVersion);
        fDefList.add(FieldDefs.DDBLimitFlag);
        fDefList.add(FieldDefs.JobCount);
        fDefList.add(FieldDefs.RetentionDaysForCopy);
        fDefList.add(FieldDefs.RetentionCyclesForCopy);
        fDefList.add(FieldDefs.DeDupSavingSize);
        fDefList.add(FieldDefs.PrunePending);
        fDefList.add(FieldDefs.NoOfPartitions);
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
                if (id == 8359910)
                    return FieldDefs.BaselineSize;
                if (id == 12721630)
                    return FieldDefs.TotalAppSize;
            case 1:
                if (id == 2484941)
                    return FieldDefs.DeDupSavingPercent;
                if (id == 7538761)
                    return FieldDefs.SealedTime;
                if (id == 11074131)
                    return FieldDefs.ReserveField1;
            case 2:
                if (id == 9398822)
                    return FieldDefs.StoreFlags;
            case 3:
                if (id == 672253)
                    return FieldDefs.LastVerifiedOn;
                if (id == 3059573)
                    return FieldDefs.Copy;
                if (id == 7787913)
                    return FieldDefs.RetentionDaysForCopy;
                if (id == 16353363)
                    return FieldDefs.RetentionCyclesForCopy;
                if (id == 16571953)
                    return FieldDefs.AvgQITime14Days;
            case 4:
                if (id == 11800684)
                    return FieldDefs.BaselineApplicationSize;
                if (id == 13397654)
                    return FieldDefs.DdbVersion;
                if (id == 14061324)
                    return FieldDefs.StoreName;
                if (id == 14176514)
                    return FieldDefs.FreeSpaceOnLibrary;
            case 5:
                if (id == 11270185)
                    return FieldDefs.CommcellId;
                if (id == 15328595)
                    return FieldDefs.MaxAvgQITime;
            case 6:
                if (id == 3117906)
                    return FieldDefs.JobCount;
                if (id == 8202756)
                    return FieldDefs.SizeOnMedia;
            case 7:
                if (id == 3677)
                    return FieldDefs.Sp;
                if (id == 1391377)
                    return FieldDefs.MaxAllowedConnections;
                if (id == 3545647)
                    return FieldDefs.TotalDataSize;
                if (id == 4398117)
                    return FieldDefs.DDBLimitFlag;
                if (id == 5427347)
                    return FieldDefs.UniqueBlocksOfStore;
                if (id == 12658297)
                    return FieldDefs.DeDupSavingSize;
                if (id == 13081587)
                    return FieldDefs.JobsLastVerifiedOn;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1356928)
                    return FieldDefs.DedupeFlags;
                if (id == 9910828)
                    return FieldDefs.Creationtime;
                if (id == 11554268)
                    return FieldDefs.StoreId;
            case 9:
                if (id == 743789)
                    return FieldDefs.StoreExtendedFlags;
                if (id == 2105119)
                    return FieldDefs.EstMediaSize;
                if (id == 4775009)
                    return FieldDefs.NoOfPartitions;
                if (id == 8906509)
                    return FieldDefs.ActiveStreams;
                if (id == 13108979)
                    return FieldDefs.AvgQITimeOfStore;
                if (id == 15216269)
                    return FieldDefs.PrunePending;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6094927;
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
                if (id == 8359910)
                        return this.baselineSize;
                if (id == 12721630)
                        return this.totalAppSize;
            case 1:
                if (id == 2484941)
                        return this.deDupSavingPercent;
                if (id == 7538761)
                        return this.sealedTime;
                if (id == 11074131)
                        return this.reserveField1;
            case 2:
                if (id == 9398822)
                        return this.storeFlags;
            case 3:
                if (id == 672253)
                        return this.lastVerifiedOn;
                if (id == 3059573)
                        return this.copy;
                if (id == 7787913)
                        return this.retentionDaysForCopy;
                if (id == 16353363)
                        return this.retentionCyclesForCopy;
                if (id == 16571953)
                        return this.avgQITime14Days;
            case 4:
                if (id == 11800684)
                        return this.baselineApplicationSize;
                if (id == 13397654)
                        return this.ddbVersion;
                if (id == 14061324)
                        return this.storeName;
                if (id == 14176514)
                        return this.freeSpaceOnLibrary;
            case 5:
                if (id == 11270185)
                        return this.commcellId;
                if (id == 15328595)
                        return this.maxAvgQITime;
            case 6:
                if (id == 3117906)
                        return this.jobCount;
                if (id == 8202756)
                        return this.sizeOnMedia;
            case 7:
                if (id == 3677)
                        return this.sp;
                if (id == 1391377)
                        return this.maxAllowedConnections;
                if (id == 3545647)
                        return this.totalDataSize;
                if (id == 4398117)
                        return this.DDBLimitFlag;
                if (id == 5427347)
                        return this.uniqueBlocksOfStore;
                if (id == 12658297)
                        return this.deDupSavingSize;
                if (id == 13081587)
                        return this.jobsLastVerifiedOn;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1356928)
                        return this.dedupeFlags;
                if (id == 9910828)
                        return this.creationtime;
                if (id == 11554268)
                        return this.storeId;
            case 9:
                if (id == 743789)
                        return this.storeExtendedFlags;
                if (id == 2105119)
                        return this.estMediaSize;
                if (id == 4775009)
                        return this.noOfPartitions;
                if (id == 8906509)
                        return this.activeStreams;
                if (id == 13108979)
                        return this.avgQITimeOfStore;
                if (id == 15216269)
                        return this.prunePending;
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
                if (id == 8359910)
                {
                    this.baselineSize = (Long)value;
                    return;
                }
                if (id == 12721630)
                {
                    this.totalAppSize = (Long)value;
                    return;
                }
            case 1:
                if (id == 2484941)
                {
                    this.deDupSavingPercent = (String)value;
                    return;
                }
                if (id == 7538761)
                {
                    this.sealedTime = (Integer)value;
                    return;
                }
                if (id == 11074131)
                {
                    this.reserveField1 = (Integer)value;
                    return;
                }
            case 2:
                if (id == 9398822)
                {
                    this.storeFlags = (Integer)value;
                    return;
                }
            case 3:
                if (id == 672253)
                {
                    this.lastVerifiedOn = (Integer)value;
                    return;
                }
                if (id == 3059573)
                {
                    this.copy = (IdName)value;
                    return;
                }
                if (id == 7787913)
                {
                    this.retentionDaysForCopy = (Integer)value;
                    return;
                }
                if (id == 16353363)
                {
                    this.retentionCyclesForCopy = (Integer)value;
                    return;
                }
                if (id == 16571953)
                {
                    this.avgQITime14Days = (Long)value;
                    return;
                }
            case 4:
                if (id == 11800684)
                {
                    this.baselineApplicationSize = (Long)value;
                    return;
                }
                if (id == 13397654)
                {
                    this.ddbVersion = (Integer)value;
                    return;
                }
                if (id == 14061324)
                {
                    this.storeName = (String)value;
                    return;
                }
                if (id == 14176514)
                {
                    this.freeSpaceOnLibrary = (Long)value;
                    return;
                }
            case 5:
                if (id == 11270185)
                {
                    this.commcellId = (Integer)value;
                    return;
                }
                if (id == 15328595)
                {
                    this.maxAvgQITime = (Integer)value;
                    return;
                }
            case 6:
                if (id == 3117906)
                {
                    this.jobCount = (String)value;
                    return;
                }
                if (id == 8202756)
                {
                    this.sizeOnMedia = (Long)value;
                    return;
                }
            case 7:
                if (id == 3677)
                {
                    this.sp = (IdName)value;
                    return;
                }
                if (id == 1391377)
                {
                    this.maxAllowedConnections = (String)value;
                    return;
                }
                if (id == 3545647)
                {
                    this.totalDataSize = (Long)value;
                    return;
                }
                if (id == 4398117)
                {
                    this.DDBLimitFlag = (Integer)value;
                    return;
                }
                if (id == 5427347)
                {
                    this.uniqueBlocksOfStore = (Long)value;
                    return;
                }
                if (id == 12658297)
                {
                    this.deDupSavingSize = (Long)value;
                    return;
                }
                if (id == 13081587)
                {
                    this.jobsLastVerifiedOn = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1356928)
                {
                    this.dedupeFlags = (Integer)value;
                    return;
                }
                if (id == 9910828)
                {
                    this.creationtime = (Integer)value;
                    return;
                }
                if (id == 11554268)
                {
                    this.storeId = (Integer)value;
                    return;
                }
            case 9:
                if (id == 743789)
                {
                    this.storeExtendedFlags = (Integer)value;
                    return;
                }
                if (id == 2105119)
                {
                    this.estMediaSize = (Long)value;
                    return;
                }
                if (id == 4775009)
                {
                    this.noOfPartitions = (String)value;
                    return;
                }
                if (id == 8906509)
                {
                    this.activeStreams = (String)value;
                    return;
                }
                if (id == 13108979)
                {
                    this.avgQITimeOfStore = (Long)value;
                    return;
                }
                if (id == 15216269)
                {
                    this.prunePending = (Integer)value;
                    return;
                }
        }
    }
}
