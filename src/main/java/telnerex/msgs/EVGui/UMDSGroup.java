package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.App.SecurityAssociationForUserOrGroupList;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: UMDSGroup Java Class definition</p>
*/

@Id(5986712)
@TagId(50)
public class UMDSGroup extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String NAME = "name";
        String SHORT_NAME = "shortName";
        String ID = "id";
        String EMAIL = "email";
        String DESCRIPTION = "description";
        String ENFORCE_FS_QUOTA = "enforceFSQuota";
        String QUOTA_LIMIT_IN_GB = "quotaLimitInGB";
        String ENFORCE_EDGE_DRIVE_QUOTA = "enforceEdgeDriveQuota";
        String EDGE_DRIVE_QUOTA_LIMIT_IN_GB = "edgeDriveQuotaLimitInGB";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String GROUP_SECURITY = "groupSecurity";
        String ASSOCIATED_USERS = "associatedUsers";
        String ASSOCIATED_USERS_OPERATION_TYPE = "associatedUsersOperationType";
        String ADDITIONAL_SETTINGS = "additionalSettings";
        String ENABLED = "enabled";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef Name = new BinaryFieldDef(Fields.NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3373707, false, false);
        BinaryFieldDef ShortName = new BinaryFieldDef(Fields.SHORT_NAME, "", "", 839685071, "UMDSProviderShortName", 0, 0, 0, false, false, false, true, 0, 1824039, false, false);
        BinaryFieldDef Id = new BinaryFieldDef(Fields.ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3355, false, false);
        BinaryFieldDef Email = new BinaryFieldDef(Fields.EMAIL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12733340, false, false);
        BinaryFieldDef Description = new BinaryFieldDef(Fields.DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3507196, false, false);
        BinaryFieldDef EnforceFSQuota = new BinaryFieldDef(Fields.ENFORCE_FS_QUOTA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 228233, false, false);
        BinaryFieldDef QuotaLimitInGB = new BinaryFieldDef(Fields.QUOTA_LIMIT_IN_GB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11105155, false, false);
        BinaryFieldDef EnforceEdgeDriveQuota = new BinaryFieldDef(Fields.ENFORCE_EDGE_DRIVE_QUOTA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13333805, false, false);
        BinaryFieldDef EdgeDriveQuotaLimitInGB = new BinaryFieldDef(Fields.EDGE_DRIVE_QUOTA_LIMIT_IN_GB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13950640, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 510152487, "SecurityAssociationForUserOrGroupList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
        BinaryFieldDef GroupSecurity = new BinaryFieldDef(Fields.GROUP_SECURITY, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 15393503, false, false);
        BinaryFieldDef AssociatedUsers = new BinaryFieldDef(Fields.ASSOCIATED_USERS, "", "", 310399918, "UserEntity", 0, 0, 0, true, false, false, true, 0, 9174178, false, false);
        BinaryFieldDef AssociatedUsersOperationType = new BinaryFieldDef(Fields.ASSOCIATED_USERS_OPERATION_TYPE, "", "", 510459171, "ListOperationType", 0, 0, 0, false, true, false, false, 0, 4331455, false, false);
        BinaryFieldDef AdditionalSettings = new BinaryFieldDef(Fields.ADDITIONAL_SETTINGS, "", "", 853606544, "RegistryKeyInfo", 0, 0, 0, true, false, false, true, 0, 3342698, false, false);
        BinaryFieldDef Enabled = new BinaryFieldDef(Fields.ENABLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1018689, false, false);
    }

    protected String  name = null;
    protected UMDSProviderShortName  shortName = null;
    protected Integer  id = null;
    protected String  email = null;
    protected String  description = null;
    protected Boolean  enforceFSQuota = null;
    protected Integer  quotaLimitInGB = null;
    protected Boolean  enforceEdgeDriveQuota = null;
    protected Integer  edgeDriveQuotaLimitInGB = null;
    protected SecurityAssociationForUserOrGroupList  securityAssociations = null;
    protected SecurityAssociationForEntityList  groupSecurity = null;
    protected List<UserEntity>  associatedUsers = null;
    protected ListOperationType  associatedUsersOperationType = null;
    protected List<RegistryKeyInfo>  additionalSettings = null;
    protected Integer  enabled = null;

    public UMDSGroup()
    {
    }

   /**
    *Gets the value of the 'Name' property.
    */ 
    public String getName(boolean checkNull)
    {
        if(checkNull)
        {
            return getName();
        }
        else{
            return name;
        }
    }

   /**
    *Gets the value of the 'Name' property.
    */      
    public String getName()
    {
        if(name == null)
        {
            name = "";
        }
        return name;
    }

   /**
    *Sets the value of the 'Name' property.
    */   
    public void setName(String name)
    {
        String _oldName = this.name;
        this.name = name;
        firePropertyChange(Fields.NAME, _oldName, this.name); 
    }

   /**
    *Gets the value of the 'ShortName' property.
    */ 
    public UMDSProviderShortName getShortName(boolean checkNull)
    {
        if(checkNull)
        {
            return getShortName();
        }
        else{
            return shortName;
        }
    }

   /**
    *Gets the value of the 'ShortName' property.
    */      
    public UMDSProviderShortName getShortName()
    {
        if(shortName == null)
        {
            shortName = new UMDSProviderShortName();
        }
        return shortName;
    }

   /**
    *Sets the value of the 'ShortName' property.
    */   
    public void setShortName(UMDSProviderShortName shortName)
    {
        UMDSProviderShortName _oldShortName = this.shortName;
        this.shortName = shortName;
        firePropertyChange(Fields.SHORT_NAME, _oldShortName, this.shortName); 
    }

   /**
    *Gets the value of the 'Id' property.
    */ 
    public Integer getId(boolean checkNull)
    {
        if(checkNull)
        {
            return getId();
        }
        else{
            return id;
        }
    }

   /**
    *Gets the value of the 'Id' property.
    */      
    public int getId()
    {
        if(id == null)
        {
            id = 0;
        }
        return id;
    }

   /**
    *Sets the value of the 'Id' property.
    */   
    public void setId(int id)
    {
        Integer _oldId = this.id;
        this.id = id;
        firePropertyChange(Fields.ID, _oldId, this.id); 
    }

   /**
    *Gets the value of the 'Email' property.
    */ 
    public String getEmail(boolean checkNull)
    {
        if(checkNull)
        {
            return getEmail();
        }
        else{
            return email;
        }
    }

   /**
    *Gets the value of the 'Email' property.
    */      
    public String getEmail()
    {
        if(email == null)
        {
            email = "";
        }
        return email;
    }

   /**
    *Sets the value of the 'Email' property.
    */   
    public void setEmail(String email)
    {
        String _oldEmail = this.email;
        this.email = email;
        firePropertyChange(Fields.EMAIL, _oldEmail, this.email); 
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
    *Gets the value of the 'EnforceFSQuota' property.
    */ 
    public Boolean getEnforceFSQuota(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnforceFSQuota();
        }
        else{
            return enforceFSQuota;
        }
    }

   /**
    *Gets the value of the 'EnforceFSQuota' property.
    */      
    public boolean getEnforceFSQuota()
    {
        if(enforceFSQuota == null)
        {
            enforceFSQuota = false;
        }
        return enforceFSQuota;
    }

   /**
    *Sets the value of the 'EnforceFSQuota' property.
    */   
    public void setEnforceFSQuota(boolean enforceFSQuota)
    {
        Boolean _oldEnforceFSQuota = this.enforceFSQuota;
        this.enforceFSQuota = enforceFSQuota;
        firePropertyChange(Fields.ENFORCE_FS_QUOTA, _oldEnforceFSQuota, this.enforceFSQuota); 
    }

   /**
    *Gets the value of the 'QuotaLimitInGB' property.
    */ 
    public Integer getQuotaLimitInGB(boolean checkNull)
    {
        if(checkNull)
        {
            return getQuotaLimitInGB();
        }
        else{
            return quotaLimitInGB;
        }
    }

   /**
    *Gets the value of the 'QuotaLimitInGB' property.
    */      
    public int getQuotaLimitInGB()
    {
        if(quotaLimitInGB == null)
        {
            quotaLimitInGB = 0;
        }
        return quotaLimitInGB;
    }

   /**
    *Sets the value of the 'QuotaLimitInGB' property.
    */   
    public void setQuotaLimitInGB(int quotaLimitInGB)
    {
        Integer _oldQuotaLimitInGB = this.quotaLimitInGB;
        this.quotaLimitInGB = quotaLimitInGB;
        firePropertyChange(Fields.QUOTA_LIMIT_IN_GB, _oldQuotaLimitInGB, this.quotaLimitInGB); 
    }

   /**
    *Gets the value of the 'EnforceEdgeDriveQuota' property.
    */ 
    public Boolean getEnforceEdgeDriveQuota(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnforceEdgeDriveQuota();
        }
        else{
            return enforceEdgeDriveQuota;
        }
    }

   /**
    *Gets the value of the 'EnforceEdgeDriveQuota' property.
    */      
    public boolean getEnforceEdgeDriveQuota()
    {
        if(enforceEdgeDriveQuota == null)
        {
            enforceEdgeDriveQuota = false;
        }
        return enforceEdgeDriveQuota;
    }

   /**
    *Sets the value of the 'EnforceEdgeDriveQuota' property.
    */   
    public void setEnforceEdgeDriveQuota(boolean enforceEdgeDriveQuota)
    {
        Boolean _oldEnforceEdgeDriveQuota = this.enforceEdgeDriveQuota;
        this.enforceEdgeDriveQuota = enforceEdgeDriveQuota;
        firePropertyChange(Fields.ENFORCE_EDGE_DRIVE_QUOTA, _oldEnforceEdgeDriveQuota, this.enforceEdgeDriveQuota); 
    }

   /**
    *Gets the value of the 'EdgeDriveQuotaLimitInGB' property.
    */ 
    public Integer getEdgeDriveQuotaLimitInGB(boolean checkNull)
    {
        if(checkNull)
        {
            return getEdgeDriveQuotaLimitInGB();
        }
        else{
            return edgeDriveQuotaLimitInGB;
        }
    }

   /**
    *Gets the value of the 'EdgeDriveQuotaLimitInGB' property.
    */      
    public int getEdgeDriveQuotaLimitInGB()
    {
        if(edgeDriveQuotaLimitInGB == null)
        {
            edgeDriveQuotaLimitInGB = 0;
        }
        return edgeDriveQuotaLimitInGB;
    }

   /**
    *Sets the value of the 'EdgeDriveQuotaLimitInGB' property.
    */   
    public void setEdgeDriveQuotaLimitInGB(int edgeDriveQuotaLimitInGB)
    {
        Integer _oldEdgeDriveQuotaLimitInGB = this.edgeDriveQuotaLimitInGB;
        this.edgeDriveQuotaLimitInGB = edgeDriveQuotaLimitInGB;
        firePropertyChange(Fields.EDGE_DRIVE_QUOTA_LIMIT_IN_GB, _oldEdgeDriveQuotaLimitInGB, this.edgeDriveQuotaLimitInGB); 
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */ 
    public SecurityAssociationForUserOrGroupList getSecurityAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityAssociations();
        }
        else{
            return securityAssociations;
        }
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */      
    public SecurityAssociationForUserOrGroupList getSecurityAssociations()
    {
        if(securityAssociations == null)
        {
            securityAssociations = new SecurityAssociationForUserOrGroupList();
        }
        return securityAssociations;
    }

   /**
    *Sets the value of the 'SecurityAssociations' property.
    */   
    public void setSecurityAssociations(SecurityAssociationForUserOrGroupList securityAssociations)
    {
SecurityAssociationForUserOrGroupList _oldSecurityAssociations = this.securityAssociations;
        this.securityAssociations = securityAssociations;
        firePropertyChange(Fields.SECURITY_ASSOCIATIONS, _oldSecurityAssociations, this.securityAssociations); 
    }

   /**
    *Gets the value of the 'GroupSecurity' property.
    */ 
    public SecurityAssociationForEntityList getGroupSecurity(boolean checkNull)
    {
        if(checkNull)
        {
            return getGroupSecurity();
        }
        else{
            return groupSecurity;
        }
    }

   /**
    *Gets the value of the 'GroupSecurity' property.
    */      
    public SecurityAssociationForEntityList getGroupSecurity()
    {
        if(groupSecurity == null)
        {
            groupSecurity = new SecurityAssociationForEntityList();
        }
        return groupSecurity;
    }

   /**
    *Sets the value of the 'GroupSecurity' property.
    */   
    public void setGroupSecurity(SecurityAssociationForEntityList groupSecurity)
    {
SecurityAssociationForEntityList _oldGroupSecurity = this.groupSecurity;
        this.groupSecurity = groupSecurity;
        firePropertyChange(Fields.GROUP_SECURITY, _oldGroupSecurity, this.groupSecurity); 
    }

   /**
    *Gets the value of the 'AssociatedUsers' property.
    */ 
    public List<UserEntity> getAssociatedUsers(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedUsers();
        }
        else{
            return associatedUsers;
        }
    }

   /**
    *Gets the value of the 'AssociatedUsers' property.
    */      
    public List<UserEntity> getAssociatedUsers()
    {
        if(associatedUsers == null)
        {
            associatedUsers = new ArrayList<UserEntity>();
        }
        return associatedUsers;
    }

   /**
    *Sets the value of the 'AssociatedUsers' property.
    */   
    public void setAssociatedUsers(List<UserEntity> associatedUsers)
    {
        List<UserEntity> _oldAssociatedUsers = this.associatedUsers;
        this.associatedUsers = associatedUsers;
        firePropertyChange(Fields.ASSOCIATED_USERS, _oldAssociatedUsers, this.associatedUsers); 
    }

   /**
    *Gets the value of the 'AssociatedUsersOperationType' property.
    */ 
    public ListOperationType getAssociatedUsersOperationType(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociatedUsersOperationType();
        }
        else{
            return associatedUsersOperationType;
        }
    }

   /**
    *Gets the value of the 'AssociatedUsersOperationType' property.
    */      
    public ListOperationType getAssociatedUsersOperationType()
    {
        return associatedUsersOperationType;
    }

   /**
    *Sets the value of the 'AssociatedUsersOperationType' property.
    */   
    public void setAssociatedUsersOperationType(ListOperationType associatedUsersOperationType)
    {
ListOperationType _oldAssociatedUsersOperationType = this.associatedUsersOperationType;
        this.associatedUsersOperationType = associatedUsersOperationType;
        firePropertyChange(Fields.ASSOCIATED_USERS_OPERATION_TYPE, _oldAssociatedUsersOperationType, this.associatedUsersOperationType); 
    }

   /**
    *Gets the value of the 'AdditionalSettings' property.
    */ 
    public List<RegistryKeyInfo> getAdditionalSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalSettings();
        }
        else{
            return additionalSettings;
        }
    }

   /**
    *Gets the value of the 'AdditionalSettings' property.
    */      
    public List<RegistryKeyInfo> getAdditionalSettings()
    {
        if(additionalSettings == null)
        {
            additionalSettings = new ArrayList<RegistryKeyInfo>();
        }
        return additionalSettings;
    }

   /**
    *Sets the value of the 'AdditionalSettings' property.
    */   
    public void setAdditionalSettings(List<RegistryKeyInfo> additionalSettings)
    {
List<RegistryKeyInfo> _oldAdditionalSettings = this.additionalSettings;
        this.additionalSettings = additionalSettings;
        firePropertyChange(Fields.ADDITIONAL_SETTINGS, _oldAdditionalSettings, this.additionalSettings); 
    }

   /**
    *Gets the value of the 'Enabled' property.
    */ 
    public Integer getEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnabled();
        }
        else{
            return enabled;
        }
    }

   /**
    *Gets the value of the 'Enabled' property.
    */      
    public int getEnabled()
    {
        if(enabled == null)
        {
            enabled = 0;
        }
        return enabled;
    }

   /**
    *Sets the value of the 'Enabled' property.
    */   
    public void setEnabled(int enabled)
    {
        Integer _oldEnabled = this.enabled;
        this.enabled = enabled;
        firePropertyChange(Fields.ENABLED, _oldEnabled, this.enabled); 
    }

   /**
    *Gets the names of the fields declared in the UMDSGROUP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.NAME);
        allFields.add(Fields.SHORT_NAME);
        allFields.add(Fields.ID);
        allFields.add(Fields.EMAIL);
        allFields.add(Fields.DESCRIPTION);
        allFields.add(Fields.ENFORCE_FS_QUOTA);
        allFields.add(Fields.QUOTA_LIMIT_IN_GB);
        allFields.add(Fields.ENFORCE_EDGE_DRIVE_QUOTA);
        allFields.add(Fields.EDGE_DRIVE_QUOTA_LIMIT_IN_GB);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        allFields.add(Fields.GROUP_SECURITY);
        allFields.add(Fields.ASSOCIATED_USERS);
        allFields.add(Fields.ASSOCIATED_USERS_OPERATION_TYPE);
        allFields.add(Fields.ADDITIONAL_SETTINGS);
        allFields.add(Fields.ENABLED);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the UMDSGROUP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.Name);
        fDefList.add(FieldDefs.ShortName);
        fDefList.add(FieldDefs.Id);
        fDefList.add(FieldDefs.Email);
        fDefList.add(FieldDefs.Description);
        fDefList.add(FieldDefs.EnforceFSQuota);
        fDefList.add(FieldDefs.QuotaLimitInGB);
        fDefList.add(FieldDefs.EnforceEdgeDriveQuota);
        fDefList.add(FieldDefs.EdgeDriveQuotaLimitInGB);
        fDefList.add(FieldDefs.SecurityAssociations);
        fDefList.add(FieldDefs.GroupSecurity);
        fDefList.add(FieldDefs.AssociatedUsers);
        fDefList.add(FieldDefs.AssociatedUsersOperationType);
        fDefList.add(FieldDefs.AdditionalSettings);
        fDefList.add(FieldDefs.Enabled);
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
                if (id == 12733340)
                    return FieldDefs.Email;
                if (id == 13950640)
                    return FieldDefs.EdgeDriveQuotaLimitInGB;
            case 2:
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
            case 3:
                if (id == 228233)
                    return FieldDefs.EnforceFSQuota;
                if (id == 15393503)
                    return FieldDefs.GroupSecurity;
            case 5:
                if (id == 3355)
                    return FieldDefs.Id;
                if (id == 4331455)
                    return FieldDefs.AssociatedUsersOperationType;
                if (id == 11105155)
                    return FieldDefs.QuotaLimitInGB;
                if (id == 13333805)
                    return FieldDefs.EnforceEdgeDriveQuota;
            case 6:
                if (id == 3507196)
                    return FieldDefs.Description;
            case 7:
                if (id == 3373707)
                    return FieldDefs.Name;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3342698)
                    return FieldDefs.AdditionalSettings;
                if (id == 9174178)
                    return FieldDefs.AssociatedUsers;
            case 9:
                if (id == 1018689)
                    return FieldDefs.Enabled;
                if (id == 1824039)
                    return FieldDefs.ShortName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5986712;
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
                if (id == 12733340)
                        return this.email;
                if (id == 13950640)
                        return this.edgeDriveQuotaLimitInGB;
            case 2:
                if (id == 7839602)
                        return this.securityAssociations;
            case 3:
                if (id == 228233)
                        return this.enforceFSQuota;
                if (id == 15393503)
                        return this.groupSecurity;
            case 5:
                if (id == 3355)
                        return this.id;
                if (id == 4331455)
                        return this.associatedUsersOperationType;
                if (id == 11105155)
                        return this.quotaLimitInGB;
                if (id == 13333805)
                        return this.enforceEdgeDriveQuota;
            case 6:
                if (id == 3507196)
                        return this.description;
            case 7:
                if (id == 3373707)
                        return this.name;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3342698)
                        return this.additionalSettings;
                if (id == 9174178)
                        return this.associatedUsers;
            case 9:
                if (id == 1018689)
                        return this.enabled;
                if (id == 1824039)
                        return this.shortName;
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
                if (id == 12733340)
                {
                    this.email = (String)value;
                    return;
                }
                if (id == 13950640)
                {
                    this.edgeDriveQuotaLimitInGB = (Integer)value;
                    return;
                }
            case 2:
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForUserOrGroupList)value;
                    return;
                }
            case 3:
                if (id == 228233)
                {
                    this.enforceFSQuota = (Boolean)value;
                    return;
                }
                if (id == 15393503)
                {
                    this.groupSecurity = (SecurityAssociationForEntityList)value;
                    return;
                }
            case 5:
                if (id == 3355)
                {
                    this.id = (Integer)value;
                    return;
                }
                if (id == 4331455)
                {
                    this.associatedUsersOperationType = (ListOperationType)value;
                    return;
                }
                if (id == 11105155)
                {
                    this.quotaLimitInGB = (Integer)value;
                    return;
                }
                if (id == 13333805)
                {
                    this.enforceEdgeDriveQuota = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 3507196)
                {
                    this.description = (String)value;
                    return;
                }
            case 7:
                if (id == 3373707)
                {
                    this.name = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3342698)
                {
                    this.additionalSettings = (List)value;
                    return;
                }
                if (id == 9174178)
                {
                    this.associatedUsers = (List)value;
                    return;
                }
            case 9:
                if (id == 1018689)
                {
                    this.enabled = (Integer)value;
                    return;
                }
                if (id == 1824039)
                {
                    this.shortName = (UMDSProviderShortName)value;
                    return;
                }
        }
    }
}
