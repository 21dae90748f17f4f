package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SPBrowseReq Java Class definition</p>
*/

@Id(7078871)
@TagId(121)
public class SPBrowseReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SP_BROWSE_TYPE = "spBrowseType";
        String WEB_APP_URL = "webAppUrl";
        String SP_PERMISSION_TYPE = "spPermissionType";
        String SP_CREATE_RECOVERY_POINT_REQUEST = "spCreateRecoveryPointRequest";
        String SNAP_JOB_ID = "snapJobId";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SpBrowseType = new BinaryFieldDef(Fields.SP_BROWSE_TYPE, "", "", 2030705909, "SharepointBrowseType", 0, 0, 0, false, true, false, false, 0, 14724897, false, false);
        BinaryFieldDef WebAppUrl = new BinaryFieldDef(Fields.WEB_APP_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1211394, false, false);
        BinaryFieldDef SpPermissionType = new BinaryFieldDef(Fields.SP_PERMISSION_TYPE, "", "", 2046283198, "PermissionsType", 0, 0, 0, false, true, false, false, 0, 1326438, false, false);
        BinaryFieldDef SpCreateRecoveryPointRequest = new BinaryFieldDef(Fields.SP_CREATE_RECOVERY_POINT_REQUEST, "", "", 2036187789, "SpCreateRecoveryPointRequest", 0, 0, 0, false, false, false, true, 0, 8302189, false, false);
        BinaryFieldDef SnapJobId = new BinaryFieldDef(Fields.SNAP_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2168846, false, false);
    }

    protected SharepointBrowseType  spBrowseType = null;
    protected String  webAppUrl = null;
    protected PermissionsType  spPermissionType = null;
    protected SpCreateRecoveryPointRequest  spCreateRecoveryPointRequest = null;
    protected Long  snapJobId = null;

    public SPBrowseReq()
    {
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
    *Gets the value of the 'SpCreateRecoveryPointRequest' property.
    */ 
    public SpCreateRecoveryPointRequest getSpCreateRecoveryPointRequest(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpCreateRecoveryPointRequest();
        }
        else{
            return spCreateRecoveryPointRequest;
        }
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
    *Gets the names of the fields declared in the SPBROWSEREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SP_BROWSE_TYPE);
        allFields.add(Fields.WEB_APP_URL);
        allFields.add(Fields.SP_PERMISSION_TYPE);
        allFields.add(Fields.SP_CREATE_RECOVERY_POINT_REQUEST);
        allFields.add(Fields.SNAP_JOB_ID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SPBROWSEREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SpBrowseType);
        fDefList.add(FieldDefs.WebAppUrl);
        fDefList.add(FieldDefs.SpPermissionType);
        fDefList.add(FieldDefs.SpCreateRecoveryPointRequest);
        fDefList.add(FieldDefs.SnapJobId);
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
            case 4:
                if (id == 1211394)
                    return FieldDefs.WebAppUrl;
            case 6:
                if (id == 2168846)
                    return FieldDefs.SnapJobId;
            case 7:
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14724897)
                    return FieldDefs.SpBrowseType;
            case 8:
                if (id == 1326438)
                    return FieldDefs.SpPermissionType;
            case 9:
                if (id == 8302189)
                    return FieldDefs.SpCreateRecoveryPointRequest;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7078871;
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
        switch (id % 10) 
        {
            case 4:
                if (id == 1211394)
                        return this.webAppUrl;
            case 6:
                if (id == 2168846)
                        return this.snapJobId;
            case 7:
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14724897)
                        return this.spBrowseType;
            case 8:
                if (id == 1326438)
                        return this.spPermissionType;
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
        switch (id % 10) 
        {
            case 4:
                if (id == 1211394)
                {
                    this.webAppUrl = (String)value;
                    return;
                }
            case 6:
                if (id == 2168846)
                {
                    this.snapJobId = (Long)value;
                    return;
                }
            case 7:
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
            case 9:
                if (id == 8302189)
                {
                    this.spCreateRecoveryPointRequest = (SpCreateRecoveryPointRequest)value;
                    return;
                }
        }
    }
}
