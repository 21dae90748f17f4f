package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.MediaAgentEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: NFSCacheInformation Java Class definition</p>
*/

@Id(451589)
@TagId(30)
public class NFSCacheInformation extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String OFFLINE_REASON = "offlineReason";
        String CACHE_DIRECTORY = "cacheDirectory";
        String CACHE_SOFT_STATE = "cacheSoftState";
        String OFFLINE_REASON_CODE = "offlineReasonCode";
        String PRUNE_HIGH_WATER_MARK = "pruneHighWaterMark";
        String TOTAL_SPACE = "totalSpace";
        String FREE_SPACE = "freeSpace";
        String NFS_SERVER = "nfsServer";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OfflineReason = new BinaryFieldDef(Fields.OFFLINE_REASON, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 349703, false, false);
        BinaryFieldDef CacheDirectory = new BinaryFieldDef(Fields.CACHE_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1171723, false, false);
        BinaryFieldDef CacheSoftState = new BinaryFieldDef(Fields.CACHE_SOFT_STATE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4697381, false, false);
        BinaryFieldDef OfflineReasonCode = new BinaryFieldDef(Fields.OFFLINE_REASON_CODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15539348, false, false);
        BinaryFieldDef PruneHighWaterMark = new BinaryFieldDef(Fields.PRUNE_HIGH_WATER_MARK, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2484600, false, false);
        BinaryFieldDef TotalSpace = new BinaryFieldDef(Fields.TOTAL_SPACE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4821026, false, false);
        BinaryFieldDef FreeSpace = new BinaryFieldDef(Fields.FREE_SPACE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8326650, false, false);
        BinaryFieldDef NfsServer = new BinaryFieldDef(Fields.NFS_SERVER, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, false, false, false, true, 0, 15944926, false, false);
    }

    protected String  offlineReason = null;
    protected String  cacheDirectory = null;
    protected Integer  cacheSoftState = null;
    protected Integer  offlineReasonCode = null;
    protected Integer  pruneHighWaterMark = null;
    protected Integer  totalSpace = null;
    protected Integer  freeSpace = null;
    protected MediaAgentEntity  nfsServer = null;

    public NFSCacheInformation()
    {
    }

   /**
    *Gets the value of the 'OfflineReason' property.
    */ 
    public String getOfflineReason(boolean checkNull)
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
    public String getOfflineReason()
    {
        if(offlineReason == null)
        {
            offlineReason = "";
        }
        return offlineReason;
    }

   /**
    *Sets the value of the 'OfflineReason' property.
    */   
    public void setOfflineReason(String offlineReason)
    {
        String _oldOfflineReason = this.offlineReason;
        this.offlineReason = offlineReason;
        firePropertyChange(Fields.OFFLINE_REASON, _oldOfflineReason, this.offlineReason); 
    }

   /**
    *Gets the value of the 'CacheDirectory' property.
    */ 
    public String getCacheDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getCacheDirectory();
        }
        else{
            return cacheDirectory;
        }
    }

   /**
    *Gets the value of the 'CacheDirectory' property.
    */      
    public String getCacheDirectory()
    {
        if(cacheDirectory == null)
        {
            cacheDirectory = "";
        }
        return cacheDirectory;
    }

   /**
    *Sets the value of the 'CacheDirectory' property.
    */   
    public void setCacheDirectory(String cacheDirectory)
    {
        String _oldCacheDirectory = this.cacheDirectory;
        this.cacheDirectory = cacheDirectory;
        firePropertyChange(Fields.CACHE_DIRECTORY, _oldCacheDirectory, this.cacheDirectory); 
    }

   /**
    *Gets the value of the 'CacheSoftState' property.
    */ 
    public Integer getCacheSoftState(boolean checkNull)
    {
        if(checkNull)
        {
            return getCacheSoftState();
        }
        else{
            return cacheSoftState;
        }
    }

   /**
    *Gets the value of the 'CacheSoftState' property.
    */      
    public int getCacheSoftState()
    {
        if(cacheSoftState == null)
        {
            cacheSoftState = 0;
        }
        return cacheSoftState;
    }

   /**
    *Sets the value of the 'CacheSoftState' property.
    */   
    public void setCacheSoftState(int cacheSoftState)
    {
        Integer _oldCacheSoftState = this.cacheSoftState;
        this.cacheSoftState = cacheSoftState;
        firePropertyChange(Fields.CACHE_SOFT_STATE, _oldCacheSoftState, this.cacheSoftState); 
    }

   /**
    *Gets the value of the 'OfflineReasonCode' property.
    */ 
    public Integer getOfflineReasonCode(boolean checkNull)
    {
        if(checkNull)
        {
            return getOfflineReasonCode();
        }
        else{
            return offlineReasonCode;
        }
    }

   /**
    *Gets the value of the 'OfflineReasonCode' property.
    */      
    public int getOfflineReasonCode()
    {
        if(offlineReasonCode == null)
        {
            offlineReasonCode = 0;
        }
        return offlineReasonCode;
    }

   /**
    *Sets the value of the 'OfflineReasonCode' property.
    */   
    public void setOfflineReasonCode(int offlineReasonCode)
    {
        Integer _oldOfflineReasonCode = this.offlineReasonCode;
        this.offlineReasonCode = offlineReasonCode;
        firePropertyChange(Fields.OFFLINE_REASON_CODE, _oldOfflineReasonCode, this.offlineReasonCode); 
    }

   /**
    *Gets the value of the 'PruneHighWaterMark' property.
    */ 
    public Integer getPruneHighWaterMark(boolean checkNull)
    {
        if(checkNull)
        {
            return getPruneHighWaterMark();
        }
        else{
            return pruneHighWaterMark;
        }
    }

   /**
    *Gets the value of the 'PruneHighWaterMark' property.
    */      
    public int getPruneHighWaterMark()
    {
        if(pruneHighWaterMark == null)
        {
            pruneHighWaterMark = 0;
        }
        return pruneHighWaterMark;
    }

   /**
    *Sets the value of the 'PruneHighWaterMark' property.
    */   
    public void setPruneHighWaterMark(int pruneHighWaterMark)
    {
        Integer _oldPruneHighWaterMark = this.pruneHighWaterMark;
        this.pruneHighWaterMark = pruneHighWaterMark;
        firePropertyChange(Fields.PRUNE_HIGH_WATER_MARK, _oldPruneHighWaterMark, this.pruneHighWaterMark); 
    }

   /**
    *Gets the value of the 'TotalSpace' property.
    */ 
    public Integer getTotalSpace(boolean checkNull)
    {
        if(checkNull)
        {
            return getTotalSpace();
        }
        else{
            return totalSpace;
        }
    }

   /**
    *Gets the value of the 'TotalSpace' property.
    */      
    public int getTotalSpace()
    {
        if(totalSpace == null)
        {
            totalSpace = 0;
        }
        return totalSpace;
    }

   /**
    *Sets the value of the 'TotalSpace' property.
    */   
    public void setTotalSpace(int totalSpace)
    {
        Integer _oldTotalSpace = this.totalSpace;
        this.totalSpace = totalSpace;
        firePropertyChange(Fields.TOTAL_SPACE, _oldTotalSpace, this.totalSpace); 
    }

   /**
    *Gets the value of the 'FreeSpace' property.
    */ 
    public Integer getFreeSpace(boolean checkNull)
    {
        if(checkNull)
        {
            return getFreeSpace();
        }
        else{
            return freeSpace;
        }
    }

   /**
    *Gets the value of the 'FreeSpace' property.
    */      
    public int getFreeSpace()
    {
        if(freeSpace == null)
        {
            freeSpace = 0;
        }
        return freeSpace;
    }

   /**
    *Sets the value of the 'FreeSpace' property.
    */   
    public void setFreeSpace(int freeSpace)
    {
        Integer _oldFreeSpace = this.freeSpace;
        this.freeSpace = freeSpace;
        firePropertyChange(Fields.FREE_SPACE, _oldFreeSpace, this.freeSpace); 
    }

   /**
    *Gets the value of the 'NfsServer' property.
    */ 
    public MediaAgentEntity getNfsServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getNfsServer();
        }
        else{
            return nfsServer;
        }
    }

   /**
    *Gets the value of the 'NfsServer' property.
    */      
    public MediaAgentEntity getNfsServer()
    {
        if(nfsServer == null)
        {
            nfsServer = new MediaAgentEntity();
        }
        return nfsServer;
    }

   /**
    *Sets the value of the 'NfsServer' property.
    */   
    public void setNfsServer(MediaAgentEntity nfsServer)
    {
        MediaAgentEntity _oldNfsServer = this.nfsServer;
        this.nfsServer = nfsServer;
        firePropertyChange(Fields.NFS_SERVER, _oldNfsServer, this.nfsServer); 
    }

   /**
    *Gets the names of the fields declared in the NFSCACHEINFORMATION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.OFFLINE_REASON);
        allFields.add(Fields.CACHE_DIRECTORY);
        allFields.add(Fields.CACHE_SOFT_STATE);
        allFields.add(Fields.OFFLINE_REASON_CODE);
        allFields.add(Fields.PRUNE_HIGH_WATER_MARK);
        allFields.add(Fields.TOTAL_SPACE);
        allFields.add(Fields.FREE_SPACE);
        allFields.add(Fields.NFS_SERVER);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the NFSCACHEINFORMATION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OfflineReason);
        fDefList.add(FieldDefs.CacheDirectory);
        fDefList.add(FieldDefs.CacheSoftState);
        fDefList.add(FieldDefs.OfflineReasonCode);
        fDefList.add(FieldDefs.PruneHighWaterMark);
        fDefList.add(FieldDefs.TotalSpace);
        fDefList.add(FieldDefs.FreeSpace);
        fDefList.add(FieldDefs.NfsServer);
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
                if (id == 2484600)
                    return FieldDefs.PruneHighWaterMark;
                if (id == 8326650)
                    return FieldDefs.FreeSpace;
            case 1:
                if (id == 4697381)
                    return FieldDefs.CacheSoftState;
            case 3:
                if (id == 349703)
                    return FieldDefs.OfflineReason;
                if (id == 1171723)
                    return FieldDefs.CacheDirectory;
            case 6:
                if (id == 4821026)
                    return FieldDefs.TotalSpace;
                if (id == 15944926)
                    return FieldDefs.NfsServer;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 15539348)
                    return FieldDefs.OfflineReasonCode;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 451589;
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
                if (id == 2484600)
                        return this.pruneHighWaterMark;
                if (id == 8326650)
                        return this.freeSpace;
            case 1:
                if (id == 4697381)
                        return this.cacheSoftState;
            case 3:
                if (id == 349703)
                        return this.offlineReason;
                if (id == 1171723)
                        return this.cacheDirectory;
            case 6:
                if (id == 4821026)
                        return this.totalSpace;
                if (id == 15944926)
                        return this.nfsServer;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 15539348)
                        return this.offlineReasonCode;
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
                if (id == 2484600)
                {
                    this.pruneHighWaterMark = (Integer)value;
                    return;
                }
                if (id == 8326650)
                {
                    this.freeSpace = (Integer)value;
                    return;
                }
            case 1:
                if (id == 4697381)
                {
                    this.cacheSoftState = (Integer)value;
                    return;
                }
            case 3:
                if (id == 349703)
                {
                    this.offlineReason = (String)value;
                    return;
                }
                if (id == 1171723)
                {
                    this.cacheDirectory = (String)value;
                    return;
                }
            case 6:
                if (id == 4821026)
                {
                    this.totalSpace = (Integer)value;
                    return;
                }
                if (id == 15944926)
                {
                    this.nfsServer = (MediaAgentEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 15539348)
                {
                    this.offlineReasonCode = (Integer)value;
                    return;
                }
        }
    }
}
