package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.App.SpOffice365BackupSetProp;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SpBrowseReq Java Class definition</p>
*/

@Id(10102711)
@TagId(121)
public class SpBrowseReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_OFFICE365_BACKUP_SET_PROP = "spOffice365BackupSetProp";
        String OOP_TENANT_URL = "oopTenantUrl";
        String OFFICE365_CREDENTIALS = "office365Credentials";
        String SP_BROWSE_TYPE = "spBrowseType";
        String SP_BROWSE_LEVEL = "spBrowseLevel";
        String SNAP_JOB_ID = "snapJobId";
        String SP_PERMISSION_TYPE = "spPermissionType";
        String WEB_APP_URL = "webAppUrl";
        String SP_CREATE_RECOVERY_POINT_REQUEST = "spCreateRecoveryPointRequest";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpOffice365BackupSetProp = new BinaryFieldDef(Fields.SP_OFFICE365_BACKUP_SET_PROP, "", "", 503722826, "SpOffice365BackupSetProp", 0, 0, 0, false, false, false, true, 0, 3673898, false, false);
        BinaryFieldDef OopTenantUrl = new BinaryFieldDef(Fields.OOP_TENANT_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5537717, false, false);
        BinaryFieldDef Office365Credentials = new BinaryFieldDef(Fields.OFFICE365_CREDENTIALS, "", "", 2040556583, "AppUserPassword", 0, 0, 0, false, false, false, true, 0, 1136422, false, false);
        BinaryFieldDef SpBrowseType = new BinaryFieldDef(Fields.SP_BROWSE_TYPE, "", "", 2030705909, "SharepointBrowseType", 0, 0, 0, false, true, false, false, 0, 14724897, false, false);
        BinaryFieldDef SpBrowseLevel = new BinaryFieldDef(Fields.SP_BROWSE_LEVEL, "", "", 509305596, "BrowseLevelInGUI", 0, 0, 0, false, true, false, false, 0, 12286077, false, false);
        BinaryFieldDef SnapJobId = new BinaryFieldDef(Fields.SNAP_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2168846, false, false);
        BinaryFieldDef SpPermissionType = new BinaryFieldDef(Fields.SP_PERMISSION_TYPE, "", "", 2046283198, "PermissionsType", 0, 0, 0, false, true, false, false, 0, 1326438, false, false);
        BinaryFieldDef WebAppUrl = new BinaryFieldDef(Fields.WEB_APP_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1211394, false, false);
        BinaryFieldDef SpCreateRecoveryPointRequest = new BinaryFieldDef(Fields.SP_CREATE_RECOVERY_POINT_REQUEST, "", "", 2036187789, "SpCreateRecoveryPointRequest", 0, 0, 0, false, false, false, true, 0, 8302189, false, false);
    }

    protected SpOffice365BackupSetProp  spOffice365BackupSetProp = null;
    protected String  oopTenantUrl = null;
    protected AppUserPassword  office365Credentials = null;
    protected SharepointBrowseType  spBrowseType = null;
    protected BrowseLevelInGUI  spBrowseLevel = null;
    protected Long  snapJobId = null;
    protected PermissionsType  spPermissionType = null;
    protected String  webAppUrl = null;
    protected SpCreateRecoveryPointRequest  spCreateRecoveryPointRequest = null;

    public SpBrowseReq()
    {
    }

   /**
    *Gets the value of the 'SpOffice365BackupSetProp' property.
    */ 
    public SpOffice365BackupSetProp getSpOffice365BackupSetProp(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpOffice365BackupSetProp();
        }
        else{
            return spOffice365BackupSetProp;
        }
    }

   /**
    *Gets the value of the 'SpOffice365BackupSetProp' property.
    */      
    public SpOffice365BackupSetProp getSpOffice365BackupSetProp()
    {
        if(spOffice365BackupSetProp == null)
        {
            spOffice365BackupSetProp = new SpOffice365BackupSetProp();
        }
        return spOffice365BackupSetProp;
    }

   /**
    *Sets the value of the 'SpOffice365BackupSetProp' property.
    */   
    public void setSpOffice365BackupSetProp(SpOffice365BackupSetProp spOffice365BackupSetProp)
    {
        SpOffice365BackupSetProp _oldSpOffice365BackupSetProp = this.spOffice365BackupSetProp;
        this.spOffice365BackupSetProp = spOffice365BackupSetProp;
        firePropertyChange(Fields.SP_OFFICE365_BACKUP_SET_PROP, _oldSpOffice365BackupSetProp, this.spOffice365BackupSetProp); 
    }

   /**
    *Gets the value of the 'OopTenantUrl' property.
    */ 
    public String getOopTenantUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getOopTenantUrl();
        }
        else{
            return oopTenantUrl;
        }
    }

   /**
    *Gets the value of the 'OopTenantUrl' property.
    */      
    public String getOopTenantUrl()
    {
        if(oopTenantUrl == null)
        {
            oopTenantUrl = "";
        }
        return oopTenantUrl;
    }

   /**
    *Sets the value of the 'OopTenantUrl' property.
    */   
    public void setOopTenantUrl(String oopTenantUrl)
    {
        String _oldOopTenantUrl = this.oopTenantUrl;
        this.oopTenantUrl = oopTenantUrl;
        firePropertyChange(Fields.OOP_TENANT_URL, _oldOopTenantUrl, this.oopTenantUrl); 
    }

   /**
    *Gets the value of the 'Office365Credentials' property.
    */ 
    public AppUserPassword getOffice365Credentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getOffice365Credentials();
        }
        else{
            return office365Credentials;
        }
    }

   /**
    *Gets the value of the 'Office365Credentials' property.
    */      
    public AppUserPassword getOffice365Credentials()
    {
        if(office365Credentials == null)
        {
            office365Credentials = new AppUserPassword();
        }
        return office365Credentials;
    }

   /**
    *Sets the value of the 'Office365Credentials' property.
    */   
    public void setOffice365Credentials(AppUserPassword office365Credentials)
    {
        AppUserPassword _oldOffice365Credentials = this.office365Credentials;
        this.office365Credentials = office365Credentials;
        firePropertyChange(Fields.OFFICE365_CREDENTIALS, _oldOffice365Credentials, this.office365Credentials); 
    }

   /**
    *Gets the value of the 'SpBrowseType' property.
    */ 
    public SharepointBrowseType getSpBrowseType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpBrowseType();
        }
        else{
            return spBrowseType;
        }
    }

   /**
    *Gets the value of the 'SpBrowseType' property.
    */      
    public SharepointBrowseType getSpBrowseType()
    {
        return spBrowseType;
    }

   /**
    *Sets the value of the 'SpBrowseType' property.
    */   
    public void setSpBrowseType(SharepointBrowseType spBrowseType)
    {
        SharepointBrowseType _oldSpBrowseType = this.spBrowseType;
        this.spBrowseType = spBrowseType;
        firePropertyChange(Fields.SP_BROWSE_TYPE, _oldSpBrowseType, this.spBrowseType); 
    }

   /**
    *Gets the value of the 'SpBrowseLevel' property.
    */ 
    public BrowseLevelInGUI getSpBrowseLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpBrowseLevel();
        }
        else{
            return spBrowseLevel;
        }
    }

   /**
    *Gets the value of the 'SpBrowseLevel' property.
    */      
    public BrowseLevelInGUI getSpBrowseLevel()
    {
        return spBrowseLevel;
    }

   /**
    *Sets the value of the 'SpBrowseLevel' property.
    */   
    public void setSpBrowseLevel(BrowseLevelInGUI spBrowseLevel)
    {
        BrowseLevelInGUI _oldSpBrowseLevel = this.spBrowseLevel;
        this.spBrowseLevel = spBrowseLevel;
        firePropertyChange(Fields.SP_BROWSE_LEVEL, _oldSpBrowseLevel, this.spBrowseLevel); 
    }

   /**
    *Gets the value of the 'SnapJobId' property.
    */ 
    public Long getSnapJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapJobId();
        }
        else{
            return snapJobId;
        }
    }

   /**
    *Gets the value of the 'SnapJobId' property.
    */      
    public long getSnapJobId()
    {
        if(snapJobId == null)
        {
            snapJobId = 0L;
        }
        return snapJobId;
    }

   /**
    *Sets the value of the 'SnapJobId' property.
    */   
    public void setSnapJobId(long snapJobId)
    {
Long _oldSnapJobId = this.snapJobId;
        this.snapJobId = snapJobId;
        firePropertyChange(Fields.SNAP_JOB_ID, _oldSnapJobId, this.snapJobId); 
    }

   /**
    *Gets the value of the 'SpPermissionType' property.
    */ 
    public PermissionsType getSpPermissionType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpPermissionType();
        }
        else{
            return spPermissionType;
        }
    }

   /**
    *Gets the value of the 'SpPermissionType' property.
    */      
    public PermissionsType getSpPermissionType()
    {
        return spPermissionType;
    }

   /**
    *Sets the value of the 'SpPermissionType' property.
    */   
    public void setSpPermissionType(PermissionsType spPermissionType)
    {
        PermissionsType _oldSpPermissionType = this.spPermissionType;
        this.spPermissionType = spPermissionType;
        firePropertyChange(Fields.SP_PERMISSION_TYPE, _oldSpPermissionType, this.spPermissionType); 
    }

   /**
    *Gets the value of the 'WebAppUrl' property.
    */ 
    public String getWebAppUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebAppUrl();
        }
        else{
            return webAppUrl;
        }
    }

   /**
    *Gets the value of the 'WebAppUrl' property.
    */      
    public String getWebAppUrl()
    {
        if(webAppUrl == null)
        {
            webAppUrl = "";
        }
        return webAppUrl;
    }

   /**
    *Sets the value of the 'WebAppUrl' property.
    */   
    public void setWebAppUrl(String webAppUrl)
    {
        String _oldWebAppUrl = this.webAppUrl;
        this.webAppUrl = webAppUrl;
        firePropertyChange(Fields.WEB_APP_URL, _oldWebAppUrl, this.webAppUrl); 
    }

   /**
    *Gets the value of the 'SpCreateRecoveryPointRequest' property.
    */      
    public SpCreateRecoveryPointRequest getSpCreateRecoveryPointRequest()
    {
        if(spCreateRecoveryPointRequest == null)
        {
            spCreateRecoveryPointRequest = new SpCreateRecoveryPointRequest();
        }
        return spCreateRecoveryPointRequest;
    }

   /**
    *Sets the value of the 'SpCreateRecoveryPointRequest' property.
    */   
    public void setSpCreateRecoveryPointRequest(SpCreateRecoveryPointRequest spCreateRecoveryPointRequest)
    {
        SpCreateRecoveryPointRequest _oldSpCreateRecoveryPointRequest = this.spCreateRecoveryPointRequest;
        this.spCreateRecoveryPointRequest = spCreateRecoveryPointRequest;
        firePropertyChange(Fields.SP_CREATE_RECOVERY_POINT_REQUEST, _oldSpCreateRecoveryPointRequest, this.spCreateRecoveryPointRequest); 
    }

   /**
    *Gets the names of the fields declared in the SPBROWSEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_OFFICE365_BACKUP_SET_PROP);
        allFields.add(Fields.OOP_TENANT_URL);
        allFields.add(Fields.OFFICE365_CREDENTIALS);
        allFields.add(Fields.SP_BROWSE_TYPE);
        allFields.add(Fields.SP_BROWSE_LEVEL);
        allFields.add(Fields.SNAP_JOB_ID);
        allFields.add(Fields.SP_PERMISSION_TYPE);
        allFields.add(Fields.WEB_APP_URL);
        allFields.add(Fields.SP_CREATE_RECOVERY_POINT_REQUEST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPBROWSEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpOffice365BackupSetProp);
        fDefList.add(FieldDefs.OopTenantUrl);
        fDefList.add(FieldDefs.Office365Credentials);
        fDefList.add(FieldDefs.SpBrowseType);
        fDefList.add(FieldDefs.SpBrowseLevel);
        fDefList.add(FieldDefs.SnapJobId);
        fDefList.add(FieldDefs.SpPermissionType);
        fDefList.add(FieldDefs.WebAppUrl);
        fDefList.add(FieldDefs.SpCreateRecoveryPointRequest);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        if (id == 1211394)
            return FieldDefs.WebAppUrl;
        switch (id % 10) 
        {
            case 2:
                if (id == 1136422)
                    return FieldDefs.Office365Credentials;
            case 6:
                if (id == 2168846)
                    return FieldDefs.SnapJobId;
            case 7:
                if (id == 5537717)
                    return FieldDefs.OopTenantUrl;
                if (id == 12286077)
                    return FieldDefs.SpBrowseLevel;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14724897)
                    return FieldDefs.SpBrowseType;
            case 8:
                if (id == 1326438)
                    return FieldDefs.SpPermissionType;
                if (id == 3673898)
                    return FieldDefs.SpOffice365BackupSetProp;
            case 9:
                if (id == 8302189)
                    return FieldDefs.SpCreateRecoveryPointRequest;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 10102711;
    }

    public int getTagIdValue() 
    {
        return 121;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        if (id == 1211394)
            return this.webAppUrl;
        switch (id % 10) 
        {
            case 2:
                if (id == 1136422)
                        return this.office365Credentials;
            case 6:
                if (id == 2168846)
                        return this.snapJobId;
            case 7:
                if (id == 5537717)
                        return this.oopTenantUrl;
                if (id == 12286077)
                        return this.spBrowseLevel;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14724897)
                        return this.spBrowseType;
            case 8:
                if (id == 1326438)
                        return this.spPermissionType;
                if (id == 3673898)
                        return this.spOffice365BackupSetProp;
            case 9:
                if (id == 8302189)
                        return this.spCreateRecoveryPointRequest;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        if (id == 1211394)
        {
            this.webAppUrl = (String)value;
            return;
        }
        switch (id % 10) 
        {
            case 2:
                if (id == 1136422)
                {
                    this.office365Credentials = (AppUserPassword)value;
                    return;
                }
            case 6:
                if (id == 2168846)
                {
                    this.snapJobId = (Long)value;
                    return;
                }
            case 7:
                if (id == 5537717)
                {
                    this.oopTenantUrl = (String)value;
                    return;
                }
                if (id == 12286077)
                {
                    this.spBrowseLevel = (BrowseLevelInGUI)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14724897)
                {
                    this.spBrowseType = (SharepointBrowseType)value;
                    return;
                }
            case 8:
                if (id == 1326438)
                {
                    this.spPermissionType = (PermissionsType)value;
                    return;
                }
                if (id == 3673898)
                {
                    this.spOffice365BackupSetProp = (SpOffice365BackupSetProp)value;
                    return;
                }
            case 9:
                if (id == 8302189)
                {
                    this.spCreateRecoveryPointRequest = (SpCreateRecoveryPointRequest)value;
                    return;
                }
        }
    }
}
