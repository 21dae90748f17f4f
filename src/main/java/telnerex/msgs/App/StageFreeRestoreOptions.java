package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CredentialEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StageFreeRestoreOptions Java Class definition</p>
*/

@Id(11532602)
@TagId(30)
public class StageFreeRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_ITEMS = "restoreItems";
        String OVERWRITE = "overwrite";
        String RESTORE_TO_TIME = "restoreToTime";
        String IS_INPLACE_RESTORE = "isInplaceRestore";
        String RETAIN_NETWORK_SHARE = "retainNetworkShare";
        String SHARE_ACCESS_CREDENTIAL = "shareAccessCredential";
        String SHARE_ACCESS_USER_PASSWORD = "shareAccessUserPassword";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreItems = new BinaryFieldDef(Fields.RESTORE_ITEMS, "", "", 510504391, "StageFreeRestoreEntity", 0, 0, 0, true, false, false, true, 0, 1281490, false, false);
        BinaryFieldDef Overwrite = new BinaryFieldDef(Fields.OVERWRITE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9895819, false, false);
        BinaryFieldDef RestoreToTime = new BinaryFieldDef(Fields.RESTORE_TO_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 13974550, false, false);
        BinaryFieldDef IsInplaceRestore = new BinaryFieldDef(Fields.IS_INPLACE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15249654, false, false);
        BinaryFieldDef RetainNetworkShare = new BinaryFieldDef(Fields.RETAIN_NETWORK_SHARE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7280630, false, false);
        BinaryFieldDef ShareAccessCredential = new BinaryFieldDef(Fields.SHARE_ACCESS_CREDENTIAL, "", "", 314253114, "CredentialEntity", 0, 0, 0, false, false, false, true, 0, 16319194, false, false);
        BinaryFieldDef ShareAccessUserPassword = new BinaryFieldDef(Fields.SHARE_ACCESS_USER_PASSWORD, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 10261833, false, false);
    }

    protected List<StageFreeRestoreEntity>  restoreItems = null;
    protected Boolean  overwrite = null;
    protected CVDate  restoreToTime = null;
    protected Boolean  isInplaceRestore = null;
    protected Boolean  retainNetworkShare = null;
    protected CredentialEntity  shareAccessCredential = null;
    protected UserPassword  shareAccessUserPassword = null;

    public StageFreeRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'RestoreItems' property.
    */ 
    public List<StageFreeRestoreEntity> getRestoreItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreItems();
        }
        else{
            return restoreItems;
        }
    }

   /**
    *Gets the value of the 'RestoreItems' property.
    */      
    public List<StageFreeRestoreEntity> getRestoreItems()
    {
        if(restoreItems == null)
        {
            restoreItems = new ArrayList<StageFreeRestoreEntity>();
        }
        return restoreItems;
    }

   /**
    *Sets the value of the 'RestoreItems' property.
    */   
    public void setRestoreItems(List<StageFreeRestoreEntity> restoreItems)
    {
        List<StageFreeRestoreEntity> _oldRestoreItems = this.restoreItems;
        this.restoreItems = restoreItems;
        firePropertyChange(Fields.RESTORE_ITEMS, _oldRestoreItems, this.restoreItems); 
    }

   /**
    *Gets the value of the 'Overwrite' property.
    */ 
    public Boolean getOverwrite(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverwrite();
        }
        else{
            return overwrite;
        }
    }

   /**
    *Gets the value of the 'Overwrite' property.
    */      
    public boolean getOverwrite()
    {
        if(overwrite == null)
        {
            overwrite = false;
        }
        return overwrite;
    }

   /**
    *Sets the value of the 'Overwrite' property.
    */   
    public void setOverwrite(boolean overwrite)
    {
        Boolean _oldOverwrite = this.overwrite;
        this.overwrite = overwrite;
        firePropertyChange(Fields.OVERWRITE, _oldOverwrite, this.overwrite); 
    }

   /**
    *Gets the value of the 'RestoreToTime' property.
    */ 
    public CVDate getRestoreToTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToTime();
        }
        else{
            return restoreToTime;
        }
    }

   /**
    *Gets the value of the 'RestoreToTime' property.
    */      
    public CVDate getRestoreToTime()
    {
        if(restoreToTime == null)
        {
            restoreToTime = new CVDate();
        }
        return restoreToTime;
    }

   /**
    *Sets the value of the 'RestoreToTime' property.
    */   
    public void setRestoreToTime(CVDate restoreToTime)
    {
        CVDate _oldRestoreToTime = this.restoreToTime;
        this.restoreToTime = restoreToTime;
        firePropertyChange(Fields.RESTORE_TO_TIME, _oldRestoreToTime, this.restoreToTime); 
    }

   /**
    *Gets the value of the 'IsInplaceRestore' property.
    */ 
    public Boolean getIsInplaceRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsInplaceRestore();
        }
        else{
            return isInplaceRestore;
        }
    }

   /**
    *Gets the value of the 'IsInplaceRestore' property.
    */      
    public boolean getIsInplaceRestore()
    {
        if(isInplaceRestore == null)
        {
            isInplaceRestore = false;
        }
        return isInplaceRestore;
    }

   /**
    *Sets the value of the 'IsInplaceRestore' property.
    */   
    public void setIsInplaceRestore(boolean isInplaceRestore)
    {
        Boolean _oldIsInplaceRestore = this.isInplaceRestore;
        this.isInplaceRestore = isInplaceRestore;
        firePropertyChange(Fields.IS_INPLACE_RESTORE, _oldIsInplaceRestore, this.isInplaceRestore); 
    }

   /**
    *Gets the value of the 'RetainNetworkShare' property.
    */ 
    public Boolean getRetainNetworkShare(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainNetworkShare();
        }
        else{
            return retainNetworkShare;
        }
    }

   /**
    *Gets the value of the 'RetainNetworkShare' property.
    */      
    public boolean getRetainNetworkShare()
    {
        if(retainNetworkShare == null)
        {
            retainNetworkShare = false;
        }
        return retainNetworkShare;
    }

   /**
    *Sets the value of the 'RetainNetworkShare' property.
    */   
    public void setRetainNetworkShare(boolean retainNetworkShare)
    {
        Boolean _oldRetainNetworkShare = this.retainNetworkShare;
        this.retainNetworkShare = retainNetworkShare;
        firePropertyChange(Fields.RETAIN_NETWORK_SHARE, _oldRetainNetworkShare, this.retainNetworkShare); 
    }

   /**
    *Gets the value of the 'ShareAccessCredential' property.
    */ 
    public CredentialEntity getShareAccessCredential(boolean checkNull)
    {
        if(checkNull)
        {
            return getShareAccessCredential();
        }
        else{
            return shareAccessCredential;
        }
    }

   /**
    *Gets the value of the 'ShareAccessCredential' property.
    */      
    public CredentialEntity getShareAccessCredential()
    {
        if(shareAccessCredential == null)
        {
            shareAccessCredential = new CredentialEntity();
        }
        return shareAccessCredential;
    }

   /**
    *Sets the value of the 'ShareAccessCredential' property.
    */   
    public void setShareAccessCredential(CredentialEntity shareAccessCredential)
    {
        CredentialEntity _oldShareAccessCredential = this.shareAccessCredential;
        this.shareAccessCredential = shareAccessCredential;
        firePropertyChange(Fields.SHARE_ACCESS_CREDENTIAL, _oldShareAccessCredential, this.shareAccessCredential); 
    }

   /**
    *Gets the value of the 'ShareAccessUserPassword' property.
    */ 
    public UserPassword getShareAccessUserPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getShareAccessUserPassword();
        }
        else{
            return shareAccessUserPassword;
        }
    }

   /**
    *Gets the value of the 'ShareAccessUserPassword' property.
    */      
    public UserPassword getShareAccessUserPassword()
    {
        if(shareAccessUserPassword == null)
        {
            shareAccessUserPassword = new UserPassword();
        }
        return shareAccessUserPassword;
    }

   /**
    *Sets the value of the 'ShareAccessUserPassword' property.
    */   
    public void setShareAccessUserPassword(UserPassword shareAccessUserPassword)
    {
        UserPassword _oldShareAccessUserPassword = this.shareAccessUserPassword;
        this.shareAccessUserPassword = shareAccessUserPassword;
        firePropertyChange(Fields.SHARE_ACCESS_USER_PASSWORD, _oldShareAccessUserPassword, this.shareAccessUserPassword); 
    }

   /**
    *Gets the names of the fields declared in the STAGEFREERESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_ITEMS);
        allFields.add(Fields.OVERWRITE);
        allFields.add(Fields.RESTORE_TO_TIME);
        allFields.add(Fields.IS_INPLACE_RESTORE);
        allFields.add(Fields.RETAIN_NETWORK_SHARE);
        allFields.add(Fields.SHARE_ACCESS_CREDENTIAL);
        allFields.add(Fields.SHARE_ACCESS_USER_PASSWORD);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STAGEFREERESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreItems);
        fDefList.add(FieldDefs.Overwrite);
        fDefList.add(FieldDefs.RestoreToTime);
        fDefList.add(FieldDefs.IsInplaceRestore);
        fDefList.add(FieldDefs.RetainNetworkShare);
        fDefList.add(FieldDefs.ShareAccessCredential);
        fDefList.add(FieldDefs.ShareAccessUserPassword);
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
                if (id == 1281490)
                    return FieldDefs.RestoreItems;
                if (id == 7280630)
                    return FieldDefs.RetainNetworkShare;
                if (id == 13974550)
                    return FieldDefs.RestoreToTime;
            case 3:
                if (id == 10261833)
                    return FieldDefs.ShareAccessUserPassword;
            case 4:
                if (id == 15249654)
                    return FieldDefs.IsInplaceRestore;
                if (id == 16319194)
                    return FieldDefs.ShareAccessCredential;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 9895819)
                    return FieldDefs.Overwrite;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 11532602;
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
                if (id == 1281490)
                        return this.restoreItems;
                if (id == 7280630)
                        return this.retainNetworkShare;
                if (id == 13974550)
                        return this.restoreToTime;
            case 3:
                if (id == 10261833)
                        return this.shareAccessUserPassword;
            case 4:
                if (id == 15249654)
                        return this.isInplaceRestore;
                if (id == 16319194)
                        return this.shareAccessCredential;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 9895819)
                        return this.overwrite;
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
                if (id == 1281490)
                {
                    this.restoreItems = (List)value;
                    return;
                }
                if (id == 7280630)
                {
                    this.retainNetworkShare = (Boolean)value;
                    return;
                }
                if (id == 13974550)
                {
                    this.restoreToTime = (CVDate)value;
                    return;
                }
            case 3:
                if (id == 10261833)
                {
                    this.shareAccessUserPassword = (UserPassword)value;
                    return;
                }
            case 4:
                if (id == 15249654)
                {
                    this.isInplaceRestore = (Boolean)value;
                    return;
                }
                if (id == 16319194)
                {
                    this.shareAccessCredential = (CredentialEntity)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 9895819)
                {
                    this.overwrite = (Boolean)value;
                    return;
                }
        }
    }
}
