package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CommCellEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UpdateStoragePolicyCopyReq Java Class definition</p>
*/

@Id(13192997)
@TagId(30)
public class UpdateStoragePolicyCopyReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String COMM_CELL = "commCell";
        String NEW_COPY_NAME = "newCopyName";
        String STORAGE_POLICY_COPY_INFO = "storagePolicyCopyInfo";
        String DESCRIPTION = "description";
        String COPIES_NOT_IN_SYNC = "copiesNotInSync";
        String FORCE_UPDATE = "forceUpdate";
        String IS_WORM_STORAGE = "isWormStorage";
        String UPDATE_OPTYPE = "UpdateOptype";
        String FORCE_RETENTION_REDUCE = "forceRetentionReduce";
        String IS_OBJECT_LEVEL_LOCK_SUPPORTED = "isObjectLevelLockSupported";
        String FORCE_COPY_TO_FOLLOW_POOL_RETENTION = "forceCopyToFollowPoolRetention";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CommCell = new BinaryFieldDef(Fields.COMM_CELL, "", "", 305807409, "CommCellEntity", 0, 0, 0, false, false, false, true, 0, 542350, false, false);
        BinaryFieldDef NewCopyName = new BinaryFieldDef(Fields.NEW_COPY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12405088, false, false);
        BinaryFieldDef StoragePolicyCopyInfo = new BinaryFieldDef(Fields.STORAGE_POLICY_COPY_INFO, "", "", 514615376, "StoragePolicyCopyInfo", 0, 0, 0, false, false, false, true, 0, 13310064, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef CopiesNotInSync = new BinaryFieldDef(Fields.COPIES_NOT_IN_SYNC, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 201856, false, false);
        BinaryFieldDef ForceUpdate = new BinaryFieldDef(Fields.FORCE_UPDATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12555156, false, false);
        BinaryFieldDef IsWormStorage = new BinaryFieldDef(Fields.IS_WORM_STORAGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6169694, false, false);
        BinaryFieldDef UpdateOptype = new BinaryFieldDef(Fields.UPDATE_OPTYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11911908, false, false);
        BinaryFieldDef ForceRetentionReduce = new BinaryFieldDef(Fields.FORCE_RETENTION_REDUCE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10947513, false, false);
        BinaryFieldDef IsObjectLevelLockSupported = new BinaryFieldDef(Fields.IS_OBJECT_LEVEL_LOCK_SUPPORTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14007176, false, false);
        BinaryFieldDef ForceCopyToFollowPoolRetention = new BinaryFieldDef(Fields.FORCE_COPY_TO_FOLLOW_POOL_RETENTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4893334, false, false);
    }

    protected CommCellEntity  commCell = null;
    protected String  newCopyName = null;
    protected StoragePolicyCopyInfo  storagePolicyCopyInfo = null;
    protected String  description = null;
    protected Integer  copiesNotInSync = null;
    protected Boolean  forceUpdate = null;
    protected Boolean  isWormStorage = null;
    protected Integer  UpdateOptype = null;
    protected Boolean  forceRetentionReduce = null;
    protected Boolean  isObjectLevelLockSupported = null;
    protected Boolean  forceCopyToFollowPoolRetention = null;

    public UpdateStoragePolicyCopyReq()
    {
    }

   /**
    *Gets the value of the 'CommCell' property.
    */ 
    public CommCellEntity getCommCell(boolean checkNull)
    {
        if(checkNull)
        {
            return getCommCell();
        }
        else{
            return commCell;
        }
    }

   /**
    *Gets the value of the 'CommCell' property.
    */      
    public CommCellEntity getCommCell()
    {
        if(commCell == null)
        {
            commCell = new CommCellEntity();
        }
        return commCell;
    }

   /**
    *Sets the value of the 'CommCell' property.
    */   
    public void setCommCell(CommCellEntity commCell)
    {
        CommCellEntity _oldCommCell = this.commCell;
        this.commCell = commCell;
        firePropertyChange(Fields.COMM_CELL, _oldCommCell, this.commCell); 
    }

   /**
    *Gets the value of the 'NewCopyName' property.
    */ 
    public String getNewCopyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewCopyName();
        }
        else{
            return newCopyName;
        }
    }

   /**
    *Gets the value of the 'NewCopyName' property.
    */      
    public String getNewCopyName()
    {
        if(newCopyName == null)
        {
            newCopyName = "";
        }
        return newCopyName;
    }

   /**
    *Sets the value of the 'NewCopyName' property.
    */   
    public void setNewCopyName(String newCopyName)
    {
        String _oldNewCopyName = this.newCopyName;
        this.newCopyName = newCopyName;
        firePropertyChange(Fields.NEW_COPY_NAME, _oldNewCopyName, this.newCopyName); 
    }

   /**
    *Gets the value of the 'StoragePolicyCopyInfo' property.
    */ 
    public StoragePolicyCopyInfo getStoragePolicyCopyInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyCopyInfo();
        }
        else{
            return storagePolicyCopyInfo;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyCopyInfo' property.
    */      
    public StoragePolicyCopyInfo getStoragePolicyCopyInfo()
    {
        if(storagePolicyCopyInfo == null)
        {
            storagePolicyCopyInfo = new StoragePolicyCopyInfo();
        }
        return storagePolicyCopyInfo;
    }

   /**
    *Sets the value of the 'StoragePolicyCopyInfo' property.
    */   
    public void setStoragePolicyCopyInfo(StoragePolicyCopyInfo storagePolicyCopyInfo)
    {
        StoragePolicyCopyInfo _oldStoragePolicyCopyInfo = this.storagePolicyCopyInfo;
        this.storagePolicyCopyInfo = storagePolicyCopyInfo;
        firePropertyChange(Fields.STORAGE_POLICY_COPY_INFO, _oldStoragePolicyCopyInfo, this.storagePolicyCopyInfo); 
    }

   /**
    *Gets the value of the 'Description' property.
    */ 
    public String getDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getDescription();
        }
        else{
            return description;
        }
    }

   /**
    *Gets the value of the 'Description' property.
    */      
    public String getDescription()
    {
        if(description == null)
        {
            description = "";
        }
        return description;
    }

   /**
    *Sets the value of the 'Description' property.
    */   
    public void setDescription(String description)
    {
        String _oldDescription = this.description;
        this.description = description;
        firePropertyChange(Fields.DESCRIPTION, _oldDescription, this.description); 
    }

   /**
    *Gets the value of the 'CopiesNotInSync' property.
    */ 
    public Integer getCopiesNotInSync(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopiesNotInSync();
        }
        else{
            return copiesNotInSync;
        }
    }

   /**
    *Gets the value of the 'CopiesNotInSync' property.
    */      
    public int getCopiesNotInSync()
    {
        if(copiesNotInSync == null)
        {
            copiesNotInSync = 0;
        }
        return copiesNotInSync;
    }

   /**
    *Sets the value of the 'CopiesNotInSync' property.
    */   
    public void setCopiesNotInSync(int copiesNotInSync)
    {
        Integer _oldCopiesNotInSync = this.copiesNotInSync;
        this.copiesNotInSync = copiesNotInSync;
        firePropertyChange(Fields.COPIES_NOT_IN_SYNC, _oldCopiesNotInSync, this.copiesNotInSync); 
    }

   /**
    *Gets the value of the 'ForceUpdate' property.
    */ 
    public Boolean getForceUpdate(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceUpdate();
        }
        else{
            return forceUpdate;
        }
    }

   /**
    *Gets the value of the 'ForceUpdate' property.
    */      
    public boolean getForceUpdate()
    {
        if(forceUpdate == null)
        {
            forceUpdate = false;
        }
        return forceUpdate;
    }

   /**
    *Sets the value of the 'ForceUpdate' property.
    */   
    public void setForceUpdate(boolean forceUpdate)
    {
        Boolean _oldForceUpdate = this.forceUpdate;
        this.forceUpdate = forceUpdate;
        firePropertyChange(Fields.FORCE_UPDATE, _oldForceUpdate, this.forceUpdate); 
    }

   /**
    *Gets the value of the 'IsWormStorage' property.
    */ 
    public Boolean getIsWormStorage(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsWormStorage();
        }
        else{
            return isWormStorage;
        }
    }

   /**
    *Gets the value of the 'IsWormStorage' property.
    */      
    public boolean getIsWormStorage()
    {
        if(isWormStorage == null)
        {
            isWormStorage = false;
        }
        return isWormStorage;
    }

   /**
    *Sets the value of the 'IsWormStorage' property.
    */   
    public void setIsWormStorage(boolean isWormStorage)
    {
        Boolean _oldIsWormStorage = this.isWormStorage;
        this.isWormStorage = isWormStorage;
        firePropertyChange(Fields.IS_WORM_STORAGE, _oldIsWormStorage, this.isWormStorage); 
    }

   /**
    *Gets the value of the 'UpdateOptype' property.
    */ 
    public Integer getUpdateOptype(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdateOptype();
        }
        else{
            return UpdateOptype;
        }
    }

   /**
    *Gets the value of the 'UpdateOptype' property.
    */      
    public int getUpdateOptype()
    {
        if(UpdateOptype == null)
        {
            UpdateOptype = 0;
        }
        return UpdateOptype;
    }

   /**
    *Sets the value of the 'UpdateOptype' property.
    */   
    public void setUpdateOptype(int UpdateOptype)
    {
        Integer _oldUpdateOptype = this.UpdateOptype;
        this.UpdateOptype = UpdateOptype;
        firePropertyChange(Fields.UPDATE_OPTYPE, _oldUpdateOptype, this.UpdateOptype); 
    }

   /**
    *Gets the value of the 'ForceRetentionReduce' property.
    */ 
    public Boolean getForceRetentionReduce(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceRetentionReduce();
        }
        else{
            return forceRetentionReduce;
        }
    }

   /**
    *Gets the value of the 'ForceRetentionReduce' property.
    */      
    public boolean getForceRetentionReduce()
    {
        if(forceRetentionReduce == null)
        {
            forceRetentionReduce = false;
        }
        return forceRetentionReduce;
    }

   /**
    *Sets the value of the 'ForceRetentionReduce' property.
    */   
    public void setForceRetentionReduce(boolean forceRetentionReduce)
    {
        Boolean _oldForceRetentionReduce = this.forceRetentionReduce;
        this.forceRetentionReduce = forceRetentionReduce;
        firePropertyChange(Fields.FORCE_RETENTION_REDUCE, _oldForceRetentionReduce, this.forceRetentionReduce); 
    }

   /**
    *Gets the value of the 'IsObjectLevelLockSupported' property.
    */ 
    public Boolean getIsObjectLevelLockSupported(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsObjectLevelLockSupported();
        }
        else{
            return isObjectLevelLockSupported;
        }
    }

   /**
    *Gets the value of the 'IsObjectLevelLockSupported' property.
    */      
    public boolean getIsObjectLevelLockSupported()
    {
        if(isObjectLevelLockSupported == null)
        {
            isObjectLevelLockSupported = false;
        }
        return isObjectLevelLockSupported;
    }

   /**
    *Sets the value of the 'IsObjectLevelLockSupported' property.
    */   
    public void setIsObjectLevelLockSupported(boolean isObjectLevelLockSupported)
    {
        Boolean _oldIsObjectLevelLockSupported = this.isObjectLevelLockSupported;
        this.isObjectLevelLockSupported = isObjectLevelLockSupported;
        firePropertyChange(Fields.IS_OBJECT_LEVEL_LOCK_SUPPORTED, _oldIsObjectLevelLockSupported, this.isObjectLevelLockSupported); 
    }

   /**
    *Gets the value of the 'ForceCopyToFollowPoolRetention' property.
    */ 
    public Boolean getForceCopyToFollowPoolRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceCopyToFollowPoolRetention();
        }
        else{
            return forceCopyToFollowPoolRetention;
        }
    }

   /**
    *Gets the value of the 'ForceCopyToFollowPoolRetention' property.
    */      
    public boolean getForceCopyToFollowPoolRetention()
    {
        if(forceCopyToFollowPoolRetention == null)
        {
            forceCopyToFollowPoolRetention = false;
        }
        return forceCopyToFollowPoolRetention;
    }

   /**
    *Sets the value of the 'ForceCopyToFollowPoolRetention' property.
    */   
    public void setForceCopyToFollowPoolRetention(boolean forceCopyToFollowPoolRetention)
    {
        Boolean _oldForceCopyToFollowPoolRetention = this.forceCopyToFollowPoolRetention;
        this.forceCopyToFollowPoolRetention = forceCopyToFollowPoolRetention;
        firePropertyChange(Fields.FORCE_COPY_TO_FOLLOW_POOL_RETENTION, _oldForceCopyToFollowPoolRetention, this.forceCopyToFollowPoolRetention); 
    }

   /**
    *Gets the names of the fields declared in the UPDATESTORAGEPOLICYCOPYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.COMM_CELL);
        allFields.add(Fields.NEW_COPY_NAME);
        allFields.add(Fields.STORAGE_POLICY_COPY_INFO);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.COPIES_NOT_IN_SYNC);
        allFields.add(Fields.FORCE_UPDATE);
        allFields.add(Fields.IS_WORM_STORAGE);
        allFields.add(Fields.UPDATE_OPTYPE);
        allFields.add(Fields.FORCE_RETENTION_REDUCE);
        allFields.add(Fields.IS_OBJECT_LEVEL_LOCK_SUPPORTED);
        allFields.add(Fields.FORCE_COPY_TO_FOLLOW_POOL_RETENTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UPDATESTORAGEPOLICYCOPYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CommCell);
        fDefList.add(FieldDefs.NewCopyName);
        fDefList.add(FieldDefs.StoragePolicyCopyInfo);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.CopiesNotInSync);
        fDefList.add(FieldDefs.ForceUpdate);
        fDefList.add(FieldDefs.IsWormStorage);
        fDefList.add(FieldDefs.UpdateOptype);
        fDefList.add(FieldDefs.ForceRetentionReduce);
        fDefList.add(FieldDefs.IsObjectLevelLockSupported);
        fDefList.add(FieldDefs.ForceCopyToFollowPoolRetention);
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
                if (id == 542350)
                    return FieldDefs.CommCell;
            case 3:
                if (id == 10947513)
                    return FieldDefs.ForceRetentionReduce;
            case 4:
                if (id == 4893334)
                    return FieldDefs.ForceCopyToFollowPoolRetention;
                if (id == 6169694)
                    return FieldDefs.IsWormStorage;
                if (id == 13310064)
                    return FieldDefs.StoragePolicyCopyInfo;
            case 6:
                if (id == 201856)
                    return FieldDefs.CopiesNotInSync;
                if (id == 3507196)
                    return FieldDefs.Description;
                if (id == 12555156)
                    return FieldDefs.ForceUpdate;
                if (id == 14007176)
                    return FieldDefs.IsObjectLevelLockSupported;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 11911908)
                    return FieldDefs.UpdateOptype;
                if (id == 12405088)
                    return FieldDefs.NewCopyName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13192997;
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
                if (id == 542350)
                        return this.commCell;
            case 3:
                if (id == 10947513)
                        return this.forceRetentionReduce;
            case 4:
                if (id == 4893334)
                        return this.forceCopyToFollowPoolRetention;
                if (id == 6169694)
                        return this.isWormStorage;
                if (id == 13310064)
                        return this.storagePolicyCopyInfo;
            case 6:
                if (id == 201856)
                        return this.copiesNotInSync;
                if (id == 3507196)
                        return this.description;
                if (id == 12555156)
                        return this.forceUpdate;
                if (id == 14007176)
                        return this.isObjectLevelLockSupported;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 11911908)
                        return this.UpdateOptype;
                if (id == 12405088)
                        return this.newCopyName;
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
                if (id == 542350)
                {
                    this.commCell = (CommCellEntity)value;
                    return;
                }
            case 3:
                if (id == 10947513)
                {
                    this.forceRetentionReduce = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 4893334)
                {
                    this.forceCopyToFollowPoolRetention = (Boolean)value;
                    return;
                }
                if (id == 6169694)
                {
                    this.isWormStorage = (Boolean)value;
                    return;
                }
                if (id == 13310064)
                {
                    this.storagePolicyCopyInfo = (StoragePolicyCopyInfo)value;
                    return;
                }
            case 6:
                if (id == 201856)
                {
                    this.copiesNotInSync = (Integer)value;
                    return;
                }
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
                if (id == 12555156)
                {
                    this.forceUpdate = (Boolean)value;
                    return;
                }
                if (id == 14007176)
                {
                    this.isObjectLevelLockSupported = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 11911908)
                {
                    this.UpdateOptype = (Integer)value;
                    return;
                }
                if (id == 12405088)
                {
                    this.newCopyName = (String)value;
                    return;
                }
        }
    }
}
