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
* <p>Description: CommonBackupSet Java Class definition</p>
*/

@Id(16221557)
@TagId(30)
public class CommonBackupSet extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ON_DEMAND_BACKUPSET = "onDemandBackupset";
        String ASSOCIATEDSUBCLIENT_POLICY = "associatedsubclientPolicy";
        String ASSOCIATEDSUBCLIENT_POLICY_NAME = "associatedsubclientPolicyName";
        String IS_ARCHIVING_ENABLED = "isArchivingEnabled";
        String IS_DEFAULT_BACKUP_SET = "isDefaultBackupSet";
        String IS_NAS_TURBO_BACKUP_SET = "isNasTurboBackupSet";
        String NEW_BACKUP_SET_NAME = "newBackupSetName";
        String USER_DESCRIPTION = "userDescription";
        String CDRFSDM_BACKUPSET = "CDRFSDMBackupset";
        String IS_LEGAL_HOLD_BACKUPSET = "isLegalHoldBackupset";
        String SILO_COPY_ID = "siloCopyId";
        String IS_MY_BACKUP_SET = "isMyBackupSet";
        String IS_DELETED = "isDeleted";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef OnDemandBackupset = new BinaryFieldDef(Fields.ON_DEMAND_BACKUPSET, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6766966, false, false);
        BinaryFieldDef AssociatedsubclientPolicy = new BinaryFieldDef(Fields.ASSOCIATEDSUBCLIENT_POLICY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12541271, false, false);
        BinaryFieldDef AssociatedsubclientPolicyName = new BinaryFieldDef(Fields.ASSOCIATEDSUBCLIENT_POLICY_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12044418, false, false);
        BinaryFieldDef IsArchivingEnabled = new BinaryFieldDef(Fields.IS_ARCHIVING_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9584268, false, false);
        BinaryFieldDef IsDefaultBackupSet = new BinaryFieldDef(Fields.IS_DEFAULT_BACKUP_SET, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10903369, false, false);
        BinaryFieldDef IsNasTurboBackupSet = new BinaryFieldDef(Fields.IS_NAS_TURBO_BACKUP_SET, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6642680, false, false);
        BinaryFieldDef NewBackupSetName = new BinaryFieldDef(Fields.NEW_BACKUP_SET_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14833707, false, false);
        BinaryFieldDef UserDescription = new BinaryFieldDef(Fields.USER_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5604145, false, false);
        BinaryFieldDef CDRFSDMBackupset = new BinaryFieldDef(Fields.CDRFSDM_BACKUPSET, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16661881, false, false);
        BinaryFieldDef IsLegalHoldBackupset = new BinaryFieldDef(Fields.IS_LEGAL_HOLD_BACKUPSET, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15384050, false, false);
        BinaryFieldDef SiloCopyId = new BinaryFieldDef(Fields.SILO_COPY_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8885033, false, false);
        BinaryFieldDef IsMyBackupSet = new BinaryFieldDef(Fields.IS_MY_BACKUP_SET, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4599658, false, false);
        BinaryFieldDef IsDeleted = new BinaryFieldDef(Fields.IS_DELETED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14382991, false, false);
    }

    protected Boolean  onDemandBackupset = null;
    protected Integer  associatedsubclientPolicy = null;
    protected String  associatedsubclientPolicyName = null;
    protected Boolean  isArchivingEnabled = null;
    protected Boolean  isDefaultBackupSet = null;
    protected Boolean  isNasTurboBackupSet = null;
    protected String  newBackupSetName = null;
    protected String  userDescription = null;
    protected Boolean  CDRFSDMBackupset = null;
    protected String  isLegalHoldBackupset = null;
    protected Integer  siloCopyId = null;
    protected String  isMyBackupSet = null;
    protected Boolean  isDeleted = null;

    public CommonBackupSet()
    {
    }

   /**
    *Gets the value of the 'OnDemandBackupset' property.
    */ 
    public Boolean getOnDemandBackupset(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnDemandBackupset();
        }
        else{
            return onDemandBackupset;
        }
    }

   /**
    *Gets the value of the 'OnDemandBackupset' property.
    */      
    public boolean getOnDemandBackupset()
    {
        if(onDemandBackupset == null)
        {
            onDemandBackupset = false;
        }
        return onDemandBackupset;
    }

   /**
    *Sets the value of the 'OnDemandBackupset' property.
    */   
    public void setOnDemandBackupset(boolean onDemandBackupset)
    {
        Boolean _oldOnDemandBackupset = this.onDemandBackupset;
        this.onDemandBackupset = onDemandBackupset;
        firePropertyChange(Fields.ON_DEMAND_BACKUPSET, _oldOnDemandBackupset, this.onDemandBackupset); 
    }

   /**
    *Gets the value of the 'AssociatedsubclientPolicy' property.
    */ 
    public Integer getAssociatedsubclientPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedsubclientPolicy();
        }
        else{
            return associatedsubclientPolicy;
        }
    }

   /**
    *Gets the value of the 'AssociatedsubclientPolicy' property.
    */      
    public int getAssociatedsubclientPolicy()
    {
        if(associatedsubclientPolicy == null)
        {
            associatedsubclientPolicy = 0;
        }
        return associatedsubclientPolicy;
    }

   /**
    *Sets the value of the 'AssociatedsubclientPolicy' property.
    */   
    public void setAssociatedsubclientPolicy(int associatedsubclientPolicy)
    {
        Integer _oldAssociatedsubclientPolicy = this.associatedsubclientPolicy;
        this.associatedsubclientPolicy = associatedsubclientPolicy;
        firePropertyChange(Fields.ASSOCIATEDSUBCLIENT_POLICY, _oldAssociatedsubclientPolicy, this.associatedsubclientPolicy); 
    }

   /**
    *Gets the value of the 'AssociatedsubclientPolicyName' property.
    */ 
    public String getAssociatedsubclientPolicyName(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedsubclientPolicyName();
        }
        else{
            return associatedsubclientPolicyName;
        }
    }

   /**
    *Gets the value of the 'AssociatedsubclientPolicyName' property.
    */      
    public String getAssociatedsubclientPolicyName()
    {
        if(associatedsubclientPolicyName == null)
        {
            associatedsubclientPolicyName = "";
        }
        return associatedsubclientPolicyName;
    }

   /**
    *Sets the value of the 'AssociatedsubclientPolicyName' property.
    */   
    public void setAssociatedsubclientPolicyName(String associatedsubclientPolicyName)
    {
        String _oldAssociatedsubclientPolicyName = this.associatedsubclientPolicyName;
        this.associatedsubclientPolicyName = associatedsubclientPolicyName;
        firePropertyChange(Fields.ASSOCIATEDSUBCLIENT_POLICY_NAME, _oldAssociatedsubclientPolicyName, this.associatedsubclientPolicyName); 
    }

   /**
    *Gets the value of the 'IsArchivingEnabled' property.
    */ 
    public Boolean getIsArchivingEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsArchivingEnabled();
        }
        else{
            return isArchivingEnabled;
        }
    }

   /**
    *Gets the value of the 'IsArchivingEnabled' property.
    */      
    public boolean getIsArchivingEnabled()
    {
        if(isArchivingEnabled == null)
        {
            isArchivingEnabled = false;
        }
        return isArchivingEnabled;
    }

   /**
    *Sets the value of the 'IsArchivingEnabled' property.
    */   
    public void setIsArchivingEnabled(boolean isArchivingEnabled)
    {
Boolean _oldIsArchivingEnabled = this.isArchivingEnabled;
        this.isArchivingEnabled = isArchivingEnabled;
        firePropertyChange(Fields.IS_ARCHIVING_ENABLED, _oldIsArchivingEnabled, this.isArchivingEnabled); 
    }

   /**
    *Gets the value of the 'IsDefaultBackupSet' property.
    */ 
    public Boolean getIsDefaultBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDefaultBackupSet();
        }
        else{
            return isDefaultBackupSet;
        }
    }

   /**
    *Gets the value of the 'IsDefaultBackupSet' property.
    */      
    public boolean getIsDefaultBackupSet()
    {
        if(isDefaultBackupSet == null)
        {
            isDefaultBackupSet = false;
        }
        return isDefaultBackupSet;
    }

   /**
    *Sets the value of the 'IsDefaultBackupSet' property.
    */   
    public void setIsDefaultBackupSet(boolean isDefaultBackupSet)
    {
Boolean _oldIsDefaultBackupSet = this.isDefaultBackupSet;
        this.isDefaultBackupSet = isDefaultBackupSet;
        firePropertyChange(Fields.IS_DEFAULT_BACKUP_SET, _oldIsDefaultBackupSet, this.isDefaultBackupSet); 
    }

   /**
    *Gets the value of the 'IsNasTurboBackupSet' property.
    */ 
    public Boolean getIsNasTurboBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsNasTurboBackupSet();
        }
        else{
            return isNasTurboBackupSet;
        }
    }

   /**
    *Gets the value of the 'IsNasTurboBackupSet' property.
    */      
    public boolean getIsNasTurboBackupSet()
    {
        if(isNasTurboBackupSet == null)
        {
            isNasTurboBackupSet = false;
        }
        return isNasTurboBackupSet;
    }

   /**
    *Sets the value of the 'IsNasTurboBackupSet' property.
    */   
    public void setIsNasTurboBackupSet(boolean isNasTurboBackupSet)
    {
        Boolean _oldIsNasTurboBackupSet = this.isNasTurboBackupSet;
        this.isNasTurboBackupSet = isNasTurboBackupSet;
        firePropertyChange(Fields.IS_NAS_TURBO_BACKUP_SET, _oldIsNasTurboBackupSet, this.isNasTurboBackupSet); 
    }

   /**
    *Gets the value of the 'NewBackupSetName' property.
    */ 
    public String getNewBackupSetName(boolean checkNull)
    {
        if(checkNull)
        {
            return getNewBackupSetName();
        }
        else{
            return newBackupSetName;
        }
    }

   /**
    *Gets the value of the 'NewBackupSetName' property.
    */      
    public String getNewBackupSetName()
    {
        if(newBackupSetName == null)
        {
            newBackupSetName = "";
        }
        return newBackupSetName;
    }

   /**
    *Sets the value of the 'NewBackupSetName' property.
    */   
    public void setNewBackupSetName(String newBackupSetName)
    {
        String _oldNewBackupSetName = this.newBackupSetName;
        this.newBackupSetName = newBackupSetName;
        firePropertyChange(Fields.NEW_BACKUP_SET_NAME, _oldNewBackupSetName, this.newBackupSetName); 
    }

   /**
    *Gets the value of the 'UserDescription' property.
    */ 
    public String getUserDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserDescription();
        }
        else{
            return userDescription;
        }
    }

   /**
    *Gets the value of the 'UserDescription' property.
    */      
    public String getUserDescription()
    {
        if(userDescription == null)
        {
            userDescription = "";
        }
        return userDescription;
    }

   /**
    *Sets the value of the 'UserDescription' property.
    */   
    public void setUserDescription(String userDescription)
    {
        String _oldUserDescription = this.userDescription;
        this.userDescription = userDescription;
        firePropertyChange(Fields.USER_DESCRIPTION, _oldUserDescription, this.userDescription); 
    }

   /**
    *Gets the value of the 'CDRFSDMBackupset' property.
    */ 
    public Boolean getCDRFSDMBackupset(boolean checkNull)
    {
        if(checkNull)
        {
            return getCDRFSDMBackupset();
        }
        else{
            return CDRFSDMBackupset;
        }
    }

   /**
    *Gets the value of the 'CDRFSDMBackupset' property.
    */      
    public boolean getCDRFSDMBackupset()
    {
        if(CDRFSDMBackupset == null)
        {
            CDRFSDMBackupset = false;
        }
        return CDRFSDMBackupset;
    }

   /**
    *Sets the value of the 'CDRFSDMBackupset' property.
    */   
    public void setCDRFSDMBackupset(boolean CDRFSDMBackupset)
    {
        Boolean _oldCDRFSDMBackupset = this.CDRFSDMBackupset;
        this.CDRFSDMBackupset = CDRFSDMBackupset;
        firePropertyChange(Fields.CDRFSDM_BACKUPSET, _oldCDRFSDMBackupset, this.CDRFSDMBackupset); 
    }

   /**
    *Gets the value of the 'IsLegalHoldBackupset' property.
    */ 
    public String getIsLegalHoldBackupset(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsLegalHoldBackupset();
        }
        else{
            return isLegalHoldBackupset;
        }
    }

   /**
    *Gets the value of the 'IsLegalHoldBackupset' property.
    */      
    public String getIsLegalHoldBackupset()
    {
        if(isLegalHoldBackupset == null)
        {
            isLegalHoldBackupset = "";
        }
        return isLegalHoldBackupset;
    }

   /**
    *Sets the value of the 'IsLegalHoldBackupset' property.
    */   
    public void setIsLegalHoldBackupset(String isLegalHoldBackupset)
    {
        String _oldIsLegalHoldBackupset = this.isLegalHoldBackupset;
        this.isLegalHoldBackupset = isLegalHoldBackupset;
        firePropertyChange(Fields.IS_LEGAL_HOLD_BACKUPSET, _oldIsLegalHoldBackupset, this.isLegalHoldBackupset); 
    }

   /**
    *Gets the value of the 'SiloCopyId' property.
    */ 
    public Integer getSiloCopyId(boolean checkNull)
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
    public int getSiloCopyId()
    {
        if(siloCopyId == null)
        {
            siloCopyId = 0;
        }
        return siloCopyId;
    }

   /**
    *Sets the value of the 'SiloCopyId' property.
    */   
    public void setSiloCopyId(int siloCopyId)
    {
        Integer _oldSiloCopyId = this.siloCopyId;
        this.siloCopyId = siloCopyId;
        firePropertyChange(Fields.SILO_COPY_ID, _oldSiloCopyId, this.siloCopyId); 
    }

   /**
    *Gets the value of the 'IsMyBackupSet' property.
    */ 
    public String getIsMyBackupSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMyBackupSet();
        }
        else{
            return isMyBackupSet;
        }
    }

   /**
    *Gets the value of the 'IsMyBackupSet' property.
    */      
    public String getIsMyBackupSet()
    {
        if(isMyBackupSet == null)
        {
            isMyBackupSet = "";
        }
        return isMyBackupSet;
    }

   /**
    *Sets the value of the 'IsMyBackupSet' property.
    */   
    public void setIsMyBackupSet(String isMyBackupSet)
    {
        String _oldIsMyBackupSet = this.isMyBackupSet;
        this.isMyBackupSet = isMyBackupSet;
        firePropertyChange(Fields.IS_MY_BACKUP_SET, _oldIsMyBackupSet, this.isMyBackupSet); 
    }

   /**
    *Gets the value of the 'IsDeleted' property.
    */ 
    public Boolean getIsDeleted(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDeleted();
        }
        else{
            return isDeleted;
        }
    }

   /**
    *Gets the value of the 'IsDeleted' property.
    */      
    public boolean getIsDeleted()
    {
        if(isDeleted == null)
        {
            isDeleted = false;
        }
        return isDeleted;
    }

   /**
    *Sets the value of the 'IsDeleted' property.
    */   
    public void setIsDeleted(boolean isDeleted)
    {
Boolean _oldIsDeleted = this.isDeleted;
        this.isDeleted = isDeleted;
        firePropertyChange(Fields.IS_DELETED, _oldIsDeleted, this.isDeleted); 
    }

   /**
    *Gets the names of the fields declared in the COMMONBACKUPSET class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ON_DEMAND_BACKUPSET);
        allFields.add(Fields.ASSOCIATEDSUBCLIENT_POLICY);
        allFields.add(Fields.ASSOCIATEDSUBCLIENT_POLICY_NAME);
        allFields.add(Fields.IS_ARCHIVING_ENABLED);
        allFields.add(Fields.IS_DEFAULT_BACKUP_SET);
        allFields.add(Fields.IS_NAS_TURBO_BACKUP_SET);
        allFields.add(Fields.NEW_BACKUP_SET_NAME);
        allFields.add(Fields.USER_DESCRIPTION);
        allFields.add(Fields.CDRFSDM_BACKUPSET);
        allFields.add(Fields.IS_LEGAL_HOLD_BACKUPSET);
        allFields.add(Fields.SILO_COPY_ID);
        allFields.add(Fields.IS_MY_BACKUP_SET);
        allFields.add(Fields.IS_DELETED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMONBACKUPSET object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.OnDemandBackupset);
        fDefList.add(FieldDefs.AssociatedsubclientPolicy);
        fDefList.add(FieldDefs.AssociatedsubclientPolicyName);
        fDefList.add(FieldDefs.IsArchivingEnabled);
        fDefList.add(FieldDefs.IsDefaultBackupSet);
        fDefList.add(FieldDefs.IsNasTurboBackupSet);
        fDefList.add(FieldDefs.NewBackupSetName);
        fDefList.add(FieldDefs.UserDescription);
        fDefList.add(FieldDefs.CDRFSDMBackupset);
        fDefList.add(FieldDefs.IsLegalHoldBackupset);
        fDefList.add(FieldDefs.SiloCopyId);
        fDefList.add(FieldDefs.IsMyBackupSet);
        fDefList.add(FieldDefs.IsDeleted);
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
                if (id == 6642680)
                    return FieldDefs.IsNasTurboBackupSet;
                if (id == 15384050)
                    return FieldDefs.IsLegalHoldBackupset;
            case 1:
                if (id == 12541271)
                    return FieldDefs.AssociatedsubclientPolicy;
                if (id == 14382991)
                    return FieldDefs.IsDeleted;
                if (id == 16661881)
                    return FieldDefs.CDRFSDMBackupset;
            case 3:
                if (id == 8885033)
                    return FieldDefs.SiloCopyId;
            case 5:
                if (id == 5604145)
                    return FieldDefs.UserDescription;
            case 6:
                if (id == 6766966)
                    return FieldDefs.OnDemandBackupset;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14833707)
                    return FieldDefs.NewBackupSetName;
            case 8:
                if (id == 4599658)
                    return FieldDefs.IsMyBackupSet;
                if (id == 9584268)
                    return FieldDefs.IsArchivingEnabled;
                if (id == 12044418)
                    return FieldDefs.AssociatedsubclientPolicyName;
            case 9:
                if (id == 10903369)
                    return FieldDefs.IsDefaultBackupSet;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 16221557;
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
                if (id == 6642680)
                        return this.isNasTurboBackupSet;
                if (id == 15384050)
                        return this.isLegalHoldBackupset;
            case 1:
                if (id == 12541271)
                        return this.associatedsubclientPolicy;
                if (id == 14382991)
                        return this.isDeleted;
                if (id == 16661881)
                        return this.CDRFSDMBackupset;
            case 3:
                if (id == 8885033)
                        return this.siloCopyId;
            case 5:
                if (id == 5604145)
                        return this.userDescription;
            case 6:
                if (id == 6766966)
                        return this.onDemandBackupset;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14833707)
                        return this.newBackupSetName;
            case 8:
                if (id == 4599658)
                        return this.isMyBackupSet;
                if (id == 9584268)
                        return this.isArchivingEnabled;
                if (id == 12044418)
                        return this.associatedsubclientPolicyName;
            case 9:
                if (id == 10903369)
                        return this.isDefaultBackupSet;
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
                if (id == 6642680)
                {
                    this.isNasTurboBackupSet = (Boolean)value;
                    return;
                }
                if (id == 15384050)
                {
                    this.isLegalHoldBackupset = (String)value;
                    return;
                }
            case 1:
                if (id == 12541271)
                {
                    this.associatedsubclientPolicy = (Integer)value;
                    return;
                }
                if (id == 14382991)
                {
                    this.isDeleted = (Boolean)value;
                    return;
                }
                if (id == 16661881)
                {
                    this.CDRFSDMBackupset = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 8885033)
                {
                    this.siloCopyId = (Integer)value;
                    return;
                }
            case 5:
                if (id == 5604145)
                {
                    this.userDescription = (String)value;
                    return;
                }
            case 6:
                if (id == 6766966)
                {
                    this.onDemandBackupset = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14833707)
                {
                    this.newBackupSetName = (String)value;
                    return;
                }
            case 8:
                if (id == 4599658)
                {
                    this.isMyBackupSet = (String)value;
                    return;
                }
                if (id == 9584268)
                {
                    this.isArchivingEnabled = (Boolean)value;
                    return;
                }
                if (id == 12044418)
                {
                    this.associatedsubclientPolicyName = (String)value;
                    return;
                }
            case 9:
                if (id == 10903369)
                {
                    this.isDefaultBackupSet = (Boolean)value;
                    return;
                }
        }
    }
}
